package invitefriends;

import com.brivinix.app.account.ui.invitefriends.InviteFriendsActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point in the activity component; injectActivity fills the injected fields of InviteFriendsActivity.
 */
@OriginatingElement(
    topLevelClass = InviteFriendsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InviteFriendsActivityInjector {
  void injectActivity(InviteFriendsActivity activity);
}
