package com.brivinix.app.discovery.viewmodel

import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.utils.MoshiUtils

// Carries the generic list type through its superclass for Moshi.
internal class ProductListTypeToken : MoshiUtils.MoshiTypeReference<List<Product>>()
