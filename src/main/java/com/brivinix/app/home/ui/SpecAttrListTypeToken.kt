/*
 * Captures List<ProductSKU.OneSKUSpecAttr> as a runtime type for Moshi adapter lookup.
 */
package com.brivinix.app.home.ui

import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.framework.utils.MoshiUtils

class SpecAttrListTypeToken : MoshiUtils.MoshiTypeReference<List<ProductSKU.OneSKUSpecAttr>>()
