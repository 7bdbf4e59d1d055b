/*
 * Builds a ProductDetailCouponViewModel from a SavedStateHandle provider and a CouponApi provider
 * kept in fields. get draws one value from each and passes them to newInstance, which invokes the
 * view model constructor.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import com.brivinix.app.home.viewmodel.ProductDetailCouponViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import network.api.CouponApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductDetailCouponViewModelFactory implements Factory<ProductDetailCouponViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CouponApi> couponRepositoryProvider;

  public ProductDetailCouponViewModelFactory(Provider<SavedStateHandle> handleProvider,
      Provider<CouponApi> couponRepositoryProvider) {
    this.handleProvider = handleProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public ProductDetailCouponViewModel get() {
    // The handle is obtained first and the coupon API second on every call, and each call builds a
    // separate view model around them.
    return newInstance(handleProvider.get(), couponRepositoryProvider.get());
  }

  public static ProductDetailCouponViewModelFactory create(Provider<SavedStateHandle> handleProvider,
      Provider<CouponApi> couponRepositoryProvider) {
    return new ProductDetailCouponViewModelFactory(handleProvider, couponRepositoryProvider);
  }

  public static ProductDetailCouponViewModel newInstance(SavedStateHandle handle,
      CouponApi couponRepository) {
    // The handle-then-API parameter order matches the constructor.
    return new ProductDetailCouponViewModel(handle, couponRepository);
  }
}
