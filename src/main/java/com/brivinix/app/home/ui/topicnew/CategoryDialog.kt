package com.brivinix.app.home.ui.topicnew

import adapter.CategoryMoreAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.SortMoreWindowBinding
import app.home.binding.ActivityTopicsBinding
import com.brivinix.app.common.bean.OptionValueUiModel
import com.brivinix.app.framework.widget.dialog.BaseDialogFragment
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Every category tab of a new-style topic page at once, opened from the category button beside the
 * tabs: it drops down under the tab bar with the current tab marked, and a tap on a category hands
 * its position to the page (which turns its pager there) and closes; a tap outside only closes.
 */
class CategoryDialog : BaseDialogFragment<SortMoreWindowBinding>() {

    private var categories: List<OptionValueUiModel> = emptyList()
    private var selectedPosition = 0
    private var onSelected: ((Int) -> Unit)? = null
    private var top = 0

    /** Places the list under the page's tab bar. */
    fun preRender(binding: ActivityTopicsBinding) {
        val location = IntArray(2)
        binding.layoutTab.getLocationInWindow(location)
        top = location[1] + binding.layoutTab.height
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, com.brivinix.app.framework.R.style.CustomBottomDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            it.window?.setGravity(Gravity.TOP)
            it.setCanceledOnTouchOutside(true)
        }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): SortMoreWindowBinding =
        SortMoreWindowBinding.inflate(inflater, container, false)

    override fun SortMoreWindowBinding.initView() {
        (layoutContent.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = top
        recyclerList.layoutManager = FlexboxLayoutManager(root.context).apply { flexWrap = FlexWrap.WRAP }
        val adapter = CategoryMoreAdapter()
        adapter.submitList(categories.mapIndexed { index, category -> category.copy(isCheck = index == selectedPosition) })
        adapter.setOnItemClickListener { _, _, position ->
            onSelected?.invoke(position)
            dismiss()
        }
        recyclerList.adapter = adapter
        root.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(
            categories: ArrayList<OptionValueUiModel>,
            selectedPosition: Int,
            onSelected: (Int) -> Unit
        ): CategoryDialog = CategoryDialog().apply {
            this.categories = categories
            this.selectedPosition = selectedPosition
            this.onSelected = onSelected
        }
    }
}
