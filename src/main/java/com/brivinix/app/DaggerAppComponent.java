/*
 * Wires the app's dependency graph as a tree of Hilt components. A builder creates the singleton
 * component, which holds memoized providers for network clients, APIs, repositories and
 * tracking-worker factories. It also hands out builders for service, activity-retained, activity,
 * fragment, view and view-model child components. Each child keeps references to its parents and
 * reads shared objects through them, so objects built lower down draw on the same singleton-level
 * clients. Inside each component an integer id picks the construction branch of a
 * SwitchingProvider, and that id must match both its case and the field it is stored in. View
 * models are looked up by class-name string, so the key set and the provider map must name the
 * same classes.
 */
package com.brivinix.app;

import app.account.api.InviteApi;
//P import accountapi.MyCouponApi;
//P import accountapi.ProfileApi;

import repository.InviteRepository;
//P import accountdata.MyCouponRepository;
//P import accountdata.ProfileRepository;

//P import accountorder.MyOrderFragment;
//P import accountorder.RefundListFragment;

import account.ui.AccountFragment;

//P import addressui.AddressFragment;
//P import app.address.areacode.AreaSelectDialogFragment;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.account.api2.AccountApi;
import app.api.HomeApi;
import app.api.CartApi;
import network.api.CouponApi;
import network.api.ProductApi;
import app.api.SearchApi;
import app.api.UserApi;
import app.api.OrderPreviewApi;
import app.remote.UserApiClient;
//P import api.WalletApi;
import app.api.PayApi;

//P import checkout.PayResultDialog;
//P import checkout.PayTypeDialog;

import com.brivinix.app.account.ui.AccountRechargeActivity;
import com.brivinix.app.account.ui.AccountSecurityActivity;
import com.brivinix.app.account.ui.AccountSettingActivity;
import com.brivinix.app.account.ui.BrowserHistoryActivity;
import com.brivinix.app.account.ui.GiftCardActivity;
import com.brivinix.app.account.ui.OPTVerifyActivity;
import com.brivinix.app.account.ui.PayManagerActivity;
import com.brivinix.app.account.ui.lanlelia.LanleLiaActivity;
import com.brivinix.app.account.ui.lanlelia.LanleLiaViewModel;
import com.brivinix.app.account.ui.coupon.MyCouponActivity;
import com.brivinix.app.account.ui.coupon.MyCouponFragment;
import com.brivinix.app.account.ui.coupon.MyCouponFragmentViewModel;
import com.brivinix.app.account.ui.invitefriends.InviteFriendsActivity;
import com.brivinix.app.account.ui.invitefriends.InviteFriendsRecordActivity;
import com.brivinix.app.account.ui.order.MyOrderActivity;
import com.brivinix.app.account.ui.recallcoins.RecallCoinsActivity;
import com.brivinix.app.account.ui.recallcoins.RecallCoinsViewModel;
import com.brivinix.app.account.ui.rechargecard.RechargeCardActivity;
import com.brivinix.app.account.ui.rechargecard.RechargeCardViewModel;
import com.brivinix.app.account.ui.setting.activity.BindUpdateNotifyMethodActivity;
import com.brivinix.app.account.ui.setting.activity.LanguageSettingActivity;
import com.brivinix.app.account.ui.setting.activity.MessageNotificationActivity;
import com.brivinix.app.account.ui.setting.activity.PlayerSettingActivity;
import com.brivinix.app.account.ui.user.activity.LoginActivity;
import com.brivinix.app.account.ui.user.activity.UserInfoActivity;
import com.brivinix.app.account.vm.AccountViewModel;
import com.brivinix.app.account.vm.BannerViewModel;
import com.brivinix.app.account.vm.InviteFriendsRecordViewModel;
import com.brivinix.app.account.vm.InviteFriendsViewModel;
import com.brivinix.app.account.vm.LanguageSettingViewModel;
import com.brivinix.app.account.vm.OrderListViewModel;
import com.brivinix.app.account.vm.PlayerSettingViewModel;
import com.brivinix.app.account.vm.RechargeViewModel;
import com.brivinix.app.account.vm.RefundListViewModel;
import com.brivinix.app.account.vm.UserInfoViewModel;
import com.brivinix.app.cart.business.aftersale.ui.activity.AfterSaleDetailActivity;
import com.brivinix.app.cart.business.aftersale.ui.activity.AfterSaleSelectAccountActivity;
import com.brivinix.app.cart.business.aftersale.ui.activity.ChooseReturnProductActivity;
import com.brivinix.app.cart.business.aftersale.vm.AfterSaleDetailViewModel;
import com.brivinix.app.cart.business.aftersale.vm.AfterSaleSelectAccountViewModel;
import com.brivinix.app.cart.business.aftersale.vm.ChooseReturnProductViewModel;
//P import com.brivinix.app.cart.business.aftersale.vm.RefundReceiptViewModel;
import com.brivinix.app.cart.business.cart.ui.activity.CartSinglePageActivity;
import com.brivinix.app.cart.business.cart.ui.fragment.CartFragment;
import com.brivinix.app.cart.business.cart.vm.CartViewModel;
import com.brivinix.app.cart.business.order.ui.activity.LogisticsDetailActivity;
import com.brivinix.app.cart.business.order.ui.activity.OrderConfirmActivity;
import com.brivinix.app.cart.business.order.ui.activity.OrderDetailActivity;
import com.brivinix.app.cart.business.order.ui.activity.OrderTogetherActivity;
import com.brivinix.app.cart.business.order.ui.activity.PaySuccessActivity;
import com.brivinix.app.cart.business.order.ui.activity.ReceiptActivity;
import com.brivinix.app.cart.business.order.vm.LogisticsDetailViewModel;
import com.brivinix.app.cart.business.order.vm.OrderDetailViewModel;
import com.brivinix.app.cart.business.order.vm.OrderViewModel;
import com.brivinix.app.common.business.address.ui.activity.MyAddressActivity;
import com.brivinix.app.common.business.address.ui.activity.NewAddressActivity;
import com.brivinix.app.common.business.address.vm.AreaSelectDialogFragmentViewModel;
import com.brivinix.app.common.business.address.vm.MyAddressViewModel;
import com.brivinix.app.common.business.address.vm.NewAddressViewModel;
import com.brivinix.app.common.business.pay.PayViewModel;
import com.brivinix.app.common.business.pay.ui.CheckoutCounterDialog;
import com.brivinix.app.common.business.rating.ui.activity.WaitingRatingActivity;
import com.brivinix.app.common.business.rating.vm.NicknameDialogFragmentViewModel;
import com.brivinix.app.common.business.rating.vm.WaitingRatingViewModel;
import com.brivinix.app.common.business.search.ui.activity.SearchActivity;
import com.brivinix.app.common.business.search.ui.activity.SearchResultActivity;
import com.brivinix.app.common.business.search.ui.viewmodel.CommonFilterViewModel;
import com.brivinix.app.common.business.search.vm.SearchFragmentViewModel;
import com.brivinix.app.common.business.search.vm.SearchResultViewModel;
import com.brivinix.app.common.business.search.vm.SearchSuggestViewModel;
import com.brivinix.app.common.business.term.TermViewModel;
import com.brivinix.app.common.manager.FloatCartManager;
import com.brivinix.app.common.sku.ProductViewModel;
import com.brivinix.app.common.sku.SKUDialogFragment;
import com.brivinix.app.common.vm.ShareViewModel;
import com.brivinix.app.discovery.business.category.ui.activity.DiscoveryCategoryDetailActivity;
import com.brivinix.app.discovery.business.category.vm.DiscoveryCategoryDetailViewModel;
import com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel;
import com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel;
import com.brivinix.app.discovery.business.localwarehouse.ui.activity.LocalWarehouseCategoryActivity;
import com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryProductListViewModel;
import com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryViewModel;
import com.brivinix.app.framework.track.tec.TecSendTrackWork;
import com.brivinix.app.framework.track.work.DirectlySendTrackWork;
import com.brivinix.app.framework.track.work.SendTrackWork;
import com.brivinix.app.framework.ui.web.WebActivity;
import com.brivinix.app.home.business.flash.ui.activity.FlashSaleActivity;
import com.brivinix.app.home.business.flash.vm.FlashSaleFragmentViewModel;
import com.brivinix.app.home.business.flash.vm.FlashSaleViewModel;
import com.brivinix.app.home.business.product.ui.activity.ProductTinyDetailActivity;
import com.brivinix.app.home.business.product.vm.ProductTinyDetailViewModel;
import com.brivinix.app.home.ui.ProductDetailsActivity;
import com.brivinix.app.home.ui.localwarehouse.LocalWarehouseActivity;
import com.brivinix.app.home.ui.lowprice.LowPriceActivity;
//P import com.brivinix.app.home.ui.lowprice.LowPriceFragment;
import com.brivinix.app.home.ui.lowprice.LowPriceFragmentViewModel;
import com.brivinix.app.home.ui.lowprice.cart.BottomCartViewModel;
import com.brivinix.app.home.ui.topic.TopicsActivity;
import com.brivinix.app.home.ui.topic.TopicsViewModel;
//P import com.brivinix.app.home.ui.topicnew.TopicFragment;
import com.brivinix.app.home.ui.topicnew.TopicFragmentViewModel;
import com.brivinix.app.home.ui.topicnew.TopicsNewActivity;
import com.brivinix.app.home.ui.topicnew.TopicsNewViewModel;
import com.brivinix.app.home.viewmodel.HomeProductViewModel;
import com.brivinix.app.home.ui.topicnew.TopicNewFragment;
import com.brivinix.app.home.viewmodel.LocalWarehouseViewModel;
import com.brivinix.app.home.viewmodel.LoginTipViewModel;
import com.brivinix.app.home.viewmodel.ProductDetailCouponViewModel;
import com.brivinix.app.home.viewmodel.ProductDetailsViewModel;
import com.brivinix.app.message.ui.IMChatActivity;
import com.brivinix.app.message.ui.MessageListActivity;
import com.brivinix.app.message.vm.IMChatViewModel;
import com.brivinix.app.message.vm.MessageListViewModel;
import com.brivinix.app.message.vm.MessageViewModel;
import com.brivinix.app.ui.LaunchActivity;
import com.brivinix.app.ui.MainActivity;
import com.brivinix.app.vm.MainViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.injection.PermissionManager;

//P import core.PreferenceStore;
//P import core.SettingsStore;
import core.TrackApi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import api.DiscoveryService;
import api.LocalWarehouseCategoryService;

import repository.DiscoveryRepository;
import repository.LocalCategoryRepository;

//P import discoveryui.DiscoveryCategoryFragment;
//P import discovery.category.ui.DiscoveryFragment;

//P import filter.FilterDialog;
//P import filter.FilterFragment;

//P import app.flashsale.FlashSaleFragment;

//P import homeapi.BottomCartService;
import service.FlashSaleRepository;
//P import homeapi.HomeService;
//P import homeapi.ProductDetailService;

//P import homedata.BottomCartDataSource;
//P import homedata.HomeDataSource;
//P import homedata.ProductDetailDataSource;

import app.home.ui.HomeFragment;

//P import app.message.chat.IMChatFragment;

import java.util.Map;
import java.util.Set;

//P import localwarehousefragment.LocalWarehouseProductListFragment;

import app.message.api.ImApi;
import app.message.api2.MessageApi;

//P import messagedata.ImRepository;
//P import messagedata.MessageRepository;

import message.MessageFragment;

//P import mine.MineFragment;

import network.ApiClient;

import com.brivinix.app.cart.business.order.service.LogisticsService;
import service.OrderService;

//P import orderfragment.OrderFragment;
import app.account.order.OrderListFragment;
import app.account.order.RefundOrderFragment;

import app.pay.PayManager;

//P import paymethod.PayMethodFragment;

//P import home.popup.PopupBoxDialog;
//P import popup.PopupBoxManager;

//P import productlist.ProductListFragment;

import network.api.MallApi;
import repository.CouponRepository;
//P import repository.HomeRepository;
import repository.OrderRepository;
import repository.ProductRepository;
//P import repository.SearchRepository;
//P import repository.UserRepository;
import network.api.PayRepository;

//P import review.ReviewFragment;

//P import searchresultui.SearchResultFragment;

//P import searchui.SearchFragment;
//P import searchui.SearchSuggestFragment;

import tectrack.TecSendTrackWorkFactory;

//P import termui.TermDialogFragment;

import gn.TrackRepository;

import trackwork.DirectlySendTrackWorkFactory;
import trackwork.SendTrackWorkFactory;

