// Stand-in for Stripe's GooglePayLauncher (the Stripe payments SDK is a payment service and is not rebuilt here):
// only the type of its result, which the app's pay view model takes.
package com.stripe.android.googlepaylauncher;

public final class GooglePayLauncher {
    private GooglePayLauncher() {
    }

    /** How a Google Pay request ended. */
    public abstract static class Result {
    }
}
