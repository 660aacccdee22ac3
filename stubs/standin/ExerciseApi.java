// Stand-in for the app's REST server: exercise (homework) endpoints for staff.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.isEmpty;
import static standin.StandInServer.now;
import static standin.StandInServer.ok;
import static standin.StandInServer.pick;
import static standin.StandInServer.slice;
import static standin.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Exercise templates, their assignments and the students' submissions. Seed keys:
 * <ul>
 * <li>"homeworks": a template {sn, title, note, user_sn (creator), school_sn, school (true once shared
 * to the school exercise library), created, and its item lists in ExerciseDetailsBean's shape:
 * reading / record / test [{sn (lesson_sn), title, image, is_btn_video}], paper [{sn (paper_sn or a
 * paper library id), title, image}], produce / video [{sn (made here), title, image, note (video),
 * description_txt, description_media, description_audio}]}. A list the template lacks is left out.</li>
 * <li>"assignments": a template given out {sn, homework_sn, title, note, category ("class" or
 * "person"), objectSN (the class_sn, or the student's user_sn), objectName (class title or student
 * nickname), user_sn (who assigned it), school_sn, startDate, endDate ("yyyy-MM-dd"), created}. One
 * assignment to chosen students makes one record a student. Its students: the class's members with
 * model_id 2, or the one student.</li>
 * <li>"commit_records": a student's submission of one item of an assignment {sn, assignment_sn,
 * homework_sn, student_sn, objectSN (the item's sn: lesson_sn, paper_sn or produce sn), submitSN,
 * category (reading, record, test, paper, produce, video), title, status (1 waiting for review,
 * 5 reviewed, 2 sent back for redo), star, review_txt, created, reviewed}.</li>
 * </ul>
 * The students' own routes (GET /api/homeworks/assignments/my...) and POST /api/homeworks/commit-record
 * belong to the students' exercise area, which must register before this one: its literal
 * /api/homeworks/assignments/my would otherwise meet /api/homeworks/assignments/{assignmentsn} here.
 */
final class ExerciseApi {

    static final String[] KINDS = {"reading", "record", "test", "paper", "produce", "video"};
    private static final String[] KIND_LABELS = {"阅读", "录音", "习题", "试卷", "创作", "视频"};

    private final StandInServer server;

    ExerciseApi(StandInServer server) {
        this.server = server;
        // Literal paths first: "/api/homeworks/{homework_sn}" would take them otherwise.
        server.route("GET", "/api/homeworks", this::myHomeworks);
        server.route("POST", "/api/homeworks", this::create);
        server.route("GET", "/api/homeworks/school", this::schoolLibrary);
        server.route("POST", "/api/homeworks/school", this::share);
        server.route("GET", "/api/homeworks/assignments", this::assignmentList);
        server.route("POST", "/api/homeworks/assignments/class", this::assignClasses);
        server.route("POST", "/api/homeworks/assignments/person", this::assignStudents);
        server.route("GET", "/api/homeworks/commit-record", this::commitRecords);
        server.route("GET", "/api/homeworks/learning/stat/today", this::todayCompletion);
        server.route("POST", "/api/homeworks/review/{commit_sn}", this::review);
        server.route("GET", "/api/homeworks/redo/{commit_sn}", this::redo);
        server.route("GET", "/api/homeworks/assignments/user/{usersn}", this::studentAssignments);
        server.route("GET", "/api/homeworks/{homework_sn}", this::homeworkDetail);
        server.route("PUT", "/api/homeworks/{homework_sn}", this::modify);
        server.route("DELETE", "/api/homeworks/{homework_sn}", this::deleteHomework);
        server.route("GET", "/api/homeworks/assignments/{assignmentsn}", this::assignmentDetail);
        server.route("DELETE", "/api/homeworks/assignments/{assignment_sn}", this::deleteAssignment);
    }

    // ---- templates ----

