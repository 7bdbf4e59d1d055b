/*
 * Captures QueryCartProductResponse.AddOn as a supertype argument for readAddOnCache's Moshi
 * adapter lookup.
 */
package com.brivinix.app.common.business.cart

import com.brivinix.app.common.business.cart.bean.QueryCartProductResponse
import com.brivinix.app.framework.utils.MoshiUtils

internal class AddOnType : MoshiUtils.MoshiTypeReference<QueryCartProductResponse.AddOn>()
