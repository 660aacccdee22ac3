// Stand-in for the app's REST server: self-regulated learning endpoints.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.fail;
import static standin.StandInServer.isEmpty;
import static standin.StandInServer.now;
import static standin.StandInServer.ok;
import static standin.StandInServer.pick;
import static standin.StandInServer.str;

/**
 * Classes as the self module lists them, textbooks by catalogue, units, lessons and their after-class
 * questions, collections, reading logs and lesson recordings (seed keys classes, catalogs, textbooks,
 * textbook_likes, units, lessons, papers, exercise_results, reading_logs, lesson_records). A class's
 * textbooks, coursewares and papers, and a lesson, are ClassApi's and PersonalCenterApi's.
 */
final class SelfApi {

    /** TextBooksBean.DataBean and TeachingAndReadBean.DataBean. */
    private static final String[] BOOK_FIELDS = {"title", "image", "category", "is_scalable", "is_icon_scalable"};
    private static final String[] LESSON_ROW_FIELDS = {"title", "image", "audio", "video", "explain", "category",
            "is_icon_scalable", "sort", "updated_at", "is_layer", "is_btn_explain", "is_btn_read", "is_btn_play",
            "is_btn_record", "is_btn_test"};
    private static final String[] GROUP_FIELDS = {"sn", "category", "groupSubjectTxt", "groupSubjectAudio", "publishedAt",
            "tips", "questions"};

    private final StandInServer server;

    SelfApi(StandInServer server) {
        this.server = server;
        server.route("GET", "/api/classes", this::classes);
        server.route("GET", "/api/textbooks", this::pageList);
        server.route("GET", "/api/textbook/likes", this::likes);
        server.route("POST", "/api/textbook/like", this::like);
        server.route("GET", "/api/catalogs/{kind}", this::catalogs);
        server.route("GET", "/api/units/{textbook_sn}", this::units);
        server.route("GET", "/api/lessons/{unit_sn}", this::lessons);
        server.route("GET", "/api/lesson/questions/{ugc_sn}", this::lessonQuestions);
        server.route("POST", "/api/lesson/exercise/result/{ugc_sn}", this::lessonQuestionsResult);
        server.route("GET", "/api/lesson/{lesson_sn}/record", this::lessonRecord);
        server.route("GET", "/api/lesson/{lesson_sn}/{user_sn}/record", this::userLessonRecord);
        server.route("POST", "/api/reading/start/{page_sn}", this::readingStart);
        server.route("POST", "/api/reading/end/{log_sn}", this::readingEnd);
        server.route("POST", "/api/record/page", this::recordPage);
        server.route("POST", "/api/record", this::record);
    }

    // ---- classes ----

    /** Every class of the caller's school, as sn, title and image. */
    private JsonObject classes(StandInServer.Request r) {
        JsonArray all = new JsonArray();
        for (JsonObject c : list("classes")) {
            if (str(r.user, "school_sn").equals(str(c, "school_sn"))) {
                JsonObject row = new JsonObject();
                row.addProperty("sn", str(c, "class_sn"));
                row.addProperty("title", str(c, "title"));
                row.addProperty("image", str(c, "photo_url"));
                all.add(row);
            }
        }
        return ok(page(all, r));
    }

    // ---- textbooks, catalogues and collections ----

    /** Textbooks of a catalogue whose title holds the keyword. */
    private JsonObject pageList(StandInServer.Request r) {
        String catalog = r.param("catalog");
        String keyword = r.param("keyword");
        JsonArray books = new JsonArray();
        for (JsonObject b : list("textbooks")) {
            if ((isEmpty(catalog) || catalog.equals(str(b, "catalog_sn")))
                    && (isEmpty(keyword) || str(b, "title").contains(keyword))) {
                JsonObject book = pick(b, BOOK_FIELDS);
                book.addProperty("sn", str(b, "textbook_sn"));
                books.add(book);
            }
        }
        return ok(page(books, r));
    }

    private JsonObject catalogs(StandInServer.Request r) {
        String kind = r.var("kind");
        if (!kind.equals("public") && !kind.equals("reading")) {
            return fail(404, "没有这类目录：" + kind);
        }
        JsonArray catalogs = new JsonArray();
        for (JsonObject c : list("catalogs")) {
            if (kind.equals(str(c, "kind"))) {
                catalogs.add(pick(c, new String[]{"sn", "title"}));
            }
        }
        return ok(catalogs);
    }

    private JsonObject likes(StandInServer.Request r) {
        return ok(likedBy(str(r.user, "user_sn")));
    }

    /** Adds a textbook to the caller's collection and answers the whole collection. */
    private JsonObject like(StandInServer.Request r) {
        String sn = r.param("sn");
        if (isEmpty(sn) || server.find("textbooks", "textbook_sn", sn) == null) {
            return fail(404, "课本不存在");
        }
        String userSn = str(r.user, "user_sn");
        JsonArray liked = likedBy(userSn);
        if (!liked.contains(new JsonPrimitive(sn))) {
            JsonObject like = new JsonObject();
            like.addProperty("user_sn", userSn);
            like.addProperty("sn", sn);
            server.seed.getAsJsonArray("textbook_likes").add(like);
            liked.add(sn);
        }
        return ok(liked);
    }

