/*
 * Keeps process-wide activity state in a singleton. The latest activity is held weakly so it can
 * still be garbage-collected. Visibility listeners sit in an insertion-ordered set and receive
 * every value passed to dispatchOnAppVisibleChange. Foreground checks are delegated to
 * AppContextHolder.
 */
package com.brivinix.app.framework.utils

import android.app.Activity
import appcontext.AppContextHolder
import java.lang.ref.WeakReference

object ActivityManager {

    var mainActivityCreated: Boolean = false

    var currentActivity: WeakReference<Activity?> = WeakReference(null)
        private set

    /**
     * Adding the same lambda instance twice keeps one entry, and removal needs that same instance.
     */
    private val onAppVisibleChangeCallbackList: LinkedHashSet<(isVisible: Boolean) -> Unit> =
        LinkedHashSet()

    fun setActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }


    fun registerOnAppVisibleChangeCallback(callback: (isVisible: Boolean) -> Unit) {
        onAppVisibleChangeCallbackList.add(callback)
    }


    fun unregisterOnAppVisibleChangeCallback(callback: (isVisible: Boolean) -> Unit) {
        onAppVisibleChangeCallbackList.remove(callback)
    }

    fun dispatchOnAppVisibleChange(isVisible: Boolean) {
        onAppVisibleChangeCallbackList.forEach {
            it.invoke(isVisible)
        }
    }


    fun isAppForeground(): Boolean {
        return AppContextHolder.isForeground()
    }
}
