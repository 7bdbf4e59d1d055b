/*
 * Hilt base class for LocalWarehouseActivity. A listener registered during construction injects
 * the concrete activity once its context is available, using a component manager that is created
 * lazily and only once. After super.onCreate, the saved-state holder is read from that manager,
 * and it is cleared again in onDestroy. ViewModel creation goes through Hilt's activity factory,
 * which wraps the default one.
 */
package com.brivinix.app.home.ui.localwarehouse;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import localwarehouse.LocalWarehouseActivityInjector;

import androidx.annotation.CallSuper;
public abstract class Hilt_LocalWarehouseActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Read without a lock on the fast path, so it is volatile; it is written only inside the
   * synchronized block.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call so that a repeated onContextAvailable does not inject twice.
   */
  public boolean injected = false;

  public Hilt_LocalWarehouseActivity() {
    this.registerContextListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects this activity once its context becomes available.
   */
  public final void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
      // The first null check avoids locking once the manager exists, and the second, inside the
      // lock, keeps concurrent callers from creating two managers.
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
   * Creates the component manager for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final void injectIfNeeded() {
    // If the application is not a Hilt component manager, nothing is fetched and
    // savedStateHandleHolder remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The holder is filled with default creation extras only when it reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LocalWarehouseActivityInjector) generatedComponent()).injectLocalWarehouseActivity((LocalWarehouseActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
