/*
 * The IM server's REST calls for the backend stand-in (StandInServer), under <api>/v1/ with api = the server's
 * own base URL (the IM SDK stand-in makes its api from the ip:port of longConnectApi): the app's ImApi (conversations, messages, extras, reminders, channel info,
 * the customer-service welcome) plus message/send, which the IM SDK stand-in uses to send. Conversations and
 * messages live in memory, one view per user: a message sent to a person's channel is also kept in the
 * receiver's view, so what one side sends is synced back to both.
 */
package stubs.server;

import static stubs.server.StandInServer.list;
import static stubs.server.StandInServer.map;
import static stubs.server.StandInServer.num;
import static stubs.server.StandInServer.obj;
import static stubs.server.StandInServer.str;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImRoutes {
    static final String V1 = "/v1/";

    private final StandInServer s;
    private final ShopRoutes shop;
    /** owner uid -> "channelId/channelType" -> conversation (channel_id, channel_type, unread, version, messages). */
    private final Map<String, Map<String, Map<String, Object>>> views = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> reminders = new LinkedHashMap<>();
    private long version, messageIds = 9000;

    ImRoutes(StandInServer s, ShopRoutes shop) {
        this.s = s;
        this.shop = shop;
        s.raw("POST", V1 + "conversation/sync", c -> {
            String uid = uid(c, "uid");
            long since = num(c.body().get("version"), 0);
            int recent = Math.max(1, num(c.body().get("msg_count"), 1));
            List<Object> convs = new ArrayList<>();
            for (Map<String, Object> conv : view(uid).values()) {
                if (num(conv.get("version"), 0) <= since) continue;
                List<Map<String, Object>> msgs = msgs(conv);
                Map<String, Object> last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
                List<Object> recents = new ArrayList<>();
                for (Map<String, Object> m : msgs.subList(Math.max(0, msgs.size() - recent), msgs.size())) recents.add(wire(m, true));
                convs.add(map("channel_id", conv.get("channel_id"), "channel_type", conv.get("channel_type"), "unread", conv.get("unread"),
                        "timestamp", last == null ? 0 : last.get("timestamp"), "last_msg_seq", last == null ? 0 : last.get("message_seq"),
                        "last_client_msg_no", last == null ? null : last.get("client_msg_no"), "offset_msg_seq", 0,
                        "version", conv.get("version"), "recents", recents));
            }
            return map("uid", uid, "cmd_version", 0, "cmds", List.of(), "conversations", convs, "users", List.of(), "groups", List.of());
        });
        s.raw("POST", V1 + "conversation/syncack", c -> ok());
        s.raw("POST", V1 + "conversation/extra/sync", c -> List.of());
        s.raw("PUT", V1 + "coversation/clearUnread", c -> {
            Map<String, Object> conv = conv(uid(c, "uid"), str(c.body().get("channel_id")), num(c.body().get("channel_type"), 1));
            conv.put("unread", num(c.body().get("unread"), 0));
            conv.put("version", ++version);
            return ok();
        });
        s.raw("POST", V1 + "message/sync", c -> {
            String uid = uid(c, "uid");
            long after = num(c.body().get("message_seq"), 0);
            int limit = num(c.body().get("limit"), 50);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> conv : view(uid).values()) {
                for (Map<String, Object> m : msgs(conv)) {
                    if (num(m.get("message_seq"), 0) > after && out.size() < limit) out.add(wire(m, false));
                }
            }
            return out;
        });
        s.raw("POST", V1 + "message/channel/sync", c -> {
            Map<String, Object> b = c.body();
            Map<String, Object> conv = conv(uid(c, "login_uid"), str(b.get("channel_id")), num(b.get("channel_type"), 1));
            long start = num(b.get("start_message_seq"), 0), end = num(b.get("end_message_seq"), 0);
            int limit = Math.max(1, num(b.get("limit"), 30));
            boolean up = num(b.get("pull_mode"), 0) == 1;
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> m : msgs(conv)) {
                long seq = num(m.get("message_seq"), 0);
                if (up ? seq >= start && (end == 0 || seq < end) : (start == 0 || seq <= start) && seq > end) hits.add(m);
            }
            boolean more = hits.size() > limit;
            hits = up ? hits.subList(0, Math.min(limit, hits.size())) : hits.subList(Math.max(0, hits.size() - limit), hits.size());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : hits) out.add(wire(m, true));
            return map("start_message_seq", start, "end_message_seq", end, "more", more ? 1 : 0, "messages", out);
        });
        s.raw("POST", V1 + "message/send", c -> {
            Map<String, Object> b = c.body();
            String from = str(b.get("from_uid"));
            ShopRoutes.User caller = c.userOrNull();
            if (from == null || caller != null && !from.equals(caller.imUid())) throw new StandInServer.Fail(403, "from_uid is not the signed-in user");
            Map<String, Object> m = send(from, str(b.get("channel_id")), num(b.get("channel_type"), 1), str(b.get("client_msg_no")), str(b.get("payload")));
            return map("message_id", m.get("message_id"), "message_seq", m.get("message_seq"), "client_msg_no", m.get("client_msg_no"),
                    "timestamp", m.get("timestamp"));
        });
        s.raw("POST", V1 + "message/extra/sync", c -> {
            Map<String, Object> b = c.body();
            long since = num(b.get("extra_version"), 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : msgs(conv(uid(c, "login_uid"), str(b.get("channel_id")), num(b.get("channel_type"), 1)))) {
                if (num(m.get("extra_version"), 0) > since) {
                    out.add(map("message_id", m.get("message_id"), "message_id_str", str(m.get("message_id")), "message_seq", m.get("message_seq"),
                            "channel_id", m.get("channel_id"), "channel_type", m.get("channel_type"), "revoke", 0, "readed", 0,
                            "content_edit", m.get("content_edit"), "edited_at", m.get("edited_at"), "extra_version", m.get("extra_version")));
                }
            }
            return out;
        });
        s.raw("POST", V1 + "message/edit", c -> {
            Map<String, Object> b = c.body();
            String messageId = str(b.get("message_id"));
            String content = b.get("content_edit") instanceof String ? str(b.get("content_edit")) : StandInServer.JSON.toJson(b.get("content_edit"));
            int edited = 0;
            for (Map<String, Map<String, Object>> view : views.values()) {
                for (Map<String, Object> conv : view.values()) {
                    for (Map<String, Object> m : msgs(conv)) {
                        if (!str(m.get("message_id")).equals(messageId)) continue;
                        ShopRoutes.User caller = c.userOrNull();
                        if (caller != null && !caller.imUid().equals(m.get("from_uid"))) throw new StandInServer.Fail(403, "Only the sender edits a message");
                        m.put("content_edit", content);
                        m.put("edited_at", System.currentTimeMillis() / 1000);
                        m.put("extra_version", ++version);
                        edited++;
                    }
                }
            }
            if (edited == 0) throw new StandInServer.Fail(404, "No such message");
            return ok();
        });
        s.raw("POST", V1 + "message/reminder/sync", c -> {
            long since = num(c.body().get("version"), 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : reminders.getOrDefault(uid(c, "uid"), List.of())) if (num(r.get("version"), 0) > since) out.add(r);
            return out;
        });
        s.raw("POST", V1 + "message/reminder/done", c -> {
            List<Object> ids = list(c.json());
            for (Map<String, Object> r : reminders.getOrDefault(uid(c, "uid"), List.of())) {
                if (ids.stream().anyMatch(id -> num(id, -1) == num(r.get("id"), 0))) {
                    r.put("done", 1);
                    r.put("version", ++version);
                }
            }
            return ok();
        });
        s.raw("GET", V1 + "users/{uid}/im", c -> map("tcp_addr", "127.0.0.1:" + s.port(), "ws_addr", wsApi()));
        s.raw("GET", V1 + "channels/{channelID}/{channelType}", c -> {
            String id = c.path("channelID");
            Map<String, Object> cs = customerService();
            ShopRoutes.User u = shop.users.values().stream().filter(x -> x.imUid().equals(id)).findFirst().orElse(null);
            if (!id.equals(cs.get("uid")) && u == null) throw new StandInServer.Fail(404, "No such channel");
            boolean service = id.equals(cs.get("uid"));
            return map("channel", map("channel_id", id, "channel_type", num(c.path("channelType"), 1)),
                    "name", service ? cs.get("name") : u.nickname, "logo", service ? shop.img(str(cs.get("logo"))) : u.photo,
                    "status", 1, "online", service ? 1 : 0, "robot", 0, "receipt", 0, "extra", map());
        });
        s.raw("GET", V1 + "user/sendMsg/welcome", c -> {
            ShopRoutes.User u = c.user();
            Map<String, Object> cs = customerService();
            List<Map<String, Object>> msgs = msgs(conv(u.imUid(), str(cs.get("uid")), 1));
            Map<String, Object> last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
            // One welcome at the start of a visit: none while the last message of the chat is still a welcome.
            if (last == null || !str(last.get("client_msg_no")).startsWith("welcome-")) {
                String text = str(cs.get("welcome")).replace("{name}", u.nickname == null ? "there" : u.nickname);
                send(str(cs.get("uid")), u.imUid(), 1, "welcome-" + (++messageIds), StandInServer.JSON.toJson(map("type", 1, "content", text)));
            }
            return ok();
        });
    }

    /** The answer of POST /user-service/im/getInfo: the IM uid and token of the user, and this server as the IM server. */
    Map<String, Object> imInfo(ShopRoutes.User u) {
        if (u.imToken == null) {
            u.imToken = "im" + Long.toHexString(shop.random.nextLong() & Long.MAX_VALUE);
            shop.tokens.put(u.imToken, u);
        }
        return map("uid", u.imUid(), "token", u.imToken, "api", s.baseUrl(), "wsApi", wsApi(), "longConnectApi", "127.0.0.1:" + s.port(),
                "longConnectKeep", true, "whiteList", List.of(map("channelId", customerService().get("uid"), "channelType", "1")), "showStatus", 1);
    }

    private String wsApi() {
        return "ws://127.0.0.1:" + s.port() + "/v1/ws";
    }

    private Map<String, Object> customerService() {
        return obj(shop.cat.get("customerService"));
    }

    /** Keeps a message in the sender's view and, for a person channel (type 1), in the receiver's. */
    private Map<String, Object> send(String from, String channelId, int channelType, String clientMsgNo, String content) {
        if (channelId == null || content == null) throw new StandInServer.Fail(400, "channel_id and payload are required");
        Map<String, Object> mine = conv(from, channelId, channelType);
        for (Map<String, Object> m : msgs(mine)) if (clientMsgNo != null && clientMsgNo.equals(m.get("client_msg_no"))) return m;
        long id = ++messageIds, now = System.currentTimeMillis() / 1000;
        Map<String, Object> m = add(mine, id, from, channelId, channelType, clientMsgNo, content, now);
        if (channelType == 1 && !channelId.equals(from)) {
            Map<String, Object> theirs = conv(channelId, from, 1);
            add(theirs, id, from, from, 1, clientMsgNo, content, now);
            theirs.put("unread", num(theirs.get("unread"), 0) + 1);
        }
        return m;
    }

    private Map<String, Object> add(Map<String, Object> conv, long id, String from, String channelId, int channelType, String clientMsgNo,
                                    String content, long now) {
        List<Map<String, Object>> msgs = msgs(conv);
        Map<String, Object> m = map("message_id", id, "message_seq", msgs.size() + 1, "client_msg_no", clientMsgNo, "from_uid", from,
                "channel_id", channelId, "channel_type", channelType, "timestamp", now, "content", content, "extra_version", 0);
        msgs.add(m);
        conv.put("version", ++version);
        return m;
    }

    /** A message on the wire: payload base64 of the content JSON (channel and conversation sync) or the content itself (SyncMsg). */
    private Map<String, Object> wire(Map<String, Object> m, boolean base64) {
        String content = str(m.get("content"));
        Object payload;
        if (base64) payload = Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8));
        else {
            try {
                payload = StandInServer.parse(content);
            } catch (Exception e) {
                payload = map("content", content);
            }
        }
        return map("message_id", m.get("message_id"), "message_idstr", str(m.get("message_id")), "message_seq", m.get("message_seq"),
                "client_msg_no", m.get("client_msg_no"), "from_uid", m.get("from_uid"), "channel_id", m.get("channel_id"),
                "channel_type", m.get("channel_type"), "timestamp", m.get("timestamp"), "extra_version", m.get("extra_version"),
                "is_delete", 0, "payload", payload, "header", map("red_dot", 1, "no_persist", 0, "sync_once", 0));
    }

    /** The uid of the call: the signed-in user's IM uid, else the body's field. */
    private static String uid(Call c, String field) throws java.io.IOException {
        ShopRoutes.User u = c.userOrNull();
        String uid = u != null ? u.imUid() : str(c.body().get(field));
        if (uid == null) throw new StandInServer.Fail(401, "Unknown IM user");
        return uid;
    }

    private Map<String, Map<String, Object>> view(String uid) {
        return views.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    private Map<String, Object> conv(String uid, String channelId, int channelType) {
        if (channelId == null) throw new StandInServer.Fail(400, "channel_id is required");
        return view(uid).computeIfAbsent(channelId + "/" + channelType, k -> map("channel_id", channelId, "channel_type", channelType,
                "unread", 0, "version", ++version, "messages", new ArrayList<Map<String, Object>>()));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> msgs(Map<String, Object> conv) {
        return (List<Map<String, Object>>) conv.get("messages");
    }

    private static Map<String, Object> ok() {
        return map("status", 200, "msg", "ok");
    }
}
