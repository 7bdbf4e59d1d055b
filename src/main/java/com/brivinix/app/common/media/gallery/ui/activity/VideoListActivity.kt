/*
 * Shows a full-screen pager of GalleryBean items taken from the launching Intent and plays the
 * selected page's video in one VideoPlayer that moves between page containers. A page selection
 * posts playAtPosition, which finds that page's view holder and calls startPlayer. startPlayer
 * creates the player on first use through initPlayer and setupListener, detaches it from its
 * previous parent, adds it to the new container and prepares its videoUrl. mCurrentPosition
 * records which page holds the player, and the adapter's detach listener resets it to -1 when that
 * page leaves the window. The player may instead come prebuilt from VideoPlayerHolder, which
 * changes how pause and destroy treat it.
 */
package com.brivinix.app.common.media.gallery.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivinix.app.common.R
import com.brivinix.app.common.utils.VideoCacheManager
import com.brivinix.app.common.media.gallery.bean.GalleryBean
import com.brivinix.app.framework.ui.BaseActivity
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.viewgroup.SlideCloseLayout
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.controller.VideoController
import com.android.iplayer.widget.VideoPlayer
import com.android.iplayer.widget.controls.ControWindowView
import com.android.iplayer.widget.controls.ControlCompletionView
import com.android.iplayer.widget.controls.ControlFunctionBarView
import com.android.iplayer.widget.controls.ControlGestureView
import com.android.iplayer.widget.controls.ControlListView
import com.android.iplayer.widget.controls.ControlLoadingView
import com.android.iplayer.widget.controls.ControlStatusView
import com.android.iplayer.widget.controls.ControlToolBarView
import com.android.iplayer.widget.view.MediaTextureView
import com.chad.library.adapter4.BaseQuickAdapter
import com.didi.drouter.annotation.Router
import app.binding2.VideoListActivityBinding
import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.interfaces.IRenderView
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.MediaPlayerFactory
import com.android.iplayer.model.PlayerState
import logging.Logger
import video.VideoPlayerHolder
import player.PlayerViewUtils
import app.video.VideoAdapter

@Router(path = "/common/videoList")
class VideoListActivity: BaseActivity<VideoListActivityBinding>() {
    /**
     * Set from "extra_boolean" in initViews. onDestroy uses it to decide whether to destroy the
     * player, and onPause uses it to decide whether to pause while closing.
     */
    private var mIsSharePlayer = false
    /**
     * One player instance is reused for every page. It stays null until initPlayer runs or a
     * shared player is fetched.
     */
    private var mVideoPlayer: VideoPlayer? = null
    /**
     * The container the player was last added to. resetPlayer empties it.
     */
    private var mPlayerContainer: ViewGroup? = null
    /**
     * Set to true only just before closeActivity runs from onBackPressed, so the onPause that
     * follows finish() can tell that a close is under way.
     */
    private var mIsClosing = false

