/*
 * Hilt base class for AfterSaleSelectAccountActivity that injects its dependencies and backs its
 * view model factory. Construction registers an OnContextAvailableListener, and when the context
 * arrives the listener calls inject(). inject() casts the activity component returned by
 * componentManager() to its injector and hands it the activity. componentManager() builds the
 * ActivityComponentManager lazily under a lock. onCreate uses the manager to obtain the
 * SavedStateHandleHolder, and onDestroy releases it.
 */
package com.brivinix.app.cart.ui.aftersale;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.framework.vm.BaseViewModel;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import aftersaleinjector.AfterSaleSelectAccountActivity_GeneratedInjector;

public abstract class Hilt_AfterSaleSelectAccountActivity<T extends BaseViewModel> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  /**
   * Guards only the creation of componentManager; once the field is set, reads bypass the lock.
   */
  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder componentHandle;

  public boolean injected = false;

  public Hilt_AfterSaleSelectAccountActivity() {
    super();
    // Registered in the constructor, before any lifecycle callback, so the listener is in place
    // when the context first becomes available.
    registerInjectionListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager. This method can be overridden to create a different
   * ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final void initComponentHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      this.componentHandle = componentManager().getSavedStateHandleHolder();
      if (componentHandle.isInvalid()) {
        componentHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      // Flag flips first, so a repeated or re-entrant call to inject() returns without touching
      // the injector.
      injected = true;
      ((AfterSaleSelectAccountActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<AfterSaleSelectAccountActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentHandle();
  }

  @Override
  public void onDestroy() {
    // Releases the holder after the superclass teardown; skipped when onCreate left
    // componentHandle null.
    super.onDestroy();
    if (componentHandle != null) {
      componentHandle.clear();
    }
  }
}
