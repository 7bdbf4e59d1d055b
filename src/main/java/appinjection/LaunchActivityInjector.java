package appinjection;

import com.brivinix.app.ui.LaunchActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point in the activity component; inject fills the injected fields of
 * LaunchActivity.
 */
@OriginatingElement(
    topLevelClass = LaunchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LaunchActivityInjector {
  void inject(LaunchActivity launchActivity);
}
