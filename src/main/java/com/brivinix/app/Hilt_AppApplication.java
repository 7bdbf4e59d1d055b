/*
 * Application base class that injects the AppApplication subclass from the singleton Dagger
 * component. ApplicationComponentManager builds that component from the supplier on first request.
 */
package com.brivinix.app;

import androidx.annotation.CallSuper;

import com.brivinix.app.framework.app.BaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.di.AppApplicationInjector;

public abstract class Hilt_AppApplication extends BaseApp implements GeneratedComponentManagerHolder {
  /**
   * The supplier gives this application to ApplicationContextModule, so the component's
   * application Context is this object.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_AppApplication.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void inject() {
    // The flag makes later calls do nothing, so only the first call injects.
    if (!injected) {
      injected = true;
      ((AppApplicationInjector) generatedComponent()).inject(((AppApplication) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public boolean injected = false;

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate, so injected members are already set while
    // BaseApp.onCreate runs.
    inject();
    super.onCreate();
  }
}
