package app.im.interceptor

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.delivery.dialog.ContactCustomerServiceDialog
import com.brivinix.app.common.utils.ImCommonUtils
import es.ImAction
import es.ImRequest
import appcontext.AppContextHolder
import okhttp3.Interceptor

@Interceptor(name = "Im interceptor", priority = 2)
class ImInterceptor : ImAction {
    override fun intercept(request: ImRequest) {
        if (ImCommonUtils.isSupportIm()) {
            request.callback.proceed()
        } else {
            // The request context is used if it is a FragmentActivity; otherwise the held activity
            // reference is used, which may be null.
            val activity: Activity? = if (request.context is FragmentActivity) {
                request.context as FragmentActivity
            } else {
                AppContextHolder.activityReference()?.get()
            }
            if (activity is AppCompatActivity) {
                ContactCustomerServiceDialog.show(activity.supportFragmentManager, true)
            }
            // The request is cancelled even when no dialog could be shown.
            request.callback.cancel()
        }
    }
}
