// Stand-in for the app's REST server: creation works endpoints.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.StandInServer.fail;
import static standin.StandInServer.isEmpty;
import static standin.StandInServer.ok;
import static standin.StandInServer.pick;
import static standin.StandInServer.str;

/**
 * Creating, showing and changing a creation work, kept in the shared "produces" records (the list
 * and delete are the personal centre's). A work's ugcs (ProducesSubmitRequest as JSON) gives its
 * cover image and pages; pictures come as object keys of the upload store and are answered as its
 * addresses.
 */
final class WorksApi {

    private static final String[] PAGE_FIELDS = {"image", "txt", "audio", "video", "expound_turning"};

    private final StandInServer server;

    WorksApi(StandInServer server) {
        this.server = server;
        server.route("POST", "/api/produces", this::create);
        server.route("GET", "/api/produce/{produce_sn}", this::detail);
        server.route("PUT", "/api/produce/{produce_sn}", this::modify);
    }

    /** ProducesSubmitResponse: the new work's sn (as textbook_sn) and category. */
    private JsonObject create(StandInServer.Request r) {
        JsonObject work = new JsonObject();
        work.addProperty("produce_sn", "PR" + System.nanoTime());
        work.addProperty("user_sn", str(r.user, "user_sn"));
        work.addProperty("created", StandInServer.now());
        work.addProperty("is_review", false);
        String msg = fill(work, r);
        if (msg != null) {
            return fail(422, msg);
        }
        server.seed.getAsJsonArray("produces").add(work);
        JsonObject data = new JsonObject();
        data.addProperty("textbook_sn", str(work, "produce_sn"));
        data.addProperty("category", str(work, "category"));
        return ok(data);
    }

    /** ProductDetailBean: the work with its author and pages. */
    private JsonObject detail(StandInServer.Request r) {
        JsonObject work = server.find("produces", "produce_sn", r.var("produce_sn"));
        if (work == null) {
            return fail(404, "作品不存在");
        }
        JsonObject data = pick(work, new String[]{"title", "category"});
        data.addProperty("produceSn", str(work, "produce_sn"));
        JsonObject author = server.findUser("user_sn", str(work, "user_sn"));
        data.add("user", author == null ? new JsonObject() : pick(author, new String[]{"real_name", "avatar"}));
        JsonArray pages = new JsonArray();
        if (work.has("pages")) {
            for (JsonElement e : work.getAsJsonArray("pages")) {
                JsonObject page = pick(e.getAsJsonObject(), PAGE_FIELDS);
                if (!isEmpty(str(page, "image"))) {
                    page.addProperty("image", UploadApi.urlOf(str(page, "image")));
                }
                pages.add(page);
            }
        }
        data.add("pages", pages);
        return ok(data);
    }

    /** The owner changes the work's title, category, cover and pages. */
    private JsonObject modify(StandInServer.Request r) {
        JsonObject work = server.find("produces", "produce_sn", r.var("produce_sn"));
        if (work == null) {
            return fail(404, "作品不存在");
        }
        if (!str(r.user, "user_sn").equals(str(work, "user_sn"))) {
            return fail(403, "只能修改自己的作品");
        }
        JsonObject changed = work.deepCopy();
        String msg = fill(changed, r);
        if (msg != null) {
            return fail(422, msg);
        }
        for (String name : changed.keySet()) {
            work.add(name, changed.get(name));
        }
        return ok(null);
    }

    /** Sets title, category, image and pages from the request; answers the message of a missing part. */
    private static String fill(JsonObject work, StandInServer.Request r) {
        JsonObject ugcs;
        try {
            ugcs = new Gson().fromJson(r.param("ugcs"), JsonObject.class);
        } catch (RuntimeException e) {
            ugcs = null;
        }
        if (isEmpty(r.param("title"))) {
            return "请输入作品名称";
        }
        if (isEmpty(r.param("category"))) {
            return "请选择作品类型";
        }
        if (ugcs == null || !ugcs.has("pages") || !ugcs.get("pages").isJsonArray() || ugcs.getAsJsonArray("pages").size() == 0) {
            return "请先添加内容";
        }
        work.addProperty("title", r.param("title"));
        work.addProperty("category", r.param("category"));
        work.addProperty("image", isEmpty(str(ugcs, "image")) ? "" : str(ugcs, "image"));
        JsonArray pages = new JsonArray();
        for (JsonElement e : ugcs.getAsJsonArray("pages")) {
            pages.add(pick(e.getAsJsonObject(), PAGE_FIELDS));
        }
        work.add("pages", pages);
        return null;
    }
}
