/*
 * Supplies InviteFriendsViewModel's key string to Hilt's key set. It routes the module's key()
 * through Dagger's null check, so a null return throws at injection time.
 */
package app.account.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InviteFriendsViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static InviteFriendsViewModelKeySet create() {
    return InviteFriendsViewModelKeySetHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(InviteFriendsViewModelModule.InviteFriendsViewModelKey.key());
  }

  public static final class InviteFriendsViewModelKeySetHolder {
    /**
     * Holder-class initialisation creates this single instance on first use, and the JVM's
     * class-init rules make that thread-safe.
     */
    public static final InviteFriendsViewModelKeySet INSTANCE = new InviteFriendsViewModelKeySet();

    public static InviteFriendsViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
