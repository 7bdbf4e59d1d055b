/*
 * Controls the player's overlay panel, which auto-hides through delayed messages on a main-looper
 * handler. Player state changes and taps cancel pending messages with A() and usually post one new
 * message 5000 ms later, so at most one timer is normally pending. Hiding plays a 500 ms animation
 * and sets the panel GONE only when the animation ends. The panel view is looked up in G(), so any
 * show or hide before that sees null and does nothing.
 */
package com.brivinix.lib.player.controller

import android.content.Context
import android.os.Looper
import android.os.Message
import android.view.View
import com.brivinix.lib.player.R
import com.android.iplayer.base.BaseController
import com.android.iplayer.controller.GestureController
import state.PlayerState
import utils.DurationParser
import utils.PlayerManager

class PlayerController(context: Context) : GestureController(context) {
    companion object {
        /**
         * On timeout the handler hides the panel only when u() is true, then calls F(true) in
         * every case.
         */
        private const val MSG_LOCK_TIMEOUT = 10

        private const val MSG_HIDE_CONTROLLER = 11

        //控制栏显示和隐藏的延时时间
        private const val HIDE_DELAY_MS = 5000

        private const val ANIM_DURATION_MS = 500
    }

    private var onTapListener: OnClickListener? = null

    private var controlView: View? = null

    /**
     * It is bound to the main looper, so handleMessage runs on the UI thread and may change views;
     * clearing it cancels every timer this class posted.
     */
    private val handler: BaseController.a_2 = PlayerMessageHandler(Looper.getMainLooper())

