package listener

/** A list screen that loads more rows when asked (the order list implements it). */
interface OnRequestLoadMoreListener {
    fun onRequestLoadMore()
}
