/*
 * Holds the products, delivery address and add-on data passed to order confirmation, and can be
 * written into a Parcel. Products are grouped in ProductList entries, each with a source code and
 * an optional title and colour. The mutating methods change a group's list in place only when it
 * is an ArrayList at runtime. getEntityBySKU builds the one-group, one-item case for buying a
 * single SKU.
 */
package com.brivinix.app.common.business.cart.bean

import android.os.Parcelable
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.product.bean.Tag
import com.brivinix.app.framework.widget.ComPriceTextView
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class CartListForOrderEntity(val list: List<ProductList>,
                                  val addressBean: ReceiveAddressBean? = null,
                                  val addOn : QueryCartProductResponse.AddOn? = null) : Parcelable {

    /**
     * Stops at the first group holding an add-on product; with no groups, or none holding one, the
     * result is false.
     */
    fun haveAddOnProduct(): Boolean {
        list.forEach { productList ->
            val findAddOnProduct = productList.list.find {
                it.isAddOnProduct()
            }

            if (findAddOnProduct != null) {
                return true
            }
        }
        return false
    }

    fun removeAddOnProduct() {
        list.forEach { productList ->
            if (productList.list is ArrayList) {

                // Collects the matches first and removes them afterwards, so the list is not
                // changed while it is being walked.
                productList.list.filter {
                    it.isAddOnProduct()
                }.also {
                    productList.list.removeAll(it)
                }


            }
        }
    }

    @Parcelize
    data class ProductList(val list : List<CartProductEntity>,
                           val skuSourceCode : String? = null,
                           var skuSourceTitle : String? = null,
                           var skuSourceTitleColor : String? = null) : Parcelable {


        /**
         * Title and colour are always copied; the first product is replaced by a copy carrying the
         * shop, product name and activity fields, each null when productSimpleInfo is null.
         */
        fun updateInfoByDirectModel(confirmOrderInfo: ConfirmOrderInfo) {

            skuSourceTitle = confirmOrderInfo.skuSourceTitle
            skuSourceTitleColor = confirmOrderInfo.skuSourceTitleColor

            // 用 确认订单 信息 更新 首个商品 的 店铺 与 活动 内容
            (list as? ArrayList)?.let { mList ->
                val productSimpleInfo = confirmOrderInfo.productSimpleInfo

                mList.getOrNull(0)?.copy(
                    shopName = productSimpleInfo?.shopName,
                    shopImage = productSimpleInfo?.shopImage,
                    productName = productSimpleInfo?.productName,
                    activityTagImage = productSimpleInfo?.activityTagImage,
                    activityTag = productSimpleInfo?.activityTag
                )?.also {
                    // Clearing before adding leaves the copy as the only item, so any products
                    // after the first are dropped; an empty list is left unchanged.
                    mList.clear()
                    mList.add(it)
                }
            }
        }
    }

    companion object {

        /**
         * Example: a SKU with no sellPrice gives one group with one item priced at zero, holding
         * the given quantity and skuSourceCode.
         */
        fun getEntityBySKU(sku : ProductSKU.SKU, quantity : Int, skuSourceCode : String) : CartListForOrderEntity {
            val productList = ProductList(
                arrayListOf(
                    CartProductEntity(skuCode = sku.skuCode ?: "",
                        skuImage = sku.image?.url,
                        tagList = sku.skuTagList?.map {
                            Tag(tagName = it.text, tagImg = it.image)
                        } ?: mutableListOf(),
                        sellPrice = sku.sellPrice?.toBigDecimal() ?: BigDecimal.ZERO,

                        // 库存 缺失 时 按 1 处理
                        stock = sku.sellStock?.toInt() ?: 1,
                        quantity = quantity,
                        buyLimit = sku.buyLimit,
                        currency = ComPriceTextView.currency,
                        productCode = sku.productCode,
                        status = "1",
                        skuSpecValues = sku.specValues
                    )
                ),
                skuSourceCode = skuSourceCode
            )

            // Address and add-on are whatever CartManager's LiveData holds at this moment, and are
            // null if nothing has been set.
            return CartListForOrderEntity(
                list = arrayListOf(productList),
                addressBean = CartManager.getInstance().getAddressLiveData().value,

                addOn = CartManager.getInstance().getAddOnLiveData().value
            )
        }
    }
}
