// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim;

import android.util.Base64;

import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgExtra;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.entity.WKSyncChannelMsg;
import com.xinbida.wukongim.entity.WKSyncExtraMsg;
import com.xinbida.wukongim.entity.WKSyncRecv;
import com.xinbida.wukongim.interfaces.IGetOrSyncHistoryMsgBack;
import com.xinbida.wukongim.interfaces.ISyncChannelMsgBack;
import com.xinbida.wukongim.interfaces.IUploadAttacResultListener;
import com.xinbida.wukongim.msgmodel.WKImageContent;
import com.xinbida.wukongim.msgmodel.WKMediaMessageContent;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import com.xinbida.wukongim.msgmodel.WKTextContent;
import com.xinbida.wukongim.msgmodel.WKVideoContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The messages of the session, per channel, ordered by orderSeq. Pages of history come from the store after the
 * app's channel-sync listener has fetched them; while connected the open channels are polled the same way and
 * messages not seen before go to the new-message listeners. sendMessage stores the message, has the app upload
 * its attachment, then posts it to <api>/v1/message/send.
 */
public class MsgManager {
    public interface INewMsgListener {
        void newMsg(List<WKMsg> list);
    }

    public interface IRefreshMsg {
        void onRefresh(WKMsg msg, boolean isEnd);
    }

    public interface IDeleteMsgListener {
        void onDeleteMsg(WKMsg msg);
    }

    public interface ISendMsgCallBackListener {
        void onInsertMsg(WKMsg msg);
    }

    public interface IMessageStoreBeforeIntercept {
        boolean isSaveMsg(WKMsg msg);
    }

    public interface IUploadAttachmentListener {
        void onUploadAttachmentListener(WKMsg msg, IUploadAttacResultListener listener);
    }

    public interface ISyncChannelMsgListener {
        void syncChannelMsgs(String channelID, byte channelType, long startMessageSeq, long endMessageSeq, int limit,
                             int pullMode, ISyncChannelMsgBack back);
    }

    public interface IUploadMsgExtraListener {
        void onUpload(WKMsgExtra extra);
    }

    private static final int CMD_TYPE = 99;
    private static final long SYNC_TIMEOUT_MS = 15000;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final WKIM im;
    /**
     * Messages are held only in memory here, so clear() or a restart of the process loses them,
     * unlike the WuKongIM SDK, which stores them in a local SQLite database.
     */
    private final Map<String, List<WKMsg>> channels = new HashMap<>();
    private final Map<String, WKChannel> open = new LinkedHashMap<>();
    private final Set<String> syncing = new LinkedHashSet<>();
    private final Map<Integer, Class<? extends WKMessageContent>> contentTypes = new HashMap<>();
    private final Map<String, INewMsgListener> newMsgListeners = new LinkedHashMap<>();
    private final Map<String, IRefreshMsg> refreshListeners = new LinkedHashMap<>();
    private final Map<String, IDeleteMsgListener> deleteListeners = new LinkedHashMap<>();
    private final Map<String, ISendMsgCallBackListener> sendListeners = new LinkedHashMap<>();
    private IMessageStoreBeforeIntercept storeIntercept;
    private IUploadAttachmentListener uploadListener;
    private ISyncChannelMsgListener syncListener;
    private IUploadMsgExtraListener uploadExtraListener;
    private long clientSeq;
    private OkHttpClient http;

    MsgManager(WKIM im) {
        this.im = im;
    }

    // ---- listeners --------------------------------------------------------------------------------------

    public synchronized void addOnNewMsgListener(String key, INewMsgListener listener) {
        newMsgListeners.put(key, listener);
    }

    public synchronized void addOnRefreshMsgListener(String key, IRefreshMsg listener) {
        refreshListeners.put(key, listener);
    }

    public synchronized void addOnDeleteMsgListener(String key, IDeleteMsgListener listener) {
        deleteListeners.put(key, listener);
    }

    public synchronized void addOnSendMsgCallback(String key, ISendMsgCallBackListener listener) {
        sendListeners.put(key, listener);
    }

    public synchronized void removeNewMsgListener(String key) {
        newMsgListeners.remove(key);
    }

    public synchronized void removeRefreshMsgListener(String key) {
        refreshListeners.remove(key);
    }

    public synchronized void removeDeleteMsgListener(String key) {
        deleteListeners.remove(key);
    }

    public synchronized void removeSendMsgCallBack(String key) {
        sendListeners.remove(key);
    }

