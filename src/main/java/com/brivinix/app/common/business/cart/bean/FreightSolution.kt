/*
 * Holds the freight options for one source: the recommended delivery solution and the last-mile
 * list, with the user's current choice kept beside them. curDeliverySolution starts as
 * recommendSolution and drives freightFree. The parcel holds only the three constructor fields,
 * and each nullable value is preceded by an int flag, 0 for null and 1 for present. The titles and
 * curDeliverySolution are not written, so after a restore the choice falls back to the
 * recommendation.
 */
package com.brivinix.app.common.business.cart.bean

import android.os.Parcel
import android.os.Parcelable
import com.brivinix.app.common.bean.ExpressDelivery
import parcelable.ClassBinaryAnnotation
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@ClassBinaryAnnotation
data class FreightSolution(
    val skuSourceCode: String? = null,
    val recommendSolution: ExpressDelivery.DeliverySolution? = null,
    val lastMileList: List<ExpressDelivery>? = null
) : Parcelable {
    //sku来源的标题
    var skuSourceTitle: String? = null
    //标题的颜色
    var skuSourceTitleColor: String? = null
    //由用户当前选择的运费
    var curDeliverySolution:ExpressDelivery.DeliverySolution? = recommendSolution

    /**
     * The freight is compared by numeric value regardless of scale, so null, 0 and 0.00 all
     * read as free. The value is recomputed from the current choice on each
     * access.
     */
    val freightFree get() = curDeliverySolution?.freight==null || curDeliverySolution?.freight?.compareTo(BigDecimal.ZERO) == 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreightSolution> = Creator()
    }

    class Creator : Parcelable.Creator<FreightSolution> {
        override fun createFromParcel(parcel: Parcel): FreightSolution {
            val skuSourceCode = parcel.readString()
            // Reads the presence flag before the body, mirroring writeToParcel; the reader and the
            // writer must change together, or later fields shift.
            val recommendSolution = if (parcel.readInt() == 0) null else
                parcelableCreator<ExpressDelivery.DeliverySolution>().createFromParcel(parcel)
            val lastMileList: List<ExpressDelivery>?
            if (parcel.readInt() == 0) lastMileList = null
            else {
                // The list layout is flag, element count, then each element in order. An empty
                // list is written as flag 1 with size 0, so it reads back as empty rather than
                // null.
                val size = parcel.readInt()
                lastMileList = ArrayList(size)
                for (i in 0 until size) {
                    lastMileList.add(parcelableCreator<ExpressDelivery>().createFromParcel(parcel))
                }
            }
            return FreightSolution(skuSourceCode,recommendSolution, lastMileList)
        }

        override fun newArray(size: Int): Array<FreightSolution?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(skuSourceCode)

        val recommendSolution = this.recommendSolution
        if (recommendSolution == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written with the element's own writeToParcel while reading goes through
            // parcelableCreator, so that type's writer and its creator must agree on one layout.
            recommendSolution.writeToParcel(out, flags)
        }

        val lastMileList = this.lastMileList
        if (lastMileList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lastMileList.size)
            for (e in lastMileList) {
                e.writeToParcel(out, flags)
            }
        }
    }
}
