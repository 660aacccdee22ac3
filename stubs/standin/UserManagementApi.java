// Stand-in for the app's REST server: user management endpoints.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.isEmpty;
import static standin.StandInServer.now;
import static standin.StandInServer.number;
import static standin.StandInServer.ok;
import static standin.StandInServer.pick;
import static standin.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Official users (the school's accounts), sign-ups, and the class lists and class assignment that
 * the user screens use. Seed keys: "user_management" (more users, and "managed_by": user_sn ->
 * the sub-administrator that manages the user), "sign_ups" and "classes" (each class lists its
 * members' user_sn). A user's status comes from last_visit (none: not activated) and expire_at
 * ("0": no end).
 */
final class UserManagementApi {

    /** UserManageMentBean.DataBean.RowsBean, besides user_status. */
    static final String[] ROW_FIELDS = {"user_sn", "model_id", "birth_date", "gender", "avatar",
            "expire_at", "last_visit", "created_at", "mobile", "expire_text", "id", "real_name", "user_name",
            "nickname"};
    /** Roles that manage users, and the roles a sub-administrator may give. */
    private static final List<Integer> MANAGERS = Arrays.asList(1, 4, 5, 6);
    private static final List<Integer> ROLES = Arrays.asList(2, 3, 5, 6);
    private static final List<Integer> SUB_ADMIN_ROLES = Arrays.asList(2, 3);
    private static final String NEW_PASSWORD = "888888";

    private final StandInServer server;
    private final JsonArray signUps;
    private final JsonArray classes;

    UserManagementApi(StandInServer server) {
        this.server = server;
        JsonObject area = server.seed.getAsJsonObject("user_management");
        server.users.addAll(area.getAsJsonArray("users"));
        for (Map.Entry<String, JsonElement> e : area.getAsJsonObject("managed_by").entrySet()) {
            server.findUser("user_sn", e.getKey()).add("sub_admin", e.getValue());
        }
        signUps = server.seed.getAsJsonArray("sign_ups");
        classes = server.seed.getAsJsonArray("classes");

        server.route("GET", "/api/user/checkRegister", this::checkRegister);
        server.route("GET", "/api/user/list", this::list);
        server.route("POST", "/api/user/addUser", this::addUser);
        server.route("PUT", "/api/user/role", this::modifyRole);
        server.route("PUT", "/api/user/updateValid", this::updateValid);
        server.route("PUT", "/api/user/resetPassword/{user_sn}", this::resetPassword);
        server.route("DELETE", "/api/user/{user_sn}", this::deleteUser);
        server.route("GET", "/api/appointment/studentList/BBBBBB", this::signUpList);
        server.route("PUT", "/api/appointment/modifyStatus/{sn}", this::modifyStatus);
        server.route("PUT", "/api/class/assignClass", this::assignClass);
    }

    // ---- official users ----

    private JsonObject checkRegister(StandInServer.Request r) {
        String mobile = r.param("mobile");
        if (isEmpty(mobile)) {
            return fail(422, "请输入手机号");
        }
        if (server.findUser("mobile", mobile) != null) {
            return fail(400, "该手机号已注册");
        }
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        return ok(data);
    }

    /** The caller's school's users but the caller and backstage administrators; a sub-administrator's own users only. */
    private JsonObject list(StandInServer.Request r) {
        if (!MANAGERS.contains(role(r.user))) {
            return fail(403, "没有权限");
        }
        String subAdmin = role(r.user) == 6 ? str(r.user, "user_sn") : r.param("sub_admin");
        String modelId = r.param("model_id");
        String keywords = r.param("keywords");
        String activeType = r.param("activeType");
        String excludeClass = r.param("exclude_class_sn");
        JsonObject excluded = isEmpty(excludeClass) ? null : server.find("classes", "class_sn", excludeClass);
        List<JsonObject> scope = new ArrayList<>();
        int activated = 0;
        for (JsonElement e : server.users) {
            JsonObject u = e.getAsJsonObject();
            if (u == r.user || role(u) == 1 || !same(u, r.user, "school_sn")
                    || !isEmpty(subAdmin) && !subAdmin.equals(str(u, "sub_admin"))
                    || !isEmpty(modelId) && !modelId.equals(str(u, "model_id"))
                    || !isEmpty(keywords) && !matches(u, keywords, "nickname", "real_name", "mobile", "user_name")
                    || str(u, "user_sn").equals(r.param("filter_user_sn"))
                    || excluded != null && isMember(excluded, str(u, "user_sn"))) {
                continue;
            }
            scope.add(u);
            if (!isEmpty(str(u, "last_visit"))) {
                activated++;
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject u : scope) {
            String status = status(u);
            boolean inWeek = status.equals("inUse") && !str(u, "expire_at").equals("0")
                    && parse(str(u, "expire_at")).getTime() - System.currentTimeMillis() < 7L * 24 * 3600 * 1000;
            if (isEmpty(activeType) || activeType.equals("all") || activeType.equals(status)
                    || activeType.equals("inWeek") && inWeek) {
                JsonObject row = pick(u, ROW_FIELDS);
                row.addProperty("user_status", status);
                rows.add(row);
            }
        }
        JsonObject data = StandInServer.pageOf(rows, r.param("page"), r.param("pagesize"));
        data.addProperty("activated", activated);
        data.addProperty("unactivated", scope.size() - activated);
        return ok(data);
    }

    private JsonObject addUser(StandInServer.Request r) {
        if (!MANAGERS.contains(role(r.user))) {
            return fail(403, "没有权限");
        }
        String nickname = r.param("nickname");
        String mobile = r.param("mobile");
        String classSn = r.param("class_sn");
        int modelId = number(r.param("model_id"), 0);
        String[] expire = expiry(r.param("add_validate_time"));
        if (isEmpty(nickname)) {
            return fail(422, "请输入昵称");
        }
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return fail(422, "请输入正确的手机号");
        }
        if (server.findUser("mobile", mobile) != null) {
            return fail(400, "该手机号已注册");
        }
        if (!(role(r.user) == 6 ? SUB_ADMIN_ROLES : ROLES).contains(modelId)) {
            return fail(403, "无权添加该角色的用户");
        }
        if (expire == null) {
            return fail(422, "请选择有效期");
        }
        JsonObject schoolClass = isEmpty(classSn) ? null : server.find("classes", "class_sn", classSn);
        if (!isEmpty(classSn) && schoolClass == null) {
            return fail(404, "班级不存在");
        }
        int id = 0;
        for (JsonElement e : server.users) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        id++;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("user_sn", "U" + (10000 + id));
        user.addProperty("user_name", mobile);
        user.addProperty("password", NEW_PASSWORD);
        user.addProperty("model_id", modelId);
        user.addProperty("real_name", nickname);
        user.addProperty("nickname", nickname);
        user.addProperty("mobile", mobile);
        user.addProperty("gender", 0);
        user.addProperty("avatar", "");
        user.addProperty("school_sn", str(r.user, "school_sn"));
        user.add("birth_date", null);
        user.addProperty("status_of_use", "正常");
        user.addProperty("expire_at", expire[0]);
        user.addProperty("expire_text", expire[1]);
        user.addProperty("created_at", now());
        user.add("last_visit", null);
        user.add("receive", new JsonObject());
        user.addProperty("remarks", r.param("remarks"));
        if (role(r.user) == 6) {
            user.addProperty("sub_admin", str(r.user, "user_sn"));
        }
        for (String name : new String[]{"star", "medal", "flower", "score"}) {
            user.addProperty(name, 0);
        }
        server.users.add(user);
        if (schoolClass != null) {
            members(schoolClass).add(str(user, "user_sn"));
        }
        return ok(null);
    }

    private JsonObject modifyRole(StandInServer.Request r) {
        JsonObject target = managed(r, r.param("user_sn"));
        int modelId = number(r.param("model_id"), 0);
        if (target == null) {
            return denied(r, r.param("user_sn"));
        }
        if (!(role(r.user) == 6 ? SUB_ADMIN_ROLES : ROLES).contains(modelId)) {
            return fail(403, "无权设置该角色");
        }
        target.addProperty("model_id", modelId);
        return ok(null);
    }

    /** user_sns: one or more user_sn joined by commas. */
    private JsonObject updateValid(StandInServer.Request r) {
        String[] expire = expiry(r.param("validate_time"));
        if (expire == null) {
            return fail(422, "请选择有效期");
        }
        List<JsonObject> targets = new ArrayList<>();
        for (String userSn : String.valueOf(r.param("user_sns")).split(",")) {
            JsonObject target = managed(r, userSn);
            if (target == null) {
                return denied(r, userSn);
            }
            targets.add(target);
        }
        for (JsonObject target : targets) {
            target.addProperty("expire_at", expire[0]);
            target.addProperty("expire_text", expire[1]);
        }
        return ok(null);
    }

    private JsonObject resetPassword(StandInServer.Request r) {
        JsonObject target = managed(r, r.var("user_sn"));
        if (target == null) {
            return denied(r, r.var("user_sn"));
        }
        target.addProperty("password", NEW_PASSWORD);
        return ok(null);
    }

    private JsonObject deleteUser(StandInServer.Request r) {
        JsonObject target = managed(r, r.var("user_sn"));
        if (target == null) {
            return denied(r, r.var("user_sn"));
        }
        if (role(target) == 4 || role(target) == 5) {
            return fail(403, "不能删除校长或管理员");
        }
        server.users.remove(target);
        for (JsonElement c : classes) {
            members(c.getAsJsonObject()).remove(new JsonPrimitive(r.var("user_sn")));
        }
        return ok(null);
    }

    // ---- sign-ups ----

    private JsonObject signUpList(StandInServer.Request r) {
        if (!Arrays.asList(1, 4, 5).contains(role(r.user))) {
            return fail(403, "没有权限");
        }
        String keywords = r.param("keywords");
        String month = now().substring(0, 7);
        int all = 0;
        int thisMonth = 0;
        JsonArray rows = new JsonArray();
        for (JsonElement e : signUps) {
            JsonObject s = e.getAsJsonObject();
            if (!same(s, r.user, "school_sn")) {
                continue;
            }
            all++;
            if (str(s, "created_at").startsWith(month)) {
                thisMonth++;
            }
            if (isEmpty(keywords) || matches(s, keywords, "name", "mobile")) {
                rows.add(s.deepCopy());
            }
        }
        JsonObject data = StandInServer.pageOf(rows, r.param("page"), r.param("pageSize"));
        data.addProperty("student_total", all);
        data.addProperty("month_total", thisMonth);
        return ok(data);
    }

    /** status: 1 signed up, 2 contacted, 3 made an official user. */
    private JsonObject modifyStatus(StandInServer.Request r) {
        if (!Arrays.asList(1, 4, 5).contains(role(r.user))) {
            return fail(403, "没有权限");
        }
        int status = number(r.param("status"), 0);
        if (status < 1 || status > 3) {
            return fail(422, "状态不正确");
        }
        for (JsonElement e : signUps) {
            JsonObject s = e.getAsJsonObject();
            if (r.var("sn").equals(str(s, "sn")) && same(s, r.user, "school_sn")) {
                s.addProperty("status", status);
                s.addProperty("updated_at", now());
                return ok(null);
            }
        }
        return fail(404, "报名信息不存在");
    }

    // ---- classes ----

    /** class_sns: one or more class_sn joined by commas. */
    private JsonObject assignClass(StandInServer.Request r) {
        String userSn = r.param("user_sn");
        JsonObject target = managed(r, userSn);
        if (target == null) {
            return denied(r, userSn);
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (String classSn : String.valueOf(r.param("class_sns")).split(",")) {
            JsonObject c = server.find("classes", "class_sn", classSn);
            if (c == null) {
                return fail(404, "班级不存在");
            }
            chosen.add(c);
        }
        for (JsonObject c : chosen) {
            if (!isMember(c, userSn)) {
                members(c).add(userSn);
            }
        }
        return ok(null);
    }

    // ---- data ----

    /** The user, when the caller may manage it: same school, and for a sub-administrator one of its own. */
    private JsonObject managed(StandInServer.Request r, String userSn) {
        JsonObject u = userSn == null ? null : server.findUser("user_sn", userSn);
        if (!MANAGERS.contains(role(r.user)) || u == null || !same(u, r.user, "school_sn")
                || role(r.user) == 6 && !str(r.user, "user_sn").equals(str(u, "sub_admin"))) {
            return null;
        }
        return u;
    }

    private JsonObject denied(StandInServer.Request r, String userSn) {
        boolean exists = userSn != null && server.findUser("user_sn", userSn) != null;
        return exists || !MANAGERS.contains(role(r.user)) ? fail(403, "没有权限管理该用户") : fail(404, "用户不存在");
    }

    private static boolean isMember(JsonObject schoolClass, String userSn) {
        return members(schoolClass).contains(new JsonPrimitive(userSn));
    }

    /** The user_sn of the class's members; a class seeded without them gets an empty list. */
    private static JsonArray members(JsonObject schoolClass) {
        if (!schoolClass.has("members")) {
            schoolClass.add("members", new JsonArray());
        }
        return schoolClass.getAsJsonArray("members");
    }

    /** notActive (never logged in), overdue (past expire_at) or inUse. */
    static String status(JsonObject user) {
        String expireAt = str(user, "expire_at");
        if (isEmpty(str(user, "last_visit"))) {
            return "notActive";
        }
        return !expireAt.equals("0") && parse(expireAt).before(new Date()) ? "overdue" : "inUse";
    }

    /**
     * expire_at and expire_text for a validity: "0" no end, "7" a week, "1"/"3"/"6"/"12" months,
     * or a yyyy-MM-dd end date; null for anything else.
     */
    private static String[] expiry(String validity) {
        if ("0".equals(validity)) {
            return new String[]{"0", "永久有效"};
        }
        Calendar end = Calendar.getInstance();
        if ("7".equals(validity)) {
            end.add(Calendar.DAY_OF_MONTH, 7);
        } else if (Arrays.asList("1", "3", "6", "12").contains(validity)) {
            end.add(Calendar.MONTH, Integer.parseInt(validity));
        } else if (validity != null && validity.matches("\\d{4}-\\d{2}-\\d{2}")) {
            end.setTime(parse(validity + " 23:59:59"));
        } else {
            return null;
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(end.getTime());
        return new String[]{day + " 23:59:59", day + "到期"};
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean matches(JsonObject o, String keywords, String... names) {
        for (String name : names) {
            String value = str(o, name);
            if (value != null && value.contains(keywords)) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(JsonObject a, JsonObject b, String name) {
        return String.valueOf(str(a, name)).equals(str(b, name));
    }

    private static int role(JsonObject user) {
        return user.get("model_id").getAsInt();
    }
}
