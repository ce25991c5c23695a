/*
 * Stand-in for the app's content REST API (IEmtgApi, IEmtgLongTimeoutApi, IVersionApi), which
 * can't be had here. It answers the endpoints the app calls from a small data file
 * (stubs/contentserver/content.json: menu, news, lives, movies, photos, white list, versions,
 * point rules), computing each answer from the request: paging, categories, sub-categories, the
 * top list built from all kinds, version status and per-user point counts. Receipt verification
 * checks the receipt against the store's purchase records (storePurchases), which are empty: no
 * receipt is paid unless a test records a purchase there.
 *
 * Start: java -cp <classes> contentserver.ContentServer [port] [data file], then set the app's
 * API domain (DevEnvListActivity, "NPF_DOMAIN") to http://127.0.0.1:<port>.
 */
package contentserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves JSON from a loopback HttpServer. handle merges the URL query with any POST form body and
 * takes the user from the X_SMARTPHONE_UID header, which becomes the string "null" when the header
 * is absent. It then calls route, which tries the fixed common paths first, then the receipt
 * pattern, then any /new-app/<segment>/<endpoint> path. A null answer goes out as 404 and a
 * RuntimeException as 500. Point counts and push tokens live only in this instance's memory, and
 * addPoint and pushRegist, which change them, are synchronized.
 */
public final class ContentServer {
    private static final Pattern CONTENT = Pattern.compile("/new-app/[^/]+/(.+)");
    private static final Pattern RECEIPT = Pattern.compile("/[^/]+/[^/]+/iap/verify_googleplay_receipt/?");

    private final Map<String, Object> data;
    private final JsonAdapter<Object> json;
    private final HttpServer server;
    /** adds per user (X_SMARTPHONE_UID) and day, and each user's total */
    private final Map<String, Integer> addsToday = new HashMap<>();
    private final Map<String, Integer> points = new HashMap<>();
    /** the store's purchase JSON by purchase token, as the real server asks Google Play; only tests add one */
    public final Map<String, String> storePurchases = new HashMap<>();
    /** push token per user */
    public final Map<String, String> tokens = new HashMap<>();

    @SuppressWarnings("unchecked")
    public ContentServer(String dataJson, int port) throws IOException {
        Moshi moshi = new Moshi.Builder().build();
        json = moshi.adapter(Object.class);
        data = (Map<String, Object>) json.fromJson(dataJson);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static ContentServer start(String dataJson, int port) throws IOException {
        ContentServer s = new ContentServer(dataJson, port);
        s.server.start();
        return s;
    }

    /** Starts a server on the data file's content. */
    public static ContentServer start(Path dataFile, int port) throws IOException {
        return start(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), port);
    }

