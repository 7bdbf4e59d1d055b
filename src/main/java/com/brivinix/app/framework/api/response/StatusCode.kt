/*
 * Integer constants compared against ApiResponse.code: 0 and -1 are request outcomes set by the
 * client framework, and the rest are business response codes.
 */
package com.brivinix.app.framework.api.response

object StatusCode {

    /**
     * ***************************** 接口框架提示码 *****************************
     */
    // 接口请求成功
    const val REQUEST_SUCCESS = 0
    // 接口请求失败
    const val REQUEST_FAILED = -1

    /**
     * ***************************** 接口业务响应码 *****************************
     */

    // 订单失效码
    const val ERROR_ORDER_INVALID = 70101

    const val ERROR_CODE_20250 = 20250
}
