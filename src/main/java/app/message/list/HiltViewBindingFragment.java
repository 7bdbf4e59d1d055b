/*
 * Base fragment that wires view-binding fragments into Hilt's fragment component. It lazily
 * creates one `FragmentComponentManager`, then wraps the host context so `getContext` and inflated
 * views carry the component. It injects the fragment once, on attach. Both `onAttach` overloads
 * run `super` first, then build the context wrapper, then inject. Injection treats the instance as
 * a `MessageFragment`.
 */
package app.message.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.framework.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import message.MessageFragment;

/** Simple base class for ViewBinding-based fragment. */
public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context; null until the first attach, and after that it is kept for
     * the fragment's lifetime.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the `FragmentGetContextFix` flag read from the host context. `getContext` uses it to
     * decide whether to return null once the host context is gone.
     */
    public boolean contextSet;
    /**
     * Volatile so the double-checked creation in `componentManager` publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so a repeated `onAttach` never injects the same fragment
     * twice.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second check, made under the
        // lock, stops two racing threads from creating two managers.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later attaches reuse it, which is why the
        // `Activity` overload checks that the activity matches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent(){
        return componentManager().generatedComponent();
    }

    /**
     * Called to inject the fragment if necessary.
     */
    public void injectIfNeeded() {
        // Relies on `generatedComponent` returning a component that implements `FragmentInjector`;
        // the cast fails otherwise.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectMessageFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a Hilt context wrapper, so views inflated through it resolve
        // their context to the component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A fragment already wrapped for one activity and attached to another fails here with
        // `IllegalStateException`.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // When detached with the flag false, this returns null instead of wrapping a null base
        // context.
        if (super.getContext() == null && !contextSet) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models needing Hilt injection can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
