/*
 * A Hilt entry point, installed in the activity component, that exposes one method for injecting
 * dependencies into a UserInfoActivity; OriginatingElement ties it to that activity class.
 */
package app.injection2;

import com.brivinix.app.account.ui.user.activity.UserInfoActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

/**
 * Hilt reads these annotations: InstallIn places the method in ActivityComponent, so injection
 * uses that component's bindings.
 */
@OriginatingElement(topLevelClass = UserInfoActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserInfoActivityInjector {
    /** Injects dependencies into the specified {@link Activity}. */
    void inject(UserInfoActivity activity);
}
