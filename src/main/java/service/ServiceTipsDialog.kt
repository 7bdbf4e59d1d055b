package service

import com.brivinix.app.common.business.term.TermViewModel.TermEvent
import com.brivinix.app.common.business.term.bean.EchoooPromise
import com.brivinix.app.home.R
import commitment.TermListDialog

/**
 * Safe payment and privacy, opened from the product page's safe-payment line: the shop's
 * features (how payment and data are kept safe) that the host screen's TermViewModel fetches.
 */
class ServiceTipsDialog : TermListDialog() {

    override val titleRes = R.string.privacy_protection_label

    override fun rowsOf(event: TermEvent) = (event as? TermEvent.FeatureListSuccessEvent)?.featureList?.map { feature ->
        EchoooPromise(feature.title, feature.icon, feature.paragraphs, null, feature.schema, feature.schemaText)
    }

    override fun isFailure(event: TermEvent) = event is TermEvent.FeatureListFailEvent

    override fun fetch() = termViewModel.fetchEchoooFeature()

    companion object {
        @JvmStatic
        fun newInstance() = ServiceTipsDialog()
    }
}
