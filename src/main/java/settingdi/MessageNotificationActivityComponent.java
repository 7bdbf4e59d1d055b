package settingdi;

import com.brivinix.app.account.ui.setting.activity.MessageNotificationActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point in the activity component; inject fills the injected fields of MessageNotificationActivity.
 */
@OriginatingElement(
    topLevelClass = MessageNotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageNotificationActivityComponent {
  void inject(MessageNotificationActivity activity);
}
