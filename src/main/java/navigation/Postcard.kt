/*
 * Wraps a DRouter request for one path. Every put and with method funnels into putValue, which
 * picks the Request setter by the value's runtime type, and every start method funnels into start.
 * With a launcher set, start looks up the activity class for the path in RouterStore and launches
 * an explicit intent carrying the request's extras. Otherwise, or when no activity matches the
 * path, the request starts through DRouter.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Request
import com.didi.drouter.router.RouterCallback
import com.didi.drouter.store.RouterStore
import events.DialogShowEvent
import java.io.Serializable

/**
 * One route request of Router2: the path, its extras, and an optional result launcher. Started
 * with navigate / navigation / start / open (all the same), through DRouter; with a launcher set,
 * the screen's intent is launched through it so that the caller gets the result.
 */
class Postcard(val path: String) {

    /**
     * Built once; all extras collect here, and intent copies its extra bundle.
     */
    val request: Request = DRouter.build(path)
    private var launcher: ActivityResultLauncher<Intent>? = null

    fun putExtra(key: String, value: Any?): Postcard = apply { putValue(key, value) }
    fun put(key: String, value: Any?) = putExtra(key, value)
    fun putString(key: String, value: String?) = putExtra(key, value)
    fun putInt(key: String, value: Int?) = putExtra(key, value)
    fun putBoolean(key: String, value: Boolean) = putExtra(key, value)
    fun putBundle(key: String, value: Bundle?) = putExtra(key, value)
    fun putParcelable(key: String, value: Parcelable?) = putExtra(key, value)
    fun putParcelableArrayList(key: String, value: ArrayList<out Parcelable>?) = putExtra(key, value)
    fun withString(key: String, value: String?) = putExtra(key, value)
    fun withInt(key: String, value: Int?) = putExtra(key, value)
    fun withLong(key: String, value: Long?) = putExtra(key, value)
    fun withBoolean(key: String, value: Boolean) = putExtra(key, value)
    fun withParcelable(key: String, value: Parcelable?) = putExtra(key, value)
    fun withSerializable(key: String, value: Any?) = putExtra(key, value)
    fun withArrayList(key: String, value: ArrayList<*>?) = putExtra(key, value)
    fun withList(key: String, value: List<*>?) = putExtra(key, value)
    fun withObject(key: String, value: Any?) = putExtra(key, value)
    fun withValue(key: String, value: Any?) = putExtra(key, value)
    fun withExtra(key: String, value: Any?) = putExtra(key, value)
    /**
     * Copies the whole bundle into the request; a null bundle is ignored.
     */
    fun withBundle(bundle: Bundle?): Postcard = apply { bundle?.let { request.putExtras(it) } }

    /**
     * The four launcher setters do the same thing, and a later call replaces the earlier launcher.
     */
    fun setActivityResultLauncher(launcher: ActivityResultLauncher<Intent>?) = apply { this.launcher = launcher }
    fun setResultLauncher(launcher: ActivityResultLauncher<Intent>?) = setActivityResultLauncher(launcher)
    fun withLauncher(launcher: ActivityResultLauncher<Intent>?) = setActivityResultLauncher(launcher)
    fun startActivityForResult(launcher: ActivityResultLauncher<Intent>?) = setActivityResultLauncher(launcher)

    @JvmOverloads
    fun navigate(context: Context? = null, callback: RouterCallback? = null) = start(context, callback)

    @JvmOverloads
    fun navigation(context: Context? = null, callback: RouterCallback? = null) = start(context, callback)

    fun open(context: Context?) = start(context, null)

    /** Routes to a dialog screen (a fragment route) and hands the fragment to [onDialog] to show. */
    fun navigate(context: Context?, onDialog: (DialogShowEvent) -> Unit) =
        start(context) { result -> result.fragment?.let { onDialog(DialogShowEvent(it)) } }

    @JvmOverloads
    fun start(context: Context? = null, callback: RouterCallback? = null) {
        // Read into a local so the mutable property can be smart-cast.
        val launcher = launcher
        if (launcher != null) {
            // Without a context, DRouter's context is used; if that is not an Activity, intent
            // adds FLAG_ACTIVITY_NEW_TASK.
            val intent = intent(context ?: DRouter.getContext())
            if (intent != null) {
                // The callback is never called on this path; the result arrives through the
                // launcher.
                launcher.launch(intent)
                return
            }
        }
        // Reached when there is no launcher or when the path has no activity, such as a fragment
        // route.
        request.start(context, callback)
    }

    /** The intent of the activity that the path is routed to, with the extras; null if no activity has the path. */
    fun intent(context: Context): Intent? {
        // Takes the first route entry for the path that names an activity class.
        val className = RouterStore.getRouterMetas(Uri.parse(path))
            .firstOrNull { it.activityClassName != null }?.activityClassName ?: return null
        return Intent().setClassName(context, className).putExtras(request.extra).apply {
            // Starting an activity from a context that is not an Activity needs a new task.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    private fun putValue(key: String, value: Any?) {
        val r = request
        // Branches are tried in order: String before CharSequence, and Parcelable before
        // Serializable, so a value that is both goes in as Parcelable. Anything matching no branch
        // goes to putAddition.
        when (value) {
            // A null value adds nothing, so its key is simply absent.
            null -> Unit
            is String -> r.putExtra(key, value)
            is Int -> r.putExtra(key, value)
            is Long -> r.putExtra(key, value)
            is Boolean -> r.putExtra(key, value)
            is Float -> r.putExtra(key, value)
            is Double -> r.putExtra(key, value)
            is Short -> r.putExtra(key, value)
            is Byte -> r.putExtra(key, value)
            is Char -> r.putExtra(key, value)
            is CharSequence -> r.putExtra(key, value)
            is Bundle -> r.putExtra(key, value)
            is Parcelable -> r.putExtra(key, value)
            is Collection<*> -> when {
                // An empty collection passes this check and becomes an empty Parcelable list.
                value.all { it is Parcelable } -> r.putParcelableArrayList(key, ArrayList(value.map { it as Parcelable }))
                // A list of only Strings becomes a string list; a mixed list such as [1, "a"]
                // falls through to a Serializable ArrayList.
                value.all { it is String } -> r.putStringArrayList(key, ArrayList(value.map { it as String }))
                else -> r.putExtra(key, ArrayList(value) as Serializable)
            }
            is Serializable -> r.putExtra(key, value)
            else -> r.putAddition(key, value)
        }
    }
}
