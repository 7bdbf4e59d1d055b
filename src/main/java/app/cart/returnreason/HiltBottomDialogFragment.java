/*
 * Base bottom dialog that lazily builds one g_2 per fragment, wraps the host context through it,
 * and runs field injection once per instance when the fragment attaches. Both onAttach overloads
 * call initContext and then inject. getContext and onGetLayoutInflater hand out the wrapped
 * context, and k delegates to the cached manager. The injected flag keeps a second attach callback
 * from injecting again.
 */
package app.cart.returnreason;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fe0.d_2;
import fe0.f_2;
import fe0.i_2;

import hd.b_2;

import l.l0_2;

import wd0.g_2;

/**
 * Hilt-aware base class for bottom dialog fragments.
 */
public abstract class HiltBottomDialogFragment<VB extends b_2> extends BaseBottomDialogFragment<VB> implements d_2 {
    /** Lazily created component manager; null until r() is first called. */
    public volatile g_2 componentManager;
    /**
     * Monitor for the double-checked creation in r(); it is final so every thread locks the same
     * object.
     */
    public final Object componentLock;
    public ContextWrapper componentContext;
    /**
     * Holds the rd0.a_2.a result taken when the context was wrapped; while true, getContext keeps
     * returning the wrapped context even after the base context becomes null.
     */
    public boolean contextReady;
    public boolean injected;

    public HiltBottomDialogFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final g_2 r() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager (called once, cached). */
    public g_2 createComponentManager() {
        return new g_2(this);
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextReady = rd0.a_2.a(super.getContext());
        }
    }

    /** Performs field injection on this fragment instance. */
    public void inject() {
        // The flag is set before the call, so when both onAttach overloads run, the second one
        // skips injection.
        if (!injected) {
            injected = true;
            ((FragmentInjector) k())
                    .inject((InjectableFragment) i_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no base context and contextReady is false; otherwise
        // the wrapped context is created on demand and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object k() {
        return this.r().k();
    }

    @l.i_2
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle iSavedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(iSavedInstanceState);
        // Clones the inflater onto the context that g_2.c gives for this fragment, so views the
        // dialog inflates see that context rather than the raw one.
        return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
    }

    @l.i_2
    @Override
    @l0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects attaching to a different activity: the check passes when no context has been
        // wrapped yet, or when g_2.d of the wrapped context is this same activity.
        f_2.d(
                this.componentContext == null || g_2.d(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        this.initContext();
        this.inject();
    }
}
