package com.brivinix.app.framework.app

import android.app.Application
import android.content.Context

open class BaseApp : Application() {

    companion object {
        @Volatile
        lateinit var instance: BaseApp


        var launchTime: Long = 0
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Assigned in attachBaseContext, which runs before onCreate, so instance is available
        // earlier during startup.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        launchTime = System.currentTimeMillis()
    }


}
