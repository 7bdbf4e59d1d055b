/*
 * Returns RechargeViewModel's key string for Hilt's key set. The string comes from the module's
 * key() and is checked by Dagger, so a null value throws.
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
public final class RechargeViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    // Gives the same result as the static provideKey(); this instance method exists to satisfy
    // Factory.
    return provideKey();
  }

  public static RechargeViewModelKeySet create() {
    return RechargeViewModelKeySetHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(RechargeViewModelModule.RechargeViewModelKey.key());
  }

  public static final class RechargeViewModelKeySetHolder {
    /**
     * A single lazily built instance. The class has no fields, so sharing it across callers
     * changes nothing.
     */
    public static final RechargeViewModelKeySet INSTANCE = new RechargeViewModelKeySet();

    public static RechargeViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
