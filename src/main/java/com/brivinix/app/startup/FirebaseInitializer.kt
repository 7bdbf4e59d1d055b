/*
 * Startup initializer that requests the FCM registration token asynchronously and turns on
 * Crashlytics and Analytics collection. create returns before the token arrives. The completion
 * listener later stores the token in the device cache and publishes it as a sticky EventBus event.
 */
package com.brivinix.app.startup

import android.content.Context
import app.cache2.CacheKey
import androidx.startup.Initializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brivinix.app.framework.utils.CacheUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber
import bus.BusEvent
import bus.EventBus
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseInitializer : Initializer<Boolean> {

	override fun create(context: Context): Boolean {
		// On failure the listener only logs and returns, so neither the cache nor the event bus
		// receives a token.
		FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
			if (!task.isSuccessful) {
				Timber.tag("FirebaseInitializer").w(task.exception, "Fetching FCM registration token failed")
				return@OnCompleteListener
			}

			// Get new FCM registration token
			val token = task.result

			Timber.tag("FirebaseInitializer").d("The token is %s", token)
			GlobalScope.launch {
				withContext(Dispatchers.IO) {
					CacheUtils.put(CacheUtils.deviceCache, CacheKey.INSTANCE.firebaseToken, token)
				}
			}
			// The event is sticky, so subscribers that register after the token arrives still
			// receive it. This post is not ordered with the cache write launched above, which may
			// finish later.
			EventBus.postSticky(
				BusEvent(2, token)
			)
		})
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
		FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
		Timber.tag("FirebaseInitializer").d("FirebaseCrashlytics init finish")
		return true
	}

	override fun dependencies(): List<Class<out Initializer<*>>> {
		return ArrayList()
	}

}
