/*
 * Supplies the string that marks SearchResultViewModel in Hilt's ViewModel key set. get() and
 * provideKey() both return the module's key() value after a non-null check, which throws if key()
 * ever returns null. create() hands out one shared instance held by the nested holder class.
 */
package app.search.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchResultViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SearchResultViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SearchResultViewModelModule.SearchResultViewModelKey.key());
  }

  public static final class InstanceHolder {
    public static final SearchResultViewModelKeySet INSTANCE = new SearchResultViewModelKeySet();

    public static SearchResultViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
