/*
 * Opens in-app web pages. Each function gets a page URL from WebUrls and navigates to the
 * /framework/web route, passing that URL as the extra_url string.
 */
package com.brivinix.app.framework.utils

import web.WebUrls
import router.Router2

object H5Utils {

    fun openWishList(selectedOnly: Boolean = false) {
        // selectedOnly picks the wish list page variant that shows only selected items.
        val url = if (selectedOnly) WebUrls.wishListSelectedUrl()
        else WebUrls.wishListUrl()
        Router2.build("/framework/web").withString("extra_url", url).navigate()
    }

    /**
     * lang is passed through to WebUrls unchanged, including null.
     */
    fun openUserServiceProtocol(lang: String? = null) {
        Router2.build("/framework/web").withString("extra_url",
            WebUrls.userServiceProtocolUrl(lang)).navigate()
    }

    fun openUserPrivacy(lang: String? = null) {
        Router2.build("/framework/web").withString("extra_url",
            WebUrls.userPrivacyUrl(lang)).navigate()
    }

    fun openFAQ(lang: String? = null) {
        Router2.build("/framework/web").withString("extra_url", WebUrls.faqUrl(lang)).navigate()
    }

    fun openLogisticsFAQ() {
        Router2.build("/framework/web").withString("extra_url",
            WebUrls.logisticsFaqUrl()).navigate()
    }

    fun openLowPriceRuleUrl(groupId: String?) {
        // The id is appended with & after the base URL. A null groupId is written as the text
        // null.
        val url = WebUrls.lowPriceRuleBaseUrl() + "&id=$groupId"
        Router2.build("/framework/web").withString("extra_url", url).navigate()
    }

    fun openExchangeBuyRule() {
        Router2.build("/framework/web").withString("extra_url",
            WebUrls.exchangeBuyRuleUrl()).navigate()
    }

}
