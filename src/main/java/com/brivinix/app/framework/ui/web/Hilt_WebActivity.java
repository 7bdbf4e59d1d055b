package com.brivinix.app.framework.ui.web;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;


import androidx.annotation.CallSuper;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.viewbinding.ViewBinding;

/**
 * Base activity that injects itself once through its activity component, and sets up its ViewModel
 * factory and saved-state holder.
 */
public abstract class Hilt_WebActivity<T extends ViewBinding> extends BaseToolbarActivity<T>
    implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder lifecycleHelper;

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_WebActivity() {
    // Registered in the constructor so injection runs as soon as the context is available, before
    // onCreate code uses injected fields.
    registerInjectionListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the ActivityComponentManager which provides the Activity scoped component which injects
   * the Activity.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets later calls skip the lock. The second check inside the lock stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The ActivityComponentManager which provides the Activity scoped component which injects the
   * Activity.
   *
   * <p>Override this method to return a custom component instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final void registerInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initLifecycleHelper();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when the application is not a GeneratedComponentManager.
    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }

  public final void initLifecycleHelper() {
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports invalid. A valid holder keeps what it has.
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Checks whether the activity is injected or not, and if it's not, inject the activity.
   *
   * <p>Override this method to use custom injector instead of {@link WebActivity_GeneratedInjector}.
   */
  public void injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so repeat calls do nothing, even if inject throws.
      injected = true;
      ((WebActivity_GeneratedInjector) generatedComponent()).injectWebActivity(UnsafeCasts.<WebActivity>unsafeCast(this));
    }
  }
}
