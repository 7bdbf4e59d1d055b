package app.gallery

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import com.brivinix.app.framework.utils.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
            mmr.setDataSource(context, uri)
            val duration = withContext(Dispatchers.IO) {
                // A missing duration key yields 0, so every frame below is requested at time 0.
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            }
            // Integer division in ms, e.g. 7000 gives 1000, sampling 0 to 6000 ms; durations under
            // 7 give 0.
            val interval = duration / 7
            // Seven evenly spaced frames, scaled to the thumbnail strip cells
            val frames = withContext(Dispatchers.IO) {
                val list = arrayListOf<Bitmap>()
                // With a 1080px screen at density 3, 68dp is 204px, so (1080 - 204) / 7 = 125px
                // per cell.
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
        }
    }

}
