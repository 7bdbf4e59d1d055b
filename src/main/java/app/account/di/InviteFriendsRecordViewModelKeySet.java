/*
 * Provides InviteFriendsRecordViewModel's key string to Hilt's key set. get() and provideKey()
 * both return the module's key() result after Dagger's null check, which throws rather than let a
 * null string through.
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
public final class InviteFriendsRecordViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static InviteFriendsRecordViewModelKeySet create() {
    return InviteFriendsRecordViewModelKeySetHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(InviteFriendsRecordViewModelModule.InviteFriendsRecordViewModelKey.key());
  }

  public static final class InviteFriendsRecordViewModelKeySetHolder {
    /**
     * Built lazily by the JVM on first access to the holder, so every create() call returns this
     * same instance.
     */
    public static final InviteFriendsRecordViewModelKeySet INSTANCE = new InviteFriendsRecordViewModelKeySet();

    public static InviteFriendsRecordViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
