package web

import android.net.Uri

/**
 * Addresses of the shop's H5 pages (wish list, agreements, FAQ, rules). They live under the
 * backend's address, the system property standin.baseUrl (this machine), by default
 * http://127.0.0.1:8089/. A language, when given, is passed as the lang parameter.
 */
object WebUrls {

    private const val DEFAULT_BASE = "http://127.0.0.1:8089/"

    private fun page(path: String, lang: String? = null): String {
        val base = (System.getProperty("standin.baseUrl") ?: DEFAULT_BASE).trimEnd('/')
        val builder = Uri.parse("$base/h5/$path").buildUpon()
        if (!lang.isNullOrEmpty()) builder.appendQueryParameter("lang", lang)
        return builder.build().toString()
    }

    @JvmStatic fun wishListUrl(): String = page("wish-list")
    @JvmStatic fun wishListSelectedUrl(): String = Uri.parse(page("wish-list")).buildUpon().appendQueryParameter("selected", "1").build().toString()
    @JvmStatic @JvmOverloads fun userServiceProtocolUrl(lang: String? = null): String = page("agreement/service", lang)
    @JvmStatic fun userServiceProtocol(): String = userServiceProtocolUrl()
    @JvmStatic @JvmOverloads fun userPrivacyUrl(lang: String? = null): String = page("agreement/privacy", lang)
    @JvmStatic fun userPrivacy(): String = userPrivacyUrl()
    @JvmStatic fun agreementUrl(group: String): String = page("agreement/$group")
    @JvmStatic @JvmOverloads fun faqUrl(lang: String? = null): String = page("faq", lang)
    @JvmStatic fun faq(): String = faqUrl()
    @JvmStatic fun logisticsFaqUrl(): String = page("faq/logistics")
    /** Ends in a query: H5Utils appends "&id=…". */
    @JvmStatic fun lowPriceRuleBaseUrl(): String = page("rules/low-price") + "?"
    @JvmStatic fun exchangeBuyRuleUrl(): String = page("rules/exchange-buy")
}
