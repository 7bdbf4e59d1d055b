package com.brivinix.app.common.business.cart;

import androidx.lifecycle.Observer;

import ey0.l_2;
import ey0.m_2;

import kotlin.jvm.functions.Function1;

import yh0.d0_2;
import yh0.l0_2;

import zg0.v_2;

/**
 * Adapts a function to an Observer; each onChanged passes the value straight to it.
 */
public final class FunctionObserver implements Observer, d0_2 {
    private final Function1 function;

    public FunctionObserver(Function1 function) {
        l0_2.p(function, "function");
        this.function = function;
    }

    @Override
    @l_2
    public final v_2<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(@m_2 Object other) {
        // Equality and hash follow the wrapped function, so two wrappers of one function count as
        // equal.
        if ((other instanceof Observer) && (other instanceof d0_2)) {
            return l0_2.g(getFunctionDelegate(), ((d0_2) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
