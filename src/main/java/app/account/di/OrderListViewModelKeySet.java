/*
 * Gives Hilt's key set the OrderListViewModel key. It calls the module's key() through Dagger's
 * null check, which throws if a null string comes back.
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
public final class OrderListViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static OrderListViewModelKeySet create() {
    return OrderListViewModelKeySetHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(OrderListViewModelModule.OrderListViewModelKey.key());
  }

  public static final class OrderListViewModelKeySetHolder {
    /**
     * Created once when the holder class is first loaded, and create() hands out this instance
     * every time.
     */
    public static final OrderListViewModelKeySet INSTANCE = new OrderListViewModelKeySet();

    public static OrderListViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
