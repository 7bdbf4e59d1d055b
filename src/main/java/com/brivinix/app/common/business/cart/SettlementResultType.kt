/*
 * Captures CartManager.CartSummary as a type argument for readSettlementCache's Moshi adapter.
 */
package com.brivinix.app.common.business.cart

import com.brivinix.app.framework.utils.MoshiUtils

internal class SettlementResultType : MoshiUtils.MoshiTypeReference<CartManager.CartSummary>()
