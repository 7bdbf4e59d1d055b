/*
 * Supplies RefundListViewModel's key string to Hilt's key set. It wraps the module's key() in
 * Dagger's null check, which throws if the key is null.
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
public final class RefundListViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static RefundListViewModelKeySet create() {
    return RefundListViewModelKeySetHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(RefundListViewModelModule.RefundListViewModelKey.key());
  }

  public static final class RefundListViewModelKeySetHolder {
    /**
     * Created on first access to the holder, and every create() call returns this instance.
     */
    public static final RefundListViewModelKeySet INSTANCE = new RefundListViewModelKeySet();

    public static RefundListViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
