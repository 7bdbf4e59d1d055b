/*
 * Holds a nullable short link; @Keep stops code shrinking from removing or renaming it.
 */
package com.brivinix.app.common.bean

import androidx.annotation.Keep

@Keep
data class EncodeLinkData(val shortLink: String?)
