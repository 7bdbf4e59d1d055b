// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim;

import com.xinbida.wukongim.entity.WKCMD;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Hands the server's commands (messages of type 99: {"cmd", "param"}) to the app's listeners. */
public class CmdManager {
    public interface ICMDListener {
        void onMsg(WKCMD cmd);
    }

    private final WKIM im;
    private final Map<String, ICMDListener> listeners = new LinkedHashMap<>();

    CmdManager(WKIM im) {
        this.im = im;
    }

    public synchronized void addCmdListener(String key, ICMDListener listener) {
        listeners.put(key, listener);
    }

    void dispatch(WKCMD cmd) {
        List<ICMDListener> all;
        synchronized (this) {
            all = new ArrayList<>(listeners.values());
        }
        im.onMain(() -> {
            for (ICMDListener l : all) l.onMsg(cmd);
        });
    }
}
