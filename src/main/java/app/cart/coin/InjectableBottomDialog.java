package app.cart.coin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivinix.app.framework.widget.dialog.BaseTitleBottomDialog;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;

/**
 * Bottom dialog base that gets its dependencies from a Hilt fragment component and injects itself
 * on attach.
 */
public abstract class InjectableBottomDialog<VB extends ViewBinding> extends BaseTitleBottomDialog<VB>
    implements GeneratedComponentManagerHolder {
  // Holds the component manager that provides the injected dependencies.
  // Lazily initialized by componentManager()
  public volatile FragmentComponentManager componentManager;

  // Lock to avoid initializing componentManager at the same time in different threads, hence
  // initializing it multiple times.
  public final Object componentManagerLock = new Object();

  // Holds the wrapped fragment context. Initialized by initContextIfNeeded().
  public ContextWrapper contextWrapper;

  // When true, getContext() returns the wrapped context even if the fragment's own context is null.
  public boolean disableGetContextFix;

  // Whether inject() has already been called
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // We use double-checked locking to initialize componentManager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because another thread may have created the manager while
        // this one waited.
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

  /**
   * The wrapper and the fix flag are both read from the first context seen. Later calls keep them
   * even if super.getContext() changes.
   */
  public final void initContextIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Injects this dialog once through the generated entry point. */
  public void inject() {
    // The flag is set before injecting, so a second onAttach call does not inject again.
    if (!injected) {
      injected = true;
      ((FragmentInjectEntryPoint) generatedComponent())
          .injectImAction(UnsafeCasts.<ImAction>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, this returns null like a plain fragment. If the fix is disabled, it returns
    // the earlier wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) return null;
    initContextIfNeeded();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels are created through Hilt's fragment factory, which falls back to the superclass's
    // default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is set before the wrapper is built from it.
    super.onAttach(context);
    initContextIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapped context, so they can reach the same component as the dialog.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A cached wrapper must belong to this same activity. Otherwise the dialog would keep a
    // context from an activity it is no longer attached to.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextIfNeeded();
    inject();
  }
}