    private JsonArray likedBy(String userSn) {
        JsonArray liked = new JsonArray();
        for (JsonObject like : list("textbook_likes")) {
            if (userSn.equals(str(like, "user_sn"))) {
                liked.add(str(like, "sn"));
            }
        }
        return liked;
    }

    // ---- units and lessons ----

    private JsonObject units(StandInServer.Request r) {
        JsonArray units = new JsonArray();
        for (JsonObject u : list("units")) {
            if (r.var("textbook_sn").equals(str(u, "textbook_sn"))) {
                JsonObject unit = pick(u, new String[]{"sn", "title"});
                unit.addProperty("current", false);
                units.add(unit);
            }
        }
        return ok(page(units, r));
    }

    /** A unit's lessons, with the caller's last reading (last_view) and last recording (record). */
    private JsonObject lessons(StandInServer.Request r) {
        String userSn = str(r.user, "user_sn");
        JsonArray lessons = new JsonArray();
        for (JsonObject l : list("lessons")) {
            if (r.var("unit_sn").equals(str(l, "unit_sn"))) {
                JsonObject lesson = pick(l, LESSON_ROW_FIELDS);
                lesson.addProperty("sn", str(l, "lesson_sn"));
                JsonObject reading = server.last("reading_logs", "lesson_sn", str(l, "lesson_sn"), userSn);
                JsonObject record = server.last("lesson_records", "lesson_sn", str(l, "lesson_sn"), userSn);
                lesson.addProperty("last_view", reading == null ? null : str(reading, "started_at"));
                lesson.addProperty("record", record == null ? null : str(record, "url"));
                lessons.add(lesson);
            }
        }
        return ok(page(lessons, r));
    }

    /** The caller's last recording of the lesson; record is null when there is none. */
    private JsonObject lessonRecord(StandInServer.Request r) {
        JsonObject last = server.last("lesson_records", "lesson_sn", r.var("lesson_sn"), str(r.user, "user_sn"));
        JsonObject data = new JsonObject();
        data.add("record", last == null ? JsonNull.INSTANCE : pick(last, new String[]{"url"}));
        return ok(data);
    }

    /**
     * LessonBean of a student's work on the lesson, as a teacher reviews it: the lesson, whose audio is the
     * user's last recording of it (none when there is none) and whose pages, if it has any, start at the recording's turnings.
     */
    private JsonObject userLessonRecord(StandInServer.Request r) {
        JsonObject lesson = server.find("lessons", "lesson_sn", r.var("lesson_sn"));
        if (lesson == null) {
            return fail(404, "课文不存在");
        }
        JsonObject last = server.last("lesson_records", "lesson_sn", r.var("lesson_sn"), r.var("user_sn"));
        JsonObject data = pick(lesson, LESSON_ROW_FIELDS);
        data.addProperty("sn", str(lesson, "lesson_sn"));
        data.addProperty("audio", last == null ? null : str(last, "url"));
        if (!lesson.has("pages")) {
            return ok(data);
        }
        JsonArray pages = lesson.getAsJsonArray("pages").deepCopy();
        JsonArray turnings = last == null || isEmpty(str(last, "turnings")) ? new JsonArray()
                : new Gson().fromJson(str(last, "turnings"), JsonArray.class);
        for (int i = 0; i < pages.size() && i < turnings.size(); i++) {
            pages.get(i).getAsJsonObject().getAsJsonObject("image").add("ts", turnings.get(i));
        }
        data.add("pages", pages);
        return ok(data);
    }

    /** Starts a reading log; the app sends the lesson sn as page_sn. */
    private JsonObject readingStart(StandInServer.Request r) {
        if (server.find("lessons", "lesson_sn", r.var("page_sn")) == null) {
            return fail(404, "课文不存在");
        }
        JsonArray logs = server.seed.getAsJsonArray("reading_logs");
        JsonObject log = new JsonObject();
        log.addProperty("sn", "R" + (80001 + logs.size()));
        log.addProperty("user_sn", str(r.user, "user_sn"));
        log.addProperty("lesson_sn", r.var("page_sn"));
        log.addProperty("started_at", now());
        logs.add(log);
        return ok(pick(log, new String[]{"sn"}));
    }

    private JsonObject readingEnd(StandInServer.Request r) {
        JsonObject log = server.find("reading_logs", "sn", r.var("log_sn"));
        if (log == null || !str(r.user, "user_sn").equals(str(log, "user_sn"))) {
            return fail(404, "阅读记录不存在");
        }
        log.addProperty("ended_at", now());
        return ok(null);
    }

    /** A whole-lesson recording: records[] holds the uploaded audio, turnings the page times. */
    private JsonObject record(StandInServer.Request r) {
        JsonObject saved = saveRecord(r, "whole");
        if (saved == null) {
            return fail(422, "请先录音再提交");
        }
        JsonObject data = new JsonObject();
        data.addProperty("audio", str(saved, "url"));
        return ok(data);
    }

