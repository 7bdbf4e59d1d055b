package com.brivinix.app.home.ui.lowprice.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.framework.extension.loadImage
import app.framework.ui.BaseFragment
import app.home.binding.LowPriceCartBinding
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.home.bean.LowPriceCartInfo
import router.Router2

/**
 * The low-price page's bottom cart: how far the cart is toward the page's offer, as the shop
 * words it (type 1), or the price to pay once the offer is reached (type 2). It is fetched again
 * whenever the cart changes, and a tap opens the cart.
 */
class CartFragment : BaseFragment<LowPriceCartBinding>() {

    // The page's own view model: the activity fetches it first when the page opens.
    private val viewModel: BottomCartViewModel by activityViewModels()

    private val topicId: String by lazy { arguments?.getString("extra_id") ?: "" }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): LowPriceCartBinding =
        LowPriceCartBinding.inflate(inflater, container, false)

    override fun LowPriceCartBinding.initView() {
        cardCart.setOnClickListener { Router2.build("/cart/cart").navigate(requireActivity()) }
        tvCart.setOnClickListener { Router2.build("/cart/cart").navigate(requireActivity()) }
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BottomCartViewModel.Event.DataEvent -> showInfo(event.data)
                is BottomCartViewModel.Event.ErrorEvent -> if (event.isServerError) {
                    displayServerToast(event.msg)
                } else {
                    displayClientToast(event.msg)
                }
            }
        }
        // Each change of the cart (an item added here or anywhere else) moves the offer on.
        CartManager.get().getItemsLiveData().observe(viewLifecycleOwner) { viewModel.fetchCartInfo(topicId) }
    }

    private fun LowPriceCartBinding.showInfo(info: LowPriceCartInfo) {
        imgTipBg.loadImage(info.bannerBgImage)
        imgTip.loadImage(info.bannerImage)
        tvTipCart.text = info.bannerTitle
        layoutStatus1.isVisible = info.type != 2
        layoutStatus2.isVisible = info.type == 2
        tvContent.text = info.bodyDesc1
        tvDiscount.text = info.bodyDesc2
        tvDiscountTip.text = info.bodyDesc3
        tvTip.text = info.leftConfirmTips
        tvPrice.setPrice(price = info.price ?: "", bean = info.currency)
        tvPayTip.text = listOfNotNull(info.bodyDesc4, info.bodyDesc5).joinToString(" ")
    }

    /** The cart icon that the add-to-cart animation flies to, and the views that move with it. */
    fun getTabSupplier(): (() -> Pair<View, List<View>>?)? = {
        if (view == null) null else Pair(mBinding.imgCart, listOf<View>(mBinding.cardCart))
    }

    companion object {
        fun newInstance(topicId: String): CartFragment = CartFragment().apply {
            arguments = Bundle().apply { putString("extra_id", topicId) }
        }
    }
}
