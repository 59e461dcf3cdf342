// Replaces the app's backend server, which can't be had: a small HTTP server on loopback that
// answers the app's POSTs in the server's envelope from state it keeps in memory (seeded from
// stubs/backend/data.json). The SMS gateway is a stand-in: every OTP "sent" is printed to stdout,
// kept for Backend.lastOtp(number) and written to target/backend-otp.txt.
package com.brabenia.gmelectrical.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class Backend {

    public static final int DEFAULT_PORT = 8585;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final SecureRandom RANDOM = new SecureRandom();

    /** One endpoint: computes the whole reply (envelope) from the request and the state. */
    interface Handler {
        JsonObject handle(Req r);
    }

    private record Route(boolean open, Handler handler) {
    }

    /** A non-200 reply: StatusCode and Errors[0].ErrorMsg (and optionally Data). */
    static final class Fail extends RuntimeException {
        final int code;
        final JsonArray data;

        Fail(int code, String msg, JsonArray data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    private record Token(int userId, long expiresAt) {
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Path dataFile;
    private final Path otpFile;
    private HttpServer server;
    private int port;
    /** The whole state: the data file's tables, changed in place by the endpoints. */
    JsonObject db;

    public Backend(Path dataFile) {
        this.dataFile = dataFile;
        this.otpFile = Paths.get(System.getProperty("backend.otpFile", "target/backend-otp.txt"));
        reset();
        Account.register(this);
        Points.register(this);
        Wallet.register(this);
        Cards.register(this);
        Mall.register(this);
        Orders.register(this);
        Coupons.register(this);
        CounterBoys.register(this);
        SalesExec.register(this);
        Content.register(this);
        TravelArea.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", DEFAULT_PORT);
        Backend b = new Backend(defaultDataFile());
        b.start(port);
        System.out.println("[backend] listening on http://127.0.0.1:" + b.port() + "/ (data " + b.dataFile
                + ", OTPs in " + b.otpFile.toAbsolutePath() + ")");
    }

    public static Path defaultDataFile() {
        return Paths.get(System.getProperty("backend.data", "stubs/backend/data.json"));
    }

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        this.port = server.getAddress().getPort();
    }

    public int port() {
        return port;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Reloads the seed data: users, balances, catalogue… as in the data file; forgets tokens and OTPs. */
    public synchronized void reset() {
        try {
            db = relativeDates(JsonParser.parseString(Files.readString(dataFile))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend data file " + dataFile.toAbsolutePath(), e);
        }
        accessTokens.clear();
        refreshTokens.clear();
        files.clear();
    }

    private static final java.util.regex.Pattern RELATIVE = java.util.regex.Pattern.compile("\\{(today|stamp)([+-]\\d+)?}");

    /** Seed dates relative to the day the backend starts: "{today-3}" = a date, "{stamp-3}" = a time stamp, 3 days ago. */
    private static JsonElement relativeDates(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> en.setValue(relativeDates(en.getValue())));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, relativeDates(e.getAsJsonArray().get(i)));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            java.util.regex.Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate d = LocalDate.now().plusDays(m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
                return new JsonPrimitive(m.group(1).equals("today") ? d.toString() : d.atTime(10, 0).format(STAMP));
            }
        }
        return e;
    }

    /** The live state (tables of the data file); callers may read and change it under the backend's lock. */
    public synchronized JsonObject state() {
        return db;
    }

    /** The last OTP that the SMS stand-in "sent" to this mobile number, or null. */
    public synchronized String lastOtp(String mobile) {
        String otp = null;
        for (JsonObject o : rows("otps")) if (str(o, "Mobile").equals(mobile)) otp = str(o, "Otp");
        return otp;
    }

    /** Lets every access token run out, as time would; refresh tokens stay valid. */
    public synchronized void expireTokens() {
        accessTokens.replaceAll((k, t) -> new Token(t.userId, 0));
    }

    // ---------------------------------------------------------------- routing

    void on(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), new Route(false, h));
    }

    /** An endpoint that the app calls without the Authorization header. */
    void open(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), new Route(true, h));
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try (ex) {
            byte[] in = readAll(ex.getRequestBody());
            if (path.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
                byte[] f;
                synchronized (this) {
                    f = files.get(path.substring(6));
                }
                send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f, contentType(path));
                return;
            }
            if (path.equalsIgnoreCase("token")) {
                token(ex, new String(in, StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(path.toLowerCase(Locale.ROOT));
            if (route == null) {
                System.out.println("[backend] no such endpoint: " + path);
                send(ex, 404, envelope(404, "No endpoint " + path, new JsonArray()));
                return;
            }
            JsonObject reply;
            synchronized (this) {
                Integer caller = authorisedUser(ex.getRequestHeaders().getFirst("Authorization"));
                if (!route.open && caller == null) {
                    send(ex, 401, envelope(401, "Authorization has been denied for this request.", new JsonArray()));
                    return;
                }
                String text = new String(in, StandardCharsets.UTF_8).trim();
                JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                String host = ex.getRequestHeaders().getFirst("Host");
                try {
                    reply = route.handler.handle(new Req(this, body, caller, "http://" + (host == null ? "127.0.0.1:" + port : host) + "/"));
                } catch (Fail f) {
                    reply = envelope(f.code, f.getMessage(), f.data == null ? new JsonArray() : f.data);
                }
            }
            send(ex, 200, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope(500, "Internal error: " + e, new JsonArray()));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static String contentType(String path) {
        if (path.endsWith(".pdf")) return "application/pdf";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---------------------------------------------------------------- tokens

    private void token(HttpExchange ex, String form) throws IOException {
        Map<String, String> p = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        JsonObject reply = new JsonObject();
        int status;
        synchronized (this) {
            Integer userId = null;
            if ("password".equals(p.get("grant_type"))) {
                for (JsonElement e : table("users")) {
                    JsonObject u = e.getAsJsonObject();
                    if (str(u, "Username").equals(p.get("username")) && !str(u, "Password").isEmpty()
                            && str(u, "Password").equals(p.get("password"))) userId = u.get("SlNo").getAsInt();
                }
            } else if ("refresh_token".equals(p.get("grant_type"))) {
                userId = refreshTokens.remove(String.valueOf(p.get("refresh_token")));
            }
            if (userId == null) {
                status = 400;
                reply.addProperty("error", "invalid_grant");
                reply.addProperty("error_description", "The user name or password is incorrect.");
            } else {
                status = 200;
                int seconds = db.getAsJsonObject("config").get("tokenSeconds").getAsInt();
                String access = UUID.randomUUID().toString().replace("-", "");
                String refresh = UUID.randomUUID().toString().replace("-", "");
                accessTokens.put(access, new Token(userId, System.currentTimeMillis() + seconds * 1000L));
                refreshTokens.put(refresh, userId);
                reply.addProperty("access_token", access);
                reply.addProperty("token_type", "bearer");
                reply.addProperty("expires_in", seconds);
                reply.addProperty("refresh_token", refresh);
            }
        }
        send(ex, status, reply);
    }

    /** The SlNo of the user whose live access token the header carries, or null. */
    private Integer authorisedUser(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        Token t = accessTokens.get(header.substring(7).trim());
        return t == null || t.expiresAt < System.currentTimeMillis() ? null : t.userId;
    }

    // ---------------------------------------------------------------- SMS stand-in and files

    /**
     * Makes a fresh OTP for the number and purpose (replacing an earlier one), "texts" it (stdout and
     * the OTP file) and returns its record {Mobile, Purpose, Otp, UserId, At}.
     */
    synchronized JsonObject sendOtp(String mobile, String purpose, int userId) {
        String otp = String.format("%04d", RANDOM.nextInt(10000));
        JsonArray otps = table("otps");
        for (int i = otps.size() - 1; i >= 0; i--) {
            JsonObject o = otps.get(i).getAsJsonObject();
            if (str(o, "Mobile").equals(mobile) && str(o, "Purpose").equals(purpose)) otps.remove(i);
        }
        JsonObject rec = obj("Mobile", mobile, "Purpose", purpose, "Otp", otp, "UserId", userId, "At", now());
        otps.add(rec);
        System.out.println("[backend] SMS to " + mobile + ": your " + purpose + " OTP is " + otp);
        Map<String, String> last = new TreeMap<>();
        for (JsonObject o : rows("otps")) last.put(str(o, "Mobile"), str(o, "Otp"));
        StringBuilder sb = new StringBuilder();
        last.forEach((m, o) -> sb.append(m).append(' ').append(o).append('\n'));
        try {
            if (otpFile.getParent() != null) Files.createDirectories(otpFile.getParent());
            Files.writeString(otpFile, sb.toString());
        } catch (IOException e) {
            System.out.println("[backend] could not write " + otpFile + ": " + e);
        }
        return rec;
    }

    /** Checks (and uses up) the OTP last sent to the number for the purpose; returns its record. */
    JsonObject checkOtp(String mobile, String purpose, String otp) {
        JsonArray otps = table("otps");
        for (int i = 0; i < otps.size(); i++) {
            JsonObject o = otps.get(i).getAsJsonObject();
            if (!str(o, "Mobile").equals(mobile) || !str(o, "Purpose").equals(purpose)) continue;
            if (stamp(str(o, "At")).plusMinutes(config().get("otpMinutes").getAsInt()).isBefore(LocalDateTime.now()))
                throw fail("OTP has expired, please resend OTP");
            if (!str(o, "Otp").equals(otp)) throw fail("Invalid OTP");
            otps.remove(i);
            return o;
        }
        throw fail("Invalid OTP");
    }

    /** Keeps an uploaded or generated file and returns its name (served at base + "files/" + name). */
    synchronized String storeFile(String ext, byte[] bytes) {
        String name = UUID.randomUUID().toString().substring(0, 8) + ext;
        files.put(name, bytes);
        return name;
    }

    /** Keeps a file under a fixed name (made once, e.g. a scheme leaflet) and returns the name. */
    synchronized String storeFile(String name, java.util.function.Supplier<byte[]> make) {
        files.computeIfAbsent(name, k -> make.get());
        return name;
    }

    // ---------------------------------------------------------------- state helpers

    /** The rows of a table, for iteration. */
    Iterable<JsonObject> rows(String name) {
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        for (JsonElement e : table(name)) l.add(e.getAsJsonObject());
        return l;
    }

    JsonArray table(String name) {
        JsonArray a = db.getAsJsonArray(name);
        if (a == null) db.add(name, a = new JsonArray());
        return a;
    }

    /** The first row of the table whose field equals the value (compared as text), or null. */
    JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && str(o, field).equalsIgnoreCase(String.valueOf(value))) return o;
        }
        return null;
    }

    JsonObject need(String table, String field, Object value, String msg) {
        JsonObject o = find(table, field, value);
        if (o == null) throw fail(msg);
        return o;
    }

    JsonArray where(String table, String field, Object value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && str(o, field).equalsIgnoreCase(String.valueOf(value))) out.add(o);
        }
        return out;
    }

    /** Next number of a sequence kept in the state (db.seq). */
    int next(String seq) {
        JsonObject s = db.getAsJsonObject("seq");
        if (s == null) db.add("seq", s = new JsonObject());
        int n = (s.has(seq) ? s.get(seq).getAsInt() : 1000) + 1;
        s.addProperty(seq, n);
        return n;
    }

    JsonObject user(int slNo) {
        return find("users", "SlNo", slNo);
    }

    JsonObject config() {
        return db.getAsJsonObject("config");
    }

    // ---------------------------------------------------------------- replies

    static JsonObject envelope(int code, String error, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", code);
        o.addProperty("StatusCodeMessage", code == 200 ? "OK" : error);
        o.addProperty("Version", "1.0");
        o.add("Data", data);
        if (code != 200) {
            JsonArray errors = new JsonArray();
            errors.add(obj("ErrorMsg", error));
            o.add("Errors", errors);
        }
        return o;
    }

    static JsonObject ok(JsonArray data) {
        return envelope(200, null, data);
    }

    static JsonObject ok(JsonObject... rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return ok(a);
    }

    /** A list reply; an empty list is the 204 "no data" reply with the message. */
    static JsonObject list(JsonArray rows, String empty) {
        if (rows.isEmpty()) throw fail(204, empty);
        return ok(rows);
    }

    /** The action reply: Data[0].StatusMessage. */
    static JsonObject ack(String msg) {
        return ok(obj("StatusMessage", msg));
    }

    static Fail fail(String msg) {
        return new Fail(400, msg, null);
    }

    static Fail fail(int code, String msg) {
        return new Fail(code, msg, null);
    }

    /** A page of rows as Data[0]{listName:[…], ismore}; index is the offset of the first row. */
    static JsonObject page(JsonArray rows, int index, int count, String listName) {
        JsonArray slice = new JsonArray();
        int end = count <= 0 ? rows.size() : Math.min(rows.size(), index + count);
        for (int i = Math.max(0, index); i < end; i++) slice.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.add(listName, slice);
        o.addProperty("ismore", end < rows.size());
        return o;
    }

    /** Builds an object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonArray array(java.util.List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(json(i));
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Number n) return new JsonPrimitive(n);
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        String s = str(o, k).trim();
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int integer(JsonObject o, String k) {
        return (int) Math.round(num(o, k));
    }

    static boolean bool(JsonObject o, String k) {
        String s = str(o, k);
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    /** Money and points as the server prints them: 2 decimals, no grouping. */
    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", Math.round(v * 100) / 100.0);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
    static final DateTimeFormatter SHOW = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    static final DateTimeFormatter SHOW_TIME = DateTimeFormatter.ofPattern("dd-MMM-yyyy hh:mm a", Locale.ENGLISH);

    /** Now, as stored in the state. */
    static String now() {
        return LocalDateTime.now().withNano(0).format(STAMP);
    }

    static LocalDateTime stamp(String s) {
        return s == null || s.isEmpty() ? LocalDateTime.MIN : LocalDateTime.parse(s, STAMP);
    }

    static String show(String stamp) {
        return stamp.isEmpty() ? "" : stamp(stamp).format(SHOW);
    }

    static String showTime(String stamp) {
        return stamp.isEmpty() ? "" : stamp(stamp).format(SHOW_TIME);
    }

    private static final DateTimeFormatter[] DATE_IN = {
            DateTimeFormatter.ofPattern("yyyy/M/d", Locale.ROOT), DateTimeFormatter.ofPattern("M/d/yyyy", Locale.ROOT),
            DateTimeFormatter.ofPattern("yyyy-M-d", Locale.ROOT), DateTimeFormatter.ofPattern("d-MMM-yyyy", Locale.ENGLISH),
            DateTimeFormatter.ofPattern("M-d-yyyy", Locale.ROOT), DateTimeFormatter.ofPattern("d/M/yyyy", Locale.ROOT)};

    /** A date the app sent in any of its formats (yyyy/M/d, M/d/yyyy, dd-MMM-yyyy …), or null. */
    static LocalDate date(String s) {
        if (s == null) return null;
        s = s.trim();
        for (DateTimeFormatter f : DATE_IN) {
            try {
                return LocalDate.parse(s, f);
            } catch (RuntimeException ignored) {
                // next format
            }
        }
        return null;
    }

    /** Whether the stamp lies in [from, to] (days, inclusive); a missing bound is open. */
    static boolean within(String stamp, String from, String to) {
        LocalDate d = stamp(stamp).toLocalDate(), f = date(from), t = date(to);
        return (f == null || !d.isBefore(f)) && (t == null || !d.isAfter(t));
    }

    static String newCode(String prefix) {
        return prefix + (100000 + RANDOM.nextInt(900000));
    }
}
