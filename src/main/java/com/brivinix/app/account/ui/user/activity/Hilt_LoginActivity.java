package com.brivinix.app.account.ui.user.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import l.i_2;

import app.injection2.LoginActivityInjector;

import wd0.a_2;
import wd0.l_2;

public abstract class Hilt_LoginActivity<T extends hd.b_2> extends BaseActivity<T> implements fe0.d_2 {

  /**
   * Null until onCreate, and left null when the application does not implement fe0.c_2.
   */
  public l_2 savedStateHandleHolder;

  /** Internal plumbing: Hilt generated component manager per activity instance. */
  public volatile a_2 componentManager;

  /** Internal plumbing: Guards the creation of the componentManager. */
  public final Object componentLock = new Object();

  /**
   * Set before the component call, so a second context-available callback skips injection.
   */
  public boolean injected = false;

  public Hilt_LoginActivity() {
    // Added in the constructor so the listener exists before the context first becomes available.
    this.registerOnContextAvailableListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
  }

  /** Returns the generated component of this activity. */
  @Override
  public final Object k() {
    return this.r().k();
  }

  /** Internal plumbing: Registers the on context available listener. */
  public final void registerOnContextAvailableListener() {
    this.addOnContextAvailableListener(new h.d_2() {

      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @i_2
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is only assigned when the application implements fe0.c_2, so it may still be null
    // here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  /** Lazily creates and returns the component manager. */
  @Override
  public final a_2 r() {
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
  public a_2 createComponentManager() {
    return new a_2(this);
  }

  public final void initSavedStateHandleHolder() {
    if (getApplication() instanceof fe0.c_2) {
      savedStateHandleHolder = this.r().b();
      if (savedStateHandleHolder.c()) {
        this.savedStateHandleHolder.d(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Injects this activity once, when a context becomes available. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((LoginActivityInjector) this.k()).inject(
          ((LoginActivity) fe0.i_2.a(this)));
    }
  }
}
