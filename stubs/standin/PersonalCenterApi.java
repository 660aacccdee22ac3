// Stand-in for the app's REST server: personal centre endpoints.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static standin.StandInServer.fail;
import static standin.StandInServer.isEmpty;
import static standin.StandInServer.md5;
import static standin.StandInServer.now;
import static standin.StandInServer.ok;
import static standin.StandInServer.pick;
import static standin.StandInServer.slice;
import static standin.StandInServer.str;

/**
 * The signed-in user's profile edits and password, and the lists of the personal centre: works,
 * reading recordings, bought courses, orders, papers, collected textbooks, exercise results,
 * taught lectures and study time. Lists are answered as {total, rows} pages, or as a bare array
 * where the bean reads one.
 */
final class PersonalCenterApi {

    /** BuyBean / PayBean goods and OrderBean goodsList fields of a course. */
    private static final String[] COURSE_FIELDS = {"course_sn", "goods_sn", "title", "description", "price", "img",
            "crowd", "category", "type", "school_sn", "teacher_dsc", "category_level_sn", "category_content_sn",
            "shelf_status", "approval_status", "sub_sn", "video_id", "user_sn", "user_name", "created_at", "updated_at"};
    private static final String[] ORDER_FIELDS = {"user_sn", "order_sn", "order_amount", "order_status", "created_at",
            "pay_at", "updated_at", "pay_status", "pay_name"};
    private static final String[] LESSON_FIELDS = {"title", "image", "audio", "video", "explain", "category",
            "is_icon_scalable", "sort", "updated_at"};
    private static final String[] LECTURE_FIELDS = {"class_period", "end_at", "remarks", "number", "class_sn",
            "class_title", "start_at", "student_count", "teacher_nickname", "lecture_type", "teacher_user_sn",
            "created_at", "status", "title"};

    private final StandInServer server;

    PersonalCenterApi(StandInServer server) {
        this.server = server;
        server.route("PUT", "/api/user/profile/nickname", r -> profile(r, "nickname", "请输入昵称"));
        server.route("PUT", "/api/user/profile/gender", this::gender);
        server.route("PUT", "/api/user/profile/birth_date", r -> profile(r, "birth_date", "请选择生日"));
        server.route("PUT", "/api/user/changePassword", this::changePassword);
        server.route("GET", "/api/user/learningRecords/{user_sn}", this::learningRecords);
        server.route("GET", "/api/produces/records/{user_sn}", this::records);
        server.route("GET", "/api/produces", this::produces);
        server.route("POST", "/api/produce/del/{produce_sn}", this::deleteProduce);
        server.route("GET", "/api/lesson/{lesson_sn}", this::lesson);
        server.route("GET", "/api/course/myCourses", this::myCourses);
        server.route("GET", "/api/order/myOrderList", this::myOrders);
        server.route("POST", "/api/pay/buy", this::pay);
        server.route("GET", "/api/papers/myPapers", this::myPapers);
        server.route("GET", "/api/textbook/myFavorite", this::myFavorite);
        server.route("GET", "/api/lesson/exercise/list", this::myExercises);
        server.route("GET", "/api/lecture/teacherLecture/{teacher_user_sn}", this::teacherLectures);
    }

    // ---- profile and password ----

    private JsonObject profile(StandInServer.Request r, String field, String emptyMsg) {
        String value = r.param(field);
        if (isEmpty(value)) {
            return fail(422, emptyMsg);
        }
        r.user.addProperty(field, value);
        return ok(null);
    }

    private JsonObject gender(StandInServer.Request r) {
        String gender = r.param("gender");
        if (!"1".equals(gender) && !"2".equals(gender)) {
            return fail(422, "请选择性别");
        }
        r.user.addProperty("gender", Integer.parseInt(gender));
        return ok(null);
    }

    /** Both passwords come as md5; the new one is kept as its md5 (see StandInServer.passwordMd5). */
    private JsonObject changePassword(StandInServer.Request r) {
        String oldPassword = r.param("oldPassword");
        String newPassword = r.param("newPassword");
        if (isEmpty(oldPassword) || isEmpty(newPassword)) {
            return fail(422, "请输入旧密码和新密码");
        }
        if (!StandInServer.passwordMd5(r.user).equalsIgnoreCase(oldPassword)) {
            return fail(400, "旧密码错误");
        }
        r.user.addProperty("password_md5", newPassword.toLowerCase());
        return ok(null);
    }

    // ---- study time ----

