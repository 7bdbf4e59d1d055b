/*
 * Captures the full generic type ApiResponse<CommitOrderResult> as a type reference, so its nested
 * type argument survives erasure for MoshiUtils.
 */
package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.order.bean.CommitOrderResult
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils

internal class CommitOrderResponseTypeReference :
    MoshiUtils.MoshiTypeReference<ApiResponse<CommitOrderResult>>()