    public void addMessageStoreBeforeIntercept(IMessageStoreBeforeIntercept intercept) {
        storeIntercept = intercept;
    }

    public void addOnUploadAttachListener(IUploadAttachmentListener listener) {
        uploadListener = listener;
    }

    public void addOnSyncChannelMsgListener(ISyncChannelMsgListener listener) {
        syncListener = listener;
    }

    /** The app's sender of message edits (this SDK makes no edits of its own). */
    public void addOnUploadMsgExtraListener(IUploadMsgExtraListener listener) {
        uploadExtraListener = listener;
    }

    /** Lets payloads of the content's type be read as that class (it needs a constructor without arguments). */
    public synchronized void registerContentMsg(Class<? extends WKMessageContent> contentClass) {
        try {
            contentTypes.put(contentClass.getDeclaredConstructor().newInstance().type, contentClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(contentClass + " needs a constructor without arguments", e);
        }
    }

    // ---- queries ----------------------------------------------------------------------------------------

    public synchronized WKMsg getWithMessageID(String messageID) {
        if (messageID == null) return null;
        for (List<WKMsg> list : channels.values()) {
            for (WKMsg m : list) if (messageID.equals(m.messageID)) return m;
        }
        return null;
    }

    /** The highest server sequence among the stored messages. */
    public synchronized int getMaxMessageSeq() {
        int max = 0;
        for (List<WKMsg> list : channels.values()) for (WKMsg m : list) max = Math.max(max, m.messageSeq);
        return max;
    }

    /** The last client sequence given to a message sent in this session. */
    public synchronized long getClientSeq() {
        return clientSeq;
    }

    public synchronized long getMaxOrderSeqWithChannel(String channelID, byte channelType) {
        WKMsg last = lastMessage(channelID, channelType);
        return last == null ? 0 : last.orderSeq;
    }

    /**
     * Gives a page of the channel's messages next to orderSeq oldestOrderSeq (0: the newest), oldest first:
     * older ones for pullMode 0, newer ones for pullMode 1; contain keeps the message at oldestOrderSeq itself.
     * The app's channel-sync listener is asked for them first.
     */
    public void getOrSyncHistoryMessages(String channelID, byte channelType, long oldestOrderSeq, boolean contain,
                                         int pullMode, int limit, long aroundMsgOrderSeq, IGetOrSyncHistoryMsgBack back) {
        openChannel(channelID, channelType);
        im.onMain(back::onSyncing);
        AtomicBoolean answered = new AtomicBoolean();
        Runnable answer = () -> {
            if (!answered.compareAndSet(false, true)) return;
            List<WKMsg> page = page(channelID, channelType, oldestOrderSeq, contain, pullMode, limit);
            im.onMain(() -> back.onResult(page));
        };
        im.worker.execute(() -> {
            if (!sync(channelID, channelType, oldestOrderSeq / 1000, limit, pullMode, false, answer)) answer.run();
        });
        im.worker.schedule(answer, SYNC_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    // ---- changes ----------------------------------------------------------------------------------------

    public void sendMessage(WKMessageContent content, WKMsgSetting setting, String channelID, byte channelType) {
        WKMsg msg = new WKMsg();
        msg.baseContentMsgModel = content;
        msg.setting = setting;
        msg.channelID = channelID;
        msg.channelType = channelType;
        sendMessage(msg);
    }

    /** Stores the message as sending, tells the send callbacks, then uploads its attachment and posts it. */
    public void sendMessage(WKMsg msg) {
        if (msg == null || msg.channelID == null) return;
        synchronized (this) {
            msg.clientSeq = ++clientSeq;
            if (msg.clientMsgNO == null || msg.clientMsgNO.isEmpty()) {
                msg.clientMsgNO = UUID.randomUUID().toString().replace("-", "");
            }
            msg.fromUID = im.uid;
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.status = 0;
            if (msg.baseContentMsgModel != null) msg.type = msg.baseContentMsgModel.type;
            msg.orderSeq = getMaxOrderSeqWithChannel(msg.channelID, msg.channelType) + 1;
            store(msg);
        }
        openChannel(msg.channelID, msg.channelType);
        List<ISendMsgCallBackListener> all;
        synchronized (this) {
            all = new ArrayList<>(sendListeners.values());
        }
        im.onMain(() -> {
            for (ISendMsgCallBackListener l : all) l.onInsertMsg(msg);
        });
        im.getConversationManager().onMessage(msg, 0);
        im.worker.execute(() -> uploadThenPost(msg));
    }

    public void deleteWithClientMsgNO(String clientMsgNO) {
        WKMsg removed = null;
        synchronized (this) {
            for (List<WKMsg> list : channels.values()) {
                for (WKMsg m : list) {
                    if (clientMsgNO != null && clientMsgNO.equals(m.clientMsgNO)) {
                        removed = m;
                        break;
                    }
                }
                if (removed != null) {
                    list.remove(removed);
                    break;
                }
            }
        }
        if (removed == null) return;
        WKMsg msg = removed;
        msg.isDeleted = 1;
        List<IDeleteMsgListener> all;
        synchronized (this) {
            all = new ArrayList<>(deleteListeners.values());
        }
        im.onMain(() -> {
            for (IDeleteMsgListener l : all) l.onDeleteMsg(msg);
        });
    }

    /** Applies the server's changes to sent messages: a revoked one is marked deleted, an edited one gets its new content. */
    public void saveRemoteExtraMsg(WKChannel channel, List<WKSyncExtraMsg> list) {
        if (channel == null || list == null) return;
        List<WKMsg> changed = new ArrayList<>();
        synchronized (this) {
            for (WKSyncExtraMsg extra : list) {
                if (extra == null) continue;
                WKMsg m = getWithMessageID(extra.message_id);
                if (m == null) continue;
                if (extra.revoke == 1) m.isDeleted = 1;
                if (extra.content_edit != null && !extra.content_edit.isEmpty()) {
                    try {
                        WKMessageContent edited = decode(new JSONObject(extra.content_edit));
                        if (edited != null) m.baseContentMsgModel = edited;
                    } catch (JSONException ignored) {
                        // an edit that is no JSON leaves the content as it was
                    }
                }
                changed.add(m);
            }
        }
        for (int i = 0; i < changed.size(); i++) refresh(changed.get(i), i == changed.size() - 1);
    }

    // ---- the engine -------------------------------------------------------------------------------------

    void openChannel(String channelID, byte channelType) {
        if (channelID == null || channelID.isEmpty()) return;
        synchronized (this) {
            open.put(ChannelManager.key(channelID, channelType), new WKChannel(channelID, channelType));
        }
    }

    /** Run every few seconds while connected: fetches what is new in each open channel. */
    void pollOpenChannels() {
        // New messages come only from polling the app's channel-sync listener every few seconds
        // while connected, whereas the WuKongIM SDK receives them pushed over its socket
        // connection.
        List<WKChannel> all;
        synchronized (this) {
            all = new ArrayList<>(open.values());
        }
        for (WKChannel c : all) {
            long max;
            synchronized (this) {
                WKMsg last = lastSynced(c.channelID, c.channelType);
                max = last == null ? 0 : last.messageSeq;
            }
            // nothing yet: the newest page; else upward from the last message known
            sync(c.channelID, c.channelType, max, max == 0 ? 20 : 100, max == 0 ? 0 : 1, true, () -> { });
        }
    }

    /**
     * Asks the app's channel-sync listener for messages; merges the answer on the worker, then runs done.
     * False when there is no listener or the channel is being synced already.
     */
    private boolean sync(String channelID, byte channelType, long startSeq, int limit, int pullMode, boolean deliverNew,
                         Runnable done) {
        ISyncChannelMsgListener source = syncListener;
        String key = ChannelManager.key(channelID, channelType);
        synchronized (this) {
            if (source == null || !syncing.add(key)) return false;
        }
        String uid = im.uid;
        source.syncChannelMsgs(channelID, channelType, startSeq, 0, limit, pullMode, result -> im.worker.execute(() -> {
            synchronized (this) {
                syncing.remove(key);
            }
            if (result != null && uid != null && uid.equals(im.uid)) {
                merge(channelID, channelType, result.messages, deliverNew);
            }
            done.run();
        }));
        return true;
    }

    /** Stores the synced messages not seen before (or updates the sent ones they confirm); returns the new ones. */
    List<WKMsg> merge(String channelID, byte channelType, List<WKSyncRecv> received, boolean deliverNew) {
        List<WKMsg> fresh = new ArrayList<>();
        List<WKMsg> confirmed = new ArrayList<>();
        if (received == null) return fresh;
        for (WKSyncRecv r : received) {
            if (r == null) continue;
            WKMsg m = toMsg(r, channelID, channelType);
            if (m == null) continue;
            synchronized (this) {
                WKMsg known = find(m.channelID, m.channelType, m.messageID, m.clientMsgNO);
                if (known != null) {
                    if (known.status != 1) {
                        confirm(known, m.messageID, m.messageSeq, m.timestamp);
                        confirmed.add(known);
                    }
                    continue;
                }
            }
            IMessageStoreBeforeIntercept intercept = storeIntercept;
            if (intercept == null || intercept.isSaveMsg(m)) {
                synchronized (this) {
                    store(m);
                }
            }
            fresh.add(m);
        }
        for (WKMsg m : confirmed) refresh(m, true);
        if (fresh.isEmpty()) return fresh;
        fresh.sort(Comparator.comparingLong(m -> m.orderSeq));
        String me = im.uid;
        List<WKMsg> fromOthers = new ArrayList<>();
        for (WKMsg m : fresh) if (me == null || !me.equals(m.fromUID)) fromOthers.add(m);
        im.getConversationManager().onMessage(fresh.get(fresh.size() - 1), deliverNew ? fromOthers.size() : 0);
        if (deliverNew) {
            List<INewMsgListener> all;
            synchronized (this) {
                all = new ArrayList<>(newMsgListeners.values());
            }
            im.onMain(() -> {
                for (INewMsgListener l : all) l.newMsg(new ArrayList<>(fresh));
            });
        }
        return fresh;
    }

    /** A received message, or null for a command (handed to the command listeners) or an unreadable payload. */
    private WKMsg toMsg(WKSyncRecv r, String channelID, byte channelType) {
        JSONObject json;
        try {
            String text = r.payload == null ? "{}" : new String(Base64.decode(r.payload, Base64.DEFAULT), StandardCharsets.UTF_8);
            json = new JSONObject(text);
        } catch (IllegalArgumentException | JSONException e) {
            return null;
        }
        if (json.optInt("type") == CMD_TYPE) {
            im.getCmdManager().dispatch(new WKCMD(json.optString("cmd"), json.optJSONObject("param")));
            return null;
        }
        WKMsg m = new WKMsg();
        m.messageID = r.message_id;
        m.messageSeq = (int) r.message_seq;
        m.orderSeq = r.message_seq * 1000;
        m.clientMsgNO = r.client_msg_no;
        m.fromUID = r.from_uid;
        m.channelID = r.channel_id != null ? r.channel_id : channelID;
        m.channelType = r.channel_id != null ? r.channel_type : channelType;
        m.timestamp = r.timestamp;
        m.status = 1;
        m.baseContentMsgModel = decode(json);
        m.type = json.optInt("type");
        return m;
    }

    /** Reads content JSON as its type's class (a plain WKMessageContent for a type not known). */
    private WKMessageContent decode(JSONObject json) {
        int type = json.optInt("type");
        WKMessageContent content;
        Class<? extends WKMessageContent> registered;
        synchronized (this) {
            registered = contentTypes.get(type);
        }
        try {
            if (registered != null) content = registered.getDeclaredConstructor().newInstance();
            else if (type == 1) content = new WKTextContent(null);
            else if (type == 2) content = new WKImageContent(null);
            else if (type == 5) content = new WKVideoContent();
            else content = new WKMessageContent();
        } catch (ReflectiveOperationException e) {
            content = new WKMessageContent();
        }
        WKMessageContent decoded = content.decodeMsg(json);
        if (decoded == null) decoded = content;
        decoded.type = type;
        return decoded;
    }

    private void uploadThenPost(WKMsg msg) {
        WKMessageContent content = msg.baseContentMsgModel;
        IUploadAttachmentListener upload = uploadListener;
        boolean needsUpload = content instanceof WKMediaMessageContent
                && isEmpty(((WKMediaMessageContent) content).url)
                && (!isEmpty(((WKMediaMessageContent) content).localPath)
                || (content instanceof WKVideoContent && !isEmpty(((WKVideoContent) content).coverLocalPath)));
        if (!needsUpload || upload == null) {
            post(msg);
            return;
        }
        AtomicBoolean done = new AtomicBoolean();
        upload.onUploadAttachmentListener(msg, (success, uploaded) -> im.worker.execute(() -> {
            if (!done.compareAndSet(false, true)) return;
            if (uploaded != null) msg.baseContentMsgModel = uploaded;
            if (success) post(msg);
            else fail(msg);
        }));
    }

    /** POST <api>/v1/message/send; the answer's id, sequence and time mark the message sent. */
    private void post(WKMsg msg) {
        im.getConnectionManager().resolveApi(api -> {
            if (api == null) {
                fail(msg);
                return;
            }
            try {
                JSONObject payload = msg.baseContentMsgModel == null ? new JSONObject() : msg.baseContentMsgModel.encodeMsg();
                if (!payload.has("type")) payload.put("type", msg.type);
                JSONObject body = new JSONObject()
                        .put("from_uid", msg.fromUID)
                        .put("channel_id", msg.channelID)
                        .put("channel_type", msg.channelType)
                        .put("client_msg_no", msg.clientMsgNO)
                        .put("payload", payload.toString());
                // The message goes out as an HTTP POST to the REST api, whereas the WuKongIM SDK
                // sends it as a packet over its socket connection to the IM server.
                Request request = new Request.Builder().url(api + "/v1/message/send")
                        .header("token", im.token == null ? "" : im.token)
                        .post(RequestBody.create(body.toString(), JSON)).build();
                try (Response response = client().newCall(request).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        fail(msg);
                        return;
                    }
                    JSONObject answer = new JSONObject(response.body().string());
                    synchronized (this) {
                        confirm(msg, answer.optString("message_id"), answer.optInt("message_seq"),
                                answer.optLong("timestamp", msg.timestamp));
                    }
                }
            } catch (Exception e) {
                fail(msg);
                return;
            }
            refresh(msg, true);
            im.getConversationManager().onMessage(msg, 0);
        });
    }

    private void confirm(WKMsg msg, String messageID, int messageSeq, long timestamp) {
        msg.messageID = messageID;
        msg.messageSeq = messageSeq;
        if (messageSeq > 0) msg.orderSeq = messageSeq * 1000L;
        if (timestamp > 0) msg.timestamp = timestamp;
        msg.status = 1;
        List<WKMsg> list = channels.get(ChannelManager.key(msg.channelID, msg.channelType));
        if (list != null) list.sort(Comparator.comparingLong(m -> m.orderSeq));
    }

    private void fail(WKMsg msg) {
        msg.status = 2;
        refresh(msg, true);
    }

    private void refresh(WKMsg msg, boolean isEnd) {
        List<IRefreshMsg> all;
        synchronized (this) {
            all = new ArrayList<>(refreshListeners.values());
        }
        im.onMain(() -> {
            for (IRefreshMsg l : all) l.onRefresh(msg, isEnd);
        });
    }

    private synchronized OkHttpClient client() {
        if (http == null) {
            http = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
        }
        return http;
    }

    // ---- the store (callers hold the lock) --------------------------------------------------------------

    private void store(WKMsg msg) {
        String key = ChannelManager.key(msg.channelID, msg.channelType);
        List<WKMsg> list = channels.get(key);
        if (list == null) {
            list = new ArrayList<>();
            channels.put(key, list);
        }
        list.add(msg);
        list.sort(Comparator.comparingLong(m -> m.orderSeq));
    }

    private WKMsg find(String channelID, byte channelType, String messageID, String clientMsgNO) {
        List<WKMsg> list = channels.get(ChannelManager.key(channelID, channelType));
        if (list == null) return null;
        for (WKMsg m : list) {
            if (!isEmpty(messageID) && messageID.equals(m.messageID)) return m;
            if (!isEmpty(clientMsgNO) && clientMsgNO.equals(m.clientMsgNO)) return m;
        }
        return null;
    }

    synchronized WKMsg lastMessage(String channelID, byte channelType) {
        List<WKMsg> list = channels.get(ChannelManager.key(channelID, channelType));
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private WKMsg lastSynced(String channelID, byte channelType) {
        List<WKMsg> list = channels.get(ChannelManager.key(channelID, channelType));
        if (list == null) return null;
        for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).messageSeq > 0) return list.get(i);
        return null;
    }

    private synchronized List<WKMsg> page(String channelID, byte channelType, long orderSeq, boolean contain,
                                          int pullMode, int limit) {
        List<WKMsg> list = channels.get(ChannelManager.key(channelID, channelType));
        List<WKMsg> page = new ArrayList<>();
        if (list == null) return page;
        for (WKMsg m : list) {
            if (m.isDeleted == 1) continue;
            boolean in = orderSeq == 0
                    || (pullMode == 1 ? m.orderSeq > orderSeq : m.orderSeq < orderSeq)
                    || (contain && m.orderSeq == orderSeq);
            if (in) page.add(m);
        }
        int max = limit > 0 ? limit : page.size();
        if (page.size() <= max) return page;
        return pullMode == 1 ? new ArrayList<>(page.subList(0, max)) : new ArrayList<>(page.subList(page.size() - max, page.size()));
    }

    synchronized void clear() {
        channels.clear();
        open.clear();
        syncing.clear();
        clientSeq = 0;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
