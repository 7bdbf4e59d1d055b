package host

import androidx.recyclerview.widget.RecyclerView

/**
 * A screen that follows the scrolling of a tab's list: the home tab reports each scroll of its
 * feed to its host activity.
 */
interface RecyclerViewScrolled {
    fun onRecyclerScrolled(recyclerView: RecyclerView)
}
