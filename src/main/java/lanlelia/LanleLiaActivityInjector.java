package lanlelia;

import com.brivinix.app.account.ui.lanlelia.LanleLiaActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point in the activity component; injectActivity fills the injected fields of LanleLiaActivity.
 */
@OriginatingElement(
    topLevelClass = LanleLiaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LanleLiaActivityInjector {
  void injectActivity(LanleLiaActivity activity);
}
