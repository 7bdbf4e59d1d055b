package commitment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding2.CommitmentDialogBinding
import app.commitment.ui.CommitmentAdapter
import com.brivinix.app.common.R
import com.brivinix.app.common.business.term.TermViewModel
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment

/**
 * The shop's promises, opened from the safety line of the checkout counter: the list that the
 * counter's TermViewModel fetched, or a loading state until it comes.
 */
class CommitmentDialog : BaseBottomDialogFragment<CommitmentDialogBinding>() {

    private val termViewModel by activityViewModels<TermViewModel>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CommitmentDialogBinding.inflate(inflater, container, false)

    override fun CommitmentDialogBinding.initView() {
        titleBar.titleView.setText(R.string.common_echooo_commitment_title)
        titleBar.closeView.setOnClickListener { dismiss() }
        val adapter = CommitmentAdapter()
        rvList.adapter = adapter
        statusView.showLoading()
        termViewModel.eventLiveData.observe(viewLifecycleOwner) {
            if (it is TermViewModel.TermEvent.PromiseListSuccessEvent) {
                statusView.hide()
                adapter.submitList(it.promiseList)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = CommitmentDialog()
    }
}
