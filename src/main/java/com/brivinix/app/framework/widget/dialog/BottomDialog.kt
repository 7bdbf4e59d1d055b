/*
 * Minimal bottom sheet dialog that uses the custom bottom dialog style by default. Each time it
 * starts, it opens fully expanded, and skipCollapsed makes hiding bypass the collapsed state.
 */
package com.brivinix.app.framework.widget.dialog

import android.content.Context
import androidx.annotation.StyleRes
import com.brivinix.app.framework.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * @desc 底部弹窗 最简模板
 */
open class BottomDialog constructor(
    context: Context,
    @StyleRes theme: Int = R.style.CustomBottomDialogStyle
) : BottomSheetDialog(context, theme) {
    override fun onStart() {
        super.onStart()
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }
}
