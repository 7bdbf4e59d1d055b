/*
 * Sets up process-wide services when the app starts, as the Hilt application class. In onCreate it
 * passes injected APIs to the cart and cloud-config managers and registers a listener that reports
 * failed HTTP calls. It also registers JS bridge handlers, lifecycle observers and notification
 * channels, then prefetches card groups for logged-out users. onTrimMemory stores the latest trim
 * level in the companion, and getScaleFactor turns that level into a size multiplier for callers.
 * The injected fields exist only after super.onCreate(), so every step that uses them must run
 * after that call.
 */
package com.brivinix.app

import analytics.AnalyticsReporter
import `in`.AnalyticsTracker
import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import appcontext.AppContextHolder
import com.brivinix.app.common.jsbridges.FloatCartViewHandler
import com.brivinix.app.common.jsbridges.GetAppInfoHandler
import com.brivinix.app.common.jsbridges.GetUserInfoHandler
import com.brivinix.app.common.jsbridges.NotificationHandler
import com.brivinix.app.common.jsbridges.ShareHandler
import com.brivinix.app.common.jsbridges.ShareTextHandler
import com.brivinix.app.common.jsbridges.ShowCustomerDialogHandler
import com.brivinix.app.common.jsbridges.ShowSkuDialogHandler
import com.brivinix.app.common.utils.PreloadManager
import com.brivinix.app.framework.notification.NotificationMessageManager
import com.brivinix.app.framework.utils.ActivityManager
import com.brivinix.app.framework.utils.NetworkUtils
import com.brivinix.app.framework.widget.toast.ToastSub
import com.brivinix.app.framework.widget.webview.JsBridgeUtils
import com.brivinix.app.framework.widget.webview.jsbridges.DoLoginHandler
import com.brivinix.app.framework.widget.webview.jsbridges.ShowToastHandler
import com.bumptech.glide.Glide
import dagger.hilt.android.HiltAndroidApp
import app.im.ImManager
import javax.inject.Inject
import logging.Logger
import login.LoginManager
import app.metric.Metric
import app.metric.MetricEventListener
import okhttp3.HttpUrl
import router.Router2
import androidx.hilt.work.HiltWorkerFactory
import app.api.CartApi
import app.api.HomeApi
import com.brivinix.app.common.business.cart.CartManager
import config.CloudAppConfigManager

@HiltAndroidApp
class AppApplication : Hilt_AppApplication(), Configuration.Provider {
    /**
     * WorkManager asks getWorkManagerConfiguration for this factory so that workers are built
     * through Hilt; the field must already be injected when WorkManager first starts.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var cartApi: CartApi

    @Inject
    internal lateinit var homeApi: HomeApi
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    companion object ScaleHelper {
        /**
         * Written only by onTrimMemory and read by getScaleFactor; it stays NO_LEVEL, giving
         * factor 1.0, until the first trim callback, and afterwards it keeps the last level
         * reported.
         */
        private var trimLevel: Int = NO_LEVEL

        const val NO_LEVEL = -1

        /**
         * Only the three RUNNING_* levels shrink the factor; any other level, such as UI_HIDDEN or
         * COMPLETE, falls to 1.0. For example, RUNNING_MODERATE gives 0.8, so scaleValue(50)
         * returns 40.
         */
        fun getScaleFactor(): Float {
            return when (trimLevel) {
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> 0.8f//中等内存压力
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> 0.65f//内存较低，不会被回收但是会危机及到流畅性
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> 0.5f//内存非常低，访问到了 LRU 列表中的缓存进程
                else -> 1.0f
            }
        }

