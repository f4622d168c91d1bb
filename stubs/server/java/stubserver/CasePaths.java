// Part of the backend stand-in (see StubServer): search and the decoration case lists.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class CasePaths {
    private CasePaths() {}

    static void register(StubServer s) {
        // Cases and pictures (no ads) whose title, author or a tag holds the keyword; "" is every type.
        s.route("POST homePage/search", r -> {
            JsonObject b = r.json();
            String type = StubServer.str(b, "contentType");
            return StubServer.page(newestFirst(s.filter("contents", e -> !isAd(e)
                    && (type == null || type.isEmpty() || type.equals(StubServer.str(e, "type")))
                    && matches(e, StubServer.str(b, "keyword"), "title", "author", "tags"))), b);
        });
        s.route("POST companyHome/searchCompany", r -> {
            JsonObject b = r.json();
            return StubServer.page(rows(s, "companies", "caseCompanies", "id",
                    e -> matches(e, StubServer.str(b, "keyword"), "title", "subTitle", "tags")), b);
        });
        s.route("POST homePage/searchShop", r -> {
            JsonObject b = r.json();
            List<JsonObject> all = rows(s, "shops", "caseShops", "shopId",
                    e -> matches(e, StubServer.str(b, "keyword"), "shopName", "category", "tags"));
            return Map.of("list", StubServer.page(all, b), "page", Math.max(1, StubServer.num(b, "page")),
                    "size", b.has("size") ? StubServer.num(b, "size") : 20, "total", all.size());
        });
        s.route("GET homePage/getDemoSelectInfo", r -> options(s, r.q("contentType")));
        s.route("GET companyHome/getCompanyDemoSelectInfo", r -> options(s, "COMPANY"));
        // Body: contentType, tags [{tagGroupId, tagId, tagName}], city (adcode, all when absent), page, size.
        s.route("POST homePage/contentList", r -> {
            JsonObject b = r.json();
            String city = StubServer.str(b, "city");
            return StubServer.page(newestFirst(s.filter("contents", e -> ofOptions(e, b)
                    && (city == null || city.isEmpty() || StubServer.inCity(e, city)))), b);
        });
        // The same options, among the cases of the company "companyId".
        s.route("POST companyHome/listCompanyDemo", r -> {
            JsonObject b = r.json();
            long company = StubServer.num(b, "companyId");
            return StubServer.page(newestFirst(s.filter("contents", e -> ofOptions(e, b)
                    && "COMPANY".equals(StubServer.str(e, "authorType")) && StubServer.num(e, "authorId") == company)), b);
        });
    }

    /** The option groups offered for a content type ("COMPANY" for a company's cases). */
    private static List<JsonObject> options(StubServer s, String type) {
        return s.filter("demoOptions", e -> {
            for (JsonElement t : e.getAsJsonArray("types")) if (t.getAsString().equals(type)) return true;
            return false;
        });
    }

    /** Not an ad, of the asked content type (any when absent), and tagged with every chosen option. */
    private static boolean ofOptions(JsonObject e, JsonObject body) {
        String type = StubServer.str(body, "contentType");
        if (isAd(e) || (type != null && !type.equals(StubServer.str(e, "type")))) return false;
        JsonArray chosen = body.has("tags") && body.get("tags").isJsonArray() ? body.getAsJsonArray("tags") : new JsonArray();
        for (JsonElement t : chosen) {
            if (!e.getAsJsonArray("tags").contains(t.getAsJsonObject().get("tagName"))) return false;
        }
        return true;
    }

    private static boolean isAd(JsonObject e) {
        return e.has("isAd") && e.get("isAd").getAsBoolean();
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort(Comparator.comparingLong((JsonObject e) -> StubServer.num(e, "id")).reversed());
        return list;
    }

    /** Whether a text field, or an entry of a list field, holds the keyword (any case). */
    private static boolean matches(JsonObject e, String keyword, String... fields) {
        if (keyword == null || keyword.isEmpty()) return false;
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String f : fields) {
            JsonElement v = e.get(f);
            if (v == null || v.isJsonNull()) continue;
            for (JsonElement one : v.isJsonArray() ? v.getAsJsonArray() : List.of(v)) {
                if (one.getAsString().toLowerCase(Locale.ROOT).contains(k)) return true;
            }
        }
        return false;
    }

    /**
     * The rows of another area's list, then this area's own rows under {@code own} whose id that
     * list lacks, that pass the test: search finds the tabs' companies and shops as well as its own.
     */
    private static List<JsonObject> rows(StubServer s, String list, String own, String idField, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        Set<Long> ids = new HashSet<>();
        for (String key : new String[] {list, own}) {
            if (!s.db.has(key)) continue;
            for (JsonElement e : s.db.getAsJsonArray(key)) {
                JsonObject row = e.getAsJsonObject();
                if (ids.add(StubServer.num(row, idField)) && test.test(row)) out.add(row);
            }
        }
        return out;
    }
}
