package app.cache2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import events.DialogShowEvent
import logging.Logger
import router.Router2
import web.WebUrls

/**
 * Every path constant is prefixed with BASE_PATH, so each one starts with "/vsm" and pairs with
 * the scheme and host from baseUriBuilder.
 */
object DeepLinkRouter {
    const val APP_SCHEME = "shopapp"
    const val APP_HOST = "shop.example"
    const val BASE_PATH = "/vsm"

    const val HTML5_PATH = "$BASE_PATH/html5"
    const val URL_KEY = "url"
    const val TITLE_KEY = "title"
    const val SHOW_STATUS_BAR_KEY = "showStatusBar"
    const val THEME_KEY = "theme"

    const val TYPE_KEY = "type"
    const val CONTENT_KEY = "content"

    const val PRODUCT_DETAILS_PATH = "$BASE_PATH/product/details"
    const val SPU_KEY = "spu"
    const val PORTAL_CODE_KEY = "portalCode"
    const val SHARE_DATA_KEY = "shareData"
    const val FROM_KEY = "from"

    const val LOGIN_PATH = "$BASE_PATH/login"
    const val NEED_LOGIN_KEY = "needLogin"
    const val START_CHANNEL_KEY = "startChannel"

    const val DISCOVERY_PATH = "$BASE_PATH/discovery"
    const val CATEGORY_ID_KEY = "categoryId"
    const val CATEGORY_NAME_KEY = "categoryName"
    const val EXPAND_ALL_CATEGORY_KEY = "expandAllCategory"

    const val DISCOVERY_DETAILS_PATH = "$BASE_PATH/discovery/details"
    const val TINY_DETAIL_PATH = "$BASE_PATH/tiny/detail"
    const val ORDER_DETAIL_PATH = "$BASE_PATH/order/details"
    const val ORDER_ID_KEY = "orderId"

    const val AFTER_SALE_DETAIL_PATH = "$BASE_PATH/afterSale/detail"
    const val AFTER_SALE_ID_KEY = "afterSaleId"

    const val TOPIC_PATH = "$BASE_PATH/topic"
    const val TOPIC_ID_KEY = "topicId"
    const val GROUP_ID_KEY = "groupId"
    const val TOPIC_NEW_PATH = "$BASE_PATH/topicNew"
    const val SKU_CODE_KEY = "skuCode"
    const val PRODUCT_CODE_KEY = "productCode"
    const val SKU_SOURCE_CODE_KEY = "skuSourceCode"

    const val FLASH_SALE_PATH = "$BASE_PATH/flashSale"
    const val GROUP_ID_ALT_KEY = "groupId"

    const val OPEN_CART_PATH = "$BASE_PATH/cart/openCart"

    const val SEARCH_PATH = "$BASE_PATH/search"
    const val KEYWORD_KEY = "keyword"

    const val SEARCH_RESULT_PATH = "$BASE_PATH/searchResult"
    const val QUERY_KEY = "q"
    const val COUPON_CODE_KEY = "couponCode"

    const val BIND_TYPE_KEY = "bindType"

    const val COINS_HOME_PATH = "$BASE_PATH/coinsHome"

    const val MY_COUPON_PATH = "$BASE_PATH/myCoupon"

    const val LOCAL_MALL_PATH = "$BASE_PATH/cms/localMall"
    const val LOCAL_MALL_DISCOVERY_PATH = "$BASE_PATH/cms/localMall/discovery"
    const val PAGE_ID_KEY = "pageId"

    const val ONLINE_SERVICE_PATH = "$BASE_PATH/onlineService"

    const val TEL_SCHEME = "tel"
    const val MAILTO_SCHEME = "mailto"

    const val BIND_NOTIFY_METHOD_PATH = "$BASE_PATH/bindNotifyMethod"
    const val NUNP_PATH = "$BASE_PATH/nunp"
    const val INVITE_CODE_PATH = "$BASE_PATH/inviteCode"
    const val PRODUCT_COUPON_PATH = "$BASE_PATH/product/coupon"
    const val RECHARGE_CARD_PATH = "$BASE_PATH/rechargeCard"

    const val INTENT_SCHEME = "intent://"

    /**
     * A new builder is returned on each call, so callers can add a path and parameters without
     * affecting one another.
     */
    fun baseUriBuilder(): Uri.Builder {
        return Uri.Builder()
            .scheme(APP_SCHEME)
            .authority(APP_HOST)
    }

    fun buildHtml5Uri(
        url: String? = null,
        title: String? = null,
        showStatusBar: String? = null,
        theme: String? = null,
    ): Uri {
        // A null argument leaves its key out entirely rather than adding an empty value;
        // appendQueryParameter encodes the values, so url = "a b" becomes "url=a%20b".
        return baseUriBuilder()
            .path(HTML5_PATH)
            .apply { if (url != null) appendQueryParameter(URL_KEY, url) }
            .apply { if (title != null) appendQueryParameter(TITLE_KEY, title) }
            .apply { if (showStatusBar != null) appendQueryParameter(SHOW_STATUS_BAR_KEY, showStatusBar) }
            .apply { if (theme != null) appendQueryParameter(THEME_KEY, theme) }
            .build()
    }

