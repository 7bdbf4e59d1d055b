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
public final class DiscoveryKeySetProvider implements h_2<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static DiscoveryKeySetProvider create() {
    return DiscoveryKeySetHolder.getInstance();
  }

  public static String keySet() {
    // Built from DiscoveryKey.provideKey so this provider and the module read one string.
    return p_2.f(DiscoveryModule.DiscoveryKey.provideKey());
  }

  public static final class DiscoveryKeySetHolder {
    /**
     * Stateless, so one instance serves every create() call.
     */
    public static final DiscoveryKeySetProvider INSTANCE = new DiscoveryKeySetProvider();

    public static DiscoveryKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
