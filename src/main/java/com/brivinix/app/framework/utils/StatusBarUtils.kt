/*
 * Sets status and navigation bar colour, transparency, icon tint and full-screen layout for an
 * activity or window. Several helpers build an ImmersionBar chain and call init() last to apply
 * it. The window-level helpers instead set window flags, bar colours and decor view
 * systemUiVisibility bits directly, OR-ing layout bits into the current value so that earlier
 * flags are kept. Of the two light-mode paths, the Activity? overload skips block-listed devices
 * and reports whether it acted, while the Window overload always applies.
 */
package com.brivinix.app.framework.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import com.brivinix.app.framework.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

object StatusBarUtils {

    /**
     * Entries are matched as substrings of Build.DISPLAY; on a matching device
     * setStatusBarLightMode(Activity?, ...) changes nothing and returns false.
     */
    private val LIGHT_MODE_BLOCK_LIST = mutableListOf("A Part Of Build.DISPLAY", "ZUI_2.3")

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Stays 0 when the platform has no status_bar_height dimen, so callers get 0 rather than
        // an error.
        var result = 0
        val resourceId: Int =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 設置狀態欄透明
     */
    fun setTransparency(activity: Activity, status: Boolean = true) {
        // status picks a dark status-bar font when true, which is the default, and a light font
        // when false.
        ImmersionBar.with(activity).transparentBar()
            .statusBarDarkFont(status)
            .init()
    }

    /**
     * 是否支持底部NavBar
     */
    fun isSupportNavBar(context: Context): Boolean {
        var support = false
        val hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
        val hasBackKey: Boolean = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        // Counts the device as having an on-screen bar only when it reports neither a permanent
        // menu key nor a hardware back key; either key gives false.
        if (!hasMenuKey && !hasBackKey) {
            // 这个设备有一个导航栏
            support = true
        }
        return support
    }

    /**
     * 設置狀態欄的顏色
     */
    fun setColor(activity: Activity, @ColorRes statusColor: Int) {
        // Compares resource ids, not colours, so only android.R.color.transparent takes the
        // transparent branch.
        if (statusColor == android.R.color.transparent) {
            ImmersionBar.with(activity)
                .transparentBar()
                .autoStatusBarDarkModeEnable(true)
                .init()
        } else {
            ImmersionBar.with(activity)
                .statusBarColor(statusColor)
                .autoStatusBarDarkModeEnable(true)
                .init()
        }
    }

    /**
     * 設置狀態欄的顏色以及是否頂部對其佈局
     */
    fun setColorAndFitsSystem(activity: Activity, @ColorRes statusColor: Int) {
        // This check uses the module's own R.color.transparent, so passing
        // android.R.color.transparent goes to statusBarColor with fitsSystemWindows(true) instead.
        if (statusColor == R.color.transparent) {
            ImmersionBar.with(activity)
                .fitsSystemWindows(false)
                .transparentBar()
                .statusBarDarkFont(false)
                .init()
        } else {
            ImmersionBar.with(activity)
                .fitsSystemWindows(true)
                .statusBarColor(statusColor)
                .autoStatusBarDarkModeEnable(true)
                .init()
        }
    }

    /**
     * 設置全屏不被遮擋
     */
    fun setFullScreen(activity: Activity) {
        // Hides only the navigation bar; the status bar stays visible, transparent and with a
        // light font.
        ImmersionBar.with(activity)
            .transparentBar()
            .fullScreen(true)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .navigationBarEnable(true)
            .init()
    }

    /**
     * 設置狀態欄亮色（黑色字體）
     */
    fun setStatusBarLightMode(activity: Activity?, isLight: Boolean): Boolean =
        // 黑名單中的設備不做處理
        if (activity != null && LIGHT_MODE_BLOCK_LIST.all {
                // With all over the block list, the call proceeds only when Build.DISPLAY contains
                // no listed entry; a null activity also gives false.
                !Build.DISPLAY.contains(it)
            }) {
            var systemUiVisibility = activity.window.decorView.systemUiVisibility
            if (isLight) {
                systemUiVisibility =
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 設置成 SYSTEM_BAR_LIGHT_MODE
            } else {
                systemUiVisibility =
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_VISIBLE
            }
            // Writes back the whole modified value, so other systemUiVisibility bits are kept and
            // only the light-status-bar bit is set or cleared.
            activity.window.decorView.systemUiVisibility = systemUiVisibility
            true
        } else {
            false
        }

    /**
     * 設置狀態欄顏色
     *
     * @param isDark true=dark false=白色
     */
    fun setStatusFontStyle(activity: Activity, isDark: Boolean) {
        ImmersionBar.with(activity)
            .transparentBar()
            .statusBarDarkFont(isDark)
            .init()
    }

    /**
     * 設置透明NavBar
     */
    fun transparentNavBar(activity: Activity) = transparentNavBar(activity.window)

    /**
     * 設置透明Status狀態欄
     */
    fun transparentStatusBar(activity: Activity) = transparentStatusBar(activity.window)

    /**
     * The contrast setter needs API 29, hence the version guard; older versions only get the
     * colour and the layout flags.
     */
    fun transparentNavBar(window: Window) {
        // 透明NavBar（設置NavBar為透明 + 增加佈局穩定性）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 關閉 navigationBar 的對比度強制
            window.isNavigationBarContrastEnforced = false
        }
        // 設置 NavBar 為透明色
        window.navigationBarColor = Color.TRANSPARENT
        // 增加佈局穩定性的 flag：SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }

    /**
     * Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are needed
     * because the window paints statusBarColor only when it draws the bar background itself and
     * the translucent flag is off.
     */
    fun transparentStatusBar(window: Window) {
        // 透明 StatusBar（設置 StatusBar 為透明 + 增加佈局穩定性）
        // 清除 FLAG_TRANSLUCENT_STATUS
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 添加 StatusBar 自繪フラグ（方便後續設置為透明）
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 佈局穩定性 flag | 佈局全屏
        val visibility: Int = window.decorView.systemUiVisibility
        // The layout flags are OR-ed onto the current visibility, so bits set earlier, such as a
        // light status bar, survive.
        window.decorView.systemUiVisibility = visibility or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // 設置 StatusBar 為透明色
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Routes to the Window overload, which has no block-list check and returns nothing, unlike
     * setStatusBarLightMode(Activity?, ...).
     */
    fun setStatusBarLightModeForActivity(activity: Activity, isLight: Boolean) =
        setStatusBarLightMode(activity.window, isLight)

    fun setStatusBarLightMode(window: Window, isLight: Boolean) {
        var visibility: Int = window.decorView.systemUiVisibility
        visibility = if (isLight) { // 系統 StatusBar 下黑色字體
            visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else { // 系統 StatusBar 下白色字體
            visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = visibility
    }

    fun setColor(activity: Activity, statusColor: String) {
        // Only this exact string counts as transparent. Other transparent values, such as
        // "#00FFFFFF", go to statusBarColor.
        if (statusColor == "#00000000") {
            ImmersionBar.with(activity)
                .transparentBar()
                .autoStatusBarDarkModeEnable(true)
                .init()
        } else {
            ImmersionBar.with(activity)
                .statusBarColor(statusColor)
                .autoStatusBarDarkModeEnable(true)
                .init()
        }
    }

}
