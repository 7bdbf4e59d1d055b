package settingdi;

import com.brivinix.app.account.ui.setting.activity.PlayerSettingActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point in the activity component; inject fills the injected fields of PlayerSettingActivity.
 */
@OriginatingElement(
    topLevelClass = PlayerSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayerSettingActivityComponent {
  void inject(PlayerSettingActivity activity);
}
