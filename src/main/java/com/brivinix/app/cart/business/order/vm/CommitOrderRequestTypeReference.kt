/*
 * Captures CommitOrderRequest as the MoshiUtils.MoshiTypeReference type argument.
 */
package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.order.bean.CommitOrderRequest
import com.brivinix.app.framework.utils.MoshiUtils

internal class CommitOrderRequestTypeReference :
    MoshiUtils.MoshiTypeReference<CommitOrderRequest>()
