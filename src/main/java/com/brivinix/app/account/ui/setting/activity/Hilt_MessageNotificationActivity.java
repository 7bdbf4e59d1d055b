package com.brivinix.app.account.ui.setting.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;

import settingdi.MessageNotificationActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_MessageNotificationActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Null until onCreate runs, and left null when the application does not implement dagger.hilt.internal.GeneratedComponentManager.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /** Internal plumbing: Hilt generated component manager per activity instance. */
  public volatile ActivityComponentManager componentManager;

  /** Internal plumbing: Guards the creation of the componentManager. */
  public final Object componentLock = new Object();

  /**
   * Flipped ahead of the component call, so any later context-available callback skips injection.
   */
  public boolean injected = false;

  public Hilt_MessageNotificationActivity() {
    // Added in the constructor so the listener is registered before the context first becomes
    // available.
    this.registerOnContextAvailableListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
  }

  /** Returns the generated component of this activity. */
  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /** Internal plumbing: Registers the on context available listener. */
  public final void registerOnContextAvailableListener() {
    this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {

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
    this.initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is only assigned when the application implements dagger.hilt.internal.GeneratedComponentManager, so it may still be null
    // at this point.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /** Lazily creates and returns the component manager. */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: volatile makes the unlocked read safe, and the recheck under the
    // lock keeps two threads from creating two managers.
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
   * Method used to create the Hilt generated component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final void initSavedStateHandleHolder() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Injects this activity once, when a context becomes available. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MessageNotificationActivityComponent) this.generatedComponent()).inject(
          ((MessageNotificationActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
