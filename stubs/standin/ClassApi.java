// Stand-in for the app's REST server: class endpoints.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Reads and changes the seed keys "classes" (each with members, textbook_sns, courseware_sns and
 * paper_sns), "textbooks", "coursewares", "papers", "paper_results" (the users' results of the papers),
 * "class_lectures" (a course scheduled for a class) and "lecture_subs" (its lesson sessions).
 */
final class ClassApi {

    /** ClassBean.DataBean.RowsBean, besides user_is_exist. */
    private static final String[] CLASS_FIELDS = {"id", "class_sn", "title", "photo_url", "created_user_id",
            "invitation_code", "created_at", "school_id", "created_user_name"};
    private static final String[] TEXTBOOK_FIELDS = {"title", "image", "category", "is_scalable", "is_icon_scalable"};
    private static final String[] COURSEWARE_FIELDS = {"title", "image", "category", "is_layer", "is_btn_record",
            "is_btn_explain", "is_btn_read", "is_btn_test", "is_icon_scalable", "is_btn_play"};
    private static final String[] LECTURE_FIELDS = {"class_sn", "start_at", "end_at", "title", "created_at",
            "teacher_user_sn", "number", "lecture_type", "remarks", "class_period"};
    private static final String[] SUB_FIELDS = {"title", "start_at", "end_at", "created_at", "remarks"};

    private final StandInServer server;

    ClassApi(StandInServer server) {
        this.server = server;
        server.route("GET", "/api/class/myClass", this::myClass);
        server.route("GET", "/api/class/classList", r -> classList(r, schoolClasses(r.user)));
        server.route("POST", "/api/class/addClass", this::addClass);
        server.route("GET", "/api/textbooks/{class_sn}", this::textbooks);
        server.route("GET", "/api/coursewares/{class_sn}", this::coursewares);
        server.route("GET", "/api/papers/{class_sn}", this::papers);
        server.route("GET", "/api/paper/{paper_sn}", this::paper);
        server.route("GET", "/api/paper/{paper_sn}/{user_sn}", this::paper);
        server.route("POST", "/api/paper/result/{paper_sn}", this::paperResult);
        server.route("GET", "/api/lecture/class/lectureSub/{classLecture_sn}", this::lectureSubs);
        server.route("POST", "/api/lecture/class/lectureSub/{sub_sn}", this::deleteLectureSub);
        server.route("GET", "/api/lecture/class/{class_sn}", this::classLectures);
        server.route("DELETE", "/api/lecture/class/{classLecture_sn}", this::deleteClassLecture);
    }

    // ---- class lists ----

    /** The classes the caller created or belongs to; user_is_exist tells whether user_sn belongs to each. */
    private JsonObject myClass(StandInServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : schoolClasses(r.user)) {
            if (c.get("created_user_id").getAsInt() == r.user.get("id").getAsInt() || isMember(c, r.user)) {
                list.add(c);
            }
        }
        return classList(r, list);
    }

    /** The classes given, with keywords in the title; user_is_exist tells whether user_sn belongs to each. */
    private JsonObject classList(StandInServer.Request r, List<JsonObject> classes) {
        String userSn = r.param("user_sn");
        JsonObject user = StandInServer.isEmpty(userSn) ? null : server.findUser("user_sn", userSn);
        String keywords = r.param("keywords");
        JsonArray rows = new JsonArray();
        for (JsonObject c : classes) {
            if (StandInServer.isEmpty(keywords) || StandInServer.str(c, "title").contains(keywords)) {
                JsonObject row = StandInServer.pick(c, CLASS_FIELDS);
                row.addProperty("user_is_exist", user != null && isMember(c, user) ? 1 : 0);
                rows.add(row);
            }
        }
        return StandInServer.ok(StandInServer.pageOf(rows, r.param("page"), r.param("pagesize")));
    }

    private JsonObject addClass(StandInServer.Request r) {
        String title = r.param("title");
        int modelId = r.user.get("model_id").getAsInt();
        if (modelId == 2 || modelId == 3) {
            return StandInServer.fail(403, "没有创建班级的权限");
        }
        if (StandInServer.isEmpty(title) || title.trim().isEmpty()) {
            return StandInServer.fail(422, "请输入班级名称");
        }
        JsonArray classes = server.seed.getAsJsonArray("classes");
        for (JsonObject c : schoolClasses(r.user)) {
            if (title.equals(StandInServer.str(c, "title"))) {
                return StandInServer.fail(409, "班级名称已存在");
            }
        }
        int id = 0;
        for (JsonElement e : classes) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", id + 1);
        c.addProperty("class_sn", "C" + (30001 + id));
        c.addProperty("title", title);
        c.addProperty("photo_url", "");
        c.addProperty("school_sn", StandInServer.str(r.user, "school_sn"));
        c.addProperty("school_id", 1);
        c.addProperty("invitation_code", server.code(6));
        c.add("created_user_id", r.user.get("id"));
        c.addProperty("created_user_name", StandInServer.str(r.user, "real_name"));
        c.addProperty("created_at", StandInServer.now());
        for (String key : new String[]{"members", "textbook_sns", "courseware_sns", "paper_sns"}) {
            c.add(key, new JsonArray());
        }
        classes.add(c);
        return StandInServer.ok(StandInServer.pick(c, CLASS_FIELDS));
    }

    // ---- a class's teaching material ----

    private JsonObject textbooks(StandInServer.Request r) {
        return material(r, "textbook_sns", "textbooks", "textbook_sn", TEXTBOOK_FIELDS, "sn");
    }

    private JsonObject coursewares(StandInServer.Request r) {
        return material(r, "courseware_sns", "coursewares", "courseware_sn", COURSEWARE_FIELDS, "sn");
    }

    /** PapersBean.DataBean: the paper's sn goes under "id", and flag tells whether the caller has done it. */
    private JsonObject papers(StandInServer.Request r) {
        JsonObject answer = material(r, "paper_sns", "papers", "paper_sn", new String[]{"title", "imgUrl"}, "id");
        if (answer.get("data").isJsonArray()) {
            for (JsonElement p : answer.getAsJsonArray("data")) {
                p.getAsJsonObject().addProperty("flag", server.last("paper_results", "paper_sn", p.getAsJsonObject().get("id").getAsString(), StandInServer.str(r.user, "user_sn")) != null);
            }
        }
        return answer;
    }

    /** One page (page, pagesize) of the records of the key that the class links by sn. */
    private JsonObject material(StandInServer.Request r, String link, String key, String snName, String[] fields,
                                String snAs) {
        JsonObject c = server.find("classes", "class_sn", r.var("class_sn"));
        if (c == null) {
            return StandInServer.fail(404, "班级不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement sn : c.has(link) ? c.getAsJsonArray(link) : new JsonArray()) {
            JsonObject record = server.find(key, snName, sn.getAsString());
            if (record != null) {
                JsonObject item = StandInServer.pick(record, fields);
                item.addProperty(snAs, sn.getAsString());
                list.add(item);
            }
        }
        return StandInServer.ok(StandInServer.slice(list, r.param("page"), r.param("pagesize")));
    }

    /** PaperBean: the questions, and the last result of the caller (or of user_sn) as userLog with its score and cost. */
    private JsonObject paper(StandInServer.Request r) {
        JsonObject p = server.find("papers", "paper_sn", r.var("paper_sn"));
        if (p == null) {
            return StandInServer.fail(404, "试卷不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("sn", StandInServer.str(p, "paper_sn"));
        data.addProperty("total", questions(p).size());
        data.add("groups", p.get("groups").deepCopy());
        String userSn = r.var("user_sn") == null ? StandInServer.str(r.user, "user_sn") : r.var("user_sn");
        JsonObject result = server.last("paper_results", "paper_sn", StandInServer.str(p, "paper_sn"), userSn);
        if (result != null) {
            data.add("score", result.get("score"));
            data.add("cost", result.get("cost"));
            data.add("userLog", StandInServer.pick(result, new String[]{"result", "answer"}));
        }
        return StandInServer.ok(data);
    }

    /**
     * Scores the answers (a JSON object of question sn to answer) against the paper's answer keys:
     * 100 points shared by its questions. Keeps the result as the caller's last one.
     */
    private JsonObject paperResult(StandInServer.Request r) {
        JsonObject p = server.find("papers", "paper_sn", r.var("paper_sn"));
        if (p == null) {
            return StandInServer.fail(404, "试卷不存在");
        }
        JsonObject answer;
        try {
            answer = new Gson().fromJson(r.param("answer"), JsonObject.class);
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            return StandInServer.fail(422, "请提交答案");
        }
        JsonObject answers = answer;
        JsonArray[] marked = mark(p, sn -> answers.has(sn) && !answers.get(sn).isJsonNull() ? answers.get(sn).getAsString() : "");
        JsonArray wrong = marked[0];
        JsonArray right = marked[1];
        int total = wrong.size() + right.size();
        JsonArray result = new JsonArray();
        result.add(wrong);
        result.add(right);
        JsonObject data = new JsonObject();
        data.addProperty("score", String.valueOf(total == 0 ? 0 : right.size() * 100 / total));
        data.addProperty("right_num", String.valueOf(right.size()));
        data.addProperty("total", String.valueOf(total));
        data.addProperty("cost", StandInServer.isEmpty(r.param("cost")) ? "0" : r.param("cost"));
        data.add("result", result);
        JsonObject kept = data.deepCopy();
        kept.addProperty("paper_sn", StandInServer.str(p, "paper_sn"));
        kept.addProperty("user_sn", StandInServer.str(r.user, "user_sn"));
        kept.add("answer", answer);
        kept.addProperty("created_at", StandInServer.now());
        server.seed.getAsJsonArray("paper_results").add(kept);
        return StandInServer.ok(data);
    }

    // ---- a class's courses and their lesson sessions ----

    /** ClassCourseBean: the courses scheduled for the class, of the category and with keywords in the title. */
    private JsonObject classLectures(StandInServer.Request r) {
        String classSn = r.var("class_sn");
        String category = r.param("category");
        String keywords = r.param("keywords");
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.seed.getAsJsonArray("class_lectures")) {
            JsonObject l = e.getAsJsonObject();
            if (!classSn.equals(StandInServer.str(l, "class_sn"))
                    || !StandInServer.isEmpty(category) && !category.equals(StandInServer.str(l, "category"))
                    || !StandInServer.isEmpty(keywords) && !StandInServer.str(l, "title").contains(keywords)) {
                continue;
            }
            JsonObject row = StandInServer.pick(l, LECTURE_FIELDS);
            row.addProperty("sn", StandInServer.str(l, "class_lecture_sn"));
            row.addProperty("lectures_sn", StandInServer.str(l, "lecture_sn"));
            row.addProperty("sub_count", subs(StandInServer.str(l, "class_lecture_sn")).size());
            JsonObject teacher = server.findUser("user_sn", StandInServer.str(l, "teacher_user_sn"));
            row.addProperty("teacher_nickname", teacher == null ? null : StandInServer.str(teacher, "nickname"));
            row.add("nickname", row.get("teacher_nickname"));
            rows.add(row);
        }
        return StandInServer.ok(StandInServer.pageOf(rows, r.param("page"), r.param("pageSize")));
    }

    /** Takes the class's course (its class_lecture_sn) off that class, with its sessions. */
    private JsonObject deleteClassLecture(StandInServer.Request r) {
        JsonObject lecture = server.find("class_lectures", "class_lecture_sn", r.var("classLecture_sn"));
        if (lecture == null) {
            return StandInServer.fail(404, "班级中没有这门课程");
        }
        for (JsonObject s : subs(r.var("classLecture_sn"))) {
            server.seed.getAsJsonArray("lecture_subs").remove(s);
        }
        server.seed.getAsJsonArray("class_lectures").remove(lecture);
        return StandInServer.ok(null);
    }

    /** ClassListCourseBean: the sessions, with the class's students and those who attended. */
    private JsonObject lectureSubs(StandInServer.Request r) {
        JsonObject lecture = server.find("class_lectures", "class_lecture_sn", r.var("classLecture_sn"));
        if (lecture == null) {
            return StandInServer.fail(404, "课程不存在");
        }
        JsonObject c = server.find("classes", "class_sn", StandInServer.str(lecture, "class_sn"));
        int students = 0;
        for (JsonElement sn : c == null ? new JsonArray() : c.getAsJsonArray("members")) {
            JsonObject u = server.findUser("user_sn", sn.getAsString());
            students += u != null && u.get("model_id").getAsInt() == 2 ? 1 : 0;
        }
        JsonArray rows = new JsonArray();
        for (JsonObject s : subs(r.var("classLecture_sn"))) {
            JsonObject row = StandInServer.pick(s, SUB_FIELDS);
            row.addProperty("sn", StandInServer.str(s, "sub_sn"));
            row.addProperty("user_total", students);
            row.addProperty("user_done_total", s.getAsJsonArray("attended_sns").size());
            rows.add(row);
        }
        return StandInServer.ok(StandInServer.pageOf(rows, r.param("page"), r.param("pageSize")));
    }

    private JsonObject deleteLectureSub(StandInServer.Request r) {
        JsonObject sub = server.find("lecture_subs", "sub_sn", r.var("sub_sn"));
        if (sub == null) {
            return StandInServer.fail(404, "课次不存在");
        }
        server.seed.getAsJsonArray("lecture_subs").remove(sub);
        return StandInServer.ok(null);
    }

    // ---- data ----

    private List<JsonObject> schoolClasses(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.seed.getAsJsonArray("classes")) {
            if (StandInServer.str(user, "school_sn").equals(StandInServer.str(e.getAsJsonObject(), "school_sn"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static boolean isMember(JsonObject c, JsonObject user) {
        return c.has("members") && c.getAsJsonArray("members").contains(user.get("user_sn"));
    }

    private List<JsonObject> subs(String classLectureSn) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.seed.getAsJsonArray("lecture_subs")) {
            if (classLectureSn.equals(StandInServer.str(e.getAsJsonObject(), "class_lecture_sn"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The sns of the paper's questions answered wrong, then right; an answer counts by its keys, in any order. */
    static JsonArray[] mark(JsonObject paper, Function<String, String> answerOf) {
        JsonArray wrong = new JsonArray();
        JsonArray right = new JsonArray();
        for (JsonObject q : questions(paper)) {
            String sn = StandInServer.str(q, "sn");
            (StandInServer.answerKeys(answerOf.apply(sn)).equals(StandInServer.answerKeys(StandInServer.str(q, "answerKey"))) ? right : wrong).add(sn);
        }
        return new JsonArray[]{wrong, right};
    }

    static List<JsonObject> questions(JsonObject paper) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement g : paper.getAsJsonArray("groups")) {
            for (JsonElement q : g.getAsJsonObject().getAsJsonArray("questions")) {
                list.add(q.getAsJsonObject());
            }
        }
        return list;
    }
}
