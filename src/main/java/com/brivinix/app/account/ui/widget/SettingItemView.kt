/*
 * Settings row that inflates its layout into itself and reads icon, title, tip, text size, colour
 * and visibility flags from XML attributes in init. onFinishInflate then applies those values to
 * the views. After that, the setters update the brief text, tip, red dot and count badge, and
 * isRedDotVisible reads the dot's visibility back. The field defaults apply only when no
 * attributes are given, because init skips reading entirely in that case.
 */
package com.brivinix.app.account.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.account.binding.SettingItemBinding
import com.brivinix.app.account.R
import com.brivinix.app.common.utils.PrecisionUtils
import com.brivinix.app.framework.utils.DensityUtils

class SettingItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    RelativeLayout(context, attributeSet) {

    private var showTip = ""
    private var title: String? = null
    private var titleTip: String? = null
    private var tipColor: Int? = null
    private var icoRes = -1
    private var dividerLineVisible = true
    private var checkBoxVisible = true
    private var showMoreArrow = true
    private var titleTextSize = 14f

    private val binding =
        SettingItemBinding.inflate(LayoutInflater.from(context), this, true)

    val isRedDotVisible: Boolean
        get() = binding.vRedDot.visibility == View.VISIBLE

    init {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.SettingItemView).apply {
                try {
                    // The sp_14 fallback size comes back in pixels, which matches the
                    // COMPLEX_UNIT_PX unit used when the title size is applied.
                    val dimension = this@SettingItemView.resources.getDimension(com.brivinix.app.framework.R.dimen.sp_14)
                    icoRes = this.getResourceId(R.styleable.SettingItemView_settingIcon, -1)
                    title = this.getString(R.styleable.SettingItemView_settingTitle) ?: ""
                    titleTip = this.getString(R.styleable.SettingItemView_settingTitleTip)
                    titleTextSize = this.getDimension(
                        R.styleable.SettingItemView_titleTextSize,
                        dimension
                    )
                    showTip = this.getString(R.styleable.SettingItemView_settingTipStr) ?: ""
                    dividerLineVisible =
                        this.getBoolean(R.styleable.SettingItemView_dividerLineVisible, true)
                    checkBoxVisible =
                        this.getBoolean(R.styleable.SettingItemView_checkBoxVisible, false)
                    showMoreArrow =
                        this.getBoolean(R.styleable.SettingItemView_showMoreArrow, true)
                    // Whenever attributes exist, tipColor becomes non-null and falls back to
                    // light_black.
                    tipColor = this.getColor(
                        R.styleable.SettingItemView_settingTipColor,
                        context.getColor(com.brivinix.app.framework.R.color.light_black)
                    )
                } finally {
                    recycle()
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.settingIcon.run {
            visibility = if (icoRes > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (icoRes > 0) {
                setImageResource(icoRes)
            }

            // Only a negative id, meaning no icon attribute or no attributes, sets the text
            // block's start margin to 12 dp. An id of exactly 0 hides the icon but leaves the
            // margin alone.
            if (icoRes < 0) {
                val lp = binding.layoutText.layoutParams as MarginLayoutParams
                lp.marginStart = DensityUtils.dpToPx(12)
            }
        }

        binding.settingItemTitle.also {
            // The title and its size are applied together. With no attributes, title is null and
            // both keep the layout's values.
            title?.let { str ->
                it.text = str
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
            }
        }

        binding.dividerLine.visibility = if (dividerLineVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.indicatorMore.visibility = if (showMoreArrow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The initial brief text is set without touching itemBrief's visibility, unlike
        // setItemBrief.
        binding.itemBrief.text = showTip
        // This goes through the setter, so a null or empty tip hides the tip view.
        setItemTip(titleTip)

        tipColor?.also {
            binding.itemBrief.setTextColor(it)
        }
    }

    fun setItemBrief(briefText:String){
        binding.itemBrief.text = briefText
        // Example: an empty string gives GONE, and "On" gives VISIBLE with that text.
        if (briefText.isNotEmpty()) {
            binding.itemBrief.visibility = View.VISIBLE
        } else {
            binding.itemBrief.visibility = View.GONE
        }
    }

    fun setItemTip(s: String?) {
        val tipView = binding.settingItemTip
        tipView.text = s
        // Null and empty strings both hide the tip.
        tipView.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

    fun setRedDotVisible(isVisible: Boolean) {
        binding.vRedDot.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setRedPointCount(count: String) {
        binding.tvRedDotWithSize.visibility =
            if (count.isNotEmpty() && !PrecisionUtils.isZeroOrNull(count)) View.VISIBLE else View.GONE
        binding.tvRedDotWithSize.text = count
    }
}
