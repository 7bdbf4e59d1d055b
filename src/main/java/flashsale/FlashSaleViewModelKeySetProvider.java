/*
 * Supplies the FlashSaleViewModel key string to Hilt's key set. Both get() and provideKeySet()
 * read the key from FlashSaleViewModelKey and fail if it is null. create() returns a single shared
 * instance.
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
public final class FlashSaleViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static FlashSaleViewModelKeySetProvider create() {
    return Holder.instance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(
        FlashSaleViewModelHiltModule.FlashSaleViewModelKey.key());
  }

  /**
   * Loading this class on first access to instance() creates INSTANCE exactly once.
   */
  public static final class Holder {
    public static final FlashSaleViewModelKeySetProvider INSTANCE = new FlashSaleViewModelKeySetProvider();

    public static FlashSaleViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
