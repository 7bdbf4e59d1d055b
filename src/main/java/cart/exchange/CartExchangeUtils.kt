/*
 * Builds a CommonDialog around an input-count layout. The local put function is the only place
 * that clamps a value and writes it into the field, and typed reads the field back. The minus,
 * plus and confirm buttons each go through these two functions.
 */
package cart.exchange

import android.content.Context
import android.view.LayoutInflater
import app.cart.binding.DialogCartInputCountBinding
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import com.brivinix.app.framework.R
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.brivinix.app.framework.widget.toast.ToastUtils

/**
 * The quantity of a cart line when more than a wheel's worth can be bought: typed in, or stepped
 * with minus and plus, between 1 and the limit. Past the limit the tip is shown and the limit kept.
 */
object CartExchangeUtils {

    fun showExceedTips(
        context: Context,
        current: Int,
        maxCount: Int,
        exceedTips: String,
        onResult: (Int) -> Unit
    ) {
        val binding = DialogCartInputCountBinding.inflate(LayoutInflater.from(context))
        val builder = CommonDialog.Builder(context)
        builder.setCustomView(binding.root)
        val dialog = builder.build()

        // Empty or non-numeric text reads as 0.
        fun typed(): Int = binding.editInputCount.text?.toString()?.toIntOrNull() ?: 0
        fun put(value: Int) {
            // coerceIn throws IllegalArgumentException when maxCount is below 1. With maxCount 5,
            // an input of 7 shows the tip and writes 5, while an input of 0 writes 1 and shows no
            // tip.
            val clamped = value.coerceIn(1, maxCount)
            if (value > maxCount) ToastUtils.showToast(exceedTips)
            binding.editInputCount.setText(clamped.toString())
            // Moves the cursor to the end of the newly written number.
            binding.editInputCount.setSelection(clamped.toString().length)
        }

        put(current)
        binding.btnLeft.text = context.getString(R.string.action_cancel)
        binding.btnRight.text = context.getString(R.string.action_confirm)
        // Pressing minus at 1 computes 0, which put clamps back to 1.
        binding.llMinus.setOnClickListener { put(typed() - 1) }
        binding.llAdd.setOnClickListener { put(typed() + 1) }
        binding.btnLeft.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) { dialog.dismiss() }
        binding.btnRight.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            val value = typed()
            // Confirming a value over the limit rewrites the field to the limit and shows the tip
            // but keeps the dialog open, so the user has to confirm again.
            if (value > maxCount) {
                put(value)
                return@setOnSingleClickListener
            }
            // A blank or zero field is reported as 1.
            onResult(value.coerceAtLeast(1))
            dialog.dismiss()
        }
        dialog.show()
    }
}
