package com.brivinix.app.cart.business.order.vm

import app.framework.vm.BaseViewModel
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.gallery.bean.MediaFileBean
import com.brivinix.app.common.business.order.bean.OrderPriceRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.BitmapUtils
import extension.ifElse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 订单确认页面ViewModel
 */
class OrderViewModel : BaseViewModel() {

    /**
     * 根据折扣码获取订单价格
     * @param discountCode 折扣码
     */
    private suspend fun fetchPricing(discountCode: String): ApiResponse<ConfirmOrderInfo.Pricing> {
        // The cart list for the order must be non-null here, or the call throws. The order type is
        // 0 for a recharge and 1 otherwise.
        return getOrderRepository().g(
            OrderPriceRequest(
                skuList = buildSkuList(
                    cartListForOrder = getCartListForOrder()!!,
                    confirmOrderInfo = getConfirmOrderInfo()?.pricing?.solutionList,
                    remarkList = getConfirmOrderInfo()?.remarkList,
                ),
                receiveAddress = getReceiveAddress(),
                orderType = ifElse(isRecharge, 0, 1),
                source = 0,
                orderDiscountCode = discountCode,
            )
        )
    }

    /**
     * 上传备注图片
     * @param mediaBeanList 包含附件的列表
     * @param needProcessImage 为true时直接使用原图路径，否则先压缩图片
     */
    private suspend fun uploadRemarkImages(
        mediaBeanList: List<MediaFileBean>,
        needProcessImage: Boolean
    ) {
        //按需压缩图片，得到本地路径
        val localPathList = ArrayList<String>()
        // Compression runs in the caller's context, and only the upload is moved to the IO
        // dispatcher. A path is skipped when compression returns null.
        mediaBeanList.forEach {
            (if (needProcessImage) it.path else BitmapUtils.compressBitmap(it.path))?.run {
                localPathList.add(this)
            }
        }
        //调用图片上传api
        val imgKeyResp = withContext(Dispatchers.IO) {
            getAppRepository().fetchImagesByKeys(urlList = localPathList)
        }
        val uploadBeanList = ArrayList<ConfirmOrderInfo.ImageUploadBenFilePath>()
        // Success requires one returned key per input media item, for example 3 images giving 3
        // keys. Keys are then paired with local paths by index, so the response order must match
        // the upload order.
        if (ApiResponse.isSuccess(imgKeyResp) && mediaBeanList.size == imgKeyResp.data!!.size) {
            repeat(mediaBeanList.size) {
                uploadBeanList.add(
                    ConfirmOrderInfo.ImageUploadBenFilePath(
                        localPathList[it],
                        imgKeyResp.data!![it].url
                    )
                )
            }
            getUiState().setValue(OrderViewState.FetchRemarkUploadSuccessState(uploadBeanList))
        } else {
            // Any failure, including a count mismatch, is reported with the response's error
            // message.
            getUiState().setValue(OrderViewState.FetchRemarkUploadFailedState(imgKeyResp.errorMsg))
        }
    }

    /**
     * ViewState密封类
     */
    sealed class OrderViewState {
        /**
         * 上传文件成功
         */
        class FetchRemarkUploadSuccessState(val uploadBeanList: List<ConfirmOrderInfo.ImageUploadBenFilePath>) :
            OrderViewState()

        /**
         * 上传文件失败
         */
        class FetchRemarkUploadFailedState(val errorMsg: String) : OrderViewState()
    }

    /**
     * 购物车添加或删除
     * @param productSkuId 商品规格id
     * @param isDelete 是否删除
     * @param isPreSale 是否预售
     */
    private suspend fun addOrDeleteCart(productSkuId: String, isDelete: Boolean, isPreSale: String) {
        CartManager.getInstance()
            .forceLoad(
                needCalPricing = false,
                productSkuId = productSkuId,
                selectedStatus = ifElse(isDelete, "1", "0"),
                isPreSale = isPreSale,
            ) {
                // After the load completes, selected products are synced first, then order info is
                // refreshed without a loading indicator.
                syncSelectedProducts(list = it)
                refreshOrderInfo(
                    needLoading = false, isDelete = isDelete, productSkuId = productSkuId, isPreSale = isPreSale
                )
            }
    }

}
