/*
 * Provides a per-call OkHttp event listener that, together with IdAssigningCallFactory and
 * MetricInterceptor, turns one request into a metrics map. The factory reads the Long tag set by
 * IdAssigningCallFactory, queues the URL in Metric and records a start time, and MetricInterceptor
 * queues response details. When the call ends or fails, the listener adds the duration, hands the
 * call's collected events to the static Callback and clears them. Calls without a Long tag get a
 * listener that records nothing. The Callback is one static slot shared by every call, so setting
 * it replaces any earlier one.
 */
package app.metric;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * 监听 OkHttp 请求的完整生命周期事件，并将耗时数据与事件汇总上报
 */
public final class MetricEventListener extends EventListener {
    /**
     * Receives success true from callEnd and false from callFailed, with the map
     * Metric.collectEvents built for that call; it runs synchronously on the thread that delivered
     * the OkHttp event.
     */
    public interface Callback {
        void onComplete(boolean success, @NotNull Map<String, ? extends Object> metrics);
    }

    /**
     * report copies this into a local before its null check, so clearing it from another thread
     * between the check and the call cannot cause a NullPointerException.
     */
    @Nullable
    public static Callback listener = null;
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * OkHttp asks this factory for one listener per call, so each instance's callId and startNanos
     * belong to a single call.
     */
    @NotNull
    public static final Factory FACTORY = call -> {
        Request req = call.request();
        Object tag = req.tag();

        // Only a Long tag counts; an untagged request, or one tagged with another type, gives a
        // null id and a listener that queues nothing.
        Long callId = tag instanceof Long ? (long) tag : null;
        HttpUrl url = req.url();

        if (callId != null) {
            long id = callId;
            // The HttpUrl object itself is queued, so the callback's "url" value is an HttpUrl,
            // not a String.
            Metric.INSTANCE.addEvent(id, "url", url);
        }

        // The start time is taken when the listener is created, so the duration is measured from
        // then rather than from callStart.
        return new MetricEventListener(callId, System.nanoTime());
    };

    /**
     * Null means the request had no Long tag; every method then returns without touching Metric.
     */
    @Nullable
    public final Long callId;
    /**
     * A System.nanoTime reading, meaningful only as a difference against another nanoTime reading
     * in this process.
     */
    public final long startNanos;

    public MetricEventListener(@Nullable Long callId, long startNanos) {
        this.callId = callId;
        this.startNanos = startNanos;
    }

    public static final Factory getFactory() {
        return FACTORY;
    }

    public static final Callback getListener() { return listener; }

    /**
     * Replaces the single shared callback for all calls, including those already in flight; with
     * null, nothing is reported, but events are still cleared on end or failure.
     */
    public static final void setListener(Callback callback) {
        listener = callback;
    }

    // 仅在 callEnd / callFailed 时记录耗时，汇总该请求的事件回调后清除
    private final void report(String tag) {
        // durationMin holds nanoseconds; dividing by 1,000,000 gives milliseconds, so 2,500,000 ns
        // becomes 2.5 and is queued as the string "2.5".
        long durationMin = System.nanoTime() - startNanos;
        double durationMs = durationMin / (double) 1000000;

        Long callIdLong = callId;
        if (callIdLong != null) {
            long callId = callIdLong;
            // Tags are compared by string value, and any tag other than these two matches neither
            // branch and does nothing.
            if (Intrinsics.areEqual(tag, "callEnd")) {
                Metric metric = Metric.INSTANCE;
                metric.addEvent(callId, "duration", String.valueOf(durationMs));
                // The map is built before removeEvents runs, since collecting afterwards would
                // return nothing.
                Callback callback = listener;
                if (callback != null) {
                    Map<String, Object> map = metric.collectEvents(callId);
                    callback.onComplete(true, map);
                }

                // Clearing runs even with no callback set, so events queued for a call are dropped
                // unreported when no listener is registered.
                Metric.INSTANCE.removeEvents(callId);
            } else if (Intrinsics.areEqual(tag, "callFailed")) {
                Metric metric = Metric.INSTANCE;
                metric.addEvent(callId, "duration", String.valueOf(durationMs));
                Callback callback = listener;
                if (callback != null) {
                    Map<String, Object> map = metric.collectEvents(callId);
                    callback.onComplete(false, map);
                }

                Metric.INSTANCE.removeEvents(callId);
            }
        }
    }

    /**
     * This override and the other lifecycle overrides below, apart from callEnd and callFailed,
     * pass tags that report ignores, so they queue nothing; acting on one of these events needs
     * its own branch in report.
     */
    @Override
    public void satisfactionFailure(@NotNull Call call, @NotNull Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        report("satisfactionFailure");
    }

    @Override
    public void secureConnectEnd(@NotNull Call call, @Nullable Handshake handshake) {
        Intrinsics.checkNotNullParameter(call, "call");
        report("secureConnectEnd");
    }

