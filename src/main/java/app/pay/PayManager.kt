package app.pay

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import com.alipay.sdk.app.PayTask
import com.brivinix.app.common.business.pay.GooglePayCallback
import com.brivinix.app.common.business.pay.PayDone
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import javax.inject.Inject
import kotlin.concurrent.thread
import org.json.JSONObject

/**
 * The payment SDKs of one screen (checkout counter, order confirm, recharge), made per activity.
 * Google Pay is offered only once its readiness check has answered yes; on this build no Google
 * Pay client is set up, so it always answers no and the checkout lists leave it out.
 * Alipay and Stripe's card sheet are the stand-ins under stubs/ (payment services are not rebuilt):
 * they take no money, so each attempt ends unpaid and the order's state comes from the server.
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

    /** Alipay's pay task runs off the main thread; [done] gets whether Alipay reported success (9000). */
    fun payAlipay(orderInfo: String, done: PayDone) {
        thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            activity.runOnUiThread { done.onDone(result["resultStatus"] == ALIPAY_SUCCESS) }
        }
    }

    /** Opens WeChat with the pay request from the server's parameters; the answer comes to WXPayEntryActivity. */
    fun payWechat(params: String) {
        val json = JSONObject(params)
        val request = PayReq().apply {
            appId = json.optString("appid", WECHAT_APP_ID)
            partnerId = json.optString("partnerid")
            prepayId = json.optString("prepayid")
            packageValue = json.optString("package")
            nonceStr = json.optString("noncestr")
            timeStamp = json.optString("timestamp")
            sign = json.optString("sign")
        }
        WXAPIFactory.createWXAPI(activity, request.appId).sendReq(request)
    }

    /** Shows the card sheet for the payment intent [clientSecret]; [callback] gets how it ended. */
    fun payBankCard(clientSecret: String, callback: (PaymentSheetResult) -> Unit) {
        PaymentSheet(activity as ComponentActivity) { callback(it) }.presentWithPaymentIntent(clientSecret)
    }

    /** Google Pay is never ready here (see above), so a request ends at once without paying. */
    fun payGooglePay(clientSecret: String, callback: GooglePayCallback) {
        callback.onGooglePayResult(googlePayReady)
    }

    companion object {
        private const val WECHAT_PACKAGE = "com.tencent.mm"
        private const val WECHAT_APP_ID = "YOUR_WX_APP_ID"
        private const val ALIPAY_SUCCESS = "9000"
    }
}
