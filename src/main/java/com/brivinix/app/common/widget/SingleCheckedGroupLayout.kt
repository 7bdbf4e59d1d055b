/*
 * A ConstraintLayout that keeps at most one Checkable child checked, chosen by view id. Children
 * register themselves through onViewAdded, and after inflation the id from the checkedId attribute
 * is applied. setCheckedId unchecks the previous child before it checks the new one, and it
 * reports each change to onCheckChangeListener.
 */
package com.brivinix.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

import androidx.constraintlayout.widget.ConstraintLayout

import com.brivinix.app.common.R

/**
 * 单选组别布局
 */
open class SingleCheckedGroupLayout @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the changed view, its new checked state, and the passive flag passed to
     * setCheckedId, so that listeners can tell one kind of change from the other.
     */
    var onCheckChangeListener: ((View, Boolean, Boolean) -> Unit)? = null

    /**
     * Holds only the children that implement Checkable; other children never take part in the
     * selection.
     */
    private val childList = ArrayList<Checkable>()

    val defaultCheckId: Int

    /**
     * -1 means nothing is checked.
     */
    var checkedId = -1
        private set

    fun getCheckedView(): View? {
        return childList.firstOrNull { (it as View).id == checkedId }?.let { it as? View }
    }

    init {
        //获取参数
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SingleCheckedGroupLayout)
        defaultCheckId = ta.getResourceId(R.styleable.SingleCheckedGroupLayout_checkedId, -1)
        ta.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Applied here because the children are added during inflation, after init has already
        // run.
        if (defaultCheckId != -1) {
            setCheckedId(defaultCheckId)
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child is Checkable) {
            childList.add(child)
        }
    }

    fun setCheckedId(checkedId: Int, passive: Boolean = false) {
        // Choosing the id that is already checked unchecks and rechecks the same view, so the
        // listener fires twice.
        if (this.checkedId != -1) {
            val lastCheckedView =
                childList.firstOrNull { (it as View).id == this.checkedId }?.let { it as View }
            (lastCheckedView as? Checkable)?.apply {
                isChecked = false
                onCheckChangeListener?.invoke(lastCheckedView, isChecked, passive)
            }
        }
        // Stored even when no child has this id; nothing is checked then, and the previous child
        // has still been unchecked.
        this.checkedId = checkedId
        val currentCheckedView =
            childList.firstOrNull { (it as View).id == checkedId }?.let { it as View }
        (currentCheckedView as? Checkable)?.apply {
            isChecked = true
            onCheckChangeListener?.invoke(currentCheckedView, isChecked, passive)
        }

    }


}
