/*
 * Delivers the product detail coupon view model's key-set string through the Dagger Factory
 * interface. get delegates to the static provideKey, which reads the module's providesKey, and
 * create returns a shared instance from the nested holder.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class ProductDetailCouponKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ProductDetailCouponKeySet create() {
    return ProductDetailCouponKeySetHolder.instance();
  }

  public static String provideKey() {
    // The null check turns a null key into a NullPointerException before it reaches the set.
    return Preconditions.checkNotNullFromProvides(ProductDetailCouponViewModelModule.ProductDetailCouponViewModelKey.providesKey());
  }

  public static final class ProductDetailCouponKeySetHolder {
    public static final ProductDetailCouponKeySet INSTANCE = new ProductDetailCouponKeySet();

    public static ProductDetailCouponKeySet instance() {
      return INSTANCE;
    }
  }
}
