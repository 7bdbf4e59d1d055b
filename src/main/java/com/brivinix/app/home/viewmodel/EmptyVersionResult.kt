/*
 * A no-op step, run on Main when no cached version loads.
 */
package com.brivinix.app.home.viewmodel

class EmptyVersionResult {

    suspend operator fun invoke() {
    }
}