    /**
     * This is null when the Intent has no "extra_list". The branch exists because the typed
     * overload taking a Class is only available from API 33.
     */
    private val mGalleryList: ArrayList<GalleryBean>? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+：使用指定的 Type 参数进行解析
            intent.getParcelableArrayListExtra("extra_list", GalleryBean::class.java)
        } else {
            // API 33 以下：调用不带参数的原版方法
            intent.getParcelableArrayListExtra("extra_list")
        }
    }

    private val mInitialPosition: Int by lazy { intent.getIntExtra("extra_position", 0) }

    /**
     * The value -1 means no page owns the player. startPlayer ignores a request for the page it
     * already owns, so this must return to -1 before that same page can start again.
     */
    private var mCurrentPosition = -1

    private val mAdapter: VideoAdapter by lazy {
        VideoAdapter()
    }

    /**
     * This listener is active only between onResume and onPause. When a page whose
     * fl_player_container holds the VideoPlayer as its first child detaches, the player is reset
     * and mCurrentPosition is cleared, so selecting that page later plays it from the start.
     */
    private val onAnimatorListener = object : BaseQuickAdapter.OnViewAttachStateChangeListener {
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            val container = holder.itemView.findViewById<FrameLayout>(R.id.fl_player_container)
            Logger.instance.log("onViewDetachedFromWindow--> container=${container}")
            if (container != null && container.childCount > 0) {
                val childAt = container.getChildAt(0)
                if (childAt != null && childAt is VideoPlayer) {
                    Logger.instance.log("childAtReset-->")
                    mCurrentPosition = -1
                    resetPlayer()
                }
            }
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            Logger.instance.log("onViewAttachedToWindow-->")
        }
    }

    /**
     * Decides whether ControlListView is added and whether list-player mode is switched on in
     * setupListener.
     */
    private var isAutoPlayer = true

    override fun inflateBinding(): VideoListActivityBinding {
        return VideoListActivityBinding.inflate(layoutInflater)
    }

    override fun onViewReady() {}

    override fun VideoListActivityBinding.initViews(savedInstanceState: Bundle?) {
        mIsSharePlayer = intent.getBooleanExtra("extra_boolean", false)
        mIsClosing = false
        // A shared player comes from VideoPlayerHolder already built, so initPlayer skips creating
        // controls and calling setupListener for it.
        if (mIsSharePlayer) {
            mVideoPlayer = VideoPlayerHolder.getInstance().getPlayer()
            Logger.instance.log("initView: mVideoPlayer.isPlaying=${mVideoPlayer?.isPlaying}")
        }
        // The close button goes through the same back handling as the system back button.
        ivClose.setOnClickListener { onBackPressed() }


        // 1. 设置适配器
        viewPager.adapter = mAdapter

        // 2. 填充数据
        mGalleryList?.let { list ->
            mAdapter.submitList(list)

            // The counter is hidden for a single item. With 3 items it starts as "1/3" until a
            // page callback rewrites it.
            tvPosition.isVisible = list.size > 1
            tvPosition.text = "1/" + list.size

            // 3. 监听滑动变化
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The position is 0-based, so position 2 of 5 items shows as "3/5".
                    tvPosition.text = "${position + 1}/${list.size}"
                    Logger.instance.log("onPageSelected mCurrentPosition=$mCurrentPosition, position=$position")
                    // With the default delay of 0, the work is posted rather than run inline, so
                    // the holder lookup happens after the pager has handled the current change.
                    autoPlayVideo(position)
                }
            })

            // 4. 跳转到初始位置
            viewPager.setCurrentItem(mInitialPosition, false)
        }

        // 5. 下滑关闭逻辑
        slideCloseLayout.setLayoutScrollListener(object : SlideCloseLayout.LayoutScrollListener {
            // A slide-down close takes the same path as back, including the player's isBackPressed
            // check.
            override fun onLayoutClosed() {
                onBackPressed()
            }
        })
    }

    /**
     * The player instance is kept for reuse: it is reset and detached, and the container is
     * cleared so no stale view remains in that page.
     */
    private fun resetPlayer() {
        Logger.instance.log("resetPlayer-->")
        if (mVideoPlayer != null) {
            mVideoPlayer!!.onReset()
        }
        PlayerViewUtils.getInstance().removeFromParent(mVideoPlayer)
        if (mPlayerContainer != null) {
            mPlayerContainer!!.removeAllViews()
        }
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        // The player is built only once. When a shared player is already present, nothing here
        // runs, not even setupListener.
        if (mVideoPlayer == null) {
            mVideoPlayer = VideoPlayer(this)
            val videoController = mVideoPlayer!!.initController()
            val toolBar: BaseControlWidget = ControlToolBarView(videoController.context)
            // This target is the key that setupListener passes to findControlWidgetByTag("toolBar") to find the tool
            // bar.
            toolBar.setTarget("toolBar")

            val functionBar =
                ControlFunctionBarView(videoController.context)
            val gesture =
                ControlGestureView(videoController.context)
            val completion =
                ControlCompletionView(videoController.context)
            val status = ControlStatusView(videoController.context)
            val loading =
                ControlLoadingView(videoController.context)
            val window = ControWindowView(videoController.context)
            // In auto-play mode the widgets are the same plus a ControlListView.
            if (isAutoPlayer) {
                val listControl = ControlListView(videoController.context)
                videoController.addControllerWidget(
                    toolBar,
                    functionBar,
                    gesture,
                    completion,
                    status,
                    loading,
                    window,
                    listControl
                )
            } else {
                videoController.addControllerWidget(
                    toolBar,
                    functionBar,
                    gesture,
                    completion,
                    status,
                    loading,
                    window
                )
            }
            functionBar.showSoundMute(true,isAutoPlayer)
            // This must run after the widgets are added, because setupListener finds them by their
            // target tag.
            setupListener(true)
        }

    }

    /**
     * 设置控制器
     *
     * @param isInit 是否初始化
     */
    private fun setupListener(isInit: Boolean) {
        // Configures whatever player mVideoPlayer holds and does nothing when there is none.
        if (mVideoPlayer == null) {
            return
        }
        // The cast throws ClassCastException if the controller is not a VideoController.
        val videoController = mVideoPlayer!!.controller as VideoController
        val titleBarView = videoController.findControlWidgetByTag("toolBar")
        if (titleBarView != null && titleBarView is ControlToolBarView) {
            titleBarView.showMenus(false, false, false)
        }
        Logger.instance.log("setListener-->autoPlayer:" + isAutoPlayer + ",isInit:" + isInit)
        if (isAutoPlayer) {
            if (isInit) {
                // Both isInit branches turn on list-player mode. Only the init call also looks up
                // the "functionBar" widget and shows its bottom progress, and only if that widget
                // is found.
                videoController.setListPlayerMode(true)
                //功能栏
                val functionBarView =
                    videoController.findControlWidgetByTag("functionBar")
                if (functionBarView != null && functionBarView is ControlFunctionBarView) {
                    functionBarView.showBottomProgress(true)
                }
            } else {
                videoController.setListPlayerMode(true)
            }
        }
        if (mVideoPlayer != null) {
            // Each media player comes from MediaPlayerFactory and renders into a MediaTextureView
            // built with this activity as its context. onPlayerState reacts to no state.
            mVideoPlayer!!.setOnPlayerActionListener(object : OnPlayerEventListener() {
                override fun createMediaPlayer(): AbstractMediaPlayer {
                    return MediaPlayerFactory.getInstance().createPlayer(this@VideoListActivity)
                }

                override fun createRenderView(): IRenderView {
                    return MediaTextureView(this@VideoListActivity)
                }

                override fun onPlayerState(state: PlayerState, message: String) {
                    when (state) {
                        PlayerState.STATE_START -> {
                        }
                        else -> {
                        }
                    }
                }
            })
        }
        if (mVideoPlayer != null) {
            // Looping is off, so a finished clip stays on the completion widget instead of
            // restarting.
            mVideoPlayer!!.setLoop(false)
        }
        if (mVideoPlayer != null) {
            mVideoPlayer!!.setLandscapeWindowTranslucent(true)
        }
        if (mVideoPlayer != null) {
            mVideoPlayer!!.setZoomModel(1)
        }
        if (mVideoPlayer != null) {
            mVideoPlayer!!.setProgressCallBackSpaceTime(300)
        }
    }

    /**
     * 开始播放
     *
     */
    private fun startPlayer(container: ViewGroup?, position: Int) {
        Logger.instance.log("startPlayer-->position:$position,currentPosition:$mCurrentPosition")
        // The cache is released on every call, including calls that then return early for the
        // current position.
        VideoCacheManager.release()
        // This stops a repeated selection from restarting playback; for example, onPageSelected(2)
        // arriving twice plays page 2 only once.
        if (mCurrentPosition == position) {
            return
        }
        if (mAdapter == null) {
            return
        }
        //显示播放器
        if (container == null) {
            return
        }
        mPlayerContainer = container
        // The position is recorded before the item is looked up. If the position has no item, the
        // page still counts as owning the player even though nothing is played.
        mCurrentPosition = position
        initPlayer()
        // getOrNull returns null for an out-of-range index, and the ?. returns null for a missing
        // list; in both cases nothing is added or played.
        val galleryBean = mGalleryList?.getOrNull(position)
        if (galleryBean != null) {
            val url = galleryBean.videoUrl
            Logger.instance.log(
                "startPlayer-->开始播放:" +
                        " videoUrl=$url" +
                        ", mPlayerContainer=$mPlayerContainer"
            )
            // A View can have only one parent, and addView throws if the player is still inside
            // the previous page's container.
            PlayerViewUtils.getInstance().removeFromParent(mVideoPlayer)
            if (mPlayerContainer != null) {
                mPlayerContainer!!.addView(
                    mVideoPlayer,
                    FrameLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT,
                        Gravity.CENTER
                    )
                )
            }
            if (mVideoPlayer != null && mVideoPlayer!!.controller != null) {
                // The description may be null; it is passed to the title as it is.
                mVideoPlayer!!.controller.setTitle(galleryBean.desc)
            }
            if (mVideoPlayer != null) {
                // videoUrl is nullable and is passed on unchecked.
                mVideoPlayer!!.setDataSource(url)
            }
            if (mVideoPlayer != null) {
                // Preparation is asynchronous, so playback starts later, driven by the player
                // itself.
                mVideoPlayer!!.prepareAsync()
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (mVideoPlayer != null) {
            mVideoPlayer!!.setParentContext(null)
            // setParentContext(null) always runs first. With a player present, the activity closes
            // only when isBackPressed() returns true; otherwise back does nothing here.
            if (mVideoPlayer != null && mVideoPlayer!!.isBackPressed()) {
                // The flag is set before finish() so that the following onPause leaves a shared
                // player running.
                mIsClosing = true
                closeActivity(true)
            }
        } else {
            mIsClosing = true
            closeActivity(true)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that the window already exists.
        StatusBarUtils.setTransparency(this, false)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Only a player this activity created is destroyed. A shared player from VideoPlayerHolder is
        // left alive.
        if (!mIsSharePlayer && mVideoPlayer != null) {
            // If closeActivity(false) ran, mIsSharePlayer is false by then, so the player taken
            // from the holder is destroyed here too.
            mVideoPlayer!!.onDestroy()
        }
    }

    public override fun onPause() {
        super.onPause()
        // The listener is removed so that views detaching while the activity is paused cannot
        // reset the player. onResume adds it back.
        mAdapter.removeOnViewAttachStateChangeListener(onAnimatorListener);
        if (mIsSharePlayer) {
            // While closing with a shared player, pause() is skipped, so the shared player is left as
            // it is.
            if (!mIsClosing) {
                if (mVideoPlayer != null) {
                    mVideoPlayer!!.pause()
                }
            }
        } else {
            if (mVideoPlayer != null) {
                mVideoPlayer!!.pause()
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        mAdapter.addOnViewAttachStateChangeListener(onAnimatorListener)
        if (mVideoPlayer != null) {
            // play() is called on any existing player, including a shared one that arrived already
            // built.
            mVideoPlayer!!.play()
        }
    }

    /**
     * 自动播放
     */
    private fun autoPlayVisibleItem(view: RecyclerView?) {
        if (view == null) {
            return
        }
        val count = view.childCount
        Logger.instance.log("autoPlayVideo-->count:$count")
        for (i in 0 until count) {
            val item = view.getChildAt(i)
            if (item != null && item.tag != null) {
                // 将 item.getTag() 强制转换为 ViewHolder
                val holder = item.tag as? VideoAdapter.VideoViewHolder
                val playerContainer = holder?.playerContainer

                if (holder == null || playerContainer == null) {
                    continue
                }

                // 获取容器的实际显示矩形
                val rect = Rect()
                playerContainer.getLocalVisibleRect(rect)

                // 获取容器原始高度
                val itemHeight = playerContainer.height

                // 判断逻辑：如果 top 为 0，说明没滑出屏幕上方；如果 bottom 等于高度，说明没滑出下方
                val isFullyVisible = rect.top == 0 && rect.bottom == itemHeight

                if (isFullyVisible) {
                    // 执行播放逻辑
                    startPlayer(playerContainer, holder.absoluteAdapterPosition)
                    // Only the first fully visible item plays, and the scan stops there.
                    return // 找到一个完全可见的就直接调用并停止后续循环
                }
            }
        }
    }

    /**
     * 自动播放
     *
     * @param position 滑动的position
     */
    fun autoPlayVideo(position: Int, delay: Long = 0L) {
        Logger.instance.log("autoPlayerVideo--> position=$position")

        // The call is posted to the pager's handler, so it runs after any pending layout. A
        // non-zero delay pushes it back further.
        binding.viewPager.postDelayed({
            playAtPosition(position)
        }, delay)
    }

    /**
     * 辅助方法：在指定位置播放
     */
    private fun playAtPosition(position: Int) {
        val recyclerView = mAdapter.recyclerView
        recyclerView.layoutManager?.findViewByPosition(position)
        // The holder is null when the page is not laid out yet. In that case the container stays
        // null and nothing plays.
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)

        // 安全获取容器
        val playerContainer = (viewHolder as? VideoAdapter.VideoViewHolder)
            ?.binding
            ?.playerContainer

        playerContainer?.let {
            // startPlayer's own guards still apply, so the page that already owns the player is
            // not restarted.
            startPlayer(it, position)
        }
    }

    /**
     * When isChange is true, the result is code 102 with status "1". When it is false, the shared
     * player in VideoPlayerHolder is cleared before finishing.
     */
    private fun closeActivity(isChange: Boolean) {
        Logger.instance.log("close-->isChange:$isChange")
        if (isChange) {
            val intent = Intent()
            intent.putExtra("status", "1")
            // The result is set before finish() so that the caller receives code 102 and the
            // status extra.
            setResult(102, intent)
        } else {
            // With this flag cleared, onDestroy will destroy the player still held in
            // mVideoPlayer.
            mIsSharePlayer = false
            VideoPlayerHolder.getInstance().setPlayer(null)
        }
        finish()
    }

}
