package tips

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cart.binding.TipsViewBinding
import com.brivinix.app.cart.R
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment

/**
 * The payment safety tips, opened from the safety line of the checkout and receipt screens.
 */
class TipDialogFragment : BaseBottomDialogFragment<TipsViewBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        TipsViewBinding.inflate(inflater, container, false)

    override fun TipsViewBinding.initView() {
        tvContent.setText(R.string.cart_order_payment_safety_tips)
    }

    companion object {
        @JvmStatic
        fun getInstance() = TipDialogFragment()
    }
}
