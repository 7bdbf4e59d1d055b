/*
 * Adapts BaseBottomDialogFragment to Hilt for OverlayFragment. On attach, initHiltContext wraps
 * the host context once, and injectOnce gets the fragment component through the lazily created
 * manager, casts it to OverlayFragmentInjector and injects this fragment. getContext and
 * onGetLayoutInflater then hand out the wrapped context. The view model factory is swapped for
 * Hilt's, and the fields hiltContext, contextProvided and injected carry this state across the
 * lifecycle callbacks.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment;

import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;
import dagger.hilt.android.flags.FragmentGetContextFix;

// Base class to use BaseBottomDialogFragment together with Hilt
public abstract class OverlayFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseBottomDialogFragment<VB>
implements dagger.hilt.internal.GeneratedComponentManagerHolder{

    /**
     * Created on the first initHiltContext call and never cleared in this class, so a later attach
     * reuses it; onAttach(Activity) checks that it still belongs to the new activity.
     */
    public ContextWrapper hiltContext;
    /**
     * Set together with hiltContext. When true, getContext keeps returning the wrapper even after
     * super.getContext() becomes null.
     */
    public boolean contextProvided;

    /**
     * Volatile so the unlocked null check in componentManager() never sees a half-built instance; creation
     * happens only under componentLock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;
    /**
     * Guards only the creation of componentManagerInstance; reads after creation take no lock.
     */
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectOnce, and this flag keeps injection to a single run per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        // After the first call this is the same manager for the life of the fragment;
        // createComponentManager runs at most once per instance.
        return componentManagerInstance;
    }

    /**
     * Not final, so a subclass can supply another manager; it is only called while componentLock
     * is held.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public final void initHiltContext() {
        if (hiltContext == null) {
            // Uses super.getContext() because the overridden getContext calls this method, and
            // calling it here would recurse while hiltContext is still null.
            hiltContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextProvided = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects this fragment's dependencies only once
    public void injectOnce() {
        if (!injected) {
            // Set before the injector runs, so an injection that throws is not retried on the next
            // attach.
            injected = true;
            // Throws ClassCastException unless the object from generatedComponent() implements
            // OverlayFragmentInjector.
            OverlayFragmentInjector injector = (OverlayFragmentInjector) generatedComponent();
            // Assumes this instance is an OverlayFragment, the type the entry point method
            // accepts.
            injector.injectOverlayFragment((OverlayFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null after detach unless contextProvided is set
        if (super.getContext() == null && !contextProvided) {
            return null;
        }
        // When super.getContext() is null but contextProvided is true, the wrapper already exists,
        // because contextProvided is only set in the same step that creates it.
        initHiltContext();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives super's default factory as its delegate, for view
        // models Hilt does not create.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Object generatedComponent() {
        // The first call here creates the component manager as a side effect.
        return componentManager().generatedComponent();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater, so views inflated for this fragment see the Hilt
        // wrapper while the original inflater stays unchanged.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = hiltContext;
        // Passes on the first attach, when wrapper is null. Because hiltContext is never reset,
        // attaching to a different activity later would otherwise keep the old activity's wrapper,
        // so that case fails with this message.
        Preconditions.checkState(
                wrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initHiltContext();
        injectOnce();
    }

}
