// Stand-in for the app's REST server: class member endpoints.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.isEmpty;
import static standin.StandInServer.ok;
import static standin.StandInServer.pick;
import static standin.StandInServer.slice;
import static standin.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * A class, its name and invitation code, and its members: seed key "classes", each class naming its
 * members by user_sn in "members" (a member is a student or a teacher by the user's model_id).
 * Also a member's creation works (seed key "produces"); the lists of users to add, their validity
 * and their recordings are the user management's and the personal centre's.
 */
final class ClassMemberApi {

    private final StandInServer server;

    ClassMemberApi(StandInServer server) {
        this.server = server;
        server.route("PUT", "/api/class/profile/title/{class_sn}", this::rename);
        server.route("POST", "/api/class/deleteClass/{class_sn}", this::deleteClass);
        server.route("PUT", "/api/class/profile/invitation_code/{class_sn}", this::invitationCode);
        server.route("GET", "/api/class/member", this::members);
        server.route("POST", "/api/class/kickOutUser/{user_sn}/{class_sn}", this::kickOut);
        server.route("PUT", "/api/class/replace/{user_sn}", this::replace);
        server.route("GET", "/api/produces/{user_sn}", this::produces);
    }

    private JsonObject rename(StandInServer.Request r) {
        JsonObject c = server.find("classes", "class_sn", r.var("class_sn"));
        String title = r.param("title");
        if (c == null) {
            return fail(404, "班级不存在");
        }
        if (isEmpty(title) || title.trim().isEmpty()) {
            return fail(422, "请输入班级名称");
        }
        c.addProperty("title", title.trim());
        return ok(null);
    }

    private JsonObject deleteClass(StandInServer.Request r) {
        JsonObject c = server.find("classes", "class_sn", r.var("class_sn"));
        if (c == null) {
            return fail(404, "班级不存在");
        }
        classes().remove(c);
        return ok(null);
    }

    /** Gives the class a new invitation code and answers it. */
    private JsonObject invitationCode(StandInServer.Request r) {
        JsonObject c = server.find("classes", "class_sn", r.var("class_sn"));
        if (c == null) {
            return fail(404, "班级不存在");
        }
        String code = server.code(6);
        c.addProperty("invitation_code", code);
        JsonObject data = new JsonObject();
        data.addProperty("invitation_code", code);
        return ok(data);
    }

    /** The members of a class; type "student" or "teacher" narrows them, keyword searches them. */
    private JsonObject members(StandInServer.Request r) {
        JsonObject c = server.find("classes", "class_sn", r.param("class_sn"));
        if (c == null) {
            return fail(404, "班级不存在");
        }
        String type = r.param("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement sn : c.getAsJsonArray("members")) {
            JsonObject user = server.findUser("user_sn", sn.getAsString());
            int modelId = user == null ? 0 : user.get("model_id").getAsInt();
            if (user != null && ("student".equals(type) ? modelId == 2 : !"teacher".equals(type) || modelId == 3)
                    && (isEmpty(r.param("keyword"))
                    || UserManagementApi.matches(user, r.param("keyword").trim(), "real_name", "nickname", "user_name", "mobile"))) {
                list.add(user);
            }
        }
        return page(list, r.param("page"), r.param("pageSize"));
    }

    private JsonObject kickOut(StandInServer.Request r) {
        JsonObject c = server.find("classes", "class_sn", r.var("class_sn"));
        if (c == null || !c.getAsJsonArray("members").remove(new JsonPrimitive(r.var("user_sn")))) {
            return fail(404, "该用户不在这个班级");
        }
        return ok(null);
    }

    /** Moves the user from original_class_sn to target_class_sn. */
    private JsonObject replace(StandInServer.Request r) {
        JsonPrimitive userSn = new JsonPrimitive(r.var("user_sn"));
        JsonObject from = server.find("classes", "class_sn", r.param("original_class_sn"));
        JsonObject to = server.find("classes", "class_sn", r.param("target_class_sn"));
        if (from == null || to == null) {
            return fail(404, "班级不存在");
        }
        if (!from.getAsJsonArray("members").contains(userSn)) {
            return fail(404, "该用户不在这个班级");
        }
        if (from == to) {
            return fail(422, "该用户已在这个班级");
        }
        from.getAsJsonArray("members").remove(userSn);
        if (!to.getAsJsonArray("members").contains(userSn)) {
            to.getAsJsonArray("members").add(userSn);
        }
        return ok(null);
    }

    /** A member's creation works. */
    private JsonObject produces(StandInServer.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : ofUser("produces", r.var("user_sn"))) {
            JsonObject row = pick(e.getAsJsonObject(), new String[]{"title", "image", "created", "is_review"});
            row.addProperty("sn", str(e.getAsJsonObject(), "produce_sn"));
            rows.add(row);
        }
        return ok(slice(rows, r.param("page"), r.param("pagesize")));
    }

    // ---- data ----

    private JsonArray classes() {
        return server.seed.getAsJsonArray("classes");
    }

    private JsonArray ofUser(String key, String userSn) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.seed.getAsJsonArray(key)) {
            if (userSn.equals(str(e.getAsJsonObject(), "user_sn"))) {
                list.add(e.deepCopy());
            }
        }
        return list;
    }

    /** One page of user rows with the counts of the whole list. */
    private static JsonObject page(List<JsonObject> users, String page, String pageSize) {
        JsonArray rows = new JsonArray();
        int activated = 0;
        for (JsonObject user : users) {
            String status = UserManagementApi.status(user);
            JsonObject row = pick(user, UserManagementApi.ROW_FIELDS);
            row.addProperty("user_status", status);
            rows.add(row);
            if (!"notActive".equals(status)) {
                activated++;
            }
        }
        JsonObject data = StandInServer.pageOf(rows, page, pageSize);
        data.addProperty("activated", activated);
        data.addProperty("unactivated", users.size() - activated);
        return ok(data);
    }
}
