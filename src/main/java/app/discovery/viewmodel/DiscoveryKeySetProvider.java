/*
 * Wraps the discovery view model's key string in a Factory. get() delegates to keySet(), which
 * fetches DiscoveryModule's provideKey() through a non-null check. One stateless instance, built
 * lazily by a nested holder, is what create() returns.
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
public final class DiscoveryKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static DiscoveryKeySetProvider create() {
    return DiscoveryKeySetHolder.getInstance();
  }

  public static String keySet() {
    // Passes because provideKey() returns a fixed literal.
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.DiscoveryKey.provideKey());
  }

  public static final class DiscoveryKeySetHolder {
    /**
     * Built once, when the holder class is first initialized by the JVM.
     */
    public static final DiscoveryKeySetProvider INSTANCE = new DiscoveryKeySetProvider();

    public static DiscoveryKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
