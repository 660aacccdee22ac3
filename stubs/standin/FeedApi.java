// Stand-in for the app's REST server: feed endpoints (class dynamics, school news, their likes and comments).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds live under the seed key "feeds" (category "school" or "class", with the user_sn of each
 * liker in "likes"), their comments under "feed_comments". Who may post and delete follows the
 * app: school news only principals (4) and administrators (5), class dynamics everyone but
 * students (2); a dynamic is deleted by 4 and 5 or by its author, a comment only by its author.
 */
final class FeedApi {

    /** DynamicsBean.RowsBean / DynamicDetailBean.DataBean, besides user, is_like and thumbs_up_num. */
    private static final String[] FEED_FIELDS = {"id", "type", "school_sn", "sn", "category", "content",
            "user_sn", "image", "review_num", "class_sn", "article_sn", "created_at", "updated_at", "media",
            "article"};
    /** CommentBean.RowsBean, besides user. */
    private static final String[] COMMENT_FIELDS = {"comment_sn", "school_sn", "data_sn", "reply_comment_sn",
            "category", "user_sn", "content", "status", "created_at"};
    /** The user object that rows and comments carry. */
    private static final String[] USER_FIELDS = {"user_sn", "avatar", "real_name", "nickname"};

    private final StandInServer server;
    private final JsonArray feeds;
    private final JsonArray comments;

    FeedApi(StandInServer server) {
        this.server = server;
        feeds = server.seed.getAsJsonArray("feeds");
        comments = server.seed.getAsJsonArray("feed_comments");
        server.route("GET", "/api/feeds", this::list);
        server.route("POST", "/api/feed/create", this::create);
        server.route("GET", "/api/feed/{sn}", this::detail);
        server.route("DELETE", "/api/feed/{sn}", this::delete);
        server.route("POST", "/api/social/thumbsUp-{status}/{data_sn}", this::thumbsUp);
        server.route("GET", "/api/social/comments/feed/{data_sn}", this::commentList);
        server.route("POST", "/api/social/comment", this::comment);
        server.route("DELETE", "/api/social/comment/{comment_sn}", this::deleteComment);
    }

