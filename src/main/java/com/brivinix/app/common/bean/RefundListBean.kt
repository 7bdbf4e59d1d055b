/*
 * Describes one refund or after-sales entry, parsed from JSON by Moshi and passed between Android
 * components as a Parcelable. The currency is also handed to the BaseData constructor. Brand
 * colour arrives as text and is turned into a colour int lazily, on first read. Parcelling is
 * written by hand, so writeToParcel and CREATOR must keep the same field order and the same
 * presence flags.
 */
package com.brivinix.app.common.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.brivinix.app.common.business.order.bean.OrderSkuBean
import com.brivinix.app.framework.bean.CurrencyBean
import com.squareup.moshi.Json
import logging.Logger

data class RefundListBean(
    val orderId: String,
    val status: Int,
    val type: Int,
    val subStatus: Int,
    val afterSalesId: String,
    val currency: CurrencyBean?,
    val orderSkuList: List<OrderSkuBean>? = null,
    val quantity: Int? = null,
    val brandName: String? = null,
    val brandIcon: String? = null,
    val totalAmount: String? = null,
    val description: String? = null,
    val statusIcon: String? = null,
    val expressMethod: Int? = null,
    val expressReceipt: String? = null,
    @Json(name = "brandNameColor")
    val brandNameColorStr: String? = null,
    val createTime: Long? = null,
    val remark: String? = null
) : BaseData(currency), Parcelable {

    /**
     * Parsed once, on first access. A null string gives null, and an unparseable string is logged
     * and also gives null, so callers must handle null either way.
     */
    val brandNameColor: Int? by lazy {
        try {
            brandNameColorStr?.let { Color.parseColor(it) }
        } catch (e: Exception) {
            Logger.e(e)
            null
        }
    }

    /**
     * Each write here must match a read in createFromParcel, in the same order. Nullable numbers
     * are written with a leading flag: 1 followed by the value, or 0 alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeInt(subStatus)
        parcel.writeString(afterSalesId)
        parcel.writeParcelable(currency, flags)
        // A null list writes only 0. Otherwise it writes 1, the size, then each item in turn. For
        // example, two SKUs give 1, 2, sku0, sku1. An empty list writes 1, 0 and reads back as an
        // empty list, not null.
        orderSkuList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item -> item.writeToParcel(parcel, flags) }
            }
        }
        // For example, quantity 5 writes 1, 5, while null writes only 0.
        quantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(brandName)
        parcel.writeString(brandIcon)
        parcel.writeString(totalAmount)
        parcel.writeString(description)
        parcel.writeString(statusIcon)
        expressMethod?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(expressReceipt)
        parcel.writeString(brandNameColorStr)
        createTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(remark)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RefundListBean> {
            // The !! on orderId and afterSalesId makes a parcel holding null in either field throw
            // here.
            override fun createFromParcel(parcel: Parcel): RefundListBean {
                return RefundListBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readParcelable(RefundListBean::class.java.classLoader),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // Items are read in place with OrderSkuBean.CREATOR, so they must have
                        // been written by OrderSkuBean.writeToParcel.
                        val list = ArrayList<OrderSkuBean>(size)
                        for (i in 0 until size) {
                            list.add(OrderSkuBean.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<RefundListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
