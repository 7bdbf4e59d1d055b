/*
 * Fragment that fills tvTitle and tvDesc of a CartRefundAuditBinding layout from an after-sale
 * BaseInfo. newInstance puts the record into the arguments bundle under a private key, and a lazy
 * property reads it back once so that initView can bind it.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brivinix.app.common.business.aftersale.bean.AfterSaleDetailBean.BaseInfo

import app.cart.binding.CartRefundAuditBinding

import app.framework.ui.BaseFragment

class AfterSaleInfoFragment : BaseFragment<CartRefundAuditBinding>() {
    companion object {
        fun newInstance(bean: BaseInfo): AfterSaleInfoFragment {
            val fragment = AfterSaleInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_DATA, bean)
            fragment.arguments = bundle
            return fragment
        }

        private const val EXTRA_DATA = "extra_data"
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): CartRefundAuditBinding =
        CartRefundAuditBinding.inflate(inflater, container, false)

    /**
     * Resolved once on first use; stays null if the fragment was built without newInstance or the
     * bundle lacks the entry.
     */
    private val info: BaseInfo? by lazy {
        arguments?.getParcelable<BaseInfo>(EXTRA_DATA)
    }

    override fun CartRefundAuditBinding.initView() {
        // Returning early leaves both text views unchanged rather than failing.
        val info = info ?: return
        tvTitle.text = info.title
        tvDesc.text = info.description
    }
}
