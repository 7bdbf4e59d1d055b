// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves. It keeps the
// session's messages, conversations and channels in memory and talks to the IM server without a socket: the
// app's registered sync listeners fetch messages and conversations (polled while connected), and a message is
// sent with POST <api>/v1/message/send. Listeners are called on the main thread.
package com.xinbida.wukongim;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class WKIM {
    private static final WKIM INSTANCE = new WKIM();

    final Handler main = new Handler(Looper.getMainLooper());
    final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "wkim");
        t.setDaemon(true);
        return t;
    });
    private final MsgManager msgManager = new MsgManager(this);
    private final ChannelManager channelManager = new ChannelManager();
    private final ConversationManager conversationManager = new ConversationManager(this);
    private final ConnectionManager connectionManager = new ConnectionManager(this);
    private final CmdManager cmdManager = new CmdManager(this);
    volatile Context context;
    volatile String uid;
    volatile String token;
    volatile boolean debug;
    volatile String fileCacheDir;

    public static WKIM getInstance() {
        return INSTANCE;
    }

    /** Signs the session in as uid with token; another uid starts from an empty store. */
    public void init(Context context, String uid, String token) {
        this.context = context == null ? null : context.getApplicationContext();
        if (uid == null || !uid.equals(this.uid)) {
            msgManager.clear();
            conversationManager.clear();
            channelManager.clear();
        }
        this.uid = uid;
        this.token = token;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setFileCacheDir(String dir) {
        this.fileCacheDir = dir;
    }

    public MsgManager getMsgManager() {
        return msgManager;
    }

    public ChannelManager getChannelManager() {
        return channelManager;
    }

    public ConversationManager getConversationManager() {
        return conversationManager;
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    public CmdManager getCmdManager() {
        return cmdManager;
    }

    void onMain(Runnable r) {
        main.post(r);
    }
}
