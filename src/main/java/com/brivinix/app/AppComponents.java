package com.brivinix.app;

import com.brivinix.app.common.utils.PreloadManager;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.brivinix.app.ActivityComponentBuilder;
import com.brivinix.app.ActivityRetainedComponentBuilder;
import com.brivinix.app.FragmentComponentBuilder;
import com.brivinix.app.ServiceComponentBuilder;
import com.brivinix.app.ViewComponentBuilder;
import com.brivinix.app.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

// Dagger component hierarchy of the application and the modules that bind each subcomponent builder.
public final class AppComponents {
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentComponent
      implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Each builder extends a Hilt builder interface so the component managers can create the child
     * through that interface type, which the matching builder module below binds.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityComponent. Each field-injected fragment needs its injector interface listed
   * here, because the component is cast to that interface and a missing one fails at that cast at
   * runtime. Its only module makes ViewWithFragmentComponent its child, which backs the
   * ViewWithFragmentComponentBuilderEntryPoint it implements.
   */
  @Subcomponent(modules = ViewWithFragmentComponentBuilderModule.class)
  @FragmentScoped
  public static abstract class FragmentComponent
      implements
          account.IAccountEntryPoints,
          app.account.coupon.MyCouponFragmentInjector,
          app.account.order.OrderSkuInjector,
          app.account.order.OrderFragmentInjector,
          profile.ProfileFragmentInjector,
          profile.ProfileEditFragmentInjector,
          collect.CollectFragmentInjector,
          wishlist.WishlistFragmentInjector,
          wishlist.WishlistEditFragmentInjector,
          app.cart.hilt.CartFragmentComponent,
          logistics.LogisticsFragmentInjector,
          invoice.InvoiceFragmentInjector,
          invoice.InvoiceListFragmentInjector,
          refund.RefundFragmentInjector,
          goods.GoodsFragmentInjector,
          app.common.sku.SkuDialogInjector,
          app.fragment.SheetFragmentInjector,
          app.fragment.OverlayFragmentInjector,
          comment.CommentFragmentInjector,
          comment.CommentListFragmentInjector,
          store.StoreFragmentInjector,
          discovery.DiscoveryFragmentInjector,
          discovery.CategoryFragmentInjector,
          section.SectionFragmentInjector,
          promotion.PromotionFragmentInjector,
          rank.RankFragmentInjector,
          home.HomeFragmentInjector,
          channel.ChannelFragmentInjector,
          topic.TopicFragmentComponent,
          im.ConversationFragmentInjector,
          notice.NoticeFragmentInjector,
          share.ShareFragmentInjector,
          com.brivinix.app.FragmentComponent,
          DefaultViewModelFactories.FragmentEntryPoint,
          ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
          GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityComponent for views attached directly to an activity. It is a leaf with no
   * modules.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewComponent
      implements com.brivinix.app.ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedComponent. Each module adds one ViewModel to the map keyed by class
   * name. The matching ViewModelKeyModule must appear in ActivityRetainedComponent's list, so the
   * two lists stay paired entry for entry. Adding a ViewModel to only one list leaves either a key
   * with no constructor or a constructor with no key.
   */
  @Subcomponent(modules = {
      mall.MallViewModelHiltModules.ViewModelBindingModule.class,
      coins.CoinsViewModelHiltModules.ViewModelBindingModule.class,
      coins.CoinsListViewModelHiltModules.ViewModelBindingModule.class,
      bill.BillViewModelHiltModules.ViewModelBindingModule.class,
      mall.MallListViewModelHiltModules.ViewModelBindingModule.class,
      news.NewsViewModelHiltModules.ViewModelBindingModule.class,
      sign.SignViewModelHiltModules.ViewModelBindingModule.class,
      preload.PreloadViewModelHiltModules.ViewModelBindingModule.class,
      coins.CoinsRecordViewModelHiltModules.ViewModelBindingModule.class,
      lanlelia.LanleLiaViewModelHiltModules.ViewModelBindingModule.class,
      voucher.VoucherViewModelHiltModules.ViewModelBindingModule.class,
      giftcard.GiftCardViewModelHiltModules.ViewModelBindingModule.class,
      giftcard.GiftCardListViewModelHiltModules.ViewModelBindingModule.class,
      giftcard.GiftCardDetailViewModelHiltModules.ViewModelBindingModule.class,
      member.MemberViewModelHiltModules.ViewModelBindingModule.class,
      member.MemberLevelViewModelHiltModules.ViewModelBindingModule.class,
      dagger.hilt.android.internal.lifecycle.i_2.class,
      community.CommunityViewModelHiltModules.ViewModelBindingModule.class,
      notification.NotificationViewModelHiltModules.ViewModelBindingModule.class,
      mall.MallDetailViewModelHiltModules.ViewModelBindingModule.class,
      mall.MallSearchViewModelHiltModules.ViewModelBindingModule.class,
      mall.MallFilterViewModelHiltModules.ViewModelBindingModule.class,
      survey.SurveyViewModelHiltModules.ViewModelBindingModule.class,
      survey.SurveyResultViewModelHiltModules.ViewModelBindingModule.class,
      community.CommunityListViewModelHiltModules.ViewModelBindingModule.class,
      community.CommunityDetailViewModelHiltModules.ViewModelBindingModule.class,
      shipping.ShippingViewModelHiltModules.ViewModelBindingModule.class,
      channel.ChannelViewModelHiltModules.ViewModelBindingModule.class,
      splash.SplashViewModelHiltModules.ViewModelBindingModule.class,
      MallSiteViewModelHiltModules.ViewModelBindingModule.class,
      notification.NotificationListViewModelHiltModules.ViewModelBindingModule.class,
      notification.NotificationSettingViewModelHiltModules.ViewModelBindingModule.class,
      bill.BillListViewModelHiltModules.ViewModelBindingModule.class,
      coupon.CouponViewModelHiltModules.ViewModelBindingModule.class,
      bill.BillDetailViewModelHiltModules.ViewModelBindingModule.class,
      guide.GuideViewModelHiltModules.ViewModelBindingModule.class,
      shipping.ShippingListViewModelHiltModules.ViewModelBindingModule.class,
      mall.MallSummaryViewModelHiltModules.ViewModelBindingModule.class,
      shipping.ShippingDetailViewModelHiltModules.ViewModelBindingModule.class,
      evaluate.EvaluateViewModelHiltModules.ViewModelBindingModule.class,
      mall.MallRecordViewModelHiltModules.ViewModelBindingModule.class,
      community.CommunityPostViewModelHiltModules.ViewModelBindingModule.class,
      community.CommunityEditViewModelHiltModules.ViewModelBindingModule.class,
      video.VideoViewModelHiltModules.ViewModelBindingModule.class,
      store.StoreViewModelHiltModules.ViewModelBindingModule.class,
      recallcoins.RecallCoinsViewModelHiltModules.ViewModelBindingModule.class,
      rechargecard.RechargeCardViewModelHiltModules.ViewModelBindingModule.class,
      mall.MallResultViewModelHiltModules.ViewModelBindingModule.class,
      mall.MallPreviewViewModelHiltModules.ViewModelBindingModule.class,
      coins.CoinsExchangeViewModelHiltModules.ViewModelBindingModule.class,
      seller.SellerViewModelHiltModules.ViewModelBindingModule.class,
      seller.SellerListViewModelHiltModules.ViewModelBindingModule.class,
      seller.SellerDetailViewModelHiltModules.ViewModelBindingModule.class,
      bargain.BargainViewModelHiltModules.ViewModelBindingModule.class,
      group.GroupViewModelHiltModules.ViewModelBindingModule.class,
      topics.TopicsViewModelHiltModules.ViewModelBindingModule.class,
      topics.TopicsListViewModelHiltModules.ViewModelBindingModule.class,
      brand.BrandViewModelHiltModules.ViewModelBindingModule.class,
      mall.MallEditViewModelHiltModules.ViewModelBindingModule.class,
      guide.GuideStepViewModelHiltModules.ViewModelBindingModule.class})
  @ViewModelScoped
  public static abstract class ViewModelComponent
      implements com.brivinix.app.ViewModelComponent,
          HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedComponent, and each injected activity's injector interface must be
   * listed here. Its builder modules make FragmentComponent and ViewComponent its children. The
   * FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint it implements return
   * those builders, so each module and its entry point are kept or removed together.
   */
  @Subcomponent(modules = {FragmentComponentBuilderModule.class, ViewComponentBuilderModule.class,
      dagger.hilt.android.internal.modules.f_2.class, dagger.hilt.android.internal.lifecycle.g_2.class})
  @ActivityScoped
  public static abstract class ActivityComponent
      implements
          account.RechargeActivityInjector,
          account.SecurityActivityInjector,
          account.ui.AccountSettingActivityInjector,
          account.ui.BrowserHistoryActivityInjector,
          account.ui.GiftCardActivityInjector,
          account.ui.OPTVerifyActivityInjector,
          account.ui.PayManagerActivityInjector,
          lanlelia.LanleLiaActivityInjector,
          app.account.coupon.MyCouponActivityInjector,
          wallet.WalletActivityInjector,
          wallet.WalletRecordActivityInjector,
          app.account.order.MyOrderActivityInjector,
          recallcoins.RecallCoinsActivityComponent,
          rechargecard.RechargeCardActivityComponent,
          setting.SettingActivityComponent,
          setting.AccountSettingActivityComponent,
          setting.MessageNotificationActivityComponent,
          setting.GeneralSettingActivityComponent,
          app.injection2.LoginActivityInjector,
          app.injection2.UserInfoActivityInjector,
          aftersale.AfterSaleDetailComponent,
          aftersale.AfterSaleSelectAccountComponent,
          aftersale.ChooseReturnProductComponent,
          cart.CartSinglePageComponent,
          checkout.LogisticsDetailComponent,
          checkout.OrderConfirmComponent,
          checkout.OrderDetailComponent,
          checkout.OrderTogetherComponent,
          checkout.CheckoutCounterActivityComponent,
          checkout.ReceiptComponent,
          payment.PaymentActivityInjector,
          payment.PaymentResultActivityInjector,
          cashier.CheckOutCounterDialogInjector,
          address.AddressActivityInjector,
          review.ReviewActivityInjector,
          review.ReviewListActivityInjector,
          feedback.FeedBackActivityInjector,
          search.SearchActivityInjector,
          live.LiveActivityInjector,
          flashsale.FlashSaleActivityComponent,
          product.ProductTinyDetailActivityComponentBuilder,
          home.MainActivityInjector,
          web.WebActivityInjector,
          channel.ChannelActivityInjector,
          brand.BrandActivityInjector,
          topic.TopicsNewActivityComponent,
          app.message.list.IMChatActivityInjector,
          app.message.list.MessageListActivityInjector,
          share.ShareActivityInjector,
          share.SharePosterActivityInjector,
          com.brivinix.app.ActivityComponent,
          DefaultViewModelFactories.ActivityEntryPoint,
          dagger.hilt.android.internal.lifecycle.h_2,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint,
          GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonComponent that outlives configuration changes. It holds the ViewModel key
   * set one level above the map, so the keys can be read before any ViewModelComponent is built.
   * Its builder modules make ActivityComponent and ViewModelComponent its children, and
   * ActivityComponentBuilderEntryPoint depends on the first of them.
   */
  @Subcomponent(modules = {
      mall.MallViewModelHiltModules.ViewModelKeyModule.class,
      coins.CoinsViewModelHiltModules.ViewModelKeyModule.class,
      coins.CoinsListViewModelHiltModules.ViewModelKeyModule.class,
      ActivityComponentBuilderModule.class,
      ViewModelComponentBuilderModule.class,
      bill.BillViewModelHiltModules.ViewModelKeyModule.class,
      mall.MallListViewModelHiltModules.ViewModelKeyModule.class,
      news.NewsViewModelHiltModules.ViewModelKeyModule.class,
      sign.SignViewModelHiltModules.ViewModelKeyModule.class,
      preload.PreloadViewModelHiltModules.ViewModelKeyModule.class,
      coins.CoinsRecordViewModelHiltModules.ViewModelKeyModule.class,
      lanlelia.LanleLiaViewModelHiltModules.ViewModelKeyModule.class,
      voucher.VoucherViewModelHiltModules.ViewModelKeyModule.class,
      giftcard.GiftCardViewModelHiltModules.ViewModelKeyModule.class,
      giftcard.GiftCardListViewModelHiltModules.ViewModelKeyModule.class,
      giftcard.GiftCardDetailViewModelHiltModules.ViewModelKeyModule.class,
      member.MemberViewModelHiltModules.ViewModelKeyModule.class,
      member.MemberLevelViewModelHiltModules.ViewModelKeyModule.class,
      dagger.hilt.android.internal.managers.j_2.class,
      dagger.hilt.android.internal.managers.k_2.class,
      community.CommunityViewModelHiltModules.ViewModelKeyModule.class,
      notification.NotificationViewModelHiltModules.ViewModelKeyModule.class,
      mall.MallDetailViewModelHiltModules.ViewModelKeyModule.class,
      mall.MallSearchViewModelHiltModules.ViewModelKeyModule.class,
      mall.MallFilterViewModelHiltModules.ViewModelKeyModule.class,
      survey.SurveyViewModelHiltModules.ViewModelKeyModule.class,
      survey.SurveyResultViewModelHiltModules.ViewModelKeyModule.class,
      community.CommunityListViewModelHiltModules.ViewModelKeyModule.class,
      community.CommunityDetailViewModelHiltModules.ViewModelKeyModule.class,
      shipping.ShippingViewModelHiltModules.ViewModelKeyModule.class,
      channel.ChannelViewModelHiltModules.ViewModelKeyModule.class,
      splash.SplashViewModelHiltModules.ViewModelKeyModule.class,
      MallSiteViewModelHiltModules.ViewModelKeyModule.class,
      notification.NotificationListViewModelHiltModules.ViewModelKeyModule.class,
      notification.NotificationSettingViewModelHiltModules.ViewModelKeyModule.class,
      bill.BillListViewModelHiltModules.ViewModelKeyModule.class,
      coupon.CouponViewModelHiltModules.ViewModelKeyModule.class,
      bill.BillDetailViewModelHiltModules.ViewModelKeyModule.class,
      guide.GuideViewModelHiltModules.ViewModelKeyModule.class,
      shipping.ShippingListViewModelHiltModules.ViewModelKeyModule.class,
      mall.MallSummaryViewModelHiltModules.ViewModelKeyModule.class,
      shipping.ShippingDetailViewModelHiltModules.ViewModelKeyModule.class,
      evaluate.EvaluateViewModelHiltModules.ViewModelKeyModule.class,
      mall.MallRecordViewModelHiltModules.ViewModelKeyModule.class,
      community.CommunityPostViewModelHiltModules.ViewModelKeyModule.class,
      community.CommunityEditViewModelHiltModules.ViewModelKeyModule.class,
      video.VideoViewModelHiltModules.ViewModelKeyModule.class,
      store.StoreViewModelHiltModules.ViewModelKeyModule.class,
      recallcoins.RecallCoinsViewModelHiltModules.ViewModelKeyModule.class,
      rechargecard.RechargeCardViewModelHiltModules.ViewModelKeyModule.class,
      mall.MallResultViewModelHiltModules.ViewModelKeyModule.class,
      mall.MallPreviewViewModelHiltModules.ViewModelKeyModule.class,
      coins.CoinsExchangeViewModelHiltModules.ViewModelKeyModule.class,
      seller.SellerViewModelHiltModules.ViewModelKeyModule.class,
      seller.SellerListViewModelHiltModules.ViewModelKeyModule.class,
      seller.SellerDetailViewModelHiltModules.ViewModelKeyModule.class,
      bargain.BargainViewModelHiltModules.ViewModelKeyModule.class,
      group.GroupViewModelHiltModules.ViewModelKeyModule.class,
      topics.TopicsViewModelHiltModules.ViewModelKeyModule.class,
      topics.TopicsListViewModelHiltModules.ViewModelKeyModule.class,
      brand.BrandViewModelHiltModules.ViewModelKeyModule.class,
      mall.MallEditViewModelHiltModules.ViewModelKeyModule.class,
      guide.GuideStepViewModelHiltModules.ViewModelKeyModule.class})
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedComponent
      implements com.brivinix.app.ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          dagger.hilt.android.internal.managers.i_2, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonComponent for services. It is a leaf with no modules, reached through the
   * ServiceComponentBuilderEntryPoint on the root.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceComponent
      implements com.brivinix.app.ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component, built once per application by Hilt_AppApplication, which supplies
   * ApplicationContextModule. The entry-point interfaces listed below let code outside injected
   * classes cast the component and pull bindings, as Hilt_AppApplication does with
   * AppApplicationInjector.
   */
  @Component(modules = {appconfig.AppConfigModule.class, ActivityRetainedComponentBuilderModule.class,
      ServiceComponentBuilderModule.class, ApplicationContextModule.class, cache.CacheModule.class,
      tracking.TrackingModule.class, auth.AuthModule.class, database.DatabaseModule.class,
      appinit.AppInitModule.class, dagger.hilt.android.flags.b_2.class, image.ImageModule.class,
      analytics.AnalyticsModule.class, network.NetworkModule.class, auth.AuthRepositoryModule.class,
      push.PushModule.class})
  @Singleton
  public static abstract class SingletonComponent
      implements
          app.di.AppApplicationInjector,
          preload.ActionPreload.Provider,
          PreloadManager.ProductEntryPoint,
          appinit.AppInitEntryPoint,
          firebase.FirebaseInit.InitEntryPoint,
          network.NetworkEntryPoint,
          upload.ImUploader.RepositoryComponent,
          FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          dagger.hilt.android.internal.managers.h_2,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          com.brivinix.app.SingletonComponent,
          GeneratedComponent {
  }

