/*
 * Shows a picker for choosing a quantity and passes a changed value to onSelect. If maxCount is
 * ten or less, it builds a wheel dialog listing 1..maxCount with the current quantity selected.
 * Larger limits are handed to CartExchangeUtils.showExceedTips. On both paths, onSelect runs only
 * when the chosen number differs from current.
 */
package app.cart.quantity

import android.content.Context
import android.view.LayoutInflater
import app.binding.InputLimitCountDialogBinding
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import cart.exchange.CartExchangeUtils
import com.brivinix.app.framework.R
import com.brivinix.app.framework.widget.dialog.CommonDialog

object QuantityDialogUtils {

    // Match the selection highlight to the wheel's item spacing.
    private fun syncItemHeight(binding: InputLimitCountDialogBinding) {
        // The params are read, changed and assigned back so the new height takes effect on the
        // view.
        val layoutParams = binding.selectedItem.layoutParams
        layoutParams.height = binding.tvContentLayout.itemSpace
        binding.selectedItem.layoutParams = layoutParams
    }

    fun showQuantityPicker(
        context: Context,
        current: Int,
        maxCount: Int,
        exceedTips: String,
        onSelect: (Int) -> Unit
    ) {
        if (maxCount <= 10) {
            val inflater = LayoutInflater.from(context)
            val viewBind = InputLimitCountDialogBinding.inflate(inflater)
            val builder = CommonDialog.Builder(context)
            val customView = viewBind.root
            builder.setCustomView(customView)
            val dialog = builder.build()

            val numbers = mutableListOf<Int>()
            // The wheel lists values starting at 1, so position i shows quantity i + 1. If
            // maxCount is below 1, the range is empty.
            for (i in 1..maxCount) {
                numbers.add(i)
            }
            viewBind.btnLeft.text = context.getString(R.string.action_cancel)
            viewBind.btnRight.text = context.getString(R.string.action_confirm)
            viewBind.tvContentLayout.setStyle(R.style.WheelStyle)
            // The current quantity becomes a zero-based position, so current 3 selects position 2.
            // This assumes current lies within 1..maxCount.
            viewBind.tvContentLayout.setItems(numbers, current - 1)
            // post queues the resize on the UI thread instead of running it right away.
            viewBind.selectedItem.post {
                syncItemHeight(viewBind)
            }

            viewBind.btnLeft.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                dialog.dismiss()
            }
            viewBind.btnRight.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                val index = viewBind.tvContentLayout.currentPosition
                // Position is turned back into a quantity, so position 4 yields 5.
                val quantity = index + 1
                if (quantity != current) {
                    onSelect(quantity)
                }
                dialog.dismiss()
            }
            dialog.show()
            dialog.show()
        } else {
            CartExchangeUtils.showExceedTips(context, current,maxCount, exceedTips) { newNumber ->
                if (newNumber != current) {
                    onSelect(newNumber)
                }
            }
        }
    }
}
