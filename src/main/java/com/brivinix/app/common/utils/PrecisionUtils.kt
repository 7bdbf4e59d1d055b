/*
 * Formats and checks money amounts. The string checks parse with BigDecimal and turn a parse
 * failure into a logged error and false. The price formatters share one DecimalFormat helper that
 * always rounds down.
 */
package com.brivinix.app.common.utils

import logging.Logger
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object PrecisionUtils {

    /**
     * The pattern is built from the flags: grouping adds thousands separators, and needZero forces
     * precision fraction digits. For example, 1234.567 with the defaults plus needZero gives
     * "1,234.56". FLOOR rounds toward negative infinity, so -1.234 gives -1.24.
     */
    private fun floorFormat(
        amount: BigDecimal,
        precision: Int = 2,
        needZero: Boolean = false,
        needSplit: Boolean = true,
    ): String {

        val formatterBuilder = StringBuilder(
            if (needSplit)
                "###,###,###,###,##0."
            else "0."
        )
        val label = if (!needZero){
            "#"
        }else{
            "0"
        }
        for (i in 0 until precision) {
            formatterBuilder.append(label)
        }
        return DecimalFormat(formatterBuilder.toString()).apply {
            roundingMode = RoundingMode.FLOOR
        }.format(amount)
    }

    /**
     * JvmName keeps this extension from clashing on the JVM with the plain isZeroNumber(String)
     * below. "0.00" counts as zero because compareTo ignores scale.
     */
    @JvmName("isZeroNumberOf")
    fun String.isZeroNumber(): Boolean {
        return runCatching {
            BigDecimal(this).compareTo(BigDecimal.ZERO) == 0
        }.onFailure {
            Logger.e(IllegalStateException("parserNumberError", it))
        }.getOrDefault(false)
    }

    @JvmName("isZeroOrNullOf")
    fun String?.isZeroOrNull(): Boolean {
        return if (isNullOrBlank()) {
            true
        } else {
            isZeroNumber()
        }
    }

    @JvmName("isPositiveNumberOf")
    fun String.isPositiveNumber(): Boolean {
        return runCatching {
            BigDecimal(this).compareTo(BigDecimal.ZERO) > 0
        }.onFailure {
            Logger.e(IllegalStateException("parserNumberError", it))
        }.getOrDefault(false)
    }

    fun String.paddingZeroIfNeed(
        precision: Int = 2,
    ): String {
        // A string with no dot always gets ".00" appended, whatever precision is. Otherwise the
        // fraction is padded to precision digits: "1.5" → "1.50" and "1." → "1.00". Longer
        // fractions such as "1.555" are returned untouched.
        val dotIndex = lastIndexOf(".")
        if (dotIndex < 0) {
            return "$this.00"
        }
        val targetStrLength = dotIndex + precision
        if (targetStrLength >= length) {
            val builder = StringBuilder(this)
            val amount = targetStrLength - builder.length
            if (amount >= 0) {
                for (i in 0..amount) {
                    builder.append('0')
                }

            }
            return builder.toString()

        }
        return this
    }

    @JvmName("precisionPriceOf")
    fun BigDecimal.precisionPrice(): String {
        return floorFormat(amount = this, needSplit = false, needZero = true)
    }

    /**
     * Unlike the BigDecimal form, this keeps grouping: 1234 → "1,234.00".
     */
    fun Int.precisionPrice(): String {
        return floorFormat(amount = BigDecimal(this), precision = 2, needZero = true)
    }

    // Callers also use the plain-function forms of the checks above.
    fun isZeroNumber(value: String): Boolean = value.isZeroNumber()

    fun isZeroOrNull(value: String?): Boolean = value.isZeroOrNull()

    fun isPositiveNumber(value: String): Boolean = value.isPositiveNumber()

    fun precisionPrice(value: BigDecimal): String = value.precisionPrice()
}
