package app.common.sku;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x1_2;

import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment;

import fe0.f_2;

import l.l0_2;

import wd0.g_2;

public abstract class BaseHiltBottomDialogFragment<VB extends hd.b_2> extends BaseBottomDialogFragment<VB> implements fe0.d_2 {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so that a thread reading without the lock never sees a manager that is only partly
     * built.
     */
    public volatile g_2 cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * @return 组件管理器，首次调用时创建。
     */
    @Override
    public final g_2 r() {
        // Double-checked: the outer read skips the lock once the manager is set, and the inner
        // read stops two threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and records contextInjected; later calls keep
        // both values.
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextInjected = rd0.a_2.a(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so the second attach callback does not inject
            // again.
            injected = true;
            ((SkuDialogInjector) k())
                    .injectSku((com.brivinix.app.common.sku.SKUDialogFragment) fe0.i_2.a(this));
        }
    }

    // 覆盖父类 getContext( ) 方法，获取注入上下文
    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null, and this returns null unless contextInjected
        // was already recorded.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext; // 获取依赖注入上下文
        }
    }

    @Override
    public androidx.lifecycle.x1_2.c_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory()); // 使用 Hilt 包装默认的 ViewModel 工厂
    }

    @Override
    public final Object k() {
        return r().k(); // 获取生成的组件
    }

    @l.i_2
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection. Both steps do work only on the first attach.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned, so the one returned by the parent is left unchanged.
        return baseLayoutInflater.cloneInContext(
                g_2.c(baseLayoutInflater, this));
    }

    @l.i_2
    @l0_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperActivity = componentContext;
        // This passes on the first attach, when there is no wrapper yet, or when re-attached to
        // the same activity. A different activity fails it.
        f_2.d(
                wrapperActivity == null || g_2.d(wrapperActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

}
