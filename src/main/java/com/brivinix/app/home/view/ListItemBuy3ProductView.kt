/*
 * Shows one product row in an Epoxy list and keeps its add icon in step with the shared cart.
 * Epoxy sets product and the callbacks, then onPropsSet binds the image, stock label, prices and
 * clicks. While attached to a window the view observes CartManager's cartList through its
 * activity, so each cart change reruns refreshAddButton; detaching removes that observer. The
 * first SKU decides between the added state, which has no click action, and the add state, which
 * reports an AddToCart event through onAddClick.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.home.R
import contextutils.unwrapContext
import app.home.binding.Buy3ProductItemBinding
import discount.DiscountType
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.KotlinExtendUtils.requireLogin
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.loadImage
import productlist.ProductClickEvent

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class  ListItemBuy3ProductView : FrameLayout {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Read when a click happens, so a callback set after binding is still the one invoked.
     */
    @set:CallbackProp var onItemClick: ((product: Product) -> Unit)? = null
    @set:CallbackProp
    var onAddClick: ((event: ProductClickEvent) -> Unit)? = null

    @set:ModelProp
    var product: Product? = null



    /**
     * Inflated and attached to this FrameLayout on first access, which is the first bind or cart
     * refresh.
     */
    private val mBinding: Buy3ProductItemBinding by lazy {
        Buy3ProductItemBinding.inflate(LayoutInflater.from(context), this, true)
    }



    init {
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                observeCart()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Pairs with observeCart so a detached view stops receiving cart updates.
                CartManager.instance.cartList.removeObserver(cartListObserver)
            }
        })
    }

    private fun observeCart() {

        // Without an AppCompatActivity behind the context no observer is added, and the icon
        // changes only on bind or click.
        val activity = context.unwrapContext() as? AppCompatActivity
        if (activity != null) {
            CartManager.instance.cartList.observe(activity, cartListObserver)
        }
    }



    private val quantityDiscountObserver = androidx.lifecycle.Observer<String> {
        if(it == DiscountType.QuantityDiscount.value) {
            refreshAddButton()
        }

    }

    private val cartListObserver = androidx.lifecycle.Observer<List<com.brivinix.app.common.business.cart.bean.CartProductEntity>> {
        refreshAddButton()
    }



    /**
     * Returns without touching the icon when the product has no first SKU or that SKU has no
     * skuCode.
     */
    private fun refreshAddButton() {

        val skuCode = product?.skuList?.getOrNull(0)?.skuCode ?: return
        if (CartManager.instance.containsSku(skuCode)) {
            resetAddButton()
        } else {
            mBinding.ivAdd.setImageResource(R.drawable.home_ic_add_before)
            mBinding.ivAdd.setOnSingleClickListener {
                // Checked again at click time because the cart may have changed since this
                // listener was set.
                if (CartManager.instance.containsSku(skuCode)) {
                    resetAddButton()
                } else {
                    product?.skuList?.getOrNull(0)?.skuCode?.let { skuCode ->
                        context?.let { KotlinExtendUtils.getActivity(it) }?.let { activity ->
                            activity.requireLogin {
                                // The icon switches to the added state right after the callback,
                                // without waiting for the cart to update.
                                onAddClick?.invoke(ProductClickEvent.AddToCart(skuCode,this.mBinding.root,product!!))
                                resetAddButton()
                            }
                        }
                    }
                }
            }
        }

    }
    /**
     * Clearing the listener leaves the added state with no click action until refreshAddButton
     * sets one again.
     */
    private fun resetAddButton() {
        mBinding.ivAdd.setImageResource(R.drawable.home_ic_add_after)
        mBinding.ivAdd.setOnClickListener(null)
    }

    private fun bindProduct(product: Product) {

        // The size helper is called only for a non-empty url.
        val url = if (product.url.isNullOrEmpty()) {
            ""
        } else {
            ImageSizeHelper.getHomeBuy3ProductUrl(product.url!!, null)
        }

        // productImage
        mBinding.ivProduct.loadImage(url)

      //not stock
        if (product.noInventory) {
            mBinding.tvProductOut.visibility = VISIBLE
        } else {
            mBinding.tvProductOut.visibility = GONE
        }
        // productPrice
        product.sellPrice?.let { price->
            mBinding.tvPrice.setPrice(
                price = price,
            )
        }

        // originPrice
        product.linePrice?.let { originalPrice->
            mBinding.tvOriginalPrice.setPrice(
                price = originalPrice,
                strikethrough = true,
            )
        }
        // Neither price view is cleared when its price is null, so a reused view keeps its earlier
        // text, and the strike-through flag is set here even without linePrice.
        mBinding.tvOriginalPrice.paintFlags = mBinding.tvOriginalPrice.paintFlags or  Paint.STRIKE_THRU_TEXT_FLAG
        //CLICK

        mBinding.ivProduct.setOnSingleClickListener { v->  onItemClick?.invoke(product) }

        // Runs on every bind, so a recycled view picks up the new product's cart state at once.
        refreshAddButton()

    }

    @AfterPropsSet
    fun onPropsSet() {

       product?.let {

           bindProduct(it)

       }
    }
}
