package app.framework.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import login.LoginManager
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Kotlin helpers of the app, used as `with(KotlinExtendUtils) { ... }` or imported one by one:
 * debounced clicks (one last-click time per view), the login gate, coroutine launchers that log
 * their errors, and null / Parcelable helpers.
 */
object KotlinExtendUtils {

    /** Clicks within this many ms of the last accepted one on the same view are ignored. */
    const val DEFAULT_CLICK_INTERVAL = 800L

    private val lastClickTimes = WeakHashMap<View, Long>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    // ---- debounced clicks ----

    @JvmStatic
    fun getLastClickTime(view: View): Long = synchronized(lastClickTimes) { lastClickTimes[view] ?: 0L }

    @JvmStatic
    fun setLastClickTime(view: View, time: Long) {
        synchronized(lastClickTimes) { lastClickTimes[view] = time }
    }

    var View.lastClickTime: Long
        @JvmName("lastClickTimeOf") get() = getLastClickTime(this)
        @JvmName("updateLastClickTime") set(value) = setLastClickTime(this, value)

    /** Runs [onClick] for a click unless the view accepted one less than [interval] ms ago. */
    fun <T : View> T.setOnSingleClickListener(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) {
        setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime(this) > interval) {
                setLastClickTime(this, now)
                onClick(this)
            }
        }
    }

    fun <T : View> T.setSingleClick(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) = setOnSingleClickListener(interval, onClick)
    fun <T : View> T.singleClick(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) = setOnSingleClickListener(interval, onClick)
    fun <T : View> T.onSingleClick(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) = setOnSingleClickListener(interval, onClick)
    fun <T : View> T.setSingleClickListener(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) = setOnSingleClickListener(interval, onClick)
    fun <T : View> T.click(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) = setOnSingleClickListener(interval, onClick)
    fun <T : View> T.clickListener(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) = setOnSingleClickListener(interval, onClick)
    fun <T : View> T.safeClick(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) = setOnSingleClickListener(interval, onClick)
    fun <T : View> T.throttleClick(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) = setOnSingleClickListener(interval, onClick)
    fun <T : View> T.setOnThrottleClickListener(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) = setOnSingleClickListener(interval, onClick)
    fun <T : View> T.setOnClickListenerCoolDown(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) = setOnSingleClickListener(interval, onClick)
    fun <T : View> T.setOnThrottledClickListener(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) = setOnSingleClickListener(interval, onClick)

    fun View.setOnThrottledClickListener(listener: View.OnClickListener, interval: Long = DEFAULT_CLICK_INTERVAL) =
        setOnSingleClickListener(interval) { listener.onClick(it) }

    fun <T : View> throttledClickListener(view: T, interval: Long = DEFAULT_CLICK_INTERVAL, onClick: (T) -> Unit) =
        view.setOnSingleClickListener(interval, onClick)

    // ---- login gate ----

    /**
     * Runs the action(s) at once when someone is logged in; else opens the login screen and runs
     * them once the user is back logged in, or [onCancel] if the user came back without logging in.
     */
    fun Activity.requireLogin(
        onCancel: (() -> Unit)? = null,
        afterLoginAction: (() -> Unit)? = null,
        callback: () -> Unit = {},
    ) {
        LoginManager.getInstance().requireLogin(this, onCancel) {
            afterLoginAction?.invoke()
            callback()
        }
    }

    /** With [needLogin] false runs [action] at once; else as [requireLogin]. */
    fun checkLogin(activity: Activity, needLogin: Boolean, onCancel: (() -> Unit)?, action: () -> Unit) {
        if (needLogin) LoginManager.getInstance().requireLogin(activity, onCancel, action) else action()
    }

    // ---- coroutines ----

    /** An exception handler that logs a coroutine's failure under [tag]. */
    fun createExceptionHandler(tag: String): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> Logger.tag(tag).error(throwable, "coroutine failed") }

    /** Launches [action] in [scope]; a failure is logged under [tag] and does not crash. */
    fun launchWithLogTag(
        scope: CoroutineScope,
        tag: String = "KotlinExtendUtils",
        dispatcher: CoroutineContext = EmptyCoroutineContext,
        action: suspend () -> Unit,
    ): Job = scope.launch(dispatcher + createExceptionHandler(tag)) { action() }

    fun CoroutineScope.launchSafely(tag: String = "KotlinExtendUtils", block: suspend CoroutineScope.() -> Unit): Job =
        launch(createExceptionHandler(tag), block = block)

    fun LifecycleOwner.launchSafely(tag: String = "KotlinExtendUtils", block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launchSafely(tag, block)

    @JvmName("launchSafelyIn")
    fun launchSafely(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchSafely(block = block)

    fun CoroutineScope.safeLaunch(tag: String = "KotlinExtendUtils", block: suspend CoroutineScope.() -> Unit): Job =
        launchSafely(tag, block)

    fun CoroutineScope.launchOnScope(block: suspend CoroutineScope.() -> Unit): Job = launchSafely(block = block)
    fun CoroutineScope.launchJob(block: suspend CoroutineScope.() -> Unit): Job = launchSafely(block = block)
    fun CoroutineScope.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launchSafely(block = block)

    @JvmName("launchCoroutineIn")
    fun launchCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchSafely(block = block)

    /** Runs [block] on the main thread, always posted: a dialog shown just before has its views by then. */
    fun runOnMain(block: () -> Unit) {
        mainHandler.post(block)
    }

    /** Runs [block] once, the next time this lifecycle reaches [event]. */
    fun LifecycleOwner.onResume(event: Lifecycle.Event = Lifecycle.Event.ON_RESUME, block: () -> Unit) {
        val lifecycle = lifecycle
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
                if (e == event) {
                    lifecycle.removeObserver(this)
                    block()
                } else if (e == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    // ---- context ----

    /** The activity behind this context (unwrapping ContextWrappers), or null. */
    fun Context.getActivity(): Activity? {
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    @JvmName("activityOf")
    fun getActivity(context: Context): Activity? = context.getActivity()

    // ---- null helpers ----

    fun <T> T?.ifNull(defaultValue: T): T = this ?: defaultValue

    fun <T> firstNonNull(value: T?, defaultValue: T): T = value ?: defaultValue

    fun ifNullOrBlankElse(value: String?, defaultValue: String): String = if (value.isNullOrBlank()) defaultValue else value

    // ---- Parcelable ----

    fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, clazz) else @Suppress("DEPRECATION") getParcelable(key)

    inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? = getParcelableCompat(key, T::class.java)

    inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(key: String): ArrayList<T>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableArrayList(key, T::class.java) else @Suppress("DEPRECATION") getParcelableArrayList(key)

    inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra(key, T::class.java) else @Suppress("DEPRECATION") getParcelableExtra(key)
}
