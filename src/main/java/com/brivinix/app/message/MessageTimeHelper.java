package com.brivinix.app.message;

import app.framework.extension.ResourceUtilsKt;

import com.brivinix.app.common.utils.TimeUtils;

import androidx.annotation.NonNull;

import login.LoginManager;

import app.cache2.CacheKey;

import com.brivinix.app.framework.utils.CacheUtils;

import java.util.HashMap;

public final class MessageTimeHelper {

    /**
     * resume 标识
     */
    @NonNull
    public static final HashMap<String, Boolean> resumeFlags = new HashMap<>();

    /**
     * hidden 标识
     */
    @NonNull
    public static final HashMap<String, Boolean> hiddenFlags = new HashMap<>();

    // 单例
    @NonNull
    public static final MessageTimeHelper INSTANCE = new MessageTimeHelper();

    public static String formatTime$default(
        MessageTimeHelper messageTimeHelper,
        long time,
        boolean isSecond,
        int i,
        Object obj
    ) {
        // Bit 2 of the mask marks isSecond as omitted, so the default treats the time as seconds.
        if ((i & 2) != 0) {
            isSecond = true;
        }
        return formatTime(time, isSecond);
    }

    /** Formats a time given in seconds. */
    public static String formatTime(long time) {
        return formatTime(time, true);
    }

    /**
     * 格式化会话消息时间
     * @param time 时间戳
     * @param isSecond 是否是秒
     * @return 处理后的会话消息时间
     */
    @NonNull
    public static String formatTime(long time, boolean isSecond) {
        String formatted;
        // Seconds are scaled to milliseconds, so every comparison below is in milliseconds.
        long timestamp = isSecond ? time * 1000 : time;
        long now = System.currentTimeMillis();
        long elapsed = now - timestamp;
        // A timestamp in the future gives a negative difference and is shown as just now.
        if (elapsed < 60000) {
            formatted = ResourceUtilsKt.getStringRes$default(R.string.message_time_text_just, null, 1, null);
        } else if (elapsed < 3600000L) {
            // Integer division truncates: 150,000 ms ago gives 2 minutes.
            formatted = ResourceUtilsKt.getFormattedString$default(R.string.message_time_text_minutes_ago, new Object[]{Long.valueOf(elapsed / 60000)}, null, 2, null);
        } else {
            TimeUtils timeUtils = TimeUtils.INSTANCE;
            boolean isToday = timeUtils.isToday(timestamp);
            // Older than an hour: time of day if today, weekday name within the current week,
            // month/day within the current year, full date otherwise.
            if (isToday) {
                formatted = timeUtils.formatDate(timestamp, "HH:mm");
            } else {
                boolean isCurrentWeek = timeUtils.isCurrentWeek(timestamp);
                if (isCurrentWeek) {
                    formatted = timeUtils.formatDate(timestamp, "EEEE");
                } else {
                    formatted = timeUtils.formatDate(timestamp, timeUtils.isCurrentYear(timestamp) ? "MM/dd" : "MM/dd/yyyy");
                }
            }
        }
        return formatted;
    }

    /**
     * 读取当前用户的 hidden 标识
     * @return 当前用户的 hidden 标识
     */
    public static boolean readHiddenFlag() {
        // 读取当前用户的 hidden 标识
        Boolean value = hiddenFlags.get(LoginManager.Companion.getInstance().getCurrentUserId());
        // 返回当前用户的 hidden 标识，如果为空则返回 false
        return value != null ? value : false;
    }

    /**
     * 读取当前用户的 resume 标识
     * @return 当前用户的 resume 标识
     */
    public static boolean readResumeFlag() {
        // Flags are kept per current user id; a user with no entry reads false.
        Boolean value = resumeFlags.get(LoginManager.Companion.getInstance().getCurrentUserId());
        return value != null ? value.booleanValue() : false;
    }

    /**
     * 写入当前用户的 hidden 标识
     * @param value 当前用户的 hidden 标识
     */
    public static void writeHiddenFlag(boolean value) {
        // 写入当前用户的 hidden 标识
        hiddenFlags.put(LoginManager.Companion.getInstance().getCurrentUserId(), value);
    }

    /**
     * 写入当前用户的 resume 标识
     * @param value 当前用户的 resume 标识
     */
    public static void writeResumeFlag(boolean value) {
        resumeFlags.put(LoginManager.Companion.getInstance().getCurrentUserId(), value);
    }

    /**
     * How often the user has followed the turn-on-notifications bar of the message lists.
     */
    public static int notifyTipCount() {
        return CacheUtils.INSTANCE.get(CacheUtils.INSTANCE.getUserCache(), CacheKey.INSTANCE.getMsgNotifyTip(), 0);
    }

    /** Counts one more use of the turn-on-notifications bar. */
    public static void addNoTipCount() {
        CacheUtils.INSTANCE.put(CacheUtils.INSTANCE.getUserCache(), CacheKey.INSTANCE.getMsgNotifyTip(), notifyTipCount() + 1);
    }

    /** Whether the notification-permission dialog of the message lists has been shown. */
    public static boolean isNotifyDialogShown() {
        return CacheUtils.INSTANCE.get(CacheUtils.INSTANCE.getUserCache(), CacheKey.INSTANCE.getMsgShownDialog(), false);
    }
}