/*
 * Lines that start with //P are parked: they name screens, view models, services or modules that
 * don't build yet (or that no file of this version holds). Take the prefix off as they come in.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Starts assembling the root component. The caller must set an ApplicationContextModule before
   * build(), or build() fails.
   */
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  public static final class ApplicationComponentBuilder {
    /**
     * Stays null until the setter runs. build() checks it, so the module is the one required input
     * of this builder.
     */
    public ApplicationContextModule applicationContextModule;

    public ApplicationComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws NullPointerException at once on a null module, so a bad
      // argument fails at the setter rather than later inside a provider.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule if
      // the setter was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A second build() call creates a second SingletonComponentImpl with its own provider
      // fields, giving an independent set of singletons that shares only the module object.
      return new SingletonComponentImpl(applicationContextModule);
    }

    public ApplicationComponentBuilder() {
    }
  }

  /**
   * Root component. Its provider fields are assigned once in initialize and are read lazily by
   * SwitchingProvider.get through the singletonCImpl back-reference. A binding's dependencies are
   * fetched only when that binding is first requested, so construction order follows demand, not
   * the order of assignment.
   */
  public static final class SingletonComponentImpl extends AppComponents.SingletonC {
    /**
     * CartApi from id 24, built over the general ApiClient. It is read by injectAppApplication2
     * and by the cart.business CartViewModel (view-model id 6).
     */
    public Provider<CartApi> cartApiProvider;

    /**
     * Holds the PayApi built by id 26. Its only reader in this file is id 25, which wraps it into
     * the PayRepository.
     */
    public Provider<PayApi> walletApiProvider;

    /**
     * PayRepository from id 25. LanleLiaViewModel, PayViewModel, RecallCoinsViewModel and
     * RechargeCardViewModel all receive this one memoized instance.
     */
    public Provider<PayRepository> walletRepositoryProvider;

    /**
     * app.api.SearchApi from id 28. It is read only by id 27.
     */
    public Provider<SearchApi> searchApiProvider;

    /**
     * Holds the network.api.SearchApi that id 27 builds from the app.api.SearchApi of id 28. It is
     * read by the filter, discovery, home-product, local-warehouse, recall-coins and three search
     * view models.
     */
    public Provider<network.api.SearchApi> searchRepositoryProvider;

    /**
     * DiscoveryService from id 30. It is read only by id 29, which turns it into the
     * DiscoveryRepository.
     */
    public Provider<DiscoveryService> discoveryApiProvider;

    /**
     * DiscoveryRepository from id 29. View-model ids 11, 12 and 13 share this single instance.
     */
    public Provider<DiscoveryRepository> discoveryRepositoryProvider;

    /**
     * Holds a FlashSaleRepository obtained from ApiClient.create in id 31, with no module factory
     * in between. Both flash-sale view models read it.
     */
    public Provider<FlashSaleRepository> flashSaleServiceProvider;

//P     public Provider<InviteApi> inviteApiProvider;

//P     public Provider<InviteRepository> inviteRepositoryProvider;

    public Provider<LocalWarehouseCategoryService> localWarehouseApiProvider;

    /**
     * LocalCategoryRepository from id 34, built over the LocalWarehouseCategoryService of id 35.
     * View-model ids 21 and 22 use it.
     */
    public Provider<LocalCategoryRepository> localWarehouseRepositoryProvider;

    /**
     * LogisticsService from ApiClient.create in id 36. It is read only by
     * LogisticsDetailViewModel.
     */
    public Provider<LogisticsService> logisticsApiProvider;

    /**
     * MessageApi from id 38. MessageListViewModel and MessageViewModel share it.
     */
    public Provider<MessageApi> messageApiProvider;

//P     public Provider<MessageRepository> messageRepositoryProvider;

//P     public Provider<MyCouponApi> myCouponApiProvider;

//P     public Provider<MyCouponRepository> myCouponRepositoryProvider;

     public Provider<CouponApi> couponApiProvider;

     /**
      * CouponRepository from id 41. Unlike the other repositories in this component, it is built
      * from the ApiClient itself rather than from an API provider.
      */
     public Provider<CouponRepository> couponRepositoryProvider;

//P     public Provider<ProductDetailService> productDetailServiceProvider;

//P     public Provider<ProductDetailDataSource> productDetailDataSourceProvider;

    public Provider<ProductApi> productApiProvider;

    /**
     * Built by id 47 as a TopicPreloadImpl over a SearchRepository created from the general
     * client. provideService() returns it, and the low-price and topic view models take it as
     * their last constructor argument.
     */
    public Provider<network.api.ProductObserverApi> productObserverApiProvider;

//P     public Provider<ProductRepository> productRepositoryProvider;

    public Provider<ApiClient> trackApiClientProvider;

    /**
     * TrackApi from id 2. It is built on the separate tracking client of id 3, not on the general
     * ApiClient of id 9.
     */
    public Provider<TrackApi> trackApiProvider;

    /**
     * TrackRepository from id 1. The three worker factories and trackRepository() all read this
     * one memoized instance.
     */
    public Provider<TrackRepository> trackRepositoryProvider;

    /**
     * Wrapped in SingleCheck instead of DoubleCheck. SingleCheck memoizes without locking, so two
     * threads making the first call together can each build a factory. Either factory creates
     * workers the same way, over the shared TrackRepository.
     */
    public Provider<DirectlySendTrackWorkFactory> directlySendTrackWorkFactoryProvider;

    /**
     * Same SingleCheck wrapping as the direct-send factory. This is the value registered for
     * SendTrackWork in the worker map.
     */
    public Provider<SendTrackWorkFactory> sendTrackWorkFactoryProvider;

    /**
     * Same SingleCheck wrapping. This is the value registered for TecSendTrackWork in the worker
     * map.
     */
    public Provider<TecSendTrackWorkFactory> tecSendTrackWorkFactoryProvider;

    /**
     * The general ApiClient from id 9. Most APIs, repositories and many view-model cases draw on
     * this single memoized client.
     */
    public Provider<ApiClient> apiClientProvider;

//P     public Provider<HomeService> homeServiceProvider;

//P     public Provider<HomeDataSource> homeDataSourceProvider;

//P     public Provider<HomeRepository> homeRepositoryProvider;

    public Provider<HomeApi> appApiProvider;

    /**
     * MallApi from id 10, built from the HomeApi of id 11. appRepository() exposes it, and many
     * view models receive it.
     */
    public Provider<MallApi> appRepositoryProvider;

//P     public Provider<SettingsStore> settingsStoreProvider;

//P     public Provider<PreferenceStore> preferenceStoreProvider;

//P     public Provider<ApiClient> imApiClientProvider;

    public Provider<UserApi> userApiProvider;

//P     public Provider<UserRepository> userRepositoryProvider;

//P     public Provider<ProfileApi> profileApiProvider;

//P     public Provider<ProfileRepository> profileRepositoryProvider;

    public Provider<AccountApi> accountApiProvider;

    /**
     * OrderService from ApiClient.create in id 21. Id 20 wraps this same instance into
     * OrderRepository, and some view models take it directly.
     */
    public Provider<OrderService> orderApiProvider;

    /**
     * OrderRepository from id 20. AfterSaleDetail, OrderList, Order and RefundList view models
     * share it.
     */
    public Provider<OrderRepository> orderRepositoryProvider;

//P     public Provider<BottomCartService> bottomCartServiceProvider;

//P     public Provider<BottomCartDataSource> bottomCartDataSourceProvider;

    public final SingletonComponentImpl singletonCImpl = this;

    /**
     * Stored so that cases needing the Application, such as IMChatViewModel and OrderViewModel,
     * can get it through ApplicationContextModule_ProvideApplicationFactory when they are
     * constructed.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Returns a new builder bound to this singleton component on each call. The caller must supply
     * a Service before build().
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(singletonCImpl);
    }

    /**
     * Builds a new HiltWorkerFactory on each call from the worker map. The factory finds a
     * worker's factory by its class-name key; when no key matches it yields null, and WorkManager
     * then falls back to its default construction.
     */
    public final HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(getMapOfStringAndProviderOfListenableWorker());
    }

    /**
     * Returns the same MallApi instance on every call for this component, through
     * DoubleCheck.
     */
    @Override
    public MallApi appRepository() {
      return appRepositoryProvider.get();
    }

//P     @Override
//P     public PreferenceStore preferenceStore() {
//P       return preferenceStoreProvider.get();
//P     }

//P     public final ImApi imApi() {
//P       // Not memoized here. Every call runs the factory again, always on the single IM client from
//P       // id 14, which is the only place that client is used.
//P       return messagemodule.ProvideImApiFactory.provideImApi(imApiClientProvider.get());
//P     }

//P     @Override
//P     public SettingsStore settingsStore() {
//P       return settingsStoreProvider.get();
//P     }

    public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Only wraps providers; no get() runs during initialize, so no client or repository is built
      // until someone asks for one. DoubleCheck gives one instance per component and makes the
      // first creation thread-safe.
      this.trackApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClient>(singletonCImpl, 3));
      this.trackApiProvider = DoubleCheck.provider(new SwitchingProvider<TrackApi>(singletonCImpl, 2));
      this.trackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TrackRepository>(singletonCImpl, 1));
      // These three providers are the values of the worker map. Changing their ids means changing
      // the matching cases 0, 4 and 5 in SwitchingProvider.get as well.
      this.directlySendTrackWorkFactoryProvider = SingleCheck.provider(new SwitchingProvider<DirectlySendTrackWorkFactory>(singletonCImpl, 0));
      this.sendTrackWorkFactoryProvider = SingleCheck.provider(new SwitchingProvider<SendTrackWorkFactory>(singletonCImpl, 4));
      this.tecSendTrackWorkFactoryProvider = SingleCheck.provider(new SwitchingProvider<TecSendTrackWorkFactory>(singletonCImpl, 5));
      // Id 9 is the base of most ids below. Wrapping it in DoubleCheck is what makes all those
      // services share one client object.
      this.apiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClient>(singletonCImpl, 9));
//P       this.homeServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomeService>(singletonCImpl, 8));
//P       this.homeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HomeDataSource>(singletonCImpl, 7));
//P       this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 6));
      this.appApiProvider = DoubleCheck.provider(new SwitchingProvider<HomeApi>(singletonCImpl, 11));
      // Example first call: appRepository() asks id 10, which asks id 11, which asks id 9. The
      // three are built innermost first, and each is cached for later callers.
      this.appRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MallApi>(singletonCImpl, 10));
//P       this.settingsStoreProvider = DoubleCheck.provider(new SwitchingProvider<SettingsStore>(singletonCImpl, 12));
//P       this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceStore>(singletonCImpl, 13));
//P       this.imApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClient>(singletonCImpl, 14));
      this.userApiProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(singletonCImpl, 16));
//P       this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 15));
//P       this.profileApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileApi>(singletonCImpl, 18));
//P       this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, 17));
      this.accountApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountApi>(singletonCImpl, 19));
      this.orderApiProvider = DoubleCheck.provider(new SwitchingProvider<OrderService>(singletonCImpl, 21));
      // Id 20 depends on id 21, which is assigned just above. Assignment order does not matter
      // here, because id 20 reads orderApiProvider only when its own get() runs.
      this.orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepository>(singletonCImpl, 20));
//P       this.bottomCartServiceProvider = DoubleCheck.provider(new SwitchingProvider<BottomCartService>(singletonCImpl, 23));
//P       this.bottomCartDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<BottomCartDataSource>(singletonCImpl, 22));
      this.cartApiProvider = DoubleCheck.provider(new SwitchingProvider<CartApi>(singletonCImpl, 24));
      this.walletApiProvider = DoubleCheck.provider(new SwitchingProvider<PayApi>(singletonCImpl, 26));
      // Id 25 wraps the PayApi of id 26. A first request for the repository therefore builds id 9,
      // then 26, then 25.
      this.walletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PayRepository>(singletonCImpl, 25));
      this.searchApiProvider = DoubleCheck.provider(new SwitchingProvider<SearchApi>(singletonCImpl, 28));
      // Id 27 consumes id 28. The resulting network.api.SearchApi is a different type from
      // repository.SearchRepository, which view-model cases request from the client through create
      // each time they run.
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<network.api.SearchApi>(singletonCImpl, 27));
      this.discoveryApiProvider = DoubleCheck.provider(new SwitchingProvider<DiscoveryService>(singletonCImpl, 30));
      // The discovery pair follows the same pattern: the repository of id 29 is built from the
      // service of id 30 on first demand.
      this.discoveryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DiscoveryRepository>(singletonCImpl, 29));
      // Memoized, so ApiClient.create for FlashSaleRepository runs once per component. Both
      // flash-sale view models get that one result.
      this.flashSaleServiceProvider = DoubleCheck.provider(new SwitchingProvider<FlashSaleRepository>(singletonCImpl, 31));
//P       this.inviteApiProvider = DoubleCheck.provider(new SwitchingProvider<InviteApi>(singletonCImpl, 33));
//P       this.inviteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InviteRepository>(singletonCImpl, 32));
      this.localWarehouseApiProvider = DoubleCheck.provider(new SwitchingProvider<LocalWarehouseCategoryService>(singletonCImpl, 35));
      // Id 34 consumes id 35. Both are DoubleCheck-wrapped, so the local-warehouse view models
      // share one repository and one service.
      this.localWarehouseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocalCategoryRepository>(singletonCImpl, 34));
      // LogisticsService is created once from the client and then reused by each
      // LogisticsDetailViewModel.
      this.logisticsApiProvider = DoubleCheck.provider(new SwitchingProvider<LogisticsService>(singletonCImpl, 36));
      // MessageApi is built on the general client, id 9.
      this.messageApiProvider = DoubleCheck.provider(new SwitchingProvider<MessageApi>(singletonCImpl, 38));
//P       this.messageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessageRepository>(singletonCImpl, 37));
//P       this.myCouponApiProvider = DoubleCheck.provider(new SwitchingProvider<MyCouponApi>(singletonCImpl, 40));
//P       this.myCouponRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyCouponRepository>(singletonCImpl, 39));
       this.couponApiProvider = DoubleCheck.provider(new SwitchingProvider<CouponApi>(singletonCImpl, 42));
       // Id 41 builds the CouponRepository from the client directly, while id 42 builds the
       // CouponApi. MyCouponFragmentViewModel receives both.
       this.couponRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CouponRepository>(singletonCImpl, 41));
//P       this.productDetailServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProductDetailService>(singletonCImpl, 44));
//P       this.productDetailDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ProductDetailDataSource>(singletonCImpl, 43));
      this.productApiProvider = DoubleCheck.provider(new SwitchingProvider<ProductApi>(singletonCImpl, 46));
      // Id 47 is the only singleton here built over repository.SearchRepository. The same
      // interface is requested again through create, with no memoization, inside several
      // view-model cases.
      this.productObserverApiProvider = DoubleCheck.provider(new SwitchingProvider<network.api.ProductObserverApi>(singletonCImpl, 47));
