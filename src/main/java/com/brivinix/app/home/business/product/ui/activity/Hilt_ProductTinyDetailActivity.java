/*
 * Base class that injects ProductTinyDetailActivity's dependencies through Hilt. Its constructor
 * adds a context-available listener, and that listener calls inject() exactly once. A component
 * manager, built lazily under componentLock, provides the generated component for injection and
 * the SavedStateHandleHolder. onCreate readies that holder after super.onCreate, and onDestroy
 * clears it. The default ViewModel factory is handed to Hilt's activity factory, which is returned
 * in its place.
 */
package com.brivinix.app.home.business.product.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import producttinydetail.ProductTinyDetailActivityComponent;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_ProductTinyDetailActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread reading it outside the lock in componentManager() sees the completed
   * assignment.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Keeps injection to a single pass per instance, even if the context listener is invoked more
   * than once.
   */
  public boolean injected = false;

  public Hilt_ProductTinyDetailActivity() {
    setupContextListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());  }

  /**
   * Hook that componentManager() calls under componentLock, only while no manager has been stored.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * Returns the generated component held by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazily creates the component manager with double-checked locking.
   */
  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void setupContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // Marked before injection, so a failed attempt is not retried by later calls. The cast
      // requires this object to really be a ProductTinyDetailActivity.
      injected = true;
      ((ProductTinyDetailActivityComponent) generatedComponent()).injectProductTinyDetailActivity((ProductTinyDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  public final void initSavedStateHandle() {
    // Only when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise the holder stays null and onDestroy
    // skips it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid; otherwise the extras already
      // attached are left untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
