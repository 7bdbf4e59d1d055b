package scroll

/** A page that can scroll its content back to the top. */
interface ScrollToTop {
    fun scrollToTop()
}
