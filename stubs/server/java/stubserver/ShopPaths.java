// Part of the backend stand-in (see StubServer): the material shops and the guides.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Serves the shop header, the shop list and the guide categories from s.db. shopList filters shops
 * by city, by district and by a group id, or by a tag id when categoryType is 2. When lat or lng
 * is non-zero, it adds each copy's great-circle distance, which after sorting becomes a "distance"
 * text such as "2.3km". Sort 2 orders by distance only when a position is given, sort 3 orders by
 * grade descending, and any other value orders by the sort field.
 */
final class ShopPaths {
    private ShopPaths() {}

    /** Sort types of constants/shop/sortEnum: 1 the shops' own order, 2 nearest first, 3 best grade first. */
    static final int SORT_DISTANCE = 2, SORT_GRADE = 3;

    static void register(StubServer s) {
        s.route("GET shop/getShopHeader", r -> {
            // Entries without "cityName" show in every city; with "area" only in that district.
            JsonObject head = s.db.getAsJsonObject("shopHeader");
            JsonObject out = new JsonObject();
            for (String key : new String[]{"apps", "banners"}) {
                JsonArray list = new JsonArray();
                StubServer.sorted(StubServer.filter(head.getAsJsonArray(key), e -> matches(e, "cityName", r.q("city"))
                        && matches(e, "area", r.q("area"))), "sort").forEach(list::add);
                out.add(key, list);
            }
            return out;
        });
        s.route("GET constants/getAllGroupAndTagData", r -> s.db.get("shopGroups"));
        s.route("GET constants/shop/sortEnum", r -> s.db.get("shopSortEnum"));
        s.route("GET shop/shopList", r -> shopList(s, r));
        s.route("GET strategy/category", r -> s.filter("strategyCategories", e -> StubServer.inCity(e, r.q("cityCode"))));
    }

    /** An entry without the field shows for any value; else the asked value must equal it. */
    private static boolean matches(JsonObject e, String field, String asked) {
        String value = StubServer.str(e, field);
        return value == null || value.equals(asked);
    }

    /**
     * Query: city and district (adcodes), categoryId with categoryType (1 a group, 2 a tag),
     * sortType, lat and lng (0 when unknown), page (from 1) and size.
     */
    private static Object shopList(StubServer s, StubServer.Req r) {
        String district = r.q("district");
        long categoryId = r.q("categoryId") == null ? 0 : Long.parseLong(r.q("categoryId"));
        String type = r.q("categoryType");
        double lat = r.q("lat") == null ? 0 : Double.parseDouble(r.q("lat"));
        double lng = r.q("lng") == null ? 0 : Double.parseDouble(r.q("lng"));
        boolean located = lat != 0 || lng != 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : s.filter("shops", e -> StubServer.inCity(e, r.q("city"))
                && (district == null || district.equals(StubServer.str(e, "district")))
                && (categoryId == 0 || ("2".equals(type) ? StubServer.has(e.getAsJsonArray("tagIds"), categoryId)
                        : StubServer.num(e, "groupId") == categoryId)))) {
            JsonObject shop = e.deepCopy();
            if (located) shop.addProperty("km", km(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble()));
            list.add(shop);
        }
        int sort = r.q("sortType") == null ? 1 : Integer.parseInt(r.q("sortType"));
        if (sort == SORT_DISTANCE && located) {
            list.sort(Comparator.comparingDouble(e -> e.get("km").getAsDouble()));
        } else if (sort == SORT_GRADE) {
            list.sort(Comparator.comparingDouble((JsonObject e) -> e.get("grade").getAsDouble()).reversed());
        } else {
            StubServer.sorted(list, "sort");
        }
        for (JsonObject e : list) {
            JsonElement km = e.remove("km");
            if (km != null) e.addProperty("distance", String.format(Locale.ROOT, "%.1fkm", km.getAsDouble()));
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("page", r.q("page"));
        paging.addProperty("size", r.q("size") == null ? "20" : r.q("size"));
        JsonArray items = new JsonArray();
        StubServer.page(list, paging).forEach(items::add);
        JsonObject out = new JsonObject();
        out.add("list", items);
        out.add("page", paging.get("page"));
        out.add("size", paging.get("size"));
        out.addProperty("total", list.size());
        return out;
    }

    /** Great-circle distance in kilometres. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
