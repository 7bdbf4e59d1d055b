/*
 * @Parcelize generates the Parcelable code, so these four required Stripe strings can travel in an
 * Intent or Bundle.
 */
package com.brivinix.app.common.business.pay.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StripeData(
    val publishableKey: String,
    val ephemeralKey: String,
    val paymentIntent: String,
    val customer: String
): Parcelable
