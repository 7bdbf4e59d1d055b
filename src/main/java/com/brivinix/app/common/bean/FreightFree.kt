/*
 * Holds a free-shipping flag as a string matching the constants below.
 */
package com.brivinix.app.common.bean

data class FreightFree(
    val freeFreight: String //0不免运费 1免运费
)

const val FREIGHT_FREE = "1"
const val FREIGHT_UN_FREE = "0"
