/*
 * Picks the message to show for an error, given a fallback text and an optional code. When a
 * server message has no code, it only gets a network check. Any other code goes to the
 * ClientErrors table, which maps known codes to fixed string resources and blanks out address and
 * price-change errors. Every other code keeps the given text unless the device is offline.
 */
package com.brivinix.app.framework.utils

import androidx.annotation.StringRes
import app.framework.extension.getStringRes
import com.brivinix.app.framework.R

sealed class Errors {
    fun getString(@StringRes resId: Int): String {
        return getStringRes(resId)
    }
    
    data object ClientErrors : Errors() {
        // 本地定义的报错code
        private const val CLIENT_ERROR_CODE_NO_NETWORK = -10000
        const val ERROR_CART_SKU_DELETED = 70001
        const val ERROR_CART_SKU_OFF_SHELF = 70002
        const val ERROR_CART_SKU_STOCK = 70003
        const val ERROR_CART_ADDRESS = 70004
        const val ERROR_CART_TO_MAX = 70005
        const val ERROR_CART_PRICE_CHANGE = 70006
        const val ERROR_ACTIVITY_PRICE_OUT_DATE = 70010
        const val ERROR_CREATE_ORDER_FAILED = 70103
        const val ERROR_RECHARGE_CHANGE = 70108
        
        /**
         * @param clientError 外部传进来的报错文本，优先使用
         * @param errorCode 错误code，有的错误内容固定，需要使用对应错误码来匹配文本
         */
        fun getErrorMessage(clientError: String, errorCode: Int? = null): String {
            // A null errorCode matches no branch and reaches else. For example, 70003 always
            // yields the stock message, while 30101 returns clientError when online and the
            // network message when offline.
            return when (errorCode) {
                CLIENT_ERROR_CODE_NO_NETWORK -> getString(R.string.error_network)
                
                ERROR_CART_TO_MAX -> getString(R.string.error_cart_max_limit)
                
                // 库存不足
                ERROR_CART_SKU_STOCK -> getString(R.string.error_cart_max_edit_size)
                
                // 商品已删除或者不可售
                ERROR_CART_SKU_DELETED, ERROR_CART_SKU_OFF_SHELF -> getString(R.string.error_cart_sku_deleted)
                
                // 地址错误，不提示
                ERROR_CART_ADDRESS -> ""
                
                // 购物车价格改变，不提示
                ERROR_CART_PRICE_CHANGE -> ""
                
                // 活动价格过期了
                ERROR_ACTIVITY_PRICE_OUT_DATE -> return getString(R.string.error_cart_activity_price_out_date)
                
                // 其它情况默认先看有无网络
                else -> return if (NetworkUtils.hasNetworkConnect()) clientError else getString(
                    R.string.error_network
                )
            }
        }
        
        /**
         * 优先传 string ， 其次用当前方法加 resId
         */
        fun getErrorMessageByResId(@StringRes resId: Int, errorCode: Int? = null): String {
            // Resolves resId first, so that text becomes the fallback returned by the else branch.
            return getErrorMessage(getString(resId), errorCode)
        }
        
    }
    
    data object ServerErrors : Errors() {
        /**
         * None of these codes has its own branch in ClientErrors.getErrorMessage, so each one
         * returns the server text when online.
         */
        const val ERROR_PRODUCT_NOT_EXIST = 30101
        const val ERROR_SKU_NOT_EXIST = 30102
        const val ERROR_PRODUCT_DISABLE = 30103
        const val ERROR_PRODUCT_SKU_NOT_EXIST = 30104
        const val ERROR_ORDER_IS_EXPIRED = 90001
        const val ERROR_ORDER_IS_PAYED = 90002
        const val ERROR_UNDELIVERABLE_ADDRESS = 70007
        const val ERROR_PAGE_NOT_EXIST = 100001
        
        fun getErrorMessage(serverError: String, errorCode: Int? = null): String {
            when (errorCode) {
                null -> {
                    return if (NetworkUtils.hasNetworkConnect()) serverError else getStringRes(R.string.error_network)
                }
                
                else -> return ClientErrors.getErrorMessage(serverError, errorCode)
            }
        }
    }
    
}
