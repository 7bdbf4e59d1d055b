/*
 * Runs at startup as an androidx.startup Initializer. It initializes AccountManager and then
 * UserInfoManager, and when given an Application context it also registers activity lifecycle
 * callbacks. create returns true as the initialized value.
 */
package com.brivinix.app.account

import account.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import logging.Logger
import userinfo.UserInfoManager

class AccountInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        Logger.info(" account initial invoked context: $context current thread: ${Thread.currentThread()}")
        AccountManager.init()
        UserInfoManager.init()
        // Only an Application can register activity lifecycle callbacks, so any other Context type
        // skips that step.
        if (context is Application) {
            registerActivityCallbacks(context)
        }
        return true
    }

    /**
     * An empty list means App Startup does not run any other Initializer before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    fun registerActivityCallbacks(application: Application) {
         application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStopped(activity: Activity) {

            }
        })
    }
}
