/*
 * Adds dependency injection to a view-binding fragment by routing its context, layout inflater and
 * default ViewModel factory through a fragment component. On attach, ensureContext wraps the host
 * context once. inject then gets the component from a component manager that is built on first
 * use, casts it to MyCouponFragmentInjector and injects this fragment as a MyCouponFragment. The
 * component manager is shared across threads behind componentLock. contextWrapper and the injected
 * flag are set once and then reused. ensureContext reads super.getContext(), so it only gives a
 * useful wrapper after the fragment is attached.
 */
package app.account.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.framework.ui.BaseFragment;

import com.brivinix.app.account.ui.coupon.MyCouponFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  // Generated component holder state.
  public ContextWrapper contextWrapper;
  public boolean contextInjected;
  /**
   * Volatile so that a thread taking the unlocked fast path in componentManager() sees a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second null test under the lock keeps two racing threads from
    // each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  // Creates the context wrapper once, on first use.
  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When the get-context fix is disabled this is true, and getContext keeps returning the
      // wrapper even after the superclass context has become null.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads call inject, and this flag makes the second call a no-op.
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the component does not implement
      // MyCouponFragmentInjector.
      final MyCouponFragmentInjector injector = ((MyCouponFragmentInjector) this.generatedComponent());
      final MyCouponFragment injectedThis = UnsafeCasts.unsafeCast(this);
      injector.injectFragment(injectedThis);
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the fix is active, this returns null instead of a stale
    // wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped around the fragment's component,
    // not the bare activity context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    final ContextWrapper wrapper = contextWrapper;
    // Re-attaching to a different activity fails here, because the wrapper made on the first
    // attach would point at the old activity.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
