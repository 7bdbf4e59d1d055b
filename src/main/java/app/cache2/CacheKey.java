/*
 * Centralizes cache and storage key names: string constants hold fixed keys, and instance methods
 * build parameterized keys by joining a fixed prefix and their arguments with underscores. Two
 * builders, homeCardListKey and localWarehouseCardListKey, also prepend the prefix that
 * LoginManager returns at call time, so their keys follow it. Typed Storage.Property values come
 * from provider singletons wrapped in lazy delegates: each getter calls getValue on its delegate,
 * which runs the provider on first use and returns the same property afterwards. The static
 * $default methods pick default arguments by a bit mask before calling the matching builder.
 */
package app.cache2;

import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyKt;

import login.LoginManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import storage.Storage;

public final class CacheKey {
    
    /**
     * Fixed keys. Several builders below spell these same texts as literal prefixes instead of
     * referring to the constants, so editing a value here leaves those builders unchanged; keep
     * both in step.
     */
    @NotNull
    public static final String ADDRESS_LIST = "key_address_list";
    @NotNull
    public static final String AFTER_SALE_SELECT_ACCOUNT = "key_after_sale_select_account";
    @NotNull
    public static final String BANNER = "db_key_banner";
    @NotNull
    public static final String CART_ADD_ON = "cart_add_on";
    @NotNull
    public static final String CART_EXCHANGE = "cart_exchange";
    @NotNull
    public static final String CART_PRODUCT_V2 = "cart_product_v2";
    @NotNull
    public static final String CART_SETTLEMENT = "cart_settlement";
    @NotNull
    public static final String COINS_DETAIL_LIST = "key_coins_detail_list";
    @NotNull
    public static final String COINS_TYPE_LIST = "key_coins_type_list";
    @NotNull
    public static final String DISCOVERY_ALL_CATEGORY = "discovery_all_category";
    /**
     * Ends with an underscore; discoveryCategoryProductListKey adds another, so its keys start
     * with "discovery_category_product_list__".
     */
    @NotNull
    public static final String DISCOVERY_CATEGORY_PRODUCT_LIST = "discovery_category_product_list_";
    @NotNull
    public static final String DISCOVERY_SEARCH_HOT = "discovery_search_hot";
    @NotNull
    public static final String FLASH_SALE = "key_flash_sale";
    @NotNull
    public static final String FLASH_SALE_LIST = "key_flash_sale_list";
    @NotNull
    public static final String HOME_CARD_LIST = "key_home_card_list";
    @NotNull
    public static final String HOME_HOT_SEARCH_LIST = "key_home_hot_search_list";
    @NotNull
    public static final String IM_INFO = "key_im_info";
    @NotNull
    public static final String LOCAL_WAREHOUSE_CARD_LIST = "key_local_warehouse_card_list";
    @NotNull
    public static final String LOGIN_TIP = "key_login_tip";
    @NotNull
    public static final String LOW_PRICE_CART = "key_low_price_cart";
    @NotNull
    public static final String MESSAGE_HOME = "message_home";
    @NotNull
    public static final String MSG_LIST = "key_msg_list";
    @NotNull
    public static final String MY_COUPON_COUNT = "my_coupon_count";
    @NotNull
    public static final String MY_COUPON_LIST = "my_coupon_list";
    @NotNull
    public static final String ORDER_LIST = "key_order_list";
    @NotNull
    public static final String PRODUCT_DETAILS = "key_product_details";
    @NotNull
    public static final String RECALL_COINS_BALANCE = "key_recall_coins_balance";
    @NotNull
    public static final String RECALL_COINS_LIST = "key_recall_coins_list";
    @NotNull
    public static final String RECHARGE_BALANCE = "key_recharge_balance";
    @NotNull
    public static final String RECHARGE_LIST = "key_recharge_list";
    @NotNull
    public static final String REFUND_LIST = "key_refund_list";
    @NotNull
    public static final String SLOGAN_INDEX = "key_slogan_index";
    @NotNull
    public static final String TERM_COMMITMENT_LIST = "key_term_commitment_list";
    @NotNull
    public static final String TERM_FEATURE_LIST = "key_term_feature_list";
    /**
     * Upper-case, unlike most keys here; topicKey, topicV2Key and topicV2ListKey spell TOPIC and
     * TOPIC_V2 the same way as their prefixes.
     */
    @NotNull
    public static final String TOPIC = "KEY_TOPIC";
    @NotNull
    public static final String TOPIC_LIST = "key_topic_list";
    @NotNull
    public static final String TOPIC_V2 = "KEY_TOPIC_V2";
    @NotNull
    public static final String USER_INFO = "key_user_info";
    /**
     * The only instance, since the constructor is private; the key builders keep no state of their
     * own.
     */
    @NotNull
    public static final CacheKey INSTANCE = new CacheKey();
    /**
     * Each delegate is created when the class initializes, but its provider runs only on the first
     * getValue; Kotlin's lazy without a mode argument synchronizes that first call, so concurrent
     * first readers share one property.
     */
    @NotNull
    public static final Lazy apiEnvironment$delegate = LazyKt.lazy(ApiEnvironmentProvider.INSTANCE);
    @NotNull
    public static final Lazy userId$delegate = LazyKt.lazy(UserIdProvider.INSTANCE);
    @NotNull
    public static final Lazy site$delegate = LazyKt.lazy(SiteProvider.INSTANCE);
    @NotNull
    public static final Lazy emDeviceId$delegate = LazyKt.lazy(EmDeviceIdProvider.INSTANCE);
    @NotNull
    public static final Lazy cartAddressVisible$delegate = LazyKt.lazy(CartAddressVisibleProvider.INSTANCE);
    @NotNull
    public static final Lazy cartTipsLastShowTime$delegate = LazyKt.lazy(CartTipsLastShowTimeProvider.INSTANCE);
    @NotNull
    public static final Lazy lastCachedTime$delegate = LazyKt.lazy(LastCachedTimeProvider.INSTANCE);
    @NotNull
    public static final Lazy languageConfig$delegate = LazyKt.lazy(LanguageConfigProvider.INSTANCE);
    @NotNull
    public static final Lazy firebaseToken$delegate = LazyKt.lazy(FirebaseTokenProvider.INSTANCE);
    @NotNull
    public static final Lazy tinyDetailVisitTimes$delegate = LazyKt.lazy(TinyDetailVisitTimesProvider.INSTANCE);
    @NotNull
    public static final Lazy cartGuide$delegate = LazyKt.lazy(CartGuideProvider.INSTANCE);
    @NotNull
    public static final Lazy lastUser$delegate = LazyKt.lazy(LastUserProvider.INSTANCE);
    @NotNull
    public static final Lazy lastLoginMethod$delegate = LazyKt.lazy(LastLoginMethodProvider.INSTANCE);
    @NotNull
    public static final Lazy lastLoginEmail$delegate = LazyKt.lazy(LastLoginEmailProvider.INSTANCE);
    @NotNull
    public static final Lazy lastLoginPhone$delegate = LazyKt.lazy(LastLoginPhoneProvider.INSTANCE);
    @NotNull
    public static final Lazy lastLoginRegionCode$delegate = LazyKt.lazy(LastLoginRegionCodeProvider.INSTANCE);
    @NotNull
    public static final Lazy closeBindNotifyTimes$delegate = LazyKt.lazy(CloseBindNotifyTimesProvider.INSTANCE);
    @NotNull
    public static final Lazy lastAreaCode$delegate = LazyKt.lazy(LastAreaCodeProvider.INSTANCE);
    @NotNull
    public static final Lazy lastOpenDiscoveryPageTime$delegate = LazyKt.lazy(LastOpenDiscoveryPageTimeProvider.INSTANCE);
    @NotNull
    public static final Lazy playerSetting$delegate = LazyKt.lazy(PlayerSettingProvider.INSTANCE);
    @NotNull
    public static final Lazy searchHistory$delegate = LazyKt.lazy(SearchHistoryProvider.INSTANCE);
    @NotNull
    public static final Lazy msgNotifyTip$delegate = LazyKt.lazy(MsgNotifyTipProvider.INSTANCE);
    @NotNull
    public static final Lazy msgShownDialog$delegate = LazyKt.lazy(MsgShownDialogProvider.INSTANCE);
    @NotNull
    public static final Lazy messageUnreadMsgCount$delegate = LazyKt.lazy(MessageUnreadMsgCountProvider.INSTANCE);
    @NotNull
    public static final Lazy newVersionMsgCount$delegate = LazyKt.lazy(NewVersionMsgCountProvider.INSTANCE);
    @NotNull
    public static final Lazy userUnreadMsgCount$delegate = LazyKt.lazy(UserUnreadMsgCountProvider.INSTANCE);
    @NotNull
    public static final Lazy coinsBalanceDeductionRatio$delegate = LazyKt.lazy(CoinsBalanceDeductionRatioProvider.INSTANCE);
    @NotNull
    public static final Lazy lastPayMethod$delegate = LazyKt.lazy(LastPayMethodProvider.INSTANCE);
    @NotNull
    public static final Lazy imUid$delegate = LazyKt.lazy(ImUidProvider.INSTANCE);
    @NotNull
    public static final Lazy imDeviceToken$delegate = LazyKt.lazy(ImDeviceTokenProvider.INSTANCE);
    @NotNull
    public static final Lazy imServiceUrl$delegate = LazyKt.lazy(ImServiceUrlProvider.INSTANCE);
    @NotNull
    public static final Lazy imSupport$delegate = LazyKt.lazy(ImSupportProvider.INSTANCE);
    @NotNull
    public static final Lazy lastNotifyTime$delegate = LazyKt.lazy(LastNotifyTimeProvider.INSTANCE);
    @NotNull
    public static final Lazy lastOpenChatTime$delegate = LazyKt.lazy(LastOpenChatTimeProvider.INSTANCE);
    @NotNull
    public static final Lazy mallSiteInfo$delegate = LazyKt.lazy(MallSiteInfoProvider.INSTANCE);
    @NotNull
    public static final Lazy haveSetSite$delegate = LazyKt.lazy(HaveSetSiteProvider.INSTANCE);
    
