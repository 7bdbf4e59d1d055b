/*
 * Holds one process-wide queue of (callId, key, value) events that network hooks fill during a
 * request and read back per call when it ends. addEvent appends, collectEvents builds a map of one
 * call's entries, and removeEvents drops them. Callers must collect before removing, or the map
 * comes back empty. All state is static and INSTANCE only carries the methods, so every caller
 * shares the same queue.
 */
package app.metric;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 按请求 callId 暂存网络请求的埋点事件，并在需要时汇总
 */
public final class Metric {
    /**
     * MetricEventListener and MetricInterceptor write these same keys as string literals, so
     * changing a value here alone does not change the keys they queue.
     */
    @NotNull public static final String URL_KEY = "url";
    @NotNull public static final String ERROR_MESSAGE_KEY = "error_message";
    @NotNull public static final String TYPE_KEY = "type";
    @NotNull public static final String CODE_KEY = "code";
    @NotNull public static final String TRACE_ID_KEY = "traceId";
    @NotNull public static final String HTTP_STATUS_KEY = "http_status";
    @NotNull public static final String DURATION_KEY = "duration";

    /**
     * Values queued under the "type" key; the interceptor and listener write them as literals too.
     */
    @NotNull public static final String API_TIMEOUT_TYPE = "api_timeout";
    @NotNull public static final String API_HTTP_STATUS_NOT_200 = "api_http_status_not_200";
    @NotNull public static final String API_RESPONSE_CODE_NOT_0 = "api_response_code_not_0";

    @NotNull public static final Metric INSTANCE = new Metric();

    // 批量数据上传的请求路径
    @NotNull
    public static final Set<String> UPLOAD_PATHS = SetsKt.setOf(
            "/upload-data-service/uploadData/batch",
            "/upload-data-service/uploadData/apiMonitorLog/batch"
    );

    /**
     * 三元组：(callId, key, value)
     *
     * 存储待上报的埋点事件
     */
    @NotNull
    public static final ConcurrentLinkedQueue<Triple<Long, String, Object>> pendingEvents = new ConcurrentLinkedQueue<>();

    /**
     * 根据 callId 收集所有 key-value
     *
     * @param callId 请求唯一ID
     * @return 该请求对应的事件Map
     */
    @NotNull
    public Map<String, Object> collectEvents(long callId) {
        // Iterating a ConcurrentLinkedQueue is weakly consistent: it never throws on concurrent
        // adds or removes, but events queued for this call while the loop runs may be missed.
        Iterable<Triple<Long, String, Object>> mapEntries = pendingEvents;
        List<Triple<Long, String, Object>> tripleList = new ArrayList<>();
        for (Triple<Long, String, Object> entry : mapEntries) {
            if (entry.getFirst() == callId) tripleList.add(entry);
        }

        // Capacity is the number of matching events.
        Collection<Pair<String, Object>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tripleList, 10));
        for (Triple<Long, String, Object> triple : tripleList) {
            pairs.add(TuplesKt.to(triple.getSecond(), triple.getThird()));
        }

        // Pairs keep queue order. For a key queued twice for one call, mapOf keeps the later
        // value: ("type","a") then ("type","b") yields type=b. No matches give an empty map.
        return MapsKt.mapOf(pairs.toArray(new Pair[0]));
    }

    /**
     * 判断请求的路径是否为上传批次路径
     *
     * @param url 请求URL
     */
    public boolean isBatchUrl(@NotNull HttpUrl url) {
        // Compares only the decoded path, and exactly: host and query are ignored, and a trailing
        // slash or any extra segment makes it miss.
        return UPLOAD_PATHS.contains(url.uri().getPath());
    }

    /**
     * 添加一个埋点事件
     *
     * @param callId 请求唯一ID
     * @param key 事件 key
     * @param value 事件 value
     */
    public void addEvent(long callId, @NotNull String key, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Nothing deduplicates here; repeated keys are settled when collectEvents builds its map.
        pendingEvents.add(new Triple<>(callId, key, value));
    }

    /**
     * 移除某个请求的所有事件
     *
     * @param callId 请求唯一ID
     */
    public void removeEvents(long callId) {
        CallIdPredicate predicate = new CallIdPredicate(callId);
        // Removes every event queued so far for this call in one pass; events added for the same
        // id afterwards stay queued until another removal.
        pendingEvents.removeIf(entry -> predicate.invoke(entry));
    }

    /**
     * 过滤器：判断是否为目标 callId
     */
    private final class CallIdPredicate extends Lambda<Boolean> implements Function1<Triple<Long, String, Object>, Boolean> {
        private final long callId;

        public CallIdPredicate(long callId) {
            super(1);
            this.callId = callId;
        }

        @Override
        @NotNull
        public Boolean invoke(@NotNull Triple<Long, String, Object> event) {
            // The boxed Long is unboxed before comparing, so ids outside the Long cache range
            // still match by value.
            return event.getFirst() == callId;
        }
    }
}
