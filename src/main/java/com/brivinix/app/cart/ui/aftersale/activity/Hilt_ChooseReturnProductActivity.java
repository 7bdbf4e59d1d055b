/*
 * Connects ChooseReturnProductActivity to Hilt by injecting its fields and routing view model
 * creation through the activity component. The flow runs in a fixed order. A
 * constructor-registered listener calls inject() on context availability, which forces
 * componentManager() to build the ActivityComponentManager. onCreate then asks that manager for
 * its SavedStateHandleHolder, filling in creation extras if it is invalid. onDestroy clears the
 * holder.
 */
package com.brivinix.app.cart.ui.aftersale.activity;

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

import returnproductinjector.ChooseReturnProductActivity_GeneratedInjector;

public abstract class Hilt_ChooseReturnProductActivity<T extends BaseViewModel> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder componentHandle;

  /**
   * Remains false until the first inject() call and is never reset, so fields are injected only
   * once per instance.
   */
  public boolean injected = false;

  public Hilt_ChooseReturnProductActivity() {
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
    // Goes through componentManager(), so the manager is created on the first call, whichever
    // caller reaches it first.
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
      // An invalid holder gets the default view model creation extras; a valid one is left
      // unchanged.
      if (componentHandle.isInvalid()) {
        componentHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ChooseReturnProductActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ChooseReturnProductActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate; it does nothing when the application is not a
    // GeneratedComponentManager.
    initComponentHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (componentHandle != null) {
      componentHandle.clear();
    }
  }
}
