/*
 * Shows a bottom dialog where the user chooses whether to apply a coin discount to an order, and
 * reports the choice through a callback. The products and coin pricing arrive in the argument
 * Bundle from newInstance and are read lazily. initView either shows a disabled state and stops,
 * or fills a four-column product grid, the discount texts and a pair of mutually exclusive
 * selectors. The nested ProductAdapter mixes product entries with one String tip cell, which
 * expands or collapses the grid in place.
 */
package app.cart.coin

import logging.Logger
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.framework.extension.KotlinExtendUtils.getParcelableArrayListCompat
import app.framework.extension.KotlinExtendUtils.getParcelableCompat
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.dpToPx
import app.framework.extension.loadImage
import app.framework.extension.loadRoundedImage

import app.cart.binding.CartCoinProductBinding
import app.cart.binding.CartDialogCoinRechargeBinding
import app.cart.binding.OrderExpandItemBinding

import com.brivinix.app.cart.R
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.widget.ComPriceTextView
import com.brivinix.app.framework.widget.dialog.BaseTitleBottomDialog
import com.chad.library.adapter4.BaseMultiItemAdapter

import com.brivinix.app.common.utils.ResourceUtils

class CoinRechargeDialog : BaseTitleBottomDialog<CartDialogCoinRechargeBinding>() {

    /**
     * Falls back to an empty list when arguments or the key are absent, so the grid and count text
     * still build.
     */
    private val cartProductList: List<CartProductEntity> by lazy { arguments?.getParcelableArrayListCompat<CartProductEntity>(PRODUCT_LIST_KEY) ?: mutableListOf() }

    /**
     * value from confirm info
     */
    private val coinInfo: ConfirmOrderInfo.CoinInfo? by lazy { arguments?.getParcelableCompat<ConfirmOrderInfo.CoinInfo>(PRICING_KEY) }
    /**
     * Defaults to true when no coin info was passed, so the "use coin" option starts selected.
     */
    private val needUseCoin by lazy { coinInfo?.needUseCoin ?: true }


    companion object {
        const val PRODUCT_LIST_KEY = "key_product_list"
        const val PRICING_KEY = "key_pricing"
        const val TYPE_PRODUCT = 1
        const val TYPE_TIP = 2
        /**
         * Pricing and products go into the Bundle so they survive recreation; the callback is set
         * directly on the instance.
         */
        fun newInstance(
            pricing: ConfirmOrderInfo.CoinInfo,
            productList: List<CartProductEntity>,
            confirmResult: (Boolean) -> Unit
        ) =
            CoinRechargeDialog().apply {
                val args = Bundle()
                // Copied into an ArrayList because putParcelableArrayList accepts only that type.
                args.putParcelableArrayList(
                    PRODUCT_LIST_KEY,
                    ArrayList(productList)
                )
                args.putParcelable(PRICING_KEY, pricing)
                arguments = args
                this.confirmResult = confirmResult
            }
    }

