/*
 * Shows the soft keyboard for a view and hides it by window token, then drops the view's focus; a
 * refused show request is retried once after the window's current frame.
 */
package com.brivinix.app.framework.utils

import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard for an input view. */
object KeyboardUtils {

    @JvmStatic
    @JvmOverloads
    fun showKeyboard(view: View, window: Window? = null) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // A first request that fails (no manager, or showSoftInput returns false) is retried once,
        // posted to the decor view, and only when a window was passed.
        if (imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) != true) {
            window?.decorView?.post { imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun hideKeyboard(view: View, window: Window? = null) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // A detached view has no window token, so the window's decor view token is used instead.
        val token = view.windowToken ?: window?.decorView?.windowToken
        imm?.hideSoftInputFromWindow(token, 0)
        view.clearFocus()
    }
}
