package com.brivinix.app.home.business.flash.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import flashsale.FlashSaleActivityComponent;

import androidx.annotation.CallSuper;
import wd0.l_2;

public abstract class Hilt_FlashSaleActivity<T extends hd.b_2> extends BaseActivity<T> implements fe0.d_2 {
  public volatile wd0.a_2 componentManager;

  public final Object componentLock = new Object();

  public l_2 savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_FlashSaleActivity() {
    // Registered in the constructor so injection runs when the context becomes available, during
    // super.onCreate and before subclass code.
    setupContextListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels come from the Hilt factory, which falls back to the activity's default one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());  }

  public wd0.a_2 createComponentManager() {
    return new wd0.a_2(this);
  }

  /**
   * Returns the generated component held by the component manager.
   */
  @Override
  public final Object k() {
    return r().k();
  }

  /**
   * Lazily creates the component manager with double-checked locking.
   */
  @Override
  public final wd0.a_2 r() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The volatile field lets other threads see the manager only once it is fully built.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void setupContextListener() {
    addOnContextAvailableListener(new h.d_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // The flag keeps injection to one time per instance.
    if (!injected) {
      injected = true;
      ((FlashSaleActivityComponent) k()).injectFlashSaleActivity((FlashSaleActivity) fe0.i_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  public final void initSavedStateHandle() {
    // Only when the application implements fe0.c_2. Otherwise the holder stays null and onDestroy
    // skips it.
    if (getApplication() instanceof fe0.c_2) {
      savedStateHandleHolder = r().b();
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
