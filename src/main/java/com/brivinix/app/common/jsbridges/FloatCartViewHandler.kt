/*
 * Handles a web-page bridge call that shows or hides a floating cart, or adds a product to it, on
 * the current activity. Each call first looks up the current activity, prunes destroyed activities
 * from the per-activity map, and picks or creates that activity's cart manager, keeping it in a
 * field. The JSON payload is then parsed into an Action, whose op code selects the cart operation.
 * Only the add-product path answers the callback, from the completion block passed to addProduct.
 * Exceptions are logged rather than passed back to the page.
 */
package com.brivinix.app.common.jsbridges

import android.app.Activity
import appcontext.AppContextHolder
import com.brivinix.app.common.manager.FloatCartManager
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.widget.webview.jsbridges.BaseBridgeHandler
import com.brivinix.app.framework.widget.webview.jsbridges.WVJBWebView
import logging.Logger

class FloatCartViewHandler : BaseBridgeHandler() {
    /**
     * Holds the last resolved manager, so if no current activity is available, the manager from
     * the previous call is used.
     */
    private var floatCartViewManager: FloatCartManager? = null
    // One cart manager per activity, reused on later calls
    private val flatCartMap = hashMapOf<Activity, FloatCartManager>()

    override fun handler(data: String?, callback: WVJBWebView.WVJBResponseCallback<String>?) {
        try {
            AppContextHolder.getCurrentActivityRef()?.get()?.also { activity ->
                Logger.debug("data=$data, activity=$activity")
                // Prunes destroyed activities before the lookup so the map never returns or keeps
                // a manager for a dead activity.
                flatCartMap.keys.removeAll { it.isDestroyed }
                floatCartViewManager = flatCartMap[activity]
                if (floatCartViewManager == null) {
                    floatCartViewManager = FloatCartManager(activity)
                    flatCartMap[activity] = floatCartViewManager!!
                }

            }


            // A null payload or a parse failure both leave action null.
            val action = data?.let {
                try {
                    MoshiUtils.getMoshi()?.adapter(Action::class.java)?.fromJson(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // A null action logs a warning; an unknown op such as "3" matches no branch and is
            // ignored silently.
            when (action?.op) {
                Action.OP_SHOW -> {
                    floatCartViewManager?.show()
                }
                Action.OP_HIDE -> {
                    floatCartViewManager?.hide()
                }
                Action.OP_ADD_PRODUCT -> {
                    action.skuCode?.also { skuCode ->
                        val token = action.token ?: ""
                        val traceParams = buildTraceParams(skuCode)
                        floatCartViewManager?.addProduct(skuCode, token, traceParams) {
                            callback?.onResult("success")
                        }
                    }
                }
                null -> Logger.warn("FloatCartView params invalid")
            }
        } catch (e: Exception) {
            Logger.error(e, "ShowFloatCartViewHandler invoke error")
        }
    }

    /**
     * For example, skuCode "A1" gives ("h5_activity", {sku_id=A1, source_detail=h5Url}), with an
     * empty string when h5Url is null.
     */
    private fun buildTraceParams(skuCode: String): Pair<String, Map<String, Any>> {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["sku_id"] = skuCode
        params["source_detail"] = this.h5Url ?: ""
        return Pair<String, Map<String, Any>>("h5_activity", params.toMap())
    }

    class Action(
        val op: String,
        val skuCode: String? = null,
        val token: String? = null,
    ) {
        companion object {
            const val OP_SHOW = "0"
            const val OP_HIDE = "1"
            const val OP_ADD_PRODUCT = "2"
        }
    }

    /**
     * The name the page uses to call this handler.
     */
    override val functionName: String
        get() = "floatCartViewManager"
}
