package app.account.coupon

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.account.binding.ItemMyCouponBinding
import app.framework.extension.KotlinExtendUtils.firstNonNull
import app.framework.extension.KotlinExtendUtils.setOnThrottledClickListener
import app.framework.extension.dpToPx
import app.framework.extension.getColorRes
import app.framework.extension.ifElse
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer
import com.brivinix.app.common.business.coupon.bean.MyCouponBean
import com.brivinix.app.common.utils.StringUtils.truncate
import com.brivinix.app.framework.R

open class CouponViewHolder @JvmOverloads constructor(
    val adapter: MyCouponAdapter,
    parent: ViewGroup,
    private val binder: ItemMyCouponBinding = ItemMyCouponBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ),
) : RecyclerView.ViewHolder(binder.root) {

    @SuppressLint("SetTextI18n")
    fun bind(position: Int, item: MyCouponBean) {
        binder.apply {
            tvName.text = item.name
            tvCondition.text = item.minOrderAmount
            val isFreeShip = item.isFreeShip()
            tvFunction.isVisible = isFreeShip
            tvPrice.isVisible = !isFreeShip
            if (isFreeShip) {
                tvFunction.text = item.discountInfo.orEmpty()
            } else {
                tvPrice.setPrice(null, item.discountInfo.orEmpty(), currency = item.currency)
            }

            // A null desc counts as size 0 and first-line length 0. More appears when the first
            // line has 20 or more characters, or there are several lines.
            val showMore =
                (item.desc?.getOrNull(0)?.length.firstNonNull(0) >= 20) || (item.desc?.size.firstNonNull(
                    0
                ) > 1)
            imgMore.isVisible = showMore
            if (showMore && !item.isExpend) {
                tvRule.text = "${item.desc?.get(0)?.truncate(19).orEmpty()}..."
            } else {
                tvRule.text = item.rule
            }
            imgMore.rotation = ifElse(item.isExpend, -180f, 0f)
            // The holder is reused, so old listeners are cleared first. Without this, a row that
            // cannot expand would keep a previous item's toggle.
            imgMore.setOnClickListener(null)
            tvRule.setOnClickListener(null)
            if (showMore) {
                val listener = View.OnClickListener {
                    // Flips isExpend on the adapter's item, and notifyItemChanged runs bind again
                    // to redraw the rule text and the arrow.
                    val coupon = adapter.getItem(position)
                    if (coupon != null) {
                        coupon.isExpend = !coupon.isExpend
                        adapter.notifyItemChanged(position)
                    }
                }
                imgMore.setOnThrottledClickListener(listener)
                tvRule.setOnThrottledClickListener(listener)
            }

            //有效期
            tvValidityPeriod.stopCountDown()
            // Runs after stopCountDown, so a recycled row never keeps ticking for its old item.
            bindValidity(position, item)
        }

    }

    @SuppressLint("SetTextI18n")
    open fun ItemMyCouponBinding.bindValidity(position: Int, item: MyCouponBean) {
        // Resets the normal-state styling on every bind, because the views are reused.
        viewBgGradient.isVisible = true
        tvUse.isVisible = true
        imgStatus.isVisible = false
        tvPrice.setTextColor(getColorRes(R.color.color_red_main))
        tvFunction.setTextColor(getColorRes(R.color.color_red_main))
        tvCondition.setTextColor(getColorRes(R.color.color_red_main))
        //有效期
        when (item.timeType.firstNonNull(3)) {
            1 -> {
                tvValidityPeriod.isVisible = false
                tvExpiresSoon.isVisible = true
            }

            2 -> {
                tvValidityPeriod.setTextColor(getColorRes(R.color.color_red_main))
                tvValidityPeriod.tag = position
                if (item.remainTime > 0) {
                    tvValidityPeriod.startCountDown(
                        com.brivinix.app.account.R.string.account_coupon_expires_later,
                        item.remainTime
                    ) {
                        // The tag holds the position this holder was last bound to, and each
                        // rebind overwrites it. A countdown left from an earlier binding acts only
                        // if that position still matches.
                        val countDownPos = tvValidityPeriod.tag
                        if (countDownPos is Int && position == countDownPos) {
                            adapter.clickListener?.invoke(item)
                        }
                    }
                } else {
                    // Cleared so a reused view does not show an old countdown.
                    tvValidityPeriod.text = ""
                }
                tvValidityPeriod.isVisible = true
                tvExpiresSoon.isVisible = false
            }

            3 -> {
                tvValidityPeriod.setTextColor(getColorRes(R.color.color_text_body))
                tvValidityPeriod.text = tvValidityPeriod.context.getString(
                    com.brivinix.app.account.R.string.account_coupon_valid_unit,
                    item.expiresDate
                )
                tvValidityPeriod.isVisible = true
                tvExpiresSoon.isVisible = false
            }
        }
    }

    fun hideInfo() {
        binder.apply {
            viewBgGradient.isVisible = true
            tvName.removeShimmer()
            tvValidityPeriod.removeShimmer()
            tvRule.removeShimmer()
            tvPrice.minWidth = 0
            tvPrice.removeShimmer()
            tvCondition.removeShimmer()
            tvUse.removeShimmer()
            imgMore.removeShimmer()
        }
    }

    fun showInfo() {
        binder.apply {
            viewBgGradient.isVisible = false
            tvName.showShimmer()
            tvValidityPeriod.showShimmer()
            tvRule.showShimmer()
            // A 100dp minimum width keeps the price shimmer visible while its text is empty.
            // hideInfo sets it back to 0.
            tvPrice.minWidth = 100.dpToPx()
            tvPrice.showShimmer()
            tvCondition.showShimmer()
            tvUse.showShimmer()
            imgMore.showShimmer()
        }
    }

}
