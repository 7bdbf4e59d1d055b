package video

import com.android.iplayer.widget.VideoPlayer

/**
 * Holds the product page's floating video player while it is handed to the video list and back,
 * so that it keeps playing across the two screens; [isChanging] while it is held.
 */
class VideoPlayerHolder private constructor() {

    private var player: VideoPlayer? = null

    fun getPlayer(): VideoPlayer? = player

    fun setPlayer(player: VideoPlayer?) {
        this.player = player
    }

    fun isChanging(): Boolean = player != null

    companion object {
        private val instance = VideoPlayerHolder()

        @JvmStatic
        fun getInstance(): VideoPlayerHolder = instance
    }
}
