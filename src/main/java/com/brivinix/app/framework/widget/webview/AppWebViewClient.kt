package com.brivinix.app.framework.widget.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.WebUrlHelper
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.brivinix.app.framework.widget.toast.ToastUtils
import app.cache2.DeepLinkRouter
import com.brivinix.app.framework.widget.webview.jsbridges.WVJBWebView
import app.framework.extension.getStringRes

open class AppWebViewClient(
    private val context: Context,
    private val webView: AppWebView
): WebViewClient() {
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        webView.context.apply {
            val builder = CommonDialog.Builder(this)
            builder.setTitle(getString(R.string.error_web_title))
            builder.setContent(getString(R.string.error_web_ssl_cert_invalid))
            builder.setLeftButtonText(getText(R.string.action_cancel))
            builder.setRightButtonText(getText(R.string.action_continue))
            builder.setOnLeftButtonClick {
                handler?.cancel()
            }
            builder.setOnRightButtonClick {
                handler?.proceed()
            }
            builder.show()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The JS bridge exists in a page only once it is injected, so each loaded page gets it.
        (view as? WVJBWebView)?.injectBridge()
    }

    /**
     * Returning true means the app handled the URL and the view will not load it. The prefixes are
     * checked in order and the first match wins. The tests are case-sensitive, so "tel:123" opens
     * the dialer while "TEL:123" falls through to WebUrlHelper.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URL skips routing and falls to the default decision at the end.
        request?.url?.run {
            val stringUrl = toString()
            when {
                stringUrl.startsWith("shopapp://app.shop.example/vsm") -> {
                    // The router receives the full URL and "h5_activity", and the view itself does
                    // not navigate.
                    DeepLinkRouter.openUri(
                        context,
                        stringUrl,
                        "h5_activity"
                    )
                    return true
                }
                stringUrl.startsWith("tel") -> {
                    openTel(context, stringUrl)
                    return true
                }
                stringUrl.startsWith("mailto") -> {
                    openMail(context, stringUrl)
                    return true
                }
                stringUrl.startsWith("intent://") -> {
                    gotoOtherAppByIntentProtocol(this)
                    return true
                }
                // Web links keep the default WebViewClient decision, which lets the view load them
                // itself.
                stringUrl.startsWith("http://") || stringUrl.startsWith("https://") -> {
                    return super.shouldOverrideUrlLoading(view, request)
                }

                else -> {
                    // WebUrlHelper's answer is returned as is, so it alone decides whether unknown
                    // schemes load in the view.
                    return WebUrlHelper.shouldOverrideUrlLoadingByApp(context, stringUrl)
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * The URI is parsed only after the user confirms, so a malformed intent URI ends in the
     * failure toast and not a crash.
     */
    private fun gotoOtherAppByIntentProtocol(uri: Uri) {
        val builder = CommonDialog.Builder(context)
        builder.setTitle(getStringRes(R.string.framework_webview_intent_to_other_app_tips))
        builder.setLeftButtonText(getStringRes(R.string.action_cancel))
        builder.setRightButtonText(getStringRes(R.string.action_confirm))
        builder.setOnLeftButtonClick {
            builder.dismiss()
        }
        builder.setOnRightButtonClick {
            builder.dismiss()
            try {
                // The parsed intent is restricted to browsable activities, and its explicit
                // component and selector are cleared. It therefore resolves only through normal
                // intent matching. NEW_TASK lets the start work even when the builder's context is
                // not an activity.
                val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                builder.context.startActivity(intent)
            } catch (ex: Exception) {
                ToastUtils.showToast(R.string.framework_webview_intent_to_other_app_failed)
                ex.printStackTrace()
            }
        }
        builder.show()
    }

    /*
    * Email
    */
    private fun openMail(context: Context, url: String) {
        // ACTION_SENDTO with the mailto URI as its data targets mail apps. If none is installed,
        // the failure is only logged.
        val i = Intent(Intent.ACTION_SENDTO)
        i.data = Uri.parse(url)
        try {
            context.startActivity(i)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }

    /*
    * Telephone
    */
    private fun openTel(context: Context, url: String) {
        // ACTION_DIAL fills in the number without placing the call. If no dialer exists, the
        // failure is only logged.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(url)
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }
}
