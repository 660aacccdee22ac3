// Stand-in for the app's REST server: level tests.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class LevelApi {

    private final StandInServer server;

    LevelApi(StandInServer server) {
        this.server = server;
        server.route("GET", "/api/level/tests", this::reports);
        server.route("GET", "/api/level/tests/expired", this::expired);
        server.route("GET", "/api/level/tests/{test_sn}", this::report);
        server.route("GET", "/api/level/paper", r -> StandInServer.ok(StandInServer.pick(server.seed.getAsJsonObject("level_paper"), new String[]{"sn"})));
        server.route("POST", "/api/level/result/{paper_sn}", this::result);
    }

    /**
     * Scores the answers ([{sn, answer}]) against the level paper's answer keys (100 points shared by
     * its questions), keeps the caller's new report with the level of the score (seed
     * "level_grades": the last grade whose "from" the score reaches) and answers it as a list.
     */
    private JsonObject result(StandInServer.Request r) {
        JsonObject paper = null;
        for (JsonElement e : server.seed.getAsJsonArray("papers")) {
            if (r.var("paper_sn").equals(StandInServer.str(e.getAsJsonObject(), "paper_sn"))
                    && r.var("paper_sn").equals(StandInServer.str(server.seed.getAsJsonObject("level_paper"), "sn"))) {
                paper = e.getAsJsonObject();
            }
        }
        if (paper == null) {
            return StandInServer.fail(404, "试卷不存在");
        }
        JsonArray answers;
        try {
            answers = new Gson().fromJson(r.param("answer"), JsonArray.class);
        } catch (RuntimeException e) {
            answers = null;
        }
        if (answers == null || answers.size() == 0) {
            return StandInServer.fail(422, "请提交答案");
        }
        Map<String, String> given = new HashMap<>();
        for (JsonElement e : answers) {
            given.put(StandInServer.str(e.getAsJsonObject(), "sn"), StandInServer.str(e.getAsJsonObject(), "answer"));
        }
        JsonArray[] marked = ClassApi.mark(paper, given::get);
        int right = marked[1].size();
        int total = marked[0].size() + right;
        int score = total == 0 ? 0 : right * 100 / total;
        String level = null;
        for (JsonElement e : server.seed.getAsJsonArray("level_grades")) {
            if (score >= e.getAsJsonObject().get("from").getAsInt()) {
                level = StandInServer.str(e.getAsJsonObject(), "level");
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("paperSN", "LT" + System.nanoTime());
        report.addProperty("user_sn", StandInServer.str(r.user, "user_sn"));
        report.addProperty("level", level);
        report.addProperty("score", score);
        report.addProperty("created", StandInServer.now());
        server.seed.getAsJsonArray("level_tests").add(report);
        JsonArray data = new JsonArray();
        data.add(StandInServer.pick(report, new String[]{"paperSN", "level", "created"}));
        return StandInServer.ok(data);
    }

    /** The caller's reports, newest first, a page at a time. */
    private JsonObject reports(StandInServer.Request r) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : server.seed.getAsJsonArray("level_tests")) {
            if (StandInServer.str(r.user, "user_sn").equals(StandInServer.str(e.getAsJsonObject(), "user_sn"))) {
                mine.add(StandInServer.pick(e.getAsJsonObject(), new String[]{"paperSN", "level", "created"}));
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            newestFirst.add(mine.get(i));
        }
        return StandInServer.ok(StandInServer.slice(newestFirst, r.param("page"), r.param("pagesize")));
    }

    private JsonObject report(StandInServer.Request r) {
        for (JsonElement e : server.seed.getAsJsonArray("level_tests")) {
            JsonObject test = e.getAsJsonObject();
            if (r.var("test_sn").equals(StandInServer.str(test, "paperSN"))) {
                JsonObject data = StandInServer.pick(test, new String[]{"created", "level"});
                data.addProperty("nickname", StandInServer.str(server.findUser("user_sn", StandInServer.str(test, "user_sn")), "nickname"));
                return StandInServer.ok(data);
            }
        }
        return StandInServer.fail(404, "测试报告不存在");
    }

    /** A new test is open once the caller's last one is the given number of days old. */
    private JsonObject expired(StandInServer.Request r) {
        String last = null;
        for (JsonElement e : server.seed.getAsJsonArray("level_tests")) {
            if (StandInServer.str(r.user, "user_sn").equals(StandInServer.str(e.getAsJsonObject(), "user_sn"))) {
                last = StandInServer.str(e.getAsJsonObject(), "created");
            }
        }
        int days = server.seed.getAsJsonObject("level_paper").get("interval_days").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("valid", last == null || StandInServer.daysSince(last) >= days);
        data.addProperty("lastLog", last);
        return StandInServer.ok(data);
    }
}
