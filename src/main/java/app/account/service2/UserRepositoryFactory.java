/*
 * Dagger factory for UserRepositoryImpl. Each get call takes a UserApi from the stored provider
 * and passes it to newInstance, giving a new repository every time. The static create and
 * newInstance methods offer the same construction directly.
 */
package app.account.service2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.account.api.UserApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryFactory implements Factory<UserRepositoryImpl> {
  public final Provider<UserApi> userServiceProvider;

  public UserRepositoryFactory(Provider<UserApi> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(userServiceProvider.get());
  }

  public static UserRepositoryFactory create(Provider<UserApi> userServiceProvider) {
    return new UserRepositoryFactory(userServiceProvider);
  }

  public static UserRepositoryImpl newInstance(UserApi userService) {
    return new UserRepositoryImpl(userService);
  }
}
