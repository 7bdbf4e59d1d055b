/*
 * Base for JS bridge handlers: remembers the page URL from setRequestUrl and exposes an
 * overridable function name.
 */
package com.brivinix.app.framework.widget.webview.jsbridges

abstract class BaseBridgeHandler : WVJBWebView.WVJBHandler<String, String> {
    var h5Url: String? = null

    open val functionName: String = ""

    override fun setRequestUrl(h5Url: String?) {
        super.setRequestUrl(h5Url)
        this.h5Url = h5Url
    }
}
