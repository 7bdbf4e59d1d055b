/*
 * Dagger Factory for UserApiClient. get() fetches a UserApi from the Provider on each call and
 * wraps it in a new client through newInstance. create() and newInstance() build the factory or a
 * client directly.
 */
package app.remote;

import app.api.UserApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserApiClientFactory implements Factory<UserApiClient> {
  public final Provider<UserApi> provider;

  public UserApiClientFactory(Provider<UserApi> provider) {
    this.provider = provider;
  }

  @Override
  public UserApiClient get() {
    return newInstance(provider.get());
  }

  public static UserApiClientFactory create(Provider<UserApi> provider) {
    return new UserApiClientFactory(provider);
  }

  public static UserApiClient newInstance(UserApi service) {
    return new UserApiClient(service);
  }
}
