/*
 * Fills DRouter's route table when DRouter calls load. Each call turns one path and one class name
 * into a RouterMeta and passes it to MetaLoader's put, keyed by a fixed prefix plus the path.
 * Activity routes are registered by name alone, whether or not the class is in the build. Fragment
 * routes load their class first, are dropped when it is absent, and carry a FragmentProxy that
 * builds the fragment by reflection. Interceptor classes are also looked up by name, and a missing
 * one leaves its route with no interceptor.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.router.IRouterInterceptor;
import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The route table of the app: each path that a screen declares with @Router, and the screen it
 * opens. DRouter reads it from this class (its build plugin would write it from the annotations);
 * where two screens declare one path, the one the app wires (cart.business) is listed. Classes are
 * named, not referenced, so a screen that is not built yet does not hold the table back; fragment
 * routes whose class is missing are left out.
 */
public final class RouterLoader extends MetaLoader {

    /**
     * Each line adds one route. The key is built from the path exactly as written, with no slash
     * added or removed, so paths listed without a leading slash (product/tinyDetail,
     * common/gallery_picker) are keyed in that form.
     */
    @Override
    public void load(Map<?, ?> data) {
        // The cast is unchecked: nothing here tests the map's real key and value types before
        // entries are written into it.
        @SuppressWarnings("unchecked")
        Map<String, Map<String, RouterMeta>> routes = (Map<String, Map<String, RouterMeta>>) data;
        // None of these activity class names is loaded here, so a route is registered even for a
        // screen that is absent from the build.
        activity(routes, "/app/deep_link", "com.brivinix.app.framework.ui.deeplink.DeepLinkActivity", null);
        activity(routes, "/app/launch", "com.brivinix.app.ui.LaunchActivity", null);
        activity(routes, "/app/main", "com.brivinix.app.ui.MainActivity", null);
        activity(routes, "/cart/after_sale_detail", "com.brivinix.app.cart.business.aftersale.ui.activity.AfterSaleDetailActivity", null);
        activity(routes, "/cart/after_sale_select_account", "com.brivinix.app.cart.business.aftersale.ui.activity.AfterSaleSelectAccountActivity", null);
        activity(routes, "/cart/cart", "com.brivinix.app.cart.business.cart.ui.activity.CartSinglePageActivity", null);
        // Held (@Router hold = true): the screen reads the cart that its request carries, until it releases it.
        put("@@$$/cart/cart_order_confirm", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/cart/cart_order_confirm",
                "com.brivinix.app.cart.business.order.ui.activity.OrderConfirmActivity", null, null, null, 0, 0, true), routes);
        activity(routes, "/cart/logistics_detail", "com.brivinix.app.cart.business.order.ui.activity.LogisticsDetailActivity", null);
        activity(routes, "/cart/order_detail", "com.brivinix.app.cart.business.order.ui.activity.OrderDetailActivity", null);
        // Both this path and user/waiting_rating name WaitingRatingActivity. Each path is its own
        // entry, so either one leads to the same screen.
        activity(routes, "/cart/order_rating", "com.brivinix.app.common.business.rating.ui.activity.WaitingRatingActivity", null);
        activity(routes, "/cart/receipt", "com.brivinix.app.cart.business.order.ui.activity.ReceiptActivity", null);
        activity(routes, "/common/gallery", "com.brivinix.app.common.media.gallery.ui.activity.GalleryActivity", null);
        activity(routes, "/common/search", "com.brivinix.app.common.business.search.ui.activity.SearchActivity", null);
        activity(routes, "/common/search_result", "com.brivinix.app.common.business.search.ui.activity.SearchResultActivity", null);
        activity(routes, "/common/videoList", "com.brivinix.app.common.media.gallery.ui.activity.VideoListActivity", null);
        activity(routes, "/discovery/detail", "com.brivinix.app.discovery.business.category.ui.activity.DiscoveryCategoryDetailActivity", null);
        activity(routes, "/discovery/local_warehouse_category", "com.brivinix.app.discovery.business.localwarehouse.ui.activity.LocalWarehouseCategoryActivity", null);
        activity(routes, "/framework/web", "com.brivinix.app.framework.ui.web.WebActivity", null);
        activity(routes, "/home/flash_sale", "com.brivinix.app.home.business.flash.ui.activity.FlashSaleActivity", null);
        activity(routes, "/home/low_price", "com.brivinix.app.home.ui.lowprice.LowPriceActivity", null);
        activity(routes, "/home/topic", "com.brivinix.app.home.ui.topic.TopicsActivity", null);
        activity(routes, "/home/topic_new", "com.brivinix.app.home.ui.topicnew.TopicsNewActivity", null);
        activity(routes, "/product/details", "com.brivinix.app.home.ui.ProductDetailsActivity", null);
        activity(routes, "product/tinyDetail", "com.brivinix.app.home.business.product.ui.activity.ProductTinyDetailActivity", null);
        activity(routes, "/user/about_us", "com.brivinix.app.account.ui.setting.activity.AboutUsActivity", null);
        activity(routes, "/user/account_security", "com.brivinix.app.account.ui.AccountSecurityActivity", null);
        activity(routes, "/user/coins_detail", "com.brivinix.app.account.ui.lanlelia.LanleLiaActivity", null);
        activity(routes, "/user/customer_support", "com.brivinix.app.account.ui.CustomerSupportActivity", null);
        activity(routes, "/user/exchange_language", "com.brivinix.app.account.ui.setting.activity.LanguageExchangeActivity", null);
        activity(routes, "/user/invite_friends", "com.brivinix.app.account.ui.invitefriends.InviteFriendsActivity", null);
        activity(routes, "/user/invite_friends_record", "com.brivinix.app.account.ui.invitefriends.InviteFriendsRecordActivity", null);
        activity(routes, "/user/language_setting", "com.brivinix.app.account.ui.setting.activity.LanguageSettingActivity", null);
        activity(routes, "/user/login", "com.brivinix.app.account.ui.user.activity.LoginActivity", null);
        activity(routes, "/user/message_notification", "com.brivinix.app.account.ui.setting.activity.MessageNotificationActivity", null);
        activity(routes, "/user/my_address", "com.brivinix.app.common.business.address.ui.activity.MyAddressActivity", null);
        activity(routes, "/user/my_browser_history", "com.brivinix.app.account.ui.BrowserHistoryActivity", null);
        activity(routes, "/user/my_coupon", "com.brivinix.app.account.ui.coupon.MyCouponActivity", null);
        activity(routes, "/user/my_gift_card", "com.brivinix.app.account.ui.GiftCardActivity", null);
        activity(routes, "/user/my_order", "com.brivinix.app.account.ui.order.MyOrderActivity", null);
        activity(routes, "/user/new_address", "com.brivinix.app.common.business.address.ui.activity.NewAddressActivity", null);
        activity(routes, "/user/pay_manager", "com.brivinix.app.account.ui.PayManagerActivity", null);
        activity(routes, "/user/player_setting", "com.brivinix.app.account.ui.setting.activity.PlayerSettingActivity", null);
        activity(routes, "/user/recall_coins", "com.brivinix.app.account.ui.recallcoins.RecallCoinsActivity", null);
        activity(routes, "/user/recharge_card", "com.brivinix.app.account.ui.rechargecard.RechargeCardActivity", null);
        activity(routes, "/user/setting", "com.brivinix.app.account.ui.AccountSettingActivity", null);
        activity(routes, "/user/user_info", "com.brivinix.app.account.ui.user.activity.UserInfoActivity", null);
        activity(routes, "common/gallery_picker", "com.brivinix.app.common.business.gallery.ui.activity.GalleryPickerActivity", null);
        activity(routes, "common/gallery_picker_preview", "com.brivinix.app.common.business.gallery.ui.activity.GalleryPickerPreviewActivity", null);
        activity(routes, "common/gallery_picker_test", "com.brivinix.app.common.business.gallery.ui.activity.GalleryPickerTestActivity", null);
        activity(routes, "common/pay_success", "com.brivinix.app.cart.business.order.ui.activity.PaySuccessActivity", null);
        activity(routes, "common/checkout_counter", "com.brivinix.app.common.business.pay.ui.CheckoutCounterDialog", null);
        activity(routes, "common/take_photo_preview", "com.brivinix.app.common.business.gallery.ui.activity.TakePhotoPreviewActivity", null);
        activity(routes, "common/video_edit_preview", "com.brivinix.app.common.business.gallery.ui.activity.VideoEditPreviewActivity", null);
        activity(routes, "common/video_edit", "com.brivinix.app.common.business.gallery.ui.activity.VideoEditActivity", null);
        activity(routes, "local/warehouse", "com.brivinix.app.home.ui.localwarehouse.LocalWarehouseActivity", null);
        // This is the only route here that is given an interceptor. If interceptors cannot find
        // that class it returns null, and the route is still registered, just without the
        // interceptor, rather than dropped.
        activity(routes, "message/im_chat", "com.brivinix.app.message.ui.IMChatActivity", interceptors("app.im.interceptor.ImInterceptor"));
        activity(routes, "message/message_list", "com.brivinix.app.message.ui.MessageListActivity", null);
        activity(routes, "user/bind_update_notify", "com.brivinix.app.account.ui.setting.activity.BindUpdateNotifyMethodActivity", null);
        activity(routes, "user/currency_unit", "com.brivinix.app.account.ui.setting.activity.CurrencyUnitActivity", null);
        activity(routes, "user/opt_verify", "com.brivinix.app.account.ui.OPTVerifyActivity", null);
        activity(routes, "user/unregister_success", "com.brivinix.app.account.ui.UnregisterSuccessActivity", null);
        activity(routes, "user/waiting_rating", "com.brivinix.app.common.business.rating.ui.activity.WaitingRatingActivity", null);
        // Fragment routes go through fragment, which resolves each class now. The last one names a
        // dialog class and follows the same path.
        fragment(routes, "/fragment/product/list", "productlist.ProductListFragment");
        fragment(routes, "/home/order_list", "app.account.order.OrderListFragment");
        fragment(routes, "/product/coupon", "com.brivinix.app.home.ui.ProductDetailCouponDialog");
    }

    /**
     * Builds an activity RouterMeta from the class name as a string, with the final flag false;
     * only the hand-written order-confirm entry above passes true. The nulls and zeros are the
     * same for every activity route.
     */
    private void activity(Map<String, Map<String, RouterMeta>> routes, String path, String className,
            Class<? extends IRouterInterceptor>[] interceptors) {
        RouterMeta meta = RouterMeta.build(RouterMeta.ACTIVITY)
                .assembleRouter("", "", path, className, null, interceptors, null, 0, 0, false);
        // Uses the same prefix as the hand-written order-confirm entry, so every route in this
        // table is keyed alike.
        put("@@$$" + path, meta, routes);
    }

    /**
     * Unlike activity, this resolves the class up front, because both the RouterMeta and its proxy
     * take the Class object. A ClassNotFoundException means that path gets no route at all.
     */
    private void fragment(Map<String, Map<String, RouterMeta>> routes, String path, String className) {
        try {
            // Class.forName with one argument also initializes the class, so its static
            // initializers run during route loading.
            Class<?> routerClass = Class.forName(className);
            RouterMeta meta = RouterMeta.build(RouterMeta.FRAGMENT)
                    .assembleRouter("", "", path, routerClass, new FragmentProxy(routerClass), null, null, 0, 0, false);
            put("@@$$" + path, meta, routes);
        } catch (ClassNotFoundException e) {
            // not built: the route stays unknown
        }
    }

    /** Makes a fragment route's fragment, as the proxies DRouter's plugin writes do: without one the route gives none. */
    private static final class FragmentProxy implements com.didi.drouter.store.IRouterProxy {
        /**
         * The fragment class resolved in fragment. Each newInstance call builds a fresh object
         * from it.
         */
        private final Class<?> routerClass;

        FragmentProxy(Class<?> routerClass) {
            this.routerClass = routerClass;
        }

        @Override
        public Object newInstance(android.content.Context context) {
            // Ignores the context and needs an accessible no-argument constructor. A class without
            // one, an abstract class, an inaccessible constructor or one that throws all end in a
            // ReflectiveOperationException, and the caller gets null rather than a crash.
            try {
                return routerClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }

        @Override
        public Object callMethod(Object instance, String methodName, Object... args) {
            // No method is dispatched through this proxy: any name and any arguments give null.
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends IRouterInterceptor>[] interceptors(String className) {
        try {
            return new Class[] {Class.forName(className)};
        } catch (ClassNotFoundException e) {
            // A missing class gives null, which activity passes on to the RouterMeta as no
            // interceptors.
            return null;
        }
    }
}
