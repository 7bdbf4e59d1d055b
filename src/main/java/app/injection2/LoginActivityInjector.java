/*
 * A Hilt entry point, installed in the activity component, that exposes one method for injecting
 * dependencies into a LoginActivity; OriginatingElement ties it to that activity class.
 */
package app.injection2;

import com.brivinix.app.account.ui.user.activity.LoginActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

/**
 * Hilt reads these annotations: InstallIn places the method in ActivityComponent, so injection
 * uses that component's bindings.
 */
@OriginatingElement(topLevelClass = LoginActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivityInjector {
    /** Injects dependencies into the specified {@link Activity}. */
    void inject(LoginActivity activity);
}
