/*
 * Implements ProductRepository by forwarding each call to ProductService.
 */
package preload

import com.brivinix.app.common.bean.SubscribeStockNoticeRequest
import repository.ProductRepository
import service.ProductService

/**
 * [ProductRepository] on the product service.
 */
class ProductRepositoryImpl(private val service: ProductService) : ProductRepository {
    /**
     * All arguments pass through unchanged, and nullable ones reach the service as null.
     */
    override suspend fun fetchDetails(productCode: String, skuCode: String?, entranceType: Int?, token: String?, addressId: String?) =
        service.fetchDetails(productCode, skuCode, entranceType, token, addressId)

    /**
     * Wraps the product code in a SubscribeStockNoticeRequest, which is the body the service
     * takes.
     */
    override suspend fun subscribeStockNotice(code: String) =
        service.subscribeStockNotice(SubscribeStockNoticeRequest(productCode = code))
}
