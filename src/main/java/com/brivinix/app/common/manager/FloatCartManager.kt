package com.brivinix.app.common.manager

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brivinix.app.common.R
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.common.utils.addToCartAnimation
import com.brivinix.app.common.widget.CartFloatView
import com.brivinix.app.framework.utils.DensityUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.Router2

/**
 * The floating cart button of a product-list page (topics, search results, local mall, the web
 * page's JS bridge): it shows the cart count, opens the cart when tapped, and is the target of the
 * add-to-cart animation. One per activity; it adds itself to the activity's content on first use.
 */
class FloatCartManager @Inject constructor(private val activity: Activity) {

    private val floatView: CartFloatView by lazy { attach() }

    private fun attach(): CartFloatView {
        val view = CartFloatView(activity)
        val margin = DensityUtils.dpToPx(16)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END
        ).apply { setMargins(margin, margin, margin, margin) }
        activity.findViewById<ViewGroup>(android.R.id.content).addView(view, params)
        view.visibility = View.GONE
        view.setOnClickListener { Router2.build("/cart/cart").navigate(activity) }
        (activity as? LifecycleOwner)?.let { owner ->
            CartManager.instance.cartCount().observe(owner) { updateCount(view) }
        }
        return view
    }

    // The view is handed in while it is being made: the count observer can fire at once, inside floatView's lazy.
    private fun updateCount(view: CartFloatView = floatView) {
        view.findViewById<TextView>(R.id.tv_cart_product_count)?.let {
            val text = CartManager.instance.getCartCountText()
            it.text = text
            it.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun show() {
        floatView.visibility = View.VISIBLE
        updateCount()
    }

    fun hide() {
        floatView.visibility = View.GONE
    }

    // The names other pages use for the same button.
    fun showFloatCart() = show()
    fun hideFloatCart() = hide()
    fun showOrderBar() = show()
    fun hideOrderBar() = hide()

    fun getFloatCartView(): View = floatView

    /** The cart icon the add-to-cart animation flies to, and the views that bounce with it. */
    fun cartTargetProvider(): () -> Pair<View, List<View>>? = {
        if (floatView.visibility == View.VISIBLE) {
            Pair(floatView.findViewById<View>(R.id.image_cart) ?: floatView, listOfNotNull(floatView.findViewById(R.id.tv_cart_product_count)))
        } else {
            null
        }
    }

    fun getCartView(): () -> Pair<View, List<View>>? = cartTargetProvider()

    /**
     * Adds one piece of the SKU to the cart (sign-in is checked by the cart request), flies the
     * cart icon and calls [onAdded] when the cart took it.
     */
    fun addProduct(skuCode: String, token: String, traceParams: Pair<String, Map<String, Any>>?, onAdded: () -> Unit) {
        val owner = activity as? LifecycleOwner ?: return
        owner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                CartManager.instance.addToCart(
                    listOf(UpdateCartRequest.Cart(skuCode, 1, token)), showToast = true, onResult = traceParams
                )
            }
            if (result.isSuccess) {
                show()
                floatView.findViewById<View>(R.id.image_cart)?.let { it.addToCartAnimation(null, it) }
                onAdded()
            }
        }
    }
}
