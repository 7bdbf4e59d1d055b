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
public final class DiscoveryChildKeySetProvider implements h_2<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static DiscoveryChildKeySetProvider create() {
    return DiscoveryChildKeySetHolder.getInstance();
  }

  public static String keySet() {
    // Reuses DiscoveryChildKey.provideKey so this provider and the module read one key string.
    return p_2.f(DiscoveryChildModule.DiscoveryChildKey.provideKey());
  }

  public static final class DiscoveryChildKeySetHolder {
    /**
     * Holds no state, so create() always returns this single shared instance.
     */
    public static final DiscoveryChildKeySetProvider INSTANCE = new DiscoveryChildKeySetProvider();

    public static DiscoveryChildKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
