// Stand-in for the app's REST server: course supermarket, course orders, famous schools and course management endpoints.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class CourseApi {

    private final StandInServer server;
    private int serial = 1;

    CourseApi(StandInServer server) {
        this.server = server;
        server.route("GET", "/api/course/categoryList", this::courseCategories);
        server.route("GET", "/api/course/list", this::courseList);
        server.route("GET", "/api/course/detail", this::courseDetail);
        server.route("GET", "/api/course/getPlayerInfo", this::playerInfo);
        server.route("POST", "/api/school/income/{school_sn}", this::income);
        server.route("GET", "/api/school/categoryList", r -> StandInServer.ok(array("famous_school_categories")));
        server.route("GET", "/api/school/schoolList", this::famousSchools);
        server.route("GET", "/api/lectures/studentLessonSummary", this::studentLessons);
        server.route("GET", "/api/lectures", this::lectures);
        server.route("POST", "/api/lecture", this::createLecture);
        server.route("GET", "/api/lecture/schedule", this::schedules);
        server.route("POST", "/api/lecture/arrangeLecture", this::arrange);
        server.route("DELETE", "/api/lecture/{lecture_sn}", this::deleteLecture);
    }

    private JsonArray array(String key) {
        return server.seed.getAsJsonArray(key);
    }

    private static boolean contains(JsonObject o, String field, String keyword) {
        String value = StandInServer.str(o, field);
        return value != null && value.contains(keyword);
    }

    /** Content or level categories of the school's own courses (type school) or the national ones (backstage). */
    private JsonObject courseCategories(StandInServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array("course_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (r.param("category").equals(StandInServer.str(c, "category")) && r.param("type").equals(StandInServer.str(c, "type"))) {
                list.add(c);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", list.size());
        data.add("rows", list);
        return StandInServer.ok(data);
    }

    /** Courses on the shelf of a content and level category: the caller's school's (category school) or all. */
    private JsonObject courseList(StandInServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array("courses")) {
            JsonObject c = e.getAsJsonObject();
            boolean school = !"school".equals(r.param("category")) || StandInServer.str(r.user, "school_sn").equals(StandInServer.str(c, "school_sn"));
            if (school && r.param("category_content_sn").equals(StandInServer.str(c, "category_content_sn"))
                    && r.param("category_level_sn").equals(StandInServer.str(c, "category_level_sn"))) {
                list.add(c);
            }
        }
        return StandInServer.ok(StandInServer.pageOf(list, r.param("page"), r.param("pagesize")));
    }

    /** Whether the user has a paid order for the goods, the order's one goods_sn or one of its goods_sns. */
    private boolean bought(JsonObject user, String goodsSn) {
        for (JsonElement e : array("orders")) {
            JsonObject o = e.getAsJsonObject();
            boolean forGoods = goodsSn.equals(StandInServer.str(o, "goods_sn"))
                    || o.has("goods_sns") && o.getAsJsonArray("goods_sns").contains(new JsonPrimitive(goodsSn));
            if (forGoods && StandInServer.str(user, "user_sn").equals(StandInServer.str(o, "user_sn"))
                    && o.get("pay_status").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    private JsonObject courseDetail(StandInServer.Request r) {
        JsonObject course = server.find("courses", "course_sn", r.param("course_sn"));
        if (course == null) {
            return StandInServer.fail(404, "课程不存在");
        }
        JsonObject data = course.deepCopy();
        data.addProperty("buy_status", bought(r.user, StandInServer.str(course, "goods_sn")) ? 1 : -1);
        return StandInServer.ok(data);
    }

    /** The video of a course (sub_sn): its audition for anyone, the whole course for its buyers only. */
    private JsonObject playerInfo(StandInServer.Request r) {
        JsonObject course = server.find("courses", "sub_sn", r.param("sub_sn"));
        if (course == null) {
            return StandInServer.fail(404, "课程视频不存在");
        }
        if (!"Audition".equals(r.param("type")) && !bought(r.user, StandInServer.str(course, "goods_sn"))) {
            return StandInServer.fail(403, "请先购买课程");
        }
        JsonObject base = new JsonObject();
        base.addProperty("CoverURL", StandInServer.str(course, "img"));
        base.addProperty("Status", "Normal");
        base.addProperty("Duration", 600);
        base.addProperty("Title", StandInServer.str(course, "title"));
        base.addProperty("VideoId", StandInServer.str(course, "sub_sn"));
        JsonObject video = new JsonObject();
        video.add("VideoBase", base);
        if ("Url".equals(r.param("player_type"))) {
            JsonObject info = new JsonObject();
            info.addProperty("PlayURL", server.baseUrl() + "video/" + StandInServer.str(course, "sub_sn") + ".mp4");
            info.addProperty("Format", "mp4");
            JsonArray infos = new JsonArray();
            infos.add(info);
            video.add("PlayInfoList", infos);
        } else {
            video.addProperty("PlayAuth", "auth-" + StandInServer.str(course, "sub_sn"));
        }
        JsonObject data = new JsonObject();
        data.add(r.param("player_type"), video);
        return StandInServer.ok(data);
    }

    /** Creates an unpaid order for the goods and answers the Alipay order string with the goods. */
    private JsonObject income(StandInServer.Request r) {
        if (!StandInServer.str(r.user, "school_sn").equals(r.var("school_sn"))) {
            return StandInServer.fail(403, "无权查看该学校的收益");
        }
        JsonObject income = server.find("school_income", "school_sn", r.var("school_sn"));
        return income == null ? StandInServer.fail(404, "学校不存在") : StandInServer.ok(income);
    }

    private JsonObject famousSchools(StandInServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array("famous_schools")) {
            if (r.param("school_category_sn").equals(StandInServer.str(e.getAsJsonObject(), "school_category_sn"))) {
                list.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", list.size());
        data.add("rows", list);
        return StandInServer.ok(data);
    }

    /** The school's lectures of a category (offline), whose title holds the keywords, newest first. */
    private JsonObject lectures(StandInServer.Request r) {
        JsonArray list = new JsonArray();
        String keywords = r.param("keywords");
        for (JsonElement e : array("lectures")) {
            JsonObject l = e.getAsJsonObject();
            if (StandInServer.str(r.user, "school_sn").equals(StandInServer.str(l, "school_sn"))
                    && r.param("category").equals(StandInServer.str(l, "lecture_type"))
                    && (StandInServer.isEmpty(keywords) || contains(l, "title", keywords))) {
                list.add(l);
            }
        }
        return StandInServer.ok(StandInServer.pageOf(list, r.param("page"), r.param("pagesize")));
    }

    private JsonObject createLecture(StandInServer.Request r) {
        if (StandInServer.isEmpty(r.param("title"))) {
            return StandInServer.fail(422, "请输入课程名称");
        }
        if (StandInServer.isEmpty(r.param("image"))) {
            return StandInServer.fail(422, "请上传课程封面");
        }
        JsonObject lecture = new JsonObject();
        lecture.addProperty("sn", "L" + System.currentTimeMillis() + serial++);
        lecture.addProperty("school_sn", StandInServer.str(r.user, "school_sn"));
        lecture.addProperty("create_user_sn", StandInServer.str(r.user, "user_sn"));
        lecture.addProperty("title", r.param("title"));
        lecture.addProperty("image", r.param("image"));
        lecture.addProperty("lecture_type", "offline");
        lecture.addProperty("remarks", r.param("remarks"));
        lecture.addProperty("created_at", StandInServer.now());
        JsonArray all = array("lectures");
        JsonArray newestFirst = new JsonArray();
        newestFirst.add(lecture);
        newestFirst.addAll(all);
        server.seed.add("lectures", newestFirst);
        return StandInServer.ok(lecture);
    }

    private JsonObject deleteLecture(StandInServer.Request r) {
        JsonObject lecture = server.find("lectures", "sn", r.var("lecture_sn"));
        if (lecture == null || !StandInServer.str(r.user, "school_sn").equals(StandInServer.str(lecture, "school_sn"))) {
            return StandInServer.fail(404, "课程不存在");
        }
        array("lectures").remove(lecture);
        return StandInServer.ok(null);
    }

    /** Scheduled lectures of the school with the status (all for any), whose title, class or teacher holds the keywords. */
    private JsonObject schedules(StandInServer.Request r) {
        JsonArray list = new JsonArray();
        String keywords = r.param("keywords");
        for (JsonElement e : array("schedules")) {
            JsonObject s = e.getAsJsonObject();
            if (StandInServer.str(r.user, "school_sn").equals(StandInServer.str(s, "school_sn"))
                    && ("all".equals(r.param("status")) || r.param("status").equals(StandInServer.str(s, "status")))
                    && (StandInServer.isEmpty(keywords) || contains(s, "title", keywords) || contains(s, "class_title", keywords)
                    || contains(s, "teacher_nickname", keywords))) {
                list.add(s);
            }
        }
        return StandInServer.ok(StandInServer.pageOf(list, r.param("page"), r.param("pageSize")));
    }

    /** Schedules a lecture for a class: number lessons from start_at at the weekly times, taught by the teacher. */
    private JsonObject arrange(StandInServer.Request r) {
        for (String name : new String[]{"lecture_sn", "class_sn", "teacher_user_sn", "start_at", "arrange_times", "number"}) {
            if (StandInServer.isEmpty(r.param(name))) {
                return StandInServer.fail(422, "排课信息不完整：" + name);
            }
        }
        JsonObject teacher = server.findUser("user_sn", r.param("teacher_user_sn"));
        if (teacher == null) {
            return StandInServer.fail(404, "老师不存在");
        }
        JsonObject klass = server.find("classes", "class_sn", r.param("class_sn"));
        JsonObject schedule = new JsonObject();
        schedule.addProperty("sn", "S" + System.currentTimeMillis() + serial++);
        schedule.addProperty("school_sn", StandInServer.str(r.user, "school_sn"));
        schedule.addProperty("class_sn", r.param("class_sn"));
        schedule.addProperty("class_title", klass == null ? null : StandInServer.str(klass, "title"));
        schedule.addProperty("lectures_sn", r.param("lecture_sn"));
        schedule.addProperty("title", r.param("lecture_title"));
        schedule.addProperty("start_at", r.param("start_at"));
        schedule.addProperty("arrange_times", r.param("arrange_times"));
        schedule.addProperty("teacher_user_sn", r.param("teacher_user_sn"));
        schedule.addProperty("teacher_nickname", StandInServer.str(teacher, "nickname"));
        schedule.addProperty("status", "notStarted");
        schedule.addProperty("number", Integer.parseInt(r.param("number")));
        schedule.addProperty("class_period", StandInServer.isEmpty(r.param("class_period")) ? 0 : Integer.parseInt(r.param("class_period")));
        schedule.addProperty("student_count", 0);
        schedule.addProperty("sub_count", "0");
        schedule.addProperty("lecture_type", r.param("lecture_type"));
        schedule.addProperty("created_at", StandInServer.now());
        array("schedules").add(schedule);
        return StandInServer.ok(null);
    }

    /** Each student's lessons; type 10 keeps those with fewer than 10 lessons left. */
    private JsonObject studentLessons(StandInServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array("student_lessons")) {
            JsonObject s = e.getAsJsonObject();
            if (r.param("type") == null || s.get("remaining_class_hours").getAsInt() < Integer.parseInt(r.param("type"))) {
                list.add(s);
            }
        }
        return StandInServer.ok(StandInServer.pageOf(list, r.param("page"), r.param("pageSize")));
    }
}
