/*
 * Turns a payment result string of semicolon-separated key={value} segments into a map, falling
 * back to a canceled result when parsing throws.
 */
package app.payment;

import java.util.HashMap;
import java.util.Map;

import paystatus.PayStatus;
import logging.Logger;

public class PayResultParser {
    public static final String KEY_RESULT_STATUS = "resultStatus";
    public static final String KEY_MEMO = "memo";
    public static final String KEY_RESULT = "result";

    public static Map<String, String> parseOrDefault(String payResult) {
        // The fallback is built first, so any exception, for example from a null input or a
        // segment without "={", leaves it as the answer; a partial map is never returned.
        Map<String, String> resultMap = fallbackResult();
        try {
            resultMap = parseAll(payResult);
        } catch (Throwable e) {
            Logger.e("biz", "FormatResultEx", e);
        }
        return resultMap;
    }

    public static Map<String, String> parseAll(String params) {
        String[] segments = params.split(";");
        Map<String, String> resultMap = new HashMap<>();
        for (String segment : segments) {
            // Example: "memo={ok}" gives key "memo" and, through extractValue, value "ok"; a
            // repeated key keeps its last value.
            String key = segment.substring(0, segment.indexOf("={"));
            resultMap.put(key, extractValue(segment, key));
        }
        return resultMap;
    }

    public static String extractValue(String segment, String key) {
        key = key + "={";
        // The value ends at the segment's last "}", so braces nested inside it are kept.
        return segment.substring(segment.indexOf(key) + key.length(), segment.lastIndexOf("}"));
    }

    public static Map<String, String> fallbackResult() {
        // The status is looked up from the canceled code, and result is left as an empty string.
        PayStatus payStatus = PayStatus.fromCode(PayStatus.CANCELED.getCode());
        Map<String, String> resultMap = new HashMap<>();
        resultMap.put(KEY_RESULT_STATUS, Integer.toString(payStatus.getCode()));
        resultMap.put(KEY_MEMO, payStatus.getMemo());
        resultMap.put(KEY_RESULT, "");
        return resultMap;
    }
}