    /**
     * Whole minutes per period, a begun one counting: reading from the start to the end of the user's
     * reading logs begun then, lesson exercises and papers by the cost of the results handed in then.
     */
    private JsonObject learningRecords(StandInServer.Request r) {
        JsonObject user = server.findUser("user_sn", r.var("user_sn"));
        if (user == null) {
            return fail(404, "用户不存在");
        }
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        LocalDate first = today.withDayOfMonth(1);
        // A period: its first day, and the day after its last (null when it runs to today).
        LocalDate[][] periods = {{today, null}, {monday, null}, {monday.minusWeeks(1), monday}, {first, null},
                {first.minusMonths(1), first}, {LocalDate.MIN, null}};
        String[] names = {"toDay", "thisWeek", "lastWeek", "thisMonth", "lastMonth", "total"};
        JsonObject data = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            long reading = 0;
            for (JsonObject log : mine("reading_logs", user)) {
                if (log.has("ended_at") && within(str(log, "started_at"), periods[i])) {
                    reading += Duration.between(time(str(log, "started_at")), time(str(log, "ended_at"))).getSeconds();
                }
            }
            JsonObject period = new JsonObject();
            period.addProperty("exercise_time", minutes(cost("exercise_results", user, periods[i])));
            period.addProperty("reading_time", minutes(reading));
            period.addProperty("examination_time", minutes(cost("paper_results", user, periods[i])));
            data.add(names[i], period);
        }
        return ok(data);
    }

    /** The seconds (cost) of the user's results of the key handed in within the period. */
    private long cost(String key, JsonObject user, LocalDate[] period) {
        long seconds = 0;
        for (JsonObject result : mine(key, user)) {
            if (within(str(result, "created_at"), period)) {
                seconds += Long.parseLong(str(result, "cost"));
            }
        }
        return seconds;
    }

    private static boolean within(String time, LocalDate[] period) {
        LocalDate day = time(time).toLocalDate();
        return !day.isBefore(period[0]) && (period[1] == null || day.isBefore(period[1]));
    }

    private static LocalDateTime time(String time) {
        return LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String minutes(long seconds) {
        return String.valueOf((seconds + 59) / 60);
    }

    // ---- works and recordings ----

    /** ProducesListBean: a bare array of the caller's works, newest first. */
    private JsonObject produces(StandInServer.Request r) {
        JsonArray mine = new JsonArray();
        for (JsonObject p : mine("produces", r.user)) {
            JsonObject row = pick(p, new String[]{"title", "image", "category", "created", "is_review"});
            row.addProperty("sn", str(p, "produce_sn"));
            mine.add(row);
        }
        return ok(slice(reverse(mine), r.param("page"), r.param("pagesize")));
    }

    private JsonObject deleteProduce(StandInServer.Request r) {
        JsonArray all = server.seed.getAsJsonArray("produces");
        for (int i = 0; i < all.size(); i++) {
            JsonObject p = all.get(i).getAsJsonObject();
            if (r.var("produce_sn").equals(str(p, "produce_sn"))) {
                if (!str(r.user, "user_sn").equals(str(p, "user_sn"))) {
                    return fail(403, "只能删除自己的作品");
                }
                all.remove(i);
                return ok(null);
            }
        }
        return fail(404, "作品不存在");
    }

    /**
     * TextBookLessonsBean: a bare array of the lessons the user has recorded (lesson_records), each
     * once with its last recording, newest first.
     */
    private JsonObject records(StandInServer.Request r) {
        JsonObject user = server.findUser("user_sn", r.var("user_sn"));
        if (user == null) {
            return fail(404, "用户不存在");
        }
        JsonArray rows = new JsonArray();
        List<String> listed = new ArrayList<>();
        List<JsonObject> records = mine("lesson_records", user);
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject record = records.get(i);
            JsonObject lesson = server.find("lessons", "lesson_sn", str(record, "lesson_sn"));
            if (lesson != null && !listed.contains(str(lesson, "lesson_sn"))) {
                listed.add(str(lesson, "lesson_sn"));
                JsonObject row = pick(lesson, LESSON_FIELDS);
                row.addProperty("sn", str(lesson, "lesson_sn"));
                row.addProperty("record", str(record, "url"));
                row.addProperty("updated_at", str(record, "created_at"));
                rows.add(row);
            }
        }
        return ok(slice(rows, r.param("page"), r.param("pagesize")));
    }

    /** LessonBean.DataBean: the lesson with its pages. */
    private JsonObject lesson(StandInServer.Request r) {
        JsonObject lesson = server.find("lessons", "lesson_sn", r.var("lesson_sn"));
        if (lesson == null) {
            return fail(404, "课文不存在");
        }
        JsonObject data = pick(lesson, LESSON_FIELDS);
        data.addProperty("sn", str(lesson, "lesson_sn"));
        data.add("pages", lesson.get("pages").deepCopy());
        return ok(data);
    }

    // ---- courses, orders and payment ----

    /** The courses of the goods in the user's paid orders. */
    private JsonObject myCourses(StandInServer.Request r) {
        String userSn = r.param("user_sn");
        JsonObject user = isEmpty(userSn) ? r.user : server.findUser("user_sn", userSn);
        if (user == null) {
            return fail(404, "用户不存在");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject order : mine("orders", user)) {
            if (order.get("pay_status").getAsInt() == 1) {
                for (JsonElement goodsSn : order.getAsJsonArray("goods_sns")) {
                    JsonObject row = pick(server.find("courses", "goods_sn", goodsSn.getAsString()), COURSE_FIELDS);
                    row.addProperty("buy_status", 1);
                    row.addProperty("buy_expire_status", 0);
                    rows.add(row);
                }
            }
        }
        return ok(StandInServer.pageOf(rows, r.param("page"), r.param("pageSize")));
    }

    /** type "completed" lists paid orders, "unpaid" the others, newest first. */
    private JsonObject myOrders(StandInServer.Request r) {
        String type = r.param("type");
        if (!"completed".equals(type) && !"unpaid".equals(type)) {
            return fail(422, "订单类型错误");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject order : mine("orders", r.user)) {
            if ((order.get("pay_status").getAsInt() == 1) == type.equals("completed")) {
                rows.add(orderRow(order));
            }
        }
        return ok(StandInServer.pageOf(reverse(rows), r.param("page"), r.param("pageSize")));
    }

    private JsonObject orderRow(JsonObject order) {
        JsonObject row = pick(order, ORDER_FIELDS);
        JsonArray goodsList = new JsonArray();
        for (JsonElement goodsSn : order.getAsJsonArray("goods_sns")) {
            JsonObject course = server.find("courses", "goods_sn", goodsSn.getAsString());
            JsonObject goods = pick(course, new String[]{"goods_sn", "title", "description", "crowd", "price", "img",
                    "category", "created_at", "updated_at"});
            goods.addProperty("data_sn", str(course, "course_sn"));
            goods.addProperty("user_sn", str(order, "user_sn"));
            goods.addProperty("num", 1);
            goods.addProperty("status", order.get("pay_status").getAsInt());
            goodsList.add(goods);
        }
        row.add("goodsList", goodsList);
        return row;
    }

    /**
     * Starts paying for goods: finds the caller's unpaid order for them, or opens one, and answers
     * the order string for the Alipay SDK. The order is paid only when Alipay notifies the real
     * server, which never happens here.
     */
    private JsonObject pay(StandInServer.Request r) {
        String category = r.param("pay_category");
        String goodsSn = r.param("goods_sn");
        if (!"appAlipay".equals(category)) {
            return fail(422, "暂不支持该支付方式");
        }
        JsonObject course = isEmpty(goodsSn) ? null : server.find("courses", "goods_sn", goodsSn);
        if (course == null) {
            return fail(404, "商品不存在");
        }
        JsonObject order = null;
        for (JsonObject o : mine("orders", r.user)) {
            boolean forGoods = o.getAsJsonArray("goods_sns").contains(new JsonPrimitive(goodsSn));
            if (forGoods && o.get("pay_status").getAsInt() == 1) {
                return fail(400, "已购买过该课程");
            }
            if (forGoods && (isEmpty(r.param("order_sn")) || r.param("order_sn").equals(str(o, "order_sn")))) {
                order = o;
            }
        }
        if (order == null) {
            order = new JsonObject();
            order.addProperty("order_sn", "O" + System.currentTimeMillis());
            order.addProperty("user_sn", str(r.user, "user_sn"));
            JsonArray goods = new JsonArray();
            goods.add(goodsSn);
            order.add("goods_sns", goods);
            // The course supermarket finds a course's order by its one goods_sn.
            order.addProperty("goods_sn", goodsSn);
            order.addProperty("order_amount", str(course, "price"));
            order.addProperty("order_status", 0);
            order.addProperty("pay_status", 0);
            order.addProperty("pay_name", "");
            order.add("pay_at", null);
            order.addProperty("created_at", now());
            order.addProperty("updated_at", now());
            server.seed.getAsJsonArray("orders").add(order);
        }
        order.addProperty("pay_name", category);
        JsonObject data = new JsonObject();
        // The app_id is a fixed word and the sign is only an md5 of the order number, whereas
        // Alipay's app payment takes the merchant's app ID issued by Alipay and an RSA signature,
        // made with the merchant's key, over all the parameters. This string therefore has the
        // shape of the real server's answer but is not one Alipay would accept.
        data.addProperty("appAlipay", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + str(order, "order_sn")
                + "&total_amount=" + str(order, "order_amount") + "&sign=" + md5(str(order, "order_sn")));
        data.add("goods", pick(course, COURSE_FIELDS));
        return ok(data);
    }

    // ---- papers, collections, exercises, lectures ----

    private JsonObject myPapers(StandInServer.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonObject result : mine("paper_results", r.user)) {
            JsonObject paper = server.find("papers", "paper_sn", str(result, "paper_sn"));
            JsonObject row = pick(result, new String[]{"id", "paper_sn", "score", "right_num", "created_at"});
            row.add("image", paper.get("image"));
            row.add("title", paper.get("title"));
            row.add("origin", paper.get("origin"));
            row.addProperty("question_num", ClassApi.questions(paper).size());
            rows.add(row);
        }
        return ok(StandInServer.pageOf(reverse(rows), r.param("page"), r.param("pageSize")));
    }

    private JsonObject myFavorite(StandInServer.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonObject like : mine("textbook_likes", r.user)) {
            JsonObject book = server.find("textbooks", "textbook_sn", str(like, "sn"));
            JsonObject textBook = pick(book, new String[]{"image", "title", "category", "is_icon_scalable"});
            textBook.addProperty("sn", str(book, "textbook_sn"));
            JsonObject row = new JsonObject();
            row.add("text_book", textBook);
            rows.add(row);
        }
        return ok(StandInServer.pageOf(reverse(rows), r.param("page"), r.param("pageSize")));
    }

    /** The lesson-exercise results (SelfApi's exercise_results) of user_sn, or of the caller when none is given. */
    private JsonObject myExercises(StandInServer.Request r) {
        String userSn = r.param("user_sn");
        JsonObject user = isEmpty(userSn) ? r.user : server.findUser("user_sn", userSn);
        if (user == null) {
            return fail(404, "用户不存在");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject result : mine("exercise_results", user)) {
            JsonObject paper = server.find("papers", "lesson_sn", str(result, "ugc_sn"));
            JsonObject row = pick(result, new String[]{"ugc_sn", "score", "right_num", "cost", "created_at"});
            row.add("title", paper.get("title"));
            row.addProperty("question_num", ClassApi.questions(paper).size());
            rows.add(row);
        }
        return ok(StandInServer.pageOf(reverse(rows), r.param("page"), r.param("pageSize")));
    }

    /**
     * The courses scheduled for the teacher (schedules), their status in words as 教学进度 shows them: status "all"
     * lists every one, another key those of that status.
     */
    private JsonObject teacherLectures(StandInServer.Request r) {
        String teacherSn = r.var("teacher_user_sn");
        String status = r.param("status");
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.seed.getAsJsonArray("schedules")) {
            JsonObject lecture = e.getAsJsonObject();
            if (teacherSn.equals(str(lecture, "teacher_user_sn"))
                    && (isEmpty(status) || "all".equals(status) || status.equals(str(lecture, "status")))) {
                JsonObject row = pick(lecture, LECTURE_FIELDS);
                row.addProperty("sn", str(lecture, "sn"));
                String key = str(lecture, "status");
                row.addProperty("status", "notStarted".equals(key) ? "未开始" : "ongoing".equals(key) ? "进行中" : "完结");
                rows.add(row);
            }
        }
        return ok(StandInServer.pageOf(rows, r.param("page"), r.param("pageSize")));
    }

    // ---- data ----

    /** The records of a seed key that belong to the user. */
    private List<JsonObject> mine(String key, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.seed.getAsJsonArray(key)) {
            if (str(user, "user_sn").equals(str(e.getAsJsonObject(), "user_sn"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonArray reverse(JsonArray rows) {
        JsonArray reversed = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            reversed.add(rows.get(i));
        }
        return reversed;
    }

}
