/*
 * Builds one FragmentComponentManager on first use and joins this sheet to it when it attaches.
 * Both onAttach overrides wrap the base context and then call inject(), and the injected flag
 * makes sure the members are filled only once. After that, getContext() and the layout inflater
 * hand out the wrapping context, so lookups made through them resolve against this fragment's
 * component. initializeComponentContext() has to run before getContext() can return the wrapper;
 * until then it falls back to the rule below.
 */
package com.brivinix.app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.framework.widget.dialog.BaseTitleBottomDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the product coupon sheet: the sheet joins its host activity's fragment
 * component on attach, so its view model comes from the Hilt view model factory, with the
 * sheet's arguments as its SavedStateHandle.
 */
public abstract class Hilt_ProductDetailCouponDialog<VB extends ViewBinding> extends BaseTitleBottomDialog<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile, so the unlocked read in componentManager() sees a fully built manager
   * without taking the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // This only runs from onAttach or from getContext() after attach, so super.getContext() is
      // the host context here. The fix flag is read once, together with the wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overrides call inject(), and the flag is set before the injector runs, so the
    // second call does nothing.
    if (!injected) {
      injected = true;
      ((ProductDetailCouponDialog_GeneratedInjector) generatedComponent())
          .injectProductDetailCouponDialog(UnsafeCasts.<ProductDetailCouponDialog>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null, and null is returned unless the flag has turned
    // the fix off. In that case the wrapper made at attach is still handed out.
    if (super.getContext() == null && !disableGetContextFix) return null;
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models annotated for Hilt are built by the fragment factory. Others fall through to the
    // default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context tied to this fragment's component, so views inflated by the
    // sheet can reach it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity fails this check, because the existing wrapper is bound
    // to the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
