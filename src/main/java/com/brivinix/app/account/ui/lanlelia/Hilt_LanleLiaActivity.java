/*
 * Gives LanleLiaActivity its Hilt activity component and the saved-state link for its view models.
 * An ActivityComponentManager, created once under componentLock, is reached from two places:
 * inject, which casts its component to LanleLiaActivityInjector, and injectActivity, which fetches
 * the SavedStateHandleHolder during onCreate. That holder lives from onCreate until onDestroy
 * clears it.
 */
package com.brivinix.app.account.ui.lanlelia;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.framework.ui.BaseActivity;

import lanlelia.LanleLiaActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LanleLiaActivity. Fields are injected from the context-available callback, and view
 * models are built through Hilt's factory.
 */
public abstract class Hilt_LanleLiaActivity<T extends ViewBinding> extends BaseActivity<T>
        implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  /**
   * A dedicated monitor, so the lazy creation never locks on the activity itself.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder componentHelper;

  /**
   * Registering here, before onCreate, is what lets injection run as soon as the context first
   * becomes available.
   */
  public Hilt_LanleLiaActivity() {
    addContextListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the Hilt component of this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void addContextListener() {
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
    injectActivity();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (componentHelper != null) {
      componentHelper.clear();
    }
  }

  /**
   * Injects the dependencies of this activity, only once.
   */
  public void inject() {
    // The flag flips before the injector is called, so repeated callbacks cannot inject twice.
    if (!injected) {
      injected = true;
      ((LanleLiaActivityInjector) generatedComponent())
      .injectActivity(UnsafeCasts.<LanleLiaActivity>unsafeCast(this));
    }
  }

  /**
   * Hands the view model creation extras to the saved state holder when the application owns a
   * Hilt component.
   */
  public final void injectActivity() {
    // Only a Hilt application supplies the holder. Otherwise componentHelper stays null for the
    // rest of the activity's life.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHelper = componentManager().getSavedStateHandleHolder();
      if (componentHelper.isInvalid()) {
        componentHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field, so the manager is created only once even under
    // concurrent first calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
