/*
 * Arranges children left to right and wraps them onto new rows when the next child would pass the
 * right padding, mirroring positions for right-to-left layouts. onMeasure runs the same wrapping
 * over each child's measured size, margins and the two spacings to size the group. onLayout places
 * the children, stores each child's row in a view tag that getRowIndex reads, and counts the rows.
 * When a row limit is set and the group is collapsed, onLayout hides children that overflow the
 * last allowed row and shows an expand button in their place. Tapping that button flips isExpand
 * and requests a new layout.
 */
package com.brivinix.app.framework.widget.viewgroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat

import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.DensityUtils

import logging.Logger

import kotlin.math.min

open class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {


    /**
     * 返回行的个数
     */
    var rowCount = 0
        /**
         * Only onLayout writes it: 0 with no children, otherwise the rows used, so it is current
         * only after a layout pass.
         */
        private set

    /**
     * 行间距，默认 0
     */
    var lineSpacing: Int = 0

    /**
     * item横向间距，默认 0
     */
    var itemSpacing: Int = 0

    /**
     * 设置最大行数
     */
    private var maxRow: Int = 0

    /**
     * While true, onMeasure also measures GONE children and onLayout makes every child except
     * expandView visible, which lifts the row limit.
     */
    private var isExpand = false

    /**
     * Created on first use and appended as a child by onLayout; each layout pass decides again
     * whether it is shown.
     */
    private val expandView: ImageView by lazy {
        ImageView(context).apply {
            setImageResource(R.drawable.ic_framework_expand)
            setBackgroundResource(R.drawable.bg_radius_100_f9f9fc)
            val padding = DensityUtils.dpToPx(10)
            val paddingV = DensityUtils.dpToPx(5.5f)
            setPadding(padding, paddingV, padding, paddingV)
            visibility = View.GONE
            // Each tap flips isExpand, hides the button once expanded and turns it 180 degrees;
            // requestLayout then reruns measure and layout under the new state.
            setOnClickListener {
                isExpand = !isExpand
                visibility = if (isExpand) View.GONE else View.VISIBLE
                rotation = if (isExpand) 180.0f else 0.0f
                requestLayout()
            }
        }
    }

