/*
 * Binds flash-sale products into rows, switching each row between a shimmer placeholder and real
 * product content. Two plain mutable fields drive every bind: placeholderMode chooses shimmer
 * versus data, and status chooses the waiting or started presentation. Neither field triggers a
 * rebind when assigned, so callers must change them before the list is bound again.
 * onBindViewHolder sets the margin, shimmer, images, title, prices and status views, and passes
 * the marketing icon and text to bindMarketing.
 */
package flash.sale.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.framework.extension.loadImage
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer
import app.home.binding.HomeItemFlashSaleBinding
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.SpanUtils
import com.brivinix.app.home.R as HomeR
import com.brivinix.app.home.business.flash.bean.FlashSaleProductBean
import com.chad.library.adapter4.BaseQuickAdapter
import state.FlashSaleState
import base.BaseViewHolder

class FlashSaleAdapter : BaseQuickAdapter<FlashSaleProductBean, FlashSaleAdapter.FlashSaleViewHolder>() {

    /**
     * Compared against FlashSaleState values. Null or any unmatched value hits no branch of the
     * when, so the status-specific views keep what a previous bind left on a recycled row.
     */
    var status: Int? = null
    /**
     * Starts true so rows shimmer before data exists. While it is true, the item is ignored
     * entirely, even when non-null.
     */
    var placeholderMode: Boolean = true

    inner class FlashSaleViewHolder(val binding: HomeItemFlashSaleBinding) : BaseViewHolder(binding.root)

    override fun onBindViewHolder(holder: FlashSaleViewHolder, position: Int, item: FlashSaleProductBean?) {
        val binding = holder.binding
        /**
         * The cast assumes the row root was laid out by a RecyclerView, and the margin is changed
         * on that params object in place.
         */
        val params = binding.root.layoutParams as RecyclerView.LayoutParams
        /**
         * Only position 0 gets a 10dp top margin. The explicit 0 for other rows is needed because
         * a recycled first-row view would otherwise keep its 10dp.
         */
        params.topMargin = if (position == 0) {
            DensityUtils.dpToPx(10)
        } else {
            0
        }
        /**
         * Stores the holder on statusLayout's tag, so anything holding that view can get back to
         * its holder.
         */
        binding.statusLayout.tag = holder
        binding.run {
            if (placeholderMode) {
                coverImage.showShimmer()
                titleText.showShimmer()
                amountText.showShimmer()
                marketingLayout.showShimmer()
                priceLayout.showShimmer()
                statusLayout.showShimmer()
                // isInvisible hides the markdown image but keeps its space, so the row size does
                // not jump when content replaces the shimmer.
                markDownImage.isInvisible = true
            } else if (item != null) {
                coverImage.removeShimmer()
                titleText.removeShimmer()
                amountText.removeShimmer()
                marketingLayout.removeShimmer()
                priceLayout.removeShimmer()
                statusLayout.removeShimmer()
                markDownImage.isVisible = true
                // 封面图
                coverImage.loadImage(item.url)
                hotTagImage.loadImage(item.mainImgTag?.tagImg, R.color.transparent)
                // 标题
                titleText.setContent(item.titleTagList?.filter { !it.tagImg.isNullOrEmpty() }?.map { it.tagImg!! }, item.name)
                // 营销icon
                bindMarketing(binding, item)
                // 闪购价
                priceText.setPrice(price = item.activityPrice ?: "")
                // 划线价
                underlinePriceText.text = SpanUtils.getStreakSpan(item.linePrice ?: "")
                // There is no else branch. Each branch sets sellOutText, amountText and limitText
                // visibility explicitly because recycled rows may carry the other state's
                // settings.
                when (status) {
                    // Waiting state: shows the total inventory and a "not started" label, with no
                    // purchase limit or sold-out mark.
                    FlashSaleState.StateWait.value -> {
                        sellOutText.isVisible = false
                        amountText.isVisible = true
                        amountText.text = context.getString(HomeR.string.home_flash_sale_inventory, item.totalInventory)
                        limitText.isVisible = false
                        statusText.setText(HomeR.string.home_not_start)
                        priceLayout.setBackgroundResource(R.drawable.bg_radius_6_ffebda)
                        statusLayout.setBackgroundResource(R.drawable.bg_radius_0_6_16_0_red40)
                    }
                    FlashSaleState.StateStart.value -> {
                        amountText.isVisible = false
                        limitText.isVisible = true
                        // A null or zero maxNum means no limit. For example, maxNum 2 formats the
                        // limit string with 2.
                        limitText.text = if (item.maxNum != null && item.maxNum != 0) {
                            context.getString(HomeR.string.home_flash_sale_limit, item.maxNum)
                        } else {
                            context.getString(HomeR.string.home_flash_sale_no_limit)
                        }
                        // A null inventory counts as 0, so it takes the sold-out branch with grey
                        // backgrounds.
                        if ((item.inventory ?: 0) > 0) {
                            sellOutText.isVisible = false
                            statusText.setText(HomeR.string.home_flash_buy)
                            priceLayout.setBackgroundResource(R.drawable.bg_radius_6_ffebda)
                            statusLayout.setBackgroundResource(R.drawable.bg_radius_0_6_16_0_red)
                        } else {
                            sellOutText.isVisible = true
                            statusText.setText(HomeR.string.home_sell_out)
                            priceLayout.setBackgroundResource(R.drawable.bg_radius_6_f5f5fa)
                            statusLayout.setBackgroundResource(R.drawable.bg_radius_0_6_16_0_c4c4cf)
                        }
                    }
                }
                // 降价信息
                markDownDegreeText.text = item.discountValue
                // The discount texts are assigned outside the when, so they update for every
                // status, including unmatched ones.
                markDownDescText.text = item.discountTitle
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): FlashSaleViewHolder {
        // Not attached to parent; RecyclerView adds the row itself.
        return FlashSaleViewHolder(HomeItemFlashSaleBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * The icon and the text are each hidden independently when null or empty. Non-empty text is
     * parsed as HTML in legacy mode, so markup in marketingText is rendered rather than shown
     * literally.
     */
    fun bindMarketing(binding: HomeItemFlashSaleBinding, item: FlashSaleProductBean) {
        binding.run {
            if (item.marketingIcon.isNullOrEmpty()) {
                marketingIcon.isVisible = false
            } else {
                marketingIcon.isVisible = true
                marketingIcon.loadImage(item.marketingIcon)
            }
            if (item.marketingText.isNullOrEmpty()) {
                marketingText.isVisible = false
            } else {
                marketingText.isVisible = true
                marketingText.text = HtmlCompat.fromHtml(item.marketingText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }
}
