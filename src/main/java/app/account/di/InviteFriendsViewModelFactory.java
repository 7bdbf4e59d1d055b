/*
 * Creates InviteFriendsViewModel objects from an InviteRepository provider. get() fetches a
 * repository and hands it to newInstance, producing a new view model on every call.
 */
package app.account.di;

import com.brivinix.app.account.vm.InviteFriendsViewModel;

import repository.InviteRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteFriendsViewModelFactory implements Factory<InviteFriendsViewModel> {
  /**
   * Set once by the constructor or by create(). If this provider is null, get() fails with a
   * NullPointerException.
   */
  public final Provider<InviteRepository> provider;

  public InviteFriendsViewModelFactory(Provider<InviteRepository> provider) {
    this.provider = provider;
  }

  @Override
  public InviteFriendsViewModel get() {
    return newInstance(provider.get());
  }

  public static InviteFriendsViewModelFactory create(Provider<InviteRepository> provider) {
    return new InviteFriendsViewModelFactory(provider);
  }

  /**
   * Takes an InviteRepository that is already built, in constructor order.
   */
  public static InviteFriendsViewModel newInstance(InviteRepository inviteApi) {
    // There is no null check here; the argument is passed to the constructor as given.
    return new InviteFriendsViewModel(inviteApi);
  }
}
