/*
 * Stand-in for the shop's backend server (the real one can't be had here): a plain JDK HTTP server on
 * 127.0.0.1 that serves the shop API (routes in ShopRoutes and AfterSaleRoutes) and the IM server's REST calls
 * under /v1/ (routes in ImRoutes) from in-memory state and the catalogue in stubs/catalogue.json.
 * Port: system property standin.port or env STANDIN_PORT (default 0 = a free port; see baseUrl()).
 * Started by the tests in their own JVM (StandInServer.shared()), or alone through main().
 */
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StandInServer {

    /** A route's body: returns the answer's data (wrapped in the API envelope unless the route is raw). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer with another code than 0 (success), as the app's ApiResponse reads it. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A raw route's answer that is no JSON: a web page or a file, with its content type. */
    static final class Body {
        final String type;
        final byte[] bytes;

        Body(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean raw;
        final Handler handler;

        Route(String method, String path, boolean raw, Handler handler) {
            this.method = method;
            this.segments = path.substring(1).split("/");
            this.raw = raw;
            this.handler = handler;
        }
    }

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private static StandInServer shared;

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService workers = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    final ShopRoutes shop;
    final ImRoutes im;
    final AfterSaleRoutes afterSales;
    /** While set, the cart list answers HTTP 500, as a failing shop would. A test's own switch, which it resets. */
    public volatile boolean cartListFails;
    /** While above 0, every answer waits this many ms first, as over a slow network. A test's own switch, which it resets. */
    public volatile long answerDelayMs;

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(workers);
        shop = new ShopRoutes(this);
        im = new ImRoutes(this, shop);
        afterSales = new AfterSaleRoutes(this, shop);
    }

    /** The one server of this JVM, started on first use; the tests call this. */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            try {
                shared = new StandInServer(configuredPort()).start();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        return shared;
    }

    static int configuredPort() {
        String port = System.getProperty("standin.port", System.getenv("STANDIN_PORT"));
        return port == null || port.isBlank() ? 0 : Integer.parseInt(port.trim());
    }

    public StandInServer start() {
        http.start();
        System.setProperty("standin.baseUrl", baseUrl());
        return this;
    }

    public void stop() {
        http.stop(0);
        workers.shutdown();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, the base URL of the shop API (and of the IM REST calls, under /v1/). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The sign-in code last sent to an email or phone (a test's own call; the alone server prints it). */
    public String lastCode(String loginName) {
        synchronized (shop) {
            return shop.codes.get(loginName.trim().toLowerCase(java.util.Locale.ROOT));
        }
    }

    /** The push token that the user of this email or phone last registered (a test's own call). */
    public String pushToken(String loginName) {
        synchronized (shop) {
            String name = loginName.trim().toLowerCase(java.util.Locale.ROOT);
            return shop.users.values().stream().filter(u -> name.equals(u.email)).findFirst().map(u -> u.pushToken).orElse(null);
        }
    }

    /** The close reports of the home popup box, in the order they came (a test's own call). */
    public List<Object> popupCloses() {
        synchronized (shop) {
            return new ArrayList<>(shop.popupCloses);
        }
    }

    /** The track and API-metric uploads, each batch the list of events it carried, in the order they came (a test's own call). */
    public List<Object> trackBatches() {
        synchronized (shop) {
            return new ArrayList<>(shop.trackBatches);
        }
    }

    /** Marks an order or a recharge order paid; only a test's own call does this, payment answers unpaid. */
    public void markPaid(String orderId) {
        synchronized (shop) {
            shop.markPaid(orderId);
        }
    }

    /**
     * Moves a paid order on as the shop's back office would (shipped, then delivered), or an after-sale (refunded, or
     * for a return: parcel received, then refunded). A test's own call.
     */
    public void advance(String orderId) {
        synchronized (shop) {
            shop.advance(orderId);
        }
    }

    /** Takes a product off the shelf, or puts it back, as the back office would. A test's own call. */
    public void setOnShelf(String productCode, boolean onShelf) {
        synchronized (shop) {
            shop.setOnShelf(productCode, onShelf);
        }
    }

    // ---- the router: a route is a verb, a path ({name} matches one segment) and a handler ----

    void get(String path, Handler h) { routes.add(new Route("GET", path, false, h)); }

    void post(String path, Handler h) { routes.add(new Route("POST", path, false, h)); }

    void raw(String method, String path, Handler h) { routes.add(new Route(method, path, true, h)); }

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        long delay = answerDelayMs;
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/static/")) {
                out = image(path);
                type = "image/png";
            } else {
                Call call = new Call(this, ex, in.readAllBytes());
                Route route = match(ex.getRequestMethod(), path, call);
                Object answer;
                if (route == null) {
                    status = 404;
                    answer = envelope(404, "No route " + ex.getRequestMethod() + " " + path, null);
                } else {
                    try {
                        Object data;
                        synchronized (shop) {
                            data = route.handler.handle(call);
                        }
                        if (data instanceof Body) type = ((Body) data).type;
                        answer = route.raw ? data : envelope(0, null, data);
                    } catch (Fail f) {
                        if (route.raw) status = f.code;
                        answer = envelope(f.code, f.getMessage(), null);
                    }
                }
                out = answer instanceof Body ? ((Body) answer).bytes : JSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = JSON.toJson(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Route match(String method, String path, Call call) {
        String[] parts = path.substring(1).split("/");
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segments.length != parts.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String seg = r.segments[i];
                if (seg.startsWith("{")) vars.put(seg.substring(1, seg.length() - 1), decode(parts[i]));
                else ok = seg.equals(parts[i]);
            }
            if (ok) {
                call.pathVars.putAll(vars);
                return r;
            }
        }
        return null;
    }

    /** The answer's envelope; each carries a trace id, as the app's API metrics read it. */
    private static Map<String, Object> envelope(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data, "traceId", java.util.UUID.randomUUID().toString());
    }

    /** /static/img/NAME.png: a small solid picture, its colour taken from the name (product art stand-in). */
    private byte[] image(String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] uploaded;
        synchronized (shop) {
            uploaded = shop.uploads.get(name);
        }
        if (uploaded != null) return uploaded;
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }

    // ---- small helpers for the routes ----

    /** Parses JSON; whole numbers come back as Long (Moshi reads every number as Double). */
    static Object parse(String json) throws IOException {
        return whole(JSON.fromJson(json));
    }

    @SuppressWarnings("unchecked")
    private static Object whole(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && Math.abs((Double) o) < 1e15) return ((Double) o).longValue();
        if (o instanceof Map) ((Map<String, Object>) o).replaceAll((k, v) -> whole(v));
        if (o instanceof List) ((List<Object>) o).replaceAll(StandInServer::whole);
        return o;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** map("a", 1, "b", 2): an ordered JSON object. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Money as the app's beans read it: a string with two decimals. */
    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String str(Object o) {
        if (o == null) return null;
        return String.valueOf(o);
    }

    static int num(Object o, int dflt) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o instanceof String ? (int) Double.parseDouble((String) o) : dflt;
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static BigDecimal dec(Object o) {
        String s = str(o);
        return s == null || s.isBlank() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    /** Starts the stand-in alone: mvn -q -o test-compile exec:java -Dexec.mainClass=stubs.server.StandInServer -Dexec.classpathScope=test */
    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("standin.port", args[0]);
        StandInServer server = new StandInServer(configuredPort()).start();
        server.shop.printCodes = true;
        System.out.println("Shop backend stand-in on " + server.baseUrl() + " (IM REST: " + server.baseUrl() + "/v1/); Ctrl-C stops it");
        Thread.currentThread().join();
    }
}
