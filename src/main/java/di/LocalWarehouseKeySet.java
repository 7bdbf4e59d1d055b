/*
 * Exposes the local warehouse view model's key-set string as a Dagger Factory. get and the static
 * provideKey both return the module's providesKey value, and create always returns the single
 * instance kept in the nested holder.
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
public final class LocalWarehouseKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static LocalWarehouseKeySet create() {
    return LocalWarehouseKeySetHolder.instance();
  }

  public static String provideKey() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LocalWarehouseViewModelModule.LocalWarehouseViewModelKey.providesKey());
  }

  public static final class LocalWarehouseKeySetHolder {
    public static final LocalWarehouseKeySet INSTANCE = new LocalWarehouseKeySet();

    public static LocalWarehouseKeySet instance() {
      return INSTANCE;
    }
  }
}