    /** A page-by-page (or point) recording: one uploaded audio per page. */
    private JsonObject recordPage(StandInServer.Request r) {
        return saveRecord(r, "page") == null ? fail(422, "请先录音再提交") : ok(null);
    }

    private JsonObject saveRecord(StandInServer.Request r, String kind) {
        List<String> records = r.params.get("records[]");
        if (server.find("lessons", "lesson_sn", r.param("sn")) == null || records == null || records.isEmpty()
                || isEmpty(records.get(0))) {
            return null;
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("user_sn", str(r.user, "user_sn"));
        saved.addProperty("lesson_sn", r.param("sn"));
        saved.addProperty("kind", kind);
        saved.addProperty("url", records.get(0));
        saved.add("records", new Gson().toJsonTree(records));
        saved.addProperty("turnings", r.param("turnings"));
        saved.addProperty("created_at", now());
        server.seed.getAsJsonArray("lesson_records").add(saved);
        return saved;
    }

    // ---- papers ----

    /** A lesson's after-class questions, as a paper whose sn is the lesson's. */
    private JsonObject lessonQuestions(StandInServer.Request r) {
        JsonObject paper = server.find("papers", "lesson_sn", r.var("ugc_sn"));
        // A teacher asks for a student's result by user_sn; without it the caller's own.
        String userSn = isEmpty(r.param("user_sn")) ? str(r.user, "user_sn") : r.param("user_sn");
        return paper == null ? fail(404, "这篇课文没有课后题") : ok(paperData(paper, r.var("ugc_sn"), userSn));
    }

    private JsonObject lessonQuestionsResult(StandInServer.Request r) {
        JsonObject paper = server.find("papers", "lesson_sn", r.var("ugc_sn"));
        return paper == null ? fail(404, "这篇课文没有课后题") : mark(paper, r.var("ugc_sn"), r);
    }

    /** PaperBean.DataBean; a paper the user has done also carries the last result as userLog. */
    private JsonObject paperData(JsonObject paper, String sn, String userSn) {
        JsonObject data = new JsonObject();
        data.addProperty("sn", sn);
        JsonArray groups = new JsonArray();
        int total = 0;
        for (JsonElement g : paper.getAsJsonArray("groups")) {
            groups.add(pick(g.getAsJsonObject(), GROUP_FIELDS));
            total += g.getAsJsonObject().getAsJsonArray("questions").size();
        }
        data.addProperty("total", total);
        data.add("groups", groups);
        JsonObject done = server.last("exercise_results", "ugc_sn", sn, userSn);
        if (done != null) {
            data.addProperty("score", str(done, "score"));
            data.addProperty("cost", str(done, "cost"));
            JsonObject userLog = new JsonObject();
            userLog.add("result", done.get("result").deepCopy());
            userLog.add("answer", done.get("answer").deepCopy());
            data.add("userLog", userLog);
        }
        return data;
    }

    /** Marks the answers (a JSON map of question sn to answer) against the answer keys and keeps the result. */
    private JsonObject mark(JsonObject paper, String sn, StandInServer.Request r) {
        Map<String, String> answers;
        try {
            answers = new Gson().fromJson(r.param("answer"), new TypeToken<Map<String, String>>() {
            }.getType());
        } catch (RuntimeException e) {
            answers = null;
        }
        if (answers == null || answers.isEmpty()) {
            return fail(422, "请先作答再交卷");
        }
        JsonArray wrong = new JsonArray();
        JsonArray right = new JsonArray();
        for (JsonElement g : paper.getAsJsonArray("groups")) {
            for (JsonElement q : g.getAsJsonObject().getAsJsonArray("questions")) {
                String questionSn = str(q.getAsJsonObject(), "sn");
                boolean correct = str(q.getAsJsonObject(), "answerKey").equals(answers.get(questionSn));
                (correct ? right : wrong).add(questionSn);
            }
        }
        int total = wrong.size() + right.size();
        JsonArray result = new JsonArray();
        result.add(wrong);
        result.add(right);
        JsonObject saved = new JsonObject();
        saved.addProperty("user_sn", str(r.user, "user_sn"));
        saved.addProperty("ugc_sn", sn);
        saved.addProperty("score", String.valueOf(total == 0 ? 0 : right.size() * 100 / total));
        saved.addProperty("right_num", String.valueOf(right.size()));
        saved.addProperty("cost", isEmpty(r.param("cost")) ? "0" : r.param("cost"));
        saved.add("answer", new Gson().toJsonTree(answers));
        saved.add("result", result);
        saved.addProperty("created_at", now());
        server.seed.getAsJsonArray("exercise_results").add(saved);

        JsonObject data = pick(saved, new String[]{"score", "cost", "result", "right_num"});
        data.addProperty("total", String.valueOf(total));
        return ok(data);
    }

    // ---- data ----

    private List<JsonObject> list(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.seed.getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** One page of the rows: page from 1, pagesize (or pageSize) 10 by default. */
    private static JsonArray page(JsonArray rows, StandInServer.Request r) {
        String size = r.param("pagesize") != null ? r.param("pagesize") : r.param("pageSize");
        return StandInServer.slice(rows, r.param("page"), String.valueOf(StandInServer.number(size, 10)));
    }
}
