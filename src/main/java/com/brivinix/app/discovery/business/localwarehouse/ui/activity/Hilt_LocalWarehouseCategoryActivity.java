/*
 * Connects a view-binding activity to Hilt. A listener added in the constructor performs member
 * injection once, when a context becomes available. onCreate then fetches the component's
 * SavedStateHandleHolder and gives it the default view-model creation extras if it is invalid. The
 * component manager is created lazily under a lock and is shared by both injection steps.
 * onDestroy clears the holder again.
 */
package com.brivinix.app.discovery.business.localwarehouse.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import localwarehouse.LocalWarehouseCategoryActivity_GeneratedInjector;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_LocalWarehouseCategoryActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked setup in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so a second context callback skips injection.
     */
    public boolean injected = false;

    /**
     * viewModel 的数据持有器
     */
    public SavedStateHandleHolder savedStateHandleHolder;


    public Hilt_LocalWarehouseCategoryActivity() {
        addContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits in front of the inherited factory, which still creates any view
        // model that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because the && in inject
        // short-circuits before the assignment.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked read avoids locking after the first call. The re-check inside the lock
        // keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook that componentManager calls at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * 为 savedStateHandleHolder 设置 viewModel 的创建参数
     */
    public final void inject() {
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            LocalWarehouseCategoryActivity_GeneratedInjector component = (LocalWarehouseCategoryActivity_GeneratedInjector) generatedComponent();
            // Unchecked cast: the instance must really be a LocalWarehouseCategoryActivity for the
            // injector call to receive the right type.
            LocalWarehouseCategoryActivity activity = UnsafeCasts.unsafeCast(this);
            component.injectLocalWarehouseCategoryActivity(activity);
        }
    }
}
