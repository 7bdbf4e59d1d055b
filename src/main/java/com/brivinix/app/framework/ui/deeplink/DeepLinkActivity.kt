/*
 * Turns an incoming link into navigation to an in-app screen and then closes itself. A link
 * arrives either as a notification payload in the intent extras or as a plain intent data URI. For
 * notification payloads, initView extracts SchemeData and handleSchemeData checks the portal code
 * and the payload's validity, posts a bus event with the message id, and then hands the scheme URI
 * to handlePortalUri. handlePortalUri is the same entry point plain URIs use. It records launch
 * analytics, then either defers the link to the launch page or runs a login check. After that,
 * routeIfPortalAllowed calls routeToPage, which dispatches on the URI path. A portal mismatch
 * instead shows a dialog whose dismissal finishes the activity.
 */
package com.brivinix.app.framework.ui.deeplink

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.net.toUri
import `in`.AnalyticsTracker
import binding.ActivityDeepLinkBinding
import app.binding.MessageNewLocationTipBinding
import bus.EventBus
import bus.BusEvent
import com.brivinix.app.framework.bean.MainBottomNavigationType
import com.brivinix.app.framework.bean.ShareContent
import com.brivinix.app.framework.bean.ShareData
import com.brivinix.app.framework.bean.im.IMChatExtraMsg
import com.brivinix.app.framework.notification.NotificationMessage
import com.brivinix.app.framework.notification.NotificationMessageManager
import com.brivinix.app.framework.ui.BaseActivity
import com.brivinix.app.framework.utils.ActivityManager
import com.brivinix.app.framework.utils.H5Utils
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.utils.RouterUtils
import com.brivinix.app.framework.utils.ShareHelper
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.utils.UrlUtils
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.brivinix.app.framework.widget.webview.TitleBarData
import com.didi.drouter.annotation.Router
import com.google.firebase.messaging.RemoteMessage
import crash.crashReporter
import app.framework.extension.KotlinExtendUtils
import java.lang.reflect.ParameterizedType
import launch.AppLaunchState
import logging.Logger
import login.LoginManager
import reporting.Reporting
import router.Router2

/**
 * Started by its router path and by system intents. It shows no content of its own; the shown
 * paths end in finish, either directly or when the portal dialog is dismissed.
 */
@Router(path = "/app/deep_link")
class DeepLinkActivity : BaseActivity<ActivityDeepLinkBinding>() {

    override fun inflateBinding(): ActivityDeepLinkBinding =
        ActivityDeepLinkBinding.inflate(layoutInflater)

    /**
     * All routing happens here from the launching intent. Notification data in the extras takes
     * precedence over intent.data, so an intent carrying both is routed only through the
     * SchemeData path.
     */
    override fun ActivityDeepLinkBinding.initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparency(this@DeepLinkActivity)
        // Bound before any other manager call below (isSchemeDataValid, savePendingDeepLink), so
        // those calls run with the lifecycle already attached.
        NotificationMessageManager.getInstance().bindLifecycle(lifecycle)
        
        // 优先从Intent extras中读取SchemeData（用于处理通知消息）
        val intentExtras = intent.extras
        // Extras can be present without any notification payload, for example a plain link with
        // unrelated extras; in that case schemeData ends up null and the data URI path below still
        // runs.
        if (intentExtras != null) {
            // 兼容 API 33 而非编译期新 API：优先使用运行时版本判断，低版本继续走旧 getParcelable
            val notificationMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("NewApi")
                intentExtras.getParcelable(
                    NOTIFICATION_MESSAGE_KEY,
                    NotificationMessage::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intentExtras.getParcelable<NotificationMessage>(NOTIFICATION_MESSAGE_KEY)
            }
            
            // Fallback when no parcelled NotificationMessage is stored under
            // NOTIFICATION_MESSAGE_KEY: the raw extras are wrapped as a Firebase RemoteMessage and
            // converted. A null result from fromRemoteMessage leaves schemeData null.
            val schemeData = notificationMessage?.schemeData
                ?: RemoteMessage(intentExtras).let { NotificationMessage.fromRemoteMessage(it)?.schemeData }
            
            if (schemeData != null) {
                // 找到SchemeData，直接处理
                handleSchemeData(schemeData)
                // Returning here keeps intent.data from being routed a second time.
                return
            }
        }
        
