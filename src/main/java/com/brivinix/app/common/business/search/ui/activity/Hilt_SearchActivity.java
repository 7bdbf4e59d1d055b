/*
 * Base for SearchActivity that injects it from a Dagger Hilt activity component. The
 * context-available listener registered by the constructor calls injectOnce. onCreate then fetches
 * a SavedStateHandleHolder through initLifecycleHelper, and onDestroy clears it. Injection, the
 * holder and generatedComponent all share one ActivityComponentManager, which componentManager()
 * builds lazily. The default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.brivinix.app.common.business.search.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import searchinjection.SearchActivityInjector;


public abstract class Hilt_SearchActivity<T extends ViewBinding> extends BaseActivity<T>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager once
     * another thread has stored it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injector runs, so a repeated listener call, or one after a failed injection,
     * injects nothing.
     */
    public boolean injected = false;

    public SavedStateHandleHolder lifecycleHelper;

    public Hilt_SearchActivity() {
        super();
        addContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects dependencies as soon as a context is available.
    public final void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager.
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }

    /**
     * Returns the component manager, creating it once under the lock.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // The second check inside the lock stops two threads that both saw null from each building
        // a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final void initLifecycleHelper() {
        // Only an application that is a GeneratedComponentManager gets a holder; for any other,
        // lifecycleHelper stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleHelper = componentManager().getSavedStateHandleHolder();
            // A holder reporting invalid receives this activity's default ViewModel creation
            // extras; a valid one is used as is.
            if (lifecycleHelper.isInvalid()) {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void injectOnce() {
        if (!injected) {
            // The component must implement SearchActivityInjector and this must be a
            // SearchActivity, or the casts throw ClassCastException.
            injected = true;
            ((SearchActivityInjector) generatedComponent())
                    .injectSearchActivity((SearchActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