//P       this.productRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductRepository>(singletonCImpl, 45));
    }

    /**
     * Returns an empty set, which leaves this flag unset so Hilt keeps its default fragment
     * getContext behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @CanIgnoreReturnValue
    public final AppApplication injectAppApplication2(AppApplication instance) {
      // A new HiltWorkerFactory is built for this call, but the providers inside it are this
      // component's fields. Workers therefore still share the memoized TrackRepository.
      app.di.AppApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      // Both providers are DoubleCheck-wrapped, so the application holds the same CartApi and
      // HomeApi instances that view models and MallApi use.
      instance.cartApi = cartApiProvider.get();
      instance.homeApi = appApiProvider.get();
      return instance;
    }

//P     @Override
//P     public ImRepository imRepository() {
//P       // Each call goes through imApi() again and hands the result to the factory. Nothing on this
//P       // path caches the repository, unlike the provider-backed accessors such as homeRepository().
//P       return messagemodule.ProvideImRepositoryFactory.provideImRepository(imApi());
//P     }

    @SuppressWarnings("unchecked")
    public final Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> getMapOfStringAndProviderOfListenableWorker(
        ) {
      // The keys are fully qualified worker class names, because HiltWorkerFactory matches the
      // class name WorkManager passes in. Renaming or moving a worker class without updating its
      // key leaves that worker without injection. ImmutableMap.of throws IllegalArgumentException
      // if a key repeats. The raw casts adapt the provider fields to the map's value type.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.brivinix.app.framework.track.work.DirectlySendTrackWork", (javax.inject.Provider) directlySendTrackWorkFactoryProvider,
          "com.brivinix.app.framework.track.work.SendTrackWork", (javax.inject.Provider) sendTrackWorkFactoryProvider,
          "com.brivinix.app.framework.track.tec.TecSendTrackWork", (javax.inject.Provider) tecSendTrackWorkFactoryProvider);
    }

//P     @Override
//P     public HomeRepository homeRepository() {
//P       // Returns the one HomeRepository instance. Its first call builds ids 9, 8, 7 and 6 in that
//P       // order.
//P       return homeRepositoryProvider.get();
//P     }

    @Override
    public network.api.ProductObserverApi provideService() {
      // Returns the memoized TopicPreloadImpl of id 47, the same object that the low-price and
      // topic view models receive.
      return productObserverApiProvider.get();
    }

    @Override
    public TrackRepository trackRepository() {
      // Returns the one TrackRepository. The first call builds ids 3, 2 and 1 in that order.
      return trackRepositoryProvider.get();
    }

//P     @Override
//P     public UserRepository userRepository() {
//P       // Returns the one UserRepository instance, which is built on UserApi (id 16) over the
//P       // general client (id 9).
//P       return userRepositoryProvider.get();
//P     }

    @Override
    public void inject(AppApplication arg0) {
      // Delegates and discards the returned instance. The injection happens in place on the
      // application object.
      injectAppApplication2(arg0);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder per call. Each builder needs a SavedStateHandleHolder and yields a
      // separate activity-retained component that shares this singleton.
      return new ActivityRetainedComponentBuilder(singletonCImpl);
    }

    public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      // The module is stored before initialize. Providers that read applicationContextModule at
      // get() time can rely on it being set once the constructor returns.
      this.applicationContextModule = applicationContextModuleParam;
      // initialize only wraps providers, so constructing the component builds no service. The
      // first get() on a provider does the real work.
      initialize(applicationContextModuleParam);
    }

    /**
     * One class serves every singleton binding: the id picks a branch in get(). Memoization comes
     * from the DoubleCheck or SingleCheck wrapper around it, not from this class, so calling get()
     * on a bare instance builds a new object every time.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      /**
       * Must match a case label in get(). An unmatched id reaches the default branch and throws
       * AssertionError carrying the id.
       */
      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Branches fetch their dependencies through singletonCImpl's wrapped fields, so a nested
        // dependency returns its cached instance instead of being built again.
        switch (id) {
          case 0: // com.brivinix.app.framework.track.work.DirectlySendTrackWork factory
          // Returns a factory, not a worker. The repository is read inside create, so the tracking
          // chain of ids 1, 2 and 3 is built on the first worker creation, not when the factory is
          // made.
          return (T) new DirectlySendTrackWorkFactory() {
            @Override
            public DirectlySendTrackWork create(Context context, WorkerParameters workerParameters) {
              // Context and WorkerParameters come from WorkManager for each run. Only the
              // TrackRepository is shared between workers.
              return new DirectlySendTrackWork(context, workerParameters, singletonCImpl.trackRepositoryProvider.get());
            }
          };

          case 1:
          // TrackRepository over TrackApi. Its first call triggers id 2, which in turn triggers id
          // 3.
          return (T) coremodule.ProvideTrackRepositoryFactory.provideTrackRepository(singletonCImpl.trackApiProvider.get());

          case 2:
          // Builds TrackApi on the tracking client rather than on the general client, so tracking
          // calls use the client from id 3.
          return (T) coremodule.ProvideTrackApiFactory.provideTrackApi(singletonCImpl.trackApiClientProvider.get());

          case 3:
          // Takes no arguments, so the tracking client's setup lives entirely in the coremodule
          // factory. It is a separate object from the general client of id 9.
          return (T) coremodule.ProvideTrackApiClientFactory.provideTrackApiClient();

          case 4: // com.brivinix.app.framework.track.work.SendTrackWork factory
          // Same pattern as case 0: each create call makes a new SendTrackWork over the shared
          // repository.
          return (T) new SendTrackWorkFactory() {
            @Override
            public SendTrackWork create(Context context, WorkerParameters workerParameters) {
              return new SendTrackWork(context, workerParameters, singletonCImpl.trackRepositoryProvider.get());
            }
          };

          case 5: // com.brivinix.app.framework.track.tec.TecSendTrackWork factory
          // Same pattern again, for TecSendTrackWork. All three worker types end up on the same
          // TrackRepository.
          return (T) new TecSendTrackWorkFactory() {
            @Override
            public TecSendTrackWork create(Context context, WorkerParameters workerParameters) {
              return new TecSendTrackWork(context, workerParameters, singletonCImpl.trackRepositoryProvider.get());
            }
          };

//P           case 6:
//P           return (T) homemodule.ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.homeDataSourceProvider.get());

//P           case 7:
//P           return (T) homemodule.ProvideHomeDataSourceFactory.provideHomeDataSource(singletonCImpl.homeServiceProvider.get());

//P           case 8:
//P           return (T) homemodule.ProvideHomeServiceFactory.provideHomeService(singletonCImpl.apiClientProvider.get());

          case 9:
          // Also takes no arguments. Because its field is DoubleCheck-wrapped, this result becomes
          // the shared client for every case that calls apiClientProvider.get().
          return (T) coremodule.ProvideApiClientFactory.provideApiClient();

          case 10:
          // Wraps the HomeApi of id 11 into MallApi. Both are memoized, so appRepository() and the
          // application's homeApi field rest on the same HomeApi object.
          return (T) apimodule.ProvideAppRepositoryFactory.provideAppRepository(singletonCImpl.appApiProvider.get());

          case 11:
          // HomeApi over the general client. Its readers are id 10 and injectAppApplication2.
          return (T) apimodule.ProvideAppApiFactory.provideAppApi(singletonCImpl.apiClientProvider.get());

//P           case 12:
//P           // Takes no arguments and runs once per component.
//P           return (T) accountmodule.ProvideSettingsStoreFactory.provideSettingsStore();

//P           case 13:
//P           return (T) accountmodule.ProvidePreferenceStoreFactory.providePreferenceStore();

//P           case 14:
//P           // The IM client, reached only through imApi().
//P           return (T) messagemodule.ProvideImApiClientFactory.provideImApiClient();

//P           case 15:
//P           return (T) apimodule.ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.userApiProvider.get());

          case 16:
          // UserApi over the general client. MainViewModel and UserInfoViewModel take it directly;
          // other cases wrap it first.
          return (T) apimodule.ProvideUserApiFactory.provideUserApi(singletonCImpl.apiClientProvider.get());

//P           case 17:
//P           return (T) accountmodule.ProvideProfileRepositoryFactory.provideProfileRepository(singletonCImpl.profileApiProvider.get());

//P           case 18:
//P           return (T) accountmodule.ProvideProfileApiFactory.provideProfileApi(singletonCImpl.apiClientProvider.get());

          case 19:
          // AccountApi over the general client, read by view-model ids 0 and 57.
          return (T) apimodule.ProvideAccountApiFactory.provideAccountApi(singletonCImpl.apiClientProvider.get());

          case 20:
          // Constructed directly, with no module factory. Since id 20 is DoubleCheck-wrapped, one
          // OrderRepository exists per component.
          return (T) new OrderRepository(singletonCImpl.orderApiProvider.get());

          case 21:
          // ApiClient.create runs once here because of the wrapper. The returned OrderService is
          // the object id 20 wraps and that ids 2 and 35 receive directly.
          return (T) singletonCImpl.apiClientProvider.get().create(OrderService.class);

//P           case 22:
//P           return (T) homemodule.ProvideBottomCartDataSourceFactory.provideBottomCartDataSource(singletonCImpl.bottomCartServiceProvider.get());

//P           case 23:
//P           return (T) homemodule.ProvideBottomCartServiceFactory.provideBottomCartService(singletonCImpl.apiClientProvider.get());

          case 24:
          // CartApi for the application and the cart.business CartViewModel.
          return (T) apimodule.ProvideCartApiFactory.provideCartApi(singletonCImpl.apiClientProvider.get());

          case 25:
          // PayRepository over the PayApi of id 26.
          return (T) apimodule.ProvideWalletRepositoryFactory.provideWalletRepository(singletonCImpl.walletApiProvider.get());

          case 26:
          // PayApi over the general client. Its only reader is id 25.
          return (T) apimodule.ProvideWalletApiFactory.provideWalletApi(singletonCImpl.apiClientProvider.get());

          case 27:
          // Wraps app.api.SearchApi into the network.api.SearchApi that the search-related view
          // models share.
          return (T) apimodule.ProvideSearchRepositoryFactory.provideSearchRepository(singletonCImpl.searchApiProvider.get());

          case 28:
          // app.api.SearchApi over the general client, read only by id 27.
          return (T) apimodule.ProvideSearchApiFactory.provideSearchApi(singletonCImpl.apiClientProvider.get());

          case 29:
          // DiscoveryRepository over the DiscoveryService of id 30.
          return (T) discoverymodule.ProvideDiscoveryRepositoryFactory.provideDiscoveryRepository(singletonCImpl.discoveryApiProvider.get());

          case 30:
          // DiscoveryService over the general client.
          return (T) discoverymodule.ProvideDiscoveryApiFactory.provideDiscoveryApi(singletonCImpl.apiClientProvider.get());

          case 31:
          // Calls create with FlashSaleRepository.class on the shared client. Its single result is
          // what both flash-sale view models receive.
          return (T) singletonCImpl.apiClientProvider.get().create(FlashSaleRepository.class);

//P           case 32:
//P           return (T) accountmodule.ProvideInviteRepositoryFactory.provideInviteRepository(singletonCImpl.inviteApiProvider.get());

//P           case 33:
//P           return (T) accountmodule.ProvideInviteApiFactory.provideInviteApi(singletonCImpl.apiClientProvider.get());

          case 34:
          // Local-warehouse repository over the service of id 35.
          return (T) discoverymodule.ProvideLocalWarehouseRepositoryFactory.provideLocalWarehouseRepository(singletonCImpl.localWarehouseApiProvider.get());

          case 35:
          // Local-warehouse service over the general client.
          return (T) discoverymodule.ProvideLocalWarehouseApiFactory.provideLocalWarehouseApi(singletonCImpl.apiClientProvider.get());

          case 36:
          // Calls create with LogisticsService.class once; the result is cached by the wrapper on
          // field logisticsApiProvider.
          return (T) singletonCImpl.apiClientProvider.get().create(LogisticsService.class);

//P           case 37:
//P           return (T) messagemodule.ProvideMessageRepositoryFactory.provideMessageRepository(singletonCImpl.messageApiProvider.get());

          case 38:
          // MessageApi over the general client, shared by the two message view models.
          return (T) messagemodule.ProvideMessageApiFactory.provideMessageApi(singletonCImpl.apiClientProvider.get());

//P           case 39:
//P           return (T) accountmodule.ProvideMyCouponRepositoryFactory.provideMyCouponRepository(singletonCImpl.myCouponApiProvider.get());

//P           case 40:
//P           return (T) accountmodule.ProvideMyCouponApiFactory.provideMyCouponApi(singletonCImpl.apiClientProvider.get());

          case 41:
          // Takes the ApiClient itself rather than an API object, so this repository does its own
          // service lookup on the client.
          return (T) apimodule.ProvideCouponRepositoryFactory.provideCouponRepository(singletonCImpl.apiClientProvider.get());

          case 42:
          // network.api.CouponApi over the general client. It is a different type from the
          // app.api.CouponApi that view-model ids 40 and 50 create.
          return (T) apimodule.ProvideCouponApiFactory.provideCouponApi(singletonCImpl.apiClientProvider.get());

//P           case 43:
//P           return (T) homemodule.ProvideProductDetailDataSourceFactory.provideProductDetailDataSource(singletonCImpl.productDetailServiceProvider.get());

//P           case 44:
//P           return (T) homemodule.ProvideProductDetailServiceFactory.provideProductDetailService(singletonCImpl.apiClientProvider.get());

//P           case 45:
//P           return (T) app.di.network.ProvideProductRepositoryFactory.provideProductRepository(singletonCImpl.productApiProvider.get());

          case 46:
          // ProductApi over the general client, shared by view-model ids 43 and 58.
          return (T) apimodule.ProvideProductApiFactory.provideProductApi(singletonCImpl.apiClientProvider.get());

          case 47: // the topic preload (ActionPreloadManager and the topic pages)
          // Builds TopicPreloadImpl over a repository.SearchRepository created from the general
          // client. This is the product observer that provideService() returns.
          return (T) new preload.TopicPreloadImpl(singletonCImpl.apiClientProvider.get().create(repository.SearchRepository.class));

//P           // An id with no case fails only when get() is first called, not when initialize wraps
//P           // it.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component. Here it declares no providers and no injection methods; it keeps only
   * the singleton reference.
   */
  public static final class ServiceComponentImpl extends AppComponents.ServiceC {
    public final ServiceComponentImpl serviceComponentImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    public ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
      // The Service argument is supplied by ServiceComponentBuilder after its non-null check.
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Activity-retained component. It parents the activity and view-model components built from it,
   * and its one binding is the ActivityRetainedLifecycle.
   */
  public static final class ActivityRetainedComponentImpl extends AppComponents.ActivityRetainedC {
    /**
     * Set in initialize and DoubleCheck-wrapped, so this retained component holds a single
     * lifecycle object.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call. Activity components built from it keep this retained component as
      // their parent.
      return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the memoized lifecycle, so callers on this retained component share one lifecycle
      // object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only id this component's SwitchingProvider accepts.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // initialize runs from the constructor, so the lifecycle provider exists before any caller
      // can reach getActivityRetainedLifecycle.
      initialize(savedStateHandleHolderParam);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ActivityRetainedComponentImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Any id other than 0 fails at once, with the id in the AssertionError.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // dagger.hilt.android.ActivityRetainedLifecycle
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Builds view models on request. Its providers hold references to all three component levels,
   * and the SavedStateHandle given to this component is the one the saved-state view models read.
   */
  public static final class ViewModelComponentImpl extends AppComponents.ViewModelC {
    public Provider<LocalWarehouseCategoryViewModel> localWarehouseCategoryViewModelProvider;

    public Provider<LocalWarehouseViewModel> localWarehouseViewModelProvider;

    public Provider<LoginTipViewModel> loginTipViewModelProvider;

    public Provider<LogisticsDetailViewModel> logisticsDetailViewModelProvider;

    public Provider<LowPriceFragmentViewModel> lowPriceFragmentViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MallSiteViewModel> mallSiteViewModelProvider;

    public Provider<MessageListViewModel> messageListViewModelProvider;

    public Provider<MessageViewModel> messageViewModelProvider;

    public Provider<MyAddressViewModel> myAddressViewModelProvider;

     public Provider<MyCouponFragmentViewModel> myCouponFragmentViewModelProvider;

    public Provider<NewAddressViewModel> newAddressViewModelProvider;

     public Provider<NicknameDialogFragmentViewModel> nicknameDialogFragmentViewModelProvider;

    public Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    public Provider<OrderListViewModel> orderListViewModelProvider;

    public Provider<OrderViewModel> orderViewModelProvider;

    public Provider<PayViewModel> payViewModelProvider;

    public Provider<PlayerSettingViewModel> playerSettingViewModelProvider;

    public Provider<ProductDetailCouponViewModel> productDetailCouponViewModelProvider;

    public Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    public Provider<ProductTinyDetailViewModel> productTinyDetailViewModelProvider;

    public Provider<ProductViewModel> productViewModelProvider;

     public Provider<RecallCoinsViewModel> recallCoinsViewModelProvider;

    public Provider<RechargeCardViewModel> rechargeCardViewModelProvider;

    public Provider<RechargeViewModel> rechargeViewModelProvider;

    public Provider<RefundListViewModel> refundListViewModelProvider;

//P     public Provider<RefundReceiptViewModel> refundReceiptViewModelProvider;

     public Provider<SearchFragmentViewModel> searchFragmentViewModelProvider;

     public Provider<SearchResultViewModel> searchResultViewModelProvider;

     public Provider<SearchSuggestViewModel> searchSuggestViewModelProvider;

    public Provider<AccountViewModel> accountViewModelProvider;

    public Provider<ShareViewModel> shareViewModelProvider;

    public Provider<AfterSaleDetailViewModel> afterSaleDetailViewModelProvider;

    public Provider<TermViewModel> termViewModelProvider;

    public Provider<AfterSaleSelectAccountViewModel> afterSaleSelectAccountViewModelProvider;

    public Provider<TopicFragmentViewModel> topicFragmentViewModelProvider;

    public Provider<AreaSelectDialogFragmentViewModel> areaSelectDialogFragmentViewModelProvider;

    public Provider<TopicsNewViewModel> topicsNewViewModelProvider;

    public Provider<BannerViewModel> bannerViewModelProvider;

    public Provider<TopicsViewModel> topicsViewModelProvider;

    public Provider<BottomCartViewModel> bottomCartViewModelProvider;

     public Provider<UserInfoViewModel> userInfoViewModelProvider;

    public Provider<CartViewModel> cartViewModelProvider;

     public Provider<WaitingRatingViewModel> waitingRatingViewModelProvider;

    public Provider<com.brivinix.app.common.manager.CartViewModel> cartViewModelProvider2;

    public Provider<ChooseReturnProductViewModel> chooseReturnProductViewModelProvider;

    public Provider<LanleLiaViewModel> lanleLiaViewModelProvider;

     public Provider<CommonFilterViewModel> commonFilterViewModelProvider;

    public Provider<DiscoveryCategoryDetailViewModel> discoveryCategoryDetailViewModelProvider;

    public Provider<DiscoveryChildViewModel> discoveryChildViewModelProvider;

    public Provider<DiscoveryViewModel> discoveryViewModelProvider;

    public Provider<FlashSaleFragmentViewModel> flashSaleFragmentViewModelProvider;

    public Provider<FlashSaleViewModel> flashSaleViewModelProvider;

    public Provider<HomeProductViewModel> homeProductViewModelProvider;

    public Provider<IMChatViewModel> iMChatViewModelProvider;

    public Provider<InviteFriendsRecordViewModel> inviteFriendsRecordViewModelProvider;

    public Provider<InviteFriendsViewModel> inviteFriendsViewModelProvider;

    public Provider<LanguageSettingViewModel> languageSettingViewModelProvider;

    public Provider<LocalWarehouseCategoryProductListViewModel> localWarehouseCategoryProductListViewModelProvider;

    /**
     * Self-reference passed into each SwitchingProvider, so that cases can read savedStateHandle.
     */
    public final ViewModelComponentImpl viewModelCImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Supplied by the builder after its non-null check. It is read at get() time by view-model ids
     * 26, 32, 40, 41, 50, 54, 55 and 56.
     */
    public final SavedStateHandle savedStateHandle;

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must match the names in
      // ActivityComponentImpl.getViewModelKeys. The map has 58 entries, one per provider set in
      // initialize. builderWithExpectedSize only presizes the map, and build() throws
      // IllegalArgumentException if a key is put twice. The two CartViewModel keys differ only by
      // package, which keeps them distinct.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(59).put("com.brivinix.app.message.vm.IMChatViewModel", (javax.inject.Provider) iMChatViewModelProvider)
          .put("com.brivinix.app.vm.MainViewModel", (javax.inject.Provider) mainViewModelProvider)
          .put("com.brivinix.app.MallSiteViewModel", (javax.inject.Provider) mallSiteViewModelProvider)
          .put("com.brivinix.app.message.vm.MessageListViewModel", (javax.inject.Provider) messageListViewModelProvider)
          .put("com.brivinix.app.home.ui.topicnew.TopicFragmentViewModel", (javax.inject.Provider) topicFragmentViewModelProvider)
          .put("com.brivinix.app.account.vm.AccountViewModel", (javax.inject.Provider) accountViewModelProvider)
          .put("com.brivinix.app.account.vm.BannerViewModel", (javax.inject.Provider) bannerViewModelProvider)
          .put("com.brivinix.app.home.ui.topicnew.TopicsNewViewModel", (javax.inject.Provider) topicsNewViewModelProvider)
          .put("com.brivinix.app.cart.business.cart.vm.CartViewModel", (javax.inject.Provider) cartViewModelProvider)
          .put("com.brivinix.app.common.manager.CartViewModel", (javax.inject.Provider) cartViewModelProvider2)
          .put("com.brivinix.app.home.ui.topic.TopicsViewModel", (javax.inject.Provider) topicsViewModelProvider)
          .put("com.brivinix.app.cart.business.aftersale.vm.ChooseReturnProductViewModel", (javax.inject.Provider) chooseReturnProductViewModelProvider)
          .put("com.brivinix.app.account.vm.LanguageSettingViewModel", (javax.inject.Provider) languageSettingViewModelProvider)
          .put("com.brivinix.app.account.vm.InviteFriendsRecordViewModel", (javax.inject.Provider) inviteFriendsRecordViewModelProvider)
          .put("com.brivinix.app.account.vm.InviteFriendsViewModel", (javax.inject.Provider) inviteFriendsViewModelProvider)
          .put("com.brivinix.app.home.viewmodel.LoginTipViewModel", (javax.inject.Provider) loginTipViewModelProvider)
          .put("com.brivinix.app.home.ui.lowprice.cart.BottomCartViewModel", (javax.inject.Provider) bottomCartViewModelProvider)
          .put("com.brivinix.app.home.ui.lowprice.LowPriceFragmentViewModel", (javax.inject.Provider) lowPriceFragmentViewModelProvider)
          .put("com.brivinix.app.home.viewmodel.HomeProductViewModel", (javax.inject.Provider) homeProductViewModelProvider)
          .put("com.brivinix.app.account.ui.coupon.MyCouponFragmentViewModel", (javax.inject.Provider) myCouponFragmentViewModelProvider)
          .put("com.brivinix.app.account.ui.recallcoins.RecallCoinsViewModel", (javax.inject.Provider) recallCoinsViewModelProvider)
          .put("com.brivinix.app.account.vm.UserInfoViewModel", (javax.inject.Provider) userInfoViewModelProvider)
          .put("com.brivinix.app.account.vm.PlayerSettingViewModel", (javax.inject.Provider) playerSettingViewModelProvider)
          .put("com.brivinix.app.account.vm.RechargeViewModel", (javax.inject.Provider) rechargeViewModelProvider)
          .put("com.brivinix.app.common.vm.ShareViewModel", (javax.inject.Provider) shareViewModelProvider)
          .put("com.brivinix.app.common.business.term.TermViewModel", (javax.inject.Provider) termViewModelProvider)
          .put("com.brivinix.app.message.vm.MessageViewModel", (javax.inject.Provider) messageViewModelProvider)
          .put("com.brivinix.app.account.ui.rechargecard.RechargeCardViewModel", (javax.inject.Provider) rechargeCardViewModelProvider)
          .put("com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryProductListViewModel", (javax.inject.Provider) localWarehouseCategoryProductListViewModelProvider)
          .put("com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryViewModel", (javax.inject.Provider) localWarehouseCategoryViewModelProvider)
          .put("com.brivinix.app.home.viewmodel.LocalWarehouseViewModel", (javax.inject.Provider) localWarehouseViewModelProvider)
          .put("com.brivinix.app.discovery.business.category.vm.DiscoveryCategoryDetailViewModel", (javax.inject.Provider) discoveryCategoryDetailViewModelProvider)
          .put("com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel", (javax.inject.Provider) discoveryChildViewModelProvider)
          .put("com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel", (javax.inject.Provider) discoveryViewModelProvider)
          .put("com.brivinix.app.common.business.search.vm.SearchFragmentViewModel", (javax.inject.Provider) searchFragmentViewModelProvider)
          .put("com.brivinix.app.common.business.search.vm.SearchSuggestViewModel", (javax.inject.Provider) searchSuggestViewModelProvider)
          .put("com.brivinix.app.common.business.search.vm.SearchResultViewModel", (javax.inject.Provider) searchResultViewModelProvider)
          .put("com.brivinix.app.common.business.search.ui.viewmodel.CommonFilterViewModel", (javax.inject.Provider) commonFilterViewModelProvider)
          .put("com.brivinix.app.common.business.rating.vm.WaitingRatingViewModel", (javax.inject.Provider) waitingRatingViewModelProvider)
          .put("com.brivinix.app.common.business.rating.vm.NicknameDialogFragmentViewModel", (javax.inject.Provider) nicknameDialogFragmentViewModelProvider)
          .put("com.brivinix.app.common.business.address.vm.AreaSelectDialogFragmentViewModel", (javax.inject.Provider) areaSelectDialogFragmentViewModelProvider)
          .put("com.brivinix.app.common.business.address.vm.MyAddressViewModel", (javax.inject.Provider) myAddressViewModelProvider)
          .put("com.brivinix.app.common.business.address.vm.NewAddressViewModel", (javax.inject.Provider) newAddressViewModelProvider)
          .put("com.brivinix.app.home.business.product.vm.ProductTinyDetailViewModel", (javax.inject.Provider) productTinyDetailViewModelProvider)
          .put("com.brivinix.app.account.ui.lanlelia.LanleLiaViewModel", (javax.inject.Provider) lanleLiaViewModelProvider)
          .put("com.brivinix.app.common.sku.ProductViewModel", (javax.inject.Provider) productViewModelProvider)
          .put("com.brivinix.app.cart.business.aftersale.vm.AfterSaleDetailViewModel", (javax.inject.Provider) afterSaleDetailViewModelProvider)
          .put("com.brivinix.app.cart.business.aftersale.vm.AfterSaleSelectAccountViewModel", (javax.inject.Provider) afterSaleSelectAccountViewModelProvider)
          .put("com.brivinix.app.home.business.flash.vm.FlashSaleFragmentViewModel", (javax.inject.Provider) flashSaleFragmentViewModelProvider)
          .put("com.brivinix.app.home.business.flash.vm.FlashSaleViewModel", (javax.inject.Provider) flashSaleViewModelProvider)
          .put("com.brivinix.app.cart.business.order.vm.LogisticsDetailViewModel", (javax.inject.Provider) logisticsDetailViewModelProvider)
          .put("com.brivinix.app.cart.business.order.vm.OrderDetailViewModel", (javax.inject.Provider) orderDetailViewModelProvider)
          .put("com.brivinix.app.cart.business.order.vm.OrderViewModel", (javax.inject.Provider) orderViewModelProvider)
          .put("com.brivinix.app.common.business.pay.PayViewModel", (javax.inject.Provider) payViewModelProvider)
          .put("com.brivinix.app.home.viewmodel.ProductDetailCouponViewModel", (javax.inject.Provider) productDetailCouponViewModelProvider)
          .put("com.brivinix.app.account.vm.OrderListViewModel", (javax.inject.Provider) orderListViewModelProvider)
          .put("com.brivinix.app.account.vm.RefundListViewModel", (javax.inject.Provider) refundListViewModelProvider)
          .put("com.brivinix.app.home.viewmodel.ProductDetailsViewModel", (javax.inject.Provider) productDetailsViewModelProvider).build();
//P       return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(59).put("com.brivinix.app.account.vm.AccountViewModel", (javax.inject.Provider) accountViewModelProvider)
//P           .put("com.brivinix.app.cart.business.aftersale.vm.AfterSaleDetailViewModel", (javax.inject.Provider) afterSaleDetailViewModelProvider)
//P           .put("com.brivinix.app.cart.business.aftersale.vm.AfterSaleSelectAccountViewModel", (javax.inject.Provider) afterSaleSelectAccountViewModelProvider)
//P           .put("com.brivinix.app.common.business.address.vm.AreaSelectDialogFragmentViewModel", (javax.inject.Provider) areaSelectDialogFragmentViewModelProvider)
//P           .put("com.brivinix.app.account.vm.BannerViewModel", (javax.inject.Provider) bannerViewModelProvider)
//P           .put("com.brivinix.app.home.ui.lowprice.cart.BottomCartViewModel", (javax.inject.Provider) bottomCartViewModelProvider)
//P           .put("com.brivinix.app.cart.business.cart.vm.CartViewModel", (javax.inject.Provider) cartViewModelProvider)
//P           .put("com.brivinix.app.common.manager.CartViewModel", (javax.inject.Provider) cartViewModelProvider2)
//P           .put("com.brivinix.app.cart.business.aftersale.vm.ChooseReturnProductViewModel", (javax.inject.Provider) chooseReturnProductViewModelProvider)
//P           .put("com.brivinix.app.account.ui.lanlelia.LanleLiaViewModel", (javax.inject.Provider) lanleLiaViewModelProvider)
//P           .put("com.brivinix.app.common.business.search.ui.viewmodel.CommonFilterViewModel", (javax.inject.Provider) commonFilterViewModelProvider)
//P           .put("com.brivinix.app.discovery.business.category.vm.DiscoveryCategoryDetailViewModel", (javax.inject.Provider) discoveryCategoryDetailViewModelProvider)
//P           .put("com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel", (javax.inject.Provider) discoveryChildViewModelProvider)
//P           .put("com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel", (javax.inject.Provider) discoveryViewModelProvider)
//P           .put("com.brivinix.app.home.business.flash.vm.FlashSaleFragmentViewModel", (javax.inject.Provider) flashSaleFragmentViewModelProvider)
//P           .put("com.brivinix.app.home.business.flash.vm.FlashSaleViewModel", (javax.inject.Provider) flashSaleViewModelProvider)
//P           .put("com.brivinix.app.home.viewmodel.HomeProductViewModel", (javax.inject.Provider) homeProductViewModelProvider)
//P           .put("com.brivinix.app.message.vm.IMChatViewModel", (javax.inject.Provider) iMChatViewModelProvider)
//P           .put("com.brivinix.app.account.vm.InviteFriendsRecordViewModel", (javax.inject.Provider) inviteFriendsRecordViewModelProvider)
//P           .put("com.brivinix.app.account.vm.InviteFriendsViewModel", (javax.inject.Provider) inviteFriendsViewModelProvider)
//P           .put("com.brivinix.app.account.vm.LanguageSettingViewModel", (javax.inject.Provider) languageSettingViewModelProvider)
//P           .put("com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryProductListViewModel",
//P           (javax.inject.Provider) localWarehouseCategoryProductListViewModelProvider).put("com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryViewModel", (javax.inject.Provider) localWarehouseCategoryViewModelProvider)
//P           .put("com.brivinix.app.home.viewmodel.LocalWarehouseViewModel", (javax.inject.Provider) localWarehouseViewModelProvider)
//P           .put("com.brivinix.app.home.viewmodel.LoginTipViewModel", (javax.inject.Provider) loginTipViewModelProvider)
//P           .put("com.brivinix.app.cart.business.order.vm.LogisticsDetailViewModel", (javax.inject.Provider) logisticsDetailViewModelProvider)
//P           .put("com.brivinix.app.home.ui.lowprice.LowPriceFragmentViewModel", (javax.inject.Provider) lowPriceFragmentViewModelProvider)
//P           .put("com.brivinix.app.vm.MainViewModel", (javax.inject.Provider) mainViewModelProvider).put("com.brivinix.app.MallSiteViewModel", (javax.inject.Provider) mallSiteViewModelProvider)
//P           .put("com.brivinix.app.message.vm.MessageListViewModel", (javax.inject.Provider) messageListViewModelProvider)
//P           .put("com.brivinix.app.message.vm.MessageViewModel", (javax.inject.Provider) messageViewModelProvider)
//P           .put("com.brivinix.app.common.business.address.vm.MyAddressViewModel", (javax.inject.Provider) myAddressViewModelProvider)
//P           .put("com.brivinix.app.account.ui.coupon.MyCouponFragmentViewModel", (javax.inject.Provider) myCouponFragmentViewModelProvider)
//P           .put("com.brivinix.app.common.business.address.vm.NewAddressViewModel", (javax.inject.Provider) newAddressViewModelProvider)
//P           .put("com.brivinix.app.common.business.rating.vm.NicknameDialogFragmentViewModel", (javax.inject.Provider) nicknameDialogFragmentViewModelProvider)
//P           .put("com.brivinix.app.cart.business.order.vm.OrderDetailViewModel", (javax.inject.Provider) orderDetailViewModelProvider)
//P           .put("com.brivinix.app.account.vm.OrderListViewModel", (javax.inject.Provider) orderListViewModelProvider)
//P           .put("com.brivinix.app.cart.business.order.vm.OrderViewModel", (javax.inject.Provider) orderViewModelProvider)
//P           .put("com.brivinix.app.common.business.pay.PayViewModel", (javax.inject.Provider) payViewModelProvider)
//P           .put("com.brivinix.app.account.vm.PlayerSettingViewModel", (javax.inject.Provider) playerSettingViewModelProvider)
//P           .put("com.brivinix.app.home.viewmodel.ProductDetailCouponViewModel", (javax.inject.Provider) productDetailCouponViewModelProvider)
//P           .put("com.brivinix.app.home.viewmodel.ProductDetailsViewModel", (javax.inject.Provider) productDetailsViewModelProvider)
//P           .put("com.brivinix.app.home.business.product.vm.ProductTinyDetailViewModel", (javax.inject.Provider) productTinyDetailViewModelProvider)
//P           .put("com.brivinix.app.common.sku.ProductViewModel", (javax.inject.Provider) productViewModelProvider)
//P           .put("com.brivinix.app.account.ui.recallcoins.RecallCoinsViewModel", (javax.inject.Provider) recallCoinsViewModelProvider)
//P           .put("com.brivinix.app.account.ui.rechargecard.RechargeCardViewModel", (javax.inject.Provider) rechargeCardViewModelProvider)
//P           .put("com.brivinix.app.account.vm.RechargeViewModel", (javax.inject.Provider) rechargeViewModelProvider)
//P           .put("com.brivinix.app.account.vm.RefundListViewModel", (javax.inject.Provider) refundListViewModelProvider)
//P           .put("com.brivinix.app.cart.business.aftersale.vm.RefundReceiptViewModel", (javax.inject.Provider) refundReceiptViewModelProvider)
//P           .put("com.brivinix.app.common.business.search.vm.SearchFragmentViewModel", (javax.inject.Provider) searchFragmentViewModelProvider)
//P           .put("com.brivinix.app.common.business.search.vm.SearchResultViewModel", (javax.inject.Provider) searchResultViewModelProvider)
//P           .put("com.brivinix.app.common.business.search.vm.SearchSuggestViewModel", (javax.inject.Provider) searchSuggestViewModelProvider)
//P           .put("com.brivinix.app.common.vm.ShareViewModel", (javax.inject.Provider) shareViewModelProvider)
//P           .put("com.brivinix.app.common.business.term.TermViewModel", (javax.inject.Provider) termViewModelProvider)
//P           .put("com.brivinix.app.home.ui.topicnew.TopicFragmentViewModel", (javax.inject.Provider) topicFragmentViewModelProvider)
//P           .put("com.brivinix.app.home.ui.topicnew.TopicsNewViewModel", (javax.inject.Provider) topicsNewViewModelProvider)
//P           .put("com.brivinix.app.home.ui.topic.TopicsViewModel", (javax.inject.Provider) topicsViewModelProvider)
//P           .put("com.brivinix.app.account.vm.UserInfoViewModel", (javax.inject.Provider) userInfoViewModelProvider)
//P           .put("com.brivinix.app.common.business.rating.vm.WaitingRatingViewModel", (javax.inject.Provider) waitingRatingViewModelProvider).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Empty, so no view model here is created through an assisted factory.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * These providers are not wrapped in DoubleCheck, so every get() constructs a new ViewModel
     * and this component never caches one. Each id must match both its case in
     * SwitchingProvider.get and the map entry that points at its field. For example, id 7 is
//P      * cartViewModelProvider2, case 7 and the common.manager key.
     */
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Every provider below is a bare SwitchingProvider, so nothing in this component is cached.
      // Ids 0 through 58 are used except 48, and each id is used once.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.afterSaleDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.afterSaleSelectAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.areaSelectDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bottomCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      // Id 7 builds the common.manager CartViewModel, and id 6 the cart.business one. Swapping the
      // two fields would hand each map key the other class's provider.
      this.cartViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.chooseReturnProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      // LanleLia sits at id 9 between the cart and filter ids. Its id only has to match case 9 in
      // get().
      this.lanleLiaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
       this.commonFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.discoveryCategoryDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.discoveryChildViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.discoveryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.flashSaleFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.flashSaleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.homeProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.iMChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.inviteFriendsRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.inviteFriendsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.languageSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.localWarehouseCategoryProductListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.localWarehouseCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.localWarehouseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.loginTipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.logisticsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.lowPriceFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.mallSiteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.messageListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.myAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
       this.myCouponFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.newAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
       this.nicknameDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.orderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.orderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.payViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.playerSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.productDetailCouponViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.productDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.productTinyDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.productViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
       this.recallCoinsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.rechargeCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.rechargeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.refundListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
//P       this.refundReceiptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
       this.searchFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
       this.searchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
       this.searchSuggestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.shareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.termViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.topicFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.topicsNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.topicsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
       this.userInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
       this.waitingRatingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
    }

    public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // savedStateHandle is stored before initialize, although the providers read it only when
      // get() runs.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Same dispatch scheme as the singleton SwitchingProvider, but nothing wraps these instances.
     * Every get() runs the constructor for its case and returns a new view model.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ActivityRetainedComponentImpl activityRetainedCImpl;

      public final ViewModelComponentImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl,
          ViewModelComponentImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Apart from ApiClient.create calls, whose results depend on ApiClient, dependencies come
        // from singletonCImpl's memoized providers. Inline wrappers such as UserApiClient,
        // InviteRepositoryImpl, MarketingApiClient and ProductRepositoryImpl are constructed again
        // on each call.
        switch (id) {
          case 0: // com.brivinix.app.account.vm.AccountViewModel
          // This version's AccountViewModel takes the account service (id 19), the addresses over
          // UserApi (id 16), the order preview service and the app repository (id 10).
          return (T) new AccountViewModel(singletonCImpl.accountApiProvider.get(), new UserApiClient(singletonCImpl.userApiProvider.get()),
              singletonCImpl.apiClientProvider.get().create(OrderPreviewApi.class), singletonCImpl.appRepositoryProvider.get());

          case 1: // com.brivinix.app.cart.business.aftersale.vm.AfterSaleDetailViewModel
          // Takes the OrderRepository singleton, id 20.
          return (T) new AfterSaleDetailViewModel(singletonCImpl.orderRepositoryProvider.get());

          case 2: // com.brivinix.app.cart.business.aftersale.vm.AfterSaleSelectAccountViewModel
          // Takes OrderService directly, while AfterSaleDetailViewModel takes OrderRepository. Both
          // end on the same OrderService singleton, id 21, since id 20 wraps it.
          return (T) new AfterSaleSelectAccountViewModel(singletonCImpl.orderApiProvider.get());

          case 3: // com.brivinix.app.common.business.address.vm.AreaSelectDialogFragmentViewModel
          // A new UserApiClient wraps the shared UserApi for this view model alone. Ids 31, 33 and
          // 34 do the same, so the address and nickname view models each hold their own wrapper.
          return (T) new AreaSelectDialogFragmentViewModel(new UserApiClient(singletonCImpl.userApiProvider.get()));

          case 4: // com.brivinix.app.account.vm.BannerViewModel
          // BannerViewModel is built on the MallApi singleton, id 10.
          return (T) new BannerViewModel(singletonCImpl.appRepositoryProvider.get());

          case 5: // com.brivinix.app.home.ui.lowprice.cart.BottomCartViewModel
          // BottomCartViewModel gets a repository.CartRepository straight from ApiClient.create,
          // not the CartApi of id 24.
          return (T) new BottomCartViewModel(singletonCImpl.apiClientProvider.get().create(repository.CartRepository.class));

          case 6: // com.brivinix.app.cart.business.cart.vm.CartViewModel
          // This is the cart.business CartViewModel, which is built on CartApi. Case 7 is the
          // common.manager class of the same simple name, built on MallApi.
          return (T) new CartViewModel(singletonCImpl.cartApiProvider.get());

          case 7: // com.brivinix.app.common.manager.CartViewModel
          return (T) new com.brivinix.app.common.manager.CartViewModel(singletonCImpl.appRepositoryProvider.get());

          case 8: // com.brivinix.app.cart.business.aftersale.vm.ChooseReturnProductViewModel
          // ChooseReturnProductViewModel is built on MallApi, not on the order bindings that the
          // other after-sale view models use.
          return (T) new ChooseReturnProductViewModel(singletonCImpl.appRepositoryProvider.get());

          case 9: // com.brivinix.app.account.ui.lanlelia.LanleLiaViewModel
          // LanleLiaViewModel takes the PayRepository singleton, id 25.
          return (T) new LanleLiaViewModel(singletonCImpl.walletRepositoryProvider.get());

           case 10: // com.brivinix.app.common.business.search.ui.viewmodel.CommonFilterViewModel
           // The filter view model shares the network.api.SearchApi of id 27 with the search view
           // models.
           return (T) new CommonFilterViewModel(singletonCImpl.searchRepositoryProvider.get());

          case 11: // com.brivinix.app.discovery.business.category.vm.DiscoveryCategoryDetailViewModel
          // The category detail and child view models receive the same DiscoveryRepository
          // instance.
          return (T) new DiscoveryCategoryDetailViewModel(singletonCImpl.discoveryRepositoryProvider.get());

          case 12: // com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel
          return (T) new DiscoveryChildViewModel(singletonCImpl.discoveryRepositoryProvider.get());

          case 13: // com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel
          // DiscoveryViewModel takes two singletons: the discovery repository and the search API
          // of id 27.
          return (T) new DiscoveryViewModel(singletonCImpl.discoveryRepositoryProvider.get(), singletonCImpl.searchRepositoryProvider.get());

          case 14: // com.brivinix.app.home.business.flash.vm.FlashSaleFragmentViewModel
          // Both flash-sale cases read the FlashSaleRepository cached for id 31.
          return (T) new FlashSaleFragmentViewModel(singletonCImpl.flashSaleServiceProvider.get());

          case 15: // com.brivinix.app.home.business.flash.vm.FlashSaleViewModel
          return (T) new FlashSaleViewModel(singletonCImpl.flashSaleServiceProvider.get());

          case 16: // com.brivinix.app.home.viewmodel.HomeProductViewModel
          // HomeProductViewModel combines MallApi (id 10) with the search API (id 27).
          return (T) new HomeProductViewModel(singletonCImpl.appRepositoryProvider.get(), singletonCImpl.searchRepositoryProvider.get());

          case 17: // com.brivinix.app.message.vm.IMChatViewModel
          // IMChatViewModel takes only the Application, obtained from the stored
          // ApplicationContextModule. It receives no network binding from this component.
          return (T) new IMChatViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 18: // com.brivinix.app.account.vm.InviteFriendsRecordViewModel
          // Each InviteFriendsRecordViewModel gets a new InviteRepositoryImpl over an InviteApi
          // from ApiClient.create. Case 19 builds a separate one, so the two invite view models do
          // not share a repository object.
          return (T) new InviteFriendsRecordViewModel(new app.account.service2.InviteRepositoryImpl(singletonCImpl.apiClientProvider.get().create(InviteApi.class)));

          case 19: // com.brivinix.app.account.vm.InviteFriendsViewModel
          // Same construction as case 18, with a separate InviteRepositoryImpl for this view
          // model.
          return (T) new InviteFriendsViewModel(new app.account.service2.InviteRepositoryImpl(singletonCImpl.apiClientProvider.get().create(InviteApi.class)));

          case 20: // com.brivinix.app.account.vm.LanguageSettingViewModel
          // LanguageSettingViewModel is built on MallApi.
          return (T) new LanguageSettingViewModel(singletonCImpl.appRepositoryProvider.get());

          case 21: // com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryProductListViewModel
          // The product-list view model gets only the local-warehouse repository, id 34.
          return (T) new LocalWarehouseCategoryProductListViewModel(singletonCImpl.localWarehouseRepositoryProvider.get());

          case 22: // com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryViewModel
          // LocalWarehouseCategoryViewModel takes the local-warehouse repository plus the search
          // API of id 27.
          return (T) new LocalWarehouseCategoryViewModel(singletonCImpl.localWarehouseRepositoryProvider.get(), singletonCImpl.searchRepositoryProvider.get());

          case 23: // com.brivinix.app.home.viewmodel.LocalWarehouseViewModel
          // LocalWarehouseViewModel takes three inputs: MallApi, the memoized
          // network.api.SearchApi, and a repository.SearchRepository requested from the client for
          // this call.
          return (T) new LocalWarehouseViewModel(singletonCImpl.appRepositoryProvider.get(), singletonCImpl.searchRepositoryProvider.get(), singletonCImpl.apiClientProvider.get().create(repository.SearchRepository.class));

          case 24: // com.brivinix.app.home.viewmodel.LoginTipViewModel
          // LoginTipViewModel is built on MallApi.
          return (T) new LoginTipViewModel(singletonCImpl.appRepositoryProvider.get());

          case 25: // com.brivinix.app.cart.business.order.vm.LogisticsDetailViewModel
          // LogisticsDetailViewModel receives the cached LogisticsService of id 36.
          return (T) new LogisticsDetailViewModel(singletonCImpl.logisticsApiProvider.get());

          case 26: // com.brivinix.app.home.ui.lowprice.LowPriceFragmentViewModel
          // Gets the component's SavedStateHandle, a SearchRepository requested from the client,
          // and the memoized product observer of id 47. Ids 54, 55 and 56 take the same three
          // kinds of argument.
          return (T) new LowPriceFragmentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.apiClientProvider.get().create(repository.SearchRepository.class),
              singletonCImpl.productObserverApiProvider.get());

          case 27: // com.brivinix.app.vm.MainViewModel
          // Takes UserApi directly, without the UserApiClient wrapper that the address-related
          // view models receive.
          return (T) new MainViewModel(singletonCImpl.userApiProvider.get());

          case 28: // com.brivinix.app.MallSiteViewModel
          // MallSiteViewModel lives in this class's own package, which is why its map key is
          // com.brivinix.app.MallSiteViewModel and it needs no import.
          return (T) new MallSiteViewModel(singletonCImpl.appRepositoryProvider.get());

          case 29: // com.brivinix.app.message.vm.MessageListViewModel
          // Both message view models read the same MessageApi, id 38.
          return (T) new MessageListViewModel(singletonCImpl.messageApiProvider.get());

          case 30: // com.brivinix.app.message.vm.MessageViewModel
          return (T) new MessageViewModel(singletonCImpl.messageApiProvider.get());

          case 31: // com.brivinix.app.common.business.address.vm.MyAddressViewModel
          // Another new UserApiClient over the shared UserApi.
          return (T) new MyAddressViewModel(new UserApiClient(singletonCImpl.userApiProvider.get()));

          case 32: // com.brivinix.app.account.ui.coupon.MyCouponFragmentViewModel
          // Gets the coupon counts (id 41) and the coupon lists (id 42), two singletons on two
          // different APIs.
          return (T) new MyCouponFragmentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.couponRepositoryProvider.get(),
              singletonCImpl.couponApiProvider.get());

          case 33: // com.brivinix.app.common.business.address.vm.NewAddressViewModel
          // Same wrapper pattern as ids 3 and 31.
          return (T) new NewAddressViewModel(new UserApiClient(singletonCImpl.userApiProvider.get()));

           case 34: // com.brivinix.app.common.business.rating.vm.NicknameDialogFragmentViewModel
           // The nickname dialog's view model also gets its own UserApiClient.
           return (T) new NicknameDialogFragmentViewModel(new UserApiClient(singletonCImpl.userApiProvider.get()));

          case 35: // com.brivinix.app.cart.business.order.vm.OrderDetailViewModel
          // OrderDetailViewModel reads OrderService directly. This is the same singleton that id
          // 20 wraps.
          return (T) new OrderDetailViewModel(singletonCImpl.orderApiProvider.get());

          case 36: // com.brivinix.app.account.vm.OrderListViewModel
          // OrderListViewModel reads OrderRepository, sharing it with ids 1, 37 and 47.
          return (T) new OrderListViewModel(singletonCImpl.orderRepositoryProvider.get());

          case 37: // com.brivinix.app.cart.business.order.vm.OrderViewModel
          // OrderViewModel combines OrderRepository, MallApi and the Application, which is read
          // from the stored module at construction.
          return (T) new OrderViewModel(singletonCImpl.orderRepositoryProvider.get(), singletonCImpl.appRepositoryProvider.get(),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 38: // com.brivinix.app.common.business.pay.PayViewModel
          // PayViewModel takes the PayRepository singleton, id 25.
          return (T) new PayViewModel(singletonCImpl.walletRepositoryProvider.get());

          case 39: // com.brivinix.app.account.vm.PlayerSettingViewModel
          // PlayerSettingViewModel has no constructor dependencies, so its case reads nothing from
          // the other components.
          return (T) new PlayerSettingViewModel();

          case 40: // com.brivinix.app.home.viewmodel.ProductDetailCouponViewModel
          // Each call builds a new MarketingApiClient over an app.api.CouponApi from the client.
          // This is a different CouponApi type from the network.api.CouponApi of id 42.
          return (T) new ProductDetailCouponViewModel(viewModelCImpl.savedStateHandle, new app.remote.MarketingApiClient(singletonCImpl.apiClientProvider.get().create(app.api.CouponApi.class)));

          case 41: // com.brivinix.app.home.viewmodel.ProductDetailsViewModel
          // The repository is a new preload.ProductRepositoryImpl over a service.ProductService
          // from the client, not the ProductApi of id 46.
          return (T) new ProductDetailsViewModel(viewModelCImpl.savedStateHandle, new preload.ProductRepositoryImpl(singletonCImpl.apiClientProvider.get().create(service.ProductService.class)));

          case 42: // com.brivinix.app.home.business.product.vm.ProductTinyDetailViewModel
          // ProductTinyDetailViewModel gets a repository.SearchRepository through create on the
          // shared client.
          return (T) new ProductTinyDetailViewModel(singletonCImpl.apiClientProvider.get().create(repository.SearchRepository.class));

          case 43: // com.brivinix.app.common.sku.ProductViewModel
          // ProductViewModel uses the ProductApi singleton, id 46.
          return (T) new ProductViewModel(singletonCImpl.productApiProvider.get());

          case 44: // com.brivinix.app.account.ui.recallcoins.RecallCoinsViewModel
          // RecallCoinsViewModel takes the PayRepository and the search API, both singletons.
          return (T) new RecallCoinsViewModel(singletonCImpl.walletRepositoryProvider.get(), singletonCImpl.searchRepositoryProvider.get());

          case 45: // com.brivinix.app.account.ui.rechargecard.RechargeCardViewModel
          // RechargeCardViewModel is built on the PayRepository singleton.
          return (T) new RechargeCardViewModel(singletonCImpl.walletRepositoryProvider.get());

          case 46: // com.brivinix.app.account.vm.RechargeViewModel
          // RechargeViewModel is built on MallApi rather than on the pay bindings.
          return (T) new RechargeViewModel(singletonCImpl.appRepositoryProvider.get());

          case 47: // com.brivinix.app.account.vm.RefundListViewModel
          // RefundListViewModel reads OrderRepository.
          return (T) new RefundListViewModel(singletonCImpl.orderRepositoryProvider.get());

//P           case 48: // com.brivinix.app.cart.business.aftersale.vm.RefundReceiptViewModel
//P           return (T) new RefundReceiptViewModel(singletonCImpl.walletRepositoryProvider.get());

           case 49: // com.brivinix.app.common.business.search.vm.SearchFragmentViewModel
           // Built on the search API of id 27.
           return (T) new SearchFragmentViewModel(singletonCImpl.searchRepositoryProvider.get());

           case 50: // com.brivinix.app.common.business.search.vm.SearchResultViewModel
           // Takes the coupon service (app.api.CouponApi) directly, for the coupon banner.
           return (T) new SearchResultViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.searchRepositoryProvider.get(), singletonCImpl.apiClientProvider.get().create(app.api.CouponApi.class));

           case 51: // com.brivinix.app.common.business.search.vm.SearchSuggestViewModel
           // Built on the same search API as ids 49 and 50.
           return (T) new SearchSuggestViewModel(singletonCImpl.searchRepositoryProvider.get());

          case 52: // com.brivinix.app.common.vm.ShareViewModel
          // ShareViewModel is built on MallApi.
          return (T) new ShareViewModel(singletonCImpl.appRepositoryProvider.get());

          case 53: // com.brivinix.app.common.business.term.TermViewModel
          // TermViewModel is built on MallApi.
          return (T) new TermViewModel(singletonCImpl.appRepositoryProvider.get());

          case 54: // com.brivinix.app.home.ui.topicnew.TopicFragmentViewModel
          // Same argument shape as LowPriceFragmentViewModel: saved state, a SearchRepository from
          // the client, and the id 47 observer.
          return (T) new TopicFragmentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.apiClientProvider.get().create(repository.SearchRepository.class),
              singletonCImpl.productObserverApiProvider.get());

          case 55: // com.brivinix.app.home.ui.topicnew.TopicsNewViewModel
          // TopicsNewViewModel repeats that shape with its own SearchRepository request.
          return (T) new TopicsNewViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.apiClientProvider.get().create(repository.SearchRepository.class), singletonCImpl.productObserverApiProvider.get());

          case 56: // com.brivinix.app.home.ui.topic.TopicsViewModel
          // TopicsViewModel takes the same three kinds of argument as ids 26, 54 and 55.
          return (T) new TopicsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.apiClientProvider.get().create(repository.SearchRepository.class), singletonCImpl.productObserverApiProvider.get());

          case 57: // com.brivinix.app.account.vm.UserInfoViewModel
          // Takes UserApi and HomeApi directly, alongside the repository that wraps HomeApi and
          // the account service (ids 10 and 19).
          return (T) new UserInfoViewModel(singletonCImpl.userApiProvider.get(), singletonCImpl.appApiProvider.get(),
              singletonCImpl.appRepositoryProvider.get(), singletonCImpl.accountApiProvider.get());

           case 58: // com.brivinix.app.common.business.rating.vm.WaitingRatingViewModel
           // WaitingRatingViewModel shares the ProductApi singleton with ProductViewModel, id 43.
           return (T) new WaitingRatingViewModel(singletonCImpl.productApiProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. Inject methods with empty bodies set nothing on their screen. The
   * others delegate to a memberInject helper, which assigns objects built on this component's
   * Activity.
   */
  public static final class ActivityComponentImpl extends AppComponents.ActivityC {
    public final ActivityComponentImpl activityCImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * The Activity supplied to the builder. FloatCartManager, PayManager, PermissionManager and
     * the fragment PopupBoxDialog are all constructed around it.
     */
    public final Activity activity;

    /**
     * An empty body returns without touching the activity. Adding an injected field to this screen
     * would require code here.
     */
    @Override
    public void injectAfterSaleDetailActivity(AfterSaleDetailActivity arg0) {
    }

    @Override
    public void injectChooseReturnProductActivity(ChooseReturnProductActivity arg0) {
    }

    @Override
    public void inject(LaunchActivity arg0) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // A new view-component builder per call, carrying this activity component as parent.
      return new ViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectSearchActivity(SearchActivity arg0) {
    }

    @Override
    public void injectLocalWarehouseActivity(LocalWarehouseActivity arg0) {
      // Delegates to the member injector so the FloatCartManager is created for this call only.
      memberInjectLocalWarehouseActivity(arg0);
    }

    @Override
    public void inject(PlayerSettingActivity arg0) {
    }

    @Override
    public void inject(MyOrderActivity arg0) {
    }

    @Override
    public void injectIMChatActivity(IMChatActivity arg0) {
    }

    @Override
    public void inject(AccountRechargeActivity arg0) {
      // AccountRechargeActivity receives a new PayManager built on this component's activity.
      memberInjectAccountRechargeActivity(arg0);
    }

    @Override
    public void injectOrderTogetherActivity(OrderTogetherActivity arg0) {
    }

    @Override
    public void injectAfterSaleSelectAccountActivity(AfterSaleSelectAccountActivity arg0) {
    }

    @Override
    public void inject(PayManagerActivity arg0) {
    }

    @Override
    public void injectActivity(InviteFriendsRecordActivity arg0) {
    }

    @Override
    public void injectReceiptActivity(ReceiptActivity arg0) {
    }

    @Override
    public void injectPaySuccessActivity(PaySuccessActivity arg0) {
    }

    @Override
    public void inject(BrowserHistoryActivity arg0) {
    }

    @Override
    public void inject(RecallCoinsActivity arg0) {
      // RecallCoinsActivity gets a new FloatCartManager through its helper.
      memberInjectRecallCoinsActivity(arg0);
    }

    @Override
    public void injectMyAddressActivity(MyAddressActivity arg0) {
    }

     @Override
     public void injectWaitingRatingActivity(WaitingRatingActivity arg0) {
     }

    @Override
    public void injectLocalWarehouseCategoryActivity(LocalWarehouseCategoryActivity arg0) {
    }

    @Override
    public void injectFlashSaleActivity(FlashSaleActivity arg0) {
      // FlashSaleActivity gets its own FloatCartManager through its helper.
      memberInjectFlashSaleActivity(arg0);
    }

    @Override
    public void inject(MainActivity arg0) {
    }

    @Override
    public void injectNewAddressActivity(NewAddressActivity arg0) {
    }

    @Override
    public void injectCheckoutCounterDialog(CheckoutCounterDialog arg0) {
      // CheckoutCounterDialog is injected through the activity component, so its PayManager is
      // built on this component's Activity.
      memberInjectCheckoutCounterDialog(arg0);
    }

    @Override
    public void inject(BindUpdateNotifyMethodActivity arg0) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the view-model key set with a new ViewModelComponentBuilder. The builder later
      // creates a ViewModelComponentImpl whose map supplies providers for the keyed classes.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void injectDiscoveryCategoryDetailActivity(DiscoveryCategoryDetailActivity arg0) {
    }

    @Override
    public void injectActivity(MyCouponActivity arg0) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call; the caller must set both the SavedStateHandle and the
      // ViewModelLifecycle before build().
      return new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public void injectLowPriceActivity(LowPriceActivity arg0) {
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments built from this builder keep this activity component as parent. That link is how
      // fragment injection reaches newBusinessHelper and activity.
      return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void inject(GiftCardActivity arg0) {
    }

    @Override
    public void inject(RechargeCardActivity arg0) {
    }

     @Override
     public void injectSearchResultActivity(SearchResultActivity arg0) {
       // SearchResultActivity gets a new FloatCartManager through its members injector.
       memberInjectSearchResultActivity(arg0);
     }

    /**
     * Returns a new FloatCartManager on every call, built on this component's activity.
     * FlashSaleActivity, LocalWarehouseActivity, RecallCoinsActivity, SearchResultActivity,
     * TopicsActivity and TopicsNewActivity each get their own in floatCartViewManager.
     */
    public final FloatCartManager newCommonManager() {
      return new FloatCartManager(activity);
    }

    @Override
    public void inject(MessageNotificationActivity arg0) {
    }

    @CanIgnoreReturnValue
    public final AccountRechargeActivity memberInjectAccountRechargeActivity(
        AccountRechargeActivity instance) {
      // Assigns through the members injector. The PayManager is new for this injection.
      account.ui.AccountRechargeActivity_MembersInjector.injectPayManager(instance, newSessionHelper());
      return instance;
    }

    @Override
    public void inject(UserInfoActivity arg0) {
    }

    @CanIgnoreReturnValue
    public final CheckoutCounterDialog memberInjectCheckoutCounterDialog(
        CheckoutCounterDialog instance) {
      // Also a new PayManager, on the same Activity field that the recharge and order-confirm
      // screens use.
      app.pay.dialog.CheckoutCounterDialogMembersInjector.injectPayManager(instance, newSessionHelper());
      return instance;
    }

    @Override
    public void injectActivity(LanleLiaActivity arg0) {
    }

    @CanIgnoreReturnValue
    public final FlashSaleActivity memberInjectFlashSaleActivity(FlashSaleActivity instance) {
      // Direct field write. The manager belongs to this FlashSaleActivity alone.
      instance.floatCartViewManager = newCommonManager();
      return instance;
    }

    @Override
    public void inject(LoginActivity arg0) {
    }

    @CanIgnoreReturnValue
    public final LocalWarehouseActivity memberInjectLocalWarehouseActivity(
        LocalWarehouseActivity instance) {
      // Direct field write, with a new manager for this activity.
      instance.floatCartViewManager = newCommonManager();
      return instance;
    }

    @Override
    public void inject(TopicsNewActivity arg0) {
      // Routes to the helper that injects the float cart manager through the TopicsNewActivity
      // members injector.
      memberInjectTopicsNewActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final MessageListActivity memberInjectMessageListActivity(MessageListActivity instance) {
      // MessageListActivity's permission manager is a new PermissionManager built on this
      // activity.
      app.message.list.MessageListActivityMembersInjector.injectPermissionManager(instance, newBusinessHelper());
      return instance;
    }

    @Override
    public void injectOrderDetailActivity(OrderDetailActivity arg0) {
    }

    @CanIgnoreReturnValue
    public final OrderConfirmActivity memberInjectOrderConfirmActivity(OrderConfirmActivity instance) {
      // Direct field assignment. AccountRechargeActivity and CheckoutCounterDialog get theirs
      // through members injectors instead; in all three cases the PayManager is new for each
      // injection.
      instance.payManager = newSessionHelper();
      return instance;
    }

    @Override
    public void inject(AccountSettingActivity arg0) {
    }

    @CanIgnoreReturnValue
    public final ProductDetailsActivity memberInjectProductDetailsActivity(
        ProductDetailsActivity instance) {
      // ProductDetailsActivity receives a new PermissionManager through its members injector.
      productdetails.ProductDetailsActivityMembersInjector.injectPermissionManager(instance, newBusinessHelper());
      return instance;
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
    }

    @CanIgnoreReturnValue
    public final RecallCoinsActivity memberInjectRecallCoinsActivity(RecallCoinsActivity instance) {
      // RecallCoinsActivity takes its manager through a setter instead of a field.
      instance.setFloatCartViewManager(newCommonManager());
      return instance;
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Must name the same classes as the keys of ViewModelComponentImpl.getHiltViewModelMap.
      // MallSiteViewModel's entry comes from its key module instead of getName(). ImmutableSet.of
      // drops duplicates silently, so a repeated name would go unnoticed here.
      return ImmutableSet.of(IMChatViewModel.class.getName(), MainViewModel.class.getName(),
          TopicFragmentViewModel.class.getName(), TopicsNewViewModel.class.getName(), TopicsViewModel.class.getName(),
          MallSiteViewModelHiltModules.ViewModelKeyModule.provideKey(), MessageListViewModel.class.getName(),
          MessageViewModel.class.getName(), AccountViewModel.class.getName(), BannerViewModel.class.getName(), CartViewModel.class.getName(), com.brivinix.app.common.manager.CartViewModel.class.getName(),
          ChooseReturnProductViewModel.class.getName(), LanguageSettingViewModel.class.getName(), LoginTipViewModel.class.getName(),
          BottomCartViewModel.class.getName(), LowPriceFragmentViewModel.class.getName(),
          PlayerSettingViewModel.class.getName(), RechargeViewModel.class.getName(), ShareViewModel.class.getName(), TermViewModel.class.getName(),
          HomeProductViewModel.class.getName(), MyCouponFragmentViewModel.class.getName(), RecallCoinsViewModel.class.getName(),
          UserInfoViewModel.class.getName(), InviteFriendsRecordViewModel.class.getName(), InviteFriendsViewModel.class.getName(),
          RechargeCardViewModel.class.getName(),
          LocalWarehouseCategoryProductListViewModel.class.getName(), LocalWarehouseCategoryViewModel.class.getName(),
          LocalWarehouseViewModel.class.getName(),
          DiscoveryCategoryDetailViewModel.class.getName(), DiscoveryChildViewModel.class.getName(), DiscoveryViewModel.class.getName(),
          SearchFragmentViewModel.class.getName(), SearchSuggestViewModel.class.getName(), SearchResultViewModel.class.getName(),
          CommonFilterViewModel.class.getName(), WaitingRatingViewModel.class.getName(), NicknameDialogFragmentViewModel.class.getName(),
          ProductTinyDetailViewModel.class.getName(),
          AreaSelectDialogFragmentViewModel.class.getName(), MyAddressViewModel.class.getName(), NewAddressViewModel.class.getName(),
          FlashSaleFragmentViewModel.class.getName(), FlashSaleViewModel.class.getName(), OrderViewModel.class.getName(),
          OrderDetailViewModel.class.getName(), LogisticsDetailViewModel.class.getName(),
          AfterSaleDetailViewModel.class.getName(), AfterSaleSelectAccountViewModel.class.getName(),
          LanleLiaViewModel.class.getName(), ProductViewModel.class.getName(), PayViewModel.class.getName(),
          OrderListViewModel.class.getName(), RefundListViewModel.class.getName(),
          ProductDetailCouponViewModel.class.getName(), ProductDetailsViewModel.class.getName());
//P       return ImmutableSet.of(accountvm.AccountViewModelKeyProvider.provide(), aftersalevm.AfterSaleDetailViewModelKeyProvider.provide(),
//P           aftersalevm.AfterSaleSelectAccountViewModelKeyProvider.provide(), addressvm.AreaSelectDialogFragmentViewModelKeyProvider.provide(),
//P           accountvm.BannerViewModelKeyProvider.provide(), lowpricecart.BottomCartViewModelKeyProvider.provide(),
//P           new String[]{cartvm.CartViewModelKeyProvider.provide(), commonmanager.CommonCartViewModelKeyProvider.provide(),
//P           aftersalevm.ChooseReturnProductViewModelKeyProvider.provide(), lanlelia.LanleLiaViewModelKeyProvider.provide(),
//P           searchfilter.CommonFilterViewModelKeyProvider.provide(), discoveryvm.DiscoveryCategoryDetailViewModelKeyProvider.provide(),
//P           discoveryvm.DiscoveryChildViewModelKeyProvider.provide(), discoveryvm.DiscoveryViewModelKeyProvider.provide(),
//P           flashvm.FlashSaleFragmentViewModelKeyProvider.provide(), flashvm.FlashSaleViewModelKeyProvider.provide(),
//P           homevm.HomeProductViewModelKeyProvider.provide(), messagevm.IMChatViewModelKeyProvider.provide(),
//P           accountvm.InviteFriendsRecordViewModelKeyProvider.provide(), accountvm.InviteFriendsViewModelKeyProvider.provide(),
//P           accountvm.LanguageSettingViewModelKeyProvider.provide(), localwarehousevm.LocalWarehouseCategoryProductListViewModelKeyProvider.provide(),
//P           localwarehousevm.LocalWarehouseCategoryViewModelKeyProvider.provide(), homevm.LocalWarehouseViewModelKeyProvider.provide(),
//P           homevm.LoginTipViewModelKeyProvider.provide(), ordervm.LogisticsDetailViewModelKeyProvider.provide(),
//P           lowprice.LowPriceFragmentViewModelKeyProvider.provide(), appvm.MainViewModelKeyProvider.provide(),
//P           MallSiteViewModelKeyProvider.provide(), messagevm.MessageListViewModelKeyProvider.provide(),
//P           messagevm.MessageViewModelKeyProvider.provide(), addressvm.MyAddressViewModelKeyProvider.provide(),
//P           coupon.MyCouponFragmentViewModelKeyProvider.provide(), addressvm.NewAddressViewModelKeyProvider.provide(),
//P           ratingvm.NicknameDialogFragmentViewModelKeyProvider.provide(), ordervm.OrderDetailViewModelKeyProvider.provide(),
//P           accountvm.OrderListViewModelKeyProvider.provide(), ordervm.OrderViewModelKeyProvider.provide(),
//P           pay.PayViewModelKeyProvider.provide(), accountvm.PlayerSettingViewModelKeyProvider.provide(),
//P           homevm.ProductDetailCouponViewModelKeyProvider.provide(), homevm.ProductDetailsViewModelKeyProvider.provide(),
//P           producttiny.ProductTinyDetailViewModelKeyProvider.provide(), sku.ProductViewModelKeyProvider.provide(),
//P           recallcoins.RecallCoinsViewModelKeyProvider.provide(), rechargecard.RechargeCardViewModelKeyProvider.provide(),
//P           accountvm.RechargeViewModelKeyProvider.provide(), accountvm.RefundListViewModelKeyProvider.provide(),
//P           aftersalevm.RefundReceiptViewModelKeyProvider.provide(), searchvm.SearchFragmentViewModelKeyProvider.provide(),
//P           searchvm.SearchResultViewModelKeyProvider.provide(), searchvm.SearchSuggestViewModelKeyProvider.provide(),
//P           sharevm.ShareViewModelKeyProvider.provide(), term.TermViewModelKeyProvider.provide(),
//P           topicnew.TopicFragmentViewModelKeyProvider.provide(), topicnew.TopicsNewViewModelKeyProvider.provide(),
//P           topic.TopicsViewModelKeyProvider.provide(), accountvm.UserInfoViewModelKeyProvider.provide(),
//P           ratingvm.WaitingRatingViewModelKeyProvider.provide()});
    }

     @CanIgnoreReturnValue
     public final SearchResultActivity memberInjectSearchResultActivity(SearchResultActivity instance) {
       // New FloatCartManager, set through the SearchResultActivity members injector.
       searchresult.SearchResultActivity_MembersInjector.injectFloatCartViewManager(instance, newCommonManager());
       return instance;
     }

    @Override
    public void injectActivity(InviteFriendsActivity arg0) {
    }

    @CanIgnoreReturnValue
    public final TopicsActivity memberInjectTopicsActivity(TopicsActivity instance) {
      // TopicsActivity gets its manager by direct field write.
      instance.floatCartViewManager = newCommonManager();
      return instance;
    }

    @Override
    public void injectProductTinyDetailActivity(ProductTinyDetailActivity arg0) {
    }

    @CanIgnoreReturnValue
    public final TopicsNewActivity memberInjectTopicsNewActivity(TopicsNewActivity instance) {
      // TopicsNewActivity gets its manager through its members injector.
      topic.TopicsNewActivity_MembersInjector.injectFloatCartViewManager(instance, newCommonManager());
      return instance;
    }

    @Override
    public void injectMessageListActivity(MessageListActivity arg0) {
      // Delegates so that the PermissionManager is created for this call only.
      memberInjectMessageListActivity(arg0);
    }

    /**
     * Returns a new PayManager on this component's activity on each call. Its callers are the
     * recharge, checkout-counter and order-confirm injections.
     */
    public final PayManager newSessionHelper() {
      return new PayManager(activity);
    }

    @Override
    public void injectCartSinglePageActivity(CartSinglePageActivity arg0) {
    }

    /**
     * Returns a new PermissionManager per call. MessageListActivity, ProductDetailsActivity and
     * SKUDialogFragment each receive their own.
     */
    public final PermissionManager newBusinessHelper() {
      return new PermissionManager(activity);
    }

    @Override
    public void inject(LanguageSettingActivity arg0) {
    }

    @Override
    public void inject(TopicsActivity arg0) {
      // Routes to the helper that gives TopicsActivity its own FloatCartManager.
      memberInjectTopicsActivity(arg0);
    }

    @Override
    public void inject(OPTVerifyActivity arg0) {
    }

    @Override
    public void injectProductDetailsActivity(ProductDetailsActivity arg0) {
      // Routes to the helper that injects a PermissionManager.
      memberInjectProductDetailsActivity(arg0);
    }

    @Override
    public void inject(AccountSecurityActivity arg0) {
    }

    @Override
    public void injectOrderConfirmActivity(OrderConfirmActivity arg0) {
      // Routes to the helper that sets payManager.
      memberInjectOrderConfirmActivity(arg0);
    }

    @Override
    public void injectLogisticsDetailActivity(LogisticsDetailActivity arg0) {
    }

    public ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // No providers are initialized in this component. Everything it hands out is created on
      // demand in the helper methods.
      this.activity = activityParam;
    }
  }

  /**
   * Holds parent references only and adds no bindings.
   */
  public static final class ViewComponentImpl extends AppComponents.ViewC {
    public final ViewComponentImpl viewComponentImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public ViewComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-fragment component. It reuses its activity component for anything tied to the Activity.
   */
  public static final class FragmentComponentImpl extends AppComponents.FragmentC {
    public final FragmentComponentImpl fragmentCImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    /**
     * An empty body, so AccountFragment gets nothing assigned here.
     */
    @Override
    public void inject(AccountFragment arg0) {
    }

    @Override
    public void inject(OrderListFragment arg0) {
    }

    @Override
    public void inject(RefundOrderFragment arg0) {
    }

    @Override
    public void injectFragment(MyCouponFragment arg0) {
    }

//P     @Override
//P     public void injectFlashSaleFragment(FlashSaleFragment arg0) {
//P     }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      // Routes to the helper that sets HomeFragment's popup field.
      memberInjectHomeFragment(arg0);
    }

//P     @Override
//P     public void injectFilterDialog(FilterDialog arg0) {
//P     }

//P     @Override
//P     public void injectOrderFragment(OrderFragment arg0) {
//P     }

//P     @Override
//P     public void injectFilterFragment(FilterFragment arg0) {
//P     }

//P     @Override
//P     public void injectReviewFragment(ReviewFragment arg0) {
//P     }

    @Override
    public void injectSKUDialogFragment(SKUDialogFragment arg0) {
      // Routes to the helper that injects a PermissionManager into the SKU dialog.
      memberInjectSKUDialogFragment(arg0);
    }

    @Override
    public void injectProductDetailCouponDialog(com.brivinix.app.home.ui.ProductDetailCouponDialog arg0) {
    }

    @CanIgnoreReturnValue
    public final HomeFragment memberInjectHomeFragment(HomeFragment instance) {
      // The popup field receives a PopupBoxDialog built on the hosting Activity, not on the
      // fragment.
      instance.popupBoxDialog = newPopupBoxManager();
      return instance;
    }

    @CanIgnoreReturnValue
    public final SKUDialogFragment memberInjectSKUDialogFragment(SKUDialogFragment instance) {
      // Asks the activity component for a new PermissionManager, so each SKU dialog injection gets
      // its own manager built on the host Activity.
      app.common.sku.SkuDialogMembersInjector.injectPermissionManager(instance, activityCImpl.newBusinessHelper());
      return instance;
    }

    public final home.popup.PopupBoxDialog newPopupBoxManager() {
      // Uses activityCImpl.activity, so the dialog is constructed with the Activity from this
      // fragment's parent component.
      return new home.popup.PopupBoxDialog(activityCImpl.activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates, so fragment view models use the same key set as the activity, with a new
      // ViewModelComponentBuilder from the activity component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

//P     @Override
//P     public void injectPopupBoxDialog(PopupBoxDialog arg0) {
//P     }

//P     @Override
//P     public void injectPayResultDialog(PayResultDialog arg0) {
//P     }

//P     @Override
//P     public void injectIMChatFragment(IMChatFragment arg0) {
//P     }

//P     @Override
//P     public void injectDiscoveryFragment(DiscoveryFragment arg0) {
//P     }

//P     @Override
//P     public void injectAddressFragment(AddressFragment arg0) {
//P     }

//P     @Override
//P     public void injectLocalWarehouseProductListFragment(LocalWarehouseProductListFragment arg0) {
//P     }

//P     @Override
//P     public void injectLowPriceFragment(LowPriceFragment arg0) {
//P     }

    @Override
    public void injectCartFragment(CartFragment arg0) {
    }

//P     @Override
//P     public void injectMyOrderFragment(MyOrderFragment arg0) {
//P     }

//P     @Override
//P     public void injectMyCouponFragment(MyCouponFragment arg0) {
//P     }

//P     @Override
//P     public void injectSearchFragment(SearchFragment arg0) {
//P     }

//P     @Override
//P     public void injectProductListFragment(ProductListFragment arg0) {
//P     }

//P     @Override
//P     public void injectMineFragment(MineFragment arg0) {
//P     }

    @Override
    public void injectMessageFragment(MessageFragment arg0) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call that carries all four parent levels into the view-with-fragment
      // component.
      return new ViewWithFragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

//P     @Override
//P     public void injectTermDialogFragment(TermDialogFragment arg0) {
//P     }

//P     @Override
//P     public void injectPayMethodFragment(PayMethodFragment arg0) {
//P     }

//P     @Override
//P     public void injectOrderListFragment(OrderListFragment arg0) {
//P     }

//P     @Override
//P     public void injectDiscoveryCategoryFragment(DiscoveryCategoryFragment arg0) {
//P     }

//P     @Override
//P     public void injectAreaSelectDialogFragment(AreaSelectDialogFragment arg0) {
//P     }

//P     @Override
//P     public void injectSearchResultFragment(SearchResultFragment arg0) {
//P     }

//P     @Override
//P     public void injectRefundListFragment(RefundListFragment arg0) {
//P     }

    @Override
    public void inject(TopicNewFragment arg0) {
    }

//P     @Override
//P     public void injectSearchSuggestFragment(SearchSuggestFragment arg0) {
//P     }

//P     @Override
//P     public void injectPayTypeDialog(PayTypeDialog arg0) {
//P     }

    public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        Fragment fragmentParam) {
      // Stores the parent chain. Fragment-level helpers reach the Activity through activityCImpl.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Keeps references up to the fragment component and adds no bindings of its own.
   */
  public static final class ViewWithFragmentComponentImpl extends AppComponents.ViewWithFragmentC {
    public final ViewWithFragmentComponentImpl viewWithFragmentCImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public final FragmentComponentImpl fragmentCImpl;

    public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * The Service must be set before build(). The builder passes it on together with the singleton
   * it was created from.
   */
  public static final class ServiceComponentBuilder implements AppComponents.ServiceC.Builder {
    public Service service;

    public final SingletonComponentImpl singletonCImpl;

    @Override
    public AppComponents.ServiceC build() {
      // Calling build() before service() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonCImpl, service);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // A null Service is rejected here with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    public ServiceComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle must be set before build(), or build()
   * fails.
   */
  public static final class ViewModelComponentBuilder implements AppComponents.ViewModelC.Builder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    @Override
    public AppComponents.ViewModelC build() {
      // Checks both required inputs in turn; the first one missing throws IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The new ViewModelComponentImpl shares the singleton and retained parents this builder was
      // made with.
      return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle, so the view models that read savedStateHandle can rely on it being
      // present.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    public ViewModelComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Requires a View before build().
   */
  public static final class ViewComponentBuilder implements AppComponents.ViewC.Builder {
    public View view;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    @Override
    public AppComponents.ViewC build() {
      // build() without a view throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public ViewComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Same contract as ViewComponentBuilder, with the fragment component added as parent.
   */
  public static final class ViewWithFragmentComponentBuilder implements AppComponents.ViewWithFragmentC.Builder {
    public View view;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public final FragmentComponentImpl fragmentCImpl;

    @Override
    public AppComponents.ViewWithFragmentC build() {
      // A missing view fails here, before any component is built.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Requires a Fragment before build().
   */
  public static final class FragmentComponentBuilder implements AppComponents.FragmentC.Builder {
    public Fragment fragment;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    @Override
    public AppComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was not called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public FragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Requires an Activity. That Activity becomes the base for every manager the activity component
   * creates.
   */
  public static final class ActivityComponentBuilder implements AppComponents.ActivityC.Builder {
    public Activity activity;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // A null Activity is rejected here, so the later PayManager, PermissionManager and
      // FloatCartManager constructions receive a real Activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }

    public ActivityComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Requires a SavedStateHandleHolder before build().
   */
  public static final class ActivityRetainedComponentBuilder implements AppComponents.ActivityRetainedC.Builder {
    public SavedStateHandleHolder savedStateHandleHolder;

    public final SingletonComponentImpl singletonCImpl;

    @Override
    public AppComponents.ActivityRetainedC build() {
      // A missing holder fails here. Otherwise a new retained component is built on the shared
      // singleton.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }
}
