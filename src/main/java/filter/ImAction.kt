package filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brivinix.app.common.business.search.bean.FilterModel
import com.brivinix.app.common.business.search.ui.viewmodel.CommonFilterViewModel
import filters.FilterDialogFragment

/**
 * The filter sheet of one tab of the new topic page: the same sheet as the old page's, with its
 * options taken from the view model of the tab's fragment ([setOwner]) instead of the activity's.
 */
class ImAction : FilterDialogFragment() {

    private var owner: Fragment? = null

    fun setOwner(owner: Fragment) {
        this.owner = owner
    }

    fun setFilterCallback(callback: (FilterModel) -> Unit) = setOnFilterChange(callback)

    override fun filterViewModel(): CommonFilterViewModel =
        owner?.let { ViewModelProvider(it)[CommonFilterViewModel::class.java] } ?: super.filterViewModel()
}
