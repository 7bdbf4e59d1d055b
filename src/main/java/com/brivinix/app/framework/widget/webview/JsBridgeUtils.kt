/*
 * Holds a process-wide list of bridge handlers, and each AppWebView registers them by functionName
 * while it is being constructed.
 */
package com.brivinix.app.framework.widget.webview

import com.brivinix.app.framework.widget.webview.jsbridges.BaseBridgeHandler

object JsBridgeUtils {
    private val handlers = ArrayList<BaseBridgeHandler>()

    /**
     * The equality check keeps each handler listed once, and injectJs registers them in the order
     * they were added.
     */
    fun addHandler(handler: BaseBridgeHandler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler)
        }
    }

    /**
     * Removal affects only views built afterwards. Views that already exist keep the handler.
     */
    fun removeHandler(handler: BaseBridgeHandler) {
        if (handlers.contains(handler)) {
            handlers.remove(handler)
        }
    }

    fun injectJs(webView: AppWebView) {
        handlers.forEach { handler ->
            webView.registerHandler(handler.functionName, handler)
        }
    }
}
