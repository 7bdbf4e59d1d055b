/*
 * Renders a cart header for one store's exchange-buy offer: a description framed by a leading tag
 * icon and a trailing help icon, a "buy more" link and an embedded product list. The host sets
 * fragmentManager, animationViewProvider, coroutineScope and refreshList, then calls
 * initProductList, which copies them into the list before loading data. setAddOn hands the offer
 * to the list and wires the link, which either opens the list's exchange dialog or follows the
 * offer's bill deep link.
 */
package com.brivinix.app.cart.business.cart.ui.widget

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.CoroutineScope

import com.brivinix.app.cart.R
import com.brivinix.app.common.business.cart.bean.QueryCartProductResponse
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.widget.dialog.BottomDialog

import app.cart.binding.CartDialogExchangeBuyRuleBinding
import app.cart.binding.ViewCartTopExchangeBuyBinding

import app.cache2.DeepLinkRouter

import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener

import androidx.core.text.HtmlCompat

/**
 * description：购物车单店铺换购或加价购
 */
class ViewCartTopExchangeBuy @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this LinearLayout's children
     * during construction.
     */
    private val binding: ViewCartTopExchangeBuyBinding =
        ViewCartTopExchangeBuyBinding.inflate(LayoutInflater.from(context), this, true)

    var fragmentManager: FragmentManager? = null
    var animationViewProvider: (() -> View?)? = null
    var coroutineScope: CoroutineScope? = null
    var refreshList: (() -> Unit)? = null

    /**
     * Tapping the description opens a bottom sheet with the rules; the close icon and the confirm
     * button both only dismiss it.
     */
    init {
        binding.exchangeBuyText.setOnSingleClickListener {
            BottomDialog(context).apply {
                val exchangeDialog = CartDialogExchangeBuyRuleBinding.inflate(LayoutInflater.from(context))
                exchangeDialog.titleBar.closeView.setOnClickListener {
                    dismiss()
                }
                exchangeDialog.confirm.setOnClickListener {
                    dismiss()
                }
                setContentView(exchangeDialog.root)
                show()
            }
        }
    }

    /**
     * Values are copied at call time, so changing these properties later does not reach the list
     * unless this is called again.
     */
    fun initProductList(data: MutableList<Product>) {
        binding.productList.animationViewProvider = animationViewProvider
        binding.productList.coroutineScope = coroutineScope
        binding.productList.fragmentManager = fragmentManager
        binding.productList.refreshList = refreshList
        binding.productList.initData(data)
    }

    fun setAddOn(addOn: QueryCartProductResponse.AddOn) {
        binding.productList.addOn = addOn
        // Without a description the text keeps its previous content; only the link below is
        // updated.
        addOn.addOnDescription?.let {
            // ALIGN_CENTER exists only from API 29 (Q); older versions use ImageSpan's default
            // bottom alignment.
            val startSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(context, R.drawable.ic_cart_all_exchange_buy_tag, ImageSpan.ALIGN_CENTER)
            } else {
                ImageSpan(context, R.drawable.ic_cart_all_exchange_buy_tag)
            }
            val startSpanText = SpannableStringBuilder("# ")
            // The span covers index 0 to 1, so the image replaces the "#" and the space stays as a
            // gap before the text.
            startSpanText.setSpan(startSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.exchangeBuyText.text = startSpanText

            // The description is parsed as HTML with flag 0, the legacy mode, and appended after
            // the tag icon.
            binding.exchangeBuyText.append(HtmlCompat.fromHtml(it, 0))

            val endSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(context, R.drawable.ic_cart_exchange_buy_help, ImageSpan.ALIGN_CENTER)
            } else {
                ImageSpan(context, R.drawable.ic_cart_exchange_buy_help)
            }
            val endSpanText = SpannableStringBuilder(" #")
            // The span runs from 1 to length 2, covering only the "#", so the leading space
            // separates the text from the help icon.
            endSpanText.setSpan(endSpan, 1, endSpanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.exchangeBuyText.append(endSpanText)
        }
        // The label is chosen by canAddOn(), while the click handler below checks the canAddOn
        // field for "1".
        if (addOn.canAddOn()) {
            binding.buyMoreText.setText(R.string.cart_exchange_buy_to_view_more)
        } else {
            binding.buyMoreText.setText(R.string.cart_exchange_buy_to_buy_more)
        }
        // Each call replaces the listener, so only the latest offer is acted on.
        binding.buyMoreText.setOnSingleClickListener {
            addOn.exchangeBuyScheme()
        }
    }

    private fun QueryCartProductResponse.AddOn.exchangeBuyScheme() {
        // Only the string "1" opens the list's exchange dialog directly; any other value tries the
        // bill deep link first.
        if (canAddOn == "1") {
            binding.productList.openExchangeDialog()
        } else {
            val billSchema = billSchema
            // A null link falls back to the same exchange dialog instead of navigating.
            if (billSchema == null) {
                binding.productList.openExchangeDialog()
                return
            }
            DeepLinkRouter.openUriWithDefaults(context, billSchema)
        }
    }
}
