package com.brivinix.app.common.business.address.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import addressinjection.NewAddressActivityInjector;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import l.i_2;

import wd0.l_2;

/**
 * Injection runs once, from a context-available callback; one lazily built component manager
 * serves the whole instance.
 */
public abstract class Hilt_NewAddressActivity<T extends hd.b_2> extends BaseActivity<T>
        implements fe0.d_2 {
    public volatile wd0.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public l_2 lifecycleHelper;

    public Hilt_NewAddressActivity() {
        super();
        // Registered here so the listener exists before any context is attached.
        addContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come from the injected factory, with the superclass factory as fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects dependencies as soon as a context is available.
    public final void addContextListener() {
        addOnContextAvailableListener(new h.d_2() {
            @Override
            public void a(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    public final Object k() {
        return r().k();
    }

    @Override
    @i_2
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a fe0.c_2.
        if (lifecycleHelper != null) {
            lifecycleHelper.a();
        }
    }

    /**
     * Returns the component manager, creating it once under the lock.
     */
    @Override
    public final wd0.a_2 r() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads that both saw null build only one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public wd0.a_2 createComponentManager() {
        return new wd0.a_2(this);
    }

    public final void initLifecycleHelper() {
        if (getApplication() instanceof fe0.c_2) {
            lifecycleHelper = r().b();
            if (lifecycleHelper.c()) {
                lifecycleHelper.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void injectOnce() {
        if (!injected) {
            // Set before injecting, so a repeated or re-entrant call returns without injecting
            // twice.
            injected = true;
            ((NewAddressActivityInjector) k())
                    .injectNewAddressActivity((NewAddressActivity) fe0.i_2.a(this));
        }
    }
}
