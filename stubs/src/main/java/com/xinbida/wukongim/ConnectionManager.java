// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim;

import com.xinbida.wukongim.interfaces.IGetSocketIpAndPortListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * The session's link to the IM server, without a socket: connection() finds the server (the setting
 * wukongim.api, else the host and port the app's listener gives), reports the status, syncs the conversations
 * and then polls the open channels for new messages until disconnect().
 */
public class ConnectionManager {
    public interface IConnectionStatus {
        void onStatus(int code, String reason);
    }

    public interface IGetIpAndPort {
        void getIP(IGetSocketIpAndPortListener listener);
    }

    /** Status codes: failed or disconnected, connected. */
    public static final int STATUS_FAIL = 0;
    public static final int STATUS_SUCCESS = 1;
    static final long POLL_MS = 2000;

    private final WKIM im;
    private final Map<String, IConnectionStatus> statusListeners = new LinkedHashMap<>();
    private IGetIpAndPort getIpAndPort;
    private volatile String api;
    private ScheduledFuture<?> polling;

    ConnectionManager(WKIM im) {
        this.im = im;
    }

    public synchronized void addOnConnectionStatusListener(String key, IConnectionStatus listener) {
        statusListeners.put(key, listener);
    }

    public synchronized void removeOnConnectionStatusListener(String key) {
        statusListeners.remove(key);
    }

    public void addOnGetIpAndPortListener(IGetIpAndPort listener) {
        getIpAndPort = listener;
    }

    /** Connects with the uid and token given to init. */
    public void connection() {
        im.worker.execute(() -> {
            if (isBlank(im.uid) || isBlank(im.token)) {
                report(STATUS_FAIL, "no uid or token");
                return;
            }
            resolveApi(found -> {
                if (found == null) {
                    report(STATUS_FAIL, "no IM server address");
                    return;
                }
                synchronized (this) {
                    if (polling == null) {
                        polling = im.worker.scheduleWithFixedDelay(() -> im.getMsgManager().pollOpenChannels(),
                                POLL_MS, POLL_MS, TimeUnit.MILLISECONDS);
                    }
                }
                report(STATUS_SUCCESS, "");
                im.getConversationManager().sync();
            });
        });
    }

    /** Stops polling; isLogout also forgets the user and the session's data. */
    public void disconnect(boolean isLogout) {
        synchronized (this) {
            if (polling != null) polling.cancel(false);
            polling = null;
        }
        if (isLogout) {
            im.init(im.context, null, null);
            api = null;
        }
        report(STATUS_FAIL, "disconnected");
    }

    boolean isConnected() {
        synchronized (this) {
            return polling != null;
        }
    }

    /** Gives the IM REST base (the api that /v1/ follows), or null, on the worker thread. */
    void resolveApi(Consumer<String> then) {
        if (api != null) {
            then.accept(api);
            return;
        }
        String setting = System.getProperty("wukongim.api");
        if (!isBlank(setting)) {
            api = trimSlash(setting);
            then.accept(api);
            return;
        }
        IGetIpAndPort source = getIpAndPort;
        if (source == null) {
            then.accept(null);
            return;
        }
        final boolean[] answered = {false};
        im.onMain(() -> source.getIP((ip, port) -> im.worker.execute(() -> {
            if (answered[0]) return;
            answered[0] = true;
            if (!isBlank(ip) && port > 0) api = "http://" + ip + ":" + port;
            then.accept(api);
        })));
    }

    private void report(int code, String reason) {
        List<IConnectionStatus> all;
        synchronized (this) {
            all = new ArrayList<>(statusListeners.values());
        }
        im.onMain(() -> {
            for (IConnectionStatus l : all) l.onStatus(code, reason);
        });
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String trimSlash(String s) {
        s = s.trim();
        return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
    }
}
