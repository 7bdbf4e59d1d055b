package com.brivinix.app.common.business.pay

/** Told by PayManager when an Alipay attempt has ended. */
abstract class PayDone {
    abstract fun onDone(isSuccess: Boolean)
}

/** Told by PayManager how a Google Pay request ended. */
abstract class GooglePayCallback {
    open fun onGooglePayException(exception: String?) {}

    abstract fun onGooglePayResult(result: Boolean)
}
