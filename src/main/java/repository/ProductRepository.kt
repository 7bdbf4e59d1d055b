package repository

import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.home.bean.ProductDetails

/**
 * Product details and stock notices of the product details page.
 */
interface ProductRepository {
    suspend fun fetchDetails(
        productCode: String,
        skuCode: String?,
        entranceType: Int?,
        token: String?,
        addressId: String?,
    ): ApiResponse<ProductDetails>

    /** Asks to be told when the product (its SKU) is back in stock. */
    suspend fun subscribeStockNotice(code: String): ApiResponse<Boolean>
}
