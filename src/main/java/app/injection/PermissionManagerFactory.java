/*
 * Dagger factory that builds a new PermissionManager from the Activity its provider returns at
 * each get() call.
 */
package app.injection;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionManagerFactory implements Factory<PermissionManager> {
  public final Provider<Activity> myActivityProvider;

  public PermissionManagerFactory(Provider<Activity> myActivityProvider) {
    this.myActivityProvider = myActivityProvider;
  }

  @Override
  public PermissionManager get() {
    return newInstance(myActivityProvider.get());
  }

  public static PermissionManagerFactory create(Provider<Activity> myActivityProvider) {
    return new PermissionManagerFactory(myActivityProvider);
  }

  public static PermissionManager newInstance(Activity myActivity) {
    // Goes through the @Inject constructor, which casts the Activity to ComponentActivity, so any
    // other Activity makes this call throw.
    return new PermissionManager(myActivity);
  }
}
