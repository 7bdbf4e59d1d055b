/*
 * Builds a title bar from the ImAction binding, whose back icon, title and action text are
 * inflated into this ConstraintLayout. Construction sets a 44dp minimum height. When XML
 * attributes are present, it copies each CommonTitleView attribute into the matching setter, so
 * the same setters serve both inflation and later changes from code. Clicks on the back icon and
 * the action text go through ClickUtils.setOnThrottledClickListener.
 */
package com.brivinix.app.framework.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ImAction
import app.framework.extension.ClickUtils
import app.framework.extension.dpToFloatPx
import app.framework.extension.dpToPx
import app.framework.extension.getColorRes
import com.brivinix.app.framework.R

/**
 * 自定义标题布局
 *
 */
@Deprecated("User TitleBar replace")
class CommonTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {


    /**
     * Initialized before the init block because Kotlin runs property initializers and init blocks
     * in declaration order; moving this below init would leave the setters without views.
     */
    val bind: ImAction = ImAction.inflate(LayoutInflater.from(context), this)

    init {
        this.minHeight = 44.dpToPx()
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Views built in code skip all attribute defaults, including the back icon and title size,
        // and keep the layout's own values.
        if (attrs == null) return

        context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView).run {
            try {
                // Defaults to the back arrow when the attribute is absent; a value that resolves
                // to 0 hides the icon instead.
                val leftSrc = getResourceId(
                    R.styleable.CommonTitleView_leftIcon,
                    R.drawable.ic_nav_back
                )

                if (leftSrc == 0) {
                    setLeftIconVisible(false)
                } else {
                    setLeftIconRes(leftSrc)
                }

                val title = getString(R.styleable.CommonTitleView_title).orEmpty()
                if (title.isNotBlank()) {
                    setTitleText(title)
                }

                val action = getString(R.styleable.CommonTitleView_strAction).orEmpty()

                // The action view keeps its layout visibility unless the text is non-blank.
                if (action.isNotBlank()) {
                    strActionStr(action)
                    setActionVisible(true)
                }

                setActionTextColor(
                    getColor(
                        R.styleable.CommonTitleView_actionColor,
                        R.color.light_black.getColorRes(context)
                    )
                )
                // The defaults are resolved color ints rather than resource ids, because getColor
                // returns its default unchanged.
                var titleColor = getColor(R.styleable.CommonTitleView_titleColor, R.color.black.getColorRes(context))
                setTitleTextColor(titleColor)
                // leftTintColor acts only as a switch: any non-transparent value tints the back
                // icon with the title color, not with its own value.
                if (getColor(R.styleable.CommonTitleView_leftTintColor, Color.TRANSPARENT) != Color.TRANSPARENT) {
                    setLeftTintColor(titleColor)
                }

                if (action.isNotBlank()) {
                    strActionStr(action)
                    setActionVisible(true)
                }

                // titleSize is read in pixels; the fallback converts 18dp to pixels.
                setTitleTextPxSize(
                    getDimension(
                        R.styleable.CommonTitleView_titleSize,
                        18.dpToFloatPx()
                    )
                )
            } finally {
                // Recycled in finally so the array returns to the pool even if a setter throws.
                recycle()
            }
        }
    }

    fun setActionTextColor(color: Int) {
        bind.tvAction.setTextColor(color)
    }

    fun setActionVisible(visible: Boolean) {
        bind.tvAction.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLeftAction(action: (View) -> Unit) {
        ClickUtils.setOnThrottledClickListener(bind.ivBack) {
            action(it)
        }
    }

    fun setLeftIconRes(@DrawableRes resId: Int) {
        bind.ivBack.setImageResource(resId)
    }

    fun setLeftIconVisible(visible: Boolean) {
        bind.ivBack.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLeftTintColor(color: Int) {
        bind.ivBack.imageTintList = ColorStateList.valueOf(color)
    }

    fun setRightAction(action: (View) -> Unit) {
        ClickUtils.setOnThrottledClickListener(bind.tvAction) {
            action(it)
        }
    }

    fun setTitleText(title: String) {
        bind.tvTitle.text = title
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        bind.tvTitle.setTextColor(color)
    }

    /**
     * The Int overload converts its argument from dp to pixels before delegating, while the Float
     * overload below applies its value directly as pixels.
     */
    fun setTitleTextPxSize(size: Int) {
        setTitleTextPxSize(size.dpToFloatPx())
    }

    /**
     * Sets only the action text; visibility is controlled separately by setActionVisible.
     */
    fun strActionStr(title: String) {
        bind.tvAction.text = title
    }

    fun setTitleTextPxSize(size: Float) {
        bind.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
