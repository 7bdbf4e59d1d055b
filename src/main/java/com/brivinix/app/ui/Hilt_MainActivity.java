/*
 * Injects dependencies into MainActivity through a Hilt activity component and couples that
 * component's saved-state holder to the activity lifecycle. Because the constructor registers a
 * context-available listener, inject runs once the context is attached. The component manager is
 * created lazily and shared by injection and onCreate. onCreate takes the saved-state holder after
 * super.onCreate, and onDestroy clears it.
 */
package com.brivinix.app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import appinjection.MainActivityInjector;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public SavedStateHandleHolder lifecycleComponent;

  public boolean injected = false;

  public Hilt_MainActivity() {
    super();
    registerInjectionListener();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: reads after creation never take the lock, and
    // the check repeated inside the lock keeps concurrent first calls from building two managers.
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public final void registerInjectionListener() {
    // The component is reached through the attached context, so injection must wait for this
    // callback rather than run in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initLifecycleComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This stays null unless the application is a GeneratedComponentManager, because
    // initLifecycleComponent skips assignment otherwise.
    if (lifecycleComponent != null) {
      lifecycleComponent.clear();
    }
  }

  // Hands the default creation extras to the saved-state holder when the application hosts a Hilt component.
  public final void initLifecycleComponent() {
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleComponent = componentManager().getSavedStateHandleHolder();
      if (lifecycleComponent.isInvalid()) {
        lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    // The flag guards against a second injection and is set before the call, so a throwing
    // injection is not retried.
    if (!injected) {
      injected = true;
      ((MainActivityInjector) generatedComponent()).inject(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so that Hilt view models receive their dependencies, and
    // other view models use the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
