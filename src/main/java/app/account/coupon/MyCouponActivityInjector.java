/*
 * Entry point in the activity component: a holder casts its component to this interface and calls
 * injectActivity to inject a MyCouponActivity.
 */
package app.account.coupon;

import com.brivinix.app.account.ui.coupon.MyCouponActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCouponActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyCouponActivityInjector {
  void injectActivity(MyCouponActivity activity);
}
