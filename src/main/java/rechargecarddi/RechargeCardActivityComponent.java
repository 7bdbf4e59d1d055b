package rechargecarddi;

import com.brivinix.app.account.ui.rechargecard.RechargeCardActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point in the activity component; inject fills the injected fields of RechargeCardActivity.
 */
@OriginatingElement(
    topLevelClass = RechargeCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RechargeCardActivityComponent {
  void inject(RechargeCardActivity activity);
}
