/*
 * Backs a video editing screen: fetchVideoInfo reads a video's duration and a strip of thumbnail
 * frames, and clipVideo cuts a time range into a new file. Both run in coroutines started by
 * launch and do their media reading on the IO dispatcher. They report through one events LiveData
 * holding a sealed VideoEditEvent, so an observer tells the two results apart by type. The
 * retriever, extractor and muxer are released in finally blocks even when the work throws.
 */
package app.gallery

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import com.brivinix.app.framework.utils.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer

class VideoEditViewModel : BaseViewModel() {

    sealed class VideoEditEvent {
        data class VideoInfoEvent(val duration: Long, val frameList: List<Bitmap>) :
            VideoEditEvent()

        data class VideoClipEvent(val uri: Uri) : VideoEditEvent()
    }

    private val _events = MutableLiveData<VideoEditEvent>()
    val events: LiveData<VideoEditEvent> get() = _events

    fun fetchVideoInfo(context: Context, uri: Uri) {
        launch {
            val mmr = MediaMetadataRetriever()
            try {
                mmr.setDataSource(context, uri)
                val duration = withContext(Dispatchers.IO) {
                    // A missing duration key gives 0, which makes every sampled frame time 0.
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
                }
                // Integer division in ms, e.g. 7000 gives 1000, sampling 0 to 6000 ms; durations under
                // 7 give 0.
                val interval = duration / 7
                // Seven evenly spaced frames, scaled to the thumbnail strip cells
                val frames = withContext(Dispatchers.IO) {
                    val list = arrayListOf<Bitmap>()
                    // Cell width is the screen width less 68 dp, split seven ways. For example,
                    // 1080 px with 68 dp at 3x (204 px) gives 876 / 7, about 125 px.
                    val viewWidth = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(68)) / 7
                    val viewHeight = DensityUtils.dpToPx(44)
                    repeat(7) {
                        // The retriever takes microseconds. Null frames are skipped, so the list can
                        // hold fewer than seven bitmaps.
                        mmr.getFrameAtTime(interval * it * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)?.let { frame ->
                            val scaledFrame = Bitmap.createScaledBitmap(frame, viewWidth, viewHeight, false)
                            list.add(scaledFrame)
                        }
                    }
                    list
                }
                _events.value = VideoEditEvent.VideoInfoEvent(duration, frames)
            } finally {
                mmr.release()
            }
        }
    }

    /**
     * Copies the samples from [startMs] to [endMs] (from the key frame at or before the start) into
     * a new MP4 in the cache, without re-encoding, and reports its uri as a VideoClipEvent.
     */
    fun clipVideo(context: Context, uri: Uri, startMs: Long, endMs: Long, onError: (String) -> Unit) {
        launch({
            val output = File(context.cacheDir, "video_clip_${System.currentTimeMillis()}.mp4")
            withContext(Dispatchers.IO) {
                val extractor = MediaExtractor()
                try {
                    extractor.setDataSource(context, uri, null)
                    val muxer = MediaMuxer(output.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                    try {
                        // Maps each extractor track index to its muxer track index. Every track is
                        // selected and copied, and all of them are added before muxer.start().
                        val tracks = (0 until extractor.trackCount).associateWith {
                            extractor.selectTrack(it)
                            muxer.addTrack(extractor.getTrackFormat(it))
                        }
                        muxer.start()
                        extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                        // The key frame's time becomes zero in the output. For example, startMs
                        // 2500 with a key frame at 2,000,000 µs writes a sample at 2,400,000 µs as
                        // 400,000.
                        val firstSampleTime = extractor.sampleTime
                        // One reused 1 MiB buffer; readSampleData fills it from offset 0 for each
                        // sample.
                        val buffer = ByteBuffer.allocate(1 shl 20)
                        val info = MediaCodec.BufferInfo()
                        while (true) {
                            val size = extractor.readSampleData(buffer, 0)
                            // Stops at end of stream (negative size) or at the first sample of any
                            // track past endMs.
                            if (size < 0 || extractor.sampleTime > endMs * 1000) break
                            // The extractor's sync flag has the value of the muxer's key-frame flag.
                            info.set(0, size, maxOf(0L, extractor.sampleTime - firstSampleTime), extractor.sampleFlags)
                            muxer.writeSampleData(tracks.getValue(extractor.sampleTrackIndex), buffer, info)
                            extractor.advance()
                        }
                        muxer.stop()
                    } finally {
                        muxer.release()
                    }
                } finally {
                    extractor.release()
                }
            }
            // Reached only if the IO block returned without throwing.
            _events.value = VideoEditEvent.VideoClipEvent(Uri.fromFile(output))
        }, onError)
    }
}
