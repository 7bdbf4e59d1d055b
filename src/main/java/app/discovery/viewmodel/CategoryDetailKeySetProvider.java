/*
 * Supplies the category detail view model's key string as a Factory, with get() forwarding to the
 * static keySet(). keySet() reads DiscoveryCategoryDetailModule's provideKey() and passes it
 * through a non-null check. The provider holds no state, so create() returns one shared instance
 * kept in a nested holder.
 */
package app.discovery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

/**
 * 注入 KeySet（供 HiltViewModelFactory 使用）
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CategoryDetailKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static CategoryDetailKeySetProvider create() {
    return CategoryDetailKeySetHolder.getInstance();
  }

  public static String keySet() {
    // provideKey() returns a string literal, so this check passes; it would throw only if that
    // method were changed to return null.
    return Preconditions.checkNotNullFromProvides(DiscoveryCategoryDetailModule.DiscoveryCategoryDetailKey.provideKey());
  }

  /**
   * Java initializes this holder class once, under its class-initialization lock, on first access,
   * so INSTANCE is created lazily and only once even with concurrent create() calls.
   */
  public static final class CategoryDetailKeySetHolder {
    public static final CategoryDetailKeySetProvider INSTANCE = new CategoryDetailKeySetProvider();

    public static CategoryDetailKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
