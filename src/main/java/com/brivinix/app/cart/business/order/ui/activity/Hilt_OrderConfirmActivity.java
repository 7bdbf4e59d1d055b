/*
 * Prepares a BaseActivity subclass for Hilt member injection into OrderConfirmActivity. The
 * constructor registers a context-available listener that calls injectActivity, which casts the
 * lazily built component to OrderConfirmComponent and injects the concrete activity at most once.
 * onCreate then binds a SavedStateHandleHolder from the same component manager, and onDestroy
 * clears it. The default ViewModel factory is routed through Hilt.
 */
package com.brivinix.app.cart.business.order.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;

import androidx.viewbinding.ViewBinding;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import orderinjection.OrderConfirmComponent;

public abstract class Hilt_OrderConfirmActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    public final Object lock = new Object();
    /**
     * Volatile so a non-null value seen without the lock is always a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHolder;
    public boolean injected = false;

    public Hilt_OrderConfirmActivity() {
        super();
        // Registered before any lifecycle call, so the listener fires inside the onCreate chain
        // and injection is over before initSavedStateHolder runs.
        addInjectListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory uses the factory from super as its delegate, so Hilt-provided
        // and ordinary view models both come from the default provider.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After super.onCreate, so injection has already built the manager and the holder is ready
        // for subclass code after super.onCreate.
        initSavedStateHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null unless the application is a GeneratedComponentManager.
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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

    // Takes the saved-state holder only when the application owns a generated component.
    public final void initSavedStateHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives this activity's default creation extras; a valid one
            // stays as is.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void injectActivity() {
        if (!injected) {
            // Set first, so a repeated dispatch, even one during injection, cannot inject twice.
            injected = true;
            ((OrderConfirmComponent) generatedComponent()).injectOrderConfirmActivity((OrderConfirmActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
