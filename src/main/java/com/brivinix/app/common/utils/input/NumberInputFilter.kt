/*
 * Restricts a field to unsigned decimal input with at most `digits` decimal places and a length
 * cap. The DigitsKeyListener base class first strips everything except digits and '.'. Then the
 * leading-zero, length and decimal-place rules run on what is left.
 */
package com.brivinix.app.common.utils.input

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

class NumberInputFilter(

    private val digits: Int
) : DigitsKeyListener(false, true) {

    override fun filter(

        source: CharSequence?, start: Int, end: Int,

        dest: Spanned?, dstart: Int, dend: Int

    ): CharSequence? {

        var filteredStart = start

        var filteredEnd = end

        // Null means the base listener left the range untouched; otherwise its result is a new
        // sequence indexed from 0.
        var sourceWithoutMask = super.filter(source, start, end, dest, dstart, dend)

        // 若不为 null 则已经过滤过了，需要重定向新的起始、结束位置

        if (sourceWithoutMask != null) {

            filteredStart = 0

            filteredEnd = sourceWithoutMask.length

        } else {

            // 默认未过滤，沿用原内容及起始、结束位置

            sourceWithoutMask = source

        }

        val modifiedInputNumLength = filteredEnd - filteredStart

        // Deletions and fully stripped input return here, before the length caps, so deleting
        // still works in a full field.
        if (modifiedInputNumLength == 0) {

            // 去掉后内容长度为0 不进行过滤操作

            return sourceWithoutMask

        }

        // A leading "." becomes "0.".
        if (source?.toString() == "." && dstart == 0) {

            return "0."

        } else if (dest?.toString() == "0" && dstart > start && source?.toString() != ".") {

            // When the field holds only "0" and dstart > start, anything but "." is dropped.
            return "" // 过滤开头为0，且不允许再次输入数字，除非是"."

        } else if (dest != null && dest.contains(".") && dest.length >= 13) {

            // With a decimal point present, no insertion is accepted once dest is 13 or more
            // characters long.
            return ""

        } else if (dest != null && dest.length >= 10 && !dest.contains(".") && source.toString() != ".") {

            // Without a point the cap is 10 characters, but "." may still be added.
            return ""
        }

        val destLength = dest?.length ?: 0

        // Example: dest "12.3", source "45" at dstart=dend=4, digits=2. The point is at i=2, so
        // 4-3-0=1 existing place, and 1+2=3>2 rejects it.
        for (i in 0 until dstart) {

            if (dest?.get(i) == '.') {

                // 获取 dest 中已存在的小数位数

                val destSaltLength = destLength - (i + 1) - (dend - dstart)

                // 已有小数点时，小数位数总和不得大于 digits

                return if (destSaltLength + modifiedInputNumLength <= digits) {
                    SpannableStringBuilder(sourceWithoutMask, filteredStart, filteredEnd)
                } else {
                    ""
                }

            }

        }

        // Example: dest "123", source ".456" at dstart=dend=3, digits=2. i=0 gives 3-3+4-1=3>2,
        // which is rejected.
        for (i in filteredStart until filteredEnd) {

            if (sourceWithoutMask?.get(i) == '.') {

                // 获取 dest 中输入小数位数

                val sourceSaltLength = destLength - dend + filteredEnd - (i + 1)

                if (sourceSaltLength > digits) {

                    // 如果输入的小数位数与 dest 中已经的小数位数总和大于 digits

                    return ""

                }

                // Only the first '.' in the source is measured.
                break

            }

        }

        return SpannableStringBuilder(sourceWithoutMask, filteredStart, filteredEnd)

    }


}