    inner class PlayerMessageHandler(looper: Looper) : BaseController.a_2(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_LOCK_TIMEOUT -> {
                    if (u()) hideController()
                    F(true)
                }

                MSG_HIDE_CONTROLLER -> hideController()
            }
        }
    }

    private fun hideController() {
        // A panel that is null, GONE or INVISIBLE is left alone, so repeated hides do not restart
        // the animation.
        if (controlView?.visibility == View.VISIBLE) {
            PlayerManager.getInstance().startHideAnimation(controlView, ANIM_DURATION_MS) {
                controlView?.visibility = View.GONE
            }
        }
    }

    override fun A() {
        // Passing 0 removes every message and callback on the handler, not just the two message
        // codes.
        removeHandlerMessages(0)
    }

    /**
     * what 为 0 时移除全部消息，否则只移除该消息
     */
    private fun removeHandlerMessages(what: Int) {
        if (what == 0) {
            handler.removeCallbacksAndMessages(null)
        } else {
            handler.removeMessages(what)
        }
    }

    override fun d() {
        super.d()
        // clearControllerTimerMessage calls A() and then empties the handler again, so both steps
        // clear the same queue.
        clearControllerTimerMessage()
    }

    private fun clearControllerTimerMessage() {
        A()
        handler.removeCallbacksAndMessages(null)
    }

    override fun p() {
        // This calls the base A(), not super.p(), then cancels local messages and restarts the
        // timeout through q().
        super.A()
        A()
        q()
    }

    override fun G() {
        super.G()
        // controlView is only assigned here, which is why the null checks elsewhere are needed.
        controlView = findViewById(R.id.controller_root)
        setDoubleTapTogglePlayEnabled(false)
    }

    /**
     * 启动默认隐藏控制栏消息
     */
    override fun q() {
        clearMessageAndRunDelay(MSG_LOCK_TIMEOUT)
    }

    private fun clearMessageAndRunDelay(delay: Int) {
        // The argument is a message code, not a time: for example, onPlay() with
        // MSG_HIDE_CONTROLLER pending removes it, then posts MSG_LOCK_TIMEOUT for 5000 ms.
        super.q()
        A()
        handler.sendMessageDelayed(
            handler.obtainMessage(delay), HIDE_DELAY_MS.toLong()
        )
    }

    /**
     * 切换控制栏的显示和隐藏
     */
    private fun toggleBottomAndLockViewVisibility() {
        if (controlView == null) return
        A()
        // Showing the panel schedules MSG_HIDE_CONTROLLER, which hides it after 5000 ms without
        // calling F.
        if (controlView != null && controlView!!.visibility == View.VISIBLE) {
            hideController()
        } else {
            PlayerManager.getInstance().startShowAnimation(
                    controlView, ANIM_DURATION_MS, null
            )
            clearMessageAndRunDelay(MSG_HIDE_CONTROLLER)
        }
    }

    private fun setControllerRootVisible(visible: Boolean) {
        findViewById<View>(R.id.controller_root).visibility = if (visible) VISIBLE else GONE
    }

    override fun f(state: PlayerState?, extra: String?) {
        super.f(state, extra)
        // Other states, including null, are handled only by the base class.
        when (state) {
            PlayerState.STATE_START -> {
                onStart()
            }

            PlayerState.STATE_ON_PAUSE, PlayerState.STATE_PAUSE -> {
                onPause()
            }

            PlayerState.STATE_ON_PLAY, PlayerState.STATE_PLAY -> {
                onPlay()
            }

            PlayerState.STATE_COMPLETION -> {
                onCompleted()
            }

            PlayerState.STATE_STOP, PlayerState.STATE_RESET -> {
                onStop()
            }

            PlayerState.STATE_DESTROY -> {
                onDestroy()
            }

            PlayerState.STATE_ERROR -> {
                onError(extra)
            }

            else -> {}
        }
    }

    private fun onError(extra: String?) {
        setLocker(false)
        hideController()
    }

    private fun onStop() {
        d()
    }

    private fun onCompleted() {
        A()
        // After completion, no timer is restarted, so the panel stays hidden until another state
        // change or tap.
        F(false)
        hideController()
    }

    private fun onPlay() {
        clearMessageAndRunDelay(MSG_LOCK_TIMEOUT)
    }

    private fun onPause() {
        A()
    }

    private fun onStart() {
        clearMessageAndRunDelay(MSG_LOCK_TIMEOUT)
        // The panel appears at once here, with no show animation.
        if (u()) {
            controlView?.visibility = VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_player_controller
    }

    override fun onDestroy() {
        A()
        super.onDestroy()
        // Clearing again after super.onDestroy() also removes anything posted to this handler
        // during that call.
        clearControllerTimerMessage()
    }

    override fun t(state: Int) {
        super.t(state)
        if (controlView != null) {
            // Both branches call setLocker(false); when x() and L() are both false, the visibility
            // is left as it was.
            if (x()) {
                setLocker(false)
                controlView!!.visibility = View.GONE
            } else {
                setLocker(false)
                if (L()) {
                    controlView!!.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun y0() {
        // The listener is notified on every tap, before any branch runs.
        onTapListener?.onClick(this)
        if (w0()) {
            toggleBottomAndLockViewVisibility()
        } else {
            A()
            if (z()) {
                hideController()
                F(true)
            } else {
                if (u()) {
                    // The show animation runs only when the panel is not already visible; R(true)
                    // and q() then restart the 5000 ms timeout.
                    if (controlView != null && controlView!!.visibility != View.VISIBLE) {
                        PlayerManager.getInstance().startShowAnimation(controlView, ANIM_DURATION_MS,null)
                    }
                }
                R(true)
                q()
            }
        }
    }

    override fun x0() {
        if (!w0() && !J()) {
            if (a != null) a!!.U()
        }
    }

    fun setOnTapListener(onClickListener: OnClickListener) {
        onTapListener = onClickListener
    }

    /**
     * 设置预览的总时长，大于 0 秒时才生效
     */
    fun setPreViewTotalDuration(duration: String?) {
        // The value is passed on in milliseconds, so 90 seconds becomes 90000; a value of zero or
        // below leaves the earlier setting in place.
        val seconds = DurationParser.getInstance().parseSeconds(duration)
        if (seconds > 0) {
            setPreViewTotalDuration(seconds * 1000)
        }
    }

}
