/*
 * Creates InviteFriendsRecordViewModel objects for injection from a single InviteRepository
 * provider. create() wraps the provider, and each get() asks it for a repository and constructs a
 * fresh view model through newInstance.
 */
package app.account.di;

import com.brivinix.app.account.vm.InviteFriendsRecordViewModel;

import repository.InviteRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteFriendsRecordViewModelFactory implements Factory<InviteFriendsRecordViewModel> {
  /**
   * Held for the factory's lifetime and read once per get(), so whether repositories are reused
   * depends on how this provider was bound.
   */
  public final Provider<InviteRepository> provider;

  public InviteFriendsRecordViewModelFactory(Provider<InviteRepository> provider) {
    this.provider = provider;
  }

  @Override
  public InviteFriendsRecordViewModel get() {
    return newInstance(provider.get());
  }

  public static InviteFriendsRecordViewModelFactory create(Provider<InviteRepository> provider) {
    return new InviteFriendsRecordViewModelFactory(provider);
  }

  /**
   * The argument matches the InviteFriendsRecordViewModel constructor, so callers with an
   * InviteRepository can build it directly.
   */
  public static InviteFriendsRecordViewModel newInstance(InviteRepository inviteApi) {
    return new InviteFriendsRecordViewModel(inviteApi);
  }
}
