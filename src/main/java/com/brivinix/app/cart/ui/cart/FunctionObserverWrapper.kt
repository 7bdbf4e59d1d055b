/*
 * Adapts a one-argument function into a LiveData Observer that passes each value to that function.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package com.brivinix.app.cart.ui.cart

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserverWrapper(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * This is equal only to an object that is both an Observer and a FunctionAdapter and whose
     * delegate equals this one's.
     */
    override fun equals(other: Any?): Boolean {
        val isLifecycleObserver = other is Observer<*>
        val observerWrapper = other as? FunctionAdapter
        return isLifecycleObserver && observerWrapper != null &&
            getFunctionDelegate() == observerWrapper.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
