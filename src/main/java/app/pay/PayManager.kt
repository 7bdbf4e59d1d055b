package app.pay

import android.app.Activity
import android.content.pm.PackageManager
import com.brivinix.app.common.business.pay.bean.PayMethod
import javax.inject.Inject

/**
 * The payment SDKs of one screen (checkout counter, order confirm, recharge), made per activity.
 * Google Pay is offered only once its readiness check has answered yes; on this build no Google
 * Pay client is set up, so it always answers no and the checkout lists leave it out.
 */
class PayManager @Inject constructor(private val activity: Activity) {

    private var googlePayReady = false
    private var paymentSheetResult: ((PayMethod) -> Unit)? = null

    fun isGooglePayReady(): Boolean = googlePayReady

    /** [callback] gets the readiness answer of Google Pay (at once when it is known). */
    fun setGooglePayReadyCallback(callback: (Boolean) -> Unit) {
        callback(googlePayReady)
    }

    /** [callback] gets the pay method the user chose in the bank-card sheet. */
    fun onPaymentSheetResult(callback: (PayMethod) -> Unit) {
        paymentSheetResult = callback
    }

    /** Whether the WeChat app is there to take a WeChat Pay request. */
    fun isWechatInstalled(): Boolean = try {
        activity.packageManager.getPackageInfo(WECHAT_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        private const val WECHAT_PACKAGE = "com.tencent.mm"
    }
}
