@file:JvmName("ContextUtils")

package contextutils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity behind this context (unwrapping ContextWrappers); the context itself if there is none. */
fun Context.unwrapContext(): Context {
    var context: Context = this
    while (context !is Activity && context is ContextWrapper) {
        context = context.baseContext ?: break
    }
    return if (context is Activity) context else this
}
