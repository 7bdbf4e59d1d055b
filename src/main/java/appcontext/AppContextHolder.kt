/*
 * Holds process-wide app state in one singleton: the application context given to init, the
 * version and package strings, the foreground, background and tracking flags, the first-launch
 * flag and a weak reference to the activity on top. init must run before any context getter is
 * called, because appContext is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException. The setters only store values; nothing here derives one
 * value from another. Several getters return the same field under different names, so both Java
 * and Kotlin callers can use whichever name they already call.
 */
package appcontext

import android.app.Activity
import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference

/**
 * Holds the application context and the app-wide state set at start (AppApplication.onCreate) and
 * by the lifecycle callbacks: version, foreground state and the activity on top.
 */
object AppContextHolder {

    private lateinit var appContext: Context
    /**
     * Weak, so that holding the top activity here does not keep it alive; get() on the reference
     * returns null once the activity has been collected.
     */
    private var topActivity: WeakReference<Activity>? = null
    private var foreground = false
    private var versionCode = 0
    private var versionName = ""
    private var packageName = ""

    private var wasInBackground = false
    private var trackingEnabled = false

    /** True until the first launch of this process has been reported. */
    @set:JvmName("updateFirstLaunch")
    @get:JvmName("firstLaunchValue")
    var isFirstLaunch = true

    @JvmStatic
    fun init(context: Context) {
        // Keeps the application context rather than the given one, so that an activity passed in
        // is not retained; the given context is kept only when applicationContext is null.
        appContext = context.applicationContext ?: context
    }

    val context: Context
        @JvmName("contextValue") get() = appContext

    @JvmStatic fun getContext(): Context = appContext
    @JvmStatic fun context(): Context = appContext
    @JvmStatic fun get(): Context = appContext
    @JvmStatic fun getAppContext(): Context = appContext
    /**
     * Works only when the stored context is an Application; any other context type throws
     * ClassCastException here.
     */
    @JvmStatic fun getApp(): Application = appContext as Application

    @JvmStatic fun setVersionCode(code: Int) { versionCode = code }
    @JvmStatic fun getVersionCode(): Int = versionCode
    @JvmStatic fun setVersionName(name: String) { versionName = name }
    @JvmStatic fun getVersionName(): String = versionName
    @JvmStatic fun setPackageName(name: String) { packageName = name }
    @JvmStatic fun getPackageName(): String = packageName

    @JvmStatic fun setForeground(isForeground: Boolean) { foreground = isForeground }
    @JvmStatic fun isForeground(): Boolean = foreground
    @JvmStatic fun setWasInBackground(value: Boolean) { wasInBackground = value }
    @JvmStatic fun wasInBackground(): Boolean = wasInBackground
    @JvmStatic fun setTrackingEnabled(enabled: Boolean) { trackingEnabled = enabled }
    @JvmStatic fun isTrackingEnabled(): Boolean = trackingEnabled

    @JvmStatic fun isFirstLaunch(): Boolean = isFirstLaunch
    @JvmStatic fun setFirstLaunch(value: Boolean) { isFirstLaunch = value }

    /**
     * Each call replaces the previous reference, so only the most recently set activity is
     * reachable.
     */
    @JvmStatic fun setTopActivity(activity: Activity) { topActivity = WeakReference(activity) }
    @JvmStatic fun currentActivityRef(): WeakReference<Activity>? = topActivity
    @JvmStatic fun getActivityRef(): WeakReference<Activity>? = topActivity
    @JvmStatic fun getCurrentActivityRef(): WeakReference<Activity>? = topActivity
    @JvmStatic fun activityReference(): WeakReference<Activity>? = topActivity
}
