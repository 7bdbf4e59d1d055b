package service

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding2.CommitmentDialogBinding
import app.commitment.ui.CommitmentAdapter
import com.brivinix.app.common.business.term.TermViewModel
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment
import com.brivinix.app.home.R

/**
 * The shop's service promises (free returns and the rest), opened from the product page's
 * return line: the list the host screen's TermViewModel fetches, with a loading state until then.
 */
class ServiceDescDialog : BaseBottomDialogFragment<CommitmentDialogBinding>() {

    private val termViewModel by activityViewModels<TermViewModel>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CommitmentDialogBinding.inflate(inflater, container, false)

    override fun CommitmentDialogBinding.initView() {
        titleBar.titleView.setText(R.string.echooo_commitment_label)
        titleBar.closeView.setOnClickListener { dismiss() }
        val adapter = CommitmentAdapter()
        rvList.adapter = adapter
        statusView.showLoading()
        termViewModel.eventLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is TermViewModel.TermEvent.PromiseListSuccessEvent -> {
                    statusView.hide()
                    adapter.submitList(it.promiseList)
                }
                is TermViewModel.TermEvent.PromiseListFailEvent -> statusView.showNetworkError { termViewModel.fetchEchoooPromise() }
                else -> {}
            }
        }
        termViewModel.fetchEchoooPromise()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ServiceDescDialog()
    }
}
