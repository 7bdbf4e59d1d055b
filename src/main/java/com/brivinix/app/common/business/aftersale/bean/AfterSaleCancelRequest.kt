/*
 * Parcelable request naming the after-sale record to cancel by its id.
 */
package com.brivinix.app.common.business.aftersale.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AfterSaleCancelRequest(val afterSalesId: String) : Parcelable
