package video

import com.android.iplayer.widget.VideoPlayer

/**
 * Holds the video player that one screen hands to the next: the product page puts its playing
 * player here before it opens the video list, the list plays on with it, and the product page takes
 * it back (and clears this) when it returns. While a player is held, it is changing screens.
 */
class VideoPlayerHolder private constructor() {

    private var player: VideoPlayer? = null

    fun getPlayer(): VideoPlayer? = player

    fun setPlayer(player: VideoPlayer?) {
        this.player = player
    }

    /** True while a player is on its way between two screens (set, and not yet taken back). */
    fun isChanging(): Boolean = player != null

    companion object {
        private val shared by lazy { VideoPlayerHolder() }

        @JvmStatic
        fun getInstance(): VideoPlayerHolder = shared
    }
}
