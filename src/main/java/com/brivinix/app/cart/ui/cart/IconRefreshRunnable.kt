/*
 * Toggles selection of every item in the fragment's active adapter at once. On the fragment's
 * lifecycle scope it reads isAllSelected, sets the select-all label's leading icon to the opposite
 * state, and passes all SKUs to updateSelectedSkus: in the second set when everything is selected,
 * otherwise in the first.
 */
package com.brivinix.app.cart.ui.cart

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brivinix.app.cart.R
import kotlinx.coroutines.launch

class IconRefreshRunnable(private val fragment: CartFragment) : Runnable {
    override fun run() {
        // An empty list changes neither the icon nor the selection.
        if (fragment.activeAdapter.items.isNotEmpty()) {
            fragment.lifecycleScope.launch {
                if (fragment.isAllSelected) {
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.icon_cart_unselected
                    )?.let { drawable ->
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        // setCompoundDrawables draws with the drawable's own bounds, so the
                        // setBounds call just before it is what gives the icon a visible size.
                        fragment.binding.tvSelectAll.setCompoundDrawables(drawable, null, null, null)
                    }
                    fragment.updateSelectedSkus(
                        emptySet(),
                        fragment.activeAdapter.items.map { it.skuCode }.toSet()
                    )
                } else {
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.icon_cart_selected
                    )?.let { drawable ->
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        fragment.binding.tvSelectAll.setCompoundDrawables(drawable, null, null, null)
                    }
                    fragment.updateSelectedSkus(
                        fragment.activeAdapter.items.map { it.skuCode }.toSet(),
                        emptySet()
                    )
                }
            }
        }
    }
}
