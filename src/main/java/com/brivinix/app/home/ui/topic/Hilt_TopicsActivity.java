package com.brivinix.app.home.ui.topic;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brivinix.app.framework.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.CallSuper;

import topicdi.TopicsActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt 辅助类，用于给 Activity 注入依赖。
 */
public abstract class Hilt_TopicsActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that skips the lock in getComponentManager still sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * ViewModel 的 Hilt 辅助类
     */
    public SavedStateHandleHolder viewModelHelper;

    /**
     * Registered here because injection has to wait until a context exists; the listener calls
     * inject at that point.
     */
    public Hilt_TopicsActivity() {
        addInjectionListener();
    }


    /**
     * 当前 Activity 的默认 ViewModel 工厂
     *
     * @return {@link ViewModelProvider.Factory}
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // 调用 Hilt 提供的获取默认 ViewModel 工厂的方法
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * 获取 Hilt 生成的组件
     *
     * @return Hilt 生成的组件
     */
    @Override
    public final Object generatedComponent() {
        // 从组件管理器获取生成的组件
        return componentManager().generatedComponent();
    }

    /**
     * 添加注入监听器
     */
    public final void addInjectionListener() {
        // 添加 Activity 上下文监听器
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // 执行依赖注入
                inject();
            }
        });
    }

    @CallSuper
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // 初始化 SavedStateHandle 持有者
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 清理 ViewModel 辅助类
        if (viewModelHelper != null) {
            viewModelHelper.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // 使用双重检查锁定模式确保组件管理器实例唯一
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // 创建新的组件管理器实例
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once, under componentLock, by getComponentManager.
     */
    public ActivityComponentManager createComponentManager() {
        // 创建新的 ActivityComponentManager 实例
        return new ActivityComponentManager(this);
    }

    /**
     * Runs only when the application is a GeneratedComponentManager; otherwise viewModelHelper stays
     * null, which onDestroy checks for.
     */
    public final void injectIfNeeded() {
        // 检查应用是否已生成依赖注入组件
        if (getApplication() instanceof GeneratedComponentManager) {
            // 访问依赖注入提供的 ViewModel 辅助类
            // 以便当其用于关联到 ViewModel 时可以保存 SavedStateHandle
            viewModelHelper = componentManager().getSavedStateHandleHolder();

            // 持有者无效时设置默认的 CreationExtras
            if (viewModelHelper.isInvalid()) {
                // The holder gets this activity's default creation extras only when it reports
                // itself invalid; a valid holder keeps its extras.
                viewModelHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void inject() {
        // 如果未进行依赖注入，则执行依赖注入
        if (!injected) {
            // Set before injecting so a second call, from the listener or a subclass, does nothing
            // even if injection re-enters.
            injected = true;
            // 使用 Hilt 生成的方法注入依赖
            ((TopicsActivityComponent) generatedComponent()).inject((TopicsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
