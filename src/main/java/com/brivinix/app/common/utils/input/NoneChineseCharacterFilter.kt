/*
 * Rejects a whole insertion when any of its characters is in a CJK ideograph block, General
 * Punctuation, CJK symbols or half-width/full-width forms; otherwise the text is accepted as
 * typed.
 */
package com.brivinix.app.common.utils.input

import android.text.InputFilter
import android.text.Spanned
import java.lang.Character.UnicodeBlock

/**
 * 禁止中文输入过滤
 */
class NoneChineseCharacterFilter : InputFilter {
    /**
     * 是否是汉字
     */
    private fun isChineseCharacter(character: Char?): Boolean {
        character ?: return false
        val ub = UnicodeBlock.of(character)
        // The block test also catches curly quotes and full-width letters and digits, not only
        // Chinese characters.
        return ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == UnicodeBlock.GENERAL_PUNCTUATION
                || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            if (isChineseCharacter(source?.get(i))) {
                // An empty result drops the entire chunk, so pasting "ab" with one ideograph
                // inserts nothing at all.
                return ""
            }
        }
        // Null tells the framework to keep the source unchanged.
        return null
    }
}
