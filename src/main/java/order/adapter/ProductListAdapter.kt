package order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cart.binding.CartItemOrderCartProductBinding
import app.cart.binding.CartProductItemBinding
import app.framework.extension.loadImage
import com.brivinix.app.cart.business.order.vm.OrderViewModel
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.framework.widget.ComIncreaseDecrease
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The products of one delivery group on the order confirm screen: a row of thumbnails
 * ([Orientation.HORIZONTAL]) or a list with names ([Orientation.VERTICAL]). Each has a quantity
 * stepper; a change goes to the order view model, which updates the cart and prices the order
 * again. Add-on products stop at the add-on limit of the cart.
 */
class ProductListAdapter(
    private val orientation: Orientation,
    private val orderViewModel: OrderViewModel,
) : BaseQuickAdapter<CartProductEntity, RecyclerView.ViewHolder>() {

    enum class Orientation { HORIZONTAL, VERTICAL }

    class HorizontalHolder(val binding: CartProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    class VerticalHolder(val binding: CartItemOrderCartProductBinding) : RecyclerView.ViewHolder(binding.root)

    private var needUseCoin = true

    /** Called with the product and whether its quantity went up, before the cart is updated. */
    var onQuantityChanged: (CartProductEntity, Boolean) -> Unit = { _, _ -> }

    /** How many of each add-on product the cart allows; null when there is no limit. */
    val exchangeLimit: Int?
        get() = orderViewModel.cartListForOrder?.addOn?.addOnSkuQuantityLimit

    fun setNeedUseCoin(needUseCoin: Boolean) {
        this.needUseCoin = needUseCoin
    }

    /** True when the add-on products of this list already reach the add-on limit. */
    fun isLimitReached(): Boolean {
        val limit = exchangeLimit ?: return false
        return items.filter { it.isAddOnProduct() }.sumOf { it.quantity } >= limit
    }

    fun updateCart(entity: CartProductEntity, isIncrease: Boolean) {
        CartUpdateHandler(orderViewModel).updateCart(entity, isIncrease)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (orientation) {
            Orientation.HORIZONTAL -> HorizontalHolder(CartProductItemBinding.inflate(inflater, parent, false))
            Orientation.VERTICAL -> VerticalHolder(CartItemOrderCartProductBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: CartProductEntity?) {
        item ?: return
        val price = item.getProductPrice(needUseCoin).toPlainString()
        when (holder) {
            is HorizontalHolder -> holder.binding.apply {
                productImg.loadImage(item.overrideImage ?: item.skuImage)
                productImgTag.isVisible = !item.activityTagImage.isNullOrEmpty()
                item.activityTagImage?.let { productImgTag.loadImage(it) }
                productPrice.setPrice(price = price, bean = item.currency)
                bindStepper(btnChangeProductCount, item)
            }

            is VerticalHolder -> holder.binding.apply {
                productImg.loadImage(item.overrideImage ?: item.skuImage)
                productName.text = item.productName
                productDesc.text = item.skuSpecValues?.joinToString("/")
                shopInfoLayout.isVisible = !item.shopName.isNullOrEmpty()
                shopName.text = item.shopName
                tvTagParent.isVisible = !item.activityTag.isNullOrEmpty()
                tvTag.text = item.activityTag
                productPrice.setPrice(price = price, bean = item.currency)
                bindStepper(btnChangeProductCount, item)
            }
        }
    }

    private fun bindStepper(stepper: ComIncreaseDecrease, item: CartProductEntity) {
        stepper.countChange = null
        stepper.maxSize = listOfNotNull(item.stock, item.buyLimit).minOrNull() ?: Int.MAX_VALUE
        stepper.defaultCount = item.quantity
        stepper.increaseMaxListener = IncreaseLimitChecker(item, this, stepper)
        stepper.countChange = { IncreaseQuantityHandler(this, item).invoke(it) }
    }

    companion object {
        fun create(orientation: Orientation, list: List<CartProductEntity>, orderViewModel: OrderViewModel) =
            ProductListAdapter(orientation, orderViewModel).apply { submitList(list) }
    }
}
