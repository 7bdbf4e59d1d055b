/*
 * Shortens counts for display. Sold quantities are bucketed by size, rounded down and given a "+"
 * suffix: in 万 units when the signed-in user's locale language is zh, and in K/M units otherwise.
 * Badge counts are capped at "99+".
 */
package com.brivinix.app.common.utils

import android.icu.number.Notation
import android.icu.number.NumberFormatter
import android.icu.text.CompactDecimalFormat
import android.os.Build
import login.LoginManager
import logging.Logger
import java.util.Locale

object Formatter {
    private const val TEN = 10
    private const val HUNDRED = 100
    private const val THOUSAND = 1000
    private const val TEN_THOUSAND = 10000
    private const val MILLION = 1000000
    private const val BILLION = 1000000000

    fun formatterSoldQuantity(soldQuantity: Long): String {
        val locale = LoginManager.getInstance().getLocale()
        Logger.d("locale=$locale, soldQuantity=$soldQuantity")
        // The language match ignores case, so "ZH" also selects the Chinese form.
        return when (locale.language.equals("zh", true)) {
            true -> formatterSoldQuantityWithZh(soldQuantity)
            else -> formatterSoldQuantityWithEn(soldQuantity)
        }
    }

    private fun formatterSoldQuantityWithZh(soldQuantity: Long): String {
        // Values under 10, negatives included, are shown as they are. Each higher bucket
        // truncates: 57 → "50+", 4321 → "4000+", 123456 → "12万+", and 2500000 → 2 × 100 → "200万+".
        return when (soldQuantity) {
            in Long.MIN_VALUE..TEN - 1 -> {
                "${soldQuantity}"
            }

            in TEN..HUNDRED - 1 -> {
                "${soldQuantity / TEN * TEN}+"
            }

            in HUNDRED..THOUSAND - 1 -> {
                "${soldQuantity / HUNDRED * HUNDRED}+"
            }

            in THOUSAND..TEN_THOUSAND - 1 -> {
                "${soldQuantity / THOUSAND * THOUSAND}+"
            }

            in TEN_THOUSAND..MILLION - 1 -> {
                "${soldQuantity / TEN_THOUSAND}万+"
            }

            else -> {
                "${soldQuantity / MILLION * 100}万+"
            }
        }
    }

    private fun formatterSoldQuantityWithEn(soldQuantity: Long): String {
        // The lower buckets match the zh form; above them, 4321 → "4K+", 123456 → 12 × 10 →
        // "120K+", and 2500000 → "2M+".
        return when (soldQuantity) {
            in Long.MIN_VALUE..TEN - 1 -> {
                "${soldQuantity}"
            }

            in TEN..HUNDRED - 1 -> {
                "${soldQuantity / TEN * TEN}+"
            }

            in HUNDRED..THOUSAND - 1 -> {
                "${soldQuantity / HUNDRED * HUNDRED}+"
            }

            in THOUSAND..TEN_THOUSAND - 1 -> {
                "${soldQuantity / THOUSAND}K+"
            }

            in TEN_THOUSAND..MILLION - 1 -> {
                "${soldQuantity / TEN_THOUSAND * 10}K+"
            }

            else -> {
                "${soldQuantity / MILLION}M+"
            }
        }
    }

    //在系统版本 R 之前使用 CompactDecimalFormat， 之后使用 NumberFormatter
    private fun formatterNumberWithLocale(locale: Locale, soldQuantity: Long): String {
        // Both branches give the locale's short compact notation, and "+" is added after it.
        val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            NumberFormatter.with().notation(
                Notation.compactShort()
            ).locale(locale).format(soldQuantity).toString()
        } else {
            val formatter = CompactDecimalFormat.getInstance(
                locale, CompactDecimalFormat.CompactStyle.SHORT
            )
            formatter.format(soldQuantity)
        }
        return "${format}+"
    }

    /**
     * Zero gives an empty string, so no badge text shows. Counts from 1 to 98 and negatives print
     * as they are, and 99 and above give "99+".
     */
    fun formatCount(count: Int): String {
        return if (count == 0) {
            ""
        } else if (count < 99) {
            count.toString()
        } else {
            "99+"
        }
    }
}
