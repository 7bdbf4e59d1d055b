package videopager

/** A page of a video pager that follows the shared player's steps while the player is in it. */
interface VideoPagerItem {
    fun prepare()
    fun pause()
    fun resume()
    fun stop()
    fun error()

    /** The player leaves the page: the page drops what it held of it. */
    fun onRelease()
}
