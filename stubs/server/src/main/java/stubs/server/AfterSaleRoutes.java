/*
 * After-sales, refund receipts and parcel tracking for the backend stand-in (StandInServer): refunds and returns
 * asked for a paid order's items (confirm prices them, submit files them), their list and detail, cancelling, the
 * return waybill, the refund receipt once refunded, and the logistics track of a shipped order. State in memory.
 */
package stubs.server;

import static stubs.server.StandInServer.dec;
import static stubs.server.StandInServer.list;
import static stubs.server.StandInServer.map;
import static stubs.server.StandInServer.money;
import static stubs.server.StandInServer.num;
import static stubs.server.StandInServer.obj;
import static stubs.server.StandInServer.str;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class AfterSaleRoutes {
    // Type (AfterSaleType), status (AfterSaleStatus) and sub-status (AfterSaleSubStatus) of an after-sale.
    static final int MONEY = 1, GOODS = 2;
    static final int IN_PROGRESS = 1, FINISHED = 2, CANCELLED = 4;
    static final int NOT_SHIPPED = 1, SHIPPED = 2;
    private static final String[] STATUS_TEXT = {"", "In progress", "Refunded", "Needs attention", "Cancelled"};

    private final ShopRoutes shop;
    private final Map<String, Map<String, Object>> all = new LinkedHashMap<>();

    AfterSaleRoutes(StandInServer s, ShopRoutes shop) {
        this.shop = shop;
        s.post("/order-service/afterSales/confirm", c -> {
            Map<String, Object> b = c.body();
            Map<String, Object> o = shop.order(c.user(), str(b.get("orderId")));
            List<Map<String, Object>> lines = lines(o, b);
            BigDecimal refund = refund(lines);
            Map<String, Object> pricing = pricing(lines, refund);
            return map("refund", map("refundPath", List.of(map("type", 1, "title", "Original payment method", "text", "Back to the way you paid",
                            "refund", List.of(refundAccount(refund)), "feeText", null, "refundFeeAmount", "0.00", "actualRefundAmount", money(refund)))),
                    "pricing", map("expressMethod", num(b.get("type"), MONEY) == GOODS ? 1 : 0,
                            "expressMethodTips", num(b.get("type"), MONEY) == GOODS ? "Send the parcel back with any carrier" : null, "pricing", pricing),
                    "orderPricingSubjoins", List.of());
        });
        s.post("/order-service/afterSales/submit", c -> {
            Map<String, Object> b = c.body();
            ShopRoutes.User u = c.user();
            Map<String, Object> o = shop.order(u, str(b.get("orderId")));
            List<Map<String, Object>> lines = lines(o, b);
            String id = "AS" + (++shop.seq);
            int type = num(b.get("type"), MONEY);
            all.put(id, map("afterSalesId", id, "orderId", o.get("orderId"), "userId", u.id, "type", type, "status", IN_PROGRESS,
                    "subStatus", NOT_SHIPPED, "createTime", System.currentTimeMillis(), "lines", lines, "refundAmount", money(refund(lines)),
                    "refundType", num(b.get("refundType"), 1)));
            List<Object> ids = new ArrayList<>(list(o.get("afterSalesIds")));
            ids.add(id);
            o.put("afterSalesIds", ids);
            shop.push(u, 1, "After-sale filed", "We got your request for order " + o.get("orderId"),
                    "shopapp://shop.example/vsm/afterSale/detail?afterSaleId=" + id);
            return map("afterSalesId", id);
        });
        s.get("/order-service/afterSales/list", c -> {
            ShopRoutes.User u = c.user();
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> a : all.values()) if (u.id.equals(a.get("userId"))) mine.add(0, listItem(a));
            return ShopRoutes.page(mine, c.q("current", 1), c.q("size", 10));
        });
        s.get("/order-service/afterSales/detail", c -> detail(mine(c.user(), c.q("afterSalesId"))));
        s.post("/order-service/afterSales/cancel", c -> {
            Map<String, Object> a = mine(c.user(), str(c.body().get("afterSalesId")));
            if (num(a.get("status"), 0) != IN_PROGRESS) throw new StandInServer.Fail(40001, "This after-sale can't be cancelled");
            a.put("status", CANCELLED);
            a.put("finishTime", System.currentTimeMillis());
            return true;
        });
        s.post("/order-service/afterSales/express", c -> {
            Map<String, Object> b = c.body();
            Map<String, Object> a = mine(c.user(), str(b.get("afterSalesId")));
            String waybill = str(b.get("waybillNumber"));
            if (num(a.get("type"), 0) != GOODS || num(a.get("status"), 0) != IN_PROGRESS) throw new StandInServer.Fail(40001, "Nothing to send back");
            if (waybill == null || waybill.isBlank()) throw new StandInServer.Fail(40001, "Enter the waybill number");
            a.put("waybillNumber", waybill.trim());
            a.put("subStatus", SHIPPED);
            return true;
        });
        s.get("/third-pay-service/refund/getRefundReceipt", c -> {
            Map<String, Object> a = mine(c.user(), c.q("afterSalesId"));
            if (num(a.get("status"), 0) != FINISHED) throw new StandInServer.Fail(40001, "Not refunded yet");
            return map("afterSalesId", a.get("afterSalesId"), "currency", shop.cat.get("currency"), "gmtComplete", a.get("finishTime"),
                    "gmtCreate", a.get("createTime"), "refundAmount", a.get("refundAmount"), "orderAmount", shop.orders.get(str(a.get("orderId"))).get("totalAmount"),
                    "refundText", "Refunded to the way you paid", "refundTypeIcon", shop.img("refund_original"), "refundTypeName", "Original payment method",
                    "refundOrderId", "RF" + a.get("afterSalesId"));
        });
        s.get("/order-service/logistics/detail", c -> logistics(shop.order(c.user(), c.q("orderId"))));
        s.get("/order-service/logistics/detail/refresh", c -> logistics(shop.order(c.user(), c.q("orderId"))));
    }

    /** The lines asked for (skuList: skuCode, quantity, reason...), each within what the order still has for after-sales. */
    private List<Map<String, Object>> lines(Map<String, Object> o, Map<String, Object> b) {
        int st = num(o.get("orderStatus"), 0);
        if (st < ShopRoutes.WAIT_SHIP || st > ShopRoutes.RECEIVED) throw new StandInServer.Fail(40001, "After-sales are for paid orders");
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Object x : list(b.get("skuList"))) {
            Map<String, Object> ask = obj(x);
            String code = str(ask.get("skuCode"));
            Map<String, Object> line = list(o.get("orderSkuList")).stream().map(StandInServer::obj).filter(l -> code != null && code.equals(l.get("skuCode")))
                    .findFirst().orElseThrow(() -> new StandInServer.Fail(40001, "The order has no " + code));
            int qty = num(ask.get("quantity"), 0), left = num(line.get("quantity"), 0) - taken(o, code);
            if (qty < 1 || qty > left) throw new StandInServer.Fail(40001, "At most " + left + " of " + line.get("productName") + " can be returned");
            Map<String, Object> l = new LinkedHashMap<>(line);
            l.put("quantity", qty);
            l.put("refundAmount", money(dec(line.get("sellPrice")).multiply(new BigDecimal(qty))));
            l.put("reason", ask.get("reason"));
            l.put("proofRemark", ask.get("proofRemark"));
            l.put("proofImages", ask.get("proofImages"));
            lines.add(l);
        }
        if (lines.isEmpty()) throw new StandInServer.Fail(40001, "Choose the items");
        return lines;
    }

    /** How many of a SKU of an order are already in after-sales that are not cancelled. */
    int taken(Map<String, Object> o, String code) {
        int n = 0;
        for (Object id : list(o.get("afterSalesIds"))) {
            Map<String, Object> a = all.get(str(id));
            if (num(a.get("status"), 0) == CANCELLED) continue;
            for (Object l : list(a.get("lines"))) if (code.equals(obj(l).get("skuCode"))) n += num(obj(l).get("quantity"), 0);
        }
        return n;
    }

    private static BigDecimal refund(List<Map<String, Object>> lines) {
        return lines.stream().map(l -> dec(l.get("refundAmount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private Map<String, Object> refundAccount(BigDecimal amount) {
        return map("refundType", 1, "refundTypeName", "Original payment method", "refundTypeIcon", shop.img("refund_original"),
                "refundAmount", money(amount), "currency", shop.cat.get("currency"));
    }

    /** AfterSalePricingData of the lines. */
    private Map<String, Object> pricing(List<Map<String, Object>> lines, BigDecimal refund) {
        return map("totalAmount", money(refund), "skuOriginTotalAmount", money(refund), "skuActualTotalAmount", money(refund),
                "refundFeeAmount", "0.00", "refundTotalAmount", money(refund), "afterSalesPricingSkuList", lines.stream().map(l -> map(
                        "skuCode", l.get("skuCode"), "productCode", l.get("productCode"), "productName", l.get("productName"), "quantity", l.get("quantity"),
                        "refundAmount", l.get("refundAmount"), "skuImage", l.get("image"), "skuSpecValues", l.get("skuSpecValues"),
                        "skuSellPrice", l.get("sellPrice"), "skuTotalPrice", l.get("refundAmount"), "weight", l.get("weight"),
                        "weightUnit", l.get("weightUnit"), "reasonDesc", str(l.get("reason")))).collect(Collectors.toList()));
    }

    private Map<String, Object> mine(ShopRoutes.User u, String id) {
        Map<String, Object> a = id == null ? null : all.get(id);
        if (a == null || !u.id.equals(a.get("userId"))) throw new StandInServer.Fail(40401, "No such after-sale: " + id);
        return a;
    }

    /** An after-sale as RefundListBean (the refund tab) and OrderAfterSaleInfoBean read it. */
    Map<String, Object> listItem(String id) {
        return listItem(all.get(id));
    }

    private Map<String, Object> listItem(Map<String, Object> a) {
        List<Map<String, Object>> lines = lines(a);
        int st = num(a.get("status"), 0);
        return map("orderId", a.get("orderId"), "afterSalesId", a.get("afterSalesId"), "status", st, "type", a.get("type"),
                "subStatus", a.get("subStatus"), "statusTitle", STATUS_TEXT[st], "orderSkuList", lines, "skuList", lines,
                "quantity", lines.stream().mapToInt(l -> num(l.get("quantity"), 0)).sum(), "totalAmount", a.get("refundAmount"),
                "description", STATUS_TEXT[st], "expressMethod", num(a.get("type"), 0) == GOODS ? 1 : 0, "createTime", a.get("createTime"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(Map<String, Object> a) {
        return (List<Map<String, Object>>) a.get("lines");
    }

    private Map<String, Object> detail(Map<String, Object> a) {
        int st = num(a.get("status"), 0);
        boolean goods = num(a.get("type"), 0) == GOODS;
        BigDecimal refund = dec(a.get("refundAmount"));
        return map("baseInfo", map("afterSalesId", a.get("afterSalesId"), "createTime", a.get("createTime"), "finishTime", a.get("finishTime"),
                        "description", STATUS_TEXT[st], "expressMethod", goods ? 1 : 0, "status", st, "subStatus", a.get("subStatus"),
                        "title", STATUS_TEXT[st], "type", a.get("type"), "waybillNumber", a.get("waybillNumber"),
                        "waybillNumberStatus", a.get("waybillNumber") != null),
                "payments", pricing(lines(a), refund), "refundMsg", map("refund", List.of(refundAccount(refund)), "currency", shop.cat.get("currency")),
                "skuList", lines(a).stream().map(l -> map("image", l.get("image"), "productName", l.get("productName"), "quantity", l.get("quantity"),
                        "reason", num(l.get("reason"), 0), "reasonDesc", str(l.get("reason")), "reasonImages", l.get("proofImages"),
                        "reasonRemark", l.get("proofRemark") == null ? "" : l.get("proofRemark"), "sellPrice", l.get("sellPrice"),
                        "refundAmount", l.get("refundAmount"), "skuCode", l.get("skuCode"), "weight", l.get("weight"), "weightUnit", l.get("weightUnit"),
                        "skuSpecValues", l.get("skuSpecValues"))).collect(Collectors.toList()),
                "warehouseAddress", goods ? ShopRoutes.orderAddress(obj(shop.cat.get("returnAddress"))) : null);
    }

    /** Moves an after-sale on (back office): a return's parcel arrives, then the refund is made. False when id is no after-sale. */
    boolean advance(String id) {
        Map<String, Object> a = all.get(id);
        if (a == null) return false;
        if (num(a.get("status"), 0) != IN_PROGRESS) throw new IllegalStateException("after-sale " + id + " is not in progress");
        if (num(a.get("type"), 0) == GOODS && num(a.get("subStatus"), 0) != SHIPPED) throw new IllegalStateException("the return of " + id + " is not sent yet");
        a.put("status", FINISHED);
        a.put("finishTime", System.currentTimeMillis());
        shop.push(shop.users.get(str(a.get("userId"))), 1, "Refund made", "$" + a.get("refundAmount") + " is on its way back to you",
                "shopapp://shop.example/vsm/afterSale/detail?afterSaleId=" + id);
        return true;
    }

    /** LogisticsDetailBean of a shipped order: its nodes, newest first. */
    private Map<String, Object> logistics(Map<String, Object> o) {
        if (o.get("shippedAt") == null) throw new StandInServer.Fail(40001, "The order has not shipped yet");
        boolean signed = o.get("deliveredAt") != null;
        List<Object> nodes = new ArrayList<>();
        if (signed) nodes.add(node("Delivered", "Signed for at the door", o.get("deliveredAt")));
        nodes.add(node("Shipped", "The parcel left our warehouse", o.get("shippedAt")));
        nodes.add(node("Paid", "Payment received", o.get("paidAt")));
        nodes.add(node("Ordered", "Order placed", o.get("createTime")));
        return map("mailNo", "SS" + o.get("orderId"), "title", signed ? "Delivered" : "In transit", "subTitle", "Shop standard shipping",
                "isSigned", signed, "address", ShopRoutes.orderAddress(obj(o.get("address"))), "nodeList", nodes);
    }

    private static Map<String, Object> node(String title, String description, Object time) {
        return map("title", title, "icon", null, "description", description, "time", time == null ? 0L : time);
    }
}
