// Stand-in for the app's REST server: teaching materials, the paper library and the school's home page.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MaterialApi {

    private final StandInServer server;

    MaterialApi(StandInServer server) {
        this.server = server;
        server.route("GET", "/api/school/getSchoolInfo", this::schoolInfo);
        server.route("GET", "/api/textBookList", this::textBookList);
        server.route("GET", "/api/papers/catalogs", r -> StandInServer.ok(server.seed.getAsJsonArray("paper_catalogs")));
        server.route("GET", "/api/papers/catalogs/{catalog_sn}", this::catalogPapers);
        server.page("/school/", this::schoolPage);
    }

    /** The home page address, on this server, of the school named (school_sn), else of the user's own school. */
    private JsonObject schoolInfo(StandInServer.Request r) {
        String schoolSn = StandInServer.isEmpty(r.param("school_sn")) ? StandInServer.str(r.user, "school_sn") : r.param("school_sn");
        JsonObject data = new JsonObject();
        data.addProperty("site_url", server.baseUrl() + "school/" + schoolSn);
        return StandInServer.ok(data);
    }

    /** The page of the user's school or of a famous school. */
    private String schoolPage(String schoolSn) {
        JsonObject school = server.seed.getAsJsonObject("school");
        JsonObject famous = server.find("famous_schools", "school_sn", schoolSn);
        if (famous != null) {
            school = new JsonObject();
            school.add("name", famous.get("title"));
            school.add("intro", famous.get("description"));
        } else if (!schoolSn.equals(StandInServer.str(school, "school_sn"))) {
            return "<html><body>学校不存在</body></html>";
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + StandInServer.str(school, "name") + "</title></head><body><h1>"
                + StandInServer.str(school, "name") + "</h1><p>" + StandInServer.str(school, "intro") + "</p></body></html>";
    }

    /** The back-office materials of one category (ugc-textbook, ugc-ppt, ugc-video, ugc-audio), a page at a time. */
    private JsonObject textBookList(StandInServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.seed.getAsJsonArray("materials")) {
            if (r.param("category").equals(StandInServer.str(e.getAsJsonObject(), "category"))) {
                list.add(e);
            }
        }
        return StandInServer.ok(StandInServer.slice(list, r.param("page"), r.param("pageSize")));
    }

    private JsonObject catalogPapers(StandInServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.seed.getAsJsonArray("library_papers")) {
            if (r.var("catalog_sn").equals(StandInServer.str(e.getAsJsonObject(), "catalog_sn"))) {
                list.add(e);
            }
        }
        return StandInServer.ok(StandInServer.slice(list, r.param("page"), r.param("pagesize")));
    }
}
