/*
 * Shows an in-app notification as a full-width popup at the top of a view's window, filled with
 * the message's title, body and icon. Tapping opens a deep-link route that carries the message.
 * Dragging up moves the popup with the finger, and any release after 10 px or more of travel
 * dismisses it. The popup also closes itself after five seconds. Because the context is held
 * weakly, show does nothing once it is gone.
 */
package com.brivinix.app.framework.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.brivinix.app.framework.R
import com.brivinix.app.framework.notification.NotificationMessage
import com.brivinix.app.framework.utils.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import router.Router2
import java.lang.ref.WeakReference
import kotlin.math.abs

class NotificationPopupWindow(val context: WeakReference<Context>, private val notificationMessage: NotificationMessage) :
    PopupWindow(context.get()) {
    /**
     * Raw screen Y, in pixels, where the current touch began.
     */
    private var mStartY = 0
    private var mDiffY = 0

    init {
        // Inflated without a parent, so the size is set explicitly below.
        contentView = LayoutInflater.from(context.get()).inflate(R.layout.popup_notification, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun show(view: View) {
        try {
            // Skips showing if the context has already been collected.
            val context = context.get()
            if (context != null) {
                contentView.findViewById<TextView>(R.id.tv_title).text = notificationMessage.insideNotification.title
                contentView.findViewById<TextView>(R.id.tv_content).text = notificationMessage.insideNotification.body
                // The icon is center-cropped, then given 12 dp rounded corners, with the launcher
                // icon as placeholder and fallback.
                Glide.with(context).load(notificationMessage.insideNotification.icon).transform(CenterCrop(), RoundedCorners(DensityUtils.dpToPx(12)))
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(contentView.findViewById<ImageView>(R.id.iv))
                contentView.setOnClickListener {
                    Router2.build("/app/deep_link").withExtra("NOTIFICATION_MESSAGE", notificationMessage).navigation()
                    dismiss()

                }
                contentView.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> mStartY = event.rawY.toInt()
                        MotionEvent.ACTION_MOVE -> {
                            mDiffY = event.rawY.toInt() - mStartY
                            // Clamped so the popup follows only upward drags: a start of 300 and a
                            // current 260 give -40, while 350 gives 0.
                            if (mDiffY > 0) mDiffY = 0
                            // The -1 width and height keep the current size, so only the y
                            // position changes.
                            update(0, mDiffY, -1, -1, true)
                        }
                        // Travel under 10 px counts as a tap. Larger travel dismisses, even
                        // downward travel that never moved the popup.
                        MotionEvent.ACTION_UP -> if (abs(event.rawY.toInt() - mStartY) < 10) {
                            v.performClick()
                            return@setOnTouchListener true
                        } else {
                            dismiss()
                        }
                    }
                    return@setOnTouchListener false
                }
                animationStyle = R.style.notification_anim
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                showAtLocation(view, Gravity.TOP, 0, 0)
                // Auto-dismiss 5000 ms later, posted on the anchor view.
                view.postDelayed({ dismiss() }, 5000L)
            }
        } catch (e: Exception) {
            // Failures are only printed, not rethrown.
            e.printStackTrace()
        }


    }
}
