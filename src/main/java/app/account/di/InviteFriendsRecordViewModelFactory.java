package app.account.di;

import com.brivinix.app.account.vm.InviteFriendsRecordViewModel;

import app.account.api.InviteApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteFriendsRecordViewModelFactory implements Factory<InviteFriendsRecordViewModel> {
  public final Provider<InviteApi> provider;

  public InviteFriendsRecordViewModelFactory(Provider<InviteApi> provider) {
    this.provider = provider;
  }

  @Override
  public InviteFriendsRecordViewModel get() {
    return newInstance(provider.get());
  }

  public static InviteFriendsRecordViewModelFactory create(Provider<InviteApi> provider) {
    return new InviteFriendsRecordViewModelFactory(provider);
  }

  /**
   * The argument matches the InviteFriendsRecordViewModel constructor, so callers with an
   * InviteApi can build it directly.
   */
  public static InviteFriendsRecordViewModel newInstance(InviteApi inviteApi) {
    return new InviteFriendsRecordViewModel(inviteApi);
  }
}
