/*
 * Carries an order's logistics summary through a Parcel: the latest tracking node plus the
 * last-mile number, link, title and trace URL. writeToParcel and CREATOR write and read the fields
 * in one fixed order, with latestNode behind a 1/0 presence int.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation
import kotlinx.parcelize.parcelableCreator

@ClassBinaryAnnotation
data class OrderLogisticsBean(
    val latestNode: OrderLogisticsNodeBean?, // 最新物流 节点

    /**
     * 物流尾号
     */
    var lastMileMailNo: String?,
    var lastMileMailNoLink: String?,
    var lastMileMailNoTitle: String?,
    val logisticsTraceUrl: String?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (latestNode == null) {
            out.writeInt(0)
        } else {
            // The node writes itself after the 1 marker; createFromParcel reads it through the
            // OrderLogisticsNodeBean creator only when the marker is not 0.
            out.writeInt(1)
            latestNode.writeToParcel(out, flags)
        }
        // The strings need no marker because writeString already encodes null; their order here
        // must match the reader's.
        out.writeString(lastMileMailNo)
        out.writeString(lastMileMailNoLink)
        out.writeString(lastMileMailNoTitle)
        out.writeString(logisticsTraceUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderLogisticsBean> {
            override fun createFromParcel(parcel: Parcel) = OrderLogisticsBean(
                latestNode = if (parcel.readInt() == 0) null else parcelableCreator<OrderLogisticsNodeBean>().createFromParcel(parcel),
                lastMileMailNo = parcel.readString(),
                lastMileMailNoLink = parcel.readString(),
                lastMileMailNoTitle = parcel.readString(),
                logisticsTraceUrl = parcel.readString()
            )

            override fun newArray(size: Int): Array<OrderLogisticsBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
