/*
 * Shows a dialog built from an inflated custom layout whose confirm button closes it and whose two
 * text links open the FAQ and the user service protocol through H5Utils.
 */
package com.brivinix.app.framework.utils

import android.content.Context
import android.view.LayoutInflater
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import com.brivinix.app.framework.widget.dialog.CommonDialog
import app.binding.MessageNewLocationTipBinding

object NewLocationTipUtils {

    fun showNewLocationTip(context: Context) {
        val builder = CommonDialog.Builder(context)
        val binding = MessageNewLocationTipBinding.inflate(LayoutInflater.from(context))
        builder.setCustomView(binding.root)
        // Only confirm dismisses the dialog; the two links open their pages and leave it showing.
        binding.tvConfirm.setOnSingleClickListener {
            builder.dismiss()
        }
        binding.tvUserGuide.setOnSingleClickListener {
            H5Utils.openFAQ()
        }
        binding.tvUserProtocol.setOnSingleClickListener {
            H5Utils.openUserServiceProtocol()
        }
        builder.show()
    }

}
