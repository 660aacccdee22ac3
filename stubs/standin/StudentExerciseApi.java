// Stand-in for the app's REST server: students' exercise endpoints.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.isEmpty;
import static standin.StandInServer.now;
import static standin.StandInServer.ok;
import static standin.StandInServer.slice;
import static standin.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * A student's assignments, the items of one, and the submission of an item, on ExerciseApi's seed keys
 * "homeworks", "assignments" and "commit_records" in its shapes. A student's assignments: those given to a
 * class the student is a member of, or to the student. Registered before ExerciseApi, whose
 * /api/homeworks/assignments/{assignmentsn} would otherwise take /api/homeworks/assignments/my.
 */
final class StudentExerciseApi {

    /** The status of an item: none submitted yet (0), else its submission's (1 waiting, 2 redo, 5 reviewed). */
    private static final String[] STATUS_LABELS = {"未完成", "待点评", "打回重做", "", "", "已点评"};

    private final StandInServer server;

    StudentExerciseApi(StandInServer server) {
        this.server = server;
        server.route("GET", "/api/homeworks/assignments/my", this::mine);
        server.route("GET", "/api/homeworks/assignments/my/{assignment_sn}", this::items);
        server.route("POST", "/api/homeworks/commit-record", this::commit);
    }

    /** AllExercisesBean: the caller's assignments, newest first, with the title searched. */
    private JsonObject mine(StandInServer.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.seed.getAsJsonArray("assignments")) {
            JsonObject a = e.getAsJsonObject();
            String title = r.param("title");
            if (given(a, r.user) && (isEmpty(title) || str(a, "title").contains(title))) {
                JsonObject row = ExerciseApi.assignmentRow(a);
                row.addProperty("userSN", str(r.user, "user_sn"));
                row.addProperty("userNickname", ExerciseApi.name(r.user));
                rows.add(row);
            }
        }
        return ok(slice(rows, r.param("page"), r.param("pagesize")));
    }

    /**
     * TodayExerciseDetailsBean: one row an item of the assignment's exercise, objectSN being the item's sn
     * (what the item's screens submit), with the status of the caller's submission of it.
     */
    private JsonObject items(StandInServer.Request r) {
        JsonObject a = find("assignments", r.var("assignment_sn"));
        JsonObject h = a == null || !given(a, r.user) ? null : find("homeworks", str(a, "homework_sn"));
        if (h == null) {
            return fail(404, "练习不存在");
        }
        JsonArray rows = new JsonArray();
        for (String kind : ExerciseApi.KINDS) {
            if (!h.has(kind)) {
                continue;
            }
            for (JsonElement e : h.getAsJsonArray(kind)) {
                JsonObject item = e.getAsJsonObject();
                JsonObject done = submission(a, r.user, str(item, "sn"), kind);
                int status = done == null ? 0 : done.get("status").getAsInt();
                JsonObject row = new JsonObject();
                row.addProperty("sn", str(a, "sn"));
                row.addProperty("homeworkSN", str(h, "sn"));
                row.addProperty("objectSN", str(item, "sn"));
                row.addProperty("objectName", str(a, "objectName"));
                row.addProperty("category", kind);
                row.addProperty("categoryLabel", ExerciseApi.kindLabel(kind));
                row.addProperty("title", str(item, "title"));
                row.addProperty("userSN", str(r.user, "user_sn"));
                row.addProperty("userNickname", ExerciseApi.name(r.user));
                row.addProperty("startDate", str(a, "startDate"));
                row.addProperty("endDate", str(a, "endDate"));
                row.addProperty("status", status);
                row.addProperty("statusLabel", STATUS_LABELS[status]);
                row.addProperty("created", str(a, "created"));
                rows.add(row);
            }
        }
        return ok(slice(rows, r.param("page"), r.param("pagesize")));
    }

    /**
     * Keeps the caller's submission of an item (objectSN, category) of the assignment (sn), waiting for
     * review; a second submission of the item replaces the first. CommitRecordBean.
     */
    private JsonObject commit(StandInServer.Request r) {
        JsonObject a = find("assignments", r.param("sn"));
        if (a == null || !given(a, r.user)) {
            return fail(404, "练习不存在");
        }
        String objectSn = r.param("objectSN");
        if (isEmpty(objectSn) || isEmpty(r.param("category"))) {
            return fail(422, "提交的内容有误");
        }
        JsonObject record = submission(a, r.user, objectSn, r.param("category"));
        if (record == null) {
            record = new JsonObject();
            record.addProperty("sn", "CR" + (90001 + server.seed.getAsJsonArray("commit_records").size()));
            server.seed.getAsJsonArray("commit_records").add(record);
        }
        JsonObject item = item(find("homeworks", str(a, "homework_sn")), objectSn);
        record.addProperty("assignment_sn", str(a, "sn"));
        record.addProperty("homework_sn", str(a, "homework_sn"));
        record.addProperty("student_sn", str(r.user, "user_sn"));
        record.addProperty("objectSN", objectSn);
        record.addProperty("submitSN", r.param("submitSN"));
        record.addProperty("category", r.param("category"));
        record.addProperty("title", item == null ? r.param("title") : str(item, "title"));
        record.addProperty("status", 1);
        record.addProperty("star", "");
        record.addProperty("review_txt", "");
        record.addProperty("created", now());
        record.remove("reviewed");
        return ok(null);
    }

    /** Whether the assignment was given to the user: to the user, or to a class the user is a member of. */
    private boolean given(JsonObject a, JsonObject user) {
        String userSn = str(user, "user_sn");
        if ("person".equals(str(a, "category"))) {
            return userSn.equals(str(a, "objectSN"));
        }
        JsonObject c = server.find("classes", "class_sn", str(a, "objectSN"));
        return c != null && c.has("members") && c.getAsJsonArray("members").contains(new JsonPrimitive(userSn));
    }

    /** The user's submission of the assignment's item (its sn and kind), or null. */
    private JsonObject submission(JsonObject a, JsonObject user, String objectSn, String kind) {
        for (JsonElement e : server.seed.getAsJsonArray("commit_records")) {
            JsonObject c = e.getAsJsonObject();
            if (str(a, "sn").equals(str(c, "assignment_sn")) && str(user, "user_sn").equals(str(c, "student_sn"))
                    && objectSn.equals(str(c, "objectSN")) && kind.equals(str(c, "category"))) {
                return c;
            }
        }
        return null;
    }

    /** The exercise's item with the sn, of any kind, or null. */
    private static JsonObject item(JsonObject h, String sn) {
        for (String kind : ExerciseApi.KINDS) {
            if (h != null && h.has(kind)) {
                for (JsonElement e : h.getAsJsonArray(kind)) {
                    if (sn.equals(str(e.getAsJsonObject(), "sn"))) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private JsonObject find(String key, String sn) {
        return server.find(key, "sn", sn);
    }
}
