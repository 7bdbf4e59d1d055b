/*
 * Shows toasts through ToastSub; each overload first sets its view to the normal toast layout with
 * the application context, then shows the text or string resource.
 */
package com.brivinix.app.framework.widget.toast

import appcontext.AppContextHolder
import com.brivinix.app.framework.R

object ToastUtils {
    @JvmStatic
    fun showToast(text: CharSequence?) {
        ToastSub.setView(AppContextHolder.context(), R.layout.layout_normal_toast)
        ToastSub.show(text)
    }

    @JvmStatic
    fun showToast(text: String?) {
        ToastSub.setView(AppContextHolder.context(), R.layout.layout_normal_toast)
        ToastSub.show(text)
    }

    @JvmStatic
    fun showToast(resId: Int) {
        ToastSub.setView(AppContextHolder.context(), R.layout.layout_normal_toast)
        ToastSub.show(resId)
    }
}
