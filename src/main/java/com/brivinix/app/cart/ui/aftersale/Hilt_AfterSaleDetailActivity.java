/*
 * Base activity that injects AfterSaleDetailActivity's fields through Hilt and supplies a
 * Hilt-aware view model factory. A listener added in the constructor runs inject() once the
 * activity's context is available. The component that inject() uses comes from a lazily created
 * ActivityComponentManager. That manager also provides the SavedStateHandleHolder that onCreate
 * stores and onDestroy clears. The manager therefore has to exist before either injection or the
 * holder can be reached, and componentManager() creates it on whichever call comes first.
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

import aftersaleinjector.AfterSaleDetailActivity_GeneratedInjector;

public abstract class Hilt_AfterSaleDetailActivity<T extends BaseViewModel> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder componentHandle;

  public boolean injected = false;

  public Hilt_AfterSaleDetailActivity() {
    super();
    registerInjectionListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models known to Hilt get their dependencies from
    // the activity component, while others fall back to the default factory.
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
        // Rechecked inside the lock so two threads that both saw null do not each create a
        // manager.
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
    // Without an application that is a GeneratedComponentManager, no holder is fetched and
    // componentHandle stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.componentHandle = componentManager().getSavedStateHandleHolder();
      if (componentHandle.isInvalid()) {
        componentHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AfterSaleDetailActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<AfterSaleDetailActivity>unsafeCast(this));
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
    if (componentHandle != null) {
      componentHandle.clear();
    }
  }
}