    /** Newest first, of the caller's school, of one category and, if given, one class. */
    private JsonObject list(StandInServer.Request r) {
        String category = r.param("category");
        String classSn = r.param("class_sn");
        List<JsonObject> found = new ArrayList<>();
        for (int i = feeds.size() - 1; i >= 0; i--) {
            JsonObject feed = feeds.get(i).getAsJsonObject();
            if (sameSchool(r, feed) && (category == null || category.equals(StandInServer.str(feed, "category")))
                    && (StandInServer.isEmpty(classSn) || classSn.equals(StandInServer.str(feed, "class_sn")))) {
                found.add(feed);
            }
        }
        int page = StandInServer.number(r.param("page"), 1);
        int size = StandInServer.number(r.param("pageSize"), 20);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < found.size() && i < page * size; i++) {
            rows.add(view(r, found.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", found.size());
        data.add("rows", rows);
        return StandInServer.ok(data);
    }

    private JsonObject detail(StandInServer.Request r) {
        JsonObject feed = find(r, r.var("sn"));
        return feed == null ? StandInServer.fail(404, "动态不存在") : StandInServer.ok(view(r, feed));
    }

    /** type "0" text, "1" video (media: the video id, image: its cover), "2" pictures (media: keys, comma separated). */
    private JsonObject create(StandInServer.Request r) {
        String category = r.param("category");
        String content = r.param("content");
        String type = r.param("type");
        int role = r.user.get("model_id").getAsInt();
        if (!"school".equals(category) && !"class".equals(category)) {
            return StandInServer.fail(422, "动态分类不正确");
        }
        if ("school".equals(category) ? role != 4 && role != 5 : role == 2) {
            return StandInServer.fail(403, "没有权限发布动态");
        }
        if ("class".equals(category) && StandInServer.isEmpty(r.param("class_sn"))) {
            return StandInServer.fail(422, "请选择班级");
        }
        if (StandInServer.isEmpty(content) || content.trim().isEmpty()) {
            return StandInServer.fail(422, "请填写内容");
        }
        if (!"0".equals(type) && !"1".equals(type) && !"2".equals(type)) {
            return StandInServer.fail(422, "动态类型不正确");
        }
        JsonArray media = new JsonArray();
        String mediaParam = r.param("media");
        if (!"0".equals(type)) {
            if (StandInServer.isEmpty(mediaParam)) {
                return StandInServer.fail(422, "请上传图片或视频");
            }
            for (String item : mediaParam.split(",")) {
                media.add("2".equals(type) ? UploadApi.urlOf(item) : item);
            }
        }
        String now = StandInServer.now();
        int id = 1;
        for (JsonElement e : feeds) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject feed = new JsonObject();
        feed.addProperty("id", id);
        feed.addProperty("type", Integer.parseInt(type));
        feed.addProperty("school_sn", StandInServer.str(r.user, "school_sn"));
        feed.addProperty("sn", "F" + (30000 + id));
        feed.addProperty("category", category);
        feed.addProperty("content", content);
        feed.addProperty("user_sn", StandInServer.str(r.user, "user_sn"));
        String image = r.param("image");
        feed.addProperty("image", StandInServer.isEmpty(image) ? null : UploadApi.urlOf(image));
        feed.addProperty("review_num", 0);
        feed.addProperty("class_sn", "class".equals(category) ? r.param("class_sn") : null);
        feed.add("article_sn", JsonNull.INSTANCE);
        feed.addProperty("created_at", now);
        feed.addProperty("updated_at", now);
        feed.add("media", media);
        feed.add("likes", new JsonArray());
        feed.add("article", JsonNull.INSTANCE);
        feeds.add(feed);
        return StandInServer.ok(null);
    }

    private JsonObject delete(StandInServer.Request r) {
        JsonObject feed = find(r, r.var("sn"));
        if (feed == null) {
            return StandInServer.fail(404, "动态不存在");
        }
        int role = r.user.get("model_id").getAsInt();
        boolean own = StandInServer.str(r.user, "user_sn").equals(StandInServer.str(feed, "user_sn"));
        if (role != 4 && role != 5 && !(own && role != 2)) {
            return StandInServer.fail(403, "没有权限删除此动态");
        }
        feeds.remove(feed);
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (r.var("sn").equals(StandInServer.str(comments.get(i).getAsJsonObject(), "data_sn"))) {
                comments.remove(i);
            }
        }
        return StandInServer.ok(null);
    }

    /** status 1 likes, 0 takes the like back. */
    private JsonObject thumbsUp(StandInServer.Request r) {
        String status = r.var("status");
        if (!"0".equals(status) && !"1".equals(status)) {
            return StandInServer.fail(422, "点赞状态不正确");
        }
        JsonObject feed = find(r, r.var("data_sn"));
        if (feed == null) {
            return StandInServer.fail(404, "动态不存在");
        }
        JsonArray likes = feed.getAsJsonArray("likes");
        JsonPrimitive me = new JsonPrimitive(StandInServer.str(r.user, "user_sn"));
        if ("1".equals(status) == likes.contains(me)) {
            return StandInServer.fail(422, "1".equals(status) ? "已经点过赞了" : "还没有点赞");
        }
        if ("1".equals(status)) {
            likes.add(me);
        } else {
            likes.remove(me);
        }
        return StandInServer.ok(null);
    }

    /** Oldest first. */
    private JsonObject commentList(StandInServer.Request r) {
        if (find(r, r.var("data_sn")) == null) {
            return StandInServer.fail(404, "动态不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : comments) {
            if (r.var("data_sn").equals(StandInServer.str(e.getAsJsonObject(), "data_sn"))) {
                found.add(e.getAsJsonObject());
            }
        }
        int page = StandInServer.number(r.param("page"), 1);
        int size = StandInServer.number(r.param("pageSize"), 20);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < found.size() && i < page * size; i++) {
            JsonObject row = StandInServer.pick(found.get(i), COMMENT_FIELDS);
            row.add("user", user(StandInServer.str(found.get(i), "user_sn")));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", found.size());
        data.add("rows", rows);
        return StandInServer.ok(data);
    }

    private JsonObject comment(StandInServer.Request r) {
        String content = r.param("content");
        if (StandInServer.isEmpty(content) || content.trim().isEmpty()) {
            return StandInServer.fail(422, "请输入评论内容");
        }
        if (!"feed".equals(r.param("category"))) {
            return StandInServer.fail(422, "评论分类不正确");
        }
        String dataSn = r.param("data_sn");
        JsonObject feed = dataSn == null ? null : find(r, dataSn);
        if (feed == null) {
            return StandInServer.fail(404, "动态不存在");
        }
        int id = comments.size() + 1;
        for (JsonElement e : comments) {
            id = Math.max(id, Integer.parseInt(StandInServer.str(e.getAsJsonObject(), "comment_sn").substring(2)) + 1);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_sn", "FC" + id);
        comment.addProperty("school_sn", StandInServer.str(feed, "school_sn"));
        comment.addProperty("data_sn", dataSn);
        comment.add("reply_comment_sn", JsonNull.INSTANCE);
        comment.addProperty("category", "feed");
        comment.addProperty("user_sn", StandInServer.str(r.user, "user_sn"));
        comment.addProperty("content", content);
        comment.addProperty("status", 1);
        comment.addProperty("created_at", StandInServer.now());
        comments.add(comment);
        feed.addProperty("review_num", feed.get("review_num").getAsInt() + 1);
        return StandInServer.ok(null);
    }

    private JsonObject deleteComment(StandInServer.Request r) {
        for (JsonElement e : comments) {
            JsonObject comment = e.getAsJsonObject();
            if (r.var("comment_sn").equals(StandInServer.str(comment, "comment_sn"))) {
                if (!StandInServer.str(r.user, "user_sn").equals(StandInServer.str(comment, "user_sn"))) {
                    return StandInServer.fail(403, "只能删除自己的评论");
                }
                comments.remove(comment);
                JsonObject feed = find(r, StandInServer.str(comment, "data_sn"));
                if (feed != null) {
                    feed.addProperty("review_num", feed.get("review_num").getAsInt() - 1);
                }
                return StandInServer.ok(null);
            }
        }
        return StandInServer.fail(404, "评论不存在");
    }

    // ---- data ----

    private static boolean sameSchool(StandInServer.Request r, JsonObject o) {
        return StandInServer.str(r.user, "school_sn").equals(StandInServer.str(o, "school_sn"));
    }

    private JsonObject find(StandInServer.Request r, String sn) {
        for (JsonElement e : feeds) {
            JsonObject feed = e.getAsJsonObject();
            if (sn.equals(StandInServer.str(feed, "sn")) && sameSchool(r, feed)) {
                return feed;
            }
        }
        return null;
    }

    /** A feed as the caller sees it: with its author, its like count and whether they like it. */
    private JsonObject view(StandInServer.Request r, JsonObject feed) {
        JsonObject row = StandInServer.pick(feed, FEED_FIELDS);
        JsonArray likes = feed.getAsJsonArray("likes");
        row.addProperty("thumbs_up_num", likes.size());
        row.addProperty("is_like", likes.contains(new JsonPrimitive(StandInServer.str(r.user, "user_sn"))));
        row.add("user", user(StandInServer.str(feed, "user_sn")));
        return row;
    }

    private JsonElement user(String userSn) {
        JsonObject user = server.findUser("user_sn", userSn);
        return user == null ? JsonNull.INSTANCE : StandInServer.pick(user, USER_FIELDS);
    }
}
