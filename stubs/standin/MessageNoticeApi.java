// Stand-in for the app's REST server: messages and notices endpoints (with the class list and picture upload they use).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Notices under seed key "messages" (each with its "receivers" and, for class notices, a
 * "class_sn"), and classes under "classes" (with their "members"). Pictures go through UploadApi.
 */
final class MessageNoticeApi {

    /** NoticeBean / ExerciseNoticeBean rows, besides Class and User. */
    private static final String[] ROW_FIELDS = {"message_sn", "school_sn", "category", "data_sn", "title",
            "image", "sender_sn", "content", "created_at", "updated_at"};
    /** ClassBean rows and NoticeBean's Class. */
    private static final String[] CLASS_FIELDS = {"id", "class_sn", "title", "photo_url", "invitation_code",
            "created_at", "school_sn", "school_id", "created_user_id", "created_user_sn", "created_user_name"};
    /** Roles that publish school notices and delete notices: administrators and the principal. */
    private static final List<Integer> SCHOOL_STAFF = Arrays.asList(1, 4, 5);

    private final StandInServer server;
    private int nextSn = 30001;

    MessageNoticeApi(StandInServer server) {
        this.server = server;
        server.route("GET", "/api/messages", this::messages);
        server.route("POST", "/api/message/release", this::release);
        server.route("DELETE", "/api/message/{message_sn}", this::delete);
    }

    private JsonArray messages() {
        return server.seed.getAsJsonArray("messages");
    }

    /** One page of the caller's messages of a category, newest first. */
    private JsonObject messages(StandInServer.Request r) {
        String category = r.param("category");
        String userSn = StandInServer.str(r.user, "user_sn");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : messages()) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("category").getAsString().equals(category)
                    && m.getAsJsonArray("receivers").contains(new JsonPrimitive(userSn))) {
                mine.add(m);
            }
        }
        mine.sort((a, b) -> StandInServer.str(b, "created_at").compareTo(StandInServer.str(a, "created_at")));
        int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
        int size = r.param("pageSize") == null ? 25 : Integer.parseInt(r.param("pageSize"));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            rows.add(row(mine.get(i), userSn));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", mine.size());
        data.add("rows", rows);
        return StandInServer.ok(data);
    }

    private JsonObject row(JsonObject m, String userSn) {
        JsonObject row = StandInServer.pick(m, ROW_FIELDS);
        JsonObject cls = m.has("class_sn") ? server.find("classes", "class_sn", StandInServer.str(m, "class_sn")) : null;
        if (cls != null) {
            row.add("Class", StandInServer.pick(cls, CLASS_FIELDS));
        }
        JsonElement readAt = m.getAsJsonObject("read_at").get(userSn);
        JsonObject user = new JsonObject();
        user.addProperty("sn", StandInServer.str(m, "message_sn") + "-" + userSn);
        user.addProperty("message_sn", StandInServer.str(m, "message_sn"));
        user.addProperty("sender_sn", StandInServer.str(m, "sender_sn"));
        user.addProperty("receiver_sn", userSn);
        user.add("read_at", readAt);
        user.addProperty("created_at", StandInServer.str(m, "created_at"));
        user.addProperty("updated_at", StandInServer.str(m, "updated_at"));
        row.add("User", user);
        row.addProperty("read_status", readAt != null);
        row.addProperty("read_status_label", readAt != null ? "已读" : "未读");
        return row;
    }

    /** A class notice goes to the members of the class, a school notice to everyone of the school. */
    private JsonObject release(StandInServer.Request r) {
        String category = r.param("category");
        String content = r.param("content");
        if (StandInServer.isEmpty(content)) {
            return StandInServer.fail(422, "请输入通知内容");
        }
        JsonArray receivers = new JsonArray();
        String classSn = null;
        if ("class".equals(category)) {
            classSn = r.param("class_sn");
            JsonObject cls = StandInServer.isEmpty(classSn) ? null : server.find("classes", "class_sn", classSn);
            if (cls == null) {
                return StandInServer.fail(404, "班级不存在");
            }
            receivers = cls.getAsJsonArray("members").deepCopy();
        } else if ("school".equals(category)) {
            if (!SCHOOL_STAFF.contains(r.user.get("model_id").getAsInt())) {
                return StandInServer.fail(403, "没有权限发布学校通知");
            }
            for (JsonElement e : server.users) {
                if (StandInServer.str(r.user, "school_sn").equals(StandInServer.str(e.getAsJsonObject(), "school_sn"))) {
                    receivers.add(StandInServer.str(e.getAsJsonObject(), "user_sn"));
                }
            }
        } else {
            return StandInServer.fail(422, "不能发布这类消息：" + category);
        }
        String now = StandInServer.now();
        JsonObject m = new JsonObject();
        m.addProperty("message_sn", "M" + nextSn++);
        m.addProperty("category", category);
        m.addProperty("school_sn", StandInServer.str(r.user, "school_sn"));
        m.addProperty("sender_sn", StandInServer.str(r.user, "user_sn"));
        m.addProperty("title", "class".equals(category) ? "班级通知" : "学校通知");
        m.addProperty("content", content);
        String image = r.param("image");
        if (!StandInServer.isEmpty(image)) {
            m.addProperty("image", UploadApi.urlOf(image));
        }
        if (classSn != null) {
            m.addProperty("class_sn", classSn);
        }
        m.addProperty("created_at", now);
        m.addProperty("updated_at", now);
        m.add("receivers", receivers);
        m.add("read_at", new JsonObject());
        messages().add(m);
        return StandInServer.ok(null);
    }

    /** The sender, or an administrator or the principal, deletes a notice. */
    private JsonObject delete(StandInServer.Request r) {
        String sn = r.var("message_sn");
        for (int i = 0; i < messages().size(); i++) {
            JsonObject m = messages().get(i).getAsJsonObject();
            if (sn.equals(StandInServer.str(m, "message_sn"))) {
                if (!StandInServer.str(r.user, "user_sn").equals(StandInServer.str(m, "sender_sn"))
                        && !SCHOOL_STAFF.contains(r.user.get("model_id").getAsInt())) {
                    return StandInServer.fail(403, "没有权限删除这条通知");
                }
                messages().remove(i);
                return StandInServer.ok(null);
            }
        }
        return StandInServer.fail(404, "通知不存在");
    }
}
