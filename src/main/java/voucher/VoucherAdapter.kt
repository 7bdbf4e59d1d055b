/*
 * Quick adapter of coupon labels: each holder wraps an inflated coupon item, and binding writes
 * the bean's text into it.
 */
package voucher

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.home.binding.ProductCouponItemBinding
import com.brivinix.app.home.bean.CouponTextBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/** The coupons the product page's coupon row lists, one label each. */
class VoucherAdapter : BaseQuickAdapter<CouponTextBean, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(ProductCouponItemBinding.inflate(LayoutInflater.from(context), parent, false).root)

    /**
     * itemView is cast to TextView, so the item layout's root must be a TextView; a null item
     * leaves the label empty.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CouponTextBean?) {
        (holder.itemView as TextView).text = item?.text
    }
}
