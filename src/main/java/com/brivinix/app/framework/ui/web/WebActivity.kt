/*
 * Shows the web page named in the launching intent inside a web view taken from
 * WebViewPreLoadManager's cache, with either a native title bar or a transparent status bar, as
 * TitleBarData chooses. A "lang" query parameter is added to the URL when it has none. The chrome
 * client drives the progress bar, falls back to the page title and refuses geolocation. A page's
 * file chooser request is held in filePathCallback while camera permission is checked and the
 * camera-or-gallery picker runs, and each path ends by answering or dropping that callback. Back
 * walks the page history first, the page can close the screen through the "pushBack" bridge
 * handler, and the cached view is destroyed through the manager in onDestroy.
 */
package com.brivinix.app.framework.ui.web

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import binding.ActivityWebBinding
import app.media.CameraOrGalleryContract
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.brivinix.app.framework.widget.webview.AppWebView
import com.brivinix.app.framework.widget.webview.AppWebViewClient
import com.brivinix.app.framework.widget.webview.TitleBarData
import com.brivinix.app.framework.widget.webview.WebViewPreLoadManager
import com.brivinix.app.framework.widget.webview.jsbridges.WVJBWebView
import com.didi.drouter.annotation.Router
import timber.log.Timber
import dagger.hilt.android.AndroidEntryPoint
import login.LoginManager

/**
 * @see AppWebView
 */
@AndroidEntryPoint
@Router(path = "/framework/web")
class WebActivity : Hilt_WebActivity<ActivityWebBinding>() {

    /**
     * Stays null until initWebView runs, so the back callback, pause, resume and onDestroy all
     * reach it through safe calls.
     */
    private var webView: AppWebView? = null
    /**
     * Only one pending request is kept; a new chooser request replaces the old one. It is answered
     * by onFileChosen, or answered with null and cleared on permission denial or dialog cancel.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Read once, on first access; onCreate closes the screen when it is null or empty.
     */
    private val extraUrl: String? by lazy { intent.getStringExtra("extra_url") }
    private val extraTitle: String? by lazy { intent.getStringExtra("extra_title") }
    private val titleBarData: TitleBarData? by lazy {
        // Null when the intent has no extras or no parcelable under this key.
        intent.extras?.let { BundleCompat.getParcelable(it, "extra_title_bar_data", TitleBarData::class.java) }
    }

    override fun createBinding() = ActivityWebBinding.inflate(layoutInflater)

    override fun initViews(binding: ActivityWebBinding, savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener(::onCloseClick)

        // With no TitleBarData extra, the screen falls back to showStatusBar 1 (native bar) with
        // the extra title and an empty theme. For example, only extra_title="Help" gives a native
        // bar titled Help.
        val titleBarData = titleBarData ?: TitleBarData(extraTitle, 1, "")
        setupTitleBar(binding, titleBarData)

        // 从缓存里面获取
        val webView = WebViewPreLoadManager.fetchCacheWebView(this, 0)
        // Stores the view in webView, adds it to the container, installs the clients and handlers,
        // and loads the URL.
        initWebView(binding, webView)
    }

    private fun setupTitleBar(binding: ActivityWebBinding, titleBarData: TitleBarData) {
        // Any value other than 1 hides the native bar and makes the status bar transparent. A
        // theme other than "light" or "dark" leaves the status bar mode as it was.
        if (titleBarData.showStatusBar == 1) {
            // 使用原生导航栏
            setToolbarTitle(titleBarData.title)
            binding.lyTitleBar.isVisible = true
        } else {
            binding.lyTitleBar.isVisible = false
            StatusBarUtils.transparentStatusBar(this)
            if (titleBarData.theme == "light") {
                StatusBarUtils.setStatusBarLightMode(this, true)
            } else if (titleBarData.theme == "dark") {
                StatusBarUtils.setStatusBarLightMode(this, false)
            }
        }
    }

