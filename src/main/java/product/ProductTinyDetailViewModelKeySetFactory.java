/*
 * Provides the view model's key string to the graph by calling the key module's provideKey and
 * rejecting a null result. The factory holds no state, so create() hands out one shared instance
 * kept in a nested holder class.
 */
package product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductTinyDetailViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ProductTinyDetailViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if provideKey returns null, since this binding does not
    // allow null.
    return Preconditions.checkNotNullFromProvides(ProductTinyDetailViewModelHiltModule.ProductTinyDetailViewModelKeyModule.provideKey());
  }

  // INSTANCE is created when this nested class is first initialized, which happens on the first
  // create() or getInstance() call.
  public static final class InstanceHolder {
    public static final ProductTinyDetailViewModelKeySetFactory INSTANCE = new ProductTinyDetailViewModelKeySetFactory();

    public static ProductTinyDetailViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
