/*
 * Title bar for dialogs that inflates its layout into itself, sets the title from the
 * dialogTitleRes attribute, and exposes the title and close views to callers.
 */
package com.brivinix.app.framework.widget.viewgroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.brivinix.app.framework.R
import app.binding.DialogTitleBarBinding

class DialogTitleBar : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Passing this as the parent attaches the inflated views directly to this FrameLayout.
        binding = DialogTitleBarBinding.inflate(LayoutInflater.from(context), this)
        tvTitle = binding.tvTitle
        ivClose = binding.ivClose
        if (attrs != null) {
            val a =
                    context.resources.obtainAttributes(attrs, R.styleable.DialogTitleBar)
            // If the attribute is absent, getText returns null and the title is left empty.
            tvTitle.text = a.getText(R.styleable.DialogTitleBar_dialogTitleRes)
            a.recycle()
        }

    }

    private val binding: DialogTitleBarBinding
    private val tvTitle: AppCompatTextView
    private val ivClose: AppCompatImageView

    val closeView: AppCompatImageView
        get() = ivClose

    val titleView: AppCompatTextView
        get() = tvTitle
}
