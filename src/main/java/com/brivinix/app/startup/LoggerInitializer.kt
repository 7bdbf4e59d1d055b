/*
 * Plants a Timber tree at startup that forwards log messages to the Crashlytics log.
 */
package com.brivinix.app.startup

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import timber.log.Timber

class LoggerInitializer : Initializer<Boolean> {

	override fun create(context: Context): Boolean {
		Timber.plant(RemoteLogTree())
		Timber.d("Logger init finish")
		return true
	}

	override fun dependencies(): List<Class<out Initializer<*>>> {
		return ArrayList()
	}

	class RemoteLogTree : Timber.Tree() {
		/**
		 * Only priorities above DEBUG pass, which are INFO, WARN, ERROR and ASSERT. Timber.d and
		 * Timber.v calls therefore never reach Crashlytics through this tree.
		 */
		override fun isLoggable(tag: String?, level: Int): Boolean {
			return level > Log.DEBUG
		}

		override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
			Firebase.crashlytics.log(message)
		}

	}

}
