/*
 * Builds a web view with the app's standard settings and bridge handlers. Both constructors run
 * the same setup: it installs AppWebViewClient, turns on JavaScript, zoom, wide viewport and DOM
 * storage, and adds the app version to the user agent. Where forced dark is supported, it follows
 * the system night mode. Last, it registers every handler JsBridgeUtils holds at that moment.
 */
package com.brivinix.app.framework.widget.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.brivinix.app.framework.utils.AppUtils
import com.brivinix.app.framework.widget.webview.jsbridges.WVJBWebView

@SuppressLint("SetJavaScriptEnabled")
class AppWebView : WVJBWebView {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Handlers are registered only here, so a handler added to JsBridgeUtils after this view is
     * built is not registered on this view.
     */
    private fun init(context: Context) {
        webViewClient = AppWebViewClient(context, this)
        settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            // support zoom
            builtInZoomControls = true
            displayZoomControls = false
            // support viewport
            useWideViewPort = true
            loadWithOverviewMode = true
            // enable DOM storage API
            domStorageEnabled = true
            // allow JS to open new windows
            javaScriptCanOpenWindowsAutomatically = true
            // Appends to the default agent: with version 2.3 the result is "<default agent>
            // ShopApp(Platform=Android&AppVersion=2.3)", which pages can read.
            userAgentString = "$userAgentString ShopApp(Platform=Android&AppVersion=${AppUtils.getVersionName()})"
        }
        WebView.setWebContentsDebuggingEnabled(false)
        if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            // Masking keeps only the night bits of uiMode, so the force-dark mode follows the
            // system theme, with an undefined mode treated as light.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    WebSettingsCompat.setForceDark(settings, WebSettings.FORCE_DARK_OFF) // support dark themes
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    WebSettingsCompat.setForceDark(settings, WebSettings.FORCE_DARK_ON) // support dark themes
                }
            }
        }
        JsBridgeUtils.injectJs(this)
    }
}
