package app.discovery.viewmodel;

import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.u_2;

/**
 * 注入 KeySet（供 HiltViewModelFactory 使用）
 */
@e_2
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@u_2
public final class CategoryDetailKeySetProvider implements h_2<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static CategoryDetailKeySetProvider create() {
    return CategoryDetailKeySetHolder.getInstance();
  }

  public static String keySet() {
    // Reuses DiscoveryCategoryDetailKey.provideKey so this provider and the module read one key
    // string.
    return p_2.f(DiscoveryCategoryDetailModule.DiscoveryCategoryDetailKey.provideKey());
  }

  public static final class CategoryDetailKeySetHolder {
    /**
     * Holds no state, so create() always returns this single shared instance.
     */
    public static final CategoryDetailKeySetProvider INSTANCE = new CategoryDetailKeySetProvider();

    public static CategoryDetailKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
