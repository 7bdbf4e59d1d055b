/*
 * Entry point in the fragment component; BaseHiltFragment.inject casts its component to this
 * interface and calls injectFragment.
 */
package app.account.coupon;

import com.brivinix.app.account.ui.coupon.MyCouponFragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCouponFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyCouponFragmentInjector {
  void injectFragment(MyCouponFragment fragment);
}
