// Stand-in for Stripe's PaymentSheetResult (the Stripe payments SDK is a payment service and is not rebuilt here):
// how the card sheet ended. The stand-in sheet never completes a payment.
package com.stripe.android.paymentsheet;

public abstract class PaymentSheetResult {
    public static final PaymentSheetResult Canceled = new PaymentSheetResult() {
        @Override
        public String toString() {
            return "Canceled";
        }
    };

    /** The sheet could not take the payment. */
    public static final class Failed extends PaymentSheetResult {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        @Override
        public String toString() {
            return "Failed(" + error.getMessage() + ")";
        }
    }
}
