/*
 * Dead-end screen that swallows back presses and offers one confirm button, which relaunches the
 * app's launch activity as a fresh task. The button goes through a throttled listener that records
 * the last click time per view via KotlinExtendUtils, so taps arriving within
 * DEFAULT_CLICK_INTERVAL of the last accepted one are dropped.
 */
package com.brivinix.app.account.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.account.binding.UnregisterSuccessBinding
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils
import com.brivinix.app.framework.ui.BaseActivity
import com.didi.drouter.annotation.Router
import logging.Logger

@Router(path = "user/unregister_success")
class UnregisterSuccessActivity : BaseActivity<UnregisterSuccessBinding>() {
    override fun inflateBinding(): UnregisterSuccessBinding

            = UnregisterSuccessBinding.inflate(layoutInflater)
    override fun UnregisterSuccessBinding.initView(savedInstanceState: Bundle?) {

        btnConfirm.throttledClick {
            restartApp()
        }
    }

    /**
     * 重启应用
     */
    fun restartApp() {
        val pm = this.packageManager
        val intent = pm.getLaunchIntentForPackage(this.packageName)
        // The !! throws when the package declares no launch activity.
        intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val component = intent.component
        Logger.debug(" current restart component name: $component")
        // makeRestartActivityTask targets the launch component with NEW_TASK and CLEAR_TASK set,
        // so the current task, this screen included, is cleared.
        val restartIntent = Intent.makeRestartActivityTask(component)
        startActivity(restartIntent)
    }


    /**
     * 返回
     */
    override fun onBackPressed() {
    }

    /**
     * 节流效果的扩展点击事件
     */
    private fun View.throttledClick(action: TextView.() -> Unit) {
        setOnClickListener(ThrottledClickListener(this, DEFAULT_CLICK_INTERVAL, action))
    }

    private class ThrottledClickListener(
        private val targetView: View,
        private val interval: Long,
        private val action: TextView.() -> Unit
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            val now = System.currentTimeMillis()
            // The comparison is strict, so a tap exactly interval ms after the last accepted one
            // is still ignored.
            if (now - KotlinExtendUtils.getLastClickTime(targetView) > interval) {
                // The time is stored before the action runs, so a second tap during the action is
                // already measured against this one.
                KotlinExtendUtils.setLastClickTime(targetView, now)
                (targetView as TextView).action()
            }
        }
    }
}