    /** Base address for the app's NPF_DOMAIN setting. */
    public String domain() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String file = args.length > 1 ? args[1] : "stubs/contentserver/content.json";
        ContentServer s = start(Paths.get(file), port);
        System.out.println("content server on " + s.domain());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                q.putAll(query(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            }
            String uid = String.valueOf(ex.getRequestHeaders().getFirst("X_SMARTPHONE_UID"));
            Object body = route(path, q, uid);
            if (body == null) {
                send(ex, 404, "{\"error\":\"not found\"}");
            } else {
                send(ex, 200, json.toJson(body));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "{\"error\":\"" + e + "\"}");
        }
    }

    private Object route(String path, Map<String, String> q, String uid) {
        switch (path) {
            case "/common/v1/push/regist":
                return pushRegist(q, uid);
            case "/common/v1/whitelist/list":
                return map("app", map("whitelist", map("item", list("whitelist"))));
            case "/common/v1/client/version-status":
                return map("app", map("status", versionStatus(q.get("client_version_name"))));
            default:
                break;
        }
        if (RECEIPT.matcher(path).matches()) {
            return verifyReceipt(q.get("token"), q.get("product_id"));
        }
        Matcher m = CONTENT.matcher(path);
        if (!m.matches()) {
            return null;
        }
        switch (m.group(1)) {
            case "menu/index":
                return list("menu");
            case "top/list":
                return page(top(), q);
            case "news/list":
                return page(inCategory(list("news"), q.get("category_id")), q);
            case "news/sub-category":
                return newsSubCategories();
            case "live/list":
                return page(inCategory(list("lives"), q.get("category_id")), q);
            case "movie/list":
                return page(inCategory(list("movies"), q.get("category_id")), q);
            case "contents/list":
                return page(inCategory(premium(list("movies")), q.get("category_id")), q);
            case "movie/category":
                return categories(list("movies"));
            case "photo/list":
                return page(inCategory(list("photos"), q.get("category_id")), q);
            case "point/add":
                return addPoint(uid);
            default:
                return null;
        }
    }

    /** Every kind in one list, newest first, tagged with its kind (icon 1 news, 2 live, 3 movie, 5 photo). */
    private List<Map<String, Object>> top() {
        List<Map<String, Object>> all = new ArrayList<>();
        String[][] kinds = {{"news", "1"}, {"lives", "2"}, {"movies", "3"}, {"photos", "5"}};
        for (String[] kind : kinds) {
            for (Map<String, Object> item : list(kind[0])) {
                Map<String, Object> copy = new LinkedHashMap<>(item);
                copy.put("contents_type_id", kind[1]);
                copy.put("icon_kind_id", Integer.parseInt(kind[1]));
                all.add(copy);
            }
        }
        all.sort(Comparator.comparing((Map<String, Object> i) -> String.valueOf(i.get("start_time"))).reversed());
        return all;
    }

    private static List<Map<String, Object>> inCategory(List<Map<String, Object>> items, String categoryId) {
        if (categoryId == null || categoryId.isEmpty()) {
            return items;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> i : items) {
            if (categoryId.equals(i.get("category_id")) || categoryId.equals(i.get("parent_category_id"))) {
                out.add(i);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> premium(List<Map<String, Object>> items) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> i : items) {
            if (Boolean.TRUE.equals(i.get("premium"))) {
                out.add(i);
            }
        }
        return out;
    }

    /** page is 1-based; limit defaults to the data file's page_size. */
    private List<Map<String, Object>> page(List<Map<String, Object>> items, Map<String, String> q) {
        int limit = number(q.get("limit"), ((Number) data.get("page_size")).intValue());
        int page = Math.max(1, number(q.get("page"), 1));
        int from = Math.min(items.size(), (page - 1) * limit);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + limit)));
    }

    /** Sub-categories of the live (3) and media (6) news parents, as found in the news. */
    private Map<String, Object> newsSubCategories() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String parent : new String[]{"3", "6"}) {
            out.put(parent, map("parent_information_category_id", parent,
                    "sub_categories", categories(inCategory(list("news"), parent))));
        }
        return out;
    }

    private static List<Map<String, Object>> categories(List<Map<String, Object>> items) {
        Map<Object, Map<String, Object>> seen = new LinkedHashMap<>();
        for (Map<String, Object> i : items) {
            seen.putIfAbsent(i.get("category_id"), map("category_id", i.get("category_id"), "category_name", i.get("category_name")));
        }
        return new ArrayList<>(seen.values());
    }

    /** "2" below the minimum version, "1" below the latest, else "0". */
    private String versionStatus(String client) {
        if (client == null || compare(client, (String) data.get("minimum_version")) < 0) {
            return "2";
        }
        return compare(client, (String) data.get("latest_version")) < 0 ? "1" : "0";
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = number(i < x.length ? x[i] : "0", 0) - number(i < y.length ? y[i] : "0", 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** retcode "1" while the user has adds left today, "0" once the day's limit is used. */
    private synchronized Map<String, Object> addPoint(String uid) {
        String day = uid + "@" + LocalDate.now();
        int adds = addsToday.getOrDefault(day, 0);
        if (adds >= ((Number) data.get("adds_per_day")).intValue()) {
            return map("retcode", "0", "point", points.getOrDefault(uid, 0));
        }
        addsToday.put(day, adds + 1);
        points.merge(uid, ((Number) data.get("points_per_add")).intValue(), Integer::sum);
        return map("retcode", "1", "point", points.get(uid));
    }

    private synchronized Map<String, Object> pushRegist(Map<String, String> q, String uid) {
        String token = q.get("token");
        if (token == null || token.isEmpty()) {
            return map("app", map("retcode", "0"));
        }
        tokens.put(uid, token);
        return map("app", map("retcode", "1"));
    }

    /** status 1 when the store holds a purchased (state 0) purchase of the product under the token. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> verifyReceipt(String token, String productId) {
        String record = token == null ? null : storePurchases.get(token);
        if (record != null) {
            try {
                Map<String, Object> p = (Map<String, Object>) json.fromJson(record);
                Object ids = p.containsKey("productIds") ? p.get("productIds") : List.of(String.valueOf(p.get("productId")));
                if (token.equals(p.get("purchaseToken")) && ((List<Object>) ids).contains(productId)
                        && p.get("purchaseState") instanceof Number && ((Number) p.get("purchaseState")).intValue() == 0) {
                    return map("status", 1);
                }
            } catch (IOException e) {
                // an unreadable record verifies nothing
            }
        }
        return map("status", 0, "error_message", "receipt not verified");
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String key) {
        Object v = data.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static int number(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
