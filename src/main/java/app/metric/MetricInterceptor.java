/*
 * Adds response-level facts to Metric for requests tagged with a Long call id: the HTTP status
 * and, for 2xx responses, the "code" and "traceId" fields read from a JSON body. It runs after the
 * chain returns, so nothing is queued when proceed throws. MetricEventListener then collects these
 * entries when the call ends. The body is read through a peek copy, so the response passed back
 * still has its body.
 */
package app.metric;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class MetricInterceptor implements Interceptor {
    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Object tag = request.tag();

        Long callId = null;
        if (tag instanceof Long)
            callId = (Long) tag;

        Response response = chain.proceed(request);
        if (callId != null) {
            long id = callId;
            Integer errorCode = null;
            String errorMsg = null;

            String type = null;
            // Any status other than exactly 200 is typed api_http_status_not_200, including other
            // 2xx codes such as 204.
            boolean isHttpOk = response.code() == 200;
            if (!isHttpOk)
                type = "api_http_status_not_200";

            // Bodies are parsed only for 2xx responses, and a non-zero body code overrides the
            // type: status 204 with code 5 ends as api_response_code_not_0, while status 200 with
            // code 0 queues no type.
            if (response.isSuccessful() && response.body() != null) {
                Pair<Integer, String> pair = this.parseErrorBody(response);
                Integer errorCodeNum = pair.getFirst();
                String msg = pair.getSecond();
                if (errorCodeNum != null) {
                    int errorCodeInt = errorCodeNum.intValue();
                    if (errorCodeInt != 0) {
                        type = "api_response_code_not_0";
                    }
                }

                // The parsed traceId is queued below under the "traceId" key; fields missing from
                // the body stay null and add no entry.
                errorMsg = msg;
                errorCode = errorCodeNum;
            }

            if (type != null) Metric.INSTANCE.addEvent(id, "type", type);

            if (errorCode != null) Metric.INSTANCE.addEvent(id, "code", errorCode);

            if (errorMsg != null) Metric.INSTANCE.addEvent(id, "traceId", errorMsg);

            // The status is queued for every tagged response, as an Integer.
            Metric.INSTANCE.addEvent(id, "http_status", response.code());
        }

        return response;
    }

    // 从响应体中解析 code 与 traceId，解析失败时返回 (null, null)
    public final Pair<Integer, String> parseErrorBody(Response response) {
        try {
            // peekBody with Long.MAX_VALUE buffers the whole body in memory without consuming it,
            // so a large body is copied in full.
            JsonReader reader = JsonReader.of(response.peekBody(Long.MAX_VALUE).source()); // BufferedSource
            Throwable primaryException = null;
            Integer code = null;
            String traceIdValue = null;

            try {
                reader.beginObject();

                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    String name = nextName;
                    if (Intrinsics.areEqual(name, "code")) {
                        // nextInt throws for a non-integer code, which sends the whole parse to
                        // the (null, null) result.
                        code = reader.nextInt();
                    } else if (Intrinsics.areEqual(name, "traceId")) {
                        traceIdValue = reader.nextString();
                    } else {
                        // Other fields, including nested objects, are skipped; only top-level keys
                        // are read.
                        reader.skipValue();
                    }
                }

                reader.endObject();
            } catch (Throwable t) {
                primaryException = t;
                throw t;
            } finally {
                // Closes the reader either way; a failure while closing is attached to the first
                // exception rather than replacing it.
                CloseableKt.closeFinally(reader, primaryException);
            }
            Timber.d("parseJson code=" + code + ", traceId=" + traceIdValue);
            return TuplesKt.to(code, traceIdValue);
        } catch (Exception e) {
            Timber.e(e);
            // Any parse failure, such as an empty, non-object or malformed body, loses both fields
            // even if one was already read.
            return TuplesKt.to(null, null);
        }
    }
}
