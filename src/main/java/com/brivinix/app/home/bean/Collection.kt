/*
 * Pairs an optional image with a description; both default to null.
 */
package com.brivinix.app.home.bean

import com.brivinix.app.common.bean.Image

data class Collection(val image: Image? = null, val desc: String? = null)