    private CacheKey() {
        super();
    }
    
    /**
     * Each getter casts the raw Lazy value without a check, so the type named here must match the
     * property type its provider returns; a mismatch shows up only where the stored value is used.
     */
    @NotNull
    public final Storage.Property<Integer> getApiEnvironment() {
        return (Storage.Property<Integer>) apiEnvironment$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getUserId() {
        return (Storage.Property<String>) userId$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getSite() {
        return (Storage.Property<String>) site$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getEmDeviceId() {
        return (Storage.Property<String>) emDeviceId$delegate.getValue();
    }
    
    /**
     * This property is marked deprecated through getCartAddressVisible$annotations, but the getter
     * still returns it.
     */
    @NotNull
    public final Storage.Property<Boolean> getCartAddressVisible() {
        return (Storage.Property<Boolean>) cartAddressVisible$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Long> getCartTipsLastShowTime() {
        return (Storage.Property<Long>) cartTipsLastShowTime$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Long> getLastCachedTime() {
        return (Storage.Property<Long>) lastCachedTime$delegate.getValue();
    }
    
    /**
     * Marked deprecated through getLanguageConfig$annotations, yet still served by this getter.
     */
    @NotNull
    public final Storage.Property<String> getLanguageConfig() {
        return (Storage.Property<String>) languageConfig$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getFirebaseToken() {
        return (Storage.Property<String>) firebaseToken$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Integer> getTinyDetailVisitTimes() {
        return (Storage.Property<Integer>) tinyDetailVisitTimes$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Boolean> getCartGuide() {
        return (Storage.Property<Boolean>) cartGuide$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getLastUser() {
        return (Storage.Property<String>) lastUser$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Integer> getLastLoginMethod() {
        return (Storage.Property<Integer>) lastLoginMethod$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getLastLoginEmail() {
        return (Storage.Property<String>) lastLoginEmail$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getLastLoginPhone() {
        return (Storage.Property<String>) lastLoginPhone$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getLastLoginRegionCode() {
        return (Storage.Property<String>) lastLoginRegionCode$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Integer> getCloseBindNotifyTimes() {
        return (Storage.Property<Integer>) closeBindNotifyTimes$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getLastAreaCode() {
        return (Storage.Property<String>) lastAreaCode$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Long> getLastOpenDiscoveryPageTime() {
        return (Storage.Property<Long>) lastOpenDiscoveryPageTime$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Integer> getPlayerSetting() {
        return (Storage.Property<Integer>) playerSetting$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getSearchHistory() {
        return (Storage.Property<String>) searchHistory$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Integer> getMsgNotifyTip() {
        return (Storage.Property<Integer>) msgNotifyTip$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Boolean> getMsgShownDialog() {
        return (Storage.Property<Boolean>) msgShownDialog$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Integer> getMessageUnreadMsgCount() {
        return (Storage.Property<Integer>) messageUnreadMsgCount$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Integer> getNewVersionMsgCount() {
        return (Storage.Property<Integer>) newVersionMsgCount$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Integer> getUserUnreadMsgCount() {
        return (Storage.Property<Integer>) userUnreadMsgCount$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getCoinsBalanceDeductionRatio() {
        return (Storage.Property<String>) coinsBalanceDeductionRatio$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getLastPayMethod() {
        return (Storage.Property<String>) lastPayMethod$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getImUid() {
        return (Storage.Property<String>) imUid$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getImDeviceToken() {
        return (Storage.Property<String>) imDeviceToken$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getImServiceUrl() {
        return (Storage.Property<String>) imServiceUrl$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Boolean> getImSupport() {
        return (Storage.Property<Boolean>) imSupport$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Long> getLastNotifyTime() {
        return (Storage.Property<Long>) lastNotifyTime$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Long> getLastOpenChatTime() {
        return (Storage.Property<Long>) lastOpenChatTime$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<String> getMallSiteInfo() {
        return (Storage.Property<String>) mallSiteInfo$delegate.getValue();
    }
    
    @NotNull
    public final Storage.Property<Boolean> getHaveSetSite() {
        return (Storage.Property<Boolean>) haveSetSite$delegate.getValue();
    }
    
    /**
     * No constant holds this prefix; sourceCode "SC1" gives "local_warehouse_category_SC1".
     */
    @NotNull
    public final String localWarehouseCategoryKey(@NotNull
    java.lang.String sourceCode) {
        return "local_warehouse_category_" + sourceCode;
    }
    
    /**
     * The key reverses the parameter order, putting skuSourceCode before categoryId: categoryId
     * "10" with skuSourceCode "A" gives "discovery_category_product_list__A_10".
     */
    @NotNull
    public final String discoveryCategoryProductListKey(@NotNull
    java.lang.String categoryId, @NotNull
    java.lang.String skuSourceCode) {
        return "discovery_category_product_list__" + skuSourceCode + "_" + categoryId;
    }
    
    /**
     * A null productCode is concatenated as the text null, so groupId "g1" with no product gives
     * "key_flash_sale_list_g1_null".
     */
    @NotNull
    public final String flashSaleListKey(@NotNull
    java.lang.String groupId, @Nullable
    java.lang.String productCode) {
        return "key_flash_sale_list_" + groupId + "_" + productCode;
    }
    
    
    /* 
     * @param productCode product code
     * @param selectCouponId appended to the key when present
     */
    @NotNull
    public final String productDetailsKey(@NotNull
    java.lang.String productCode, @Nullable
    java.lang.Integer selectCouponId) {
        // Example: productCode "P1" with coupon 5 gives "key_product_details_P1_5"; with null it
        // gives "key_product_details_P1", with no trailing underscore.
        String suffix = selectCouponId != null ? "_" + selectCouponId : "";
        return "key_product_details_" + productCode + suffix;
    }
    
    // Carries the deprecation annotation of the property it is named after.
    @Deprecated(message = "No longer used, but keep this.")
    public static void getLanguageConfig$annotations() {
    }
    
    // Carries the deprecation annotation of the property it is named after.
    @Deprecated(message = "No longer used, but keep this.")
    public static void getCartAddressVisible$annotations() {
    }
    
    /**
     * TOPIC, an underscore, then the id: "7" gives "KEY_TOPIC_7".
     */
    @NotNull
    public final String topicKey(@NotNull
    java.lang.String topicId) {
        return "KEY_TOPIC_" + topicId;
    }
    
    /**
     * Same shape on TOPIC_V2: "7" gives "KEY_TOPIC_V2_7".
     */
    @NotNull
    public final String topicV2Key(@NotNull
    java.lang.String topicId) {
        return "KEY_TOPIC_V2_" + topicId;
    }
    
    /**
     * Joins TOPIC_V2, an underscore and TOPIC_LIST before the argument, so "ab" gives
     * "KEY_TOPIC_V2_key_topic_list_ab"; topicListKey yields the same tail without the
     * KEY_TOPIC_V2_ part.
     */
    @NotNull
    public final String topicV2ListKey(@NotNull
    java.lang.String requestMd5) {
        return "KEY_TOPIC_V2_key_topic_list_" + requestMd5;
    }
    
    /**
     * Returns exactly the text of HOME_HOT_SEARCH_LIST; nothing varies it.
     */
    @NotNull
    public final String homeHotSearchListKey() {
        return "key_home_hot_search_list";
    }
    
    /**
     * A null suffix becomes the text null, giving "db_key_banner_null".
     */
    @NotNull
    public final String bannerKey(@Nullable
    java.lang.String suffix) {
        return "db_key_banner_" + suffix;
    }
    
    /**
     * The prefix equals COINS_DETAIL_LIST, and priceType is appended only when non-null: (2, 10,
     * null) gives "key_coins_detail_list_2_10" and (2, 10, 3) gives
     * "key_coins_detail_list_2_10_3".
     */
    @NotNull
    public final String lanleLiaListKey(int pageNum, int otherWaitCount, @Nullable
    java.lang.Integer priceType) {
        String key = "key_coins_detail_list_" + pageNum + "_" + otherWaitCount;
        if (priceType != null) {
            key = key + "_" + priceType.intValue();
        }
        return key;
    }
    
    /**
     * A null otherWaitCount is written as null: (null, 1, 10) gives "key_msg_list_null_1_10".
     */
    @NotNull
    public final String msgListKey(@Nullable
    java.lang.Integer otherWaitCount, int pageNum, int pageSize) {
        return "key_msg_list_" + otherWaitCount + "_" + pageNum + "_" + pageSize;
    }
    
    /**
     * The prefix is read from LoginManager on every call, so the same arguments give a different
     * key when that prefix changes; with prefix "p", (null, 1, 20) gives
     * "p_key_home_card_list_null_1_20".
     */
    @NotNull
    public final String homeCardListKey(@Nullable
    java.lang.Integer areaType, int pageNum, int pageSize) {
        return LoginManager.Companion.getInstance().getCacheKeyPrefix() + "_key_home_card_list_" + areaType + "_" + pageNum + "_" + pageSize;
    }
    
    /**
     * Same pattern as homeCardListKey with the local warehouse segment; with prefix "p", (3, 2,
     * 20) gives "p_key_local_warehouse_card_list_3_2_20".
     */
    @NotNull
    public final String localWarehouseCardListKey(@Nullable
    java.lang.Integer areaType, int pageNum, int pageSize) {
        return LoginManager.Companion.getInstance().getCacheKeyPrefix() + "_key_local_warehouse_card_list_" + areaType + "_" + pageNum + "_" + pageSize;
    }
    
    /**
     * Example: (1, 10) gives "key_recall_coins_list_1_10".
     */
    @NotNull
    public final String recallCoinsListKey(int pageNum, int pageSize) {
        return "key_recall_coins_list_" + pageNum + "_" + pageSize;
    }
    
    /**
     * The key puts pageNum first, ahead of useScope and type, unlike the parameter order: useScope
     * 0, type 1, pageNum 2, tag null gives "my_coupon_list_2_0_1_null".
     */
    @NotNull
    public final String myCouponListKey(int useScope, int type, int pageNum, @Nullable
    java.lang.String tag) {
        return "my_coupon_list_" + pageNum + "_" + useScope + "_" + type + "_" + tag;
    }
    
    /**
     * A null orderStatus appears as null: (null, 1, 10) gives "key_order_list_null_1_10".
     */
    @NotNull
    public final String orderListKey(@Nullable
    java.lang.Integer orderStatus, int pageNum, int pageSize) {
        return "key_order_list_" + orderStatus + "_" + pageNum + "_" + pageSize;
    }
    
    /**
     * Example: (2, 10) gives "key_recharge_list_2_10".
     */
    @NotNull
    public final String rechargeListKey(int pageNum, int pageSize) {
        return "key_recharge_list_" + pageNum + "_" + pageSize;
    }
    
    /**
     * This and termFeatureListKey return their constants' text unchanged.
     */
    @NotNull
    public final String termCommitmentListKey() {
        return "key_term_commitment_list";
    }
    
    @NotNull
    public final String termFeatureListKey() {
        return "key_term_feature_list";
    }
    
    /**
     * Example: "ab" gives "key_topic_list_ab".
     */
    @NotNull
    public final String topicListKey(@NotNull
    java.lang.String requestMd5) {
        return "key_topic_list_" + requestMd5;
    }
    
    // The $default methods fill in the default arguments chosen by the mask bits.
    public static String homeCardListKey$default(CacheKey cacheKey, Integer areaType, int pageNum, int pageSize, int mask, Object marker) {
        // Bit 1 replaces areaType with null, bit 2 sets pageNum to 1 and bit 4 sets pageSize to
        // 20; mask 6 with areaType 7 calls homeCardListKey(7, 1, 20). marker is ignored.
        return cacheKey.homeCardListKey((mask & 1) != 0 ? null : areaType, (mask & 2) != 0 ? 1 : pageNum, (mask & 4) != 0 ? 20 : pageSize);
    }
    
    public static String lanleLiaListKey$default(CacheKey cacheKey, int pageNum, int otherWaitCount, Integer priceType, int mask, Object marker) {
        // Only pageNum (bit 1, default 1) and otherWaitCount (bit 2, default 10) have defaults;
        // priceType is passed through as given whatever the mask.
        return cacheKey.lanleLiaListKey((mask & 1) != 0 ? 1 : pageNum, (mask & 2) != 0 ? 10 : otherWaitCount, priceType);
    }
    
    public static String recallCoinsListKey$default(CacheKey cacheKey, int pageNum, int pageSize, int mask, Object marker) {
        // Bit 1 sets pageNum to 1 and bit 2 sets pageSize to 10; mask 3 gives
        // "key_recall_coins_list_1_10".
        return cacheKey.recallCoinsListKey((mask & 1) != 0 ? 1 : pageNum, (mask & 2) != 0 ? 10 : pageSize);
    }
    
    public static String localWarehouseCardListKey$default(CacheKey cacheKey, Integer areaType, int pageNum, int pageSize, int mask, Object marker) {
        // Same defaults as homeCardListKey$default: null area type, page 1, size 20.
        return cacheKey.localWarehouseCardListKey((mask & 1) != 0 ? null : areaType, (mask & 2) != 0 ? 1 : pageNum, (mask & 4) != 0 ? 20 : pageSize);
    }
    
    public static String msgListKey$default(CacheKey cacheKey, Integer otherWaitCount, int pageNum, int pageSize, int mask, Object marker) {
        // Defaults are a null otherWaitCount, page 1 and size 10; mask 7 gives
        // "key_msg_list_null_1_10".
        return cacheKey.msgListKey((mask & 1) != 0 ? null : otherWaitCount, (mask & 2) != 0 ? 1 : pageNum, (mask & 4) != 0 ? 10 : pageSize);
    }
    
    public static String myCouponListKey$default(CacheKey cacheKey, int useScope, int type, int pageNum, String tag, int mask, Object marker) {
        // useScope and type have no defaults, so bits 1 and 2 are not checked; bit 4 sets pageNum
        // to 1 and bit 8 sets tag to null.
        return cacheKey.myCouponListKey(useScope, type, (mask & 4) != 0 ? 1 : pageNum, (mask & 8) != 0 ? null : tag);
    }
    
    public static String orderListKey$default(CacheKey cacheKey, Integer orderStatus, int pageNum, int pageSize, int mask, Object marker) {
        // Defaults are a null status, page 1 and size 10; mask 7 gives "key_order_list_null_1_10".
        return cacheKey.orderListKey((mask & 1) != 0 ? null : orderStatus, (mask & 2) != 0 ? 1 : pageNum, (mask & 4) != 0 ? 10 : pageSize);
    }
    
    public static String rechargeListKey$default(CacheKey cacheKey, int pageNum, int pageSize, int mask, Object marker) {
        // Bit 1 sets pageNum to 1 and bit 2 sets pageSize to 10; mask 3 gives
        // "key_recharge_list_1_10".
        return cacheKey.rechargeListKey((mask & 1) != 0 ? 1 : pageNum, (mask & 2) != 0 ? 10 : pageSize);
    }
}
