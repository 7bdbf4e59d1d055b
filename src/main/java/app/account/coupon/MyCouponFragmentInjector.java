package app.account.coupon;

import com.brivinix.app.account.ui.coupon.MyCouponFragment;

import hiltcodegen.OriginatingElement;

import hiltcomponents.FragmentComponent;

import hiltinstall.InstallIn;

import hiltinternal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCouponFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyCouponFragmentInjector {
  void injectFragment(MyCouponFragment fragment);
}
