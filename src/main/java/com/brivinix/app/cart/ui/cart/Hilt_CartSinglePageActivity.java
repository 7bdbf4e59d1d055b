/*
 * Supplies Hilt injection for CartSinglePageActivity on top of BaseActivity. The constructor hooks
 * a context-available listener that triggers inject(). inject() obtains the activity component
 * from a lazily built, lock-guarded ActivityComponentManager and passes it this activity. The same
 * manager supplies a SavedStateHandleHolder in onCreate, which onDestroy clears. The default view
 * model factory is also replaced with one backed by the component.
 */
package com.brivinix.app.cart.ui.cart;

import cartinjector.CartSinglePageActivity_GeneratedInjector;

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

public abstract class Hilt_CartSinglePageActivity<T extends BaseViewModel> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

  /**
   * Written once under componentManagerLock; volatile so readers outside the lock see the
   * completed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder componentHandle;

  public boolean injected = false;

  public Hilt_CartSinglePageActivity() {
    super();
    registerInjectionListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for view models that Hilt does not
    // provide.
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
    // Checked and set without synchronization; it only prevents a second injection on the same
    // call path.
    if (!injected) {
      injected = true;
      ((CartSinglePageActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<CartSinglePageActivity>unsafeCast(this));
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
    // Guards against the null left when initComponentHandle found no GeneratedComponentManager
    // application.
    if (componentHandle != null) {
      componentHandle.clear();
    }
  }
}
