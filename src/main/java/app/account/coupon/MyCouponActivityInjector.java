package app.account.coupon;

import com.brivinix.app.account.ui.coupon.MyCouponActivity;

import hiltcodegen.OriginatingElement;

import hiltcomponents.ActivityComponent;

import hiltinstall.InstallIn;

import hiltinternal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCouponActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyCouponActivityInjector {
  void injectActivity(MyCouponActivity activity);
}