  @Module(subcomponents = ViewWithFragmentComponent.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentComponentBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(ViewWithFragmentComponent.Builder builder);
  }

  /**
   * Listed by ActivityComponent, which makes FragmentComponent its child.
   */
  @Module(subcomponents = FragmentComponent.class)
  @DisableInstallInCheck
  public interface FragmentComponentBuilderModule {
    @Binds
    FragmentComponentBuilder bindFragmentComponentBuilder(FragmentComponent.Builder builder);
  }

  /**
   * Listed by ActivityComponent, which makes ViewComponent its child.
   */
  @Module(subcomponents = ViewComponent.class)
  @DisableInstallInCheck
  public interface ViewComponentBuilderModule {
    @Binds
    ViewComponentBuilder bindViewComponentBuilder(ViewComponent.Builder builder);
  }

  /**
   * Listed by ActivityRetainedComponent, which makes ViewModelComponent its child.
   */
  @Module(subcomponents = ViewModelComponent.class)
  @DisableInstallInCheck
  public interface ViewModelComponentBuilderModule {
    @Binds
    ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelComponent.Builder builder);
  }

  /**
   * Listed by ActivityRetainedComponent, which makes ActivityComponent its child.
   */
  @Module(subcomponents = ActivityComponent.class)
  @DisableInstallInCheck
  public interface ActivityComponentBuilderModule {
    @Binds
    ActivityComponentBuilder bindActivityComponentBuilder(ActivityComponent.Builder builder);
  }

  /**
   * Listed by SingletonComponent, which makes ActivityRetainedComponent its child.
   */
  @Module(subcomponents = ActivityRetainedComponent.class)
  @DisableInstallInCheck
  public interface ActivityRetainedComponentBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(ActivityRetainedComponent.Builder builder);
  }

  /**
   * Listed by SingletonComponent, which makes ServiceComponent its child.
   */
  @Module(subcomponents = ServiceComponent.class)
  @DisableInstallInCheck
  public interface ServiceComponentBuilderModule {
    @Binds
    ServiceComponentBuilder bindServiceComponentBuilder(ServiceComponent.Builder builder);
  }
}
