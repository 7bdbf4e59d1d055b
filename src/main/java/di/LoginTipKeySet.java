/*
 * Yields the login tip view model's key-set string as a Dagger Factory. get and provideKey both
 * forward to the module's providesKey, and create returns the one instance held by the nested
 * holder.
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
public final class LoginTipKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static LoginTipKeySet create() {
    return LoginTipKeySetHolder.instance();
  }

  public static String provideKey() {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoginTipViewModelModule.LoginTipViewModelKey.providesKey());
  }

  public static final class LoginTipKeySetHolder {
    public static final LoginTipKeySet INSTANCE = new LoginTipKeySet();

    public static LoginTipKeySet instance() {
      return INSTANCE;
    }
  }
}
