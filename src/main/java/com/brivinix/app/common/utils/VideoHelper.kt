/*
 * Keeps one shared, lazily built VideoPlayer, created with double-checked locking on a volatile
 * field. Creation requests that come within 500 ms of the previous one get the current value,
 * which is null, instead of a new player. The player is set to loop and play muted. An error state
 * clears the field so the next request builds a new player. calcSize maps a video's aspect ratio
 * to display dimensions at a fixed width.
 */
package com.brivinix.app.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Size
import com.android.iplayer.widget.VideoPlayer
import com.android.iplayer.widget.view.MediaTextureView
import kotlin.jvm.JvmStatic
import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.interfaces.IRenderView
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.MediaPlayerFactory
import com.android.iplayer.model.PlayerState
import logging.Logger

/**
 * 当前视频详情页 理论上只会创建一个播放器
 */
object VideoHelper {

    /**
     * Time of the last creation attempt, used for the 500 ms throttle.
     */
    private var lastTime: Long? = null

    @Volatile
    @SuppressLint("StaticFieldLeak")
    var videoPlayer: VideoPlayer? = null
        private set

    private var mPlayerEventListener: OnPlayerEventListener? = null

    @JvmStatic
    fun newVideoPlayer(context: Context): VideoPlayer? {
        // Lock-free fast path; @Volatile makes a player published by another thread visible here.
        if (videoPlayer != null) return videoPlayer!!
        synchronized(this) {
            if (videoPlayer == null) {
                // Example: last attempt at t=1000, call at t=1300 gives dxTime 300, so the method
                // returns null and lastTime moves to 1300.
                lastTime?.let { last ->
                    val dxTime = System.currentTimeMillis() - last
                    Logger.debug("new Player dxTime=${dxTime}")
                    lastTime = System.currentTimeMillis()
                    if (dxTime < 500) return videoPlayer
                }
                lastTime = System.currentTimeMillis()
                val playerConfig = object : OnPlayerEventListener() {
                    override fun createMediaPlayer(): AbstractMediaPlayer {
                        return MediaPlayerFactory
                            .getInstance()
                            .createPlayer(context)
                    }

                    override fun createRenderView(): IRenderView {
                        return MediaTextureView(context)
                    }

                    override fun onPlayerState(state: PlayerState, message: String) {
                        Logger.debug("video: PlayerState=$state, message=$message")
                        // Only drops the reference so the next call rebuilds; onDestroy is not
                        // called on the failed player.
                        if (state == PlayerState.STATE_ERROR && videoPlayer != null) {
                            videoPlayer = null
                        }
                    }
                }
                videoPlayer = VideoPlayer(context).apply {
                    setOnPlayerActionListener(playerConfig)
                    setLoop(true)
                    setSoundMute(true)
                    setInterceptTAudioFocus(false)
                    setZoomModel(1)
                }
            }
            return videoPlayer!!
        }
    }

    /**
     * Buckets width/height ratios, and the first matching range wins at shared boundaries:
     * 1080×1920 gives 0.5625, which is a 16:9 height (defaultWidth 360 → 360×640); 720×720 gives
     * 1.0, a square; a wider or non-finite ratio, such as a height of 0, falls to 4:3. Heights use
     * integer division.
     */
    fun calcSize(defaultWidth: Int, videoWidth: Int, videoHeight: Int): Size {
        val xy = videoWidth.toFloat() / videoHeight.toFloat()
        val size = when {
            xy in (0.00F..(9.0F / 16)) -> Size(defaultWidth, defaultWidth * 16 / 9)
            xy in ((9.0F / 16)..(0.65625F)) -> Size(defaultWidth, defaultWidth * 16 / 9)
            xy in (0.65625F..0.75F) -> Size(defaultWidth, defaultWidth * 4 / 3)
            xy in (0.75F..0.875F) -> Size(defaultWidth, defaultWidth * 4 / 3)
            xy in (0.875F..1.0F) -> Size(defaultWidth, defaultWidth * 1 / 1)
            else -> Size(defaultWidth, defaultWidth * 4 / 3)
        }
        return size
    }

    /**
     * onDestroy runs before the field is cleared, so the next newVideoPlayer call builds a new
     * player.
     */
    fun release() {
        videoPlayer?.onDestroy()
        mPlayerEventListener = null
        videoPlayer = null
    }
}
