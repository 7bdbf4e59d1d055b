package commitment

import com.brivinix.app.common.R
import com.brivinix.app.common.business.term.TermViewModel.TermEvent

/**
 * The shop's promises, opened from the safety line of the checkout counter: the list that the
 * counter's TermViewModel fetched, or a loading state until it comes.
 */
class CommitmentDialog : TermListDialog() {

    override val titleRes = R.string.common_echooo_commitment_title

    override fun rowsOf(event: TermEvent) = (event as? TermEvent.PromiseListSuccessEvent)?.promiseList

    companion object {
        @JvmStatic
        fun newInstance() = CommitmentDialog()
    }
}
