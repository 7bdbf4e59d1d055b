/*
 * Supplies UserInfoViewModel's key string to Hilt's key set. It delegates to the module's key()
 * through Dagger's null check, so a null result throws.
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
public final class UserInfoViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    // Delegates so that the instance path and the static path return the same string.
    return provideKey();
  }

  public static UserInfoViewModelKeySet create() {
    return UserInfoViewModelKeySetHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(UserInfoViewModelModule.UserInfoViewModelKey.key());
  }

  public static final class UserInfoViewModelKeySetHolder {
    /**
     * Built once on first use of the holder class, and create() returns it on every call.
     */
    public static final UserInfoViewModelKeySet INSTANCE = new UserInfoViewModelKeySet();

    public static UserInfoViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
