package base

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * The view holder of the app's list adapters (BaseQuickAdapter): holds an item view, from a
 * binding's root or inflated from a layout.
 */
open class BaseViewHolder : QuickViewHolder {
    constructor(view: View) : super(view)
    constructor(layoutResId: Int, parent: ViewGroup) : super(layoutResId, parent)
}
