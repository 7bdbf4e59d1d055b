/*
 * Groups named constants for event tracking: property key names, display labels, page identifiers,
 * event names, layout and position strings, a format pattern, and small integer codes for types
 * and channels. All values are static final literals and the class has no methods. The String and
 * int constants are inlined into referencing classes at compile time, so changing a value means
 * recompiling those classes. INSTANCE is created during class initialization and carries no state.
 */
package in;

import androidx.annotation.NonNull;

public final class TrackConstants {
    /**
     * KEY_ constants are lowercase snake_case strings; equality checks compare their values, so
     * renaming a constant leaves behaviour alone but editing its string changes the name any
     * reader sees.
     */
    @NonNull
    public static final String KEY_CATEGORY_ID = "category_id";
    @NonNull
    public static final String KEY_ELEMENT_ID = "element_id";
    @NonNull
    public static final String KEY_ELEMENT_NAME = "element_name";
    @NonNull
    public static final String KEY_ELEMENT_RANGE = "element_range";
    @NonNull
    public static final String KEY_JUMP_URL = "jump_url";
    @NonNull
    public static final String KEY_MODULE_NAME = "module_name";
    @NonNull
    public static final String KEY_PAGE_KEY = "page_key";
    @NonNull
    public static final String KEY_PREV_SOURCE_ID = "prev_source_id";
    @NonNull
    public static final String KEY_RECOMMEND_DATA = "recommend_data";
    @NonNull
    public static final String KEY_RESOURCE_POSITION = "resource_position";
    @NonNull
    public static final String KEY_SESSION_DURATION = "session_duration";
    @NonNull
    public static final String KEY_SHARE_ID = "share_id";
    @NonNull
    public static final String KEY_SKU_ID = "sku_id";
    @NonNull
    public static final String KEY_SOURCE_DETAIL = "source_detail";
    @NonNull
    public static final String KEY_SPU_ID = "spu_id";
    @NonNull
    public static final String KEY_START_CHANNEL = "start_channel";
    @NonNull
    public static final String KEY_START_TYPE = "start_type";
    @NonNull
    public static final String KEY_TITLE_NAME = "title_name";
    @NonNull
    public static final String KEY_TOPIC_ID = "topic_id";
    @NonNull
    public static final String KEY_URL = "url";
    /**
     * LABEL_ values are written as Unicode escapes, which the compiler turns into ordinary
     * characters, so they equal the same text however it is written elsewhere.
     */
    @NonNull
    public static final String LABEL_MESSAGE = "\u6d88\u606f";
    @NonNull
    public static final String LABEL_MINE = "\u6211\u7684";
    @NonNull
    public static final String LABEL_VIEW_MORE = "\u67e5\u770b\u66f4\u591a";
    @NonNull
    public static final String LABEL_GO_USE = "\u53bb\u4f7f\u7528";
    @NonNull
    public static final String LABEL_MORE = "\u66f4\u591a";
    @NonNull
    public static final String LABEL_THEME_HALL = "\u4e3b\u9898\u9986";
    @NonNull
    public static final String LABEL_OPEN = "\u6253\u5f00";
    @NonNull
    public static final String LABEL_JAPAN_DIRECT_MAIL = "\u65e5\u672c\u76f4\u90ae";
    @NonNull
    public static final String LABEL_CARD_INFO = "\u5361\u7247\u4fe1\u606f";
    @NonNull
    public static final String LABEL_PRODUCT_IMAGE_MODULE = "\u5546\u54c1\u56fe\u6a21\u5757";
    @NonNull
    public static final String LABEL_NEW_USER_BLIND_BOX = "\u65b0\u7528\u6237\u76f2\u76d2";
    @NonNull
    public static final String LABEL_CART = "\u8d2d\u7269\u8f66";
    @NonNull
    public static final String LABEL_DISCOUNT_CODE = "\u6298\u6263\u7801";
    @NonNull
    public static final String LABEL_DETAIL = "\u8be6\u60c5";
    @NonNull
    public static final String LABEL_VIDEO_OTHER_AREA = "\u89c6\u9891\u5176\u4ed6\u533a\u57df";
    @NonNull
    public static final String LABEL_IMAGE_OTHER_AREA = "\u56fe\u7247\u5176\u4ed6\u533a\u57df";
    @NonNull
    public static final String LABEL_HOME = "\u9996\u9875";
    @NonNull
    public static final String LABEL_CATEGORY = "\u5206\u7c7b";
    /**
     * LAYOUT_3_3 and LAYOUT_BIG_3_3 differ only by the "big_" prefix, so an endsWith check on
     * "3_3" would match both; exact equals tells them apart.
     */
    @NonNull
    public static final String LAYOUT_3_3 = "3_3";
    @NonNull
    public static final String LAYOUT_BIG_3_3 = "big_3_3";
    public static final int MAX_COUNT = 50;
    @NonNull
    public static final String POSITION_BOTTOM = "bottom";
    @NonNull
    public static final String START_PUSH = "push";
    @NonNull
    public static final TrackConstants INSTANCE = new TrackConstants();
    @NonNull
    public static final String EVENT_APP_LAUNCH = "app_launch";
    @NonNull
    public static final String EVENT_SHOW = "show";
    @NonNull
    public static final String EVENT_CLICK = "click";
    /**
     * TRACK_FORMAT has exactly one %s, so String.format needs at least one argument. Extra
     * arguments are ignored, and passing none throws MissingFormatArgumentException. The result is
     * the fixed prefix, a space and the argument text.
     */
    @NonNull
    public static final String TRACK_FORMAT = "MallTrack %s";
    @NonNull
    public static final String PAGE_HOME = "home";
    @NonNull
    public static final String PAGE_CATEGORY_TAG_NAV = "category_tag_nav";
    @NonNull
    public static final String PAGE_LOCAL_CATEGORY = "local_category";
    @NonNull
    public static final String PAGE_CATEGORY = "category";
    @NonNull
    public static final String PAGE_LIMITED_TIME_SALE = "limited_time_sale";
    @NonNull
    public static final String PAGE_TIME_SALE = "time_sale";
    @NonNull
    public static final String PAGE_EXCHANGE_POPUP = "exchange_popup";
    @NonNull
    public static final String PAGE_NEW_USER_ADVERT = "new_user_advert";
    @NonNull
    public static final String PAGE_EXCHANGE_FEEDS = "exchange_feeds";
    @NonNull
    public static final String PAGE_JAPAN_SEND = "japan_send";
    @NonNull
    public static final String PAGE_PRO_DETAIL = "pro_detail";
    @NonNull
    public static final String PAGE_LOCAL_WAREHOUSE = "local_warehouse";
    @NonNull
    public static final String PAGE_DIAMOND_POSITION = "diamond_position";
    @NonNull
    public static final String PAGE_H5_ACTIVITY = "h5_activity";
    @NonNull
    public static final String PAGE_COMBO = "combo";
    @NonNull
    public static final String PAGE_BANNER = "banner";
    @NonNull
    public static final String PAGE_MICRO_DETAIL = "micro_detail";
    @NonNull
    public static final String PAGE_SEARCH_RESULT = "search_result";
    @NonNull
    public static final String PAGE_FEEDS = "feeds";
    @NonNull
    public static final String PAGE_TOPICS = "topics";
    @NonNull
    public static final String PAGE_ORDER_CONFIRM = "order_confirm";
    @NonNull
    public static final String PAGE_ORDER_DETAIL = "order_detail";
    @NonNull
    public static final String PAGE_ECHO_COINS = "echo_coins";
    @NonNull
    public static final String PAGE_H5_SHARE = "h5_share";
    @NonNull
    public static final String PAGE_CART = "cart";
    @NonNull
    public static final String PAGE_MY = "my";
    @NonNull
    public static final String PAGE_N_N_ACTIVE = "n_n_active_page";
    /**
     * TYPE_NORMAL is a String while the other TYPE_ constants are ints, so it cannot be compared
     * with them directly.
     */
    @NonNull
    public static final String TYPE_NORMAL = "normal";
    /**
     * Holds the same text as PAGE_LOCAL_WAREHOUSE, so code comparing strings cannot tell which of
     * the two constants produced a value.
     */
    @NonNull
    public static final String PAGE_LOCAL_WAREHOUSE_SOURCE = "local_warehouse";
    /**
     * The TYPE_ and CHANNEL_ numbers overlap: TYPE_FIVE and CHANNEL_FIVE are both 5, and TYPE_ONE
     * to TYPE_THREE equal CHANNEL_ONE to CHANNEL_THREE. An int alone therefore does not show which
     * group it came from. No channel constant uses 4, and no type constant goes above 6.
     */
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int CHANNEL_ONE = 1;
    public static final int CHANNEL_TWO = 2;
    public static final int CHANNEL_THREE = 3;
    public static final int CHANNEL_FIVE = 5;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
}
