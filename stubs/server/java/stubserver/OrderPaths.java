// Part of the backend stand-in (see StubServer): orders and payment.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Keeps orders in s.db as a small state machine. create copies a parsed QR code's company data
 * into a new BE_PAYED order with three pay stages; pay marks the current stage PAYED, sets WORKING
 * and opens the next stage; comment accepts the evaluation that the last payment opened and
 * finishes the order after the third. Orders are found by orderNo among the caller's own, matched
 * by phone, and each failed check throws Fail with code 400. While the static paid flag is false,
 * pay answers false and changes nothing, so a test must set it before stages advance. A new
 * order's id is the highest orderId plus one, or 1 when there are none, and its orderNo is "DO"
 * plus 100000 plus the id, so id 3 gives DO100003.
 */
public final class OrderPaths {
    private OrderPaths() {}

    /** What a/order/pay answers: unpaid, unless a test sets it to true. */
    public static boolean paid = false;

    /** The order statuses in the app's tab order, with their names. */
    private static final String[][] STATUSES = {
            {"BE_PAYED", "待付款"}, {"WORKING", "待交付"}, {"FINISHED", "已完成"}, {"CANCELED", "已关闭"}};
    private static final String[] STAGES = {"FIRST_PAY", "SECEND_PAY", "LAST_PAY"};
    /** The evaluation each paid stage opens; the last one finishes the order. */
    private static final String[] COMMENTS = {"DESIGN", "MASON", "COMPLETED"};
    private static final long PAY_WITHIN = 30 * 60 * 1000L;

