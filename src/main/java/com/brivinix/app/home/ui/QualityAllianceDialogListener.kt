/*
 * Opens a bottom dialog that shows the brand's quality-alliance image when targetView, a
 * LinearLayout, is tapped. It uses the same per-view time debounce as the other click listeners.
 */
package com.brivinix.app.home.ui

import android.view.View
import android.widget.LinearLayout
import com.brivinix.app.common.business.product.bean.ProductBrandBean
import com.brivinix.app.framework.widget.dialog.BottomDialog
import app.home.binding.QualityAllianceDialogBinding
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.loadImage

class QualityAllianceDialogListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val activity: ProductDetailsActivity,
    private val bean: ProductBrandBean
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = KotlinExtendUtils.getLastClickTime(targetView)
        if (currentClickTime - lastClickTime > clickInterval) {
            KotlinExtendUtils.setLastClickTime(targetView, currentClickTime)
            (targetView as LinearLayout).let {
                // Each accepted tap builds a new binding and a new dialog, so no dialog instance
                // is shared between openings.
                val binding = QualityAllianceDialogBinding.inflate(activity.layoutInflater)
                val dialog = BottomDialog(activity)
                dialog.setContentView(binding.root)
                binding.apply {
                    ivImg.loadImage(bean.qualityAllianceImg)
                    // The close icon gets its own debounced listener with the default interval.
                    // That listener dismisses only this dialog.
                    ivClose.setOnClickListener(DialogDismissClickListener(ivClose, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL, dialog))
                }
                // The content view and image request are set up before show is called.
                dialog.show()
            }
        }
    }
}
