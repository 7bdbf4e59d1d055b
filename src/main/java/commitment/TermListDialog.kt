package commitment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding2.CommitmentDialogBinding
import app.commitment.ui.CommitmentAdapter
import com.brivinix.app.common.business.term.TermViewModel
import com.brivinix.app.common.business.term.TermViewModel.TermEvent
import com.brivinix.app.common.business.term.bean.EchoooPromise
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment

/**
 * A bottom sheet listing what the host screen's TermViewModel fetches (the shop's promises or its
 * features), with a loading state until the list comes and a retry where the sheet fetches it itself.
 */
abstract class TermListDialog : BaseBottomDialogFragment<CommitmentDialogBinding>() {

    protected val termViewModel by activityViewModels<TermViewModel>()

    protected abstract val titleRes: Int

    /** The rows an event brings to this sheet, or null when the event is not its list. */
    protected abstract fun rowsOf(event: TermEvent): List<EchoooPromise>?

    /** Whether the event is this sheet's failed fetch; only a sheet that fetches retries. */
    protected open fun isFailure(event: TermEvent) = false

    /** Fetches the list when the sheet opens and on retry; the checkout counter fetched it already. */
    protected open fun fetch() {}

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CommitmentDialogBinding.inflate(inflater, container, false)

    override fun CommitmentDialogBinding.initView() {
        titleBar.titleView.setText(titleRes)
        titleBar.closeView.setOnClickListener { dismiss() }
        val adapter = CommitmentAdapter()
        rvList.adapter = adapter
        statusView.showLoading()
        termViewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            rowsOf(event)?.let {
                statusView.hide()
                adapter.submitList(it)
            }
            if (isFailure(event)) statusView.showNetworkError { fetch() }
        }
        fetch()
    }
}
