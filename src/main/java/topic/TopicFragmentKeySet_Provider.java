/*
 * Dagger factory that supplies the ViewModel key string contributed for TopicFragmentViewModel.
 */
package topic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TopicFragmentKeySet_Provider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TopicFragmentKeySet_Provider create() {
    // The single instance comes from the holder class, so it is built only when create first
    // touches INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if provide() returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(TopicFragmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TopicFragmentKeySet_Provider INSTANCE = new TopicFragmentKeySet_Provider();
  }
}
