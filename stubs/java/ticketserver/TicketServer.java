/*
 * Stand-in for the ticket library's REST server (jp.soltara.tixpluslib.api.ApiClient), which
 * cannot be had. A small working server on the JDK's HTTP server: it loads users, tours,
 * concerts, tickets and user tickets from a JSON data file (stubs/ticketserver/data.json) and
 * computes every answer from that state and the request: list_load filters the user's tickets,
 * a stamp marks tickets stamped, distributions change ticket states, a wrong passcode or session
 * is refused with err_code and msg_text. State lives in memory only.
 *
 * Start: java stubs/java/ticketserver/TicketServer.java [data.json] [port]
 * (defaults stubs/ticketserver/data.json and 8090), then point the library at it through the
 * sdkhost / emtg_KEY_SDK_HOST setting, e.g. http://127.0.0.1:8090
 */
package ticketserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class TicketServer {
  /** user_tickets status fields that a data row may leave out (0 = not set). */
  private static final String[] STATUS_FIELDS = {"test_flag", "trade_status", "is_trade_sendback", "send_distribute_status",
      "receive_distribute_status", "friend_ticket_distribution_status", "mirror_status", "vp_status"};
  private static final int ERR_NO_ACCOUNT = 1001;
  private static final int ERR_INVALID_UUID = 1002;
  private static final int ERR_REFUSED = 2001;

  private final Map<String, Object> data;
  private final Map<String, Integer> faceKeys = new LinkedHashMap<>();
  private final Map<String, Integer> vaccineKeys = new LinkedHashMap<>();
  private HttpServer server;

  public TicketServer(Path dataFile) throws IOException {
    data = asMap(Json.parse(Files.readString(dataFile, StandardCharsets.UTF_8)));
    for (Map<String, Object> ut : list("user_tickets")) {
      for (String f : STATUS_FIELDS) ut.putIfAbsent(f, 0);
      ut.putIfAbsent("distribute_can_flag", 1);
    }
  }

  /** Starts on the loopback address; port 0 picks a free port. Returns the base URL. */
  public String start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    TicketServer s = new TicketServer(Path.of(args.length > 0 ? args[0] : "stubs/ticketserver/data.json"));
    System.out.println("ticket server on " + s.start(args.length > 1 ? Integer.parseInt(args[1]) : 8090));
  }

  // ---- request handling ----

  private synchronized void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    Map<String, Object> q = query(ex.getRequestURI().getRawQuery());
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    Map<String, Object> req = body.isBlank() ? new LinkedHashMap<>() : asMap(Json.parse(body));
    String[] p = path.split("/");
    String project = p[p.length - 1];
    String endpoint = path.substring(0, path.length() - project.length() - 1);
    Object answer;
    try {
      answer = route(endpoint, project, "GET".equals(ex.getRequestMethod()) ? q : req);
    } catch (Refusal r) {
      answer = r.answer;
    }
    if (answer == null) {
      ex.sendResponseHeaders(404, -1);
      ex.close();
      return;
    }
    byte[] out = Json.write(answer).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(200, out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  private Object route(String endpoint, String project, Map<String, Object> r) {
    switch (endpoint) {
      case "/api/setting/color": {
        Object colors = asMap(data.get("projects")).get(project);
        return ok(colors);
      }
      case "/api/list_load": return listLoad(user(r), r.get("past_ticket_flag"));
      case "/api/login_check": user(r); return ok("ok");
      case "/api/stamp_ticket": return stampTicket(user(r), r);
      case "/api/stamp_ticket_delay": return stampDelay(user(r), r);
      case "/api/check_unopen_tickets": {
        int uid = user(r);
        List<String> ids = new ArrayList<>();
        for (Object id : list0("unopened")) if (owner(ticket(num(id))) == uid) ids.add(String.valueOf(num(id)));
        return ok(Map.of("user_ticket_id", ids));
      }
      case "/api/open_tickets": return openTickets(user(r), r);
      case "/api/cancel_distribution": return cancelDistribution(user(r), r);
      case "/api/return_distribution": return returnDistribution(user(r), r);
      case "/api/receive_distribution": return receive(user(r), "distributions", str(r.get("s")), true);
      case "/api/receive_share_member": return receive(user(r), "shares", str(r.get("ss")), false);
      case "/api/check_passcode": return checkPasscode(user(r), r);
      case "/api/user_ticket_seats": return seats(user(r), r);
      case "/api/profile": {
        user(r);
        Map<String, Object> u = findUser(r);
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("user_id", u.get("user_id"));
        profile.put("tguardid", u.get("tguard_id"));
        profile.put("familyname_kana", u.get("familyname_kana"));
        profile.put("firstname_kana", u.get("firstname_kana"));
        profile.put("country_id", u.get("country_id"));
        return ok(Map.of("profile", profile));
      }
      case "/api/check_enttime": return ok(entTime(num(r.get("user_id"))));
      case "/img/eticket-face-picture/check": return checkImage(user(r), "face_pictures", "fpid", r.get("fpid"), faceKeys);
      case "/img/eticket-face-picture/load": return loadImage(user(r), "face_pictures", str(r.get("key")), faceKeys);
      case "/img/vaccinecert_image/check": return checkImage(user(r), "vaccine_certificates", null, null, vaccineKeys);
      case "/img/vaccinecert_image/load": return loadImage(user(r), "vaccine_certificates", str(r.get("key")), vaccineKeys);
      default: return null;
    }
  }

  private Object listLoad(int uid, Object pastFlag) {
    int past = pastFlag == null ? 0 : 1;
    List<Map<String, Object>> tickets = list("user_tickets").stream()
        .filter(t -> owner(t) == uid && num(t.get("past_ticket_flag")) == past).collect(Collectors.toList());
    Set<Object> concertIds = tickets.stream().map(t -> t.get("mst_concert_id")).collect(Collectors.toCollection(LinkedHashSet::new));
    List<Map<String, Object>> concerts = pick("mst_concerts", c -> concertIds.contains(c.get("mst_concert_id")));
    Set<Object> tourIds = concerts.stream().map(c -> c.get("mst_tour_id")).collect(Collectors.toSet());
    List<Map<String, Object>> tours = pick("mst_tours", t -> tourIds.contains(t.get("mst_tour_id")));
    Set<Object> artistIds = tours.stream().map(t -> t.get("mst_artist_id")).collect(Collectors.toSet());
    List<Map<String, Object>> mst = pick("mst_tickets", m -> tickets.stream().anyMatch(t ->
        t.get("mst_concert_id").equals(m.get("mst_concert_id")) && t.get("precede_id").equals(m.get("precede_id"))));
    Set<Object> stampIds = mst.stream().map(m -> m.get("mst_stamp_id")).collect(Collectors.toSet());
    Set<Object> ticketIds = tickets.stream().map(t -> t.get("user_ticket_id")).collect(Collectors.toSet());
    Map<String, Object> info = new LinkedHashMap<>();
    info.put("user_tickets", tickets);
    info.put("users", pick("users", u -> num(u.get("user_id")) == uid));
    info.put("user_ticket_seats", pick("user_ticket_seats", s -> ticketIds.contains(s.get("user_ticket_id"))));
    info.put("mst_artists", pick("mst_artists", a -> artistIds.contains(a.get("mst_artist_id"))));
    info.put("mst_tours", tours);
    info.put("mst_concerts", concerts);
    info.put("mst_tickets", mst);
    info.put("mst_stamps", pick("mst_stamps", s -> stampIds.contains(s.get("mst_stamp_id"))));
    info.put("mst_trade_info", pick("mst_trade_info", t -> concertIds.contains(t.get("mst_concert_id"))));
    Map<String, Object> response = new LinkedHashMap<>();
    response.put("config", Map.of("isShowMemocolleListLink", mst.stream().anyMatch(m -> num(m.get("mst_ticket_is_new_memocolle")) == 1) ? 1 : 0));
    response.put("info", info);
    return ok(response);
  }

  private Object stampTicket(int uid, Map<String, Object> r) {
    int tkid = num(r.get("user_ticket_id"));
    Map<String, Object> t = ownTicket(uid, tkid);
    int operation = num(r.get("operation_code"));
    Object stampId = r.get("mst_stamp_id");
    String at = r.get("executed_at") != null ? str(r.get("executed_at")) : now();
    applyStamp(t, operation, stampId, at);
    Map<String, Object> res = new LinkedHashMap<>();
    res.put("user_ticket_id", tkid);
    res.put("mst_stamp_id", stampId);
    res.put("execute_date", at);
    res.put("user_ticket_ids", List.of(String.valueOf(tkid)));
    return ok(res);
  }

  /** operation_logs rows: [user_ticket_id, mst_stamp_id, operation_code, date]. */
  private Object stampDelay(int uid, Map<String, Object> r) {
    List<Object> flags = new ArrayList<>();
    for (Object o : asList(r.get("operation_logs"))) {
      List<Object> row = asList(o);
      Map<String, Object> t = ticket(Integer.parseInt(str(row.get(0))));
      boolean done = t != null && owner(t) == uid;
      if (done) {
        String stamp = str(row.get(1));
        applyStamp(t, Integer.parseInt(str(row.get(2))), "null".equals(stamp) ? null : stamp, str(row.get(3)));
      }
      flags.add(Map.of("flag", done ? "1" : "0"));
    }
    return ok(Map.of("operation_logs", flags));
  }

  /** 1 = device, 2 = passcode: stamped; 3 = cancel. */
  private static void applyStamp(Map<String, Object> t, int operation, Object stampId, String at) {
    if (operation == 3) {
      t.put("stamped_mst_id", null);
      t.put("stamped_at", null);
    } else {
      t.put("stamped_mst_id", stampId == null ? null : String.valueOf(stampId));
      t.put("stamped_at", at);
    }
  }

  private Object openTickets(int uid, Map<String, Object> r) {
    List<Object> unopened = list0("unopened");
    List<Object> ids = asList(r.get("ticket_ids"));
    for (Object id : ids) {
      int tkid = Integer.parseInt(str(id));
      if (unopened.stream().noneMatch(u -> num(u) == tkid) || owner(ticket(tkid)) != uid) {
        Map<String, Object> a = error(ERR_REFUSED, "開封できません", "開封できないチケットが含まれています");
        a.put("extra", Map.of("available", 0));
        return a;
      }
    }
    ids.forEach(id -> unopened.removeIf(u -> num(u) == Integer.parseInt(str(id))));
    Map<String, Object> a = ok(ids);
    a.put("extra", Map.of("available", 1, "no_authes_list", ""));
    return a;
  }

  private Object cancelDistribution(int uid, Map<String, Object> r) {
    List<String> done = new ArrayList<>();
    for (Object id : asList(r.get("user_ticket_ids"))) {
      Map<String, Object> t = ownTicket(uid, Integer.parseInt(str(id)));
      if (num(t.get("send_distribute_status")) != 1) throw refusal(ERR_REFUSED, "取消できません", "配券中ではないチケットです");
      t.put("send_distribute_status", 0);
      t.put("distribution_expired_at", null);
      asMap(data.get("distributions")).values().forEach(v -> asList(v).removeIf(x -> num(x) == num(t.get("user_ticket_id"))));
      done.add(str(id));
    }
    return ok(done);
  }

  private Object returnDistribution(int uid, Map<String, Object> r) {
    for (Object id : asList(r.get("user_ticket_ids"))) {
      Map<String, Object> t = ownTicket(uid, Integer.parseInt(str(id)));
      if (num(t.get("receive_distribute_status")) != 2) throw refusal(ERR_REFUSED, "返却できません", "受け取ったチケットではありません");
      t.put("right_user_id", t.get("user_id"));
      t.put("receive_distribute_status", 0);
      t.put("send_distribute_status", 0);
    }
    return ok(true);
  }

  private Object receive(int uid, String table, String code, boolean distribution) {
    List<Object> ids = asList(asMap(data.get(table)).remove(code));
    if (ids == null || ids.isEmpty()) throw refusal(ERR_REFUSED, "受け取れません", "受け取りコードが無効です");
    List<Integer> got = new ArrayList<>();
    for (Object id : ids) {
      Map<String, Object> t = ticket(num(id));
      t.put("right_user_id", uid);
      t.put("receive_distribute_status", 2);
      t.put("send_distribute_status", 0);
      got.add(num(id));
    }
    return ok(distribution ? Map.of("success", got) : got);
  }

  private Object checkPasscode(int uid, Map<String, Object> r) {
    Map<String, Object> t = ownTicket(uid, Integer.parseInt(str(r.get("user_ticket_id"))));
    Map<String, Object> m = pick("mst_tickets", x -> x.get("mst_concert_id").equals(t.get("mst_concert_id"))
        && x.get("precede_id").equals(t.get("precede_id"))).get(0);
    if (!String.valueOf(r.get("passcode_mirror")).equals(m.get("mst_ticket_passcode_mirror"))) {
      throw refusal(ERR_REFUSED, "パスコードエラー", "パスコードが違います");
    }
    t.put("mirror_status", 3);
    return ok(true);
  }

  private Object seats(int uid, Map<String, Object> r) {
    List<Object> out = new ArrayList<>();
    for (String id : str(r.get("user_ticket_ids")).split(",")) {
      Map<String, Object> t = ownTicket(uid, Integer.parseInt(id.trim()));
      Map<String, Object> m = pick("mst_tickets", x -> x.get("mst_concert_id").equals(t.get("mst_concert_id"))
          && x.get("precede_id").equals(t.get("precede_id"))).get(0);
      Map<String, Object> seat = new LinkedHashMap<>();
      pick("user_ticket_seats", s -> s.get("user_ticket_id").equals(t.get("user_ticket_id"))).forEach(seat::putAll);
      seat.put("user_ticket_id", t.get("user_ticket_id"));
      seat.put("seat_type_detail", t.get("seat_type_detail"));
      seat.put("seat_display_at", m.get("seat_display_at"));
      seat.put("is_seat_visible", m.get("is_seat_visible"));
      seat.put("is_seat_in_title", m.get("is_seat_in_title"));
      out.add(seat);
    }
    return ok(Map.of("info", Map.of("user_ticket_seats", out)));
  }

  /** "true" while one of the user's concerts today is between its open and end time, else "false". */
  private String entTime(int uid) {
    String today = LocalDate.now().toString();
    String time = LocalDateTime.now().toLocalTime().toString().substring(0, 5);
    for (Map<String, Object> t : list("user_tickets")) {
      if (owner(t) != uid) continue;
      for (Map<String, Object> c : pick("mst_concerts", c -> c.get("mst_concert_id").equals(t.get("mst_concert_id")))) {
        if (str(c.get("concert_date")).startsWith(today) && time.compareTo(str(c.get("op_time"))) >= 0
            && time.compareTo(str(c.get("ed_time"))) <= 0) return "true";
      }
    }
    return "false";
  }

  /** Issues a one-time load key when the user has the picture (and, for face pictures, the fpid). */
  private Object checkImage(int uid, String table, String idField, Object id, Map<String, Integer> keys) {
    List<Map<String, Object>> rows = pick(table, x -> num(x.get("user_id")) == uid
        && (idField == null || id == null || x.get(idField).equals(id)));
    Map<String, Object> res = new LinkedHashMap<>();
    res.put("result", !rows.isEmpty());
    if (rows.isEmpty()) {
      res.put("code", "not_registered");
      res.put("message", "画像が登録されていません");
      return ok(res);
    }
    Map<String, Object> row = rows.get(0);
    String key = UUID.randomUUID().toString();
    keys.put(key, uid);
    res.put("lkey", key);
    res.put("fp_last_update_time", row.getOrDefault("fp_last_update_time", row.get("vp_last_update_time")));
    res.putAll(row);
    return ok(res);
  }

  private Object loadImage(int uid, String table, String key, Map<String, Integer> keys) {
    Integer owner = keys.remove(key);
    if (owner == null || owner != uid) throw refusal(ERR_REFUSED, "取得できません", "キーが無効です");
    Map<String, Object> res = new LinkedHashMap<>(pick(table, x -> num(x.get("user_id")) == uid).get(0));
    res.put("result", true);
    return ok(res);
  }

  // ---- state helpers ----

  /** The user of the request, checked against the data's sessions. */
  private int user(Map<String, Object> r) {
    Map<String, Object> u = findUser(r);
    if (!String.valueOf(r.get("uuid")).equals(u.get("uuid"))) {
      throw refusal(ERR_INVALID_UUID, "ログインエラー", "ログインの有効期限が切れました。再度ログインしてください");
    }
    return num(u.get("user_id"));
  }

  private Map<String, Object> findUser(Map<String, Object> r) {
    Object id = r.get("user_id");
    for (Map<String, Object> u : list("users")) {
      if (id != null && String.valueOf(num(u.get("user_id"))).equals(str(id).replaceAll("\\.0$", ""))) return u;
    }
    throw refusal(ERR_NO_ACCOUNT, "ログインエラー", "アカウントが見つかりません");
  }

  private Map<String, Object> ticket(int id) {
    return list("user_tickets").stream().filter(t -> num(t.get("user_ticket_id")) == id).findFirst().orElse(null);
  }

  private Map<String, Object> ownTicket(int uid, int id) {
    Map<String, Object> t = ticket(id);
    if (t == null || owner(t) != uid) throw refusal(ERR_REFUSED, "エラー", "チケットが見つかりません");
    return t;
  }

  private static int owner(Map<String, Object> t) {
    return t == null ? -1 : num(t.get("right_user_id"));
  }

  private List<Map<String, Object>> pick(String table, java.util.function.Predicate<Map<String, Object>> p) {
    return list(table).stream().filter(p).collect(Collectors.toList());
  }

  @SuppressWarnings("unchecked")
  private List<Map<String, Object>> list(String table) {
    return (List<Map<String, Object>>) (List<?>) list0(table);
  }

  private List<Object> list0(String table) {
    return asList(data.get(table));
  }

  private static Map<String, Object> ok(Object response) {
    Map<String, Object> a = new LinkedHashMap<>();
    a.put("status", 1);
    a.put("response", response);
    return a;
  }

  private static Map<String, Object> error(int code, String title, String message) {
    Map<String, Object> err = new LinkedHashMap<>();
    err.put("result", false);
    err.put("err_code", code);
    err.put("msg_code", "E" + code);
    err.put("msg_text", Map.of("title", title, "message", message));
    err.put("transfer_url", code == ERR_REFUSED ? null : "/web/login");
    Map<String, Object> a = new LinkedHashMap<>();
    a.put("status", 0);
    a.put("response", err);
    return a;
  }

  private static Refusal refusal(int code, String title, String message) {
    return new Refusal(error(code, title, message));
  }

  private static final class Refusal extends RuntimeException {
    final Object answer;

    Refusal(Object answer) {
      super(null, null, false, false);
      this.answer = answer;
    }
  }

  private static String now() {
    return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
  }

  private static Map<String, Object> query(String raw) {
    Map<String, Object> q = new LinkedHashMap<>();
    if (raw == null) return q;
    for (String kv : raw.split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
    }
    return q;
  }

  private static int num(Object o) {
    return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(str(o));
  }

  private static String str(Object o) {
    return String.valueOf(o);
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> asMap(Object o) {
    return (Map<String, Object>) o;
  }

  @SuppressWarnings("unchecked")
  private static List<Object> asList(Object o) {
    return (List<Object>) o;
  }

  /** Minimal JSON reader/writer: objects become LinkedHashMap, arrays ArrayList, numbers Long or Double. */
  static final class Json {
    private final String s;
    private int i;

    private Json(String s) {
      this.s = s;
    }

    static Object parse(String text) {
      Json j = new Json(text);
      Object v = j.value();
      j.ws();
      if (j.i != text.length()) throw new IllegalArgumentException("trailing data at " + j.i);
      return v;
    }

    private void ws() {
      while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
    }

    private Object value() {
      ws();
      char c = s.charAt(i);
      if (c == '{') {
        Map<String, Object> m = new LinkedHashMap<>();
        i++;
        ws();
        if (s.charAt(i) == '}') { i++; return m; }
        do {
          ws();
          String k = string();
          ws();
          i++; // ':'
          m.put(k, value());
          ws();
        } while (s.charAt(i++) == ',');
        return m;
      }
      if (c == '[') {
        List<Object> l = new ArrayList<>();
        i++;
        ws();
        if (s.charAt(i) == ']') { i++; return l; }
        do {
          l.add(value());
          ws();
        } while (s.charAt(i++) == ',');
        return l;
      }
      if (c == '"') return string();
      if (s.startsWith("true", i)) { i += 4; return true; }
      if (s.startsWith("false", i)) { i += 5; return false; }
      if (s.startsWith("null", i)) { i += 4; return null; }
      int start = i;
      while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
      String n = s.substring(start, i);
      return n.contains(".") || n.contains("e") || n.contains("E") ? (Object) Double.parseDouble(n) : (Object) Long.parseLong(n);
    }

    private String string() {
      StringBuilder b = new StringBuilder();
      i++; // opening quote
      while (s.charAt(i) != '"') {
        char c = s.charAt(i++);
        if (c == '\\') {
          char e = s.charAt(i++);
          switch (e) {
            case 'n': b.append('\n'); break;
            case 't': b.append('\t'); break;
            case 'r': b.append('\r'); break;
            case 'b': b.append('\b'); break;
            case 'f': b.append('\f'); break;
            case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
            default: b.append(e);
          }
        } else {
          b.append(c);
        }
      }
      i++;
      return b.toString();
    }

    static String write(Object v) {
      StringBuilder b = new StringBuilder();
      write(v, b);
      return b.toString();
    }

    private static void write(Object v, StringBuilder b) {
      if (v == null || v instanceof Boolean || v instanceof Number) {
        b.append(v);
      } else if (v instanceof Map) {
        b.append('{');
        boolean first = true;
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
          if (!first) b.append(',');
          first = false;
          write(String.valueOf(e.getKey()), b);
          b.append(':');
          write(e.getValue(), b);
        }
        b.append('}');
      } else if (v instanceof List) {
        b.append('[');
        boolean first = true;
        for (Object o : (List<?>) v) {
          if (!first) b.append(',');
          first = false;
          write(o, b);
        }
        b.append(']');
      } else {
        b.append('"');
        for (char c : v.toString().toCharArray()) {
          if (c == '"' || c == '\\') b.append('\\').append(c);
          else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
          else b.append(c);
        }
        b.append('"');
      }
    }
  }
}
