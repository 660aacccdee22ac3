// Stand-in for the app's REST server: a small in-memory replacement of its API, used by tests and the start command.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's REST API on 127.0.0.1, with its data in memory, seeded from seed.json on the class
 * path at every start. The contract is the app's Retrofit ApiService interfaces: every answer is
 * HTTP 200 with a JSON body whose "code" is 200 on success, any other code carrying a "msg".
 * A POST form field _method (PUT, DELETE) stands for the request method. Every endpoint but the
 * open ones needs the header "Authorization: Bearer {token}"
 * with a token from /api/auth/login, and answers code 401 without it.
 * Requests are served one at a time on the server's dispatcher thread.
 */
public class StandInServer {

    /** Answers the JSON body of one endpoint. */
    interface Handler {
        JsonObject handle(Request request);
    }

    /** Message categories, named as the red-dot bean and /api/messages name them. */
    private static final List<String> CATEGORIES = Arrays.asList("class", "school", "homework");
    /** User.DataBean, besides token, token_type and expires_in. */
    private static final String[] LOGIN_FIELDS = {"user_sn", "mobile", "real_name", "school_sn",
            "user_name", "gender", "created_at", "model_id", "avatar"};
    /** LookUserMessageBean.DataBean. */
    private static final String[] INFO_FIELDS = {"id", "nickname", "user_name", "real_name", "avatar",
            "mobile", "gender", "model_id", "school_sn", "birth_date", "status_of_use", "user_sn",
            "location", "expire_text", "expire_at", "created_at", "last_visit", "receive"};
    private static final int TOKEN_SECONDS = 7 * 24 * 3600;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Function<String, String>> pages = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The seed data, kept and changed in memory; each area of the API reads its own keys. */
    final JsonObject seed;
    private final JsonObject school;
    final JsonArray users;
    private final JsonArray messages;
    private final JsonArray levels;
    private final HttpServer server;

    private StandInServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        school = seed.getAsJsonObject("school");
        users = seed.getAsJsonArray("users");
        messages = seed.getAsJsonArray("messages");
        levels = seed.getAsJsonArray("levels");
        for (JsonElement message : messages) {
            // receiver user_sn -> time read
            message.getAsJsonObject().add("read_at", new JsonObject());
        }

