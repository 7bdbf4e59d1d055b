/*
 * Base for a view-binding bottom dialog fragment that takes part in Hilt injection. It wraps the
 * fragment's context in a component-aware ContextWrapper, builds the fragment component manager
 * lazily, and injects fields on attach. Both onAttach overloads call ensureContextWrapper and then
 * injectIfNeeded. injectIfNeeded casts the generated component to SkuDialogInjector and injects
 * this instance as an SKUDialogFragment. getContext, onGetLayoutInflater and the default ViewModel
 * factory all hand out Hilt-aware versions, so views and view models resolve through the
 * fragment's component. componentContext, contextInjected, injected and cachedComponentManager are
 * shared by these methods.
 */
package app.common.sku;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltBottomDialogFragment<VB extends ViewBinding> extends BaseBottomDialogFragment<VB> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * @return 组件管理器，首次调用时创建。
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the
        // second check under componentLock means only one manager is created when threads race on
        // first use.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and then kept, so the fragment stays bound to the context it
        // first attached with. contextInjected records whether Hilt's getContext fix is disabled
        // for that context, which getContext reads.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a repeated onAttach, through either overload,
            // does not inject a second time.
            injected = true;
            ((SkuDialogInjector) generatedComponent())
                    .injectSKUDialogFragment(UnsafeCasts.<com.brivinix.app.common.sku.SKUDialogFragment>unsafeCast(this));
        }
    }

    // 覆盖父类 getContext( ) 方法，获取注入上下文
    @Override
    public Context getContext() {
        // Returns null only when there is no host context and contextInjected is false. Otherwise
        // the wrapper is created on demand and returned, even after the host context is gone.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext; // 获取依赖注入上下文
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()); // 使用 Hilt 包装默认的 ViewModel 工厂
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent(); // 获取生成的组件
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around the base inflater, so views inflated by
        // this fragment get a context that reaches the fragment component.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperActivity = componentContext;
        // A repeat attach must come from the activity the existing wrapper was built for. The
        // wrapper is never rebuilt, so a different activity would leave it pointing at the old
        // one.
        Preconditions.checkState(
                wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

}
