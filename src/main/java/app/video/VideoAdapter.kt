/*
 * Builds list rows for GalleryBean items, each inflated from ListItemVideoBinding with its player
 * container fixed at a 16:9 height derived from the screen width. onBindViewHolder is empty, so
 * rows get no item data here. Each holder stores itself in its item view's tag, so code that has
 * only the view can reach the holder and its container.
 */
package app.video

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding2.ListItemVideoBinding
import base.BaseViewHolder
import com.brivinix.app.common.media.gallery.bean.GalleryBean
import com.brivinix.app.framework.utils.DensityUtils
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Video Item Adapter
 */
class VideoAdapter : BaseQuickAdapter<GalleryBean, VideoAdapter.VideoViewHolder>() {
    companion object {
        private const val TAG = "VideoAdapter"
    }

    // 16:9 player height based on the screen width
    private val videoHeight: Int by lazy {
        // Integer math truncates: a 1080 px wide screen gives 1080 * 9 / 16 = 607.
        DensityUtils.getScreenWidth() * 9 / 16
    }

    override fun onBindViewHolder(
        holder: VideoViewHolder, position: Int, item: GalleryBean?
    ) {
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): VideoViewHolder {
        val binding = ListItemVideoBinding.inflate(LayoutInflater.from(context), parent, false)
        return VideoViewHolder(binding)
    }

    inner class VideoViewHolder constructor(
        val binding: ListItemVideoBinding
    ) : BaseViewHolder(binding.root) {
        val playerContainer: FrameLayout = binding.playerContainer

        init {
            val layoutParams = playerContainer.layoutParams
            // The lazy height is computed once and then reused by every holder, so later changes
            // in screen width don't resize rows.
            layoutParams.height = videoHeight
            // Assigning the params back to the view makes the new height take effect.
            playerContainer.layoutParams = layoutParams

            itemView.tag = this
        }
    }
}
