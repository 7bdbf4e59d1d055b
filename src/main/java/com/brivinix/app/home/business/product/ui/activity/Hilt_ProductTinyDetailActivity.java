package com.brivinix.app.home.business.product.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import producttinydetail.ProductTinyDetailActivityComponent;

import wd0.l_2;

public abstract class Hilt_ProductTinyDetailActivity<T extends hd.b_2> extends BaseActivity<T> implements fe0.d_2 {
  public volatile wd0.a_2 componentManager;

  public final Object componentLock = new Object();

  public l_2 savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_ProductTinyDetailActivity() {
    // Registered in the constructor so fields are injected when the context becomes available,
    // inside super.onCreate and ahead of subclass code.
    setupContextListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels are created through the Hilt factory, which falls back to the activity's default
    // one.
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
          // Because the field is volatile, other threads see the manager only after it is fully
          // built.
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
    // The flag ensures injection happens only once per instance, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((ProductTinyDetailActivityComponent) k()).injectProductTinyDetailActivity((ProductTinyDetailActivity) fe0.i_2.a(this));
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
