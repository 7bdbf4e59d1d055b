package productlist

import android.view.View
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.business.product.bean.Product

/**
 * What a product card asks its host to do when its cart button is tapped; [view] is the card,
 * used as the start of the add-to-cart animation.
 */
sealed class ProductClickEvent(val view: View, val product: Product) {

    /** The product has one SKU: add it to the cart as it is. */
    class AddToCart(val skuCode: String, view: View, product: Product) : ProductClickEvent(view, product)

    /** The product has several SKUs: open the SKU sheet with them. */
    class SelectSku(val productSKU: ProductSKU, view: View, product: Product) : ProductClickEvent(view, product)
}
