package com.brivinix.app.framework.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.brivinix.app.framework.R
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.brivinix.app.framework.widget.toast.ToastUtils
import app.framework.extension.getStringRes
import logging.Logger
import java.net.URISyntaxException
import java.util.Locale
import java.util.regex.Pattern

object WebUrlHelper {

    private fun isAcceptedScheme(url: String): Boolean {
        return ACCEPTED_URI_SCHEME.matcher(url.lowercase(Locale.getDefault())).matches()
    }

    /**
     * Regex used to parse acceptable/usual URI schemes for webview. In general
     * URI scheme:
     * scheme        = alpha *( alpha | digit | "+" | "-" | "." )
     * It's extended with the followed scheme, to cover common schemes without two
     * slash such as javascript:, data:, about: ...
     */
    private val ACCEPTED_URI_SCHEME: Pattern = Pattern.compile(
        "(?i)" +  // switch on case insensitive matching
            "(" +  // begin group for scheme
            "(?:http|https|ftp|file)://" +
            "|(?:inline|data|about|javascript):" +
            "|(?:.*:.*@)" +
            ")" +
            "(.*)" /* anything */
    )

    /**
     * Returns true if the URI was opened by another app, otherwise whether external protocols are intercepted.
     */
    private fun shouldOverrideUrlLoadingByAppInternal(
        context: Context,
        url: String,
        interceptExternalProtocol: Boolean
    ): Boolean {
        // Web-style schemes stay in the WebView. The ".*:.*@" branch also matches any URL with a
        // ':' somewhere before an '@'.
        if (isAcceptedScheme(url)) {
            Logger.d("match system accepted scheme url=$url")
            return false
        }
        // Perform generic parsing of the URI to turn it into an Intent.
        val intent = try {
            // URI_INTENT_SCHEME lets "intent:" URLs carry action, package and extras into the
            // Intent.
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            Logger.e("URISyntaxException: ${e.localizedMessage}")
            // An unparseable URL returns the caller's flag. True keeps it out of the WebView.
            return interceptExternalProtocol
        }

        // Sanitize the Intent so web pages can not target a specific component.
        intent.component = null
        // With component and selector cleared, only implicit resolution applies, so a page cannot
        // name a specific activity.
        intent.selector = null
        intent.addCategory(Intent.CATEGORY_BROWSABLE)

        // Check for the activity of the intent
        val packageManager: PackageManager = context.packageManager
        val resolveActivity = packageManager.resolveActivity(intent, 0)
        // With no resolved activity, the user is asked before launching. The return value does not
        // wait for that answer.
        if (resolveActivity == null) {
            //尝试通过系统打开
            tryOpenBySystem(context, intent)
            return interceptExternalProtocol
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Logger.e("ActivityNotFoundException: ${e.localizedMessage}")
            interceptExternalProtocol
        }
    }

    private fun tryOpenBySystem(context: Context, intent: Intent) {
        CommonDialog.Builder(context).apply {
            setTitle(getStringRes(R.string.framework_webview_intent_to_other_app_tips))
            setLeftButtonText(getStringRes(R.string.action_cancel))
            setRightButtonText(getStringRes(R.string.action_confirm))

            setOnLeftButtonClick {
                dismiss()
            }
            setOnRightButtonClick {
                dismiss()
                try {
                    // NEW_TASK allows starting from a context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.showToast(R.string.framework_webview_intent_to_other_app_failed)
                    e.printStackTrace()
                }
            }
        }.show()
    }


    /**
     * With interception on, the result is false only for accepted schemes. Every other URL is kept
     * out of the WebView, whether or not an app opened it.
     */
    fun shouldOverrideUrlLoadingByApp(context: Context, url: String): Boolean {
        return shouldOverrideUrlLoadingByAppInternal(context, url, true)
    }
}
