/*
 * Keeps a pool of pre-built AppWebViews so a page can take one instead of building it on demand.
 * init sets the target size and starts filling the pool. Creation runs in main-thread idle
 * handlers that add one view per idle pass until the pool reaches that size. fetchCacheWebView
 * removes a view, queues a refill, and points the view's MutableContextWrapper at the caller's
 * context. Entries are SoftReferences, so an entry that has been collected is replaced by a fresh
 * view.
 */
package com.brivinix.app.framework.widget.webview

import android.content.Context
import android.content.ContextWrapper
import android.content.MutableContextWrapper
import android.os.Looper
import android.os.MessageQueue
import appcontext.AppContextHolder
import logging.Logger
import java.lang.ref.SoftReference

object WebViewPreLoadManager {

    /**
     * WebView缓存池
     */
    private val cacheWebs: ArrayList<SoftReference<AppWebView>> = arrayListOf()
    /**
     * Captured on first creation. While it is null, createWebView captures it and then calls
     * itself again.
     */
    private var mainMessageQueue: MessageQueue? = null
    private var size = 0

    private fun createWebView(context: MutableContextWrapper) {
        if (mainMessageQueue != null) {
            // Returning true keeps the idle handler installed. With size 2 and an empty pool, it
            // adds views on two idle passes and then returns false, which removes it.
            mainMessageQueue?.addIdleHandler {
                Logger.log("createWebView cacheWebs ${cacheWebs.size} size $size")
                if (cacheWebs.size < size) {
                    // Each view gets its own wrapper, so swapping one view's base context leaves
                    // the other views untouched.
                    cacheWebs.add(SoftReference(AppWebView(MutableContextWrapper(context.baseContext))))
                }
                cacheWebs.size < size
            }
        } else {
            initMainQueueAndCacheWebView(context)
        }
    }

    private fun initMainQueueAndCacheWebView(context: MutableContextWrapper) {
        mainMessageQueue = Looper.getMainLooper().queue
        createWebView(context)
    }


    private fun preloadChrome(context: ContextWrapper) {
        AppWebView(context).destroy()
    }

    private fun replaceContext(webView: AppWebView, context: Context) {
        val baseContext = webView.context
        if (baseContext == null || baseContext is MutableContextWrapper) {
            (baseContext as MutableContextWrapper).baseContext = context
        }
    }

    /**
     * 回收WebView
     */
    fun destroyWebView(webView: AppWebView?, context: Context) {
        webView?.apply {
            // The wrapper's base is set to the given context before the view is blanked and
            // destroyed.
            stopLoading()
            replaceContext(this, context)
            loadUrl("about:blank")
            destroy()
        }
    }

    /**
     * Only an index below the pool's current size uses a pooled view. Otherwise, or when the
     * reference was cleared, a view is built directly on the given context. Such a view has no
     * MutableContextWrapper, so replaceContext later leaves it unchanged.
     */
    fun fetchCacheWebView(context: Context, index: Int): AppWebView {
        var appCacheWeb: AppWebView
        if (cacheWebs.isNotEmpty() && cacheWebs.size > index) {
            val appWebViewSoftReference = cacheWebs[index]
            cacheWebs.removeAt(index)
            // A refill is queued right away, so the pool grows back toward its size on a later
            // idle pass.
            createWebView(MutableContextWrapper(AppContextHolder.context))
            val cachedWebView = appWebViewSoftReference.get()
            if (cachedWebView == null) {
                Logger.log("fetchCacheWebView cacheWebs empty")
                appCacheWeb = AppWebView(context)
            } else {
                appCacheWeb = cachedWebView
                replaceContext(appCacheWeb, context)
                Logger.log("fetchCacheWebView cacheWebs not empty")
            }
        } else {
            Logger.log("fetchCacheWebView cacheWebs empty")
            appCacheWeb = AppWebView(context)
        }
        return appCacheWeb
    }

    fun init(size: Int) {
        this.size = size
        val mutableContextWrapper = MutableContextWrapper(AppContextHolder.context)
        createWebView(mutableContextWrapper)
    }

}
