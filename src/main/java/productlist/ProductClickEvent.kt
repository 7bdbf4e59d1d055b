package productlist

import android.view.View
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.business.product.bean.Product

/**
 * What a product card asks its host to do: for the cart button, [AddToCart]/[SelectSku] with the card
 * ([view], the start of the add-to-cart animation) and its product; the timed cards send [TimeUp]/[Click]
 * when their countdown reaches 0.
 */
sealed class ProductClickEvent {

    /** The product has one SKU: add it to the cart as it is. */
    class AddToCart(val skuCode: String, val view: View, val product: Product) : ProductClickEvent()

    /** The product has several SKUs: open the SKU sheet with them. */
    class SelectSku(val productSKU: ProductSKU, val view: View, val product: Product) : ProductClickEvent()

    /** A limited-time card's countdown reached 0. */
    object TimeUp : ProductClickEvent()

    /** A flash-sale card's countdown reached 0. */
    object Click : ProductClickEvent()
}
