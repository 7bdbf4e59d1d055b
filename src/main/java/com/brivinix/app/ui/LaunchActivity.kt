/*
 * Serves as the entry screen: it makes the status bar transparent with light mode, starts a remote
 * config fetch, reports a first launch once, loads default toggles, then forwards to the main
 * route and closes itself.
 */
package com.brivinix.app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.brivinix.app.framework.utils.StatusBarUtils
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import config.CloudAppConfigManager
import appcontext.AppContextHolder
import `in`.AnalyticsTracker
import binding.LaunchActivityBinding
import config.ToggleConfig
import support.ActivityDelegate
import router.Router2

@SuppressLint("CustomSplashScreen")
@Router(path = "/app/launch")
@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity<LaunchActivityBinding>() {

    lateinit var delegate: ActivityDelegate

    override fun inflateBinding(): LaunchActivityBinding {
        return LaunchActivityBinding.inflate(layoutInflater)
    }

    override fun LaunchActivityBinding.initViews(savedInstanceState: Bundle?) {
        // 首次启动上报
        if (AppContextHolder.isFirstLaunch()) {
            // The first-launch flag is cleared before tracking, so later starts do not report the
            // launch again.
            AppContextHolder.setFirstLaunch(false)
            AnalyticsTracker.trackLaunch()
        }
        ToggleConfig.loadDefaults()
        Router2.build("/app/main").navigate(this@LaunchActivity)
        // Finishing after navigation removes this screen from the back stack, so pressing back
        // does not return to it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 需要在 super.onCreate 之前创建
        delegate = ActivityDelegate.create(this)
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparency(this)
        StatusBarUtils.setColor(this, android.R.color.transparent)
        StatusBarUtils.setStatusBarLightMode(this, true)
        CloudAppConfigManager.fetchConfig()
    }
}
