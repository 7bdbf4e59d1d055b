/*
 * Shows a dialog fragment that lists options in a wrapping flex grid and keeps one selection when
 * they are tapped. Callers create it with newInstance, fill it through setData and open it with
 * showAsDropDown, which moves the content block below an anchor by setting its top margin. Each
 * tap goes through the adapter's click handler. The handler changes isCheck on the models, redraws
 * the affected rows and passes the tapped item to itemCheckChange. Touching outside the window or
 * on the bare root closes it.
 */
package com.brivinix.app.common.widget

import adapter.CategoryMoreAdapter
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.OptionValueUiModel
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.widget.dialog.BaseDialogFragment
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import app.binding2.SortMoreWindowBinding
import app.framework.extension.KotlinExtendUtils.runOnMain
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import listener.bindClick
import app.framework.extension.KotlinExtendUtils.getActivity

/**
 * The private constructor leaves newInstance as the way to create the dialog, so the
 * canCancelCheck flag is passed in the arguments bundle.
 */
class CategoryMorePopupDialog private constructor() : BaseDialogFragment<SortMoreWindowBinding>() {

    /**
     * Receives the tapped model after its isCheck has been updated, plus its position; an ignored
     * tap does not call it.
     */
    var itemCheckChange: ((OptionValueUiModel, Int) -> Unit)? = null

    /**
     * Is false when no arguments were set, so a checked item then stays checked when it is tapped
     * again.
     */
    private val canCancelCheck: Boolean by lazy {
        arguments?.getBoolean(KEY_CAN_CANCEL_CHECK) ?: false
    }

    val adapter: CategoryMoreAdapter by lazy {
        val categoryMoreAdapter = CategoryMoreAdapter()
        categoryMoreAdapter.bindClick { _, _, position ->
            val item = categoryMoreAdapter.getItem(position) ?: return@bindClick

            // With canCancelCheck false, tapping the checked item changes nothing and fires no
            // callback.
            if (item.isCheck && !canCancelCheck) {
                // 当前项已选中，并且不能取消勾选，直接返回
                return@bindClick
            }

            // Example: while A is checked, tapping B unchecks A and checks B, and both rows are
            // redrawn.
            if (!item.isCheck) {
                // 当前项没有被选中, 首先将之前选中的置为未选中状态
                categoryMoreAdapter.items.firstOrNull { it.isCheck }?.let {
                    it.isCheck = false
                    categoryMoreAdapter.notifyItemChanged(categoryMoreAdapter.items.indexOf(it))
                }

                item.isCheck = true
            } else {
                // 当前项已经被选中，并且允许取消勾选，将它设置为未选中
                item.isCheck = false
            }

            categoryMoreAdapter.notifyItemChanged(position)
            itemCheckChange?.invoke(item, position)
        }

        categoryMoreAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, com.brivinix.app.framework.R.style.CustomBottomDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setGravity(Gravity.TOP)
        dialog.window?.setDimAmount(0.6f)
        dialog.window?.setWindowAnimations(R.style.animation_fade)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * The adapter is created lazily, so calling this before initView still creates it and keeps
     * the list.
     */
    fun setData(list: List<OptionValueUiModel>) {
        runOnMain {
            adapter.submitList(list)
        }
    }

    /**
     * Does nothing unless the anchor's context gives an AppCompatActivity. The top margin is the
     * anchor's window y plus offsetY: an anchor top at 300 with offsetY 120 gives 420. Passing the
     * anchor's height as offsetY places the content just under it.
     */
    fun showAsDropDown(anchor: View, offsetY: Int) {
        val activity = anchor.context.getActivity()
        if (activity is AppCompatActivity) {
            show(activity.supportFragmentManager)

            // 计算按钮的位置
            val location = IntArray(2)
            anchor.getLocationInWindow(location)

            runOnMain {
                mBinding.layoutContent.let {
                    val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = location[1] + offsetY

                    it.layoutParams = layoutParams
                }
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): SortMoreWindowBinding {
        return SortMoreWindowBinding.inflate(layoutInflater, container, false)
    }

    override fun SortMoreWindowBinding.initView() {
        // A colorless 8dp by 8dp drawable sets the decoration's gap size, so items sit 8dp apart
        // with no visible line.
        val itemDecoration = FlexboxItemDecoration(context)
        val drawable = GradientDrawable()
        drawable.setSize(DensityUtils.dpToPx(8), DensityUtils.dpToPx(8))
        itemDecoration.setDrawable(drawable)
        recyclerList.addItemDecoration(itemDecoration)
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        // 设置主轴：从左到右
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        // 设置换行：嫌不够再换行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        // 设置交叉轴：元素拉伸填满所在行的高度
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        recyclerList.layoutManager = flexboxLayoutManager
        recyclerList.adapter = adapter

        root.setOnSingleClickListener {
            dismiss()
        }
    }

    companion object {
        const val KEY_CAN_CANCEL_CHECK = "canCancelCheck"

        /**
         * The default of false means a checked option cannot be unchecked by tapping it.
         */
        fun newInstance(canCancelCheck: Boolean = false): CategoryMorePopupDialog {
            val args = Bundle()
            args.putBoolean(KEY_CAN_CANCEL_CHECK, canCancelCheck)
            val fragment = CategoryMorePopupDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
