package app.cart.returnreason;

import app.cart.model.ReturnReason;

import ey0.l_2;

import kotlin.jvm.functions.Function1;

import yh0.l0_2;
import yh0.n0_2;

import zg0.q2_2;

/**
 * Callback that ignores the reason it receives; the default-argument constructor of
 * ReturnReasonDialog uses it in place of onSelect.
 */
public final class NoOpSelectCallback extends n0_2 implements Function1 {
    public static final NoOpSelectCallback INSTANCE = new NoOpSelectCallback();

    public NoOpSelectCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        this.onSelected((ReturnReason)o);
        return q2_2.a;
    }

    public final void onSelected(@l_2 ReturnReason it) {
        l0_2.p(it, "it");
    }
}
