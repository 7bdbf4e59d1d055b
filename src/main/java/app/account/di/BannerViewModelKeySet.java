/*
 * Supplies BannerViewModel's key string to Hilt's key set. It calls the module's key() through
 * Dagger's null check, which throws if the string is null.
 */
package app.account.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BannerViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static BannerViewModelKeySet create() {
    return BannerViewModelKeySetHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(BannerViewModelModule.BannerViewModelKey.key());
  }

  public static final class BannerViewModelKeySetHolder {
    /**
     * Initialised when the holder class is first touched, giving one shared stateless factory for
     * all create() calls.
     */
    public static final BannerViewModelKeySet INSTANCE = new BannerViewModelKeySet();

    public static BannerViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
