// Part of the backend stand-in (see StubServer): the companies tab and the company screens.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import static stubserver.StubServer.num;
import static stubserver.StubServer.page;
import static stubserver.StubServer.sorted;
import static stubserver.StubServer.str;

/**
 * Registers JSON routes for the company tab, company pages, branches, reviews and designers, all
 * reading lists from the shared s.db document. register first appends the companyAds rows to the
 * ads list, so each call changes the shared data. Routes taking a companyId go through owned or
 * company, which throw a 404 Fail for an unknown id before filtering. The company list sorts by
 * score descending for sort 1, by averagePrice for 2 and by the sort field otherwise, and the
 * header always answers an empty banners array.
 */
final class CompanyPaths {
    private CompanyPaths() {}

    static void register(StubServer s) {
        // The COMPANY ads are served by advertising/* with the others.
        s.db.getAsJsonArray("ads").addAll(s.db.getAsJsonArray("companyAds"));
        s.route("GET constants/company/sortEnum", r -> s.db.get("companySorts"));
        s.route("GET companyHome/getCompanyHeader", r -> {
            // An entry with a city or area name shows only there.
            List<JsonObject> apps = sorted(StubServer.filter(s.db.getAsJsonObject("companyHeader").getAsJsonArray("apps"),
                    e -> named(e, "city", r.q("city")) && named(e, "area", r.q("area"))), "sort");
            JsonObject out = new JsonObject();
            out.add("apps", array(apps));
            out.add("banners", new JsonArray());
            return out;
        });
        // Body: page, size, sort (0 by the stand-in's order, 1 by score, 2 by price), city, area.
        s.route("POST companyHome/companyList", r -> {
            JsonObject b = r.json();
            List<JsonObject> list = s.filter("companies", e -> (!b.has("city") || StubServer.inCity(e, str(b, "city")))
                    && (!b.has("area") || num(e, "area") == num(b, "area")));
            long sort = num(b, "sort");
            list.sort(sort == 1 ? Comparator.comparingDouble((JsonObject e) -> -e.get("score").getAsDouble())
                    : Comparator.comparingLong(e -> num(e, sort == 2 ? "averagePrice" : "sort")));
            return page(list, b);
        });
        s.route("GET companyHome/company/info", r -> {
            JsonObject c = company(s, Long.parseLong(r.q("companyId")));
            JsonObject info = c.has("info") ? c.getAsJsonObject("info").deepCopy() : new JsonObject();
            info.add("companyId", c.get("id"));
            info.add("companyName", c.get("title"));
            info.add("subTitle", c.get("subTitle"));
            return info;
        });
        s.route("POST companyHome/company/detail", r -> {
            JsonObject c = company(s, num(r.json(), "companyId"));
            JsonObject out = c.deepCopy();
            out.remove("info");
            long id = num(c, "id");
            List<JsonObject> branches = owned(s, "branches", id);
            out.add("branchCompanies", branches.isEmpty() ? null : branches.get(0));
            out.addProperty("branchCompanyCount", branches.size());
            out.add("contents", array(owned(s, "companyCases", id)));
            out.add("designers", array(owned(s, "designers", id)));
            return out;
        });
        s.route("POST companyHome/branchCompanyList", r -> {
            List<JsonObject> branches = owned(s, "branches", num(r.json(), "companyId"));
            JsonObject out = new JsonObject();
            out.addProperty("count", branches.size());
            out.add("branchCompanies", array(branches));
            return out;
        });
        // Body: page, size, companyId, type (a stage, none for all), sort (0 newest, 1 best
        // score first, 2 poor scores only, 3 with images only).
        s.route("POST company/comment", r -> {
            JsonObject b = r.json();
            String type = str(b, "type");
            long sort = num(b, "sort");
            List<JsonObject> list = owned(s, "companyComments", num(b, "companyId"));
            list.removeIf(e -> !(type == null || type.isEmpty() || type.equals(str(e, "type")))
                    || sort == 2 && num(e, "score") >= 3 || sort == 3 && e.getAsJsonArray("images").size() == 0);
            list.sort(sort == 1 ? Comparator.comparingDouble((JsonObject e) -> -e.get("score").getAsDouble())
                    : Comparator.comparing((JsonObject e) -> str(e, "createTime")).reversed());
            JsonObject out = new JsonObject();
            out.add("list", array(page(list, b)));
            out.addProperty("page", Math.max(1, num(b, "page")));
            out.addProperty("size", b.has("size") ? num(b, "size") : 20);
            out.addProperty("total", list.size());
            return out;
        });
        s.route("POST companyHome/designerList", r -> {
            JsonObject b = r.json();
            return page(owned(s, "designers", num(b, "companyId")), b);
        });
        s.route("POST companyHome/designerDetail", r -> {
            long id = num(r.json(), "designerId");
            return s.filter("designers", e -> num(e, "id") == id).stream().findFirst()
                    .orElseThrow(() -> new StubServer.Fail("404", "设计师不存在"));
        });
        // A designer's works are the cases of which the designer is the author.
        s.route("POST companyHome/designerContentList", r -> {
            JsonObject b = r.json();
            long id = num(b, "designerId");
            return page(s.filter("companyCases", e -> "DESIGNER".equals(str(e, "authorType"))
                    && num(e, "authorId") == id), b);
        });
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** The entries of a list that belong to a company, in the stand-in's order; fails for an unknown company. */
    private static List<JsonObject> owned(StubServer s, String list, long companyId) {
        company(s, companyId);
        return s.filter(list, e -> num(e, "companyId") == companyId);
    }

    private static JsonObject company(StubServer s, long id) {
        return s.filter("companies", e -> num(e, "id") == id).stream().findFirst()
                .orElseThrow(() -> new StubServer.Fail("404", "公司不存在"));
    }

    private static boolean named(JsonObject e, String field, String asked) {
        String name = str(e, field);
        return name == null || Objects.equals(name, asked);
    }
}
