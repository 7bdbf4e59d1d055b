/*
 * Drives a video player's overlay: it reacts to player-state and progress callbacks from
 * BaseController, keeps two seek bars and a time label in step with playback, and switches between
 * a full control bar and a thin progress strip. G() binds the views. After that, f() sets loading
 * and play-button visibility, e() and g(time) push played and buffered positions into both bars,
 * and drags on the full bar seek through a. A main-looper handler posts a delayed hide message
 * that collapses the full controls. isTrackingTouch is shared by the progress paths so that a drag
 * is not overwritten.
 */
package com.brivinix.app.common.media.gallery.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.brivinix.app.common.R
import com.brivinix.app.common.utils.TimeUtils
import com.android.iplayer.base.BaseController
import logging.Logger
import state.PlayerState
import playerutils.DurationParser

class VideoPlayerController @JvmOverloads constructor(context: Context) :
    BaseController(context) {
    private var toolbarView: View? = null
    private var loadingProgress: ProgressBar? = null
    private var playButton: ImageView? = null
    private var voiceButton: ImageView? = null
    private var durationText: TextView? = null
    private var progressOnlySeekBar: SeekBar? = null
    private var progressSeekBar: SeekBar? = null
    /**
     * Set between onStartTrackingTouch and onStopTrackingTouch; while true, e() and
     * updateProgressText() leave the bar positions alone so the thumb stays under the finger.
     */
    private var isTrackingTouch: Boolean = false
    /**
     * Bound to the main looper, so the delayed hide message runs showMiniProgress() on the UI
     * thread.
     */
    private val handler = ControllerHandler(Looper.getMainLooper())
    override fun getLayoutId(): Int {
        return R.layout.common_video_player_controller
    }

    override fun onCreate() {
        super.onCreate()
        // Reads the mute state from a once at creation so the voice icon is right before any l()
        // callback; nothing is set when a is null.
        updateVoiceIcon()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets both bars to zero and clears pending handler messages before the play button
        // reference is dropped.
        d()
        playButton = null
    }

    /**
     * Reset, stop and destroy clear progress; prepare and buffer show the spinner and hide the
     * play button; start and play states hide both; error, pause and completion refresh the label
     * and show the play button. Any other state changes nothing.
     */
    override fun f(state: PlayerState, msg: String) {
        super.f(state, msg)
        Logger.log("onState-->state:$state")
        when (state) {
            PlayerState.STATE_RESET, PlayerState.STATE_STOP, PlayerState.STATE_DESTROY -> {
                d()
                setLoadingVisible(false)
            }
            PlayerState.STATE_PREPARE, PlayerState.STATE_BUFFER -> {
                setLoadingVisible(true)
                setPlayButtonVisible(false)
            }
            PlayerState.STATE_START, PlayerState.STATE_PLAY, PlayerState.STATE_ON_PLAY, PlayerState.STATE_MOBILE -> {
                setLoadingVisible(false)
                setPlayButtonVisible(false)
            }
            PlayerState.STATE_ERROR, PlayerState.STATE_PAUSE, PlayerState.STATE_ON_PAUSE, PlayerState.STATE_COMPLETION -> {
                setLoadingVisible(false)
                updateProgressText()
                setPlayButtonVisible(true)
            }
            else -> {
            }
        }
    }

    override fun l(isMute: Boolean) {
        if (isMute) {
            voiceButton?.setImageResource(R.drawable.common_ic_voice_off)
        } else {
            voiceButton?.setImageResource(R.drawable.common_ic_voice_on)
        }
    }

    /**
     * The max of each bar is taken from totalDurtion only while it is still 0, so it is fixed on
     * the first tick after G() or d() and kept afterwards; for example, a first call with total
     * 95000 sets max to 95000, and later calls leave it. When g is true, progress is set to the
     * total instead of the current position.
     */
    override fun e(currentDurtion: Long, totalDurtion: Long) {
        super.e(currentDurtion, totalDurtion)
        if (progressOnlySeekBar != null) {
            if (progressOnlySeekBar!!.max == 0) {
                progressOnlySeekBar!!.max = totalDurtion.toInt()
            }

            // 在播放过程中进行进度 seekbar 的拖动相关操作
            // 这里判断当前正在拖动状态，那么久不允许修改进度
            if (!isTrackingTouch) {
                if (g) {
                    progressOnlySeekBar!!.progress = totalDurtion.toInt()
                } else {
                    progressOnlySeekBar!!.progress = currentDurtion.toInt()
                }
            }
        }
        if (progressSeekBar != null) {
            if (progressSeekBar!!.max == 0) {
                progressSeekBar!!.max = totalDurtion.toInt()
            }
            if (!isTrackingTouch) {
                if (g) {
                    progressSeekBar!!.progress = totalDurtion.toInt()
                } else {
                    progressSeekBar!!.progress = currentDurtion.toInt()
                }
            }
        }
        Logger.log("currentDurtion=$currentDurtion, totalDurtion=$totalDurtion, isCompletion=$g")
        // Refreshes the label, and the bar positions again, from currentPosition and getDuration()
        // rather than from the arguments.
        updateProgressText()
    }

    /**
     * Converts time against a.duration with DurationParser and mirrors the result into both bars'
     * secondaryProgress, writing only when the value differs.
     */
    override fun g(time: Int) {
        super.g(time)
        if (a != null) {
            val totalTime = a.duration
            val secondProgress: Int =
                DurationParser.getInstance().formatBufferProgress(time, totalTime)
            if (progressOnlySeekBar != null && progressOnlySeekBar!!.secondaryProgress != secondProgress) progressOnlySeekBar!!.secondaryProgress =
                secondProgress
            if (progressSeekBar != null && progressSeekBar!!.secondaryProgress != secondProgress) progressSeekBar!!.secondaryProgress =
                secondProgress
        }
    }

    override fun d() {
        super.d()
        // Pending handler messages are cleared first, so a queued hide cannot run against bars
        // that are being reset.
        A()
        if (progressOnlySeekBar != null) {
            progressOnlySeekBar!!.secondaryProgress = 0
            progressOnlySeekBar!!.progress = 0
            // A max of 0 makes the next e() call take the total again.
            progressOnlySeekBar!!.max = 0
        }
        if (progressSeekBar != null) {
            progressSeekBar!!.secondaryProgress = 0
            progressSeekBar!!.progress = 0
            progressSeekBar!!.max = 0
        }
        setPlayButtonVisible(false)
    }

    override fun p() {
        // Calls super.A() and then this class's A(), which clears every pending handler message,
        // before q().
        super.A()
        A()
        q()
    }

    override fun A() {
        // ALL_MESSAGES is 0, which removeHideMessages turns into removeCallbacksAndMessages(null),
        // dropping every pending message.
        removeHideMessages(ALL_MESSAGES)
    }

    /**
     * 布局初始化
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun G() {
        toolbarView = findViewById(R.id.ly_toolbar)
        loadingProgress = findViewById(R.id.pb_loading)
        playButton = findViewById(R.id.iv_play)
        progressSeekBar = findViewById(R.id.sb_progress)
        voiceButton = findViewById(R.id.iv_voice)
        durationText = findViewById(R.id.tv_duration)
        // A tap toggles the layout: with the full bar showing, it collapses to the thin strip;
        // otherwise it expands and schedules a collapse after 5 seconds. The pending hide is
        // removed first so that an earlier timer cannot fire mid-toggle.
        findViewById<View>(R.id.controller_root_view).setOnClickListener { v ->
            removeHideMessages(MSG_HIDE_CONTROLS)
            if (progressSeekBar != null) {
                if (progressSeekBar!!.visibility == View.VISIBLE) {
                    showMiniProgress()
                } else {
                    showFullControls()
                    scheduleHide(MSG_HIDE_CONTROLS)
                }
            }
        }
        voiceButton?.setOnClickListener { v ->
            if (a != null) {
                a.toggleMute()
            }
        }
        progressOnlySeekBar =
            findViewById<View>(R.id.sb_progress_only_show) as SeekBar
        // Stops the parent from intercepting the drag gesture; returning false still lets the
        // SeekBar handle the event itself.
        progressSeekBar?.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        progressSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs for programmatic and user changes alike; during a drag it is the only path
                // that updates the label, because updateProgressText() skips it while
                // isTrackingTouch is true.
                val currentDurtion: String =
                    TimeUtils.formatRemainTime(progress.toLong(), false)
                val totalDurtion: String =
                    TimeUtils.formatRemainTime(getDuration(), false)
                if (g) durationText?.text =
                    "$totalDurtion/$totalDurtion" else durationText?.text =
                    "$currentDurtion/$totalDurtion"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isTrackingTouch = true
                removeHideMessages(MSG_HIDE_CONTROLS)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The flag is cleared before seekTo so that the next e() tick moves the bar again;
                // the hide timer restarts so the controls stay up for 5 seconds after release.
                isTrackingTouch = false
                scheduleHide(MSG_HIDE_CONTROLS)
                a?.seekTo(seekBar.progress)
            }
        })
        // Starting at max 0 lets the first e() call take the real total.
        progressOnlySeekBar?.max = 0
        progressOnlySeekBar?.progress = 0
        progressSeekBar?.max = 0
        progressSeekBar?.progress = 0
        playButton?.setOnClickListener { view ->
            if (a != null) {
                // v() chooses between pause and play; nothing happens when a is null.
                if (v()) {
                    // A() drops pending hide messages before the pause call.
                    A()
                    a.pause()
                } else {
                    a.play()
                }
            }
        }
        // The play button starts hidden; f() and showFullControls() reveal it.
        setPlayButtonVisible(false)
    }

    private fun updateVoiceIcon() {
        if (a != null) {
            if (a.isMute()) {
                voiceButton?.setImageResource(R.drawable.common_ic_voice_off)
            } else {
                voiceButton?.setImageResource(R.drawable.common_ic_voice_on)
            }
        }
    }

    /**
     * Skipped entirely while dragging, so the player's current position does not replace the
     * user's chosen one. When g is true, both halves of the label show the formatted total.
     */
    private fun updateProgressText() {
        if (durationText != null) {
            val currentDurtion: Long = currentPosition
            val totalDurtion: Long = getDuration()
            if (!isTrackingTouch) {
                if (g) {
                    progressOnlySeekBar?.progress = totalDurtion.toInt()
                    progressSeekBar?.progress = totalDurtion.toInt()
                } else {
                    progressOnlySeekBar?.progress = currentDurtion.toInt()
                    progressSeekBar?.progress = currentDurtion.toInt()
                }
                val currentTiem: String =
                    TimeUtils.formatRemainTime(currentDurtion, false)
                val totalTime: String =
                    TimeUtils.formatRemainTime(totalDurtion, false)
                if (g) durationText?.text =
                    "$totalTime/$totalTime" else durationText?.text =
                    "$currentTiem/$totalTime"
            }
        }
    }

    /**
     * Adds one case to BaseController.a_2: MSG_HIDE_CONTROLS collapses to the thin strip, and
     * every code still goes through super.handleMessage first.
     */
    private inner class ControllerHandler internal constructor(looper: Looper?) :
        BaseController.a_2(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_HIDE_CONTROLS -> {
                    showMiniProgress()
                }
            }
        }
    }

    /**
     * 移除指定的信息
     * @param message
     */
    private fun removeHideMessages(message: Int) {
        if (handler != null) {
            // A value of 0 clears every callback and message; any other value removes only
            // messages with that code.
            if (message == 0) handler.removeCallbacksAndMessages(null) else handler.removeMessages(
                message
            )
        }
    }

    /**
     * 添加指定的信息
     * @param message
     */
    private fun scheduleHide(message: Int) {
        // super.q() runs first. A() then drops every pending message, so only one hide is queued
        // at a time and each call restarts the 5-second delay.
        super.q()
        if (handler != null) {
            A()
            val msg = handler.obtainMessage()
            msg.what = message
            handler.sendMessageDelayed(msg, 5000L)
        }
    }

    /**
     * In the collapsed layout only the non-interactive strip is visible, the label and play button
     * are gone, and the toolbar background becomes transparent.
     */
    private fun showMiniProgress() {
        setPlayButtonVisible(false)
        if (progressSeekBar != null) progressSeekBar!!.visibility = View.GONE
        if (progressOnlySeekBar != null) progressOnlySeekBar!!.visibility =
            View.VISIBLE
        if (durationText != null) durationText!!.visibility = View.GONE
        if (toolbarView != null) toolbarView!!.setBackgroundResource(com.brivinix.app.framework.R.color.transparent)
    }

    private fun showFullControls() {
        setPlayButtonVisible(true)
        if (progressSeekBar != null) progressSeekBar!!.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the strip's space in the layout while the full bar is
        // shown.
        if (progressOnlySeekBar != null) progressOnlySeekBar!!.visibility =
            View.INVISIBLE
        if (durationText != null) durationText!!.visibility = View.VISIBLE
        if (toolbarView != null) toolbarView!!.setBackgroundResource(com.android.iplayer.widget.R.mipmap.ic_player_shadow_bottom)
    }

    private fun setLoadingVisible(visible: Boolean) {
        if (loadingProgress != null) {
            loadingProgress!!.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Besides setting visibility, each call refreshes the icon: the pause image when L() is true
     * and the start image otherwise, so the button reflects the state at the moment it is toggled.
     */
    private fun setPlayButtonVisible(visible: Boolean) {
        if (playButton != null) {
            if (playButton != null) {
                playButton!!.visibility = if (visible) View.VISIBLE else View.GONE
            }
            if (L()) {
                if (playButton != null) {
                    playButton!!.setImageResource(R.drawable.common_ic_pause)
                }
            } else {
                if (playButton != null) {
                    playButton!!.setImageResource(R.drawable.common_ic_start)
                }
            }
        }
    }

    companion object {
        /**
         * A sentinel for removeHideMessages, never sent as a message code.
         */
        const val ALL_MESSAGES = 0
        const val MSG_HIDE_CONTROLS = 1
        const val MSG_SHOW_CONTROLS = 2
    }
}
