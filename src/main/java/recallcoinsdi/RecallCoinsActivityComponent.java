package recallcoinsdi;

import com.brivinix.app.account.ui.recallcoins.RecallCoinsActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point in the activity component; inject fills the injected fields of RecallCoinsActivity.
 */
@OriginatingElement(
    topLevelClass = RecallCoinsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecallCoinsActivityComponent {
  void inject(RecallCoinsActivity activity);
}
