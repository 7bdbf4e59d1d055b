/*
 * Opens in-app web pages: each function routes to the /framework/web page and passes the target
 * address from WebUrls under the extra_url key, navigating immediately.
 */
package com.brivinix.app.account.utils

import router.RouteBuilder
import web.WebUrls

object H5Utils {

    fun openFAQ() {
        RouteBuilder.build("/framework/web")
            .withString("extra_url", WebUrls.faq())
            .navigate()
    }

    fun openUserPrivacy() {
        RouteBuilder.build("/framework/web")
            .withString("extra_url", WebUrls.userPrivacy())
            .navigate()
    }

    fun openUserServiceProtocol() {
        RouteBuilder.build("/framework/web")
            .withString("extra_url", WebUrls.userServiceProtocol())
            .navigate()
    }

}