    private fun initWebView(binding: ActivityWebBinding, appWebView: AppWebView) {
        webView = appWebView

        // -1 is MATCH_PARENT for both width and height, so the web view fills the container.
        binding.flWebContainer.addView(appWebView, FrameLayout.LayoutParams(-1, -1))

        appWebView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // The app holds no location permission, so no page is given the location.
                callback?.invoke(origin, false, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.pbLoading.progress = newProgress
                // The bar is hidden exactly at 100; onPageCommitVisible and onPageFinished may
                // hide it earlier.
                binding.pbLoading.isGone = newProgress == 100
            }

            override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
                super.onReceivedTitle(view, receivedTitle)
                Timber.tag("initTitleBar").d("onReceivedTitle " + titleBarData)
                // The page title is used only when the configured title is null or empty. A
                // TitleBarData title of "" stops extraTitle from being consulted at all, so the
                // page title still replaces it.
                if ((titleBarData?.title ?: extraTitle).isNullOrEmpty()) {
                    binding.titleBar.tvTitle.text = receivedTitle
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Kept before the permission check so that whichever path follows can answer it.
                this@WebActivity.filePathCallback = filePathCallback

                val hasPermission = ContextCompat.checkSelfPermission(
                    this@WebActivity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                // With permission granted, the picker opens at once. After an earlier denial with
                // a rationale, the dialog is shown first. Otherwise the system request runs and
                // its result goes to onCameraPermissionResult.
                if (hasPermission) {
                    filePickerLauncher.launch(Unit)
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this@WebActivity, Manifest.permission.CAMERA)) {
                        showCameraPermissionDialog()
                    } else {
                        permissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
                // Returning true tells the web view that the app handles the chooser and will
                // answer the callback.
                return true
            }
        }
        // Each override calls super first, so AppWebViewClient's own handling runs before the
        // progress bar and title are touched.
        appWebView.webViewClient = object : AppWebViewClient(this@WebActivity, appWebView) {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)

                binding.pbLoading.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // 通知标题栏显示 网页中的标题
                if ((titleBarData?.title ?: extraTitle).isNullOrEmpty()) {
                    binding.titleBar.tvTitle.text = view?.title
                }

                binding.pbLoading.visibility = View.GONE
            }
        }
        appWebView.setDownloadListener(::onDownloadStart)
        // A bridge call to "pushBack" from the page closes the screen; its data and callback are
        // not used.
        appWebView.registerHandler("pushBack", ::onPushBack)

        Timber.d("webUrl: $extraUrl")
        extraUrl?.also { urlString ->
            val uriBuilder = Uri.parse(urlString).buildUpon()
            if (Uri.parse(urlString).let { !it.isHierarchical || it.getQueryParameter("lang") == null }) {
                uriBuilder.appendQueryParameter("lang", LoginManager.currentLanguage().code())
            }
            Timber.i(" after web url: " + uriBuilder.build())
            appWebView.loadUrl(uriBuilder.build().toString())
        }
    }


    private fun onCloseClick(v: View) {
        finish()
    }

    /**
     * Both launchers are registered in property initializers, during construction and before the
     * activity is started, as registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onCameraPermissionResult(it)
    }
    /**
     * The contract is launched with Unit and delivers a nullable Uri to onFileChosen.
     */
    private val filePickerLauncher = registerForActivityResult(CameraOrGalleryContract()) {
        onFileChosen(it)
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            filePickerLauncher.launch(Unit)
        } else {
            // Answering null releases the page's pending chooser, and clearing the field stops a
            // later second answer.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            showToast(R.string.camera_permission_not_granted)
            Timber.d("请求相机: 尚未授予该权限")
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDownloadStart(
        url:String?,
        userAgent:String?,
        contentDisposition:String?,
        mimetype:String?,
        contentLength:Long,
    ) {
        // Only http and https URLs are handed to an external ACTION_VIEW activity; other schemes,
        // such as blob: or data:, are ignored.
        if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPushBack(data: String?, callback: WVJBWebView.WVJBResponseCallback<String>?) {
        // 接收请求网页传来的 pushBack
        finish()
    }

    private fun onFileChosen(uri: Uri?) {
        Timber.d("uri=$uri")

        try{
            // A single chosen Uri is wrapped in a one-element array, and no choice is passed as a
            // null array.
            val uris: Array<Uri>? =  if (uri != null) arrayOf<Uri>(uri) else null

            // Any exception thrown while delivering the result is logged and not rethrown.
            filePathCallback?.onReceiveValue(uris)
        }catch (e:Exception){
            Timber.e(e)
        }
    }


    private fun showCameraPermissionDialog() {
        CommonDialog.Builder(this).also {
            it.title = getString(R.string.camera_permission_rationale)
            it.content = getString(R.string.camera_permission_rationale_content)
            it.leftButtonText = getString(R.string.action_cancel)
            it.rightButtonText = getString(R.string.action_confirm)
            // Confirm repeats the system permission request, and its result arrives in
            // onCameraPermissionResult.
            it.onRightButtonClick = { permissionLauncher.launch(Manifest.permission.CAMERA) }
            // Cancel answers the page's file chooser, which otherwise waits for an answer.
            it.onLeftButtonClick = {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }.show()
    }

    override fun finish() {
        // Every way of closing (close button, back, pushBack, missing URL) reports RESULT_OK to
        // the caller.
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (extraUrl.isNullOrEmpty()) {
            finish()
        }

        // Back first goes back through the page history and closes the screen only when no history
        // is left.
        onBackPressedDispatcher.addCallback{
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                finish()
            }
        }

    }

    override fun onDestroy() {
        // The view is hidden and removed from its parent before the manager destroys it, so it is
        // no longer attached to this activity's layout.
        webView?.also { appWebView ->
            appWebView.visibility = View.GONE
            (appWebView.parent as ViewGroup).apply { removeView(appWebView) }

            WebViewPreLoadManager.destroyWebView(appWebView, baseContext)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The web view's pause and resume follow the activity's own lifecycle callbacks.
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }
}