    @Override
    public void secureConnectStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        report("secureConnectStart");
    }

    @Override
    public void cacheConditionalHit(@NotNull Call call, @NotNull Response cachedResponse) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(cachedResponse, "cachedResponse");
        report("cacheConditionalHit");
    }

    @Override
    public void cacheHit(@NotNull Call call, @NotNull Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        report("cacheHit");
    }

    @Override
    public void cacheMiss(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        report("cacheMiss");
    }

    /**
     * Normal completion: after this returns, the call's events are gone from the queue.
     */
    @Override
    public void callEnd(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        report("callEnd");
    }

    /**
     * Error details are queued before report runs so that they appear in the map it passes to the
     * callback.
     */
    @Override
    public void callFailed(@NotNull Call call, @NotNull IOException ioe) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
        Long callIdLong = this.callId;

        if (callIdLong != null) {
            long callIdIn = callIdLong;
            Call querCall = call;
            // A canceled call queues no error events and is not reported; its events are cleared here.
            boolean notCanceled = !querCall.isCanceled();
            String message = ioe.getMessage();
            if (notCanceled) {
                // A null exception message adds no error_message entry.
                if (message != null) {
                    Metric.INSTANCE.addEvent(
                            callIdIn, "error_message", message
                    );
                }

                // Only a socket timeout gets a type here; other IOExceptions carry just their
                // message. If the interceptor queued a type earlier, this later api_timeout value
                // wins in the collected map.
                if (ioe instanceof SocketTimeoutException) {
                    Metric.INSTANCE.addEvent(callIdIn, "type", "api_timeout");
                }


                // Adds the duration, reports success false and clears the call's events.
                this.report("callFailed");
            } else {
                Metric.INSTANCE.removeEvents(callIdIn);
            }
        }
    }

    @Override
    public void callStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.report("callStart");
    }

    /**
     * Cancellation itself reports nothing; canceled calls are handled when callFailed sees
     * isCanceled.
     */
    @Override
    public void canceled(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.report("canceled");
    }

    @Override
    public void connectEnd(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        this.report("connectEnd");
    }

    @Override
    public void connectFailed(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol, @NotNull IOException ioe) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
        this.report("connectFailed");
    }

    @Override
    public void connectStart(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        this.report("connectStart");
    }

    @Override
    public void connectionAcquired(@NotNull Call call, @NotNull Connection connection) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.report("connectionAcquired");
    }

    @Override
    public void connectionReleased(@NotNull Call call, @NotNull Connection connection) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.report("connectionReleased");
    }

    @Override
    public void dnsEnd(@NotNull Call call, @NotNull String domainName, @NotNull List<InetAddress> inetAddressList) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(domainName, "domainName");
        Intrinsics.checkNotNullParameter(inetAddressList, "inetAddressList");
        this.report("dnsEnd");
    }

    @Override
    public void dnsStart(@NotNull Call call, @NotNull String domainName) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(domainName, "domainName");
        this.report("dnsStart");
    }

    @Override
    public void proxySelectEnd(@NotNull Call call, @NotNull HttpUrl url, @NotNull List<Proxy> proxies) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(proxies, "proxies");
        this.report("proxySelectEnd");
    }

    @Override
    public void proxySelectStart(@NotNull Call call, @NotNull HttpUrl url) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(url, "url");
        this.report("proxySelectStart");
    }

    @Override
    public void requestBodyEnd(@NotNull Call call, long byteCount) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.report("requestBodyEnd");
    }

    @Override
    public void requestBodyStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.report("requestBodyStart");
    }

    @Override
    public void requestFailed(@NotNull Call call, @NotNull IOException ioe) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
        this.report("requestFailed");
    }

    @Override
    public void requestHeadersEnd(@NotNull Call call, @NotNull Request request) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(request, "request");
        this.report("requestHeadersEnd");
    }

    @Override
    public void requestHeadersStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.report("requestHeadersStart");
    }

    @Override
    public void responseBodyEnd(@NotNull Call call, long byteCount) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.report("responseBodyEnd");
    }

    @Override
    public void responseBodyStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.report("responseBodyStart");
    }

    @Override
    public void responseFailed(@NotNull Call call, @NotNull IOException ioe) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
        this.report("responseFailed");
    }

    @Override
    public void responseHeadersEnd(@NotNull Call call, @NotNull Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.report("responseHeadersEnd");
    }

    @Override
    public void responseHeadersStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.report("responseHeadersStart");
    }

    /**
     * 伴生对象：工厂、回调管理
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * These methods delegate to the static members, so static access and Companion access
         * share the same factory and callback.
         */
        @NotNull
        public final Factory getFactory() {
            return MetricEventListener.getFactory();
        }

        @Nullable
        public final Callback getListener() {
            return MetricEventListener.getListener();
        }

        public final void setListener(@Nullable Callback callback) {
            MetricEventListener.setListener(callback);
        }
    }
}
