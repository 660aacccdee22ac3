// Stand-in for the app's REST server: account endpoints (invitation code, SMS code, registration, captcha, forgotten password).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * The SMS gateway is not rebuilt: the code "sent" to a phone is kept under seed key "sms_codes"
 * (mobile -> code), and the captcha codes under "captchas" (key -> code), where the server checks
 * them. Accounts made here keep "password_md5", the md5 the app sends, instead of "password".
 */
final class AccountApi {


    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();

    AccountApi(StandInServer server) {
        this.server = server;
        server.seed.add("sms_codes", new JsonObject());
        server.seed.add("captchas", new JsonObject());
        server.open("GET", "/api/class/check", this::checkInvitationCode);
        server.open("GET", "/api/auth/registerVerifyCode", this::registerSms);
        server.open("POST", "/api/auth/register", this::register);
        server.open("GET", "/api/captcha", this::captcha);
        server.open("POST", "/api/user/sendForgetPasswordSms", this::forgetPasswordSms);
        server.open("POST", "/api/user/retrievePassword", this::retrievePassword);
    }

    private JsonObject smsCodes() {
        return server.seed.getAsJsonObject("sms_codes");
    }

    private boolean schoolExists(String schoolSn) {
        return schoolSn != null && schoolSn.equals(StandInServer.str(server.seed.getAsJsonObject("school"), "school_sn"));
    }

    private JsonObject classByCode(String schoolSn, String code) {
        for (JsonElement e : server.seed.getAsJsonArray("classes")) {
            JsonObject c = e.getAsJsonObject();
            if (code != null && code.equalsIgnoreCase(StandInServer.str(c, "invitation_code"))
                    && schoolSn.equals(StandInServer.str(c, "school_sn"))) {
                return c;
            }
        }
        return null;
    }

    /** The user of the school with that mobile, or null. */
    private JsonObject userByMobile(String schoolSn, String mobile) {
        for (JsonElement e : server.users) {
            JsonObject u = e.getAsJsonObject();
            if (mobile != null && mobile.equals(StandInServer.str(u, "mobile")) && schoolSn.equals(StandInServer.str(u, "school_sn"))) {
                return u;
            }
        }
        return null;
    }

    private JsonObject checkInvitationCode(StandInServer.Request r) {
        String schoolSn = r.param("school_sn");
        if (!schoolExists(schoolSn)) {
            return StandInServer.fail(404, "学校不存在");
        }
        return classByCode(schoolSn, r.param("class_invitation_code")) == null
                ? StandInServer.fail(404, "邀请码不存在，请向老师确认") : StandInServer.ok(null);
    }

