/*
 * Text helpers: price formatting that rounds down, lookup of an index label for text using an
 * index built once and cached, and a truncate extension.
 */
package com.brivinix.app.common.utils

import android.icu.text.AlphabeticIndex
import config.ToggleConfig
import logging.Logger
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object StringUtils {

    /**
     * @param price 商品价格
     * @param precision 小数位数 默认 2
     * 价格格式，向下取整 floor
     */
    fun formatPrice(price: String, precision: Int = 2): String {
        return try {
            val decimal = BigDecimal(price)

            // The pattern has one "0" per decimal place, so precision 2 gives "0.00", and with
            // FLOOR "1.239" formats as "1.23".
            val sb = StringBuilder("0.")
            for (j in 0 until precision) {
                sb.append("0")
            }
            val df = DecimalFormat(sb.toString())
            df.roundingMode = RoundingMode.FLOOR
            df.format(decimal)
        } catch (e: Exception) {
            e.printStackTrace()
            price
        }
    }

    //获取拼音首字母
    fun getFirstLetter(text: String): String {
        val startTime = System.currentTimeMillis()
        // The index is built on the first call with the configured locale and then reused by later
        // calls.
        if (alphabeticIndex == null) {
            alphabeticIndex = AlphabeticIndex<Any>(ToggleConfig.config().locale).buildImmutableIndex()
        }
        val result = alphabeticIndex?.run {
            val bucketIndex = getBucketIndex(text)
            // Returns the label of the bucket the text falls into; a null index gives "".
            getBucket(bucketIndex).label
        }

        val costTime = System.currentTimeMillis() - startTime
        Logger.info("getFirstLetter time=${costTime / 1000f}s",)

        return result ?: ""
    }

    fun String.truncate(maxLength:Int):String{
        // "abcdef".truncate(3) gives "abc"; strings of maxLength or fewer characters are returned
        // as they are.
        return if(this.length>maxLength){
            this.substring(0,maxLength)
        }else{
            this
        }
    }

    private var alphabeticIndex: AlphabeticIndex.ImmutableIndex<Any>? = null
}
