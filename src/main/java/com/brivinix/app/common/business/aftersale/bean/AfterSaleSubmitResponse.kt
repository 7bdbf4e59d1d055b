/*
 * Parcelable result holding the after-sale order ID returned for a submission.
 */
package com.brivinix.app.common.business.aftersale.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AfterSaleSubmitResponse(
    val afterSalesId: String,//售后单ID
) : Parcelable
