/*
 * Handles the "showCustomerDialog" web bridge call by opening the "message/im_chat" route on top
 * of the current activity. If the user is not logged in, the login flow runs first and the route
 * opens from its completion block. The incoming data and callback are not read here.
 */
package com.brivinix.app.common.jsbridges

import androidx.appcompat.app.AppCompatActivity
import com.brivinix.app.framework.widget.webview.jsbridges.BaseBridgeHandler
import com.brivinix.app.framework.widget.webview.jsbridges.WVJBWebView
import appcontext.AppContextHolder
import logging.Logger
import login.LoginManager
import router.Router2

class ShowCustomerDialogHandler : BaseBridgeHandler()
{
    override val functionName: String
        get() = "showCustomerDialog"

    override fun handler(data: String?, callback: WVJBWebView.WVJBResponseCallback<String>?)
    {
        try
        {
            val activity = AppContextHolder.getActivityRef()?.get()
            // Without a live AppCompatActivity to host the login flow, the call silently does
            // nothing.
            if (activity != null && activity is AppCompatActivity)
            {
                if (!LoginManager.getLoginHelper().isLoggedIn())
                {
                    // Navigation happens only when the login helper invokes this block.
                    LoginManager.getLoginHelper().login(activity){
                        Router2.build("message/im_chat").navigate()
                    }
                }
                else
                {
                    Router2.build("message/im_chat").navigate()
                }
            }
        }
        catch (e: Exception)
        {
            // Failures are logged and swallowed so a bad bridge call cannot crash the app.
            Logger.error(e, "ShowCustomerDialogHandler invoke error")
        }
    }

}
