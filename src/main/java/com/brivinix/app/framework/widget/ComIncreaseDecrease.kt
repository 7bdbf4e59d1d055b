/*
 * A quantity stepper: a FrameLayout that inflates minus and plus buttons around a count text and
 * keeps the count in an observable property. Every write to that property refreshes the text and
 * both icons' enabled state, then notifies countChange. A plus click goes through
 * increaseMaxListener first, then the limitMaxSize toast, then the maxSize cap. A minus click
 * decrements above 1 or calls toZero at 1. Tapping the count opens a wheel or a text-input dialog,
 * and both write back into the same property. defaultCount writes the count with the callback
 * detached.
 */
package com.brivinix.app.framework.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import app.binding.IncreaseDecreaseLayoutBinding
import databinding.InputCountDialogBinding
import app.binding.InputLimitCountDialogBinding
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import kotlin.properties.ObservableProperty
import androidx.core.content.ContextCompat
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.KeyboardUtils
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.brivinix.app.framework.widget.toast.ToastUtils
import kotlin.reflect.KProperty

class ComIncreaseDecrease(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    internal val binding: IncreaseDecreaseLayoutBinding
    /**
     * Hard cap: plus stops incrementing at it, the increase icon turns disabled when the count
     * reaches it, and the input dialog rejects larger numbers with maxLimitTipsRes.
     */
    var maxSize = Int.MAX_VALUE //最大限制
    /**
     * Checked before maxSize on plus clicks and after it in the input dialog. It also sets the
     * wheel dialog's range of 1..limitMaxSize.
     */
    var limitMaxSize = Int.MAX_VALUE //默认是最大值Int.MAX_VALUE,
    var maxLimitTipsRes = R.string.error_cart_max_edit_size //错误提示
    var minLimitTipsRes = R.string.error_cart_min_edit_size //错误提示
    var limitTip = R.string.error_cart_limit_size_tips //默认的提示弹框
    /**
     * Threshold for choosing the wheel over text input. With the defaults (0 here, Int.MAX_VALUE
     * limit) the input dialog is used. With limitMaxSize 20 and showScrollSize 30 the wheel is
     * shown.
     */
    var showScrollSize: Int = 0
    private var needInterceptor = false
    /**
     * ObservableProperty runs afterChange on every assignment, even when the value is unchanged,
     * so countChange fires for repeated equal writes too. The initial 1 never passes through
     * afterChange.
     */
    internal var curCount: Int by object : ObservableProperty<Int>(1) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            binding.productCount.text = newValue.toString()
            //实时改变-+按钮的状态
            binding.decreaseIcon.isEnabled = newValue != 0 && !(newValue == 1 && decreaseUseDisable)
            // Example: with maxSize 5, count 5 disables plus. These writes also overwrite any icon
            // states set by switchAbleStatus or switchEnabled.
            binding.increaseIcon.isEnabled = (newValue != 0 && newValue < maxSize)
            countChange?.let { it(newValue) }
        }
    }
    var defaultCount: Int = 1
        set(value) {
            // countChange is nulled around the write so afterChange still updates the text and
            // icons but skips the callback. It is restored afterwards.
            val temp = countChange
            countChange = null //不需要触发事件
            curCount = value
            countChange = temp
            field = value
        }

    var toZero: (() -> Unit)? = null
    /**
     * Read from the XML attribute in init. It only affects the minus icon at count 1.
     */
    private var decreaseUseDisable = false //是否当数量为1时 让减号按钮为disnable，默认是当为1是仍可点击，0是禁用
    /**
     * Returning true makes this layout take every touch before the buttons see it; switchEnabled
     * turns this on when disabling.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return needInterceptor
    }

    /**
     * Changes enabled flags and backgrounds only, leaving needInterceptor alone, so touches still
     * reach the children.
     */
    fun switchAbleStatus(isAble: Boolean) {
        binding.root.isEnabled = isAble
        binding.decreaseBtn.isEnabled = isAble
        binding.increaseBtn.isEnabled = isAble

        if (isAble) {
            binding.decreaseBtn.setBackgroundColor(context.getColor(R.color.transparent))
            binding.increaseBtn.setBackgroundColor(context.getColor(R.color.transparent))
        } else {
            binding.decreaseBtn.setBackgroundResource(R.drawable.btn_left_disable_radius_8)
            binding.increaseBtn.setBackgroundResource(R.drawable.btn_right_disable_radius_8)
        }
        binding.productCount.setBackgroundColor(if (isAble) context.getColor(R.color.transparent) else context.getColor(R.color.color_bg_line))
        binding.productCount.isEnabled = isAble
        binding.increaseIcon.isEnabled = isAble
        binding.decreaseIcon.isEnabled = isAble
    }

    /**
     * Unlike switchAbleStatus, this also blocks all touches through onInterceptTouchEvent while
     * disabled.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun switchEnabled(isEnabled: Boolean) {
        binding.increaseBtn.isEnabled = isEnabled
        binding.increaseIcon.isEnabled = isEnabled
        binding.decreaseBtn.isEnabled = isEnabled
        binding.decreaseIcon.isEnabled = isEnabled
        binding.productCount.isEnabled = isEnabled
        needInterceptor = !isEnabled
    }

    fun getCount(): Int {
        return curCount
    }

    /**
     * Called from afterChange with the new count on every assignment except those made through
     * defaultCount.
     */
    var countChange: ((Int) -> Unit)? = null
    /**
     * Returning true cancels the plus click before any limit toast is shown.
     */
    var increaseMaxListener: (() -> Boolean)? = null

    init {
        binding = IncreaseDecreaseLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        val resources = context.resources
        // The typed array is recycled right after the three attributes are read.
        val array = resources.obtainAttributes(attributeSet, R.styleable.FrameworkIncreaseDecrease)
        val sizeStyle = array.getInt(R.styleable.FrameworkIncreaseDecrease_sizeStyle, 0)
        decreaseUseDisable = array.getBoolean(R.styleable.FrameworkIncreaseDecrease_decreaseUseDisable, false)
        val inputCount = array.getBoolean(R.styleable.FrameworkIncreaseDecrease_inputCount, true)
        array.recycle()
        // Any sizeStyle other than 1 or 2, including the default 0, keeps the inflated layout's
        // sizes. Style 2 also adds a border and 0.5dp dividers.
        when (sizeStyle) {
            1 -> {//24dp * 88dp
                binding.root.layoutParams.apply {
                    height = DensityUtils.dpToPx(24)
                    width = DensityUtils.dpToPx(88)
                }
                val iconSize = DensityUtils.dpToPx(12)
                binding.increaseIcon.layoutParams.apply {
                    width = iconSize
                    height = iconSize
                }
                binding.decreaseIcon.layoutParams.apply {
                    width = iconSize
                    height = iconSize
                }
                binding.productCount.textSize = 12f
            }

            2 -> {//24.dp * 72dp
                binding.root.background = ContextCompat.getDrawable(
                    context, R.drawable.border_half_divider_color_radius_4
                )
                binding.divider1.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.divider_color
                    )
                )
                binding.divider2.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.divider_color
                    )
                )
                binding.divider1.layoutParams.width = DensityUtils.dpToPx(0.5f)
                binding.divider2.layoutParams.width = DensityUtils.dpToPx(0.5f)
                binding.root.layoutParams.apply {
                    height = DensityUtils.dpToPx(24)
                    width = DensityUtils.dpToPx(72)
                }
                val iconSize = DensityUtils.dpToPx(12)
                binding.increaseIcon.layoutParams.apply {
                    width = iconSize
                    height = iconSize
                }
                binding.decreaseIcon.layoutParams.apply {
                    width = iconSize
                    height = iconSize
                }
                binding.productCount.textSize = 12f
            }
        }
        // Set explicitly because the starting value never went through afterChange.
        binding.productCount.text = curCount.toString()
        // Mirrors the afterChange rule for the starting count of 1.
        if (decreaseUseDisable && curCount == 1) {//当为1时减号按钮disable
            binding.decreaseIcon.isEnabled = false
        }
        binding.decreaseBtn.setOnSingleClickListener {
            // Decrement needs a count above 1 and an enabled icon. At exactly 1 the click calls
            // toZero and leaves the count for the callback to change.
            if (curCount > 1 && binding.decreaseIcon.isEnabled) {
                curCount--
            } else if (curCount == 1) {
                toZero?.invoke()
            }
        }
        //添加按钮的点击事件
        binding.increaseBtn.setOnSingleClickListener {

            // 先处理拦截 再展示限流弹框，否则可能拦截之后还提示限流弹框
            if (increaseMaxListener?.invoke() == true) {
                //需要拦截 不加数量
                return@setOnSingleClickListener
            }

            // Example: limitMaxSize 10 and count 10 shows limitTip formatted with "10", and the
            // count stays 10.
            if (curCount >= limitMaxSize) {
                // 当前数量大于等于最大限制数量时，使用限流弹框
                ToastUtils.showToast(context.getString(limitTip, limitMaxSize.toString()))
                return@setOnSingleClickListener
            }

            if (curCount < maxSize) {
                curCount++
            }
        }
        // The inputCount attribute defaults to true, so the count is tappable unless disabled in
        // XML.
        if (inputCount) {
            binding.productCount.setOnSingleClickListener {
                // 这里根据商品的数量去选择输入还是滚动
                if (limitMaxSize <= showScrollSize) {
                    showWheelDialog()
                } else {
                    showInputDialog()
                }
            }
        }
    }

    //弹出输入数量的dialog
    private fun showInputDialog() {

        val resBinding = InputCountDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = CommonDialog.Builder(context).apply {
            this.setCustomView(resBinding.root)
        }.build()
        resBinding.btnLeft.text = context.getString(R.string.action_cancel)
        resBinding.btnRight.text = context.getString(R.string.action_confirm)
        // Prefills the current count and places the cursor after its last digit.
        resBinding.etInput.setText(curCount.toString(), TextView.BufferType.EDITABLE)
        resBinding.etInput.setSelection(curCount.toString().length)
        //点击取消
        resBinding.btnLeft.setOnSingleClickListener {
            KeyboardUtils.hideKeyboard(it)
            dialog.dismiss()
        }
        //点击确定
        resBinding.btnRight.setOnSingleClickListener {
            try {
                // toInt throws on empty, non-numeric or overflowing text. The catch keeps the
                // dialog open with the count unchanged.
                val number = resBinding.etInput.text.toString().toInt()
                //如果大于最大输入的弹框提示弹框
                if (number > maxSize) {
                    ToastUtils.showToast(maxLimitTipsRes)
                } else if (number > limitMaxSize) {
                    ToastUtils.showToast(context.getString(limitTip, limitMaxSize.toString()))
                } else if (number > 0) {
                    curCount = number
                } else {
                    ToastUtils.showToast(minLimitTipsRes)
                }
                KeyboardUtils.hideKeyboard(it)
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.show()
    }

    //弹出滚动选择数量的dialog
    private fun showWheelDialog() {
        val resBinding = InputLimitCountDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = CommonDialog.Builder(context).apply {
            this.setCustomView(resBinding.root)
        }.build()
        //构造一个数组传进去
        val array: MutableList<Int> = ArrayList()
        // Wheel values are 1..limitMaxSize, so each item's position is its value minus 1. This
        // path only runs when limitMaxSize <= showScrollSize.
        for (index in 1..limitMaxSize) {
            array.add(index)
        }
        resBinding.btnLeft.text = context.getString(R.string.action_cancel)
        resBinding.btnRight.text = context.getString(R.string.action_confirm)

        resBinding.tvContentLayout.setStyle(R.style.WheelStyle)

        // The selection starts at count minus 1, so a count of 3 preselects index 2.
        resBinding.tvContentLayout.setData(array, getCount() - 1)
        // Deferred with post so the highlight row gets the wheel's itemSpace as its height once
        // the dialog's views are set up.
        resBinding.selectedItem.post {
            resBinding.selectedItem.layoutParams.height = resBinding.tvContentLayout.itemSpace
            resBinding.selectedItem.requestLayout()
        }
        //点击取消
        resBinding.btnLeft.setOnSingleClickListener {
            dialog.dismiss()
        }
        //点击确定
        resBinding.btnRight.setOnSingleClickListener {
            val indexNum = resBinding.tvContentLayout.currentPosition
            // Converts the position back to a value, so position 4 gives 5. The list's range keeps
            // it within 1..limitMaxSize, so no limit toast is needed here.
            curCount = indexNum + 1
            dialog.dismiss()
        }
        dialog.show()
    }

}
