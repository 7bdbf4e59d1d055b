/*
 * Supplies the FlashSaleFragmentViewModel key string to Hilt's view-model key set. get() and
 * provideKeySet() both read the key from the Hilt module and fail if it is null. create() hands
 * out one shared instance held in Holder.
 */
package flashsale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FlashSaleFragmentKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static FlashSaleFragmentKeySetProvider create() {
    return Holder.instance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(
        FlashSaleFragmentViewModelHiltModule.FlashSaleFragmentViewModelKey.key());
  }

  /**
   * The JVM initializes this nested class on first use, so INSTANCE is built once, and only when
   * create() is first called.
   */
  public static final class Holder {
    public static final FlashSaleFragmentKeySetProvider INSTANCE = new FlashSaleFragmentKeySetProvider();

    public static FlashSaleFragmentKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
