/*
 * The shop API of the backend stand-in (StandInServer): every route of the app's Retrofit interfaces
 * (app/api, app/account/api, app/message/api/PushMessageApi), answered from the catalogue
 * (stubs/catalogue.json) and in-memory state: users and tokens, carts, addresses, orders, coupons, coins,
 * balance and push messages. A route is one line or a few: s.get(path, c -> data) / s.post(path, c -> data).
 */
package stubs.server;

import static stubs.server.StandInServer.dec;
import static stubs.server.StandInServer.list;
import static stubs.server.StandInServer.map;
import static stubs.server.StandInServer.money;
import static stubs.server.StandInServer.num;
import static stubs.server.StandInServer.obj;
import static stubs.server.StandInServer.str;

import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class ShopRoutes {

    // Order statuses (constants.OrderStatus), the tabs of My orders (constants.OrderType) and pay statuses (PayResult.PayStatus).
    static final int WAIT_PAY = 1, WAIT_SHIP = 2, WAIT_RECEIVE = 3, RECEIVED = 4, CLOSED = 5;
    static final int TAB_RATE = 4, TAB_REFUND = 5;
    static final int PAY_WAITING = 1, PAY_CANCELLED = 2, PAY_SUCCESS = 4;
    static final long DAY = 24 * 3600 * 1000L;

    /** A user of the shop and everything the calls keep for it. */
    public static final class User {
        final String id;
        String email, phone, nickname, photo, description, birthday, portal = "CA", signUpType, inviteCode, pushToken, imToken;
        Integer gender;
        final long createTime = System.currentTimeMillis();
        BigDecimal coins = BigDecimal.ZERO, balance = BigDecimal.ZERO;
        final Map<String, Integer> cart = new LinkedHashMap<>();
        final java.util.Set<String> addOns = new java.util.HashSet<>();
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final List<Map<String, Object>> coupons = new ArrayList<>();
        final List<Map<String, Object>> coinLog = new ArrayList<>(), balanceLog = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>(), cards = new ArrayList<>();
        final List<String> stockNotices = new ArrayList<>();
        int invited;
        String challenge;

        User(String id) {
            this.id = id;
        }

        String imUid() {
            return "u" + id;
        }
    }

    final StandInServer s;
    final Map<String, Object> cat;
    final Map<String, Map<String, Object>> products = new LinkedHashMap<>(), skus = new LinkedHashMap<>();
    final Map<String, Integer> stock = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>(), tokens = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>(), recharges = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> shortLinks = new LinkedHashMap<>();
    final List<Object> popupCloses = new ArrayList<>(), trackBatches = new ArrayList<>();
    final Random random = new Random();
    int seq = 1000;
    boolean printCodes;

    ShopRoutes(StandInServer s) {
        this.s = s;
        try (InputStream in = ShopRoutes.class.getResourceAsStream("/stubs/catalogue.json")) {
            cat = obj(StandInServer.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("stubs/catalogue.json", e);
        }
        for (Object o : list(cat.get("products"))) {
            Map<String, Object> p = obj(o);
            products.put(str(p.get("code")), p);
            for (Object k : list(p.get("skus"))) {
                Map<String, Object> sku = obj(k);
                sku.put("product", p);
                skus.put(str(sku.get("skuCode")), sku);
                stock.put(str(sku.get("skuCode")), num(sku.get("stock"), 0));
            }
        }
        signIn();
        homeRoutes();
        cartAndOrders();
        addressAndUser();
        pay();
        searchAndProduct();
        messages();
        discovery();
        webPages();
    }

    // ---------------------------------------------------------------- routes

    private void signIn() {
        s.post("/user-service/signIn/init", c -> {
            String name = loginName(c);
            return map("authWay", sendCode(name, c.body().get("authWay")), "newUser", findUser(name) == null);
        });
        s.post("/user-service/signIn/verify", c -> accountInfo(verifyAndSignIn(c)));
        // The phone bound right after an e-mail sign-up (OPTVerifyActivity's LOGIN_BIND_PHONE) joins the account of the e-mail
        // the app sends, which comes back signed in; a phone of another account is refused.
        s.post("/user-service/no-auth/notify/verify", c -> {
            String name = loginName(c), email = str(c.body().get("email"));
            checkCode(name, c.body().get("code"));
            User u = email == null ? null : findUser(email.trim().toLowerCase(Locale.ROOT));
            if (u == null) throw new StandInServer.Fail(40401, "No account for " + email);
            User other = findUser(name);
            if (other != null && other != u) throw new StandInServer.Fail(20002, name + " belongs to another account");
            if (name.contains("@")) u.email = name; else u.phone = name;
            return accountInfo(newToken(u));
        });
        s.post("/user-service/notify/bind", c -> map("authWay", sendCode(loginName(c), c.body().get("authWay"))));
        s.post("/user-service/notify/verify", c -> {
            User u = c.user();
            String name = loginName(c);
            checkCode(name, c.body().get("code"));
            if (name.contains("@")) u.email = name; else u.phone = name;
            return accountInfo(u);
        });
        s.post("/user-service/signOut", c -> {
            User u = c.user();
            tokens.values().removeIf(t -> t == u);
            return "ok";
        });
        s.get("/user-service/user/delete", c -> map("authWay", sendCode(contact(c.user()), "2")));
        // Deletes the account: with the code that /user/delete sent, or without one (UserInfoActivity's own confirm dialog).
        s.get("/user-service/user/delete/confirm", c -> {
            User u = c.user();
            if (c.q("code") != null) checkCode(contact(u), c.q("code"));
            deleteUser(u);
            return true;
        });
        s.get("/service-user/user/deleteUser", c -> {
            User u = c.user();
            if (c.header("ChallengeId") == null || !c.header("ChallengeId").equals(u.challenge)) {
                u.challenge = "ch" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
                return map("challengeId", u.challenge, "authWay", sendCode(contact(u), "2"), "codeTtl", "300");
            }
            deleteUser(u);
            return map("id", u.id);
        });
        s.post("/user-service/country/change", c -> {
            User u = c.user();
            u.portal = portal(str(c.body().get("portalCode"))).get("portalCode").toString();
            return accountInfo(u);
        });
        s.get("/mall-user/getPhoneArea", c -> list(cat.get("phoneAreas")).stream()
                .map(a -> map("country", obj(a).get("name"), "phoneAreaCode", obj(a).get("regionCode"))).collect(Collectors.toList()));
        s.get("/user-service/getPhoneArea", c -> cat.get("phoneAreas"));
        s.get("/user-service/no-auth/resource", c -> withImage(obj(home().get("loginBanner"))));
        s.get("/user-service/invite/info", c -> {
            User u = c.user();
            return map("totalRevenue", money(new BigDecimal(u.invited).multiply(new BigDecimal("2"))), "inviteNum", String.valueOf(u.invited),
                    "records", List.of(), "currency", cat.get("currency"));
        });
        s.get("/user-service/invite/code", c -> inviteCode(c.user(), false));
        s.post("/user-service/invite/code", c -> {
            User u = c.user();
            if (u.inviteCode == null) u.inviteCode = "INV" + u.id;
            return inviteCode(u, true);
        });
        s.get("/marketing-service/voucher/count", c -> {
            List<Map<String, Object>> all = coupons(c.user());
            long valid = all.stream().filter(this::usable).count();
            long expiring = all.stream().filter(v -> usable(v)
                    && ((Number) v.get("validEndStamp")).longValue() - System.currentTimeMillis() < 3 * DAY).count();
            return map("total", all.size(), "expiring", expiring, "valid", valid, "inValid", all.size() - valid);
        });
        s.get("/marketing-service/voucher/page", c -> {
            String product = c.q("productCode"), code = c.q("voucherCode"), valid = c.q("valid");
            List<Map<String, Object>> list = coupons(c.user()).stream()
                    .filter(v -> code == null || code.equals(v.get("voucherCode")))
                    .filter(v -> valid == null || usable(v) == "1".equals(valid))
                    .filter(v -> product == null || products.containsKey(product))
                    .collect(Collectors.toList());
            return page(list, c.q("current", 1), c.q("size", 20));
        });
    }

    private Map<String, Object> home() {
        return obj(cat.get("home"));
    }

    private void homeRoutes() {
        Map<String, Object> home = home();
        // Each notice says whom it is for: guests, signed-in users with no email or no phone yet, or all.
        s.get("/app-service/no-auth/index/notices", c -> {
            User u = c.userOrNull();
            return map("notices", list(home.get("notices")).stream().filter(n -> {
                String to = str(obj(n).get("for"));
                return "all".equals(to) || (u == null ? "guest".equals(to) : "noEmail".equals(to) && u.email == null || "noPhone".equals(to) && u.phone == null);
            }).collect(Collectors.toList()));
        });
        s.get("/app-service/no-auth/index/v2/cards", c -> cards(c, null));
        s.get("/app-service/no-auth/index/v2/pageCards", c -> cards(c, c.q("pageId")));
        s.get("/app-service/no-auth/index/plain/cards", c -> list(home.get("accountBanners")).stream()
                .map(b -> withImage(obj(b))).collect(Collectors.toList()));
        s.get("/app-service/no-auth/common/app-config/version_check", c -> {
            int latest = num(obj(cat.get("settings")).get("latestVersionCode"), 0);
            String mine = c.q("versionCode") != null ? c.q("versionCode") : c.header("versionCode");
            return map("allowClose", true, "storeUrl", obj(cat.get("settings")).get("storeUrl"),
                    "haveUpdate", mine != null && num(mine, latest) < latest);
        });
        s.get("/app-service/no-auth/common/app-config/lang_config", c -> cat.get("languages"));
        s.get("/app-service/no-auth/slogan/list", c -> {
            Map<String, Object> slogans = obj(home.get("slogans"));
            Object list = slogans.getOrDefault(c.q("scene") == null ? "default" : c.q("scene"), slogans.get("default"));
            return map("sloganList", list(list).stream().map(t -> map("title", t)).collect(Collectors.toList()));
        });
        // Flash sale (FlashSaleRepository): the page shows three sessions in turn, the catalogue's running one (group 11) and
        // the two after it (12, 13), each starting when the one before ends; only 11 has products, a product asked for first.
        s.get("/marketing-service/no-auth/flashSale/group", c -> {
            Map<String, Object> flash = obj(home.get("flashSale"));
            long now = System.currentTimeMillis(), remain = num(flash.get("remainSeconds"), 0) * 1000L;
            List<Object> sessions = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                sessions.add(map("groupId", String.valueOf(11 + i), "title", flash.get("title"), "groupStartText", flash.get("subTitle"),
                        "groupWaitText", "Coming next", "startTime", now + i * remain, "currentTime", now, "remainingTime", (i + 1) * remain));
            }
            return map("bgImg", img("flash_title"), "list", sessions);
        });
        s.get("/marketing-service/no-auth/flashSale/products", c -> {
            List<Object> codes = new ArrayList<>(list(obj(home.get("flashSale")).get("products")));
            if (!"11".equals(c.q("groupId"))) codes.clear();
            if (codes.remove(c.q("productCode"))) codes.add(0, c.q("productCode"));
            return page(codes.stream().map(code -> flashProduct(str(code), c.userOrNull())).collect(Collectors.toList()),
                    c.q("pageNum", 1), c.q("pageSize", 20));
        });
        s.get("/app-service/no-auth/popup/EchoooFeature", c -> map("contents", withImages(cat.get("features"), "icon")));
        s.get("/app-service/no-auth/popup/EchoooPromise", c -> map("contents", list(cat.get("promises")).stream().map(p -> {
            Map<String, Object> m = new LinkedHashMap<>(obj(p));
            m.put("images", list(m.get("images")).stream().map(i -> img(str(i))).collect(Collectors.toList()));
            return m;
        }).collect(Collectors.toList())));
        s.post("/app-service/order/queryFreightFreeThreshold", c -> {
            BigDecimal sum = BigDecimal.ZERO;
            for (Object o : list(c.body().get("skuList"))) {
                Map<String, Object> sku = sku(str(obj(o).get("skuCode")));
                sum = sum.add(price(sku).multiply(new BigDecimal(num(obj(o).get("quantity"), 1))));
            }
            return map("freeFreight", sum.compareTo(setting("freeShippingThreshold")) >= 0 ? "1" : "0");
        });
        s.get("/slk/encode/link", c -> {
            c.user();
            String link = c.q("link");
            if (link == null) throw new StandInServer.Fail(400, "link is required");
            String id = Integer.toString(shortLinks.size() + 1, 36);
            shortLinks.put(id, link);
            return map("shortLink", s.baseUrl() + "/s/" + id);
        });
        s.get("/user-service/country/no-auth/support", c -> map("portals", list(cat.get("portals")).stream()
                .map(p -> withImage(obj(p), "icon")).collect(Collectors.toList()), "background", img("portal_background")));
        s.post("/push-service/no-auth/msg/push_token", c -> {
            String token = str(c.body().get("token"));
            if (c.userOrNull() != null) c.userOrNull().pushToken = token;
            return token;
        });
        s.post("/push-service/no-auth/msg/onPopupClose", c -> {
            popupCloses.add(c.json());
            return true;
        });
        // Track and API-metric uploads (jobs.md §2.3, Metric.UPLOAD_PATHS): kept as they come.
        s.post("/upload-data-service/uploadData/batch", c -> trackBatches.add(c.json()));
        s.post("/upload-data-service/uploadData/apiMonitorLog/batch", c -> trackBatches.add(c.json()));
        s.post("/app-service/file/user/upload", c -> upload(c, true));
        s.post("/app-service/file/im/upload", c -> upload(c, true));
        s.post("/app-service/file/logo/upload", c -> {
            Map<String, Object> image = obj(list(upload(c, false)).get(0));
            c.user().photo = str(image.get("url"));
            return image;
        });
    }

    private void cartAndOrders() {
        s.post("/order-service/cart/listV2", c -> {
            if (s.cartListFails) throw new IllegalStateException("The cart list fails (a test's switch)");
            Map<String, Object> b = c.body();
            List<String> ticked = list(b.get("skuList")).stream().map(x -> str(obj(x).get("skuCode"))).collect(Collectors.toList());
            // A guest's cart is empty: the cart tab shows its sign-in view.
            User u = c.userOrNull() == null ? new User("guest") : c.user();
            return cartList(u, ticked, str(b.get("voucherCode")), !"0".equals(str(b.get("isEchoooCoin"))), chosenAddress(u, b.get("addressId")));
        });
        s.post("/order-service/cart/update", c -> {
            User u = c.user();
            Map<String, Object> b = c.body();
            String type = str(b.get("type")) == null ? "add" : str(b.get("type")).toLowerCase(Locale.ROOT);
            if (type.equals("clear")) { u.cart.clear(); u.addOns.clear(); }
            Map<String, Object> to = chosenAddress(u, b.get("addressId"));
            for (Object o : list(b.get("cart"))) {
                String code = str(obj(o).get("skuCode"));
                int qty = num(obj(o).get("quantity"), 1);
                Map<String, Object> sku = sku(code);
                // "add" adds to what the cart holds; "update" sets the line's quantity (0 removes it), as CartManager sends them.
                int want = type.equals("add") ? u.cart.getOrDefault(code, 0) + qty : type.equals("update") ? qty : 0;
                if (want <= 0) { u.cart.remove(code); u.addOns.remove(code); continue; }
                if (type.equals("add") && !shipsTo(productOf(sku), to)) throw new StandInServer.Fail(70007, productOf(sku).get("name") + " can't be delivered to this address");
                if (want > stock.get(code)) throw new StandInServer.Fail(20250, "Only " + stock.get(code) + " left of " + productOf(sku).get("name"));
                int limit = num(sku.get("buyLimit"), Integer.MAX_VALUE);
                if (want > limit) throw new StandInServer.Fail(20250, "At most " + limit + " of " + productOf(sku).get("name") + " per order");
                // An exchange-buy line (sent with its group) is priced at the product's exchange price, at most the add-on rule's pieces of each deal.
                boolean addOn = u.addOns.contains(code) || obj(o).get("groupId") != null && productOf(sku).get("exchangePrice") != null;
                int dealLimit = num(obj(cat.get("addOn")).get("skuQuantityLimit"), Integer.MAX_VALUE);
                if (addOn && want > dealLimit) throw new StandInServer.Fail(20250, "At most " + dealLimit + " of " + productOf(sku).get("name") + " per deal");
                u.cart.put(code, want);
                if (addOn) u.addOns.add(code);
            }
            return String.valueOf(u.cart.values().stream().mapToInt(Integer::intValue).sum());
        });
        s.post("/order-service/cart/settlement", c -> {
            User u = c.user();
            List<Object[]> items = new ArrayList<>();
            for (Object o : list(c.body().get("skuList"))) {
                Map<String, Object> line = obj(o);
                Map<String, Object> sku = sku(str(line.get("skuCode")));
                if (line.get("price") != null && dec(line.get("price")).compareTo(unit(u, sku)) != 0) {
                    throw new StandInServer.Fail(70101, "The price of " + productOf(sku).get("name") + " has changed");
                }
                items.add(new Object[]{sku, num(line.get("quantity"), 1)});
            }
            return pricing(u, items, null, true);
        });
        // The low-price page's bottom cart: the cart's pieces under the page's topic, toward its offer of three pieces.
        s.get("/order-service/cart/lowPriceInfo", c -> {
            User u = c.userOrNull();
            String topic = String.valueOf(c.q("topicId", 0));
            int pieces = 0;
            BigDecimal total = BigDecimal.ZERO;
            for (Map.Entry<String, Integer> line : u == null ? Map.<String, Integer>of().entrySet() : u.cart.entrySet()) {
                Map<String, Object> sku = sku(line.getKey());
                if (!String.valueOf(num(productOf(sku).get("categoryId"), 0)).startsWith(topic)) continue;
                pieces += line.getValue();
                total = total.add(unit(u, sku).multiply(BigDecimal.valueOf(line.getValue())));
            }
            int left = Math.max(0, 3 - pieces);
            return map("type", left > 0 ? 1 : 2, "bannerTitle", category(c.q("topicId", 0)).get("name"), "bodyDesc1", pieces + " of 3 added",
                    "bodyDesc2", "Add " + left + " more", "bodyDesc3", "to get the offer", "bodyDesc4", pieces + " pieces",
                    "bodyDesc6", money(total), "currency", cat.get("currency"), "leftConfirmTips", "Offer reached");
        });
        s.post("/search-service/recommend/exchange", c -> products.values().stream()
                .filter(p -> p.get("exchangePrice") != null && !Boolean.TRUE.equals(p.get("offShelf"))) // no deal on a product off the shelf
                .map(p -> {
                    Map<String, Object> m = listed(p, c.userOrNull());
                    m.put("activityPrice", p.get("exchangePrice"));
                    list(m.get("skuList")).forEach(k -> obj(k).put("activityPrice", p.get("exchangePrice")));
                    m.put("groupId", obj(cat.get("addOn")).get("groupId"));
                    return m;
                })
                .collect(Collectors.toList()));
        s.get("/order-service/order/preview", c -> {
            User u = c.user();
            List<Map<String, Object>> mine = ordersOf(u);
            List<Object> counts = new ArrayList<>();
            for (int tab = WAIT_PAY; tab <= TAB_REFUND; tab++) {
                int t = tab;
                counts.add(map("status", tab, "count", mine.stream().filter(o -> inTab(o, t)).count()));
            }
            Map<String, Object> unpaid = mine.stream().filter(o -> num(o.get("orderStatus"), 0) == WAIT_PAY).findFirst().orElse(null);
            return map("orderPreview", counts, "noticeOrder", unpaid == null ? null : map("orderId", unpaid.get("orderId"),
                    "id", unpaid.get("orderId"), "leftTime", leftTime(unpaid), "image", obj(list(unpaid.get("orderSkuList")).get(0)).get("image")));
        });
        // Checkout and orders (jobs.md §2.4; the paths of the cart part's OrderService / AfterSaleDetailUseCase).
        s.post("/order-service/order/confirm", c -> confirm(c));
        s.post("/order-service/order/pricing", c -> obj(confirm(c)).get("pricing"));
        s.post("/order-service/order/checkPrice", c -> obj(confirm(c)).get("pricing"));
        s.post("/order-service/order/commit", c -> commit(c));
        s.get("/order-service/order/list", c -> {
            int tab = c.q("orderType", c.q("status", 0));
            return page(ordersOf(c.user()).stream().filter(o -> inTab(o, tab)).map(this::orderListItem).collect(Collectors.toList()),
                    c.q("current", 1), c.q("size", c.q("pageSize", 10)));
        });
        s.get("/order-service/order/detail", c -> orderDetail(order(c.user(), c.q("orderId"))));
        // The receipt of a paid order as a PDF; its link (baseInfo.receiptPdfLink) carries the order's key instead of a token.
        s.raw("GET", "/order-service/no-auth/order/receipt", c -> {
            Map<String, Object> o = orders.get(c.q("orderId"));
            if (o == null || !o.get("receiptKey").equals(c.q("key")) || num(o.get("payStatus"), 0) != PAY_SUCCESS) throw new StandInServer.Fail(404, "No such receipt");
            return new StandInServer.Body("application/pdf", receiptPdf(o));
        });
        s.get("/order-service/order/cancel", c -> cancelUnpaid(c.user(), c.q("orderId")));
        s.post("/order-service/order/cancel", c -> cancelUnpaid(c.user(), str(c.body().get("orderId"))));
    }

    private void addressAndUser() {
        s.post("/user-service/im/getInfo", c -> s.im.imInfo(c.user()));
        s.get("/user-service/address/v2/queryByZipCode", c -> zip(c.q("zipCode")).findFirst()
                .orElseThrow(() -> new StandInServer.Fail(40401, "No address for this zip code")));
        s.get("/user-service/address/queryByZipCode", c -> zip(c.q("zipCode")).collect(Collectors.toList()));
        s.get("/user-service/address/v2/query", c -> {
            String q = c.q("searchAddress") == null ? "" : c.q("searchAddress").toLowerCase(Locale.ROOT);
            return list(cat.get("zipCodes")).stream().map(z -> address(obj(z)))
                    .filter(z -> z.values().stream().anyMatch(v -> v != null && v.toString().toLowerCase(Locale.ROOT).contains(q)))
                    .collect(Collectors.toList());
        });
        s.post("/user-service/address/add", c -> {
            User u = c.user();
            if (u.addresses.size() >= num(setting("addressLimit"), 20)) throw new StandInServer.Fail(40001, "Address book is full");
            Map<String, Object> a = new LinkedHashMap<>(c.body());
            a.put("id", String.valueOf(++seq));
            a.putIfAbsent("isDelivered", 1);
            u.addresses.add(a);
            setDefault(u, a, u.addresses.size() == 1 || num(a.get("isDefault"), 0) == 1);
            return a.get("id");
        });
        s.post("/user-service/address/update", c -> {
            User u = c.user();
            Map<String, Object> a = address(u, str(c.body().get("id")));
            a.putAll(c.body());
            setDefault(u, a, num(a.get("isDefault"), 0) == 1);
            return a.get("id");
        });
        s.get("/user-service/address/list", c -> map("upperLimit", num(setting("addressLimit"), 20), "addressList", c.user().addresses));
        s.get("/user-service/address/delete", c -> {
            User u = c.user();
            Map<String, Object> a = address(u, c.q("id"));
            u.addresses.remove(a);
            if (num(a.get("isDefault"), 0) == 1 && !u.addresses.isEmpty()) u.addresses.get(0).put("isDefault", 1);
            return a.get("id");
        });
        s.get("/user-service/getDefaultShippingAddress", c -> defaultAddress(c.user()));
        s.get("/user-service/user/get", c -> userInfo(c.user()));
        s.post("/user-service/user/update", c -> {
            User u = c.user();
            Map<String, Object> b = c.body();
            if (b.containsKey("nickname")) u.nickname = str(b.get("nickname"));
            if (b.containsKey("description")) u.description = str(b.get("description"));
            if (b.containsKey("birthday")) u.birthday = str(b.get("birthday"));
            if (b.containsKey("photo")) u.photo = str(b.get("photo"));
            if (b.get("gender") != null) u.gender = num(b.get("gender"), 0);
            return userInfo(u);
        });
        s.get("/user-service/country", c -> {
            String code = c.q("areaCode");
            List<Object> areas = list(cat.get("areas"));
            if (code != null) {
                areas = Objects.requireNonNullElseGet(childrenOf(areas, code), ArrayList::new);
            }
            return areas.stream().map(a -> map("areaCode", obj(a).get("areaCode"), "name", obj(a).get("name"),
                    "icon", obj(a).get("icon") == null ? null : img(str(obj(a).get("icon"))))).collect(Collectors.toList());
        });
    }

    private void pay() {
        s.get("/third-pay-service/pay/payType", c -> {
            List<Object> methods = withImages(cat.get("payTypes"), "payTypeIcon");
            if (c.q("orderId") == null) return methods;
            User u = c.user();
            Map<String, Object> o = "1".equals(c.q("orderType")) ? recharge(u, c.q("orderId")) : order(u, c.q("orderId"));
            // The bank card row names the user's last added card.
            if (!u.cards.isEmpty()) methods.stream().map(m -> obj(m)).filter(m -> "3".equals(m.get("payType")))
                    .forEach(m -> m.put("payTypeName", "Card ending " + u.cards.get(u.cards.size() - 1).get("last4")));
            return map("list", methods, "totalAmount", o.get("totalAmount"), "payExpire", leftTime(o), "currency", cat.get("currency"));
        });
        s.post("/third-pay-service/pay/pay", c -> {
            User u = c.user();
            Map<String, Object> b = c.body();
            String id = str(b.get("orderId"));
            Map<String, Object> o = "1".equals(str(b.get("orderType"))) ? recharge(u, id) : order(u, id);
            if (num(o.get("payStatus"), 0) != PAY_WAITING) throw new StandInServer.Fail(70101, "This order can't be paid");
            if (leftTime(o) <= 0) throw new StandInServer.Fail(70101, "The time to pay has run out");
            o.put("payType", str(b.get("payType")));
            // WeChat Pay takes a prepay order (the fields of its PayReq); the other services take the payment's own terms.
            if ("2".equals(str(b.get("payType")))) return map("sdkRequestParam", StandInServer.JSON.toJson(map("partnerid", "standin", "prepayid", "wx" + id,
                    "package", "Sign=WXPay", "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString((id + o.get("totalAmount")).hashCode()))));
            return map("sdkRequestParam", StandInServer.JSON.toJson(map("orderId", id, "amount", o.get("totalAmount"),
                    "currency", "CAD", "payType", b.get("payType"), "status", "requires_payment")));
        });
        s.get("/third-pay-service/pay/getPayResultByOrderId", c -> {
            String id = c.q("orderId");
            Map<String, Object> o = orders.containsKey(id) ? order(c.user(), id) : recharge(c.user(), id);
            return map("payStatus", o.get("payStatus"));
        });
        s.get("/third-pay-service/recharge/balance", c -> map("balance", money(c.user().balance), "currency", cat.get("currency"),
                "rechargeAmounts", cat.get("rechargeAmounts"), "yesterdayProfit", "0.00", "totalProfit", "0.00",
                "rechargeAmountsText", "Choose an amount", "rechargeRuleTitle", "Recharge rules",
                "rechargeRuleText", "The balance pays for orders and never expires."));
        s.post("/third-pay-service/recharge/createOrder", c -> {
            User u = c.user();
            Map<String, Object> b = c.body();
            BigDecimal amount = dec(b.get("amount") != null ? b.get("amount") : b.get("rechargeAmount"));
            if (amount.signum() <= 0) throw new StandInServer.Fail(40001, "Choose an amount to recharge");
            String id = "R" + (++seq);
            recharges.put(id, map("orderId", id, "userId", u.id, "totalAmount", money(amount), "payStatus", PAY_WAITING,
                    "createTime", System.currentTimeMillis()));
            return map("orderId", id);
        });
        s.get("/third-pay-service/recharge/log", c -> page(c.user().balanceLog, c.q("current", 1), c.q("pageSize", 20)));
        s.get("/third-pay-service/echoooCoin/type", c -> cat.get("coinTypes"));
        s.get("/third-pay-service/echoooCoin/log", c -> {
            int type = c.q("type", 0);
            return page(c.user().coinLog.stream().filter(l -> type == 0 || num(l.get("type"), 0) == type)
                    .collect(Collectors.toList()), c.q("current", 1), c.q("pageSize", 20));
        });
        s.get("/third-pay-service/echoooCoin/info", c -> {
            User u = c.user();
            BigDecimal earned = u.coinLog.stream().filter(l -> num(l.get("type"), 0) == 1)
                    .map(l -> dec(l.get("actualAmount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
            return map("balance", money(u.coins), "percentage", setting("coinPercentage").multiply(new BigDecimal(100)).intValue() + "%",
                    "deductibleAmount", money(u.coins), "accumulateAmount", money(earned), "currency", cat.get("currency"));
        });
        s.post("/third-pay-service/cardInformation/add", c -> {
            User u = c.user();
            String number = String.valueOf(c.body().get("cardNumber")).replaceAll("\\s", "");
            if (!number.matches("\\d{12,19}")) throw new StandInServer.Fail(40001, "Card number is not valid");
            u.cards.add(map("id", String.valueOf(++seq), "last4", number.substring(number.length() - 4),
                    "expirationDate", c.body().get("expirationDate"), "address", c.body().get("address")));
            return true;
        });
    }

    private void searchAndProduct() {
        s.get("/product-service/no-auth/product/skuList", c -> productSku(product(c.q("productCode"))));
        // Product details (ProductService): the catalogue entry with its pictures and its SKU sheet.
        s.get("/product-service/no-auth/product/details", c -> {
            Map<String, Object> p = product(c.q("productCode")), sheet = productSku(p);
            if (Boolean.TRUE.equals(p.get("offShelf"))) throw new StandInServer.Fail(30101, "This product is off the shelf");
            // The first spec's values with their pictures (the SKU line), the brand's shop ("Provided by") and the category's group (its line).
            Map<String, Object> spec = obj(list(p.get("attrs")).get(0)), c0 = category(num(p.get("categoryId"), 0));
            int top = parentOf(num(c0.get("id"), 0));
            return map("productCode", p.get("code"), "productName", p.get("name"), "soldQuantity", str(p.get("sold")),
                    "skuSpec", list(spec.get("values")).stream().map(v -> map("attrName", spec.get("name"), "attrValue", v,
                            "image", image(p.get("image") + "_" + v))).collect(Collectors.toList()),
                    "shop", map("shopCode", str(p.get("brandName")).toLowerCase(Locale.ROOT).replace(' ', '_'), "shopName", p.get("brandName"),
                            "shopIcon", img("shop_" + p.get("brandName"))),
                    "groupInfo", c0.get("groupDesc") == null ? null : map("topicId", String.valueOf(top), "groupId", str(c0.get("id")),
                            "title", c0.get("name"), "desc", c0.get("groupDesc"), "titlePic", img(str(c0.get("icon"))),
                            "scheme", "shopapp://shop.example/vsm/topicNew?topicId=" + top + "&groupId=" + c0.get("id")),
                    "currency", cat.get("currency"), "imageCollection", List.of(map("url", img(str(p.get("image"))), "width", 800, "height", 800)),
                    "skuList", sheet.get("skuList"), "specAttrs", sheet.get("specAttrs"), "skuCount", list(p.get("skus")).size(),
                    "shelfState", 1, "enableState", 1, "priceMarketing", map("sellPrice", minPrice(p).toPlainString()),
                    // the product's videos, played on the page and opened as the video list
                    "videos", videos(p),
                    // the shop's service lines, opening its features (safe payment) and promises (free returns)
                    "safePayPoint", obj(cat.get("settings")).get("safePayPoint"), "sendbackSellPoint", obj(cat.get("settings")).get("sendbackSellPoint"),
                    // the shop's coupons, opened as the coupon sheet by the product's coupon link
                    "voucher", map("voucherList", list(cat.get("coupons")).stream().map(v -> map("text", obj(v).get("name"))).collect(Collectors.toList()),
                            "scheme", "shopapp://shop.example/vsm/product/coupon?spu=" + p.get("code")));
        });
        s.post("/product-service/sku/hasStockNotice", c -> {
            User u = c.user();
            Map<String, Object> b = c.body();
            // A SKU, or (from the details page) the whole product.
            String code = b.get("skuCode") != null ? str(sku(str(b.get("skuCode"))).get("skuCode")) : str(product(str(b.get("productCode"))).get("code"));
            if (!u.stockNotices.contains(code)) u.stockNotices.add(code);
            return true;
        });
        s.get("/product-service/product/orderProductReview", c -> {
            Map<String, Object> o = order(c.user(), c.q("orderId"));
            Map<String, Object> reviews = obj(o.get("reviews"));
            return map("orderId", o.get("orderId"), "evaluateStatus", reviews.isEmpty() ? 0 : 1,
                    "reviewList", list(o.get("orderSkuList")).stream().map(x -> {
                        Map<String, Object> line = obj(x), r = obj(reviews.get(str(line.get("skuCode"))));
                        return map("productCode", line.get("productCode"), "productName", line.get("productName"), "skuCode", line.get("skuCode"),
                                "image", line.get("image"), "specValue", String.join("/", stringList(line.get("skuSpecValues"))),
                                "review", r.get("review"), "rate", r.get("rate"));
                    }).collect(Collectors.toList()));
        });
        s.post("/product-service/product/addReview", c -> {
            Map<String, Object> o = order(c.user(), str(c.body().get("orderId")));
            if (num(o.get("orderStatus"), 0) != RECEIVED) throw new StandInServer.Fail(40001, "This order can't be rated yet");
            Map<String, Object> reviews = new LinkedHashMap<>(obj(o.get("reviews")));
            for (Object r : list(c.body().get("reviewList"))) reviews.put(str(obj(r).get("skuCode")), obj(r));
            o.put("reviews", reviews);
            o.put("evaluateStatus", 1);
            return true;
        });
        // A topic's filter options: those of its products, or of one of its groups (tabs).
        s.get("/search-service/search/group/v2", c -> filterOf(search(null, c.q("groupId") != null ? c.q("groupId") : c.q("topicId"))));
        s.get("/search-service/recommend/echooo", c -> page(products.values().stream()
                .sorted(Comparator.comparingInt(p -> -num(p.get("sold"), 0))).map(p -> (Object) listed(p, c.userOrNull()))
                .collect(Collectors.toList()), c.q("current", 1), c.q("pageSize", 10)));
        s.get("/search-service/search/filter", c -> filterOf(search(c.q("query"), c.q("groupId"))));
        s.get("/search-service/search/userWishInfo", c -> {
            List<String> wishes = c.user().stockNotices;
            return map("completionCount", wishes.stream().filter(this::inStock).count(), "wishCount", wishes.size());
        });
        s.get("/search-service/search/suggestions", c -> {
            String q = c.q("query") == null ? "" : c.q("query").toLowerCase(Locale.ROOT);
            List<String> words = new ArrayList<>();
            for (Object w : list(cat.get("hotWords"))) if (str(w).contains(q)) words.add(str(w));
            for (Map<String, Object> p : search(q, null)) if (!words.contains(str(p.get("name")))) words.add(str(p.get("name")));
            return words;
        });
        s.get("/search-service/search/hot", c -> cat.get("hotWords"));
        s.post("/search-service/search/productV2", c -> productPage(c, c.body(), null));
        // Topics (SearchRepository): a topic is a top category, its tabs ("groups") the categories under it.
        s.get("/search-service/topic/top", c -> {
            Map<String, Object> t = category(c.q("topicId", 0));
            return map("title", t.get("name"), "img", img("topic_" + t.get("id")), "imgWidth", 750, "imgHeight", 300);
        });
        s.get("/search-service/topic/v2/top", c -> {
            Map<String, Object> t = category(c.q("topicId", 0));
            return map("titleTxt", t.get("name"), "titlePic", img("topic_" + t.get("id")), "carouselContents", List.of(), "groups",
                    list(t.get("children")).stream().map(g -> map("groupId", str(obj(g).get("id")), "groupName", obj(g).get("name")))
                            .collect(Collectors.toList()));
        });
        s.post("/search-service/topic/products", c -> {
            Map<String, Object> b = c.body();
            return productPage(c, b, str(b.get("categoryId") != null ? b.get("categoryId") : b.get("topicId")));
        });
        s.post("/search-service/topic/v2/products", c -> {
            Map<String, Object> b = c.body();
            return productPage(c, b, str(b.get("groupId") != null ? b.get("groupId") : b.get("topicId")));
        });
        // Quick view: every product as the tiny detail page shows it, the one asked for first.
        s.get("/search-service/search/tinyDetail", c -> {
            List<Map<String, Object>> all = new ArrayList<>(products.values());
            all.sort(Comparator.comparing(p -> !p.get("code").equals(c.q("productCode"))));
            return page(all.stream().map(p -> (Object) map("productCode", p.get("code"), "productName", p.get("name"), "currency",
                    cat.get("currency"), "imageCollection", List.of(map("url", img(str(p.get("image"))))), "videos", videos(p), "skuList",
                    productSku(p).get("skuList"), "matchSkuCode", obj(list(p.get("skus")).get(0)).get("skuCode"),
                    "priceMarketing", map("sellPrice", minPrice(p).toPlainString())))
                    .collect(Collectors.toList()), c.q("current", 1), c.q("pageSize", 10));
        });
    }

    /** A page of the products a search body asks for (query, price range, filter options, sort), within a category id prefix. */
    private Map<String, Object> productPage(Call c, Map<String, Object> b, String groupId) {
        {
            Object q = b.get("title") != null ? b.get("title") : b.get("query") != null ? b.get("query") : b.get("keyword");
            List<Map<String, Object>> found = search(str(q), groupId);
            BigDecimal low = b.get("lowPrice") == null ? null : dec(b.get("lowPrice")), high = b.get("highPrice") == null ? null : dec(b.get("highPrice"));
            found.removeIf(p -> low != null && minPrice(p).compareTo(low) < 0 || high != null && minPrice(p).compareTo(high) > 0);
            for (Object f : list(b.get("filterOptionList") != null ? b.get("filterOptionList") : b.get("filterOptions"))) {
                List<String> codes = stringList(obj(f).get("optionCodes"));
                String key = str(obj(f).get("optionKey"));
                if (!codes.isEmpty()) found.removeIf(p -> !codes.contains(optionCode(p, key)));
            }
            // sortType as SortType sends it: 0 composite (best sellers), 2 price up, 3 price down, 4 latest.
            int sort = num(b.get("sortType") != null ? b.get("sortType") : b.get("sort"), 0);
            Comparator<Map<String, Object>> order = sort == 2 || sort == 3 ? Comparator.comparing(this::minPrice)
                    : sort == 4 ? Comparator.comparing(p -> str(p.get("gmtShelf")), Comparator.reverseOrder())
                    : Comparator.comparingInt(p -> -num(p.get("sold"), 0));
            if (sort == 3) order = order.reversed();
            found.sort(order);
            int current = num(b.get("current"), num(b.get("pageNum"), 1));
            return page(found.stream().map(p -> (Object) listed(p, c.userOrNull())).collect(Collectors.toList()),
                    current, num(b.get("pageSize"), 20));
        }
    }

    private void messages() {
        s.get("/push-service/no-auth/msg/unreadCnt", c -> {
            User u = c.userOrNull();
            List<Map<String, Object>> all = u == null ? List.of() : u.messages;
            List<Object> items = new ArrayList<>();
            for (int type = 1; type <= 2; type++) {
                int t = type;
                List<Map<String, Object>> ofType = all.stream().filter(m -> num(m.get("type"), 0) == t).collect(Collectors.toList());
                Map<String, Object> last = ofType.isEmpty() ? null : ofType.get(ofType.size() - 1);
                items.add(map("type", type, "cnt", ofType.stream().filter(m -> !Boolean.TRUE.equals(m.get("read"))).count(),
                        "content", last == null ? "" : last.get("title"), "time", last == null ? null : last.get("time")));
            }
            return map("items", items, "unreadCnt", all.stream().filter(m -> !Boolean.TRUE.equals(m.get("read"))).count());
        });
        s.get("/push-service/no-auth/msg/list", c -> {
            User u = c.user();
            int type = c.q("type", 0), size = c.q("pageSize", 10);
            long end = c.q("endTime") == null || "0".equals(c.q("endTime")) ? Long.MAX_VALUE : Long.parseLong(c.q("endTime"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (int i = u.messages.size() - 1; i >= 0; i--) {
                Map<String, Object> m = u.messages.get(i);
                if ((type == 0 || num(m.get("type"), 0) == type) && ((Number) m.get("time")).longValue() < end) found.add(m);
            }
            return map("hasMore", found.size() > size, "msgs", found.subList(0, Math.min(size, found.size())));
        });
        s.post("/push-service/no-auth/msg/read_status", c -> {
            User u = c.user();
            Map<String, Object> b = c.body();
            long end = b.get("endTime") == null ? 0 : Long.parseLong(str(b.get("endTime")));
            for (Map<String, Object> m : u.messages) {
                boolean byId = b.get("id") != null && str(b.get("id")).equals(m.get("id"));
                boolean byType = b.get("id") == null && (b.get("type") == null || num(b.get("type"), 0) == num(m.get("type"), 0))
                        && (end == 0 || ((Number) m.get("time")).longValue() <= end);
                if (byId || byType) m.put("read", true);
            }
            return "ok";
        });
    }

    /**
     * The category tab (DiscoveryService) and the local warehouse's categories (LocalWarehouseCategoryService). A second-level
     * category's feed pages by anchor: the page after lastProductCode or before firstProductCode; its first and last
     * products carry isFeedHeader / isFeedTail. Local products ship from LOCAL_CA_TORONTO, the others from "default".
     */
    private void discovery() {
        s.get("/search-service/category/no-auth/list", c -> map("showLevel1", true, "categoryList", categoryTree(null)));
        s.get("/search-service/category/no-auth/filterOption", c -> {
            Map<String, Object> sources = new LinkedHashMap<>();
            for (Map<String, Object> p : inCategory(c.q("categoryId"))) {
                String code = sourceOf(p);
                sources.put(code, map("code", code, "name", "default".equals(code) ? "Overseas warehouse" : "Toronto warehouse"));
            }
            return map("filterOptions", List.of(map("optionTitle", "Ships from", "optionKey", "skuSourceCode",
                    "optionValues", new ArrayList<>(sources.values()))));
        });
        s.get("/search-service/category/no-auth/productFeed", c -> {
            List<Map<String, Object>> feed = inCategory(c.q("categoryId"));
            String sub = c.q("subCategoryName"), sourceCodes = c.q("skuSourceCodes"), keyword = c.q("keyword");
            feed.removeIf(p -> sub != null && !sub.equals(category(num(p.get("categoryId"), 0)).get("name"))
                    || sourceCodes != null && !List.of(sourceCodes.split(",")).contains(sourceOf(p))
                    || keyword != null && !str(p.get("name")).toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)));
            feed.sort(categorySort(c.q("sort", 0)));
            int size = c.q("pageSize", 30), from = 0;
            List<String> codes = feed.stream().map(p -> str(p.get("code"))).collect(Collectors.toList());
            if (c.q("lastProductCode") != null) from = codes.indexOf(c.q("lastProductCode")) + 1;
            else if (c.q("firstProductCode") != null) from = Math.max(0, codes.indexOf(c.q("firstProductCode")) - size);
            int to = c.q("firstProductCode") != null && c.q("lastProductCode") == null
                    ? Math.max(0, codes.indexOf(c.q("firstProductCode"))) : Math.min(feed.size(), from + size);
            List<Object> records = new ArrayList<>();
            for (int i = from; i < to; i++) {
                Map<String, Object> m = listed(feed.get(i), c.userOrNull());
                m.put("isFeedHeader", i == 0);
                m.put("isFeedTail", i == feed.size() - 1);
                records.add(m);
            }
            return map("current", from / Math.max(1, size) + 1, "pageSize", size, "totalPages", (feed.size() + size - 1) / Math.max(1, size),
                    "total", (long) feed.size(), "records", records);
        });
        s.get("/search-service/category/no-auth/products", c -> inCategory(c.q("categoryId")).stream()
                .map(p -> (Object) listed(p, c.userOrNull())).collect(Collectors.toList()));
        s.get("/search-service/localWarehouse/no-auth/category/list", c -> map("showLevel1", true,
                "categoryList", categoryTree(p -> sourceOf(p).equals(c.q("skuSourceCode")))));
        s.post("/search-service/localWarehouse/no-auth/category/products", c -> {
            Map<String, Object> b = c.body();
            List<Map<String, Object>> found = inCategory(b.get("categoryId") == null ? null : str(b.get("categoryId")));
            String source = b.get("skuSourceCode") == null ? null : str(b.get("skuSourceCode"));
            BigDecimal low = b.get("lowPrice") == null ? null : dec(b.get("lowPrice")), high = b.get("highPrice") == null ? null : dec(b.get("highPrice"));
            found.removeIf(p -> source != null && !source.equals(sourceOf(p))
                    || low != null && minPrice(p).compareTo(low) < 0 || high != null && minPrice(p).compareTo(high) > 0);
            found.sort(categorySort(num(b.get("sort"), 0)));
            return page(found.stream().map(p -> (Object) listed(p, c.userOrNull())).collect(Collectors.toList()),
                    Math.max(1, num(b.get("current"), 1)), num(b.get("pageSize"), 20));
        });
    }

    /**
     * The shop's web pages (web.WebUrls, under /h5/): the catalogue's pages, and the wish list. The wish list lists the
     * signed-in user's wished products (those back in stock with selected=1); the page that a web view first loads has no
     * token, so it asks the app for it (the bridge's getUserInfo) and loads itself again with it.
     */
    private void webPages() {
        for (String name : obj(cat.get("pages")).keySet()) s.raw("GET", "/h5/" + name, c -> webPage(name));
        s.raw("GET", "/h5/agreement/{group}", c -> webPage("agreement/" + c.path("group")));
        s.raw("GET", "/h5/wish-list", c -> {
            User u = c.userOrNull();
            if (u == null) return html("Wish list", "<p id=\"wishes\">Sign in to see your wish list.</p><script>function load(b){b.callHandler('getUserInfo',null,"
                    + "function(r){var u=JSON.parse(r);if(u.isLogin)fetch(location.href,{headers:{token:u.token}}).then(function(x){return x.text()})"
                    + ".then(function(h){document.open();document.write(h);document.close()})})}if(window.WebViewJavascriptBridge)load(WebViewJavascriptBridge);"
                    + "else document.addEventListener('WebViewJavascriptBridgeReady',function(){load(WebViewJavascriptBridge)})</script>");
            StringBuilder items = new StringBuilder();
            for (String code : u.stockNotices) {
                if ("1".equals(c.q("selected")) && !inStock(code)) continue;
                Map<String, Object> p = skus.containsKey(code) ? productOf(sku(code)) : product(code);
                String spec = skus.containsKey(code) ? " (" + String.join("/", stringList(sku(code).get("specs"))) + ")" : "";
                items.append("<li><a href=\"shopapp://shop.example/vsm/product/details?q=").append(StandInServer.JSON.toJson(map("productCode", p.get("code"))).replace("\"", "&quot;"))
                        .append("\"><img src=\"").append(img(str(p.get("image")))).append("\" width=\"48\"> ").append(esc(p.get("name") + spec)).append("</a> $")
                        .append(money(minPrice(p))).append(inStock(code) ? " In stock" : " Out of stock").append("</li>");
            }
            return html("Wish list", items.length() == 0 ? "<p>No wished products yet.</p>" : "<ul>" + items + "</ul>");
        });
    }

    private StandInServer.Body webPage(String name) {
        Map<String, Object> page = obj(obj(cat.get("pages")).get(name));
        if (page.isEmpty()) throw new StandInServer.Fail(404, "No page " + name);
        StringBuilder body = new StringBuilder();
        for (Object text : list(page.get("paragraphs"))) body.append("<p>").append(esc(fill(str(text)))).append("</p>");
        return html(str(page.get("title")), body.toString());
    }

    private static StandInServer.Body html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new StandInServer.Body("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private String sourceOf(Map<String, Object> p) {
        return Boolean.TRUE.equals(p.get("local")) ? "LOCAL_CA_TORONTO" : "default";
    }

    /** The products of a category: its own, or for a top category those of its children (every product for null). */
    private List<Map<String, Object>> inCategory(String categoryId) {
        return products.values().stream().filter(p -> {
            int id = num(p.get("categoryId"), 0);
            return categoryId == null || String.valueOf(id).equals(categoryId) || String.valueOf(parentOf(id)).equals(categoryId);
        }).collect(Collectors.toCollection(ArrayList::new));
    }

    private int parentOf(int id) {
        for (Object top : list(cat.get("categories"))) {
            for (Object child : list(obj(top).get("children"))) if (num(obj(child).get("id"), 0) == id) return num(obj(top).get("id"), 0);
        }
        return 0;
    }

    /** CategoryData: the tree of categories (with keep: those that hold a product passing it). */
    private List<Object> categoryTree(Predicate<Map<String, Object>> keep) {
        List<Object> tree = new ArrayList<>();
        for (Object t : list(cat.get("categories"))) {
            Map<String, Object> top = obj(t);
            List<Object> children = new ArrayList<>();
            for (Object ch : list(top.get("children"))) {
                Map<String, Object> child = obj(ch);
                if (keep == null || inCategory(str(child.get("id"))).stream().anyMatch(keep)) {
                    children.add(map("id", child.get("id"), "name", child.get("name"), "iconUrl", img(str(child.get("icon"))), "categoryType", 2));
                }
            }
            if (!children.isEmpty()) {
                tree.add(map("id", top.get("id"), "name", top.get("name"), "iconUrl", img(str(top.get("icon"))), "categoryType", 1,
                        "childCategoryList", children));
            }
        }
        return tree;
    }

    /** The category sort (CategorySortBean / SortType): 0 composite and 1 sales by units sold, 2 / 3 price up / down, 4 latest. */
    private Comparator<Map<String, Object>> categorySort(int sort) {
        Comparator<Map<String, Object>> order = sort == 2 || sort == 3 ? Comparator.comparing(this::minPrice)
                : sort == 4 ? Comparator.comparing(p -> str(p.get("gmtShelf")), Comparator.reverseOrder())
                : Comparator.comparingInt(p -> -num(p.get("sold"), 0));
        return sort == 3 ? order.reversed() : order;
    }

    // ---------------------------------------------------------------- users and codes

    private String loginName(Call c) throws java.io.IOException {
        String name = str(c.body().get("loginName"));
        if (name == null || name.isBlank()) throw new StandInServer.Fail(40001, "Enter your email or phone number");
        return name.trim().toLowerCase(Locale.ROOT);
    }

    /** Sends a sign-in code to an email or phone (kept for checkCode; the alone server prints it). */
    private String sendCode(String loginName, Object authWay) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(loginName, code);
        if (printCodes) System.out.println("code for " + loginName + ": " + code);
        return authWay == null ? (loginName.contains("@") ? "2" : "3") : str(authWay);
    }

    private void checkCode(String loginName, Object code) {
        if (code == null || !str(code).equals(codes.get(loginName))) throw new StandInServer.Fail(20001, "The code is wrong or has expired");
        codes.remove(loginName);
    }

    private User findUser(String loginName) {
        return users.values().stream().filter(u -> loginName.equals(u.email) || loginName.equals(u.phone)).findFirst().orElse(null);
    }

    /** Checks the code sent to loginName; signs in its user, made on first sign-in, with a new token. */
    private User verifyAndSignIn(Call c) throws java.io.IOException {
        String name = loginName(c);
        checkCode(name, c.body().get("code"));
        User u = findUser(name);
        if (u == null) {
            u = new User(String.valueOf(++seq));
            if (name.contains("@")) u.email = name; else u.phone = name;
            u.nickname = name.contains("@") ? name.substring(0, name.indexOf('@')) : "user" + u.id;
            u.signUpType = name.contains("@") ? "1" : "2";
            users.put(u.id, u);
            for (Object t : list(cat.get("coupons"))) if (Boolean.TRUE.equals(obj(t).get("newUser"))) giveCoupon(u, obj(t));
            addCoins(u, dec(cat.get("welcomeCoins")), "Welcome coins");
            String invite = str(c.body().get("inviteCode"));
            users.values().stream().filter(x -> invite != null && invite.equals(x.inviteCode)).forEach(x -> x.invited++);
        }
        return newToken(u);
    }

    /** Signs a user in with a new token. */
    private User newToken(User u) {
        tokens.put("t" + Long.toHexString(random.nextLong() & Long.MAX_VALUE), u);
        return u;
    }

    private Map<String, Object> accountInfo(User u) {
        String token = tokens.entrySet().stream().filter(e -> e.getValue() == u && !e.getKey().equals(u.imToken))
                .map(Map.Entry::getKey).reduce((a, b) -> b).orElse(null);
        return map("userId", u.id, "nickname", u.nickname, "email", u.email, "phoneNumber", u.phone, "signUpType", u.signUpType,
                "accessToken", token, "refreshToken", token == null ? null : "r" + token, "portal", portal(u.portal), "finalSuccess", "1");
    }

    private Map<String, Object> userInfo(User u) {
        return map("userId", u.id, "nickname", u.nickname, "description", u.description, "gender", u.gender, "birthday", u.birthday,
                "photo", u.photo, "phoneNumber", u.phone, "email", u.email, "signUpType", u.signUpType, "platform", "android",
                "createTime", String.valueOf(u.createTime), "portal", portal(u.portal), "showInviteCode", 1, "inviteCode", u.inviteCode);
    }

    private Map<String, Object> inviteCode(User u, boolean created) {
        return map("inviteCode", u.inviteCode, "inviteUrl", u.inviteCode == null ? null : "shopapp://shop.example/vsm/inviteCode?code=" + u.inviteCode,
                "history", !created && u.inviteCode != null, "portal", portal(u.portal));
    }

    private void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(t -> t == u);
    }

    private static String contact(User u) {
        return u.email != null ? u.email : u.phone;
    }

    private Map<String, Object> portal(String code) {
        return list(cat.get("portals")).stream().map(p -> obj(p)).filter(p -> p.get("portalCode").equals(code)).findFirst()
                .orElseThrow(() -> new StandInServer.Fail(40001, "No such mall site: " + code));
    }

    // ---------------------------------------------------------------- coupons and coins

    /** A coupon's condition (minOrderAmount) is sent in the words the coupon card shows, its rule (desc) under it; the amount stays in the catalogue. */
    private void giveCoupon(User u, Map<String, Object> template) {
        long end = System.currentTimeMillis() + num(template.get("validDays"), 30) * DAY;
        String rule = "$" + template.get("discount") + " off items of $" + template.get("minOrderAmount") + " or more, before shipping and tax";
        u.coupons.add(map("voucherCode", template.get("voucherCode"), "name", template.get("name"), "validEndStamp", end,
                "discountInfo", template.get("discount"), "discountType", "direct_v", "currency", cat.get("currency"),
                "minOrderAmount", "Orders over $" + template.get("minOrderAmount"), "desc", List.of(rule), "state", "valid", "discount", template.get("discount"),
                // Use: the products it applies to (every product here), in the search results with the coupon on top
                "scheme", "shopapp://shop.example/vsm/searchResult?couponCode=" + template.get("voucherCode")));
    }

    /** The least order a user's coupon asks for: its catalogue entry's minOrderAmount. */
    private BigDecimal minOrder(Map<String, Object> coupon) {
        return list(cat.get("coupons")).stream().map(t -> obj(t)).filter(t -> t.get("voucherCode").equals(coupon.get("voucherCode")))
                .map(t -> dec(t.get("minOrderAmount"))).findFirst().orElse(BigDecimal.ZERO);
    }

    private List<Map<String, Object>> coupons(User u) {
        for (Map<String, Object> v : u.coupons) {
            long left = ((Number) v.get("validEndStamp")).longValue() - System.currentTimeMillis();
            if ("valid".equals(v.get("state")) && left <= 0) v.put("state", "expired");
            v.put("leftSec", Math.max(0, left / 1000));
        }
        return u.coupons;
    }

    private boolean usable(Map<String, Object> v) {
        return "valid".equals(v.get("state")) && ((Number) v.get("validEndStamp")).longValue() > System.currentTimeMillis();
    }

    private void addCoins(User u, BigDecimal amount, String name) {
        if (amount.signum() == 0) return;
        u.coins = u.coins.add(amount);
        u.coinLog.add(0, map("type", amount.signum() > 0 ? 1 : 2, "gmtCreate", System.currentTimeMillis(),
                "actualAmount", money(amount), "name", name, "currency", cat.get("currency")));
    }

    private void addBalance(User u, BigDecimal amount, String content) {
        u.balance = u.balance.add(amount);
        u.balanceLog.add(0, map("type", amount.signum() > 0 ? 1 : 2, "gmtCreate", System.currentTimeMillis(), "amount", money(amount),
                "content", content, "symbol", amount.signum() > 0 ? "+" : "-", "currency", cat.get("currency")));
    }

    // ---------------------------------------------------------------- catalogue

    void setOnShelf(String code, boolean onShelf) {
        product(code).put("offShelf", !onShelf);
    }

    private Map<String, Object> product(String code) {
        Map<String, Object> p = products.get(code);
        if (p == null) throw new StandInServer.Fail(40401, "No such product: " + code);
        return p;
    }

    private Map<String, Object> sku(String code) {
        Map<String, Object> sku = skus.get(code);
        if (sku == null) throw new StandInServer.Fail(40401, "No such SKU: " + code);
        return sku;
    }

    private static Map<String, Object> productOf(Map<String, Object> sku) {
        return obj(sku.get("product"));
    }

    String img(String name) {
        return s.baseUrl() + "/static/img/" + name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]+", "_") + ".png";
    }

    private Map<String, Object> withImage(Map<String, Object> m) {
        return withImage(m, "url");
    }

    /** A copy of a catalogue entry with its "image" (or field) name turned into a URL of this server. */
    private Map<String, Object> withImage(Map<String, Object> m, String field) {
        Map<String, Object> copy = new LinkedHashMap<>(m);
        Object name = copy.remove("image");
        if (name != null) copy.put(field, img(str(name)));
        else if (copy.get(field) != null) copy.put(field, img(str(copy.get(field))));
        return copy;
    }

    private List<Object> withImages(Object list, String field) {
        return list(list).stream().map(x -> (Object) withImage(obj(x), field)).collect(Collectors.toList());
    }

    private BigDecimal setting(String name) {
        return dec(obj(cat.get("settings")).get(name));
    }

    private BigDecimal minPrice(Map<String, Object> p) {
        return list(p.get("skus")).stream().map(k -> dec(obj(k).get("sellPrice"))).min(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
    }

    private int stockOf(Map<String, Object> p) {
        return list(p.get("skus")).stream().mapToInt(k -> stock.get(str(obj(k).get("skuCode")))).sum();
    }

    private Map<String, Object> category(int id) {
        for (Object top : list(cat.get("categories"))) {
            if (num(obj(top).get("id"), 0) == id) return obj(top);
            for (Object child : list(obj(top).get("children"))) if (num(obj(child).get("id"), 0) == id) return obj(child);
        }
        return map("id", id, "name", "");
    }

    /** A product as the app's Product bean (and the card data of the home feed) reads it. */
    private Map<String, Object> product(Map<String, Object> p, User u) {
        Map<String, Object> first = obj(list(p.get("skus")).get(0));
        int inCart = u == null ? 0 : list(p.get("skus")).stream().mapToInt(k -> u.cart.getOrDefault(str(obj(k).get("skuCode")), 0)).sum();
        Map<String, Object> c = category(num(p.get("categoryId"), 0));
        return map("code", p.get("code"), "url", img(str(p.get("image"))), "width", "800", "height", "800", "name", p.get("name"),
                "sellPrice", money(minPrice(p)), "linePrice", first.get("linePrice"), "currency", cat.get("currency"),
                "skuCode", first.get("skuCode"), "inventory", (double) stockOf(p), "subCategoryId", c.get("id"),
                "subCategoryName", c.get("name"), "gmtShelf", p.get("gmtShelf"), "totalQuantitySold", str(p.get("sold")),
                "quantityOfAddedShoppingCard", inCart, "isAddCart", inCart > 0, "groupType", "standard", "brandName", p.get("brandName"),
                "scheme", "shopapp://shop.example/vsm/product/details?q=" + StandInServer.JSON.toJson(map("productCode", p.get("code"))));
    }

    /** A product of a list (home feed, topics, search results, the category tab and lists, the flash sale) with its SKU sheet, which the card's cart button opens. */
    private Map<String, Object> listed(Map<String, Object> p, User u) {
        Map<String, Object> m = product(p, u), sheet = productSku(p);
        m.put("skuList", sheet.get("skuList"));
        m.put("skuSpecAttrs", sheet.get("specAttrs"));
        return m;
    }

    /** A product of the flash sale, at its flash price (the catalogue's flashSale.prices): the page reads activityPrice, the home card sellPrice. */
    private Map<String, Object> flashProduct(String code, User u) {
        Map<String, Object> m = listed(product(code), u);
        m.put("activityPrice", obj(obj(home().get("flashSale")).get("prices")).get(code));
        m.put("sellPrice", m.get("activityPrice"));
        return m;
    }

    /** Whether a SKU, or any SKU of a product, is in stock. */
    private boolean inStock(String code) {
        return skus.containsKey(code) ? stock.get(code) > 0 : stockOf(product(code)) > 0;
    }

    /** Whether a product ships to an address (the catalogue's shipsTo names countries or states; none means everywhere). */
    private static boolean shipsTo(Map<String, Object> p, Map<String, Object> address) {
        List<Object> to = list(p.get("shipsTo"));
        return to.isEmpty() || address == null || to.contains(address.get("countryCode")) || to.contains(address.get("stateCode"));
    }

    /** The areas under the area of this code, at any depth; null when no area has it. */
    private static List<Object> childrenOf(List<Object> areas, String code) {
        for (Object a : areas) {
            List<Object> found = code.equals(obj(a).get("areaCode")) ? list(obj(a).get("children")) : childrenOf(list(obj(a).get("children")), code);
            if (found != null) return found;
        }
        return null;
    }

    /** The SKU sheet of a product (ProductSKU): its spec attributes with their values, and every SKU with price and stock. */
    private Map<String, Object> productSku(Map<String, Object> p) {
        List<Object> attrs = new ArrayList<>(), skuList = new ArrayList<>();
        List<Object> specDefs = list(p.get("attrs"));
        for (int i = 0; i < specDefs.size(); i++) {
            int index = i;
            Map<String, Object> a = obj(specDefs.get(i));
            attrs.add(map("attrName", a.get("name"), "SKUSpecAttrTitle", a.get("name"), "attrValues", list(a.get("values")).stream().map(v -> {
                List<Map<String, Object>> with = list(p.get("skus")).stream().map(k -> obj(k))
                        .filter(k -> v.equals(list(k.get("specs")).get(index))).collect(Collectors.toList());
                boolean inStock = with.stream().anyMatch(k -> stock.get(str(k.get("skuCode"))) > 0);
                return map("value", v, "image", index == 0 ? image(p.get("image") + "_" + v) : null,
                        "price", with.isEmpty() ? null : money(price(with.get(0))),
                        "stockStatus", with.isEmpty() ? "NO_SKU" : inStock ? "NORMAL" : "OUT_OF_STOCK");
            }).collect(Collectors.toList())));
        }
        for (Object o : list(p.get("skus"))) {
            Map<String, Object> k = obj(o);
            int left = stock.get(str(k.get("skuCode")));
            List<Object> specs = list(k.get("specs")), one = new ArrayList<>();
            for (int i = 0; i < specs.size(); i++) one.add(map("attrName", obj(specDefs.get(i)).get("name"), "attrValue", specs.get(i)));
            skuList.add(map("skuCode", k.get("skuCode"), "productCode", p.get("code"), "image", image(p.get("image") + "_" + specs.get(0)),
                    "sellPrice", k.get("sellPrice"), "activityPrice", flashPrice(k), "linePrice", k.get("linePrice"), "sellStock", String.valueOf(left),
                    "buyLimit", k.get("buyLimit") == null ? null : num(k.get("buyLimit"), 0), "showBuy", left > 0,
                    "stockStatus", left <= 0 ? "OUT_OF_STOCK" : left <= 5 ? "STOCK_HURRY" : "NORMAL",
                    "stockTip", left > 0 && left <= 5 ? "Only " + left + " left" : null, "specAttrs", one, "specValues", specs,
                    "weight", k.get("weight"), "weightUnit", "kg", "skuSourceCode", "default", "skuTagList", List.of()));
        }
        return map("productCode", p.get("code"), "productName", p.get("name"), "currency", cat.get("currency"), "mainImage", image(str(p.get("image"))),
                "specAttrs", attrs, "skuList", skuList, "selectorDecisions", List.of(), "activity", map("activityMaxNum", null));
    }

    /** A product's videos as the Video bean reads them. */
    private List<Object> videos(Map<String, Object> p) {
        return list(p.get("videos")).stream().map(v -> (Object) map("vodUrl", s.baseUrl() + "/static/video/" + obj(v).get("name") + ".mp4",
                "previewUrl", img(str(obj(v).get("name"))), "width", obj(v).get("width"), "height", obj(v).get("height"))).collect(Collectors.toList());
    }

    /** A picture as the Image bean reads it. */
    private Map<String, Object> image(String name) {
        return map("url", img(name), "width", 800, "height", 800);
    }

    private List<Map<String, Object>> search(String query, String groupId) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        Predicate<Map<String, Object>> match = p -> q.isEmpty() || str(p.get("name")).toLowerCase(Locale.ROOT).contains(q)
                || str(p.get("brandName")).toLowerCase(Locale.ROOT).contains(q)
                || str(category(num(p.get("categoryId"), 0)).get("name")).toLowerCase(Locale.ROOT).contains(q);
        return products.values().stream().filter(match)
                .filter(p -> groupId == null || String.valueOf(num(p.get("categoryId"), 0)).startsWith(groupId))
                .collect(Collectors.toCollection(ArrayList::new));
    }

    private String optionCode(Map<String, Object> p, String key) {
        return "brand".equals(key) ? str(p.get("brandName")) : String.valueOf(num(p.get("categoryId"), 0));
    }

    /** The filter options (FilterBean) of a set of products: their categories and brands. */
    private Map<String, Object> filterOf(List<Map<String, Object>> found) {
        Map<String, Object> categories = new LinkedHashMap<>(), brands = new LinkedHashMap<>();
        for (Map<String, Object> p : found) {
            categories.put(optionCode(p, "category"), map("name", category(num(p.get("categoryId"), 0)).get("name"), "code", optionCode(p, "category")));
            brands.put(str(p.get("brandName")), map("name", p.get("brandName"), "code", p.get("brandName")));
        }
        Map<String, Object> cats = map("optionTitle", "Category", "optionKey", "category", "optionValues", new ArrayList<>(categories.values()));
        return map("filterOptions", List.of(cats, map("optionTitle", "Brand", "optionKey", "brand", "optionValues", new ArrayList<>(brands.values()))),
                "defaultOption", cats);
    }

    /**
     * Home (pageId null) or CMS page cards (Groups): page 1 holds every group (banners 6, features 2, flash sale 11, then
     * the product feed 10 with hasMore; on a CMS page the local products as cards 16), a later page the feed's next cards; groupId=N answers that group alone (the
     * feed at the page asked). A group's id is its layoutType.
     */
    private Map<String, Object> cards(Call c, String pageId) {
        Map<String, Object> home = obj(cat.get("home"));
        User u = c.userOrNull();
        int size = c.q("pageSize", num(home.get("feedPageSize"), 4)), pageNo = c.q("page", 1);
        List<Map<String, Object>> feed = products.values().stream().filter(p -> pageId == null || Boolean.TRUE.equals(p.get("local")))
                .collect(Collectors.toList());
        List<Object> feedCards = new ArrayList<>();
        for (int i = (pageNo - 1) * size; i < Math.min(feed.size(), pageNo * size); i++) {
            Map<String, Object> m = listed(feed.get(i), u);
            m.put("video", videos(feed.get(i)).stream().findFirst().orElse(null)); // a product's video plays on its card and opens its quick view
            // The home feed's cards open the quick view, which pages on through the products; the other lists open the product page.
            if (pageId == null) m.put("scheme", "shopapp://shop.example/vsm/tiny/detail?productCode=" + feed.get(i).get("code"));
            feedCards.add(map("id", i + 1, "renderType", 1001, "data", m, "cardKey", "feed_" + feed.get(i).get("code")));
        }
        int feedType = pageId == null ? 10 : 16;
        Map<String, Object> feedGroup = map("groupId", feedType, "layoutType", feedType, "cards", feedCards, "hasMore", pageNo * size < feed.size());
        if (c.q("groupId") == null && pageNo > 1) return map("groups", List.of(feedGroup), "popUp", null);
        List<Map<String, Object>> groups = new ArrayList<>();
        List<Object> banners = list(home.get("banners"));
        groups.add(map("groupId", 6, "layoutType", 6, "cards", cardsOf(banners, 601, "url")));
        // The CMS (local mall) page's category row: the categories that hold its products, each opening the local-warehouse categories.
        if (pageId != null) groups.add(map("groupId", 15, "layoutType", 15, "cards", categoryTree(p -> Boolean.TRUE.equals(p.get("local"))).stream()
                .flatMap(t -> list(obj(t).get("childCategoryList")).stream())
                .map(ch -> map("id", 1501, "renderType", 1501, "data", ch, "cardKey", "category_" + obj(ch).get("id"))).collect(Collectors.toList())));
        if (pageId == null) {
            groups.add(map("groupId", 2, "layoutType", 2, "cards", list(home.get("features")).stream().map(f -> {
                Map<String, Object> m = withImage(obj(f));
                m.put("smallLogoUrl", img(str(m.remove("smallLogo"))));
                return map("id", 201, "renderType", 201, "data", m);
            }).collect(Collectors.toList())));
            Map<String, Object> flash = obj(home.get("flashSale"));
            groups.add(map("groupId", 11, "layoutType", 11, "groupData", map("subTitle", flash.get("subTitle"), "titleImg", img("flash_title"),
                    "remainTime", num(flash.get("remainSeconds"), 0) * 1000L, "action", "shopapp://shop.example/vsm/flashSale?groupId=11"),
                    "cards", list(flash.get("products")).stream().map(code -> map("id", 1101, "renderType", 1101,
                            "data", flashProduct(str(code), u))).collect(Collectors.toList())));
        }
        groups.add(feedGroup);
        if (c.q("groupId") != null) {
            int id = c.q("groupId", 0);
            return map("groups", groups.stream().filter(g -> num(g.get("groupId"), 0) == id).collect(Collectors.toList()), "popUp", null);
        }
        Map<String, Object> popup = obj(home.get("popup"));
        // A popup whose close was reported (onPopupClose with its closeReportData) is not sent again.
        String closeReport = "{\"popup\":\"welcome\"}";
        boolean showPopup = pageId == null && !popupCloses.contains(closeReport)
                && (u == null || !Boolean.TRUE.equals(popup.get("onlyLoggedOut")));
        return map("groups", groups, "popUp", showPopup ? map("resource", map("url", img(str(popup.get("image"))),
                "width", popup.get("width"), "height", popup.get("height")), "action", popup.get("action"), "autoClose", 0,
                "closeReportData", closeReport) : null);
    }

    private List<Object> cardsOf(List<Object> entries, int renderType, String imageField) {
        List<Object> cards = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            cards.add(map("id", renderType * 100 + i, "renderType", renderType, "data", withImage(obj(entries.get(i)), imageField),
                    "cardKey", "card_" + renderType + "_" + i));
        }
        return cards;
    }

    private List<Object> upload(Call c, boolean many) {
        c.user();
        List<Object> images = new ArrayList<>();
        for (Object[] f : c.files()) {
            String id = "up" + (++seq) + ".png";
            uploads.put(id, (byte[]) f[2]);
            images.add(map("url", s.baseUrl() + "/static/upload/" + id, "fileId", id));
        }
        if (images.isEmpty()) throw new StandInServer.Fail(40001, "No file in the upload");
        return many ? images : images.subList(0, 1);
    }

    // ---------------------------------------------------------------- cart, pricing and orders

    /** The address a cart call names (addressId), else the user's default one. */
    private Map<String, Object> chosenAddress(User u, Object id) {
        return u.addresses.stream().filter(a -> String.valueOf(a.get("id")).equals(str(id))).findFirst().orElse(defaultAddress(u));
    }

    /**
     * A cart line as the app's CartProductEntity reads it: an add-on deal in its group (discount_additional), a product off the
     * shelf (status 0) or not shipped to the address (canDeliver 0) inactive, in the cart's invalid lines.
     */
    private Map<String, Object> cartLine(User u, String code, int qty, Map<String, Object> to) {
        Map<String, Object> k = sku(code), p = productOf(k);
        int left = stock.get(code);
        BigDecimal price = unit(u, k);
        return map("skuCode", code, "skuImage", img(p.get("image") + "_" + list(k.get("specs")).get(0)), "sellPrice", money(price),
                "linePrice", k.get("linePrice"), "quantity", qty, "stock", left, "buyLimit", k.get("buyLimit") == null ? null : num(k.get("buyLimit"), 0),
                "totalPrice", money(price.multiply(new BigDecimal(qty))), "productName", p.get("name"), "productCode", p.get("code"),
                "currency", cat.get("currency"), "lowStocks", left < qty ? "1" : "0", "status", Boolean.TRUE.equals(p.get("offShelf")) ? "0" : "1",
                "canDeliver", shipsTo(p, to) ? "1" : "0",
                "skuSpecValues", list(k.get("specs")), "skuSourceCode", "default", "skuSourceTitle", "Shipped by the shop",
                "weight", k.get("weight"), "weightUnit", "kg", "noEchoooCoinPrice", money(price.multiply(new BigDecimal(qty))),
                "isAddOn", u.addOns.contains(code) ? "1" : "0", "groupType", u.addOns.contains(code) ? "discount_additional" : "standard", "shopName", p.get("brandName"),
                "isEchoooCoin", true);
    }

    /** The unit price of a SKU for a user: its price, or the exchange price on an exchange-buy line. */
    private BigDecimal unit(User u, Map<String, Object> sku) {
        return u.addOns.contains(str(sku.get("skuCode"))) ? dec(productOf(sku).get("exchangePrice")) : price(sku);
    }

    /** What a SKU sells at: its flash price while the sale runs, else its sell price. */
    private BigDecimal price(Map<String, Object> sku) {
        String flash = flashPrice(sku);
        return dec(flash != null ? flash : sku.get("sellPrice"));
    }

    /**
     * The flash price of a SKU's product (the catalogue's flashSale.prices) while the sale runs, else null. The sale's
     * running session (group 11) runs as long as the stand-in does.
     */
    private String flashPrice(Map<String, Object> sku) {
        return str(obj(obj(home().get("flashSale")).get("prices")).get(str(productOf(sku).get("code"))));
    }

    /**
     * The cart (QueryCartProductResponse): every line that was added, for the address asked for; the amounts are those of the
     * ticked lines (the request's skuList) that are active, with the voucher and coins asked for.
     */
    private Map<String, Object> cartList(User u, List<String> ticked, String voucherCode, boolean useCoins, Map<String, Object> to) {
        List<Object> records = new ArrayList<>();
        List<Object[]> items = new ArrayList<>();
        u.cart.forEach((code, qty) -> {
            Map<String, Object> line = cartLine(u, code, qty, to);
            records.add(line);
            if (ticked.contains(code) && "1".equals(line.get("status")) && "1".equals(line.get("canDeliver"))) items.add(new Object[]{sku(code), qty});
        });
        Map<String, Object> pr = pricing(u, items, voucherCode, useCoins);
        BigDecimal subtotal = dec(pr.get("itemsTotalAmount")).subtract(dec(pr.get("discountAmount"))).subtract(dec(pr.get("echoooCoinAmount")));
        return map("discountAmount", pr.get("discountAmount"), "activityAmount", "0.00", "totalDiscountAmount", pr.get("totalDiscountAmount"),
                "totalAmount", money(subtotal), "originTotalAmount", pr.get("itemsOriginTotalAmount"),
                "echoooCoinAmount", pr.get("echoooCoinAmount"), "freeShippingVoucherList", List.of(), "addOnAmount", "0.00", "addOn", addOn(),
                "list", records.isEmpty() ? List.of() : List.of(map("skuSourceCode", "default", "skuSourceTitle", "Shipped by the shop",
                        "records", records)));
    }

    /** The cart's add-on deals (QueryCartProductResponse.AddOn) from the catalogue's addOn rule; none when no product has a deal price. */
    private Map<String, Object> addOn() {
        Map<String, Object> rule = obj(cat.get("addOn"));
        if (products.values().stream().noneMatch(p -> p.get("exchangePrice") != null)) return null;
        return map("addOnSkuTotalLimit", rule.get("skuTotalLimit"), "addOnSkuQuantityLimit", rule.get("skuQuantityLimit"),
                "addOnDescription", fill(str(rule.get("description"))), "canAddOn", "1", "billSchema", null);
    }

    /** A text of the catalogue with {name} filled from the shop's settings and its add-on rule. */
    private String fill(String text) {
        Map<String, Object> values = new LinkedHashMap<>(obj(cat.get("settings")));
        obj(cat.get("addOn")).forEach((k, v) -> values.put(k, v));
        for (Map.Entry<String, Object> e : values.entrySet()) text = text.replace("{" + e.getKey() + "}", String.valueOf(e.getValue()));
        return text;
    }

    /** A paid order's receipt: a one-page PDF of its lines, totals and address. */
    private byte[] receiptPdf(Map<String, Object> o) {
        Map<String, Object> pr = obj(o.get("pricing")), a = obj(o.get("address"));
        List<String> lines = new ArrayList<>(List.of("Receipt", "Order " + o.get("orderId"), "Date " + new java.sql.Date(((Number) o.get("createTime")).longValue()), ""));
        for (Object x : list(o.get("orderSkuList"))) {
            Map<String, Object> line = obj(x);
            lines.add(line.get("productName") + " (" + String.join("/", stringList(line.get("skuSpecValues"))) + ") x" + line.get("quantity") + "  $" + line.get("totalPrice"));
        }
        lines.addAll(List.of("", "Items  $" + pr.get("itemsTotalAmount"), "Discount  -$" + pr.get("discountAmount"), "Shipping  $" + pr.get("freightAmount"),
                "Tax  $" + pr.get("taxAmount"), "Total paid  $" + o.get("totalAmount"), "", "Shipped to " + a.get("firstName") + " " + a.get("lastName"),
                a.get("street") + ", " + a.get("city") + " " + a.get("zipCode")));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 18 TL\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Prices lines [sku, quantity]: items, voucher, coins (up to a share of the price), freight under the threshold, tax. */
    private Map<String, Object> pricing(User u, List<Object[]> items, String voucherCode, boolean useCoins) {
        return pricing(u, items, voucherCode, null, useCoins);
    }

    /**
     * The same with a discount code (the catalogue's discountCodes, a share of the goods): the user's vouchers come back as
     * voucherMsg (the usable ones and the others, the one applied marked default), the code as couponMsg with its reason.
     */
    private Map<String, Object> pricing(User u, List<Object[]> items, String voucherCode, String discountCode, boolean useCoins) {
        BigDecimal total = BigDecimal.ZERO, origin = BigDecimal.ZERO;
        int count = 0;
        for (Object[] line : items) {
            Map<String, Object> k = obj(line[0]);
            BigDecimal qty = new BigDecimal((Integer) line[1]);
            total = total.add(unit(u, k).multiply(qty));
            origin = origin.add(dec(k.get("linePrice") == null ? k.get("sellPrice") : k.get("linePrice")).multiply(qty));
            count += (Integer) line[1];
        }
        final BigDecimal goodsTotal = total;
        BigDecimal discount = BigDecimal.ZERO;
        String refused = null;
        List<Object> usable = new ArrayList<>(), others = new ArrayList<>();
        for (Map<String, Object> v : coupons(u)) {
            if (!"valid".equals(v.get("state"))) continue;
            boolean ok = usable(v) && goodsTotal.compareTo(minOrder(v)) >= 0;
            boolean applied = ok && v.get("voucherCode").equals(voucherCode);
            if (applied) discount = dec(v.get("discount")).min(goodsTotal);
            (ok ? usable : others).add(map("name", v.get("name"), "voucherCode", v.get("voucherCode"), "discountType", "direct_v",
                    "discountInfo", v.get("discount"), "currency", cat.get("currency"), "available", ok ? "1" : "0", "isDefault", applied ? "1" : "0",
                    "unavailableReason", ok ? null : "Add $" + money(minOrder(v).subtract(goodsTotal)) + " more to use it",
                    "minOrderAmountInfo", v.get("minOrderAmount"), "validEndDesc", "Valid until " + new java.sql.Date(((Number) v.get("validEndStamp")).longValue()),
                    "description", v.get("name"), "sourceCode", "default"));
        }
        if (voucherCode != null && !voucherCode.isBlank() && discount.signum() == 0) refused = "This voucher can't be used on this order";
        List<Object> groups = new ArrayList<>();
        if (!usable.isEmpty()) groups.add(map("title", "Available vouchers", "list", usable));
        if (!others.isEmpty()) groups.add(map("title", "Not usable on this order", "list", others));
        Map<String, Object> voucherMsg = map("description", discount.signum() > 0 ? "-$" + money(discount) : usable.size() + " available",
                "voucherInfos", groups, "selectedUnavailableDesc", refused);
        BigDecimal codeDiscount = BigDecimal.ZERO;
        Map<String, Object> couponMsg = null;
        if (discountCode != null && !discountCode.isBlank()) {
            Map<String, Object> d = list(cat.get("discountCodes")).stream().map(x -> obj(x))
                    .filter(x -> discountCode.equalsIgnoreCase(str(x.get("code")))).findFirst().orElse(null);
            boolean ok = d != null && goodsTotal.subtract(discount).compareTo(dec(d.get("minOrderAmount"))) >= 0;
            if (ok) codeDiscount = goodsTotal.subtract(discount).multiply(dec(d.get("rate"))).setScale(2, java.math.RoundingMode.HALF_UP);
            couponMsg = map("status", ok ? 1 : 0, "couponAmount", money(codeDiscount), "description", d == null ? null : d.get("name"),
                    "message", ok ? null : d == null ? "Discount code " + discountCode + " doesn't exist" : "Orders over $" + d.get("minOrderAmount") + " only");
        }
        discount = discount.add(codeDiscount);
        BigDecimal goods = total.subtract(discount);
        BigDecimal coins = u.coins.min(goods.multiply(setting("coinPercentage"))).max(BigDecimal.ZERO);
        BigDecimal coinsUsed = useCoins ? coins : BigDecimal.ZERO;
        BigDecimal freight = items.isEmpty() || goods.compareTo(setting("freeShippingThreshold")) >= 0 ? BigDecimal.ZERO : setting("freight");
        BigDecimal tax = goods.multiply(setting("taxRate"));
        BigDecimal pay = goods.subtract(coinsUsed).add(freight).add(tax);
        BigDecimal saved = origin.subtract(total).add(discount);
        // The fee lines under the total; "1002" is the coin line, which opens the coin dialog.
        List<Object> fees = new ArrayList<>(List.of(map("title", "Items", "content", "$" + money(total))));
        if (discount.signum() > 0) fees.add(map("title", "Vouchers and codes", "content", "-$" + money(discount)));
        if (coins.signum() > 0) fees.add(map("title", "Coins", "type", "1002", "content", "-$" + money(coinsUsed)));
        fees.add(map("title", "Shipping", "content", "$" + money(freight)));
        fees.add(map("title", "Tax", "content", "$" + money(tax)));
        return map("itemsOriginTotalAmount", money(origin), "itemsTotalAmount", money(total), "skuQuantity", String.valueOf(count),
                "discountAmount", money(discount), "totalDiscountAmount", money(saved), "totalDiscountDesc", saved.signum() > 0 ? "You save $" + money(saved) : null,
                "isFreeShipping", freight.signum() == 0 ? 1 : 0, "freightAmount", money(freight), "taxAmount", money(tax),
                "taxLines", List.of(map("title", "Tax", "tax", money(tax))), "deductableEchoooCoinAmount", money(coins),
                "echoooCoinAmount", money(coinsUsed), "isEchoooCoin", coins.signum() > 0 ? "1" : "0", "isVoucherCode", "1", "isCouponCode", "1",
                "echoooCoinDescription", "$" + money(coins), "couponMsg", couponMsg, "voucherMsg", voucherMsg,
                "voucherCode", discount.subtract(codeDiscount).signum() > 0 ? voucherCode : null, "rechargeBalance", money(u.balance),
                "orderPricingSubjoins", List.of(map("title", "Order total", "content", "$" + money(pay), "showIcon", true, "expandIcon", true, "subList", fees)),
                "totalAmount", money(pay), "currency", cat.get("currency"));
    }

    /** The lines of an order request (list[].skuList[]), or the whole cart when it names none. */
    private List<Object[]> orderItems(User u, Map<String, Object> b) {
        List<Object[]> items = new ArrayList<>();
        for (Object group : list(b.get("list"))) {
            for (Object o : list(obj(group).get("skuList"))) items.add(new Object[]{sku(str(obj(o).get("skuCode"))), num(obj(o).get("quantity"), 1)});
        }
        if (items.isEmpty()) u.cart.forEach((code, qty) -> items.add(new Object[]{sku(code), qty}));
        if (items.isEmpty()) throw new StandInServer.Fail(40001, "Nothing to order");
        return items;
    }

    private boolean useCoins(Map<String, Object> b) {
        return b.get("isEchoooCoin") == null ? dec(b.get("echoooCoinAmount")).signum() > 0 : num(b.get("isEchoooCoin"), 1) == 1;
    }

    /** Order confirm (ConfirmOrderInfo): address, the lines, pay methods and the pricing. */
    private Object confirm(Call c) throws java.io.IOException {
        User u = c.user();
        Map<String, Object> b = c.body();
        List<Object[]> items = orderItems(u, b);
        Map<String, Object> address = b.get("addressId") != null ? address(u, str(b.get("addressId")))
                : b.get("address") != null ? obj(b.get("address")) : defaultAddress(u);
        if (address == null) throw new StandInServer.Fail(40001, "Add a shipping address first");
        List<Object> lines = items.stream().map(i -> (Object) cartLine(u, str(obj(i[0]).get("skuCode")), (Integer) i[1], address)).collect(Collectors.toList());
        return map("address", address, "productList", map("list", List.of(map("list", lines, "skuSourceCode", "default",
                "skuSourceTitle", "Shipped by the shop")), "addressBean", address), "paymentMethodList", withImages(cat.get("payTypes"), "payTypeIcon"),
                "pricing", pricing(u, items, str(b.get("voucherCode")), str(b.get("couponCode")), useCoins(b)), "remarkList", List.of());
    }

    /** Commit: an unpaid order from the lines (taken out of the cart), the voucher used, coins spent, stock held. */
    private Object commit(Call c) throws java.io.IOException {
        User u = c.user();
        Map<String, Object> b = c.body();
        List<Object[]> items = orderItems(u, b);
        Map<String, Object> address = b.get("userAddress") != null ? obj(b.get("userAddress"))
                : b.get("addressId") != null ? address(u, str(b.get("addressId"))) : defaultAddress(u);
        if (address == null) throw new StandInServer.Fail(40001, "Add a shipping address first");
        for (Object[] i : items) {
            String code = str(obj(i[0]).get("skuCode"));
            if (stock.get(code) < (Integer) i[1]) throw new StandInServer.Fail(20250, productOf(obj(i[0])).get("name") + " is out of stock");
        }
        String voucher = str(b.get("voucherCode"));
        Map<String, Object> pr = pricing(u, items, voucher, str(b.get("couponCode")), useCoins(b));
        String id = String.valueOf(20261200000L + (++seq));
        List<Object> lines = new ArrayList<>();
        for (Object[] i : items) {
            Map<String, Object> k = obj(i[0]), p = productOf(k);
            String code = str(k.get("skuCode"));
            int qty = (Integer) i[1];
            stock.put(code, stock.get(code) - qty);
            lines.add(map("productCode", p.get("code"), "productName", p.get("name"), "skuCode", code,
                    "image", img(p.get("image") + "_" + list(k.get("specs")).get(0)), "sellPrice", money(unit(u, k)),
                    "totalPrice", money(unit(u, k).multiply(new BigDecimal(qty))), "quantity", qty, "weight", k.get("weight"),
                    "weightUnit", "kg", "skuSpecValues", list(k.get("specs")), "afterSalesAvailableQuantity", 0, "supportAfterSales", 1));
            u.cart.computeIfPresent(code, (x, has) -> has > qty ? has - qty : null);
            if (!u.cart.containsKey(code)) u.addOns.remove(code);
        }
        if (pr.get("voucherCode") != null) coupons(u).stream().filter(v -> voucher.equals(v.get("voucherCode"))).forEach(v -> v.put("state", "used"));
        addCoins(u, dec(pr.get("echoooCoinAmount")).negate(), "Order " + id);
        Map<String, Object> o = map("orderId", id, "userId", u.id, "orderStatus", WAIT_PAY, "payStatus", PAY_WAITING, "evaluateStatus", 0,
                "createTime", System.currentTimeMillis(), "orderSkuList", lines, "address", address, "pricing", pr,
                "totalAmount", pr.get("totalAmount"), "payMethod", str(b.get("payMethod")), "remark", remark(b),
                "receiptKey", Long.toHexString(random.nextLong() & Long.MAX_VALUE));
        orders.put(id, o);
        push(u, 1, "Order placed", "Order " + id + " is waiting for payment", "shopapp://shop.example/vsm/order/details?orderId=" + id);
        return map("orderId", id, "orderStatus", WAIT_PAY, "timeoutPeriod", leftTime(o));
    }

    private static String remark(Map<String, Object> b) {
        return list(b.get("list")).stream().map(g -> str(obj(g).get("remark"))).filter(r -> r != null && !r.isBlank()).findFirst().orElse(null);
    }

    /** Whether an order shows under a tab of My orders (0 all, 1..3 by status, 4 delivered and not rated, 5 with an after-sale). */
    boolean inTab(Map<String, Object> o, int tab) {
        int st = num(o.get("orderStatus"), 0);
        if (tab == TAB_RATE) return st == RECEIVED && num(o.get("evaluateStatus"), 0) == 0;
        if (tab == TAB_REFUND) return !list(o.get("afterSalesIds")).isEmpty();
        return tab == 0 || st == tab;
    }

    private Object cancelUnpaid(User u, String id) {
        Map<String, Object> o = order(u, id);
        if (num(o.get("orderStatus"), 0) != WAIT_PAY) throw new StandInServer.Fail(70101, "Only unpaid orders can be cancelled");
        cancel(u, o);
        return true;
    }

    private void cancel(User u, Map<String, Object> o) {
        o.put("orderStatus", CLOSED);
        o.put("payStatus", PAY_CANCELLED);
        for (Object x : list(o.get("orderSkuList"))) stock.merge(str(obj(x).get("skuCode")), num(obj(x).get("quantity"), 0), Integer::sum);
        Map<String, Object> pr = obj(o.get("pricing"));
        if (pr.get("voucherCode") != null) u.coupons.stream().filter(v -> pr.get("voucherCode").equals(v.get("voucherCode"))).forEach(v -> v.put("state", "valid"));
        addCoins(u, dec(pr.get("echoooCoinAmount")), "Order " + o.get("orderId") + " cancelled");
    }

    void markPaid(String id) {
        Map<String, Object> o = orders.containsKey(id) ? orders.get(id) : recharges.get(id);
        if (o == null) throw new IllegalArgumentException("no order " + id);
        if (num(o.get("payStatus"), 0) != PAY_WAITING) throw new IllegalStateException("order " + id + " is not waiting for payment");
        User u = users.get(str(o.get("userId")));
        o.put("payStatus", PAY_SUCCESS);
        if (recharges.containsKey(id)) {
            addBalance(u, dec(o.get("totalAmount")), "Recharge " + id);
        } else {
            o.put("orderStatus", WAIT_SHIP);
            o.put("paidAt", System.currentTimeMillis());
            push(u, 1, "Payment received", "Order " + id + " is paid and will ship soon", "shopapp://shop.example/vsm/order/details?orderId=" + id);
        }
    }

    void advance(String id) {
        if (s.afterSales.advance(id)) return;
        Map<String, Object> o = orders.get(id);
        int st = o == null ? 0 : num(o.get("orderStatus"), 0);
        if (st != WAIT_SHIP && st != WAIT_RECEIVE) throw new IllegalStateException("order " + id + " is not shipping");
        o.put("orderStatus", st + 1);
        o.put(st == WAIT_SHIP ? "shippedAt" : "deliveredAt", System.currentTimeMillis());
        push(users.get(str(o.get("userId"))), 1, st == WAIT_SHIP ? "Order shipped" : "Order delivered", "Order " + id
                + (st == WAIT_SHIP ? " is on its way" : " has arrived; tell us what you think"), "shopapp://shop.example/vsm/order/details?orderId=" + id);
    }

    long leftTime(Map<String, Object> o) {
        long end = ((Number) o.get("createTime")).longValue() + num(setting("payExpireSeconds"), 1800) * 1000L;
        return num(o.get("payStatus"), 0) == PAY_WAITING ? Math.max(0, end - System.currentTimeMillis()) : 0;
    }

    List<Map<String, Object>> ordersOf(User u) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) {
            if (!u.id.equals(o.get("userId"))) continue;
            if (num(o.get("orderStatus"), 0) == WAIT_PAY && leftTime(o) == 0) cancel(u, o);
            mine.add(0, o);
        }
        return mine;
    }

    Map<String, Object> order(User u, String id) {
        Map<String, Object> o = id == null ? null : orders.get(id);
        if (o == null || !u.id.equals(o.get("userId"))) throw new StandInServer.Fail(40401, "No such order: " + id);
        ordersOf(u);
        return o;
    }

    private Map<String, Object> recharge(User u, String id) {
        Map<String, Object> o = id == null ? null : recharges.get(id);
        if (o == null || !u.id.equals(o.get("userId"))) throw new StandInServer.Fail(40401, "No such recharge order: " + id);
        return o;
    }

    private static final String[] STATUS_TEXT = {"", "Waiting for payment", "Waiting to ship", "Shipped", "Delivered", "Closed"};

    private Map<String, Object> orderListItem(Map<String, Object> o) {
        int st = num(o.get("orderStatus"), 0);
        Map<String, Object> pr = obj(o.get("pricing"));
        return map("orderId", o.get("orderId"), "status", st, "orderStatus", st, "evaluateStatus", o.get("evaluateStatus"),
                "currency", cat.get("currency"), "orderSkuList", orderLines(o), "quantity", num(pr.get("skuQuantity"), 0),
                "discountAmount", pr.get("discountAmount"), "totalDiscountAmount", pr.get("totalDiscountAmount"),
                "isFreeShipping", pr.get("isFreeShipping"), "totalAmount", o.get("totalAmount"), "description", STATUS_TEXT[st],
                "statusContent", STATUS_TEXT[st], "createTime", o.get("createTime"), "remark", o.get("remark"),
                "afterSalesList", afterSalesOf(o));
    }

    private List<Object> afterSalesOf(Map<String, Object> o) {
        return list(o.get("afterSalesIds")).stream().map(id -> (Object) s.afterSales.listItem(str(id))).collect(Collectors.toList());
    }

    private Map<String, Object> orderDetail(Map<String, Object> o) {
        int st = num(o.get("orderStatus"), 0);
        Map<String, Object> a = obj(o.get("address")), pr = new LinkedHashMap<>(obj(o.get("pricing")));
        pr.remove("orderPricingSubjoins"); // the fee lines of checkout, not of the order's detail
        pr.put("totalPrice", o.get("totalAmount"));
        pr.put("receiptAmount", o.get("totalAmount")); // the order's total, as the detail and the receipt show it
        return map("baseInfo", map("orderId", o.get("orderId"), "status", st, "orderStatus", st, "evaluateStatus", o.get("evaluateStatus"),
                        "timeoutPeriod", leftTime(o), "leftTime", leftTime(o), "title", STATUS_TEXT[st], "description", STATUS_TEXT[st],
                        "afterSalesState", list(o.get("afterSalesIds")).isEmpty() ? 0 : 1, "supportOnlineAfterSales", 1, "createTime", o.get("createTime"),
                        "receiptPdfLink", num(o.get("payStatus"), 0) == PAY_SUCCESS ? s.baseUrl() + "/order-service/no-auth/order/receipt?orderId="
                                + o.get("orderId") + "&key=" + o.get("receiptKey") : null),
                "address", orderAddress(a),
                "payments", pr, "payMethod", map("method", num(o.get("payType") != null ? o.get("payType") : o.get("payMethod"), 0),
                        "payOrderId", o.get("orderId"), "cardMsg", null, "image", null),
                "orderList", List.of(map("skuSourceCode", "default", "skuSourceTitle", "Shipped by the shop", "skuList", orderLines(o),
                        "afterSalesList", afterSalesOf(o), "remark", o.get("remark"))));
    }

    /** The lines of an order with how many of each may still go to an after-sale (paid orders only). */
    private List<Object> orderLines(Map<String, Object> o) {
        int st = num(o.get("orderStatus"), 0);
        return list(o.get("orderSkuList")).stream().map(x -> {
            Map<String, Object> line = new LinkedHashMap<>(obj(x));
            int left = num(line.get("quantity"), 0) - s.afterSales.taken(o, str(line.get("skuCode")));
            line.put("afterSalesAvailableQuantity", st >= WAIT_SHIP && st <= RECEIVED ? left : 0);
            return (Object) line;
        }).collect(Collectors.toList());
    }

    /** An address as OrderAddressBean reads it. */
    static Map<String, Object> orderAddress(Map<String, Object> a) {
        return map("firstName", a.get("firstName"), "lastName", a.get("lastName"), "number", a.get("phoneNumber"), "country", a.get("country"),
                "state", a.get("state"), "stateCode", a.get("stateCode"), "simpleStateCode", a.get("simpleStateCode"), "city", a.get("city"),
                "street", a.get("street"), "apartment", a.get("apartment"), "zipCode", a.get("zipCode"));
    }

    // ---------------------------------------------------------------- addresses and messages

    private Map<String, Object> address(User u, String id) {
        return u.addresses.stream().filter(a -> String.valueOf(a.get("id")).equals(id)).findFirst()
                .orElseThrow(() -> new StandInServer.Fail(40401, "No such address: " + id));
    }

    private static void setDefault(User u, Map<String, Object> a, boolean isDefault) {
        if (isDefault) for (Map<String, Object> x : u.addresses) x.put("isDefault", x == a ? 1 : 0);
        else a.put("isDefault", 0);
        if (u.addresses.stream().noneMatch(x -> num(x.get("isDefault"), 0) == 1)) u.addresses.get(0).put("isDefault", 1);
    }

    private static Map<String, Object> defaultAddress(User u) {
        return u.addresses.stream().filter(a -> num(a.get("isDefault"), 0) == 1).findFirst().orElse(null);
    }

    private java.util.stream.Stream<Map<String, Object>> zip(String zipCode) {
        String z = zipCode == null ? "" : zipCode.replace(" ", "").toUpperCase(Locale.ROOT);
        return list(cat.get("zipCodes")).stream().map(o -> address(obj(o)))
                .filter(a -> !z.isEmpty() && str(a.get("zipCode")).replace(" ", "").startsWith(z));
    }

    /** A zip-code entry as AddressSearchResultBean. */
    private static Map<String, Object> address(Map<String, Object> z) {
        return map("apartment", null, "street", z.get("street"), "city", z.get("city"), "cityCode", z.get("cityCode"), "state", z.get("state"),
                "stateCode", z.get("stateCode"), "country", z.get("country"), "countryCode", z.get("countryCode"),
                "address", z.get("street") + ", " + z.get("city"), "zipCode", z.get("zipCode"));
    }

    void push(User u, int type, String title, String desc, String action) {
        u.messages.add(map("id", String.valueOf(++seq), "type", type, "title", title, "desc", desc, "action", action,
                "img", null, "time", System.currentTimeMillis() / 1000, "read", false));
    }

    private static List<String> stringList(Object o) {
        return list(o).stream().map(StandInServer::str).collect(Collectors.toList());
    }

    /** PageData: one page of a list (pages count from 1). */
    static Map<String, Object> page(List<?> all, int current, int size) {
        int from = Math.min(all.size(), Math.max(0, (current - 1) * size));
        return map("current", current, "pageSize", size, "totalPages", (all.size() + size - 1) / Math.max(1, size), "total", (long) all.size(),
                "records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }
}
