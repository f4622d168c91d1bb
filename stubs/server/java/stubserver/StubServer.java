// Stands in for the app's HTTP backend (https://g.decoapp.example/c/, see McwApi.kt): answers the
// McwApi paths under /c/ in the BaseResp envelope {"code", "data", "msg"} ("0" = success), from
// state held in memory and seeded from stubs/server/data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class StubServer {
    /** Path of the seed file, relative to the repo root (the working directory of runs and tests). */
    static final String DATA = System.getProperty("stubserver.data", "stubs/server/data.json");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One request: method, path below /c/, the last path segment for "x/*" routes, query, headers, body. */
    static final class Req {
        String method, path, param, token, contentType;
        /** The phone of the logged-in user that the token stands for, null without a valid token. */
        String phone;
        final Map<String, String> query = new HashMap<>();
        byte[] body;

        String q(String name) { return query.get(name); }

        /** The body as a JSON object (empty when there is none). */
        JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
        }
    }

    interface Handler { Object handle(Req r); }

    /** Thrown by a handler to answer a failure code in the envelope. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    private final HttpServer http;
    /** The whole state, seeded from data.json; handlers read and change it. */
    public final JsonObject db;
    /** Tokens handed out at login, each to its phone; "a/..." calls need one of them in x-user-token. */
    final Map<String, String> tokens = new HashMap<>();
    /** Uploaded files by name, served back under file/{name}. */
    final Map<String, byte[]> files = new HashMap<>();
    /** "METHOD path" -> handler; a key ending in "/*" takes any last segment as Req.param. */
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        try (Reader in = Files.newBufferedReader(dataPath(), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        }
        routes.put("GET advertising/*", r -> sorted(filter("ads",
                e -> r.param.equals(str(e, "position")) && inCity(e, r.q("adcode"))), "sort"));
        routes.put("GET homePage/topIndex", this::homeTop);
        routes.put("POST homePage/getContents", this::homeContents);
        UserPaths.register(this);
        CasePaths.register(this);
        CompanyPaths.register(this);
        ShopPaths.register(this);
        HomePaths.register(this);
        OrderPaths.register(this);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // No executor: requests run one at a time on the server thread, so the state needs no locks.
        http.createContext("/c/", this::serve);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start: " + e, e);
        }
    }

    /** Adds a path: key is "METHOD path", a key ending in "/*" takes any last segment as Req.param. */
    void route(String key, Handler h) { routes.put(key, h); }

    public int port() { return http.getAddress().getPort(); }

    /** The SMS code last issued to a phone, as its text message would carry it. */
    public String smsCode(String phone) { return UserPaths.captchas.get(phone); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server: http://127.0.0.1:" + s.port() + "/c/");
    }

    private static Path dataPath() {
        Path p = Paths.get(DATA);
        // Also found when started from stubs/server itself.
        return Files.exists(p) ? p : Paths.get("data.json");
    }

    // ---- the paths ----

    private Object homeTop(Req r) {
        String city = r.q("cityCode");
        JsonObject top = db.getAsJsonObject("homeTop");
        List<JsonObject> banners = sorted(filter(top.getAsJsonArray("banners"), e -> inCity(e, city)), "orders");
        List<JsonObject> models = new ArrayList<>();
        for (JsonElement m : top.getAsJsonArray("recommendSelectModels")) {
            JsonObject model = m.getAsJsonObject().deepCopy();
            int id = model.get("recommendId").getAsInt();
            model.addProperty("hasBanners", banners.stream().anyMatch(b -> num(b, "recommendId") == id) ? 1 : 0);
            models.add(model);
        }
        JsonObject out = new JsonObject();
        out.add("applications", GSON.toJsonTree(sorted(filter(top.getAsJsonArray("applications"), e -> inCity(e, city)), "sort")));
        out.add("banners", GSON.toJsonTree(banners));
        out.add("recommendSelectModels", GSON.toJsonTree(models));
        return out;
    }

    /** Body: recommendId (the home tab), page (from 1), size, cityCode (0 when no city is known). */
    private Object homeContents(Req r) {
        JsonObject b = r.json();
        long tab = num(b, "recommendId");
        List<JsonObject> list = filter("contents", e -> inCity(e, str(b, "cityCode"))
                && (tab == 0 || has(e.getAsJsonArray("recommendIds"), tab)));
        list.sort(Comparator.comparingLong((JsonObject e) -> num(e, "id")).reversed());
        return page(list, b);
    }

    // ---- helpers ----

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath().substring("/c/".length());
        r.token = ex.getRequestHeaders().getFirst("x-user-token");
        r.phone = r.token == null ? null : tokens.get(r.token);
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        }
        r.body = ex.getRequestBody().readAllBytes();
        Handler h = routes.get(r.method + " " + r.path);
        int slash = r.path.lastIndexOf('/');
        if (h == null && slash > 0) {
            h = routes.get(r.method + " " + r.path.substring(0, slash) + "/*");
            r.param = decode(r.path.substring(slash + 1));
        }
        // Every "a/..." call is checked for a token before its path is looked at.
        boolean denied = r.path.startsWith("a/") && r.phone == null;
        if (h == null && !denied) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        if (h != null && r.path.startsWith("file/") && r.method.equals("GET")) {
            // An uploaded file is served as it was sent, not in the envelope.
            byte[] file = files.get(r.param);
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            if (file != null) try (OutputStream os = ex.getResponseBody()) { os.write(file); }
            ex.close();
            return;
        }
        JsonObject env = new JsonObject();
        try {
            if (denied) throw new Fail("1101", "登录状态失效");
            env.addProperty("code", "0");
            env.add("data", GSON.toJsonTree(h.handle(r)));
            env.addProperty("msg", "success");
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.add("data", JsonNull.INSTANCE);
            env.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            env.addProperty("code", "500");
            env.add("data", JsonNull.INSTANCE);
            env.addProperty("msg", String.valueOf(e));
        }
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** The entries of a top-level list in the state that pass the test. */
    List<JsonObject> filter(String list, Predicate<JsonObject> test) { return filter(db.getAsJsonArray(list), test); }

    static List<JsonObject> filter(JsonArray list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** Sorted by a number field, ascending. */
    static List<JsonObject> sorted(List<JsonObject> list, String field) {
        list.sort(Comparator.comparingLong(e -> num(e, field)));
        return list;
    }

    /** Page "page" (from 1) of "size" entries (20 when absent), both read from the request body. */
    static List<JsonObject> page(List<JsonObject> list, JsonObject body) {
        long page = Math.max(1, num(body, "page")), size = body.has("size") ? num(body, "size") : 20;
        long from = Math.min(list.size(), (page - 1) * size);
        return list.subList((int) from, (int) Math.min(list.size(), from + size));
    }

    /**
     * An entry without a city (or city "0") is shown everywhere; else it is shown when the asked
     * adcode is in the same city (a district code like 310104 is in city 310100).
     */
    static boolean inCity(JsonObject e, String adcode) {
        String city = str(e, "city");
        if (city == null || city.isEmpty() || city.equals("0")) return true;
        return adcode != null && adcode.length() >= 4 && city.length() >= 4
                && adcode.substring(0, 4).equals(city.substring(0, 4));
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String field) {
        String s = str(o, field);
        try {
            return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean has(JsonArray a, long value) {
        if (a != null) for (JsonElement e : a) if (e.getAsLong() == value) return true;
        return false;
    }
}
