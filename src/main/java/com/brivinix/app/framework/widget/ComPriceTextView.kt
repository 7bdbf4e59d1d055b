/*
 * Displays a price as one styled string built from a prefix, currency symbol, price and suffix,
 * where each segment can have its own size, color or typeface. The constructor reads every style
 * value once from the ComPriceTextView XML attributes. setPrice then rebuilds the whole text,
 * working out each segment's offsets from the lengths of the pieces before it. The price is split
 * at its first dot into an integer part and a decimal part that includes the dot. When no
 * CurrencyBean is passed, the symbol comes from the companion's currency, which all instances
 * share.
 */
package com.brivinix.app.framework.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brivinix.app.framework.R
import com.brivinix.app.framework.bean.CurrencyBean
import com.brivinix.app.framework.widget.textspan.CustomTypefaceSpan
import fonts.FontUtils

/**
 * 价格显示文本框
 *
 * @property prefixColor 前缀颜色
 * @property prefixSize 前缀字体大小
 * @property currencySize 货币字体大小
 * @property integerSize 价格整数部分字体大小
 * @property decimalSize 价格小数部分字体大小
 * @property suffixColor 后缀颜色
 * @property suffixSize 后缀字体大小
 * @property prefixFontFamily 前缀字体
 * @property currencyFontFamily 货币字体
 * @property suffixFontFamily 后缀字体
 * @property suffixUseStrikethrough 是否在后缀添加删除线
 */
class ComPriceTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    /**
     * A value of 0 means unset: a zero color adds no color span and a zero size adds no size span,
     * so that segment keeps the view's own text style.
     */
    private var prefixColor: Int = 0
    private var prefixSize: Int = 0
    private var currencySize: Int = 0
    private var integerSize: Int = 0
    private var decimalSize: Int = 0
    /**
     * Public, so it can be changed after inflation; the new color is used only by the next
     * setPrice call.
     */
    var suffixColor: Int = 0
    private var suffixSize: Int = 0

    /**
     * Null when the attribute is absent, in which case no typeface span is added for that segment.
     */
    private var prefixFontFamily: Typeface? = null
    private var currencyFontFamily: Typeface? = null
    private var suffixFontFamily: Typeface? = null

    /**
     * Strikes through only the suffix; setPrice's strikethrough argument strikes the whole text
     * independently of this flag.
     */
    var suffixUseStrikethrough: Boolean = false

    init {
        val res = context.resources
        val typedArray = res.obtainAttributes(attrs, R.styleable.ComPriceTextView)

        typedArray.apply {
            prefixColor = getColor(R.styleable.ComPriceTextView_prefixColor, 0);
            prefixSize = getDimensionPixelSize(R.styleable.ComPriceTextView_prefixSize, 0)
            currencySize = getDimensionPixelSize(R.styleable.ComPriceTextView_currencySize, 0)
            integerSize = getDimensionPixelSize(R.styleable.ComPriceTextView_integerSize, 0)
            decimalSize = getDimensionPixelSize(R.styleable.ComPriceTextView_decimalSize, 0)
            suffixColor = getColor(R.styleable.ComPriceTextView_suffixColor, 0);
            suffixSize = getDimensionPixelSize(R.styleable.ComPriceTextView_suffixSize, 0)

            // TypedArray.getFont needs API 26; older versions read the raw font resource id, where
            // -1 marks an absent attribute, and load the font through FontUtils.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                prefixFontFamily = getFont(R.styleable.ComPriceTextView_prefixFontFamily)
                currencyFontFamily = getFont(R.styleable.ComPriceTextView_currencyFontFamily)
                suffixFontFamily = getFont(R.styleable.ComPriceTextView_suffixFontFamily)
            } else {
                var fontFamily = getResourceId(R.styleable.ComPriceTextView_prefixFontFamily, -1)
                if (fontFamily != -1) {
                    prefixFontFamily = FontUtils.getFont(context, fontFamily)
                }
                fontFamily = getResourceId(R.styleable.ComPriceTextView_currencyFontFamily, -1)
                if (fontFamily != -1) {
                    currencyFontFamily = FontUtils.getFont(context, fontFamily)
                }
                fontFamily = getResourceId(R.styleable.ComPriceTextView_suffixFontFamily, -1)
                if (fontFamily != -1) {
                    suffixFontFamily = FontUtils.getFont(context, fontFamily)
                }
            }

            suffixUseStrikethrough =
                getBoolean(R.styleable.ComPriceTextView_suffixUseStrikethrough, false)
        }

        // Returns the array to the pool, so nothing may read it after this line.
        typedArray.recycle()
    }

    /**
     * Worked example: prefix "From ", symbol "C$", price "12.99" and suffix " /mo" give "From
     * C$12.99 /mo", with the prefix at 0..5, currency 5..7, integer 7..9, decimal ".99" 9..12 and
     * suffix 12..16. The price is used exactly as given, with no formatting or rounding.
     */
    fun setPrice(
        prefix: String = "",
        price: String,
        showCurrency: Boolean = true,
        bean: CurrencyBean? = null,
        suffix: String = "",
        strikethrough: Boolean = false
    ) {
        // With showCurrency false the symbol is empty, so every later offset falls back onto the
        // end of the prefix.
        val currencySymbol = if (showCurrency) {
            // A passed bean overrides the shared default currency for this call only.
            bean?.symbol ?: currency.symbol
        } else {
            ""
        }
        val spannableString = SpannableString(prefix + currencySymbol + price + suffix)
        // A prefix made only of whitespace still appears in the text but receives no styling.
        if (prefix.isNotBlank()) {
            val start = 0
            val end = prefix.length
            if (prefixColor != 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(prefixColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            if (prefixSize > 0) {
                spannableString.setSpan(
                    AbsoluteSizeSpan(prefixSize),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            prefixFontFamily?.let { fontFamily ->
                spannableString.setSpan(
                    CustomTypefaceSpan(fontFamily),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        if (showCurrency) {
            val start = prefix.length
            val end = start + currencySymbol.length
            if (currencySize > 0) {
                spannableString.setSpan(
                    AbsoluteSizeSpan(currencySize),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            currencyFontFamily?.let { fontFamily ->
                spannableString.setSpan(
                    CustomTypefaceSpan(fontFamily),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The integer span ends at the first dot, or covers the whole price when there is no dot;
        // for "12.99" indexOf gives 2, so two characters get integerSize.
        if (integerSize > 0) {
            val start = (prefix + currencySymbol).length
            val end = start + if (price.contains(".")) {
                price.indexOf(".")
            } else {
                price.length
            }
            spannableString.setSpan(
                AbsoluteSizeSpan(integerSize),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The span starts at the dot itself, so the dot is sized with the decimals; a price with
        // several dots is split at the first one.
        if (decimalSize > 0 && price.contains(".")) {
            val start = (prefix + currencySymbol).length + price.indexOf(".")
            val end = (prefix + currencySymbol + price).length
            spannableString.setSpan(
                AbsoluteSizeSpan(decimalSize),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The suffix is the last segment, so its end is the full string length.
        if (suffix.isNotBlank()) {
            val start = (prefix + currencySymbol + price).length
            val end = spannableString.length
            if (suffixColor != 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(suffixColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            if (suffixSize > 0) {
                spannableString.setSpan(
                    AbsoluteSizeSpan(suffixSize),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            suffixFontFamily?.let { fontFamily ->
                spannableString.setSpan(
                    CustomTypefaceSpan(fontFamily),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (suffixUseStrikethrough) {
                spannableString.setSpan(
                    StrikethroughSpan(),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Covers every segment and can overlap the suffix-only strikethrough above.
        if (strikethrough) {
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Replaces any earlier text and spans; changed style fields take effect only here, on the
        // next call.
        text = spannableString
    }

    companion object {
        /**
         * Process-wide default shared by every instance and by getCurrencySymbol; reassigning it
         * does not redraw text that is already set.
         */
        var currency: CurrencyBean = CurrencyBean("CAD", "C$")

        fun getCurrencySymbol(): String {
            return currency.symbol
        }
    }
}
