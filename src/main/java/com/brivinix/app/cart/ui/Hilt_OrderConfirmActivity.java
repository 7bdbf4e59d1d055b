/*
 * Performs Hilt field injection for OrderConfirmActivity and lets its view models draw on the
 * activity component. The constructor registers a context-available listener whose callback calls
 * inject(). inject() gets the component through componentManager() and passes it the activity.
 * onCreate fetches a SavedStateHandleHolder from the same manager, and onDestroy clears it. The
 * volatile manager, its lock and the injected flag are state shared by these paths, so the manager
 * is built once and injection happens once.
 */
package com.brivinix.app.cart.ui;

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

import ui.OrderConfirmActivity_GeneratedInjector;

public abstract class Hilt_OrderConfirmActivity<T extends BaseViewModel> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

  /**
   * Created on first use by componentManager(); volatile so the double-checked locking there hands
   * every thread a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder componentHandle;

  /**
   * Set before the injector call, so injection happens at most once even if the listener fires
   * again.
   */
  public boolean injected = false;

  public Hilt_OrderConfirmActivity() {
    super();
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
      // Extras are set only when the holder reports itself invalid; a valid holder keeps what it
      // already has.
      if (componentHandle.isInvalid()) {
        componentHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OrderConfirmActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<OrderConfirmActivity>unsafeCast(this));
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
    super.onDestroy();
    // Null when the application was not a GeneratedComponentManager during onCreate, because
    // initComponentHandle then assigns nothing.
    if (componentHandle != null) {
      componentHandle.clear();
    }
  }
}
