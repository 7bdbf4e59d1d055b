package com.brivinix.app

import account.AccountManager
import android.app.Application
import android.os.Looper
import android.util.LruCache
import app.cache.CacheManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.framework.db.AppDatabase
import com.brivinix.app.framework.utils.CacheUtils
import com.google.firebase.FirebaseApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import redpoint.RedPointManager
import stubs.server.StandInServer
import timber.log.Timber
import kotlin.concurrent.thread

/**
 * Robolectric's Application shadow (named in robolectric.properties, so every test has it), ending each test.
 *
 * All test classes run in one sandbox: the app's singletons (the cart manager, the IM session, the user, the
 * database, the event bus) live on from test to test, while Robolectric ends each test with
 * Application.onTerminate and then empties the main looper's queue. A LiveData whose postValue is dropped
 * there never posts again, and screens that a test left open still observe and subscribe. So here, at the
 * end of every test, the process is left as a signed-out app with no screen open: the screens the test
 * left are closed, what the main looper holds is delivered, the user is signed out with an empty cart,
 * and the device store, the cache with its database and the sticky events are emptied. What the manifest's
 * providers started (createManifestProviders) ends with the test too (endProviders).
 */
@Implements(Application::class)
class TestEndShadowApplication : ShadowApplication() {

    @RealObject
    private lateinit var app: Application

    /**
     * Every Application of the JVM talks to the one stand-in, as a phone's one app does: singletons that outlive a
     * test (PreloadManager's client) keep the address that the first Application's start gave them.
     */
    init {
        StandInServer.shared()
    }

    /**
     * The app's Application gives WorkManager its configuration; a test's own (BaseApp, HiltScreenApp) gives none, so
     * WorkManager gets its default one: else the first event tracked in such a test ends MallTrack's processor thread,
     * and each event sent after it throws.
     */
    @Implementation
    protected fun onCreate() {
        if (app !is Configuration.Provider && !WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    @Implementation
    protected fun onTerminate() {
        closeScreens()
        endProviders()
        idle()
        runBlocking {
            AccountManager.logout()
            CartManager.instance.clear()
        }
        CartManager.instance.pendingCartKeys.clear()
        RedPointManager.getRedPointBean().setMsgCount(0)
        CacheUtils.getDeviceCache().clear()
        EventBus.getDefault().removeAllStickyEvents()
        // A test's own WorkManager (followTrackUploads) ends with it.
        WorkManagerImpl.setDelegate(null)
        // Room refuses to clear its tables on the main thread.
        thread { AppDatabase.getInstance().clearAllTables() }.join()
        // CacheManager reads its memory copy of the cache before the database, and no call of its own empties it.
        val memory = CacheManager::class.java.getDeclaredField("lruCache\$delegate").apply { isAccessible = true }
        (memory.get(CacheManager.instance) as Lazy<*>).takeIf { it.isInitialized() }?.let { (it.value as LruCache<*, *>).evictAll() }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A phone runs the providers once a process: the next test's run their initializers again for its own Application.
     * The process lifecycle goes to the background (700 ms after the last screen stops, ProcessLifecycleOwner's wait)
     * and starts anew without the observers of this test's Application; Epoxy builds on the main thread again, no log
     * tree hands lines to Crashlytics, and no FirebaseApp or Crashlytics crash handler (which ends the JVM) is left.
     */
    private fun endProviders() {
        val process = ProcessLifecycleOwner.get()
        if (process.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        ProcessLifecycleOwner::class.java.getDeclaredField("registry").apply { isAccessible = true }.set(process, LifecycleRegistry(process))
        AppInitializer::class.java.getDeclaredMethod("setDelegate", AppInitializer::class.java).apply { isAccessible = true }.invoke(null, null)
        EpoxyController.defaultModelBuildingHandler = EpoxyAsyncUtil.MAIN_THREAD_HANDLER
        EpoxyController.defaultDiffingHandler = EpoxyAsyncUtil.MAIN_THREAD_HANDLER
        Timber.uprootAll()
        FirebaseApp.clearInstancesForTest()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /** Each activity that is not destroyed goes through the rest of its lifecycle. */
    private fun closeScreens() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED)) {
            for (activity in monitor.getActivitiesInStage(stage)) {
                if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity)
                if (stage != Stage.STOPPED && stage != Stage.CREATED) instrumentation.callActivityOnStop(activity)
                instrumentation.callActivityOnDestroy(activity)
            }
        }
    }
}
