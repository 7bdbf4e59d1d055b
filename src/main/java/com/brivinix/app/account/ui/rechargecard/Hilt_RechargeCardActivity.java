package com.brivinix.app.account.ui.rechargecard;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;

import rechargecarddi.RechargeCardActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_RechargeCardActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Stays null until onCreate, and stays null when the application is not an dagger.hilt.internal.GeneratedComponentManager.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /** Internal plumbing: Hilt generated component manager per activity instance. */
  public volatile ActivityComponentManager componentManager;

  /** Internal plumbing: Guards the creation of the componentManager. */
  public final Object componentLock = new Object();

  /**
   * Flipped before the component call so repeated context-available callbacks inject only once.
   */
  public boolean injected = false;

  public Hilt_RechargeCardActivity() {
    // Registered in the constructor so the listener is in place before the context first becomes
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
    // The holder is only assigned when the application implements dagger.hilt.internal.GeneratedComponentManager, so it can be null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /** Lazily creates and returns the component manager. */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: volatile lets the unlocked read see a fully built manager; the
    // recheck under the lock stops a second creation.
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
      ((RechargeCardActivityComponent) this.generatedComponent()).inject(((RechargeCardActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
