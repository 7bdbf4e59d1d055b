/*
 * Logs card-data fetch errors at debug level as a one-argument function.
 */
package com.brivinix.app.home.viewmodel

import logging.Logger

object CardErrorLogger : (String) -> Unit {
    override fun invoke(error: String) {
        Logger.d("fetchCardData error=$error")
    }
}