        // Routes are tried in this order; register a literal path before a {var} one it overlaps.
        open("POST", "/api/auth/login", this::login);
        route("GET", "/api/user/{type}/userInfo", this::userInfo);
        route("GET", "/api/user/achievements", this::achievements);
        route("GET", "/api/message/redDot", this::redDot);
        route("POST", "/api/message/{category}/allRead", this::allRead);
        // Each area of the API registers its routes here.
        new MaterialApi(this);
        new PersonalCenterApi(this);
        new ClassApi(this);
        new UserManagementApi(this);
        new MessageNoticeApi(this);
        new AccountApi(this);
        new LevelApi(this);
        new CourseApi(this);
        new FeedApi(this);
        new UploadApi(this);
        new ClassMemberApi(this);
        new SelfApi(this);
        new StudentExerciseApi(this);
        new ExerciseApi(this);
        new WorksApi(this);

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        for (Map.Entry<String, Function<String, String>> page : pages.entrySet()) {
            server.createContext(page.getKey(), exchange -> send(exchange, "text/html",
                    page.getValue().apply(exchange.getRequestURI().getPath().substring(page.getKey().length()))));
        }
        server.start();
    }

    /** Starts a server with fresh seed data on the given port, or on a free one for 0. */
    public static StandInServer start(int port) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("standin/seed.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new StandInServer(port, new Gson().fromJson(reader, JsonObject.class));
        }
    }

    /** The base URL for Retrofit, e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the server on its own: port from the first argument (default a free one). */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    // ---- endpoints ----

    private JsonObject login(Request r) {
        String account = r.param("user_name");
        String password = r.param("password");
        String schoolSn = r.param("school_sn");
        if (isEmpty(account) || isEmpty(password)) {
            return fail(422, "请输入账号和密码");
        }
        if (!str(school, "school_sn").equals(schoolSn)) {
            return fail(404, "学校不存在");
        }
        JsonObject user = null;
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (schoolSn.equals(str(u, "school_sn"))
                    && (account.equals(str(u, "user_name")) || account.equals(str(u, "mobile")))) {
                user = u;
            }
        }
        if (user == null || !passwordMd5(user).equalsIgnoreCase(password)) {
            return fail(400, "账号或密码错误");
        }
        return ok(signIn(user));
    }

    /** A new session for the user: the User.DataBean that login answers, with its token. */
    JsonObject signIn(JsonObject user) {
        String token = new BigInteger(160, random).toString(16);
        sessions.put(token, new Session(user, System.currentTimeMillis() + TOKEN_SECONDS * 1000L));
        JsonObject data = pick(user, LOGIN_FIELDS);
        data.addProperty("gender", str(user, "gender"));
        data.addProperty("token", token);
        data.addProperty("token_type", "Bearer");
        data.addProperty("expires_in", TOKEN_SECONDS);
        return data;
    }

    /** {type} names the query parameter that finds the user (user_sn or mobile); none means oneself. */
    private JsonObject userInfo(Request r) {
        String key = r.var("type");
        if (!key.equals("user_sn") && !key.equals("mobile")) {
            return fail(404, "不支持的查询方式：" + key);
        }
        String value = r.param(key);
        JsonObject user = value == null ? r.user : findUser(key, value);
        return user == null ? fail(404, "用户不存在") : ok(pick(user, INFO_FIELDS));
    }

    /** Stars, medals, flowers and the level that the user's score falls in. */
    private JsonObject achievements(Request r) {
        String userSn = r.param("user_sn");
        JsonObject user = userSn == null ? r.user : findUser("user_sn", userSn);
        if (user == null) {
            return fail(404, "用户不存在");
        }
        int score = user.get("score").getAsInt();
        JsonObject level = null;
        for (JsonElement e : levels) {
            if (score >= e.getAsJsonObject().get("startScore").getAsInt()) {
                level = e.getAsJsonObject();
            }
        }
        JsonObject userLevel = level.deepCopy();
        userLevel.addProperty("currentScore", String.valueOf(score));
        JsonObject data = new JsonObject();
        for (String name : new String[]{"star", "medal", "flower"}) {
            data.addProperty(name, str(user, name));
        }
        data.add("userLevel", userLevel);
        return ok(data);
    }

    /** Unread counts per category and in all. */
    private JsonObject redDot(Request r) {
        JsonObject data = new JsonObject();
        int all = 0;
        for (String category : CATEGORIES) {
            int count = unread(r.user, category).size();
            data.addProperty(category, count);
            all += count;
        }
        data.addProperty("all", all);
        return ok(data);
    }

    private JsonObject allRead(Request r) {
        String category = r.var("category");
        if (!CATEGORIES.contains(category)) {
            return fail(404, "没有这类消息：" + category);
        }
        String now = now();
        for (JsonObject message : unread(r.user, category)) {
            message.getAsJsonObject("read_at").addProperty(str(r.user, "user_sn"), now);
        }
        return ok(null);
    }

    // ---- data ----

    /** The md5 of the user's password: the seed holds it plain, a changed one is kept as "password_md5". */
    static String passwordMd5(JsonObject user) {
        return user.has("password_md5") ? str(user, "password_md5") : md5(str(user, "password"));
    }

    /** The first record of the seed key whose field holds the value; null for none, or for no value. */
    JsonObject find(String key, String field, String value) {
        if (value == null || !seed.has(key)) {
            return null;
        }
        for (JsonElement e : seed.getAsJsonArray(key)) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's latest record of the seed key whose field holds the value (a log or a result), or null. */
    JsonObject last(String key, String field, String value, String userSn) {
        JsonObject found = null;
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if (userSn.equals(str(o, "user_sn")) && value.equals(str(o, field))) {
                found = o;
            }
        }
        return found;
    }

    /** A code of random capitals and digits, without those that look alike (I, O, 0, 1). */
    String code(int length) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(letters.charAt(random.nextInt(letters.length())));
        }
        return code.toString();
    }

    /** The keys of an answer, in any order ("A,C" and "C, A" are the same answer). */
    static TreeSet<String> answerKeys(String answer) {
        TreeSet<String> set = new TreeSet<>();
        for (String key : (answer == null ? "" : answer).split(",")) {
            if (!key.trim().isEmpty()) {
                set.add(key.trim());
            }
        }
        return set;
    }

    JsonObject findUser(String field, String value) {
        for (JsonElement e : users) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The messages of a category sent to the user and not read by them yet. */
    private List<JsonObject> unread(JsonObject user, String category) {
        String userSn = str(user, "user_sn");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : messages) {
            JsonObject m = e.getAsJsonObject();
            if (category.equals(str(m, "category")) && !m.getAsJsonObject("read_at").has(userSn)
                    && m.getAsJsonArray("receivers").contains(new JsonPrimitive(userSn))) {
                list.add(m);
            }
        }
        return list;
    }

    static JsonObject pick(JsonObject from, String[] names) {
        JsonObject to = new JsonObject();
        for (String name : names) {
            if (from.has(name)) {
                to.add(name, from.get(name).deepCopy());
            }
        }
        return to;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject ok(JsonElement data) {
        JsonObject body = fail(200, "成功");
        if (data != null) {
            body.add("data", data);
        }
        return body;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        return body;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Page number page (from 1) of the rows, size rows a page: page 1 and 25 rows unless given. */
    static JsonArray slice(JsonArray rows, String page, String size) {
        int p = Math.max(1, number(page, 1));
        int n = number(size, 0) > 0 ? number(size, 0) : 25;
        JsonArray slice = new JsonArray();
        for (int i = (p - 1) * n; i < Math.min(rows.size(), p * n); i++) {
            slice.add(rows.get(i));
        }
        return slice;
    }

    /** {total, rows}: the count of all the rows, and the rows of one page (slice). */
    static JsonObject pageOf(JsonArray all, String page, String size) {
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("rows", slice(all, page, size));
        return data;
    }

    /** The whole number the text holds, or otherwise for none. */
    static int number(String s, int otherwise) {
        try {
            return isEmpty(s) ? otherwise : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Whole days from the time ("yyyy-MM-dd HH:mm:ss") until now. */
    static long daysSince(String time) {
        try {
            Date then = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return (System.currentTimeMillis() - then.getTime()) / 86_400_000L;
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    /** Lowercase hex MD5 of the UTF-8 bytes, as the app sends passwords. */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- routing and HTTP ----

    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** Serves web pages under the path prefix: the page's HTML for the rest of the path. */
    void page(String prefix, Function<String, String> html) {
        pages.put(prefix, html);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            answer = dispatch(new Request(exchange));
        } catch (RuntimeException e) {
            answer = fail(500, "替身服务器出错：" + e);
        }
        send(exchange, "application/json", gson.toJson(answer));
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject dispatch(Request r) {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!route.method.equals(r.method) || !m.matches()) {
                continue;
            }
            for (int i = 0; i < route.vars.size(); i++) {
                r.vars.put(route.vars.get(i), decode(m.group(i + 1).replace("+", "%2B")));
            }
            if (route.auth) {
                Session session = r.token == null ? null : sessions.get(r.token);
                if (session == null || session.expiresAt < System.currentTimeMillis()) {
                    return fail(401, "登录已失效，请重新登录");
                }
                r.user = session.user;
            }
            return route.handler.handle(r);
        }
        return fail(404, "替身服务器还没有提供这个接口：" + r.method + " " + r.path);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Session {
        final JsonObject user;
        final long expiresAt;

        Session(JsonObject user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    /** A method and a path pattern whose {name} parts match one path piece each. */
    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> vars = new ArrayList<>();
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                vars.add(m.group(1));
                last = m.end();
            }
            pattern = Pattern.compile(regex.append(Pattern.quote(path.substring(last))).toString());
        }
    }

    /** One request: its method (after _method), path, query and form parameters, and caller. */
    static final class Request {
        final String method;
        final String path;
        final String token;
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, String> vars = new HashMap<>();
        /** The caller, named by the token, on routes that need one. */
        JsonObject user;

        Request(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getRawPath();
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            }
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String override = param("_method");
            this.method = method.equals("POST") && override != null ? override.toUpperCase(Locale.ROOT) : method;
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "";
            this.token = token.isEmpty() ? null : token;
        }

        /** The first value of a query or form parameter, or null. */
        String param(String name) {
            List<String> values = params.get(name);
            return values == null ? null : values.get(0);
        }

        String var(String name) {
            return vars.get(name);
        }

        private void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }

        static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
