/*
 * Order entry view that inflates its layout into itself and reads an icon and title from XML
 * attributes during construction. It applies those values when XML inflation finishes, and
 * setMsgCount drives a count badge afterwards.
 */
package com.brivinix.app.account.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.account.binding.MyOrderItemBinding
import com.brivinix.app.account.R

class MyOrderItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) :
    FrameLayout(context, attributeSet) {
    /**
     * Property initializers and init blocks run in source order, so icoRes and title hold their
     * defaults before the init block overwrites them.
     */
    private val binding =
        MyOrderItemBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )

    private var icoRes: Int = 0
    private var title: String? = null

    init {
        init(context, attributeSet)
        binding.root.gravity = Gravity.CENTER
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attributeSet: AttributeSet?) {
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.AccountMyOrderItemView).apply {
                try {
                    // A missing icon gives -1, which fails the > 0 checks in onFinishInflate and
                    // hides the icon.
                    icoRes = getResourceId(R.styleable.AccountMyOrderItemView_icon, -1)
                    // A missing title becomes an empty string. Whenever attributes are present, it
                    // still overwrites the layout's text.
                    title = getString(R.styleable.AccountMyOrderItemView_orderTitle) ?: ""
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * This runs only for XML inflation. A view built in code keeps the icon state its layout
     * declares.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.tipIcon.run {
            visibility = if (icoRes > 0) {
                VISIBLE
            } else {
                GONE
            }

            if (icoRes > 0) {
                setImageResource(icoRes)
            }
        }
        title?.also { binding.tipText.text = it }
    }

    fun setMsgCount(count: Int) {
        // A count of zero or less hides the badge, but its text is still set.
        binding.msgCountTip.visibility = if (count > 0) VISIBLE else GONE
        binding.msgCountTip.text = count.toString()
    }
}
