/*
 * Dagger factory for the String key that enters CartViewModel into Hilt's view-model key set; it
 * holds no state, so one shared instance serves every caller.
 */
package app.injection;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CartViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CartViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Delegates to CartViewModelModule.ViewModelKeyProvider.provideKey and throws if that returns
    // null; the shown provider always returns the same constant class-name string.
    return Preconditions.checkNotNullFromProvides(CartViewModelModule.ViewModelKeyProvider.provideKey());
  }

  public static final class InstanceHolder {
    public static final CartViewModelKeySet INSTANCE = new CartViewModelKeySet();

    public static CartViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
