/*
 * Captures List<CartProductEntity> as a supertype argument so readCartProductsCache can get the
 * full parameterized type.
 */
package com.brivinix.app.common.business.cart

import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.framework.utils.MoshiUtils

internal class CartProductListType : MoshiUtils.MoshiTypeReference<List<CartProductEntity>>()
