/*
 * Provides LanguageSettingViewModel's key string for Hilt's key set. get() delegates to
 * provideKey(), which calls the module's key() and lets Dagger's null check throw if it returned
 * null.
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
public final class LanguageSettingViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static LanguageSettingViewModelKeySet create() {
    return LanguageSettingViewModelKeySetHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(LanguageSettingViewModelModule.LanguageSettingViewModelKey.key());
  }

  public static final class LanguageSettingViewModelKeySetHolder {
    /**
     * Lazily created when the holder is first used. The class has no fields, so one instance
     * serves every caller.
     */
    public static final LanguageSettingViewModelKeySet INSTANCE = new LanguageSettingViewModelKeySet();

    public static LanguageSettingViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