    /** "Sends" a six-digit code to the phone: keeps it for that phone. */
    private JsonObject sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes().addProperty(mobile, code);
        return StandInServer.ok(null);
    }

    private static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    private JsonObject registerSms(StandInServer.Request r) {
        String mobile = r.param("mobile");
        String schoolSn = r.param("school_sn");
        if (!schoolExists(schoolSn)) {
            return StandInServer.fail(404, "学校不存在");
        }
        if (!isMobile(mobile)) {
            return StandInServer.fail(422, "手机号格式不正确");
        }
        if (userByMobile(schoolSn, mobile) != null) {
            return StandInServer.fail(422, "该手机号已注册");
        }
        return sendSms(mobile);
    }

    /** Checks and uses up the SMS code sent to the phone. */
    private boolean smsMatches(String mobile, String code, boolean useUp) {
        boolean matches = mobile != null && code != null && smsCodes().has(mobile)
                && code.equals(StandInServer.str(smsCodes(), mobile));
        if (matches && useUp) {
            smsCodes().remove(mobile);
        }
        return matches;
    }

    /** A student account in the class of the invitation code, logged in at once. */
    private JsonObject register(StandInServer.Request r) {
        String mobile = r.param("mobile");
        String schoolSn = r.param("school_sn");
        if (!schoolExists(schoolSn)) {
            return StandInServer.fail(404, "学校不存在");
        }
        JsonObject cls = classByCode(schoolSn, r.param("invitation_code"));
        if (cls == null) {
            return StandInServer.fail(404, "邀请码不存在，请向老师确认");
        }
        if (StandInServer.isEmpty(r.param("real_name")) || StandInServer.isEmpty(r.param("password"))) {
            return StandInServer.fail(422, "请填写姓名和密码");
        }
        if (userByMobile(schoolSn, mobile) != null) {
            return StandInServer.fail(422, "该手机号已注册");
        }
        if (!smsMatches(mobile, r.param("verification_code"), true)) {
            return StandInServer.fail(422, "短信验证码错误");
        }
        String now = StandInServer.now();
        int id = server.users.size() + 1;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("user_sn", "U" + (10000 + id));
        user.addProperty("user_name", mobile);
        user.addProperty("password_md5", r.param("password").toLowerCase());
        user.addProperty("model_id", 2);
        user.addProperty("real_name", r.param("real_name"));
        user.addProperty("nickname", r.param("real_name"));
        user.addProperty("mobile", mobile);
        user.addProperty("gender", Integer.parseInt(r.param("gender")));
        user.addProperty("avatar", "");
        user.addProperty("school_sn", schoolSn);
        user.addProperty("birth_date", "");
        user.addProperty("status_of_use", "正常");
        user.addProperty("expire_at", "0");
        user.addProperty("expire_text", "永久有效");
        user.addProperty("created_at", now);
        user.addProperty("last_visit", now);
        user.add("receive", new JsonObject());
        for (String name : new String[]{"star", "medal", "flower", "score"}) {
            user.addProperty(name, 0);
        }
        server.users.add(user);
        cls.getAsJsonArray("members").add(StandInServer.str(user, "user_sn"));
        return StandInServer.ok(server.signIn(user));
    }

    /** A four-letter picture code: a PNG as a data URL, and the key that names it. */
    private JsonObject captcha(StandInServer.Request r) {
        String code = server.code(4);
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(code, 12, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String key = new BigInteger(64, random).toString(16);
        server.seed.getAsJsonObject("captchas").addProperty(key, code);
        JsonObject data = new JsonObject();
        data.addProperty("img", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        data.addProperty("key", key);
        data.addProperty("sensitive", false);
        return StandInServer.ok(data);
    }

    /** Needs the picture code of the captcha key; each picture code is good for one try. */
    private JsonObject forgetPasswordSms(StandInServer.Request r) {
        String mobile = r.param("mobile");
        String schoolSn = r.param("school_sn");
        JsonObject captchas = server.seed.getAsJsonObject("captchas");
        String key = r.param("verification_code_key");
        String expected = key == null || !captchas.has(key) ? null : StandInServer.str(captchas, key);
        if (key != null) {
            captchas.remove(key);
        }
        if (expected == null || !expected.equalsIgnoreCase(r.param("verification_code"))) {
            return StandInServer.fail(422, "图形验证码错误");
        }
        if (!schoolExists(schoolSn) || userByMobile(schoolSn, mobile) == null) {
            return StandInServer.fail(404, "该手机号未注册");
        }
        return sendSms(mobile);
    }

    /**
     * Without a password, checks the SMS code (the first step); with one, sets the new password
     * and logs the user in.
     */
    private JsonObject retrievePassword(StandInServer.Request r) {
        String mobile = r.param("mobile");
        String password = r.param("password");
        JsonObject user = schoolExists(r.param("school_sn")) ? userByMobile(r.param("school_sn"), mobile) : null;
        if (user == null) {
            return StandInServer.fail(404, "该手机号未注册");
        }
        if (!smsMatches(mobile, r.param("verification_code"), password != null)) {
            return StandInServer.fail(422, "短信验证码错误");
        }
        if (password == null) {
            return StandInServer.ok(null);
        }
        if (password.isEmpty()) {
            return StandInServer.fail(422, "请输入新密码");
        }
        user.remove("password");
        user.addProperty("password_md5", password.toLowerCase());
        return StandInServer.ok(server.signIn(user));
    }
}
