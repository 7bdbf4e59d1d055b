/*
 * Declares the Hilt component tree. A singleton root has service and activity-retained children;
 * activities and view models sit under the retained level, fragments and views under activities,
 * and views-with-fragment under fragments. A parent reaches a child only through two things: a
 * builder module in its modules list, which binds the Hilt builder type to that child's own
 * Builder, and a builder entry point in its interface list, which Hilt's component managers use to
 * fetch that builder. The injector interfaces on a component decide which screens it can inject,
 * and Dagger requires every binding those injections need to exist in that component or in an
 * ancestor.
 */
package com.brivinix.app;


import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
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
  public static abstract class ViewWithFragmentC
      implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extending the Hilt builder type is what lets ViewWithFragmentComponentBuilderModule bind
     * this Builder as a ViewWithFragmentComponentBuilder. The other Builder interfaces below
     * follow the same pattern.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built from ActivityC, so the fragment injectors listed here can use fragment-scoped bindings
   * plus those of every ancestor up to SingletonC. Its builder module and the
   * ViewWithFragmentComponentBuilderEntryPoint together make ViewWithFragmentC its child.
   */
  @Subcomponent(modules = ViewWithFragmentComponentBuilderModule.class)
  @FragmentScoped
  public static abstract class FragmentC
      implements
          app.account.coupon.MyCouponFragmentInjector,
          app.account.order.OrderSkuInjector,
          app.account.order.OrderFragmentInjector,
          app.cart.hilt.CartFragmentComponent,
          app.common.sku.SkuDialogInjector,
          com.brivinix.app.home.ui.ProductDetailCouponDialog_GeneratedInjector,
          // parked until it builds: app.fragment.SheetFragmentInjector,
          // parked until it builds: app.fragment.OverlayFragmentInjector,
          home.HomeFragmentInjector,
          app.message.list.FragmentInjector,
          account.ui.AccountFragmentInjector,
          topic.TopicFragmentComponent,
          dagger.hilt.android.components.FragmentComponent,
          DefaultViewModelFactories.FragmentEntryPoint,
          ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
          GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Built from ActivityC through ViewComponentBuilderModule. It carries no injector beyond the
   * Hilt view component.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC
      implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built from ActivityRetainedC. ViewModelBindingModule adds MallSiteViewModel to the
   * string-keyed view-model map, and HiltViewModelFactory reads that map through
   * ViewModelFactoriesEntryPoint, so each Hilt view model needs its binding module listed here.
   */
  @Subcomponent(modules = {
      dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      MallSiteViewModelHiltModules.ViewModelBindingModule.class})
  @ViewModelScoped
  public static abstract class ViewModelC
      implements dagger.hilt.android.components.ViewModelComponent,
          HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built from ActivityRetainedC. Its two builder modules make FragmentC and ViewC its children,
   * and the wrapped Hilt modules supply activity bindings and the default view-model factory. An
   * activity or dialog can be injected only if its injector interface appears in this list.
   */
  @Subcomponent(modules = {FragmentComponentBuilderModule.class, ViewComponentBuilderModule.class,
      dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class, dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
  @ActivityScoped
  public static abstract class ActivityC
      implements
          account.ui.AccountSettingActivityInjector,
          account.ui.AccountRechargeActivityInjector,
          account.ui.BrowserHistoryActivityInjector,
          account.ui.GiftCardActivityInjector,
          account.ui.OPTVerifyActivityInjector,
          account.ui.PayManagerActivityInjector,
          app.pay.dialog.CheckoutCounterDialogInjector,
          account.ui.AccountSecurityActivityInjector,
          aftersaleinjection.AfterSaleDetailComponent,
          aftersaleinjection.AfterSaleSelectAccountComponent,
          settingdi.BindUpdateNotifyMethodActivityComponent,
          aftersaleinjection.ChooseReturnProductComponent,
          invitefriends.InviteFriendsActivityInjector,
          invitefriends.InviteFriendsRecordActivityInjector,
          settingdi.LanguageSettingActivityComponent,
          orderinjection.LogisticsDetailComponent,
          settingdi.MessageNotificationActivityComponent,
          addressinjection.MyAddressActivityInjector,
          addressinjection.NewAddressActivityInjector,
          orderinjection.OrderDetailComponent,
          orderinjection.OrderTogetherComponent,
          orderinjection.PaySuccessComponent,
          settingdi.PlayerSettingActivityComponent,
          orderinjection.ReceiptComponent,
          rechargecarddi.RechargeCardActivityComponent,
          recallcoinsdi.RecallCoinsActivityComponent,
          lowprice.LowPriceActivityInjector,
          searchinjection.SearchActivityInjector,
          searchinjection.SearchResultActivityInjector,
          ratinginjection.WaitingRatingActivityInjector,
          localwarehouse.LocalWarehouseCategoryActivity_GeneratedInjector,
          discoverycategory.DiscoveryCategoryDetailActivity_GeneratedInjector,
          cartinjection.CartSinglePageComponent,
          appinjection.LaunchActivityInjector,
          appinjection.MainActivityInjector,
          lanlelia.LanleLiaActivityInjector,
          app.account.coupon.MyCouponActivityInjector,
          app.account.order.MyOrderActivityInjector,
          app.injection2.LoginActivityInjector,
          app.injection2.UserInfoActivityInjector,
          flashsale.FlashSaleActivityComponent,
          topic.TopicsNewActivityComponent,
          app.message.list.IMChatActivityInjector,
          topicdi.TopicsActivityComponent,
          app.message.list.MessageListActivityInjector,
          producttinydetail.ProductTinyDetailActivityComponent,
          com.brivinix.app.framework.ui.web.WebActivity_GeneratedInjector,
          orderinjection.OrderConfirmComponent,
          localwarehouse.LocalWarehouseActivityInjector,
          productdetails.ProductDetailsActivityInjector,
          dagger.hilt.android.components.ActivityComponent,
          DefaultViewModelFactories.ActivityEntryPoint,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint,
          GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built from SingletonC. It owns the builders for ActivityC and ViewModelC, so both share its
   * ActivityRetainedScoped bindings. It also takes ViewModelKeyModule, which puts the view-model
   * key into the KeySet one level above the component where the view model itself is bound.
   */
  @Subcomponent(modules = {
      ActivityComponentBuilderModule.class,
      ViewModelComponentBuilderModule.class,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule.class,
      MallSiteViewModelHiltModules.ViewModelKeyModule.class})
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC
      implements dagger.hilt.android.components.ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Built from SingletonC through ServiceComponentBuilderModule. It has no injectors beyond the
   * Hilt service component.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC
      implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(modules = {ActivityRetainedComponentBuilderModule.class,
      ServiceComponentBuilderModule.class, ApplicationContextModule.class,
      dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class})
  @Singleton
  public static abstract class SingletonC
      implements
          app.di.AppApplicationInjector,
          com.brivinix.app.common.utils.PreloadManager.ProductEntryPoint,
          upload.ImUploader.RepositoryComponent,
          in.ApiMetricManager.TrackEntryPoint,
          app.injection.ActionPreloadManager.ActionPreloadProvider,
          FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          dagger.hilt.components.SingletonComponent,
          GeneratedComponent {
  }

  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentComponentBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, whose FragmentComponentBuilderEntryPoint fetches the builder bound here.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentComponentBuilderModule {
    @Binds
    FragmentComponentBuilder bindFragmentComponentBuilder(FragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, whose ViewComponentBuilderEntryPoint fetches the builder bound here.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewComponentBuilderModule {
    @Binds
    ViewComponentBuilder bindViewComponentBuilder(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelComponentBuilderModule {
    @Binds
    ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, whose ActivityComponentBuilderEntryPoint fetches the builder
   * bound here.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityComponentBuilderModule {
    @Binds
    ActivityComponentBuilder bindActivityComponentBuilder(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC, whose ActivityRetainedComponentBuilderEntryPoint fetches the builder
   * bound here.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedComponentBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC, whose ServiceComponentBuilderEntryPoint fetches the builder bound here.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceComponentBuilderModule {
    @Binds
    ServiceComponentBuilder bindServiceComponentBuilder(ServiceC.Builder builder);
  }
}