        // 如果没有SchemeData，从Intent中读取URI（用于纯Deep Link跳转）
        val data: Uri? = intent.data
        // With neither a notification payload nor a data URI there is nothing to route, so the
        // activity closes at once.
        if (null != data) {
            handlePortalUri(data)
        } else {
            // 既没有SchemeData也没有URI，直接退出
            finish()
        }
    }

    /**
     * 检查uri中是否有portalCode, 若有,则与当前用户的portalCode是否匹配
     */
    private fun isPortalCodeAllowed(portalCode: String?): Boolean {
        // A link without a portalCode parameter is not tied to any portal and is always allowed.
        if (portalCode == null) {
            return true
        }  
        
        // A link is rejected only when the current user has a non-blank portal code that differs
        // from the link's. Examples: user "A" with link "B" is rejected; user "" with link "B" is
        // allowed; user "A" with link "A" is allowed.
        if (!LoginManager.getPortalCode().isBlank()
            && portalCode != LoginManager.getPortalCode()
        ) {
            return false
        }

        return true
    }

    /**
     * 统一处理deep link URI，包括portalCode检查和路由跳转
     */
    private fun handlePortalUri(uri: Uri) {
        // Read here, but it is checked only later in routeIfPortalAllowed, after the launch and
        // login steps.
        val portalCode = uri.getQueryParameter("portalCode")
        Logger.info(
            "portalCode = $portalCode uri.scheme=${uri.scheme}, uri.authority=${uri.authority}" +
                ", uri.path=${uri.path}, uri.query=${uri.query}, uri.queryParameterNames=${uri.queryParameterNames}"
        )
        // 渠道优先从根参数获取，找不到再从url参数获取，默认为3
        val startChannel = uri.getQueryParameter("startChannel")
            ?: parseNestedUrl(uri)?.getQueryParameter("startChannel")
        // Both a missing and a non-numeric channel fall back to 3. Examples: startChannel=1 gives
        // 1 (push); startChannel=abc gives 3; a value only inside the nested url parameter is used
        // when the root lacks one.
        val deepLinkChannel = startChannel?.toIntOrNull() ?: 3
        Logger.tag("app_launch").info("deepLinkChannel = $deepLinkChannel ")
        Logger.tag("app_launch").info("isColdLaunch = ${AppLaunchState.isColdLaunch} ")
        Logger.tag("app_launch").info("isDeepLinkHotLaunch = ${AppLaunchState.isDeepLinkHotLaunch} ")
        // Missing needLogin becomes an empty string; only "1" (after trimming) asks checkLogin to
        // require a login.
        val needLogin = uri.getQueryParameter("needLogin") ?: ""
        // Channel 1 is the only one treated as push, and only then is the full URI passed to
        // analytics.
        val fromPush = deepLinkChannel == 1
        val pushUri = if (fromPush) uri.toString() else null
        // The cold flag is cleared before tracking, so only the first deep link in the process is
        // recorded as a cold launch. Later links can only be recorded through the hot branch.
        if (AppLaunchState.isColdLaunch) {
            AppLaunchState.isColdLaunch = false
            if (deepLinkChannel == 1) {
                AnalyticsTracker.trackColdLaunch(4, deepLinkChannel, pushUri)
            } else {
                AnalyticsTracker.trackColdLaunch(3, deepLinkChannel, pushUri)
            }
        } else if (AppLaunchState.isDeepLinkHotLaunch) {
            if (deepLinkChannel == 1) {
                AnalyticsTracker.trackHotLaunch(6, deepLinkChannel, pushUri)
            } else {
                AnalyticsTracker.trackHotLaunch(5, deepLinkChannel, pushUri)
            }
        }
        // If the main screen does not exist yet, the link is stored as pending and the launch page
        // is opened instead. No portal or login check happens on this path.
        if (!ActivityManager.mainActivityCreated) {
            // 主页面未创建时先走启动页
            Router2.build("/app/launch").navigate()
            NotificationMessageManager.getInstance().savePendingDeepLink(uri.toString())
            finish()
        } else {
            // Passes one lambda that only finishes and one that checks the portal and routes;
            // which of them runs is decided inside checkLogin.
            KotlinExtendUtils.checkLogin(
                this,
                needLogin.trim() == "1",
                { finish() },
                { routeIfPortalAllowed(portalCode, uri, fromPush, deepLinkChannel) }
            )
        }
    }

    /**
     * portalCode检查通过则路由，否则显示拦截对话框
     */
    private fun routeIfPortalAllowed(portalCode: String?, uri: Uri, fromPush: Boolean, deepLinkChannel: Int) {
        // On success the target is opened and then this activity finishes. On mismatch finishing
        // is left to the dialog's dismiss listener.
        if (isPortalCodeAllowed(portalCode)) {
            // portalCode检查通过，直接路由
            routeToPage(uri, fromPush, deepLinkChannel)
            finish()
        } else {
            // portalCode不匹配，显示拦截对话框
            showInvalidPortalDialog()
        }
    }

    /**
     * 解析嵌套的URL参数
     */
    private fun parseNestedUrl(uri: Uri): Uri? {
        // Returns null both when there is no url parameter and when parsing fails, so callers can
        // chain with ?. without try blocks.
        val nestedUrlString = uri.getQueryParameter("url") ?: return null
        return runCatching { Uri.parse(nestedUrlString) }.getOrNull()
    }

    /**
     * Portal is checked before validity, so a mismatched link shows the dialog even if the payload
     * is invalid. The portal is checked again in routeIfPortalAllowed after handlePortalUri.
     */
    private fun handleSchemeData(schemeData: NotificationMessage.SchemeData) {        
        // 1. 调试日志
        Logger.tag("DeepLinkActivity").debug(
            "postSchemeData: $schemeData"
        )
        
        // 2. 解析URI获取scheme
        val uri = schemeData.scheme.toUri()
        
        // 3. 检查portalCode
        if (!isPortalCodeAllowed(uri.getQueryParameter("portalCode"))) {
            // The dialog's dismiss listener finishes the activity, so no finish call is needed
            // here.
            showInvalidPortalDialog()
            return
        }
        
        // 4. 校验SchemeData
        if (!NotificationMessageManager.getInstance().isSchemeDataValid(schemeData)) {
            // Invalid payloads are dropped without navigation or bus event.
            finish()
            return
        }
        
        // 5. 发送带msgId的事件（如果有msgId）
        schemeData.msgId?.let { msgId ->
            EventBus.post(
                BusEvent(1, msgId)
            )
        }
        
        // 6. 执行跳转
        handlePortalUri(uri)
    }

    /**
     * 直接路由到目标页面（已验证portalCode）
     */
    private fun routeToPage(uri: Uri, fromPush: Boolean, deepLinkChannel: Int) {
        // 同时从根参数和url参数中获取from和shareData
        val nestedUri = parseNestedUrl(uri)
        
        // 从URL参数中获取from（优先从根参数，找不到再从url参数）
        val from = uri.getQueryParameter("from") ?: nestedUri?.getQueryParameter("from")
            
        // 从URL参数中获取shareData（优先从根参数，找不到再从url参数）  
        val shareDataJson = uri.getQueryParameter("shareData") ?: nestedUri?.getQueryParameter("shareData")
        // A missing parameter gives null. Decoding or parsing failures also end in null, either
        // from the inner catch or from runCatching.
        val shareData: ShareData? = shareDataJson?.let { json ->
            runCatching {
                var decodedJson = json
                // Decodes repeatedly so values encoded more than once still become JSON. For
                // example, "%257B" decodes to "%7B" and then to "{".
                while (UrlUtils.run { decodedJson.isUrlEncoded() }) {
                    decodedJson = Uri.decode(decodedJson)
                }
                try {
                    // Reads the ShareData type from the anonymous subclass's generic superclass,
                    // so Moshi gets a Type for the adapter.
                    val type = (object : MoshiUtils.MoshiTypeReference<ShareData>() {}.javaClass.genericSuperclass
                            as ParameterizedType).actualTypeArguments.firstOrNull()!!
                    MoshiUtils.moshi.adapter<ShareData>(type).fromJson(decodedJson)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }.getOrNull()
        }
        // Share data is updated for any non-default channel or whenever shareData parsed. A
        // channel-3 link without shareData leaves earlier share data untouched, while a channel-1
        // link without it passes null.
        if (deepLinkChannel != 3 || shareData != null) {
            ShareHelper.updateShareData(shareData)
        }
        
        // Exact path match; any path not listed here opens nothing, and the activity still
        // finishes afterwards.
        when (uri.path) {
            "/vsm/discovery" -> {
                try {
                    // toLong throws on a non-numeric categoryId, which is caught below and skips
                    // navigation. A missing categoryId passes null.
                    val categoryId = uri.getQueryParameter("categoryId")?.toLong()
                    val isExpandAllCategory = uri.getQueryParameter("expandAllCategory")?.toBoolean()
                    val intent = Router2
                        .build("/app/main")
                        .withInt("extra_main_tab_index", MainBottomNavigationType.DISCOVERY.ordinal)
                        .withString("extra_from", from)
                        .withSerializable("extra_main_tab_discovery_category_id", categoryId)
                    // The flag is added only when the parameter parses to true; "false" or a
                    // missing value leaves the extra unset.
                    if (isExpandAllCategory == true) {
                        intent.withBoolean("extra_boolean", isExpandAllCategory)
                    }
                    intent.navigate()
                } catch (error: Exception) {
                    Logger.error(error, uri.path.toString())
                }
            }
            "/vsm/discovery/details" -> {
                // A non-numeric categoryId goes to onFailure and nothing opens. A missing one
                // still navigates with a null id.
                runCatching {
                    uri.getQueryParameter("categoryId")?.toLong()
                }.onSuccess { categoryId ->
                    val productClassName = uri.getQueryParameter("categoryName")
                    Router2
                        .build("/discovery/detail")
                        .withSerializable("extra_id", categoryId)
                        .withString("extra_from", from)
                        .withString("extra_product_class_name", productClassName)
                        .navigate()
                }.onFailure {
                    Logger.error(it, uri.path.toString())
                }
            }
            "/vsm/cms/localMall/discovery" -> {
                val intent = Router2
                    .build("/discovery/local_warehouse_category")
                    .withString("extra_from", from)
                val categoryId = uri.getQueryParameter("categoryId")
                if (categoryId != null) {

                    // An unparsable id is dropped, but the page still opens without extra_id.
                    runCatching { categoryId.toLongOrNull() }
                        .getOrNull()?.let {id->
                            intent.withLong("extra_id", id)
                        }
                }
                intent.navigate()
            }
            "/vsm/cms/localMall" -> {
                // pageId may be null and is passed as is.
                val pageId = uri.getQueryParameter("pageId")
                Router2.build("local/warehouse")
                    .withString("extra_id", pageId)
                    .withString("extra_from", from)
                    .navigate()
            }
            "/vsm/order/details" -> {
                val orderId = uri.getQueryParameter("orderId")
                if (null != orderId) {
                    // Missing orderId only logs and opens nothing.
                    RouterUtils.navToOrderDetailWithResult(orderId,from)
                } else {
                    Logger.info("orderId=null")
                }
            }
            "/vsm/login" -> {
                Router2.build("/user/login")
                    .navigate()
            }
            "/vsm/bindNotifyMethod" -> {
                val bindType = uri.getQueryParameter("bindType")
                val extraFromImagine = uri.getQueryParameter("extra_from")
                val magi = Router2
                    .build("user/bind_update_notify")
                // extra_type and extra_key_word are added only for a numeric bindType.
                // extra_key_word is "1" when extra_from is missing or empty, otherwise "0".
                bindType?.toIntOrNull()?.let {
                    magi.withInt("extra_type", it)
                    magi.withString("extra_key_word",if(extraFromImagine.isNullOrEmpty()) "1" else "0")
                }
                // Here extra_from comes from this URI's own extra_from parameter, not from the
                // resolved from. A non-numeric value is passed as null.
                magi.withSerializable("extra_from", extraFromImagine?.toIntOrNull())
                magi.navigate()
            }
            "/vsm/html5" -> {
                val url = uri.getQueryParameter("url")
                // Without a url parameter this path opens nothing.
                if (null != url) {
                    // 解析失败时默认显示状态栏
                    var showStatusBar = 1
                    // A missing value counts as "1". A non-integer value throws, is logged, and
                    // leaves showStatusBar at 1.
                    try {
                        val status = uri.getQueryParameter("showStatusBar") ?: "1"
                        showStatusBar = status.toInt()
                    } catch (error: Exception) {
                        Logger.error(error, uri.path.toString())
                    }
                    val titleBarData = TitleBarData(
                        uri.getQueryParameter("title") ?: "", showStatusBar,
                        uri.getQueryParameter("theme") ?: ""
                    )
                    Router2.build("/framework/web")
                        .withString("extra_url", url)
                        .withString("extra_from", from)
                        .withParcelable("extra_title_bar_data", titleBarData)
                        .navigate()
                }
            }
            "/vsm/myCoupon" -> {
                Router2
                    .build("/user/my_coupon")
                    .withString("extra_from", from)
                    .navigate()
            }
            "/vsm/searchResult" -> {
                val keyword = uri.getQueryParameter("keyword")
                val couponCode = uri.getQueryParameter("couponCode")
                // keyword and couponCode are added only when present, while extra_from is always
                // set, possibly to null.
                val intent = Router2.build("/common/search_result")
                if (keyword != null) {
                    intent.withString("extra_key_word", keyword)
                }
                if (couponCode != null) {
                    intent.withString("extra_id", couponCode)
                }
                intent.withString("extra_from", from)
                intent.navigate()
            }
            "/vsm/search" -> {
                Router2.build("/common/search")
                    .withString("extra_from", from).navigate()
            }
            "/vsm/flashSale" -> {
                val groupId = uri.getQueryParameter("groupId")
                val productCode = uri.getQueryParameter("productCode")
                val skuSourceCode = uri.getQueryParameter("skuSourceCode")
                // groupId and from are always set; productCode and skuSourceCode only when
                // present.
                val intent = Router2.build("/home/flash_sale")
                    .withString("extra_id", groupId)
                    .withString("extra_from", from)
                if (productCode != null) {
                    intent.withString("extra_product_code", productCode)
                }
                if (skuSourceCode != null) {
                    intent.withString("extra_sku_source_code", skuSourceCode)
                }
                intent.navigate()
            }
            "/vsm/topic" -> {
                val topicId = uri.getQueryParameter("topicId")
                // Missing topicId only logs and opens nothing.
                if (null != topicId) {
                    val bundle = Bundle().apply {
                        putString("extra_id", topicId)
                        putString("extra_from", from)
                    }
                    RouterUtils.navToPathWithResult("/home/topic", bundle)
                } else {
                    Logger.info("topicId=null")
                }
            }
            "/vsm/topicNew" -> {
                val topicId = uri.getQueryParameter("topicId")
                if (null != topicId) {
                    val bundle = Bundle().apply {
                        putString("extra_id", topicId)
                        putString("extra_from", from)
                        // The groupId parameter is passed under the category_id key.
                        val groupId = uri.getQueryParameter("groupId")
                        if (groupId != null) {
                            putString("category_id", groupId)
                        }
                    }
                    RouterUtils.navToPathWithResult("/home/topic_new", bundle)
                } else {
                    Logger.info("topicId=null")
                }
            }
            "/vsm/nunp" -> {
                val topicId = uri.getQueryParameter("topicId")
                if (null != topicId) {
                    val bundle = Bundle().apply {
                        putString("extra_id", topicId)
                        putString("extra_from", from)
                        // Each optional parameter is added only when present; topicId alone is
                        // required.
                        uri.getQueryParameter("groupId")?.let {
                            putString("category_id", it)
                        }
                        uri.getQueryParameter("skuCode")?.let {
                            putString("extra_product_sku_code", it)
                        }
                        uri.getQueryParameter("productCode")?.let {
                            putString("extra_product_code", it)
                        }
                    }
                    RouterUtils.navToPathWithResult("/home/low_price", bundle)
                } else {
                    Logger.info("topicId=null")
                }
            }
            "/vsm/product/details" -> {
                // 直接使用函数参数中已解析的shareData，不需要再次解析
                
                val qData = uri.getQueryParameter("q")
                if (null != qData) {
                    Logger.info("q=$qData")
                    // q is parsed as ShareContent JSON directly, without the repeated URL decoding
                    // used for shareData. A parse failure yields null.
                    val shareContent = try {
                        val type = (object : MoshiUtils.MoshiTypeReference<ShareContent>() {}.javaClass.genericSuperclass
                                as ParameterizedType).actualTypeArguments.firstOrNull()!!
                        MoshiUtils.moshi.adapter<ShareContent>(type).fromJson(qData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    Logger.info("shareContent=$shareContent")
                    // Navigation happens even when shareContent is null, in which case all product
                    // fields are null. from is replaced with "push" for channel 1, and shareUserId
                    // comes from the shareData parsed above.
                    RouterUtils.navToProductDetails(
                        shareContent?.productCode, shareContent?.sellPrice,
                        shareContent?.skuCode, shareContent?.selectedSpecAttrs,from = if(fromPush) "push" else from, shareUserId = shareData?.userId
                    )
                } else {
                    Logger.info("q=null")
                }
            }
            "/vsm/tiny/detail" -> {
                val productCode = uri.getQueryParameter("productCode")
                // productCode may be null and is passed as is.
                Router2.build("product/tinyDetail")
                    .withString("extra_product_code", productCode)
                    .withString("extra_from", from)
                    .navigate()
            }
            "/vsm/cart/openCart" -> {
                val intent =
                    Router2.build("/cart/cart")
                        .withString("extra_from", from)
                intent.navigate()
            }
            "/vsm/inviteCode" -> {
                val intent = Router2.build("/user/invite_friends")
                intent.navigate()
            }
            "/vsm/rechargeCard" -> {
                val intent = Router2.build("/user/recharge_card")
                intent.navigate()
            }
            "/vsm/afterSale/detail" -> {
                val afterSaleId = uri.getQueryParameter("afterSaleId")
                if (null != afterSaleId) {
                    val bundle = Bundle().apply {
                        putString("extra_id", afterSaleId)
                        putString("extra_from", from)
                    }
                    RouterUtils.navToPathWithResult("/cart/after_sale_detail", bundle)
                } else {
                    Logger.info("orderId=null")
                }
            }
            "/vsm/onlineService" -> {
                val msgType = uri.getQueryParameter("type")
                val content = uri.getQueryParameter("content")
                val imChatIntent = Router2.build("message/im_chat")
                // The chat extra is attached only when both type and content are non-blank. A
                // non-integer type is reported and the chat opens without extra_data.
                if (!msgType.isNullOrBlank() && !content.isNullOrBlank()) {
                    try {
                        val imMsgType = msgType.toInt()
                        imChatIntent.withParcelable("extra_data", IMChatExtraMsg(imMsgType, content))
                    } catch (error: Exception) {
                        Reporting.crashReporter.record(error)
                    }
                }
                imChatIntent.withString("extra_from", from)
                imChatIntent.navigate()
            }
            "/vsm/coinsHome" -> {
                Router2.build("/user/recall_coins")
                    .withString("extra_from", from)
                    .navigate()
            }
        }
    }

    /**
     * Builds a custom-view dialog from the tip layout and wires its three buttons to throttled
     * listeners.
     */
    private fun showInvalidPortalDialog() {
        val builder = CommonDialog.Builder(this)
        val binding =
            MessageNewLocationTipBinding.inflate(LayoutInflater.from(this))
        builder.setCustomView(binding.root)
        // The confirm button dismisses through the builder; the other two open web pages and leave
        // the dialog open.
        binding.tvConfirm.setOnClickListener(SingleClickDismissListener(binding.tvConfirm, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL, builder))
        binding.tvUserGuide.setOnClickListener(SingleClickFaqListener(binding.tvUserGuide, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL))
        binding.tvUserProtocol.setOnClickListener(
            SingleClickProtocolListener(binding.tvUserProtocol, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL)
        )

        val dialog = builder.show()
        // Any dismissal, whether from the button or otherwise, finishes the activity.
        dialog.setOnDismissListener { finish() }
    }

    /**
     * Ignores clicks that come within interval milliseconds of the last recorded click on the same
     * view. For example, with an interval of 500, clicks at t=1000 and t=1300 run once and clicks
     * at t=1000 and t=1600 run twice.
     */
    class SingleClickDismissListener(
        private val view: View,
        private val interval: Long,
        private val builder: CommonDialog.Builder,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val nowTime = System.currentTimeMillis()
            // Strictly greater than, so a click exactly interval milliseconds later is still
            // ignored. The time is recorded only for accepted clicks.
            if (nowTime - KotlinExtendUtils.getLastClickTime(view) > interval) {
                KotlinExtendUtils.setLastClickTime(view, nowTime)
                builder.dismiss()
            }
        }
    }

    /**
     * Same throttling as SingleClickDismissListener, with last-click times stored per view through
     * KotlinExtendUtils, but opens the FAQ page.
     */
    class SingleClickFaqListener(
        private val view: View,
        private val interval: Long,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val nowTime = System.currentTimeMillis()
            if (nowTime - KotlinExtendUtils.getLastClickTime(view) > interval) {
                KotlinExtendUtils.setLastClickTime(view, nowTime)
                H5Utils.openFAQ()
            }
        }
    }

    /**
     * Same throttling pattern, opening the user service protocol page.
     */
    class SingleClickProtocolListener(
        private val view: View,
        private val interval: Long,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val nowTime = System.currentTimeMillis()
            if (nowTime - KotlinExtendUtils.getLastClickTime(view) > interval) {
                KotlinExtendUtils.setLastClickTime(view, nowTime)
                H5Utils.openUserServiceProtocol()
            }
        }
    }
    
    companion object {
        /**
         * Extras key under which a parcelled NotificationMessage is looked up in initView; senders
         * must use this exact key.
         */
        const val NOTIFICATION_MESSAGE_KEY = "NOTIFICATION_MESSAGE"
    }
}
