/*
 * Supplies the child view model's key string as a Factory whose get() forwards to the static
 * keySet(). keySet() reads DiscoveryChildModule's provideKey() through a non-null check. create()
 * returns a single stateless instance that a nested holder creates on first use.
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
public final class DiscoveryChildKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static DiscoveryChildKeySetProvider create() {
    return DiscoveryChildKeySetHolder.getInstance();
  }

  public static String keySet() {
    // provideKey() returns a literal, so the non-null check passes as the code stands.
    return Preconditions.checkNotNullFromProvides(DiscoveryChildModule.DiscoveryChildKey.provideKey());
  }

  public static final class DiscoveryChildKeySetHolder {
    /**
     * Java's one-time class initialization makes this a lazy, single instance without explicit
     * locking.
     */
    public static final DiscoveryChildKeySetProvider INSTANCE = new DiscoveryChildKeySetProvider();

    public static DiscoveryChildKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
