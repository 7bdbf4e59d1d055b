/*
 * Moves the official-welcome check and its cache reads and writes onto the IO dispatcher.
 */
package com.brivinix.app.message.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PostOfficialWelcomeRequest {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        PostOfficialWelcomeWork().invoke()
    }
}
