/*
 * Supplies PlayerSettingViewModel's key string to Hilt's key set. provideKey() calls the module's
 * key() and passes the result through Dagger's null check, so a null key throws instead of being
 * added.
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
public final class PlayerSettingViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static PlayerSettingViewModelKeySet create() {
    return PlayerSettingViewModelKeySetHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(PlayerSettingViewModelModule.PlayerSettingViewModelKey.key());
  }

  public static final class PlayerSettingViewModelKeySetHolder {
    /**
     * Lazily initialised by the JVM when the holder is first accessed; one instance serves every
     * create() call.
     */
    public static final PlayerSettingViewModelKeySet INSTANCE = new PlayerSettingViewModelKeySet();

    public static PlayerSettingViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
