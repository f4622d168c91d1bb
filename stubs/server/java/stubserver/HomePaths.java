// Part of the backend stand-in (see StubServer): my homes and decoration sites.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Serves the user's homes and decoration sites from s.db, matching entries to the request's phone
 * and returning copies without that phone. save changes the stored home in place, or appends a new
 * one whose homeId is the highest existing one plus one, then fills provinceName, cityName and the
 * four "Str" labels from regions and userHomeEnums. A missing or unparsable id becomes 0.
 */
final class HomePaths {
    private HomePaths() {}

    /** The fields of a home that a save takes from the body. */
    private static final String[] FIELDS = {"provinceCode", "cityCode", "community", "houseType", "area",
            "decorateMethod", "budget", "decorateType", "decorateTime"};

    static void register(StubServer s) {
        s.route("GET constants/userHome/enums", r -> s.db.get("userHomeEnums"));
        // The user's own homes, the newest first.
        s.route("GET a/userHome/list", r -> sortedDown(own(s, "homes", r), "homeId"));
        s.route("POST a/userHome/site", r -> own(s, "sites", r));
        s.route("GET a/userHome/detail", r -> home(s, r, parse(r.q("homeId"))));
        s.route("POST a/userHome/save", r -> save(s, r));
        s.route("GET decoration/site", r -> {
            long orderId = parse(r.q("orderId"));
            List<JsonObject> site = s.filter("sites", e -> StubServer.num(e, "orderid") == orderId);
            if (site.isEmpty()) throw new StubServer.Fail("404", "工地不存在");
            JsonObject out = site.get(0).deepCopy();
            out.remove("phone");
            return out;
        });
        s.route("GET decoration/site/broadcast", r -> byOrder(s, "siteBroadcasts", r));
        s.route("GET decoration/site/qc", r -> byOrder(s, "siteChecks", r));
        s.route("GET decoration/site/comment", r -> byOrder(s, "siteComments", r));
    }

    private static long parse(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Copies of the entries of a list that belong to the logged-in user, without the owner's phone. */
    private static List<JsonObject> own(StubServer s, String list, StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : s.filter(list, e -> r.phone.equals(StubServer.str(e, "phone")))) {
            JsonObject copy = e.deepCopy();
            copy.remove("phone");
            out.add(copy);
        }
        return out;
    }

    private static List<JsonObject> sortedDown(List<JsonObject> list, String field) {
        list.sort(Comparator.comparingLong((JsonObject e) -> StubServer.num(e, field)).reversed());
        return list;
    }

    private static JsonObject home(StubServer s, StubServer.Req r, long id) {
        for (JsonObject e : own(s, "homes", r)) if (StubServer.num(e, "homeId") == id) return e;
        throw new StubServer.Fail("404", "房屋不存在");
    }

    /** Adds a home (no homeId) or changes one of the user's own, and answers its id. */
    private static long save(StubServer s, StubServer.Req r) {
        JsonObject b = r.json();
        JsonArray homes = s.db.getAsJsonArray("homes");
        long id = StubServer.num(b, "homeId");
        JsonObject home = null;
        if (id != 0) {
            home(s, r, id);
            for (JsonElement e : homes) if (StubServer.num(e.getAsJsonObject(), "homeId") == id) home = e.getAsJsonObject();
        } else {
            for (JsonElement e : homes) id = Math.max(id, StubServer.num(e.getAsJsonObject(), "homeId"));
            home = new JsonObject();
            home.addProperty("homeId", ++id);
            home.addProperty("phone", r.phone);
            homes.add(home);
        }
        for (String f : FIELDS) if (b.has(f) && !b.get(f).isJsonNull()) home.add(f, b.get(f));
        JsonObject regions = s.db.getAsJsonObject("regions");
        home.addProperty("provinceName", StubServer.str(regions, StubServer.str(home, "provinceCode")));
        home.addProperty("cityName", StubServer.str(regions, StubServer.str(home, "cityCode")));
        for (String f : new String[] {"houseType", "decorateMethod", "decorateType", "decorateTime"}) {
            home.addProperty(f + "Str", enumValue(s, f, StubServer.num(home, f)));
        }
        return id;
    }

    private static String enumValue(StubServer s, String list, long key) {
        for (JsonElement e : s.db.getAsJsonObject("userHomeEnums").getAsJsonArray(list)) {
            if (StubServer.num(e.getAsJsonObject(), "key") == key) return StubServer.str(e.getAsJsonObject(), "value");
        }
        return null;
    }

    /** The entries of a site's list for the asked order id. */
    private static List<JsonObject> byOrder(StubServer s, String list, StubServer.Req r) {
        long orderId = parse(r.q("orderId"));
        return s.filter(list, e -> StubServer.num(e, "orderId") == orderId);
    }
}
