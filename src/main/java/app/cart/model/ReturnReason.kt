package app.cart.model

import androidx.annotation.StringRes
import com.brivinix.app.cart.R

/**
 * The return reasons a buyer picks from when applying for an after-sale; [type] is the number the
 * after-sale service takes as `returnReasonType`.
 */
enum class ReturnReason(val type: Int, @StringRes val textRes: Int) {
    A_NO_LONGER_NEEDED(1, R.string.cart_return_reason_1),
    B_PRODUCT_PROBLEM(2, R.string.cart_return_reason_2),
    C_NOT_THE_SAME(3, R.string.cart_return_reason_3),
    D_WRONG_ITEM(4, R.string.cart_return_reason_4),
    E_OTHER(5, R.string.cart_return_reason_5);

    companion object {
        @JvmStatic
        fun getAll(): List<ReturnReason> = entries.toList()

        @JvmStatic
        fun fromType(type: Int): ReturnReason? = entries.firstOrNull { it.type == type }
    }
}
