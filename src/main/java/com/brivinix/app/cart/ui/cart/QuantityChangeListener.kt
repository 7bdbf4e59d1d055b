/*
 * Reacts to a new quantity for one cart row. A value that differs from entity.quantity shows in
 * the row's count label at once. The server update goes through fragment.timerAction.trigger: it
 * shows loading and sends a one-item updateCart request with the SKU, new quantity and token on
 * the IO dispatcher. It then dismisses loading and shows the result message as a toast on failure.
 */
package com.brivinix.app.cart.ui.cart

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuantityChangeListener(
    private val entity: CartProductEntity,
    private val view: View,
    private val fragment: CartFragment
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        // With entity.quantity 3, a value of 3 returns here and nothing changes.
        if (quantity == entity.quantity) return

        view.findViewById<AppCompatTextView>(R.id.tv_product_count)?.text = "x$quantity"
        fragment.timerAction.trigger {
            fragment.toggleLoading(false, false)
            fragment.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    fragment.viewModel.updateCart(
                        listOf(
                            UpdateCartRequest.Cart(
                                entity.skuCode,
                                quantity,
                                entity.token
                            )
                        )
                    )
                }
                fragment.dismissLoading()
                if (!result.isSuccess) {
                    fragment.displayToast(result.message)
                }
            }
        }
    }
}