    fun openUri(context: Context, uriString: String, from: String? = null) {
        try {
            // A blank string returns before parsing, so nothing is started and no exception is
            // logged.
            if (uriString.isBlank()) {
                Logger.debug("empty uriString")
                return
            }
            // Uri.parse does not validate the string, so a malformed link still reaches the
            // dispatch below and fails, if at all, only in startActivity.
            var uri = Uri.parse(uriString)
            if (from != null) {
                // If the link already carries "from", a second one is appended, and
                // getQueryParameter would return the first.
                uri = uri.buildUpon().appendQueryParameter(FROM_KEY, from).build() ?: uri
            }
            // Product coupon links are shown as a dialog over the current activity instead of a new screen.
            if (uri.path == PRODUCT_COUPON_PATH) {
                // Only the path is compared, so a link with another scheme or host whose path is
                // "/vsm/product/coupon" also takes this dialog branch.
                val spu = uri.getQueryParameter(SPU_KEY)
                if (spu != null) {
                    // For a context that is not a FragmentActivity, a coupon link with an spu does
                    // nothing and logs nothing.
                    if (context is FragmentActivity) {
                        // The spu value is passed to the coupon route under the extra
                        // "extra_product_code".
                        Router2.build("/product/coupon").withString("extra_product_code", spu).navigate(context) {
                            showDialogFragment(context, it)
                        }
                    }
                } else {
                    Logger.warn("spuCode=null")
                }
            } else {
                // Every link that is not a coupon link goes here. If no activity handles it, the
                // ActivityNotFoundException is caught below.
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        } catch (exception: Exception) {
            // All exceptions end here, so callers get no sign that opening failed.
            Logger.error(exception)
        }
    }

    /** A screen of the account tab, opened by its route. */
    open class Screen(private val path: String) {
        /**
         * navigate(fragment) uses requireContext, which throws if the fragment is not attached.
         */
        fun navigate(context: Context) = Router2.build(path).navigate(context)
        fun navigate(fragment: Fragment) = navigate(fragment.requireContext())
    }

    object PersonProfileEdit : Screen("/user/user_info")
    object GiftCardBalance : Screen("/user/my_gift_card")
    object BrowserHistory : Screen("/user/my_browser_history")
    object AccountAddress : Screen("/user/my_address")
    object AccountPaySetting : Screen("/user/pay_manager")
    object RechargeCard : Screen("/user/recharge_card")
    object InviteRebate : Screen("/user/recall_coins")
    object DiscountCoupon : Screen("/user/my_coupon")
    object AccountSetting : Screen("/user/setting")
    object SalesEcology : Screen("/user/invite_friends")
    object LanguageSelect : Screen("/user/language_setting")

    /** The order list; the list screen does not read the id of the noticed order. */
    object AccountOrderList {
        fun navigate(context: Context, orderId: Long?) = Router2.build("/user/my_order").navigate(context)
    }

    /** The FAQ web page, opened as an html5 link. */
    object FaqPage {
        /**
         * The built Uri is turned back into a string and passed through openUri with no "from".
         * Its html5 path is not the coupon path, so it is opened by an ACTION_VIEW intent.
         */
        fun navigate(context: Context) = openUri(
            context,
            buildHtml5Uri(url = WebUrls.faq(), title = context.getString(com.brivinix.app.account.R.string.account_setting_faq)).toString()
        )
    }

    /** The login screen, opened through the login link on a cleared task. */
    object LoginAndRegister {
        enum class LoginPage { LOGIN_CODE }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-activity context. CLEAR_TOP
         * brings an existing instance of the target forward and finishes the activities above it.
         */
        fun LoginCleanIntent(page: LoginPage): Intent =
            Intent(Intent.ACTION_VIEW, baseUriBuilder().path(LOGIN_PATH).build())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        fun navigateClean(context: Context, page: LoginPage) = context.startActivity(LoginCleanIntent(page))

        fun navigateClean(fragment: Fragment, page: LoginPage) = navigateClean(fragment.requireContext(), page)
    }

    /** [openUri] with no "from", for callers that hold a nullable context (then nothing opens). */
    fun openUriWithDefaults(context: Context?, uriString: String) {
        if (context != null) openUri(context, uriString)
    }

    /**
     * Same as openUri with from left null.
     */
    fun open(context: Context, uriString: String) = openUri(context, uriString)

    /**
     * The cast to FragmentActivity holds because the only caller is inside the FragmentActivity
     * check in openUri. If the event's fragment is not a DialogFragment, nothing is shown.
     */
    private fun showDialogFragment(context: Context, event: DialogShowEvent) {
        Logger.tagged("ActivityLifecycle").log("onDialogShow: ${context.javaClass.simpleName}")
        (event.fragment as? DialogFragment)?.show((context as FragmentActivity).supportFragmentManager, "")
    }
}
