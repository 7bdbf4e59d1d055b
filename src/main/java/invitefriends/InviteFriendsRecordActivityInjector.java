package invitefriends;

import com.brivinix.app.account.ui.invitefriends.InviteFriendsRecordActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point in the activity component; injectActivity fills the injected fields of InviteFriendsRecordActivity.
 */
@OriginatingElement(
    topLevelClass = InviteFriendsRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InviteFriendsRecordActivityInjector {
  void injectActivity(InviteFriendsRecordActivity activity);
}
