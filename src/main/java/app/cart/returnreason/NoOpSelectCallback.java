/*
 * Kotlin one-argument function that only rejects a null ReturnReason; its shared INSTANCE is the
 * default onSelect for ReturnReasonDialog.
 */
package app.cart.returnreason;

import app.cart.model.ReturnReason;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpSelectCallback extends Lambda implements Function1 {
    public static final NoOpSelectCallback INSTANCE = new NoOpSelectCallback();

    public NoOpSelectCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for anything but a ReturnReason before the null check
        // runs.
        this.onSelected((ReturnReason)o);
        return Unit.INSTANCE;
    }

    public final void onSelected(@NotNull ReturnReason it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
