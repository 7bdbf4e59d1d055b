/*
 * Holds one fee row of an order, with optional child rows in subList forming a tree, and moves it
 * across a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order with the same markers. Each nullable object, list or Boolean is preceded by an int, 1 when
 * present or 0 when null, and child rows are written and read by recursing through the same pair.
 * getContentColor turns the stored color string into a color int for display.
 */
package com.brivinix.app.common.business.order.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation
import kotlinx.parcelize.parcelableCreator

@ClassBinaryAnnotation
data class OrderFeeBean(
    val type: Int,
    val title: String?,
    val description: Description?,
    val lineContent: String?,
    val content: String?,
    val contentColor: String?,
    val subList: List<OrderFeeBean>?,
    var isTitle: Boolean = true,
    val showIcon: Boolean? = null,
    val expandIcon: Boolean? = null
) : Parcelable {

    /**
     * 根据字符串 返回对应的colorInt
     * 不存在 则按照 defaultColor 返回
     *
     */
    fun getContentColor(defaultColor: Int): Int {
        if (contentColor == null || contentColor.isEmpty()) {
            return defaultColor
        }

        return try {
            Color.parseColor(contentColor)
        } catch (e: Exception) {
            e.printStackTrace()
            defaultColor
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeString(title)
        if (description == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written only after the 1 marker; the reader checks that marker before handing the
            // parcel to the Description creator.
            description.writeToParcel(out, flags)
        }
        out.writeString(lineContent)
        out.writeString(content)
        out.writeString(contentColor)
        if (subList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the children so the reader knows how many recursive reads to
            // make; an empty list writes 1 then 0 and is read back as an empty list, not null.
            out.writeInt(subList.size)
            subList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // isTitle is non-null, so it takes a single int with no presence marker.
        out.writeInt(if (isTitle) 1 else 0)

        if (showIcon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present false writes 1 then 0, and null writes only 0; the reader needs that
            // leading marker to tell false from null.
            out.writeInt(if (showIcon) 1 else 0)
        }

        if (expandIcon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (expandIcon) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderFeeBean> = object : Parcelable.Creator<OrderFeeBean> {
            override fun createFromParcel(parcel: Parcel): OrderFeeBean {
                return OrderFeeBean(
                    type = parcel.readInt(),
                    title = parcel.readString(),
                    description = if (parcel.readInt() == 0) null else parcelableCreator<Description>().createFromParcel(parcel),
                    lineContent = parcel.readString(),
                    content = parcel.readString(),
                    contentColor = parcel.readString(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            val list = arrayListOf<OrderFeeBean>()
                            // Reads the count written before the children, then rebuilds each
                            // child by recursing into this same creator.
                            val size = parcel.readInt()
                            repeat(size) {
                                list += CREATOR.createFromParcel(parcel)
                            }
                            list
                        }
                    },
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OrderFeeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