    /**
     * Always returns a new, collapsed adapter. More than three products show the first three plus
     * a String tip cell; for example, 6 products give 4 cells, one grid row. Exactly 3 products
     * show 3 cells with no tip.
     */
    private fun createProductAdapter(): ProductAdapter {
        val adapter = ProductAdapter(cartProductList)

        val displayList = mutableListOf<Any>()
        if (cartProductList.size > 3) {
            displayList.addAll(cartProductList.subList(0, 3))
            displayList.add(
                requireActivity().getString(
                    R.string.cart_coin_selected_product,
                    cartProductList.size.toString()
                )
            )
        } else {
            displayList.addAll(cartProductList)
        }

        adapter.items = displayList
        // The adapter calls this when an expanded grid fills whole rows and leaves no cell for the
        // tip, so the tip is shown below the grid instead.
        adapter.expandCallback = {
            mBinding.tvSelectedProductTip.visibility = View.VISIBLE
        }

        return adapter
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CartDialogCoinRechargeBinding.inflate(layoutInflater)

    /**
     * Missing amounts leave only the currency symbol in each placeholder.
     */
    private fun buildDiscountTip(pricing: ConfirmOrderInfo.CoinInfo? = null): CharSequence {
        val symbol = ComPriceTextView.getCurrencySymbol()
        val discountAmount = "$symbol${pricing?.deductableEchoooCoinAmount ?: ""}"
        val tip = getString(
            R.string.cart_coin_discount_tip, "$symbol${pricing?.itemsOriginTotalAmount ?: ""}",
            discountAmount
        )
        val spannable = SpannableStringBuilder(tip)
        // Colours from the last occurrence of the discount amount through the end of the tip.
        val start = tip.lastIndexOf(discountAmount)
        spannable.setSpan(
            ForegroundColorSpan(requireActivity().getColor(com.brivinix.app.framework.R.color.accent_red)),
            start,
            tip.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    private fun buildSaveTip(pricing: ConfirmOrderInfo.CoinInfo? = null): CharSequence {
        val tip = getString(R.string.cart_coin_save_tip, pricing?.echoooCoinDescription ?: "")
        val spannable = SpannableStringBuilder(tip)
        val start = tip.indexOf(pricing?.echoooCoinDescription ?: "")

        spannable.setSpan(
            ForegroundColorSpan(requireActivity().getColor(com.brivinix.app.framework.R.color.accent_red)),
            start,
            start + (pricing?.echoooCoinDescription?.length ?: 0),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Call order matters: the disabled check runs first and ends setup early, so the grid, texts
     * and listeners below are never set up in that state.
     */
    override fun CartDialogCoinRechargeBinding.initView() {
        val title = this@CoinRechargeDialog.getString(R.string.cart_echooo_coin_discount)
        initTitle(title)

        //是否显示不能使用的提示
        coinInfo?.run {
            if (this.disAbleCoinUse) {
                showDisabledState(this@initView)
                // run is inline, so this return leaves initView itself, not only the lambda.
                return
            }
        }

        productList.layoutManager = GridLayoutManager(productList.context, 4)
        (productList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        productList.adapter = createProductAdapter()

        tvSelectedProductTip.text =
            getString(R.string.cart_coin_selected_product, cartProductList.size.toString())
        // Clicking the tip that expandCallback showed hides it and installs a fresh adapter, which
        // returns the grid to its collapsed first three items plus the tip cell.
        tvSelectedProductTip.setOnSingleClickListener {
            tvSelectedProductTip.isVisible = false
            productList.adapter = createProductAdapter()
        }

        tvDiscountTip.text = buildDiscountTip(coinInfo)

        tvCoinTipDes.text = coinInfo?.echoooCoinRemark
        tvCoinValue.setPrice("-", coinInfo?.deductableEchoooCoinAmount ?: "")

        // ivSelect and ivDisUseSelect always hold opposite states; coinInfoLayout is visible only
        // while coin use is selected.
        ivSelect.isSelected = needUseCoin
        Logger.d(" current use coin: $needUseCoin price: $coinInfo")
        ivDisUseSelect.isSelected = !needUseCoin
        if (!needUseCoin) {
            coinInfoLayout.visibility = View.GONE
        }

        // Tapping the option that is already selected does nothing, so exactly one of the pair
        // stays selected.
        ivSelect.setOnSingleClickListener {
            if (!it.isSelected) {
                it.isSelected = !it.isSelected
                coinInfoLayout.isVisible = it.isSelected
                ivDisUseSelect.isSelected = !ivDisUseSelect.isSelected
            }
        }
        ivDisUseSelect.setOnSingleClickListener {
            if (!it.isSelected) {
                it.isSelected = !it.isSelected
                coinInfoLayout.isVisible = !it.isSelected
                ivSelect.isSelected = !ivSelect.isSelected
            }
        }
        // The callback gets the state of ivSelect: true means use coins.
        btnConfirm.setOnSingleClickListener {
            confirmResult?.invoke(mBinding.ivSelect.isSelected)
            dismiss()
        }
    }

    /**
     * Shows the reason text and disables and dims the confirm button.
     */
    private fun showDisabledState(binding: CartDialogCoinRechargeBinding) {
        binding.couponCannotUseLayout.root.visibility = View.VISIBLE
        binding.btnConfirm.isEnabled = false
        binding.btnConfirm.alpha = 0.5f
        binding.couponCannotUseLayout.unUseTipDesc.text = coinInfo?.echoooCoinReason
    }

    /**
     * The dialog takes 60% of the screen height.
     */
    override fun getCustomHeight() = DensityUtils.getRatioScreenHeight(0.6f)

    /**
     * Assigned only in newInstance. A lambda cannot go into the Bundle, so after the system
     * recreates the dialog it is null, and confirm then only dismisses.
     */
    private var confirmResult: ((Boolean) -> Unit)? = null

    /**
     * items holds CartProductEntity cells and at most one String tip cell; productList keeps the
     * full list for expanding.
     */
    class ProductAdapter(private val productList: List<CartProductEntity>) :
        BaseMultiItemAdapter<Any>() {

        /**
         * Four equal columns after 48dp of horizontal space is removed; for example, a 1080px
         * screen where 48dp is 144px gives (1080 − 144) / 4 = 234px.
         */
        val itemWidth by lazy { (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(48f)) / 4 }
        /**
         * Starts false for every new adapter, matching the collapsed list built in
         * createProductAdapter.
         */
        private var expanded: Boolean = false
        var expandCallback: (() -> Unit)? = null

        init {
            this.addItemType(TYPE_PRODUCT, object :
                BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, CoinProductViewHolder> {
                override fun onBind(
                    holder: CoinProductViewHolder,
                    position: Int,
                    item: Any?
                ) {
                    (item as? CartProductEntity)?.let { product ->
                        holder.cartCoinProductBinding.apply {
                            image.loadRoundedImage(product.skuImage ?: "", 12)
                            root.layoutParams = RecyclerView.LayoutParams(itemWidth, itemWidth).apply {
                                // Only the fourth column of each row (positions 3, 7, 11…) gets no
                                // end margin, so rows line up with the screen edge.
                                marginEnd = if ((position + 1) % 4 != 0) {
                                    dpToPx(8)
                                } else 0
                                bottomMargin = dpToPx(8)
                            }
                            // The tag view is hidden when the product has no tag image URL.
                            productImgTag.isVisible = !product.activityTagImage.isNullOrEmpty()
                            productImgTag.loadImage(product.activityTagImage)
                        }
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): CoinProductViewHolder =
                    CoinProductViewHolder(
                        CartCoinProductBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
            })

            this.addItemType(TYPE_TIP, object :
                BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, TipViewHolder> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onBind(
                    holder: TipViewHolder,
                    position: Int,
                    item: Any?
                ) {
                    (item as? String)?.let { tip ->
                        holder.binding.productExpandTip.text = tip
                        // The up arrow means the grid is expanded and a tap collapses it.
                        val arrow = if (expanded) {
                            ResourceUtils.getDrawable(this@ProductAdapter.context, R.drawable.icon_cart_total_detail_up_arrow)
                        } else {
                            ResourceUtils.getDrawable(this@ProductAdapter.context, R.drawable.icon_cart_total_detail_down_arrow)
                        }
                        holder.binding.productExpandTip.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, arrow, null
                        )

                        holder.itemView.layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth)
                        // Collapsing keeps the first three products and reuses the existing tip
                        // string, which is the last item. Expanding shows every product and keeps
                        // the tip only when the last row has room for it.
                        holder.itemView.setOnSingleClickListener {
                            if (expanded) {
                                val list = mutableListOf<Any>()
                                list.addAll(productList.subList(0, 3))
                                list.add(items[items.size - 1])
                                items = list
                            } else {
                                val list = mutableListOf<Any>()
                                list.addAll(productList)
                                if (productList.size % 4 != 0) list.add(items[items.size - 1])
                                items = list

                                // For example, 8 products fill two rows, so the tip cell is
                                // dropped and the dialog's own tip below the grid is shown in its
                                // place.
                                if (productList.size % 4 == 0) {
                                    expandCallback?.invoke()
                                }
                            }
                            // Flipped after the list is rebuilt, so the branch above tests the
                            // state the grid had before the click.
                            expanded = !expanded
                            // Rebinds every cell so the tip cell's arrow shows the new state.
                            notifyDataSetChanged()
                        }
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): TipViewHolder = TipViewHolder(
                    OrderExpandItemBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            })

            // Chooses the view type by item class: a String is the tip, anything else is a
            // product.
            onItemViewType { position, list ->
                when (list[position]) {
                    is String -> TYPE_TIP
                    else -> TYPE_PRODUCT
                }
            }
        }
    }

    /**
     * Holds the tip cell's binding so onBind can set its text, arrow and click handling.
     */
    class TipViewHolder(val binding: OrderExpandItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the product cell's binding so onBind can set the image, size, margins and tag.
     */
    class CoinProductViewHolder(val cartCoinProductBinding: CartCoinProductBinding) :
        RecyclerView.ViewHolder(cartCoinProductBinding.root)
}
