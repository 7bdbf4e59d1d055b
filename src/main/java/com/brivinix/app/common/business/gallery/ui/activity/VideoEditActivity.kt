package com.brivinix.app.common.business.gallery.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.VideoEditBinding
import app.gallery.VideoEditViewModel
import app.gallery.adapter2.BitmapAdapter
import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.interfaces.IRenderView
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.MediaPlayerFactory
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.view.MediaTextureView
import com.brivinix.app.common.R
import com.brivinix.app.common.business.gallery.bean.MediaFileBean
import com.brivinix.app.common.business.gallery.ui.widget.VideoCropSeekBar
import com.brivinix.app.common.utils.TimeUtils
import com.brivinix.app.framework.ui.BaseActivity
import com.brivinix.app.framework.utils.StatusBarUtils
import com.didi.drouter.annotation.Router
import router.Router2

/**
 * The editor the camera opens after a recording: the video's frames under the crop bar, the chosen
 * part's start, end and length, and "next", which cuts that part out and shows it in the preview. A
 * confirmed preview returns the cut video under "extra_data".
 */
@Router(path = "common/video_edit")
class VideoEditActivity : BaseActivity<VideoEditBinding>() {

    private val viewModel: VideoEditViewModel by viewModels()
    private val frameAdapter by lazy { BitmapAdapter() }
    private val videoUri by lazy { intent.getParcelableExtra<Uri>("extra_uri") }
    /** The chosen part, once "next" has cut it out. */
    private var clipUri: Uri? = null
    /** The whole video's length in ms, once its info has arrived. */
    private var infoDuration = 0L

    private val previewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) onPreviewConfirmed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparency(this, false)
        // Without a uri there is nothing to edit, so the screen closes.
        val uri = videoUri ?: return finish()
        viewModel.events.observe(this) { event ->
            when (event) {
                is VideoEditViewModel.VideoEditEvent.VideoInfoEvent -> showVideoInfo(event)
                is VideoEditViewModel.VideoEditEvent.VideoClipEvent -> openPreview(event.uri)
            }
        }
        viewModel.fetchVideoInfo(this, uri)
    }

    override fun onStart() {
        super.onStart()
        binding.videoPlayer.onResume()
    }

    override fun onStop() {
        binding.videoPlayer.onPause()
        super.onStop()
    }

    override fun onDestroy() {
        binding.videoPlayer.onDestroy()
        super.onDestroy()
    }

    override fun inflateBinding(): VideoEditBinding = VideoEditBinding.inflate(layoutInflater)

    override fun VideoEditBinding.initView(savedInstanceState: Bundle?) {
        recyclerView.layoutManager = LinearLayoutManager(this@VideoEditActivity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = frameAdapter
        videoPlayer.run {
            setLoop(true)
            setProgressCallBackSpaceTime(30)
            setZoomModel(1)
            setOnPlayerActionListener(object : OnPlayerEventListener() {
                override fun createMediaPlayer(): AbstractMediaPlayer =
                    MediaPlayerFactory.getInstance().createPlayer(this@VideoEditActivity)

                override fun createRenderView(): IRenderView = MediaTextureView(this@VideoEditActivity)

                override fun onPlayerState(state: PlayerState, message: String) {
                    val playing = state == PlayerState.STATE_START || state == PlayerState.STATE_PLAY || state == PlayerState.STATE_ON_PLAY
                    play.setImageResource(if (playing) R.drawable.ic_common_video_edit_pause else R.drawable.ic_common_video_edit_play)
                }

                override fun onProgress(currentDuration: Long, totalDuration: Long) = cropBar.onProgress(currentDuration, totalDuration)
            })
            // As in the preview, the player takes the uri's path.
            setDataSource(videoUri?.path)
            prepareAsync()
        }
        play.setOnClickListener { videoPlayer.togglePlay() }
        cancel.setOnClickListener { finish() }
        tvNext.setOnClickListener { onNextClick() }
    }

    private fun showVideoInfo(info: VideoEditViewModel.VideoEditEvent.VideoInfoEvent) {
        infoDuration = info.duration
        frameAdapter.submitList(info.frameList)
        // The bar places its thumbs from its width, so it waits for its first layout, which the info can precede
        // (a recreated screen gets the view model's last event in onStart, and a quick retriever beats the first frame).
        binding.cropBar.doOnLayout {
            binding.cropBar.setCropDuration(MAX_DURATION, MIN_DURATION, info.duration, object : VideoCropSeekBar.OnCropListener {
                override fun onSeek(position: Long) = binding.videoPlayer.seekTo(position)
                override fun onCropStart() = binding.videoPlayer.pause()
                override fun onCropFinish() {
                    showRange()
                    binding.videoPlayer.seekTo(binding.cropBar.startPosition)
                }
            })
            showRange()
        }
    }

    /** The chosen start and end in ms; before the bar is placed (a video shorter than the minimum), the whole video. */
    private fun range() = binding.cropBar.run {
        if (isInitialed) startPosition to endPosition else 0L to videoDuration()
    }

    private fun showRange() = binding.run {
        val (start, end) = range()
        tvStart.text = TimeUtils.formatDuration(start)
        tvEnd.text = TimeUtils.formatDuration(end)
        tvLength.text = TimeUtils.formatDuration(end - start)
    }

    private fun videoDuration() =
        infoDuration

    private fun onNextClick() {
        val uri = videoUri ?: return
        binding.videoPlayer.pause()
        val (start, end) = range()
        viewModel.clipVideo(this, uri, start, end) { showToastRes(R.string.common_video_clip_error_tips) }
    }

    private fun openPreview(uri: Uri) {
        clipUri = uri
        Router2.build("common/video_edit_preview")
            .putExtra("extra_uri", uri)
            .setActivityResultLauncher(previewLauncher)
            .start(this)
    }

    private fun onPreviewConfirmed() {
        val uri = clipUri ?: return
        val (start, end) = range()
        val bean = MediaFileBean(uri, uri.path ?: "", "video/mp4", 0, "", true, end - start, 0L, 0, 0, 0L)
        setResult(RESULT_OK, Intent().putExtra("extra_data", bean))
        finish()
    }

    companion object {
        /** The camera records 5 to 15 seconds (CaptureButton); the editor keeps a part in the same span. */
        private const val MAX_DURATION = 15_000L
        private const val MIN_DURATION = 5_000L
    }
}
