/*
 * One request to the backend stand-in (StandInServer): query, path variables, JSON or multipart body, and
 * the signed-in user that its token header names.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Call {
    final StandInServer server;
    final HttpExchange ex;
    final byte[] body;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> pathVars = new LinkedHashMap<>();
    private Object json;

    Call(StandInServer server, HttpExchange ex, byte[] body) {
        this.server = server;
        this.ex = ex;
        this.body = body;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) query.put(StandInServer.decode(pair), "");
                else query.put(StandInServer.decode(pair.substring(0, eq)), StandInServer.decode(pair.substring(eq + 1)));
            }
        }
    }

    /** A query parameter, or null when absent or empty. */
    public String q(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    public int q(String name, int dflt) {
        return StandInServer.num(q(name), dflt);
    }

    public String path(String name) {
        return pathVars.get(name);
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The body as JSON (a map, a list, or a plain value); a body that is no JSON reads as its text. */
    public Object json() throws IOException {
        if (json == null && body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            try {
                json = StandInServer.parse(text);
            } catch (IOException | RuntimeException e) {
                json = text;
            }
        }
        return json;
    }

    public Map<String, Object> body() throws IOException {
        return StandInServer.obj(json());
    }

    /** The token that the app's calls carry: header "token", or "Authorization" (with or without "Bearer "). */
    public String token() {
        String t = header("token");
        if (t == null) t = header("Authorization");
        if (t != null && t.startsWith("Bearer ")) t = t.substring(7);
        return t == null || t.isBlank() ? null : t.trim();
    }

    public ShopRoutes.User userOrNull() {
        return server.shop.tokens.get(token());
    }

    /** The signed-in user; a call without a valid token answers code 401. */
    public ShopRoutes.User user() {
        ShopRoutes.User u = userOrNull();
        if (u == null) throw new StandInServer.Fail(401, "Please sign in");
        return u;
    }

    /** The parts of a multipart/form-data body that carry a file: name, filename, bytes. */
    public List<Object[]> files() {
        List<Object[]> files = new ArrayList<>();
        String type = header("Content-Type");
        if (type == null || !type.contains("boundary=")) return files;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.contains("filename=")) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String filename = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            files.add(new Object[]{name, filename, content.getBytes(StandardCharsets.ISO_8859_1)});
        }
        return files;
    }
}
