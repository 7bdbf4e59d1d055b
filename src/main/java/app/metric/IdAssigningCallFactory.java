/*
 * Wraps another Call.Factory and gives every request a distinct Long tag before delegating, so the
 * metric listener and interceptor can link their data to one call. Ids start at 1 and come from an
 * atomic counter, so concurrent callers never share one.
 */
package app.metric;

import okhttp3.Call;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

/**
 * 为每个请求分配自增 ID，并写入请求的 tag
 */
public final class IdAssigningCallFactory implements Call.Factory {
    @NotNull
    public final Call.Factory factory;

    @NotNull
    public final AtomicLong idCounter = new AtomicLong(1);

    public IdAssigningCallFactory(@NotNull Call.Factory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factory = factory;
    }

    @Override
    @NotNull
    public Call newCall(@NotNull Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        long id = idCounter.getAndIncrement();

        // The copy's Object tag replaces any tag the caller had set.
        Request req = request.newBuilder().tag(id).build();

        return factory.newCall(req);
    }
}