        /**
         * The result is truncated toward zero. For example, 100 at RUNNING_LOW gives 65, and 99 at
         * RUNNING_CRITICAL gives 49 (49.5 truncated).
         */
        fun scaleValue(value: Int): Int {
            return (value * getScaleFactor()).toInt()
        }
    }


    /**
     * Leaves out calls whose map has no HttpUrl and calls to the metric batch URL, so the metric
     * upload is never reported through this listener.
     */
    fun registerCallListener() {
        //注册网络请求监听器，回调HTTP请求的执行结果。
        MetricEventListener.setListener(object : MetricEventListener.Callback {
            override fun onComplete(
                success: Boolean,
                map: Map<String, Any>
            ) {
                // Every map value is read with as?, so a missing key or a value of another type
                // becomes null instead of throwing a ClassCastException.
                val url = map["url"] as? HttpUrl
                if (url == null || Metric.INSTANCE.isBatchUrl(url)) {
                    return
                }
                Logger.debug("onCallCompleted success=" + success + ", map=" + map)
                val duration = map["duration"] as? String
                val eventType = map["type"] as? String
                val httpStatus = map["http_status"] as? Int
                val traceId = map["traceId"] as? String
                if (success) {
                    val code = map["code"] as? Int
                    // A successful call is reported only if something is off. Code 0 with status
                    // 200 is silent, code 0 with status 304 is reported, and a missing code is
                    // reported even with status 200.
                    if (code == null || code != 0 || httpStatus == null || httpStatus != 200) {
                        AnalyticsReporter.reportRequest(
                            url.toString(),
                            duration,
                            eventType,
                            httpStatus,
                            code,
                            traceId,
                            null
                        )
                    }
                } else {
                    val errorMessage = map["error_message"] as? String
                    // A failed call is reported with a null business code and the error message
                    // from the map, which may also be null.
                    AnalyticsReporter.reportRequest(
                        url.toString(),
                        duration,
                        eventType,
                        httpStatus,
                        null,
                        traceId,
                        errorMessage
                    )
                }
            }
        })
    }

    /**
     * Registered once, during onCreate, so that web pages opened later can call these handlers
     * through JsBridgeUtils.
     */
    fun registerJsBridgeHandlers() {
        JsBridgeUtils.addHandler(GetAppInfoHandler())
        JsBridgeUtils.addHandler(GetUserInfoHandler())
        JsBridgeUtils.addHandler(ShowToastHandler())
        JsBridgeUtils.addHandler(DoLoginHandler())
        JsBridgeUtils.addHandler(NotificationHandler())
        JsBridgeUtils.addHandler(ShowSkuDialogHandler())
        JsBridgeUtils.addHandler(ShowCustomerDialogHandler())
        JsBridgeUtils.addHandler(FloatCartViewHandler())
        JsBridgeUtils.addHandler(ShareTextHandler())
        JsBridgeUtils.addHandler(ShareHandler())
    }

    fun registerLifecycleCallbacks() {
        // ProcessLifecycleOwner sends onStart when the first activity starts and onStop, after a
        // short delay, once the last one stops, so these handlers track the whole app going to the
        // foreground or background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                //app move to foreground
                Logger.info("ApplicationObserver: app moved to foreground")
                AppContextHolder.setForeground(true)
                ActivityManager.dispatchOnAppVisibleChange(true)

                // This must use the same key as the stopTiming call in onStop, or the session
                // timer is never closed.
                AnalyticsTracker.startTiming("session_duration")
                AnalyticsTracker.trackEvent(2)
                AnalyticsReporter.onForeground()
            }

            override fun onStop(owner: LifecycleOwner) {
                //app move to background
                Logger.info("ApplicationObserver: app moved to background")
                AppContextHolder.setForeground(false)
                // Set to true here and never reset anywhere in this class.
                AppContextHolder.setWasInBackground(true)
                ActivityManager.dispatchOnAppVisibleChange(false)

                AnalyticsTracker.stopTiming("session_duration")

                NotificationMessageManager.getInstance().openNotifyOutside()
                AnalyticsReporter.onBackground()
            }
        })
        // ActivityManager.setActivity runs on create, start and resume, so it ends up holding
        // whichever activity reached one of those states most recently. The top activity in
        // AppContextHolder changes only on resume, and a destroyed activity is logged but never
        // cleared from either.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityManager.setActivity(activity)
                Logger.tag("ActivityLifecycle").info("onActivityCreated: ${activity.javaClass.simpleName}")
            }

            override fun onActivityDestroyed(activity: Activity) {
                Logger.tag("ActivityLifecycle").info("onActivityDestroyed:${activity.javaClass.simpleName}")
            }

            override fun onActivityResumed(activity: Activity) {
                AppContextHolder.setTopActivity(activity)
                Logger.tag("ActivityLifecycle").info("onActivityResumed: ${activity.javaClass.simpleName}")
                ActivityManager.setActivity(activity)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
                ActivityManager.setActivity(activity)
                Logger.tag("ActivityLifecycle").info("onActivityStarted: ${activity.javaClass.simpleName}")
            }

            override fun onActivityStopped(activity: Activity) {
            }
        })
    }

    /**
     * super.onCreate() has to come first, because Hilt injects cartApi and homeApi there, before
     * they are used a few lines below.
     */
    override fun onCreate() {
        super.onCreate()
        Logger.info(" application on create")

        // The version and package values are fixed literals set here, not read from the package
        // manager.
        AppContextHolder.apply {
            init(applicationContext)
            setVersionCode(27)
            setVersionName("2.0.0")
            setPackageName("com.samplestore.app.mall")
        }

        // Needs the injected cartApi, so this must stay after super.onCreate().
        CartManager.instance.init(cartApi)
        CloudAppConfigManager.init(homeApi)

        registerCallListener()

        NetworkUtils.registerNetworkCallback()

        //1. init global routing service
        initTrackingSdk()

        //2. init toast
        initToast()

        //3. RegisterLifecycleCallbacks
        registerLifecycleCallbacks()

        //4. registerNotificationChannels
        initNotifications()

        //5. registerJsBridgeHandlers
        registerJsBridgeHandlers()

        //6. resetSession for imSdk , other module not init when application onCreate
        ImManager.resetSession()

        preloadCardGroups()
    }

    //首页预加载所有可用卡组配置
    fun preloadCardGroups() {
        // Only logged-out users trigger the prefetch; for a logged-in session this method does
        // nothing.
        if (!LoginManager.getInstance().isLoggedIn()) {
            PreloadManager.preFetchCardGroups()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Saving the level here is what makes ScaleHelper's factor drop under memory pressure;
        // Glide then trims its caches at the same level.
        trimLevel = level
        Logger.warn("onTrimMemory level=$level")
        Glide.get(this@AppApplication).trimMemory(level);
    }

    fun initToast() {
        ToastSub.init(this)
    }

    fun initNotifications() {
        NotificationMessageManager.getInstance().createNotificationChannels()
    }

    /**
     * Router2 receives the application first, and tracking is then turned on in AppContextHolder.
     */
    fun initTrackingSdk() {
        //注册路由
        Router2.init(this)
        AppContextHolder.setTrackingEnabled(true)
    }
}
