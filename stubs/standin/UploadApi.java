// Stand-in for the app's REST server: upload endpoints (STS credentials for the object store that stands in for Aliyun OSS,
// VOD upload and play auth for audio and video kept in the same store, and the avatar that the personal centre uploads).
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GET /api/sts/oss answers credentials and, as endPoint, the address of a small object store on
 * this machine, named "localhost": the served oss-android-sdk takes a host that is neither an OSS
 * host nor an IP address for a domain bound to the bucket and puts an object at PUT /{key}; the
 * store keeps it and serves it back on GET /{key}. (Robolectric's own shadow takes any host that
 * resolves for an IP address; the tests register com.android.dongfangzhizi.ShadowNumericAddress.)
 * One store serves the whole JVM: it starts at the first credentials request and keeps its
 * objects until the JVM ends. A PUT must carry a security token that /api/sts/oss gave out.
 * Audio and video: GET api/produces/audio/token answers, as Aliyun VOD does, a VideoId and Base64 JSON
 * UploadAddress (Endpoint, Bucket, FileName) and UploadAuth (STS credentials) that the VOD upload
 * stand-in reads to put the file into this store; GET api/vod/auth/{mediaId} answers a Base64 JSON
 * PlayAuth (VideoId, PlayURL) once the video's file is there.
 */
final class UploadApi {

    /** UploadAuthDirEnum's values. */
    private static final List<String> DIRS = Arrays.asList("course", "paper", "question", "school", "user",
            "ugc", "class", "pubilc");
    private static final String BUCKET = "school-media";
    private static final long TOKEN_MILLIS = 3600_000L;

    private static HttpServer store;
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /** VideoId -> the key its file is stored under. */
    private static final Map<String, String> videos = new ConcurrentHashMap<>();

    UploadApi(StandInServer server) {
        server.route("GET", "/api/sts/oss", this::sts);
        server.route("GET", "/api/produces/audio/token", this::vodUploadAuth);
        server.route("GET", "/api/vod/auth/{mediaId}", this::playAuth);
        server.route("PUT", "/api/user/profile/avatar", this::avatar);
    }

    /** ImageUploadAuthBean.DataBean; the app names its object dir + name + extension. */
    private JsonObject sts(StandInServer.Request r) {
        String dir = r.param("dir");
        if (!DIRS.contains(dir)) {
            return StandInServer.fail(422, "上传目录不正确");
        }
        String base = start();
        JsonObject data = credentials(r.user);
        data.addProperty("bucket", BUCKET);
        data.addProperty("endPoint", base);
        data.addProperty("host", base + "/");
        data.addProperty("dir", dir + "/");
        return StandInServer.ok(data);
    }

    /** STS credentials whose security token the store takes for a PUT. */
    private static JsonObject credentials(JsonObject user) {
        String token = StandInServer.md5(StandInServer.str(user, "user_sn") + System.nanoTime());
        tokens.add(token);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject data = new JsonObject();
        data.addProperty("AccessKeyId", "STS.standin");
        data.addProperty("AccessKeySecret", token.substring(0, 16));
        data.addProperty("SecurityToken", token);
        data.addProperty("Expiration", iso.format(new Date(System.currentTimeMillis() + TOKEN_MILLIS)));
        return data;
    }

    /** UploadAuthBean.DataBean for one audio or video file, stored under vod/{VideoId} and its extension. */
    private JsonObject vodUploadAuth(StandInServer.Request r) {
        String fileName = r.param("fileName");
        if (StandInServer.isEmpty(fileName)) {
            return StandInServer.fail(422, "文件名不能为空");
        }
        String videoId = StandInServer.md5(fileName + System.nanoTime());
        int dot = fileName.lastIndexOf('.');
        String key = "vod/" + videoId + (dot >= 0 ? fileName.substring(dot) : "");
        videos.put(videoId, key);
        JsonObject address = new JsonObject();
        address.addProperty("Endpoint", start());
        address.addProperty("Bucket", BUCKET);
        address.addProperty("FileName", key);
        JsonObject data = new JsonObject();
        data.addProperty("VideoId", videoId);
        data.addProperty("UploadAddress", base64(address));
        data.addProperty("UploadAuth", base64(credentials(r.user)));
        return StandInServer.ok(data);
    }

    /** PlayAuthBean.DataBean for a video whose file has been uploaded. */
    private JsonObject playAuth(StandInServer.Request r) {
        String key = videos.get(r.var("mediaId"));
        if (key == null || !objects.containsKey(key)) {
            return StandInServer.fail(404, "视频不存在");
        }
        JsonObject auth = new JsonObject();
        auth.addProperty("VideoId", r.var("mediaId"));
        auth.addProperty("PlayURL", urlOf(key));
        JsonObject data = new JsonObject();
        data.addProperty("PlayAuth", base64(auth));
        return StandInServer.ok(data);
    }

    /** AvatarBean.DataBean: the user keeps the address of the uploaded picture as its avatar. */
    private JsonObject avatar(StandInServer.Request r) {
        String avatar = r.param("avatar");
        if (StandInServer.isEmpty(avatar)) {
            return StandInServer.fail(422, "请选择头像");
        }
        r.user.addProperty("avatar", urlOf(avatar));
        JsonObject data = new JsonObject();
        data.addProperty("avatar", StandInServer.str(r.user, "avatar"));
        return StandInServer.ok(data);
    }

    private static String base64(JsonObject json) {
        return Base64.getEncoder().encodeToString(json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The address an uploaded object key is served at; a full URL is kept as it is. */
    static String urlOf(String key) {
        return key.startsWith("http://") || key.startsWith("https://") ? key : start() + "/" + key;
    }

    private static synchronized String start() {
        if (store == null) {
            try {
                store = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            store.createContext("/", UploadApi::serve);
            store.start();
        }
        return "http://localhost:" + store.getAddress().getPort();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = path.substring(1);
        String method = exchange.getRequestMethod();
        byte[] body = new byte[0];
        int status;
        if (key.isEmpty()) {
            status = 404;
        } else if (method.equals("PUT")) {
            if (!tokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("x-oss-security-token")))) {
                status = 403;
            } else {
                byte[] content = StandInServer.Request.readAll(exchange.getRequestBody());
                objects.put(key, content);
                exchange.getResponseHeaders().set("ETag", "\"" + md5(content) + "\"");
                status = 200;
            }
        } else if (method.equals("GET") && objects.containsKey(key)) {
            body = objects.get(key);
            status = 200;
        } else {
            status = 404;
        }
        exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String md5(byte[] content) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(content)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
