/*
 * Preview screen that loops a video given as a Uri in extra_uri and returns RESULT_OK when
 * confirmed. initView builds the player with a factory-made engine and a TextureView renderer,
 * points it at the Uri's path and prepares it asynchronously. A state listener swaps the play
 * button between play and pause icons. The binding is kept in a field so onResume, onPause and
 * onDestroy can forward to the player, and it is cleared once the player is destroyed.
 */
package com.brivinix.app.common.business.gallery.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.brivinix.app.common.R
import com.brivinix.app.framework.ui.BaseActivity
import com.brivinix.app.framework.utils.StatusBarUtils
import com.android.iplayer.widget.view.MediaTextureView
import com.didi.drouter.annotation.Router
import app.binding2.VideoEditPreviewBinding
import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.interfaces.IRenderView
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.MediaPlayerFactory
import com.android.iplayer.model.PlayerState
import logging.Logger

@Router(path = "common/video_edit_preview")
class VideoEditPreviewActivity : BaseActivity<VideoEditPreviewBinding>() {

    private val uriLazy = lazy { intent.getParcelableExtra<Uri>("extra_uri") }

    private val videoUri by uriLazy

    private var previewBinding: VideoEditPreviewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparency(this, false)

        // Without a Uri there is nothing to play, so the screen closes; finish only schedules the
        // close and does not stop the rest of this call.
        if (null == videoUri) {
            finish()
        }
    }

    override fun inflateBinding(): VideoEditPreviewBinding {
        return VideoEditPreviewBinding.inflate(layoutInflater)
    }

    override fun VideoEditPreviewBinding.initView(savedInstanceState: Bundle?) {
        // Kept for the lifecycle callbacks, which have no binding receiver of their own.
        previewBinding = this
        videoPlayer.run {
            setLoop(true)
            setProgressCallBackSpaceTime(30)
            setZoomModel(1)
            setOnPlayerActionListener(object : OnPlayerEventListener() {
                // Supplies the engine and render surface the player requests through this
                // listener.
                override fun createMediaPlayer(): AbstractMediaPlayer {
                    return MediaPlayerFactory.getInstance().createPlayer(this@VideoEditPreviewActivity)
                }

                override fun createRenderView(): IRenderView {
                    return MediaTextureView(this@VideoEditPreviewActivity)
                }

                override fun onPlayerState(state: PlayerState, message: String) {
                    // Start and both play states show the pause icon; every other state shows the
                    // play icon.
                    when (state) {
                        PlayerState.STATE_START,
                        PlayerState.STATE_PLAY,
                        PlayerState.STATE_ON_PLAY -> {
                            play.setImageResource(R.drawable.ic_common_video_pause)
                        }
                        else -> {
                            play.setImageResource(R.drawable.ic_common_video_play)
                        }
                    }
                }
            })
        }

        Logger.d("Uri: $videoUri, path: ${videoUri?.path}")
        // Only the Uri's path string is handed to the player, not the Uri itself.
        videoPlayer.setDataSource(videoUri?.path)
        videoPlayer.prepareAsync()

        play.setOnClickListener { view -> onPlayClick(this@initView, view) }
        cancel.setOnClickListener { view -> onBackClick() }
        complete.setOnClickListener { view -> onConfirmClick() }
    }

    private fun onPlayClick(binding: VideoEditPreviewBinding, view: View) {
        // The button icon is not set here; it follows through onPlayerState.
        binding.videoPlayer.togglePlay()
    }

    private fun onBackClick() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        previewBinding?.videoPlayer?.onResume()
    }

    override fun onPause() {
        super.onPause()
        previewBinding?.videoPlayer?.onPause()
    }

    override fun onDestroy() {
        // The player is destroyed before super.onDestroy and the field cleared, so later calls
        // through the field do nothing.
        previewBinding?.videoPlayer?.onDestroy()
        previewBinding = null
        super.onDestroy()
    }

    private fun onConfirmClick() {
        setResult(RESULT_OK)
        finish()
    }
}
