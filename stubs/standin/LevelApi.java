// Stand-in for the app's REST server: level tests.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LevelApi {

    private final StandInServer server;

    LevelApi(StandInServer server) {
        this.server = server;
        server.route("GET", "/api/level/tests", this::reports);
        server.route("GET", "/api/level/tests/expired", this::expired);
        server.route("GET", "/api/level/tests/{test_sn}", this::report);
        server.route("GET", "/api/level/paper", r -> StandInServer.ok(StandInServer.pick(server.seed.getAsJsonObject("level_paper"), new String[]{"sn"})));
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
