package service

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding2.CommitmentDialogBinding
import app.commitment.ui.CommitmentAdapter
import com.brivinix.app.common.business.term.TermViewModel
import com.brivinix.app.common.business.term.bean.EchoooPromise
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment
import com.brivinix.app.home.R

/**
 * Safe payment and privacy, opened from the product page's safe-payment line: the shop's
 * features (how payment and data are kept safe) that the host screen's TermViewModel fetches.
 */
class ServiceTipsDialog : BaseBottomDialogFragment<CommitmentDialogBinding>() {

    private val termViewModel by activityViewModels<TermViewModel>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CommitmentDialogBinding.inflate(inflater, container, false)

    override fun CommitmentDialogBinding.initView() {
        titleBar.titleView.setText(R.string.privacy_protection_label)
        titleBar.closeView.setOnClickListener { dismiss() }
        val adapter = CommitmentAdapter()
        rvList.adapter = adapter
        statusView.showLoading()
        termViewModel.eventLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is TermViewModel.TermEvent.FeatureListSuccessEvent -> {
                    statusView.hide()
                    adapter.submitList(it.featureList.map { feature ->
                        EchoooPromise(feature.title, feature.icon, feature.paragraphs, null, feature.schema, feature.schemaText)
                    })
                }
                is TermViewModel.TermEvent.FeatureListFailEvent -> statusView.showNetworkError { termViewModel.fetchEchoooFeature() }
                else -> {}
            }
        }
        termViewModel.fetchEchoooFeature()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ServiceTipsDialog()
    }
}
