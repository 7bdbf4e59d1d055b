// Stand-in for Stripe's PaymentSheet (the Stripe payments SDK is a payment service and is not rebuilt here): the
// card sheet of a payment intent. It takes no card and answers unpaid: every presentation ends as Failed, so the
// app goes on to ask its server for the order's pay status, which stays unpaid unless a test marks the order paid.
package com.stripe.android.paymentsheet;

import androidx.activity.ComponentActivity;

public final class PaymentSheet {
    private final PaymentSheetResultCallback callback;

    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret) {
        callback.onPaymentSheetResult(new PaymentSheetResult.Failed(
                new IllegalStateException("Card payments are not available in this build")));
    }
}
