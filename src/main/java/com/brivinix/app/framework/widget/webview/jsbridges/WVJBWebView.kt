package com.brivinix.app.framework.widget.webview.jsbridges

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject

/**
 * A WebView with the WebViewJavascriptBridge protocol between the page and the app.
 *
 * The page calls `WebViewJavascriptBridge.callHandler(name, data, callback)`; the message reaches
 * [onMessage] through the `WVJBInterface` JavaScript interface, runs the handler registered under
 * that name (with the data as a JSON string, or the string itself) on the main thread, and the
 * handler's [WVJBResponseCallback] answers the page's callback. The bridge script is injected
 * into each page when it finishes loading (see [injectBridge]).
 */
open class WVJBWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    /** Answers a call from the page. */
    fun interface WVJBResponseCallback<T> {
        fun onResult(data: T)
    }

    /** Handles the calls the page makes under one name. */
    fun interface WVJBHandler<T, R> {
        fun handler(data: T?, callback: WVJBResponseCallback<R>?)

        /** The page URL at the time of the call, given before [handler]. */
        fun setRequestUrl(h5Url: String?) {}
    }

    private val handlers = HashMap<String, WVJBHandler<String, String>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
        addJavascriptInterface(BridgeInterface(), INTERFACE_NAME)
    }

    fun registerHandler(name: String, handler: WVJBHandler<String, String>) {
        handlers[name] = handler
    }

    fun removeHandler(name: String) {
        handlers.remove(name)
    }

    fun hasHandler(name: String): Boolean = handlers.containsKey(name)

    /** Defines window.WebViewJavascriptBridge in the current page (call when a page has loaded). */
    fun injectBridge() {
        evaluateJavascript(BRIDGE_JS, null)
    }

    /**
     * Handles one message from the page: {"handlerName", "data", "callbackId"}. Runs on the main
     * thread; an unknown handler name is ignored.
     */
    fun onMessage(message: String) {
        val json = runCatching { JSONObject(message) }.getOrNull() ?: return
        val name = json.optString("handlerName")
        val handler = handlers[name] ?: return
        val data = if (json.isNull("data")) null else json.get("data").toString()
        val callbackId = json.optString("callbackId").takeIf { it.isNotEmpty() }
        val callback = callbackId?.let { id ->
            WVJBResponseCallback<String> { result -> respond(id, result) }
        }
        handler.setRequestUrl(url)
        handler.handler(data, callback)
    }

    private fun respond(callbackId: String, result: String?) {
        val response = JSONObject().put("responseId", callbackId).put("responseData", result ?: JSONObject.NULL)
        val script = "window.WebViewJavascriptBridge && WebViewJavascriptBridge._handleResponseFromJava($response);"
        mainHandler.post { evaluateJavascript(script, null) }
    }

    private inner class BridgeInterface {
        @JavascriptInterface
        fun notice(message: String) {
            mainHandler.post { onMessage(message) }
        }
    }

    companion object {
        const val INTERFACE_NAME = "WVJBInterface"

        private const val BRIDGE_JS = """(function () {
  if (window.WebViewJavascriptBridge) { return; }
  var callbacks = {};
  var uid = 0;
  window.WebViewJavascriptBridge = {
    callHandler: function (name, data, callback) {
      if (typeof data === 'function') { callback = data; data = null; }
      var message = { handlerName: name, data: data === undefined ? null : data };
      if (callback) { var id = 'cb_' + (++uid) + '_' + Date.now(); callbacks[id] = callback; message.callbackId = id; }
      window.WVJBInterface.notice(JSON.stringify(message));
    },
    _handleResponseFromJava: function (response) {
      var callback = callbacks[response.responseId];
      if (callback) { delete callbacks[response.responseId]; callback(response.responseData); }
    }
  };
  var ready = window.WVJBCallbacks || [];
  delete window.WVJBCallbacks;
  for (var i = 0; i < ready.length; i++) { ready[i](window.WebViewJavascriptBridge); }
  document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));
})();"""
    }
}
