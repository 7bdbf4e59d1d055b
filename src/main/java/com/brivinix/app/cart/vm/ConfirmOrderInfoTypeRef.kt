/*
 * Its generic superclass carries the ConfirmOrderInfo type argument that is used to build a Moshi
 * adapter.
 */
package com.brivinix.app.cart.vm

import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.framework.utils.MoshiUtils

class ConfirmOrderInfoTypeRef : MoshiUtils.MoshiTypeReference<ConfirmOrderInfo?>()
