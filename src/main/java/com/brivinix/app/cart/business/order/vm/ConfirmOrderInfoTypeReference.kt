package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.framework.utils.MoshiUtils

/**
 * ConfirmOrderInfo 的泛型类型引用，供 Moshi 解析使用
 */
internal class ConfirmOrderInfoTypeReference : MoshiUtils.MoshiTypeReference<ConfirmOrderInfo>()
