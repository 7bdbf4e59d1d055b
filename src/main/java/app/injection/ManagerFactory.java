/*
 * Dagger factory that creates a new FloatCartManager from the Activity its provider returns at
 * each get() call.
 */
package app.injection;

import android.app.Activity;

import com.brivinix.app.common.manager.FloatCartManager;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerFactory implements Factory<FloatCartManager> {
  public final Provider<Activity> activityProvider;

  public ManagerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FloatCartManager get() {
    // The Activity is resolved at call time, so the manager is bound to whichever Activity the
    // provider yields then; no instance is kept.
    return newInstance(activityProvider.get());
  }

  public static ManagerFactory create(Provider<Activity> activityProvider) {
    return new ManagerFactory(activityProvider);
  }

  public static FloatCartManager newInstance(Activity activity) {
    return new FloatCartManager(activity);
  }
}
