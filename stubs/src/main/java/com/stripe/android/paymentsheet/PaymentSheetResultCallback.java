// Stand-in for Stripe's PaymentSheetResultCallback (the Stripe payments SDK is a payment service and is not rebuilt
// here): gets the outcome of the card sheet.
package com.stripe.android.paymentsheet;

public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult result);
}
