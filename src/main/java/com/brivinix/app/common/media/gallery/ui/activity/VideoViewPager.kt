/*
 * Provides a full-width pager page for one gallery video. Each constructor inflates the same
 * layout, bind() stores the item and its position, and adjustSize() scales the frame, cover and
 * player container to the screen width by the video's aspect ratio while loading the cover image.
 * The VideoPagerItem callbacks only log, except onRelease(), which empties the player container.
 * The cover and container views are looked up lazily and cached.
 */
package com.brivinix.app.common.media.gallery.ui.activity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.brivinix.app.common.R
import com.brivinix.app.common.media.gallery.bean.GalleryBean
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import app.framework.extension.loadImage
import logging.Logger
import videopager.VideoPagerItem

class VideoViewPager : FrameLayout, VideoPagerItem {
    var videoData: GalleryBean? = null
        private set
    /**
     * Resolved by findViewById on first read and cached; a null result is looked up again on the
     * next read.
     */
    var videoCover: ImageView? = null
        get() {
            if (field == null) {
                field = findViewById(R.id.pager_cover)
            }
            return field
        }
        private set

    var playerContainer: ViewGroup? = null
        get() {
            if (field == null) {
                field = findViewById<FrameLayout>(R.id.pager_player_container)
            }
            return field
        }
        private set
    private var position = 0
    /**
     * Used only to tag log lines with the bound position.
     */
    private val positionStr: String
        get() = "position:$position"

    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.common_layout_video_pager, this)
        // initViews() runs before bind(), so its log line always shows position 0.
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        View.inflate(getContext(), R.layout.common_layout_video_pager, this)
        initViews()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.common_layout_video_pager, this)
        initViews()
    }

    override fun prepare() {
        Logger.log("prepare-->" + positionStr)
    }

    override fun pause() {
        Logger.log("pause-->" + positionStr)
    }

    override fun resume() {
        Logger.log("resume-->" + positionStr)
    }

    override fun stop() {
        Logger.log("stop-->" + positionStr)
    }

    override fun error() {
        Logger.log("error-->" + positionStr)
    }

    override fun onRelease() {
        Logger.log("onRelease-->" + positionStr)
        // Removes every view placed in the container, leaving it empty after release.
        if (playerContainer != null) {
            playerContainer!!.removeAllViews()
        }
    }

    /**
     * Only stores the item and position; sizing and cover loading happen when adjustSize() is
     * called afterwards.
     */
    fun bind(data: GalleryBean?, position: Int) {
        this.position = position
        videoData = data
    }

    fun initViews() {
        Logger.log("initViews-->" + positionStr)
    }

    /**
     * A non-null width or height from videoData overrides the default. For example, on a 1080-wide
     * screen a 1920×1080 video gives realHeight 1080*1080/1920 = 607. A 1080×2400 video gives
     * 2400, and on a shorter screen nothing is resized.
     */
    fun adjustSize(defaultWidth: Int, defaultHeight: Int) {
        var defaultWidth = defaultWidth
        var defaultHeight = defaultHeight
        if (videoData != null) {
            defaultWidth = videoData!!.width ?: defaultWidth
        }
        if (videoData != null) {
            defaultHeight = videoData!!.height ?: defaultHeight
        }
        // Guards the divisions below against zero or negative sizes.
        if (defaultWidth <= 0 || defaultHeight <= 0) {
            return
        }
        val fl = findViewById<FrameLayout>(R.id.fl_container)
        val cover = videoCover
        val container = playerContainer
        if (fl != null) {
            val realHeight = screenWidth * defaultHeight / defaultWidth
            Logger.log("realHeight=" + realHeight + ", VIDEO_HEIGHT=" + screenHeight)
            if (realHeight <= screenHeight) {
                val params = fl.layoutParams
                params.height = realHeight
                if (cover != null) {
                    cover.layoutParams.height = realHeight
                    val url: String? = videoData?.url
                    if (url != null) {
                        // Computed in floating point, so it can differ by rounding from
                        // realHeight's integer division. It replaces the cover height set just
                        // above, and reassigning layoutParams requests a new layout.
                        val imageHeight =
                            (defaultHeight * (screenWidth.toFloat() / defaultWidth)).toInt()
                        val lp = cover.layoutParams
                        lp.width = screenWidth
                        lp.height = imageHeight
                        cover.layoutParams = lp
                        cover.loadImage(
                            ImageSizeHelper.getFeedListUrl(
                                url,
                                defaultWidth
                            )
                        )
                    }
                }
                if (container != null) {
                    container.layoutParams.height = realHeight
                }
            }
        }
    }

    companion object {
        /**
         * Read once when the companion is initialised and shared by every page.
         */
        private val screenWidth = DensityUtils.getScreenWidth()
        private val screenHeight = DensityUtils.getScreenHeight()
    }
}
