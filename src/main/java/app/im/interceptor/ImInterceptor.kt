/*
 * Lets a router request continue when ImCommonUtils.isSupportIm() is true, and otherwise
 * interrupts it after trying to show ContactCustomerServiceDialog.
 */
package app.im.interceptor

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.delivery.dialog.ContactCustomerServiceDialog
import com.brivinix.app.common.utils.ImCommonUtils
import appcontext.AppContextHolder
import com.didi.drouter.annotation.Interceptor
import com.didi.drouter.router.IRouterInterceptor
import com.didi.drouter.router.Request

@Interceptor(name = "Im interceptor", priority = 2)
class ImInterceptor : IRouterInterceptor {
    override fun handle(request: Request) {
        if (ImCommonUtils.isSupportIm()) {
            request.interceptor.onContinue()
        } else {
            // Uses the request's context when it is a FragmentActivity, and otherwise the activity
            // held by AppContextHolder, which may be null.
            val activity: Activity? = if (request.context is FragmentActivity) {
                request.context as FragmentActivity
            } else {
                AppContextHolder.activityReference()?.get()
            }
            // The dialog is shown only for an AppCompatActivity, but the request is interrupted
            // either way.
            if (activity is AppCompatActivity) {
                ContactCustomerServiceDialog.show(activity.supportFragmentManager, true)
            }
            request.interceptor.onInterrupt()
        }
    }
}
