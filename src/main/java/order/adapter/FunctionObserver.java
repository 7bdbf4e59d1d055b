/*
 * Lets a one-argument function receive LiveData updates. Equality and hash code follow the wrapped
 * function, so two wrappers around one function match whenever an observer is looked up or
 * removed.
 */
package order.adapter;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;
import kotlin.Unit;

/**
 * Wraps a Kotlin function so it can be used as a LiveData observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    @NotNull
    public final Function1<? super Object, Unit> function;

    public FunctionObserver(@NotNull Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only another Observer that is also a FunctionAdapter can be equal. Any other object,
        // including null, gives false.
        if (obj instanceof Observer) {
            if (obj instanceof FunctionAdapter) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }
        return false;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Kept consistent with equals, so hashed collections treat wrappers of the same function as
     * one entry.
     */
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
