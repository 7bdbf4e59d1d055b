/*
 * Lets a coroutine context send uncaught exceptions to a plain function. The element registers
 * under CoroutineExceptionHandler.Key, so placing it in a context makes it that context's
 * exception handler, and each exception that reaches it is passed to the wrapped function.
 */
package app.framework.extension;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    @NotNull
    public final Function1<Throwable, Unit> handler;

    public CoroutineErrorHandler(@NotNull Function1<? super Throwable, Unit> handler) {
        super(CoroutineExceptionHandler.Key);
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override // CoroutineExceptionHandler
    public void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The context argument is dropped, so the function sees only the exception.
        this.handler.invoke(exception);
    }
}
