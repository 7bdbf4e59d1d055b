// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim;

import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKSyncChat;
import com.xinbida.wukongim.entity.WKSyncConvMsg;
import com.xinbida.wukongim.entity.WKUIConversationMsg;
import com.xinbida.wukongim.interfaces.ISyncConversationChatBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversations: one per channel, with its last message and unread count. They come from the app's
 * conversation-sync listener when the session connects and follow the messages sent and received after that.
 */
public class ConversationManager {
    public interface IRefreshConversationMsg {
        void onRefreshConversationMsg(WKUIConversationMsg msg, boolean isEnd);
    }

    public interface ISyncConversationChat {
        void syncConversationChat(String uid, int msgCount, long version, ISyncConversationChatBack back);
    }

    private final WKIM im;
    /**
     * Conversations live only in this map, so they are gone after clear() or a restart of the
     * process; the WuKongIM SDK keeps them in its local database.
     */
    private final Map<String, WKUIConversationMsg> conversations = new HashMap<>();
    private final Map<String, IRefreshConversationMsg> refreshListeners = new LinkedHashMap<>();
    private ISyncConversationChat syncListener;

    ConversationManager(WKIM im) {
        this.im = im;
    }

    public synchronized WKUIConversationMsg getUIConversationMsg(String channelID, byte channelType) {
        return conversations.get(ChannelManager.key(channelID, channelType));
    }

    /** Sets the unread count (0 when the user has read the channel). */
    public void updateRedDot(String channelID, byte channelType, int redDot) {
        WKUIConversationMsg conv;
        synchronized (this) {
            conv = conversation(channelID, channelType);
            conv.unreadCount = Math.max(0, redDot);
        }
        refresh(conv, true);
    }

    public void addOnSyncConversationListener(ISyncConversationChat listener) {
        syncListener = listener;
    }

    public synchronized void addOnRefreshMsgListener(String key, IRefreshConversationMsg listener) {
        refreshListeners.put(key, listener);
    }

    /** Asks the app for the user's conversations and takes their unread counts and latest messages. */
    void sync() {
        ISyncConversationChat source = syncListener;
        String uid = im.uid;
        if (source == null || uid == null) return;
        source.syncConversationChat(uid, 20, 0, chat -> im.worker.execute(() -> apply(chat)));
    }

    private void apply(WKSyncChat chat) {
        if (chat == null || chat.conversations == null || (chat.uid != null && !chat.uid.equals(im.uid))) return;
        List<WKUIConversationMsg> changed = new ArrayList<>();
        for (WKSyncConvMsg c : chat.conversations) {
            if (c == null || c.channel_id == null) continue;
            im.getMsgManager().openChannel(c.channel_id, c.channel_type);
            im.getMsgManager().merge(c.channel_id, c.channel_type, c.recents, false);
            WKUIConversationMsg conv;
            synchronized (this) {
                conv = conversation(c.channel_id, c.channel_type);
                conv.unreadCount = c.unread;
                WKMsg last = im.getMsgManager().lastMessage(c.channel_id, c.channel_type);
                if (last != null) conv.setWkMsg(last);
                if (conv.lastMsgTimestamp == 0) conv.lastMsgTimestamp = c.timestamp;
            }
            changed.add(conv);
        }
        for (int i = 0; i < changed.size(); i++) refresh(changed.get(i), i == changed.size() - 1);
    }

    /** A message was stored in its channel: it becomes the last one; unread adds to the count. */
    void onMessage(WKMsg msg, int unread) {
        WKUIConversationMsg conv;
        synchronized (this) {
            conv = conversation(msg.channelID, msg.channelType);
            WKMsg last = conv.getWkMsg();
            if (last == null || last == msg || last.orderSeq <= msg.orderSeq) conv.setWkMsg(msg);
            conv.unreadCount += unread;
        }
        refresh(conv, true);
    }

    private WKUIConversationMsg conversation(String channelID, byte channelType) {
        String key = ChannelManager.key(channelID, channelType);
        WKUIConversationMsg conv = conversations.get(key);
        if (conv == null) {
            conv = new WKUIConversationMsg(channelID, channelType);
            conversations.put(key, conv);
        }
        return conv;
    }

    private void refresh(WKUIConversationMsg conv, boolean isEnd) {
        List<IRefreshConversationMsg> all;
        synchronized (this) {
            all = new ArrayList<>(refreshListeners.values());
        }
        im.onMain(() -> {
            for (IRefreshConversationMsg l : all) l.onRefreshConversationMsg(conv, isEnd);
        });
    }

    synchronized void clear() {
        conversations.clear();
    }
}
