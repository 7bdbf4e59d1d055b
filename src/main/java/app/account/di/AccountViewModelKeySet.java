/*
 * Supplies the view model's key string to Hilt's key-set multibinding. It delegates to the
 * module's key() and wraps the result in Dagger's null check, so a null result fails with an
 * exception instead of entering the set.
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
public final class AccountViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static AccountViewModelKeySet create() {
    return AccountViewModelKeySetHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AccountViewModelModule.AccountViewModelKey.key());
  }

  public static final class AccountViewModelKeySetHolder {
    /**
     * Created on first use of the holder class, so create() always returns this one stateless
     * instance.
     */
    public static final AccountViewModelKeySet INSTANCE = new AccountViewModelKeySet();

    public static AccountViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