    static void register(StubServer s) {
        s.route("GET a/order/parseOrderQrCode", r -> qrCode(s, r.q("qrCode")));
        s.route("POST a/order/createOrder", r -> create(s, r));
        s.route("GET a/order/statistics", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String[] st : STATUSES) {
                JsonObject c = new JsonObject();
                c.addProperty("status", st[0]);
                c.addProperty("statusStr", st[1]);
                c.addProperty("count", s.filter("orders", o -> mine(o, r) && st[0].equals(StubServer.str(o, "orderStatus"))).size());
                out.add(c);
            }
            return out;
        });
        s.route("POST a/order/list", r -> {
            JsonObject b = r.json();
            String status = StubServer.str(b, "status");
            List<JsonObject> list = s.filter("orders", o -> mine(o, r) && (status == null || status.equals(StubServer.str(o, "orderStatus"))));
            list.sort(Comparator.comparingLong((JsonObject o) -> StubServer.num(o, "orderId")).reversed());
            return StubServer.page(list, b);
        });
        s.route("GET a/order/detail", r -> order(s, r));
        s.route("GET a/order/close", r -> {
            JsonObject o = order(s, r);
            if (!"BE_PAYED".equals(StubServer.str(o, "orderStatus"))) throw new StubServer.Fail("400", "订单不可关闭");
            o.addProperty("orderStatus", "CANCELED");
            o.addProperty("closeTime", now());
            o.addProperty("hasPayButton", false);
            return true;
        });
        s.route("GET a/order/pay", r -> pay(s, r));
        s.route("GET a/comment/to", r -> {
            JsonObject o = order(s, r);
            String type = StubServer.str(o, "commentType");
            if (type == null) throw new StubServer.Fail("400", "暂无可评价的阶段");
            JsonObject out = new JsonObject();
            out.addProperty("commentType", type);
            out.add("items", s.db.getAsJsonArray("commentItems").deepCopy());
            return out;
        });
        s.route("POST a/comment", r -> comment(s, r));
        s.route("POST a/ticket/consult", r -> {
            JsonObject t = r.json();
            t.addProperty("phone", r.phone);
            s.db.getAsJsonArray("tickets").add(t);
            return true;
        });
    }

    private static boolean mine(JsonObject o, StubServer.Req r) { return r.phone.equals(StubServer.str(o, "phone")); }

    private static JsonObject qrCode(StubServer s, String code) {
        List<JsonObject> found = s.filter("orderQrCodes", q -> q.get("qrCode").getAsString().equals(code));
        if (found.isEmpty()) throw new StubServer.Fail("400", "无效的订单二维码");
        return found.get(0);
    }

    /** The caller's order named by the orderNo query. */
    private static JsonObject order(StubServer s, StubServer.Req r) {
        String no = r.q("orderNo");
        List<JsonObject> found = s.filter("orders", o -> mine(o, r) && StubServer.str(o, "orderNo").equals(no));
        if (found.isEmpty()) throw new StubServer.Fail("400", "订单不存在");
        return found.get(0);
    }

    /** Body: opportunityId of a parsed code. Answers the new order's number. */
    private static String create(StubServer s, StubServer.Req r) {
        long opportunity = StubServer.num(r.json(), "opportunityId");
        List<JsonObject> found = s.filter("orderQrCodes",
                q -> StubServer.num(q.getAsJsonObject("opportunityInfo"), "opportunityId") == opportunity);
        if (found.isEmpty()) throw new StubServer.Fail("400", "商机不存在");
        JsonObject q = found.get(0), info = q.getAsJsonObject("opportunityInfo"), home = q.getAsJsonObject("userHomeInfo");
        long id = 1;
        for (JsonElement e : s.db.getAsJsonArray("orders")) id = Math.max(id, StubServer.num(e.getAsJsonObject(), "orderId") + 1);
        JsonObject o = q.getAsJsonObject("company").deepCopy();
        o.addProperty("phone", r.phone);
        o.addProperty("orderId", id);
        o.addProperty("orderNo", "DO" + (100000 + id));
        o.addProperty("orderStatus", "BE_PAYED");
        o.addProperty("orderTime", now());
        o.addProperty("expireAt", System.currentTimeMillis() + PAY_WITHIN);
        o.addProperty("orderAmount", StubServer.str(q, "totalOrderAmount"));
        o.addProperty("actualPayAmount", "0");
        o.addProperty("companyName", StubServer.str(info, "companyName"));
        for (String f : new String[] {"community", "address", "area"}) o.add(f, home.get(f));
        o.add("houseType", home.get("houseTypeStr"));
        o.add("decorationStyle", home.get("decorationStyleStr"));
        o.add("decorateMethod", home.get("decorateMethodStr"));
        JsonArray stages = new JsonArray();
        JsonArray amounts = q.getAsJsonArray("stageAmounts");
        for (int i = 0; i < STAGES.length; i++) {
            JsonObject st = new JsonObject();
            st.addProperty("stage", STAGES[i]);
            st.addProperty("needPayAmount", amounts.get(i).getAsString());
            st.addProperty("payStatus", i == 0 ? "BE_PAYED" : "UN_START");
            stages.add(st);
        }
        o.add("payStageList", stages);
        toStage(o, 0);
        s.db.getAsJsonArray("orders").add(o);
        return StubServer.str(o, "orderNo");
    }

    /** Makes stage [i] the one to pay now. */
    private static void toStage(JsonObject o, int i) {
        JsonObject st = o.getAsJsonArray("payStageList").get(i).getAsJsonObject();
        st.addProperty("payStatus", "BE_PAYED");
        o.addProperty("curPayStage", STAGES[i]);
        o.addProperty("needPayAmount", StubServer.str(st, "needPayAmount"));
        o.addProperty("hasPayButton", true);
    }

    /** The payment stand-in: unpaid unless [paid]; a paid stage starts the work and its next stage. */
    private static boolean pay(StubServer s, StubServer.Req r) {
        JsonObject o = order(s, r);
        String status = StubServer.str(o, "orderStatus");
        if (!"BE_PAYED".equals(status) && !"WORKING".equals(status)) throw new StubServer.Fail("400", "订单不可付款");
        if (!paid) return false;
        JsonArray stages = o.getAsJsonArray("payStageList");
        for (int i = 0; i < stages.size(); i++) {
            JsonObject st = stages.get(i).getAsJsonObject();
            if (!"BE_PAYED".equals(StubServer.str(st, "payStatus"))) continue;
            st.addProperty("payStatus", "PAYED");
            st.addProperty("payTime", now());
            st.addProperty("actualPayAmount", StubServer.str(st, "needPayAmount"));
            o.addProperty("actualPayAmount", StubServer.num(o, "actualPayAmount") + StubServer.num(st, "needPayAmount") + "");
            o.addProperty("orderStatus", "WORKING");
            o.addProperty("commentType", COMMENTS[i]);
            o.remove("expireAt");
            if (i + 1 < stages.size()) toStage(o, i + 1);
            else {
                o.addProperty("needPayAmount", "0");
                o.addProperty("hasPayButton", false);
            }
            return true;
        }
        throw new StubServer.Fail("400", "订单无需付款");
    }

    /** Body: the CommentContentEntity the app got from a/comment/to, filled in. */
    private static Long comment(StubServer s, StubServer.Req r) {
        JsonObject b = r.json();
        JsonObject o = order(s, withQuery(r, StubServer.str(b, "orderNo")));
        String type = StubServer.str(o, "commentType");
        if (type == null || !type.equals(StubServer.str(b, "commentType"))) throw new StubServer.Fail("400", "该阶段不可评价");
        for (JsonElement e : b.getAsJsonArray("items")) {
            if (StubServer.num(e.getAsJsonObject(), "score") <= 0) throw new StubServer.Fail("400", "请为每一项评分");
        }
        String content = StubServer.str(b, "content");
        if (content == null || content.isEmpty()) throw new StubServer.Fail("400", "请填写评价内容");
        JsonObject c = b.deepCopy();
        c.addProperty("phone", r.phone);
        c.addProperty("id", s.db.getAsJsonArray("comments").size() + 1);
        s.db.getAsJsonArray("comments").add(c);
        // The order waits for the next stage's evaluation; the last one finishes it.
        o.remove("commentType");
        if (type.equals(COMMENTS[COMMENTS.length - 1])) o.addProperty("orderStatus", "FINISHED");
        return StubServer.num(c, "id");
    }

    private static StubServer.Req withQuery(StubServer.Req r, String orderNo) {
        r.query.put("orderNo", orderNo);
        return r;
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