    /** InClassPracticeBean: the caller's templates, newest first (records are added at the end), with the title searched. */
    private JsonObject myHomeworks(StandInServer.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonObject h : list("homeworks")) {
            if (str(r.user, "user_sn").equals(str(h, "user_sn")) && titled(h, r.param("title"))) {
                rows.add(pick(h, new String[]{"sn", "title", "note"}));
            }
        }
        return ok(slice(rows, r.param("page"), r.param("pagesize")));
    }

    /** The school's shared templates. */
    private JsonObject schoolLibrary(StandInServer.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonObject h : list("homeworks")) {
            if (h.has("school") && h.get("school").getAsBoolean() && sameSchool(h, r.user) && titled(h, r.param("title"))) {
                rows.add(pick(h, new String[]{"sn", "title", "note"}));
            }
        }
        return ok(slice(rows, r.param("page"), r.param("pagesize")));
    }

    private JsonObject share(StandInServer.Request r) {
        JsonObject h = find("homeworks", r.param("homework_sn"));
        if (h == null) {
            return fail(404, "练习不存在");
        }
        h.addProperty("school", true);
        return ok(null);
    }

    /** The "data" form field: CreationVideoTextData's JSON (title, note, item sn lists, produce and video items). */
    private JsonObject create(StandInServer.Request r) {
        JsonObject data = parse(r.param("data"));
        if (data == null) {
            return fail(422, "练习内容有误");
        }
        String title = str(data, "title");
        if (isEmpty(title) || title.trim().isEmpty()) {
            return fail(422, "请输入练习名称");
        }
        JsonObject h = new JsonObject();
        h.addProperty("sn", newSn("HW", "homeworks"));
        h.addProperty("title", title.trim());
        h.addProperty("note", data.has("note") ? str(data, "note") : "");
        h.addProperty("user_sn", str(r.user, "user_sn"));
        h.addProperty("school_sn", str(r.user, "school_sn"));
        h.addProperty("school", false);
        h.addProperty("created", now());
        int made = 0;
        for (String kind : KINDS) {
            if (!data.has(kind) || !data.get(kind).isJsonArray()) {
                continue;
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : data.getAsJsonArray(kind)) {
                JsonObject item = item(kind, e, h, items.size());
                if (item == null) {
                    return fail(404, "找不到所选的内容：" + e);
                }
                items.add(item);
            }
            if (items.size() > 0) {
                h.add(kind, items);
                made += items.size();
            }
        }
        if (made == 0) {
            return fail(422, "请选择练习内容");
        }
        server.seed.getAsJsonArray("homeworks").add(h);
        return ok(pick(h, new String[]{"sn", "title", "note"}));
    }

    /** One item of a new template: a lesson or paper named by its sn, or a produce / video item as sent. */
    private JsonObject item(String kind, JsonElement sent, JsonObject h, int index) {
        JsonObject item = new JsonObject();
        if (sent.isJsonObject()) {
            item = sent.getAsJsonObject().deepCopy();
            item.addProperty("sn", str(h, "sn") + (kind.equals("video") ? "V" : "P") + (index + 1));
            for (String name : new String[]{"title", "image", "description_txt", "description_media", "description_audio"}) {
                if (!item.has(name) || item.get(name).isJsonNull()) {
                    item.addProperty(name, "");
                }
            }
            // The pictures' object keys (comma separated), as the addresses the store serves them at.
            List<String> images = new ArrayList<>();
            for (String key : sns(str(item, "image"))) {
                images.add(UploadApi.urlOf(key));
            }
            item.addProperty("image", String.join(",", images));
            return item;
        }
        String sn = sent.getAsString();
        if (kind.equals("paper")) {
            JsonObject paper = server.find("papers", "paper_sn", sn);
            JsonObject libraryPaper = server.find("library_papers", "id", sn);
            JsonObject from = paper != null ? paper : libraryPaper;
            if (from == null) {
                return null;
            }
            item.addProperty("sn", sn);
            item.addProperty("title", str(from, "title"));
            String image = from.has("image") ? str(from, "image") : str(from, "imgUrl");
            item.addProperty("image", image == null ? "" : image);
            return item;
        }
        JsonObject lesson = server.find("lessons", "lesson_sn", sn);
        if (lesson == null) {
            return null;
        }
        item.addProperty("sn", sn);
        item.addProperty("title", str(lesson, "title"));
        item.addProperty("image", lesson.has("image") ? str(lesson, "image") : "");
        if (!kind.equals("test")) {
            item.addProperty("is_btn_video", !isEmpty(str(lesson, "video")));
        }
        return item;
    }

    /** ExerciseDetailsBean: the template with its items. */
    private JsonObject homeworkDetail(StandInServer.Request r) {
        JsonObject h = find("homeworks", r.var("homework_sn"));
        return h == null ? fail(404, "练习不存在") : ok(details(h, h));
    }

    /**
     * The "data" form field holds the new title and note (CreationVideoTextData's JSON, where the field
     * not edited is sent empty); an empty one is left as it was. A produce or video list it holds (the
     * success page's renamed item) replaces the template's. Answers ModifyExerciseBean.
     */
    private JsonObject modify(StandInServer.Request r) {
        JsonObject h = find("homeworks", r.var("homework_sn"));
        JsonObject data = parse(r.param("data"));
        if (h == null) {
            return fail(404, "练习不存在");
        }
        if (data == null) {
            return fail(422, "练习内容有误");
        }
        for (String name : new String[]{"title", "note"}) {
            if (!isEmpty(str(data, name)) && !str(data, name).trim().isEmpty()) {
                h.addProperty(name, str(data, name).trim());
            }
        }
        for (String kind : new String[]{"produce", "video"}) {
            if (data.has(kind) && data.get(kind).isJsonArray()) {
                JsonArray items = new JsonArray();
                for (JsonElement e : data.getAsJsonArray(kind)) {
                    items.add(item(kind, e, h, items.size()));
                }
                h.add(kind, items);
            }
        }
        return ok(pick(h, new String[]{"sn", "title", "note"}));
    }

    private JsonObject deleteHomework(StandInServer.Request r) {
        JsonObject h = find("homeworks", r.var("homework_sn"));
        if (h == null) {
            return fail(404, "练习不存在");
        }
        server.seed.getAsJsonArray("homeworks").remove(h);
        return ok(null);
    }

    // ---- assignments ----

    /** Gives the template to each class of class_sn (comma separated). */
    private JsonObject assignClasses(StandInServer.Request r) {
        List<JsonObject> targets = new ArrayList<>();
        for (String sn : sns(r.param("class_sn"))) {
            JsonObject c = server.find("classes", "class_sn", sn);
            if (c == null) {
                return fail(404, "班级不存在");
            }
            targets.add(c);
        }
        return assign(r, targets, "class");
    }

    /** Gives the template to each student of user_sn (comma separated), one assignment a student. */
    private JsonObject assignStudents(StandInServer.Request r) {
        List<JsonObject> targets = new ArrayList<>();
        for (String sn : sns(r.param("user_sn"))) {
            JsonObject u = server.findUser("user_sn", sn);
            if (u == null) {
                return fail(404, "学员不存在");
            }
            targets.add(u);
        }
        return assign(r, targets, "person");
    }

    private JsonObject assign(StandInServer.Request r, List<JsonObject> targets, String category) {
        JsonObject h = find("homeworks", r.param("homework_sn"));
        if (h == null) {
            return fail(404, "练习不存在");
        }
        if (targets.isEmpty()) {
            return fail(422, category.equals("class") ? "请选择班级" : "请选择学员");
        }
        String start = r.param("startDate");
        String end = r.param("endDate");
        if (isEmpty(start) || isEmpty(end)) {
            return fail(422, "请选择开始和结束日期");
        }
        if (end.compareTo(start) < 0) {
            return fail(422, "结束日期不能早于开始日期");
        }
        String title = isEmpty(r.param("title")) ? str(h, "title") : r.param("title");
        for (JsonObject target : targets) {
            JsonObject a = new JsonObject();
            a.addProperty("sn", newSn("AS", "assignments"));
            a.addProperty("homework_sn", str(h, "sn"));
            a.addProperty("title", title);
            a.addProperty("note", str(h, "note"));
            a.addProperty("category", category);
            a.addProperty("objectSN", str(target, category.equals("class") ? "class_sn" : "user_sn"));
            a.addProperty("objectName", category.equals("class") ? str(target, "title") : name(target));
            a.addProperty("user_sn", str(r.user, "user_sn"));
            a.addProperty("school_sn", str(r.user, "school_sn"));
            a.addProperty("startDate", start);
            a.addProperty("endDate", end);
            a.addProperty("created", now());
            server.seed.getAsJsonArray("assignments").add(a);
        }
        return ok(null);
    }

    /** ArragmentExerisesBean: the assignments the caller gave, newest first, with the title searched. */
    private JsonObject assignmentList(StandInServer.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonObject a : list("assignments")) {
            if (str(r.user, "user_sn").equals(str(a, "user_sn")) && titled(a, r.param("title"))) {
                rows.add(assignmentRow(a));
            }
        }
        return ok(slice(rows, r.param("page"), r.param("pagesize")));
    }

    /** An assignment in ArragmentExerisesBean's / AllExercisesBean's names. */
    static JsonObject assignmentRow(JsonObject a) {
        JsonObject row = pick(a, new String[]{"sn", "title", "note", "objectSN", "objectName", "startDate", "endDate", "created"});
        row.addProperty("assignment_sn", str(a, "sn"));
        row.addProperty("homeworkSN", str(a, "homework_sn"));
        String today = now().substring(0, 10);
        int status = today.compareTo(str(a, "startDate")) < 0 ? 0 : today.compareTo(str(a, "endDate")) > 0 ? 2 : 1;
        row.addProperty("status", status);
        row.addProperty("statusLabel", new String[]{"未开始", "进行中", "已结束"}[status]);
        return row;
    }

    /** ExerciseDetailsBean for an assignment: its sn and title, the template's items. */
    private JsonObject assignmentDetail(StandInServer.Request r) {
        JsonObject a = find("assignments", r.var("assignmentsn"));
        JsonObject h = a == null ? null : find("homeworks", str(a, "homework_sn"));
        if (h == null) {
            return fail(404, "练习不存在");
        }
        return ok(details(a, h));
    }

    private JsonObject deleteAssignment(StandInServer.Request r) {
        JsonObject a = find("assignments", r.var("assignment_sn"));
        if (a == null) {
            return fail(404, "练习不存在");
        }
        server.seed.getAsJsonArray("assignments").remove(a);
        return ok(null);
    }

    // ---- submissions ----

    private static final int WAITING = 1;
    private static final int REVIEWED = 5;
    private static final int REDO = 2;

    /** CommentBean: submissions to the assignments the caller gave (the whole school's for a principal or manager). */
    private JsonObject commitRecords(StandInServer.Request r) {
        int role = r.user.get("model_id").getAsInt();
        JsonArray rows = new JsonArray();
        for (JsonObject c : list("commit_records")) {
            JsonObject a = find("assignments", str(c, "assignment_sn"));
            boolean mine = a != null && (str(r.user, "user_sn").equals(str(a, "user_sn")) || (role == 4 || role == 5) && sameSchool(a, r.user));
            if (mine && titled(c, r.param("title"))) {
                JsonObject row = pick(c, new String[]{"sn", "objectSN", "category", "created", "title", "status"});
                JsonObject student = server.findUser("user_sn", str(c, "student_sn"));
                row.addProperty("studentSN", str(c, "student_sn"));
                row.addProperty("studentNickname", student == null ? "" : name(student));
                row.addProperty("categoryLabel", kindLabel(str(c, "category")));
                int status = c.get("status").getAsInt();
                row.addProperty("statusLabel", status == WAITING ? "待点评" : status == REVIEWED ? "已点评" : "已打回");
                rows.add(row);
            }
        }
        return ok(slice(rows, r.param("page"), r.param("pagesize")));
    }

    /** A review: review_txt and star (the stars given). */
    private JsonObject review(StandInServer.Request r) {
        JsonObject c = find("commit_records", r.var("commit_sn"));
        if (c == null) {
            return fail(404, "提交记录不存在");
        }
        if (isEmpty(r.param("star"))) {
            return fail(422, "请给出评分");
        }
        c.addProperty("star", r.param("star"));
        c.addProperty("review_txt", r.param("review_txt") == null ? "" : r.param("review_txt"));
        c.addProperty("status", REVIEWED);
        c.addProperty("reviewed", now());
        return ok(null);
    }

    private JsonObject redo(StandInServer.Request r) {
        JsonObject c = find("commit_records", r.var("commit_sn"));
        if (c == null) {
            return fail(404, "提交记录不存在");
        }
        c.addProperty("status", REDO);
        return ok(null);
    }

    // ---- students ----

    /** The user_sn of the students an assignment reaches: the class's members with model_id 2, or the one student. */
    List<String> students(JsonObject a) {
        List<String> sns = new ArrayList<>();
        if (!"class".equals(str(a, "category"))) {
            sns.add(str(a, "objectSN"));
            return sns;
        }
        JsonObject c = server.find("classes", "class_sn", str(a, "objectSN"));
        if (c != null && c.has("members")) {
            for (JsonElement e : c.getAsJsonArray("members")) {
                JsonObject u = server.findUser("user_sn", e.getAsString());
                if (u != null && u.get("model_id").getAsInt() == 2) {
                    sns.add(e.getAsString());
                }
            }
        }
        return sns;
    }

    /** AllExercisesBean: the assignments that reach the student. */
    private JsonObject studentAssignments(StandInServer.Request r) {
        JsonObject student = server.findUser("user_sn", r.var("usersn"));
        if (student == null) {
            return fail(404, "学员不存在");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject a : list("assignments")) {
            if (students(a).contains(str(student, "user_sn")) && titled(a, r.param("title"))) {
                JsonObject row = assignmentRow(a);
                row.addProperty("userSN", str(student, "user_sn"));
                row.addProperty("userNickname", name(student));
                rows.add(row);
            }
        }
        return ok(slice(rows, r.param("page"), r.param("pagesize")));
    }

    /**
     * StudentCompletionBean: each student of the caller's classes (the school's for a principal or
     * manager) with the share of the items of today's assignments they have handed in.
     */
    private JsonObject todayCompletion(StandInServer.Request r) {
        int role = r.user.get("model_id").getAsInt();
        String today = now().substring(0, 10);
        JsonArray rows = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement e : server.seed.getAsJsonArray("classes")) {
            JsonObject c = e.getAsJsonObject();
            boolean mine = c.has("members") && c.getAsJsonArray("members").contains(new JsonPrimitive(str(r.user, "user_sn")))
                    || c.get("created_user_id").getAsInt() == r.user.get("id").getAsInt() || role == 4 || role == 5;
            if (!mine || !sameSchool(c, r.user) || !c.has("members")) {
                continue;
            }
            for (JsonElement m : c.getAsJsonArray("members")) {
                JsonObject u = server.findUser("user_sn", m.getAsString());
                if (u == null || u.get("model_id").getAsInt() != 2 || seen.contains(m.getAsString())) {
                    continue;
                }
                seen.add(m.getAsString());
                int items = 0;
                int done = 0;
                for (JsonObject a : list("assignments")) {
                    JsonObject h = find("homeworks", str(a, "homework_sn"));
                    if (h == null || today.compareTo(str(a, "startDate")) < 0 || today.compareTo(str(a, "endDate")) > 0
                            || !students(a).contains(m.getAsString())) {
                        continue;
                    }
                    for (String kind : KINDS) {
                        items += h.has(kind) ? h.getAsJsonArray(kind).size() : 0;
                    }
                    List<String> handedIn = new ArrayList<>();
                    for (JsonObject cr : list("commit_records")) {
                        if (str(a, "sn").equals(str(cr, "assignment_sn")) && m.getAsString().equals(str(cr, "student_sn"))
                                && cr.get("status").getAsInt() != REDO && !handedIn.contains(str(cr, "category") + str(cr, "objectSN"))) {
                            handedIn.add(str(cr, "category") + str(cr, "objectSN"));
                        }
                    }
                    done += handedIn.size();
                }
                JsonObject row = new JsonObject();
                row.addProperty("userSN", m.getAsString());
                row.addProperty("userNickname", name(u));
                row.addProperty("className", str(c, "title"));
                row.addProperty("completionRate", String.valueOf(items == 0 ? 0 : Math.min(100, done * 100 / items)));
                rows.add(row);
            }
        }
        return ok(slice(rows, r.param("page"), r.param("pagesize")));
    }

    // ---- helpers ----

    private static JsonObject details(JsonObject head, JsonObject h) {
        JsonObject data = pick(head, new String[]{"sn", "title", "note"});
        for (String kind : KINDS) {
            if (h.has(kind)) {
                data.add(kind, h.get(kind).deepCopy());
            }
        }
        return data;
    }

    static String kindLabel(String kind) {
        for (int i = 0; i < KINDS.length; i++) {
            if (KINDS[i].equals(kind)) {
                return KIND_LABELS[i];
            }
        }
        return kind;
    }

    /** A user's shown name: nickname, else real name. */
    static String name(JsonObject user) {
        return isEmpty(str(user, "nickname")) ? str(user, "real_name") : str(user, "nickname");
    }

    /** The key's records, newest (last added) first. */
    private List<JsonObject> list(String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.seed.getAsJsonArray(key)) {
            rows.add(0, e.getAsJsonObject());
        }
        return rows;
    }

    private JsonObject find(String key, String sn) {
        return server.find(key, "sn", sn);
    }

    /** A new sn: the prefix and one more than the highest number of the key's records. */
    private String newSn(String prefix, String key) {
        int max = 0;
        for (JsonObject o : list(key)) {
            String sn = str(o, "sn");
            max = Math.max(max, StandInServer.number(sn.substring(prefix.length()), 0));
        }
        return prefix + (max + 1);
    }

    private static boolean titled(JsonObject o, String title) {
        return isEmpty(title) || (str(o, "title") != null && str(o, "title").contains(title));
    }

    private static boolean sameSchool(JsonObject o, JsonObject user) {
        return str(user, "school_sn") == null || str(user, "school_sn").equals(str(o, "school_sn"));
    }

    private static List<String> sns(String joined) {
        List<String> sns = new ArrayList<>();
        if (joined != null) {
            for (String sn : joined.split(",")) {
                if (!sn.trim().isEmpty()) {
                    sns.add(sn.trim());
                }
            }
        }
        return sns;
    }

    private static JsonObject parse(String json) {
        try {
            JsonElement e = isEmpty(json) ? null : new JsonParser().parse(json);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
