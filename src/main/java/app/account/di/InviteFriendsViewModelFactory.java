package app.account.di;

import com.brivinix.app.account.vm.InviteFriendsViewModel;

import app.account.api.InviteApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteFriendsViewModelFactory implements Factory<InviteFriendsViewModel> {
  public final Provider<InviteApi> provider;

  public InviteFriendsViewModelFactory(Provider<InviteApi> provider) {
    this.provider = provider;
  }

  @Override
  public InviteFriendsViewModel get() {
    return newInstance(provider.get());
  }

  public static InviteFriendsViewModelFactory create(Provider<InviteApi> provider) {
    return new InviteFriendsViewModelFactory(provider);
  }

  /**
   * Takes an InviteApi that is already built, in constructor order.
   */
  public static InviteFriendsViewModel newInstance(InviteApi inviteApi) {
    return new InviteFriendsViewModel(inviteApi);
  }
}
