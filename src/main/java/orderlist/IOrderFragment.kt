package orderlist

/** A page of my orders that is told when its tab becomes the selected one. */
interface IOrderFragment {
    fun onPageSelected()
}
