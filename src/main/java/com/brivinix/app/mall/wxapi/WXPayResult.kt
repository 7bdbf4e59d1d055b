package com.brivinix.app.mall.wxapi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 微信支付回调码
 *
 * <p>
 * {@link com.tencent.mm.opensdk.modelbase.BaseResp#errCode}
 * {@link com.tencent.mm.opensdk.modelbase.BaseResp#ERR_OK}
 * {@link com.tencent.mm.opensdk.modelbase.BaseResp#ERR_USER_CANCEL}
 * {@link com.tencent.mm.opensdk.modelbase.BaseResp#ERR_AUTH_DENIED}
 * {@link com.tencent.mm.opensdk.modelbase.BaseResp#ERR_UNSUPPORT}
 * {@link com.tencent.mm.opensdk.modelbase.BaseResp#ERR_COMM}
 */
@Parcelize
data class WXPayResult(
    private val code: Int,
    private val msg: String
): Parcelable {
    /**
     * Holds a BaseResp errCode such as ERR_OK or ERR_USER_CANCEL; zero is also used when the
     * response was null.
     */
    fun getStatusCode(): Int {
        return code
    }

    fun getStatusMsg(): String {
        return msg
    }
}
