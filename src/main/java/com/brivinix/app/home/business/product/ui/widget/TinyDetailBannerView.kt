/*
 * Shows a ViewPager2 of images with a progress bar and advances the pages on a timer. The view is
 * its own LifecycleOwner: attach and detach send ON_START and ON_STOP, window visibility sends
 * ON_RESUME and ON_PAUSE, and an internal observer starts the loop on resume and stops it on
 * pause. A host lifecycle given to bindLifecycle only forwards its ON_DESTROY. Each tick moves to
 * currentItem + 1 through the slow scroll helper and reposts itself, and a touch-down stops it.
 * Page callbacks reduce positions modulo the adapter's realCount() for the progress bar and pass
 * raw positions to the listener.
 */
package com.brivinix.app.home.business.product.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.widget.ViewPager2
import banner.TinyDetailBannerAdapter
import com.brivinix.app.common.bean.Image
import app.home.binding.TinyDetailBannerBinding
import listener.setOnItemSingleClickListener
import logging.Logger

class TinyDetailBannerView : FrameLayout, LifecycleOwner {

    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    /**
     * Only onDestroy acts. It copies the host's ON_DESTROY into this view's registry, and the
     * other overrides are empty.
     */
    private val lifecycleObserver by lazy {
        object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            }
        }
    }

    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Being lazy, this is first built in loop(), long after binding is set.
     */
    private val scrollHelper by lazy {
        ViewPager2SlowScrollHelper(binding.viewPager, 500)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Property initializers and init run in text order, so binding and adapter are assigned before
     * the init block below uses them.
     */
    private val binding = TinyDetailBannerBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = TinyDetailBannerAdapter()

    init {
        // ON_CREATE is raised here so that the later ON_START and ON_RESUME from window callbacks
        // move the registry forward from CREATED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycleRegistry.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                stopLoop()
            }

            override fun onResume(owner: LifecycleOwner) {
                startLoop()
            }
        })

        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setPageTransformer { page, position ->

        }
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    Logger.log("onPageScrollStateChanged -> SCROLL_STATE_DRAGGING, scrollX: ${binding.viewPager.scrollX}")
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val realCount = (binding.viewPager.adapter as? TinyDetailBannerAdapter)?.realCount() ?: 0
                // This fires only while the user drags forward from the last real page. For
                // example, with realCount 4 and position 7, 7 % 4 = 3, the last index, and
                // positive offset pixels call onScrollMore.
                if (position % realCount == realCount - 1 &&
                    binding.viewPager.scrollState == ViewPager2.SCROLL_STATE_DRAGGING &&
                    positionOffsetPixels > 0) {
                    listener?.onScrollMore()
                }
            }

            override fun onPageSelected(position: Int) {
                // For example, with position 9 and realCount 4, the progress bar gets index 1
                // while the listener still gets 9.
                val i =
                    position % ((binding.viewPager.adapter as? TinyDetailBannerAdapter)?.realCount() ?: 0)
                binding.pagerProgressBar.onPageSelected(i)
                listener?.onPageSelected(position)
            }
        })
    }


    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(lifecycleObserver)
    }

    private fun handleLoop() {
        // The loop needs more than one item and enableLoop(true). isLooping keeps startLoop from
        // posting a second runnable.
        if ((binding.viewPager.adapter?.itemCount ?: 0) > 1 && canLoop) {
            isLooping = true
            binding.pagerProgressBar.updateLoopingState(true)
            mHandler.postDelayed(runnable, interval)
        }
    }

    private fun stopLoop() {
        isLooping = false
        binding.pagerProgressBar.updateLoopingState(false)
        // This cancels the pending tick, so a later handleLoop starts a fresh interval.
        mHandler.removeCallbacks(runnable)
    }

    private fun loop() {
        scrollHelper.setCurrentItem(binding.viewPager.currentItem + 1)
        // Reposting keeps the loop running until stopLoop removes the runnable.
        mHandler.postDelayed(runnable, interval)
    }

    private fun getRealPosition(position: Int, itemCount: Int): Int {
        // Adding itemCount first wraps -1 to the last index: with position -1 and 5 items, the
        // result is 4.
        return if (itemCount == 0) 0 else (position + itemCount) % itemCount
    }

    fun setData(list: List<Image>) {
        adapter.submitList(list)
        binding.pagerProgressBar.setup(list.size, interval)
    }

    /**
     * The items are replaced directly, and only positions 1 to size - 1 are rebound. With 5
     * images, positions 1 to 4 change and position 0 keeps its old view. The loop is then enabled.
     */
    fun updateData(list: List<Image>) {
        adapter.items = list
        adapter.notifyItemRangeChanged(1, list.size - 1)
        binding.pagerProgressBar.setup(list.size, interval)
        enableLoop(true)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
    }

    /**
     * Passing false blocks later starts but does not stop a loop that is already running.
     */
    fun enableLoop(canLoop: Boolean) {
        this.canLoop = canLoop
        if (canLoop) startLoop()
    }

    private var lastX = 0f
    private var lastDownX = 0f
    private var needIntercept = false

    private var isSlideLeft = false
    /**
     * ACTION_DOWN stops auto-scroll so it does not fight the finger. The loop resumes only through
     * startLoop, on the next resume or enableLoop(true). isSlideLeft is true when the finger sits
     * left of where it went down.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                stopLoop()
                lastX = ev.x
                lastDownX = ev.x
            }
            MotionEvent.ACTION_MOVE -> isSlideLeft = lastDownX - ev.x > 0
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Only move events can be intercepted, and only while needIntercept is true.
        return if (ev?.action == MotionEvent.ACTION_MOVE) {
            needIntercept
        } else false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                val currentX = event.x
            }
        }

        return super.onTouchEvent(event)
    }


    /**
     * onPageSelected gets the raw adapter position, and onScrollMore gets a forward drag past the
     * last real page.
     */
    interface OnScrollListener {
        fun onPageSelected(position: Int)

        fun onScrollMore()
    }

    private var listener: OnScrollListener? = null

    fun setOnScrollToMoreListener(listener: OnScrollListener) {
        this.listener = listener
    }

    private var canLoop: Boolean = false
    private var isLooping: Boolean = false
    /**
     * This is the milliseconds between ticks, and it is also passed to the progress bar in setData
     * and updateData.
     */
    private var interval: Long = 2000
    /**
     * A single lazy instance lets removeCallbacks cancel the same object that postDelayed queued.
     */
    private val runnable by lazy { Runnable { loop() } }

    fun setOnPageClickListener(onClick: () -> Unit) {
        // The item arguments are ignored, so every page gives the same callback.
        adapter.setOnItemSingleClickListener { _, _, _ ->
            onClick()
        }
    }

    private fun startLoop() {
        // The loop starts only while RESUMED and not already looping, so calls from enableLoop
        // before the view is visible do nothing.
        if (lifecycleRegistry.currentState == Lifecycle.State.RESUMED && !isLooping)
            handleLoop()
    }

}
