package service

import com.brivinix.app.common.business.term.TermViewModel.TermEvent
import com.brivinix.app.home.R
import commitment.TermListDialog

/**
 * The shop's service promises (free returns and the rest), opened from the product page's
 * return line: the list the host screen's TermViewModel fetches, with a loading state until then.
 */
class ServiceDescDialog : TermListDialog() {

    override val titleRes = R.string.echooo_commitment_label

    override fun rowsOf(event: TermEvent) = (event as? TermEvent.PromiseListSuccessEvent)?.promiseList

    override fun isFailure(event: TermEvent) = event is TermEvent.PromiseListFailEvent

    override fun fetch() = termViewModel.fetchEchoooPromise()

    companion object {
        @JvmStatic
        fun newInstance() = ServiceDescDialog()
    }
}
