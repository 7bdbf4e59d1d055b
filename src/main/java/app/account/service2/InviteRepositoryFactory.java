/*
 * Dagger factory that builds an InviteRepositoryImpl from an InviteApi provider. Each get call
 * asks the provider for an InviteApi and hands it to newInstance, so every call yields a fresh
 * repository. The static create and newInstance methods build the factory or the repository
 * directly.
 */
package app.account.service2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.account.api.InviteApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteRepositoryFactory implements Factory<InviteRepositoryImpl> {
  public final Provider<InviteApi> inviteServiceProvider;

  public InviteRepositoryFactory(Provider<InviteApi> inviteServiceProvider) {
    this.inviteServiceProvider = inviteServiceProvider;
  }

  @Override
  public InviteRepositoryImpl get() {
    return newInstance(inviteServiceProvider.get());
  }

  public static InviteRepositoryFactory create(Provider<InviteApi> inviteServiceProvider) {
    return new InviteRepositoryFactory(inviteServiceProvider);
  }

  public static InviteRepositoryImpl newInstance(InviteApi inviteService) {
    return new InviteRepositoryImpl(inviteService);
  }
}
