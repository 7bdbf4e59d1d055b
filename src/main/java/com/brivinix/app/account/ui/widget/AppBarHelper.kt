/*
 * Detects soft keyboard visibility by comparing the decor view's visible frame height on each
 * global layout, and moves an AppBarLayout's header offset through reflection.
 * softKeyBoardListener stores one Observer in curObserver and registers it, and removeListener
 * unregisters whichever observer is stored. The height baseline is kept on the object, so every
 * Observer reads and updates the same value.
 */
package com.brivinix.app.account.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import logging.Logger

object AppBarHelper {

    @SuppressLint("StaticFieldLeak")
    private var curObserver: Observer? = null

    /**
     * Last accepted visible frame height in pixels. Zero means no baseline yet. The value is kept
     * across removeListener and later listeners.
     */
    private var rootViewVisibleHeight = 0

    fun removeListener(activity: Activity) {
        val decorView = activity.window.decorView
        val observer = curObserver

        decorView.viewTreeObserver.removeOnGlobalLayoutListener(observer)
        curObserver = null
    }

    fun setAppBarLayoutOffset(appbar: AppBarLayout, offset: Int) {
        val parm = appbar.layoutParams

        // Only a child of a CoordinatorLayout carries a behavior. For any other parent the call
        // does nothing.
        if (parm is CoordinatorLayout.LayoutParams) {
            try {
                //get the behavior
                val curBehavior = parm.behavior

                // HeaderBehavior, the behavior's package-private base, declares the method
                val parentClass = Class.forName("com.google.android.material.appbar.HeaderBehavior")

                // now reset the HeaderTopOffset
                val method = parentClass.getDeclaredMethod(
                    "setHeaderTopBottomOffset",
                    CoordinatorLayout::class.java,
                    View::class.java,
                    Int::class.java
                )

                // The method is not public, so access checks are turned off before the call.
                method.isAccessible = true

                // If the behavior is null or does not extend HeaderBehavior, invoke throws and the
                // catch below prints the stack trace, leaving the offset unchanged.
                val resu = method.invoke(curBehavior, appbar.parent, appbar, offset)
                Logger.instance.log(" current behavior invoke: $resu")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun softKeyBoardListener(activity: Activity, showHide: (Boolean) -> Unit) {
        //获取屏幕根视图
        val decorView = activity.window.decorView
        // Only the latest observer is remembered for removeListener.
        curObserver = Observer(decorView, showHide)
        decorView
            .viewTreeObserver
            .addOnGlobalLayoutListener(curObserver)
    }

    class Observer(private val decorView: View, private val showHide: (Boolean) -> Unit) :
        ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            //获取当前根视图在屏幕上显示的大小
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.height()

            // The first layout sets the baseline and reports the keyboard as hidden.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                showHide(false)
                return
            }

            //根视图显示高度没有变化，可以不用处理
            if (rootViewVisibleHeight == visibleHeight) {
                return
            }

            //根视图显示高度变小超过200，可以看作软键盘显示了
            if (rootViewVisibleHeight - visibleHeight > 200) {
                showHide.invoke(true)
                rootViewVisibleHeight = visibleHeight
                return
            }

            //根视图显示高度变大超过200，可以看作软键盘隐藏了
            if (visibleHeight - rootViewVisibleHeight > 200) {
                showHide.invoke(false)
                rootViewVisibleHeight = visibleHeight
                return
            }
        }
    }
}
