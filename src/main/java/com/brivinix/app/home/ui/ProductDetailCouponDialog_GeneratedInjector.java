/*
 * Entry point installed in FragmentComponent, which Hilt_ProductDetailCouponDialog.inject() casts
 * its component to and calls once to fill the dialog's injected members.
 */
package com.brivinix.app.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProductDetailCouponDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductDetailCouponDialog_GeneratedInjector {
  void injectProductDetailCouponDialog(ProductDetailCouponDialog dialog);
}
