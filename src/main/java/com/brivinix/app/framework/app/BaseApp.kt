/*
 * Application base that publishes the running instance early in attachBaseContext and records the
 * launch timestamp in onCreate; both live in companion fields shared across the process.
 */
package com.brivinix.app.framework.app

import android.app.Application
import android.content.Context
import appcontext.AppContextHolder

open class BaseApp : Application() {

    companion object {
        @Volatile
        lateinit var instance: BaseApp


        /**
         * Zero until onCreate runs; afterwards epoch milliseconds.
         */
        var launchTime: Long = 0
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        instance = this
        // Initializers (androidx.startup) run before onCreate and already read the app context.
        AppContextHolder.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        launchTime = System.currentTimeMillis()
    }


}