    /**
     * A maxRows of 0, the default, means no limit, since onLayout applies the limit only when
     * maxRow is positive.
     */
    init {
        //获取自定义属性
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.FlowLayout, 0, 0)
        lineSpacing = ta.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0)
        itemSpacing = ta.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0)
        maxRow = ta.getInt(R.styleable.FlowLayout_maxRows, 0)
        ta.recycle()
    }

    /**
     * @param want 经过测量后的measureWidth
     * @param specSize 系统给的最大值
     */
    private fun getMeasuredDimension(want: Int, mode: Int, specSize: Int): Int {
        // Applies the parent's constraint: with want 500 and a spec size of 400, AT_MOST and
        // EXACTLY both give 400 and UNSPECIFIED gives 500.
        var result: Int = want
        when (mode) {
            MeasureSpec.UNSPECIFIED -> {
                result = want
            }
            MeasureSpec.AT_MOST -> {
                result = min(want, specSize)
            }
            MeasureSpec.EXACTLY -> {
                result = specSize
            }

        }
        return result
    }

    /**
     * Returns the row index stored by onLayout, or -1 for a child hidden by the row limit or one
     * with no stored index.
     */
    fun getRowIndex(child: View): Int {
        val tag = child.getTag(R.id.row_index_key)
        return if (tag is Int) tag else -1
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        Logger.logger.log("onLayout")
        val childCount = childCount
        if (childCount == 0) {
            rowCount = 0
            return
        }
        // addView appends, so when first added, expandView comes after the existing children.
        if (indexOfChild(expandView) == -1) {
            val layoutParams = ViewGroup.LayoutParams(DensityUtils.dpToPx(38), DensityUtils.dpToPx(29))
            addView(expandView, layoutParams)
        }
        // Each pass starts with the button hidden and one row; the loop shows the button again
        // only when it hides something.
        expandView.visibility = View.GONE
        rowCount = 1

        val isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL
        // In right-to-left mode the paddings swap, so rows are built from the end side and
        // mirrored when each child is laid out.
        val paddingLeft = if (isRtl) this.paddingRight else this.paddingLeft
        val paddingRight = if (isRtl) this.paddingLeft else this.paddingRight

        var curL = paddingLeft
        var curT = paddingTop
        var curB = paddingTop
        // With a width of 300 and right padding 10, a child at curL 200 that is 100 wide ends at
        // 300, which is past 290, so it wraps.
        val maxW = right - left - paddingRight

        // Index of the last child that fit on its row without wrapping; the expand button takes
        // its slot when the button itself overflows.
        var preIndex = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            Logger.logger.log("遍历：$i, content: ${(view as? TextView)?.text}, isExpand: $isExpand")
            var l1 = 0
            var r1 = 0
            // Start and end margins are used so they follow the layout direction.
            if (view.layoutParams is MarginLayoutParams) {
                val params = view.layoutParams as MarginLayoutParams
                l1 = MarginLayoutParamsCompat.getMarginStart(params)
                r1 = MarginLayoutParamsCompat.getMarginEnd(params)
            }
            val layoutWidth = curL + l1 + view.measuredWidth
            if (isExpand) {
                view.visibility = if (view == expandView) View.GONE else View.VISIBLE
            }
            if (layoutWidth > maxW) {
                // When the last allowed row overflows while collapsed, the child is not placed and
                // curL does not advance.
                if (maxRow > 0 && rowCount == maxRow && !isExpand) {
                    // measure(0, 0) passes UNSPECIFIED specs, so the button gets its natural width
                    // inside the bounds of the replaced child, which is then hidden and tagged -1.
                    if (view == expandView) {
                        expandView.visibility = View.VISIBLE
                        val childAt = getChildAt(preIndex)!!
                        expandView.measure(0, 0)
                        view.layout(childAt.left, childAt.top, childAt.left + expandView.measuredWidth, childAt.bottom)
                        childAt.visibility = View.GONE
                        childAt.setTag(R.id.row_index_key, -1)
                        Logger.logger.log("隐藏前一个View")
                    } else {
                        // A content child that overflows is hidden and tagged -1, and the button
                        // is made visible so it can be placed when the loop reaches it.
                        expandView.visibility = View.VISIBLE
                        view.visibility = View.GONE
                        view.setTag(R.id.row_index_key, -1)
                        Logger.logger.log("隐藏当前View")
                    }
                    continue
                }

                curL = paddingLeft
                // curB is the lowest bottom placed so far, so the new row starts lineSpacing below
                // the tallest child above it.
                curT = curB + lineSpacing
                rowCount++
            } else {
                preIndex = i
            }

            // Row indices start at 0; children skipped above keep -1.
            view.setTag(R.id.row_index_key, rowCount - 1)
            val left = curL + l1
            val right = left + view.measuredWidth
            val top = curT
            val bottom = top + view.measuredHeight
            curB = maxOf(curB, bottom)
            if (isRtl) {
                // Mirror around the full width, e.g. width 300, left 20, right 120 lays out at 180..280.
                view.layout(width - right, top, width - (curL + l1), bottom)
            } else {
                view.layout(left, top, right, bottom)
            }
            // For example, curL 20, margins 4 and 6, width 100 and spacing 8 give a new curL of
            // 138.
            curL += l1 + r1 + view.measuredWidth + itemSpacing
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Logger.logger.log("onMeasure")

        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        var measuredWidth = 0 //FlowLayout自身的宽度
        var measuredHeight = 0//自身的高度
        var lineWidth = 0 //每行的宽度
        var lineHeight = paddingTop

        val childCount = childCount
        // 宽度不受限制时按最大值处理
        val availableWidth = (if (widthSpecMode != MeasureSpec.AT_MOST && widthSpecMode != MeasureSpec.EXACTLY) Int.MAX_VALUE else widthSpecSize) - paddingRight
        //布局所有子控件
        var curL = paddingLeft
        var curT = paddingTop

        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // While collapsed, children hidden by onLayout are skipped. When expanded they are
            // measured too, because onMeasure runs before onLayout makes them visible again.
            if (!isExpand && view.visibility == View.GONE) continue

            measureChild(view, widthMeasureSpec, heightMeasureSpec)
            //如果子控件是VISIBLE的就参与FlowLayout的布局
            val lp = view.layoutParams

            var l = 0
            var r = 0
            if (lp is MarginLayoutParams) {
                l += lp.leftMargin
                r += lp.rightMargin
            }

            val layoutWidth = curL + l + view.measuredWidth
            if (layoutWidth > availableWidth) { //判断换行
                curL = paddingLeft
                // lineHeight is the lowest bottom of the placed children, so the next row starts
                // lineSpacing below it.
                curT = lineHeight + lineSpacing
            }
            val left = curL + l
            val top = curT
            val right = left + view.measuredWidth
            val bottom = top + view.measuredHeight

            // lineHeight holds the lowest bottom over all rows so far, not the height of a single
            // row.
            lineHeight = maxOf(lineHeight, bottom)

            //赋值maxWidth
            lineWidth = right
            if (measuredWidth < lineWidth) {
                measuredWidth = lineWidth
            }

            curL += l + r + view.measuredWidth + itemSpacing
            // Only the last child's right margin is added to the width.
            if (i == childCount - 1) {
                measuredWidth += r
            }
        }
        measuredWidth += paddingRight
        measuredHeight = lineHeight + paddingBottom

        setMeasuredDimension(
                getMeasuredDimension(measuredWidth, widthSpecMode, widthSpecSize),
                getMeasuredDimension(measuredHeight, heightSpecMode, heightSpecSize)
        )
    }
}
