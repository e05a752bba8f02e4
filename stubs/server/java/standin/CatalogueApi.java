/*
 * Part of the stand-in for the app's server (its real server can't be had): the catalogue and what each user keeps
 * in it. Movies, series with seasons and episodes, and TV channels from data.json, filtered per city (and network-only
 * channels on the ISP network); home rows, trending, categories, paged listings, search, more-like-this; favourites,
 * last-watched and the continue row, PIN, locked items, feedback; stream links made playable on this stand-in.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import standin.StandInBackend.Reply;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static standin.Store.str;

final class CatalogueApi {
    private static final String CDN = "https://cdn.example";

    private CatalogueApi() {
    }

    static Reply function(Store s, Req r, String fn) {
        JsonObject u = s.user(r.get("userid", "userID", "user"));
        String city = r.get("CITY", "city", "City");
        switch (fn) {
            case "getAllMoviesByCategoriesNew":
            case "getHomeData":
            case "getMoviesByCategoriesNew":
                return r.get("key").equals("continue") ? continueRow(s, u, city) : home(s, u, city);
            case "getTrendingMovies":
            case "getTrendingData": {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject c : content(s)) if (c.has("trending") && c.get("trending").getAsBoolean() && visible(c, u, city)) items.add(item(s, c, u, city));
                return Reply.json(listReply("movie available", "data", items));
            }
            case "getAllMoviesandSeries":
                return Reply.json(byCategory(s, u, city, content(s), null, 0, Integer.MAX_VALUE, ""));
            case "getMoviesByCategory":
            case "getAllMoviesByCategories":
            case "getAllRecords":
            case "getCategoryContent": {
                String cat = r.get("category");
                int offset = Math.max(0, Store.num(r.get("offset")));
                int limit = r.get("limit").isBlank() ? 30 : Math.max(1, Store.num(r.get("limit")));
                if (cat.equalsIgnoreCase("Continue Watching")) {
                    List<JsonObject> watched = new ArrayList<>();
                    if (u != null) for (String cid : s.lastWatched.getOrDefault(str(u, "id"), new LinkedHashMap<>()).keySet()) watched.add(0, find(s, cid));
                    return Reply.json(byCategory(s, u, city, watched, null, offset, limit, cat));
                }
                return Reply.json(byCategory(s, u, city, content(s), cat, offset, limit, cat));
            }
            case "getVODCategories":
            case "requestByUserType": {
                JsonArray cats = new JsonArray();
                int i = 1;
                for (JsonElement c : s.data.getAsJsonArray("categories")) {
                    cats.add(Req.json("id", String.valueOf(i++), "CATNAME", c.getAsString(), "name", c.getAsString(), "category", c.getAsString()));
                }
                JsonObject o = Req.json("message", "Data Found");
                o.add("data", cats);
                return Reply.json(o);
            }
            case "searchContent":
            case "searchByActor":
            case "getAllContent_2":
                return search(s, u, city, r.get("searchString", "search", "query"));
            case "more_like_this":
                return moreLikeThis(s, u, city, r.get("searchString"), r.get("type"));
            case "getEpisodesAPI":
            case "getEpisodes":
                return episodes(s, u, city, r.get("CID", "cid"));
            case "GET_CONTENT_BY_ID": {
                JsonObject c = find(s, r.get("CID", "cid"));
                if (c == null || !visible(c, u, city)) return Reply.json(Req.json("message", "No Record Found", "data", "null"));
                JsonObject o = Req.json("message", "movie available");
                o.add("data", item(s, c, u, city));
                return Reply.json(o);
            }
            case "getFavContentNew":
            case "getFavoriteContent":
                return Reply.json(userList(s, u, city, "favourites"));
            case "getLockedContent":
                return Reply.json(userList(s, u, city, "locked"));
            case "add_to_favourite":
            case "remove_from_favourite":
                return mark(s, u, r.get("cid"), "favourites", fn.startsWith("add"));
            case "locked_content":
            case "unlocked_content":
                if (u != null && fn.startsWith("locked") && str(u, "pin").isEmpty()) return Reply.string("Please set your PIN first");
                return mark(s, u, r.get("cid"), "locked", fn.startsWith("locked"));
            case "add_to_lastwatched":
            case "update_lastwatched":
                return lastWatched(s, u, r);
            case "remove_lastwatched": {
                if (u == null) return Reply.string("failed");
                Map<String, JsonObject> lw = s.lastWatched.get(str(u, "id"));
                return Reply.string(lw != null && lw.remove(r.get("cid")) != null ? "success" : "failed");
            }
            case "addPinCode": {
                String pin = r.get("password", "pin").trim();
                if (u == null) return Reply.string("failed");
                if (!pin.matches("\\d{6}")) return Reply.string("PIN must be 6 digits");
                u.addProperty("pin", pin);
                return Reply.string("success");
            }
            case "getPinCode": {
                if (u == null || str(u, "pin").isEmpty()) return Reply.json(Req.json("message", "No Data Found", "data", "null"));
                JsonArray data = new JsonArray();
                data.add(Req.json("userid", str(u, "id"), "password", str(u, "pin")));
                JsonObject o = Req.json("message", "Data Found");
                o.add("data", data);
                return Reply.json(o);
            }
            case "addFeedback": {
                if (r.get("comment").isBlank()) return Reply.string("Please write your feedback");
                s.feedback.add(Req.json("name", r.get("name"), "email", r.get("email"), "comment", r.get("comment"), "cid", r.get("cid")));
                return Reply.string("FeedBack Successfully Added");
            }
            default:
                return Reply.json(Req.json("returnStatus", "error", "message", "Unknown function " + fn));
        }
    }

    // ---- catalogue ----

    private static List<JsonObject> content(Store s) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("movies")) all.add(e.getAsJsonObject());
        for (JsonElement e : s.data.getAsJsonArray("series")) all.add(e.getAsJsonObject());
        return all;
    }

    private static JsonObject find(Store s, String cid) {
        for (JsonObject c : content(s)) if (str(c, "cid").equals(cid.trim())) return c;
        return null;
    }

    private static JsonObject channel(Store s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("channels")) if (str(e.getAsJsonObject(), "channelid").equals(id.trim())) return e.getAsJsonObject();
        return null;
    }

    /** Shown in this city: items with a city list only there; the city comes from the request. */
    private static boolean visible(JsonObject c, JsonObject u, String city) {
        if (!c.has("cities")) return true;
        return Store.set(c, "cities").stream().anyMatch(x -> x.equalsIgnoreCase(city.trim()));
    }

    private static String episodeId(String cid, String season, String episode) {
        return String.valueOf(Store.num(cid) * 100 + Store.num(season) * 10 + Store.num(episode));
    }

    private static String vodLink(String cid, String suffix) {
        return CDN + "/vod/" + cid + suffix + "/index.m3u8";
    }

    /** A content item with every field the app's lists read, all as strings. */
    private static JsonObject item(Store s, JsonObject c, JsonObject u, String city) {
        String cid = str(c, "cid");
        boolean series = c.has("seasons");
        JsonObject o = new JsonObject();
        o.addProperty("cid", cid);
        o.addProperty("id", cid);
        o.addProperty("content_subtype", series ? "series" : "movie");
        for (String k : new String[]{"name", "genere", "description", "year", "rated", "run_time", "imdb_rating", "imdb_votes", "casting", "released_date", "category"}) {
            o.addProperty(k, str(c, k));
        }
        o.addProperty("title", str(c, "name"));
        o.addProperty("runtime", str(c, "run_time"));
        o.addProperty("DIRECTOR", str(c, "director"));
        o.addProperty("DESCRIPTION", str(c, "description"));
        o.addProperty("poster", CDN + "/posters/" + cid + ".png");
        o.addProperty("landing_content", CDN + "/posters/" + cid + "-wide.png");
        o.addProperty("slug", str(c, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
        o.addProperty("city_server", city.isBlank() || city.equals("null") ? str(u, "city") : city);
        o.addProperty("srt_file", "null");
        int seasons = 0, episodes = 0;
        if (series) {
            for (JsonElement se : c.getAsJsonArray("seasons")) {
                seasons++;
                episodes += se.getAsJsonObject().getAsJsonArray("episodes").size();
            }
            o.addProperty("season_no", "1");
            o.addProperty("episode", "1");
            o.addProperty("episode_id", episodeId(cid, "1", "1"));
            o.addProperty("link", vodLink(cid, "/s1e1"));
        } else {
            o.addProperty("season_no", "0");
            o.addProperty("episode", "0");
            o.addProperty("episode_id", "0");
            o.addProperty("link", vodLink(cid, ""));
        }
        o.addProperty("total_seasons", String.valueOf(seasons));
        o.addProperty("episodes", String.valueOf(episodes));
        o.addProperty("is_favourite", u != null && Store.set(u, "favourites").contains(cid) ? "1" : "0");
        o.addProperty("is_locked", u != null && Store.set(u, "locked").contains(cid) ? "1" : "0");
        o.addProperty("watched_duration", "null");
        o.addProperty("total_duration", "null");
        JsonObject lw = u == null ? null : s.lastWatched.getOrDefault(str(u, "id"), new LinkedHashMap<>()).get(cid);
        if (lw != null) {
            for (String k : new String[]{"watched_duration", "total_duration", "episode_id", "episode", "season_no"}) o.addProperty(k, str(lw, k));
            if (series) o.addProperty("link", vodLink(cid, "/s" + str(lw, "season_no") + "e" + str(lw, "episode")));
        }
        return o;
    }

    private static JsonObject listReply(String message, String key, List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        JsonObject o = Req.json("message", message);
        o.add(key, a);
        return o;
    }

    private static List<JsonObject> continueItems(Store s, JsonObject u, String city) {
        List<JsonObject> items = new ArrayList<>();
        if (u == null) return items;
        List<JsonObject> entries = new ArrayList<>(s.lastWatched.getOrDefault(str(u, "id"), new LinkedHashMap<>()).values());
        for (int i = entries.size() - 1; i >= 0; i--) {
            JsonObject c = find(s, str(entries.get(i), "cid"));
            if (c != null && visible(c, u, city)) items.add(item(s, c, u, city));
        }
        return items;
    }

    private static JsonObject row(String name, String key, List<JsonObject> items) {
        JsonObject o = listReply(name, key, items);
        o.remove("message");
        o.addProperty("CATNAME", name);
        return o;
    }

    /** Home (key=home): the continue row first when there is one, then one row per category. */
    private static Reply home(Store s, JsonObject u, String city) {
        JsonArray rows = new JsonArray();
        List<JsonObject> cont = continueItems(s, u, city);
        if (!cont.isEmpty()) {
            JsonObject c = row("Continue Watching", "movies", cont);
            c.addProperty("CONTINUE_WATCHING", "1");
            rows.add(c);
        }
        for (JsonElement cat : s.data.getAsJsonArray("categories")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : content(s)) if (str(c, "category").equals(cat.getAsString()) && visible(c, u, city)) items.add(item(s, c, u, city));
            if (!items.isEmpty()) rows.add(row(cat.getAsString(), "movies", items));
        }
        JsonObject o = Req.json("message", rows.size() > 0 ? "movies available" : "No movies available");
        o.add("data", rows);
        return Reply.json(o);
    }

    /** The continue row alone (key=continue). */
    private static Reply continueRow(Store s, JsonObject u, String city) {
        JsonArray rows = new JsonArray();
        JsonObject c = row("Continue Watching", "movies", continueItems(s, u, city));
        c.addProperty("CONTINUE_WATCHING", "1");
        rows.add(c);
        JsonObject o = Req.json("message", "movies available");
        o.add("data", rows);
        return Reply.json(o);
    }

    /**
     * Items grouped by category, as the app's listings read them: "moviesdata" [{CATNAME, movies}] and "seriesdata"
     * [{CATNAME, series}] per type, and "moviesData" [{CATNAME, movies: [[items]]}] for the see-all list; a page of
     * offset/limit when one category is asked for. A list with nothing in it is null.
     */
    private static JsonObject byCategory(Store s, JsonObject u, String city, List<JsonObject> pool, String category,
                                         int offset, int limit, String query) {
        boolean oneCategory = category != null && !category.isBlank() && !category.equals("null") && !category.equals("All");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject c : pool) {
            if (visible(c, u, city) && (!oneCategory || str(c, "category").equalsIgnoreCase(category.trim()))) matching.add(c);
        }
        List<JsonObject> page = matching.subList(Math.min(offset, matching.size()), (int) Math.min((long) offset + limit, matching.size()));
        Map<String, List<JsonObject>> movies = new LinkedHashMap<>(), series = new LinkedHashMap<>();
        JsonArray all = new JsonArray();
        for (JsonObject c : page) {
            JsonObject it = item(s, c, u, city);
            all.add(it);
            (c.has("seasons") ? series : movies).computeIfAbsent(str(c, "category"), k -> new ArrayList<>()).add(it);
        }
        JsonObject o = Req.json("message", page.isEmpty() ? "No movies available" : "movies available", "query", query == null ? "" : query);
        o.add("moviesdata", groups(movies, "movies"));
        o.add("seriesdata", groups(series, "series"));
        if (all.size() == 0) {
            o.add("moviesData", JsonNull.INSTANCE);
        } else {
            JsonArray nested = new JsonArray();
            nested.add(all);
            JsonObject g = new JsonObject();
            g.addProperty("CATNAME", oneCategory ? category : "All");
            g.add("movies", nested);
            JsonArray md = new JsonArray();
            md.add(g);
            o.add("moviesData", md);
        }
        o.addProperty("total", String.valueOf(matching.size()));
        return o;
    }

    private static JsonElement groups(Map<String, List<JsonObject>> byCat, String key) {
        if (byCat.isEmpty()) return JsonNull.INSTANCE;
        JsonArray a = new JsonArray();
        byCat.forEach((cat, items) -> a.add(row(cat, key, items)));
        return a;
    }

    /** Search by name, genre, cast or director (case-insensitive). */
    private static Reply search(Store s, JsonObject u, String city, String text) {
        String q = text.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        if (!q.isEmpty()) {
            for (JsonObject c : content(s)) {
                String hay = (str(c, "name") + "|" + str(c, "genere") + "|" + str(c, "casting") + "|" + str(c, "director")).toLowerCase(Locale.ROOT);
                if (hay.contains(q)) found.add(c);
            }
        }
        JsonObject o = byCategory(s, u, city, found, null, 0, Integer.MAX_VALUE, text);
        JsonArray data = new JsonArray();
        for (JsonObject c : found) if (visible(c, u, city)) data.add(item(s, c, u, city));
        o.add("data", data);
        o.addProperty("message", data.size() > 0 ? "movie available" : "No Record Found");
        return Reply.json(o);
    }

    /** Items of the same type sharing a genre with the one given. */
    private static Reply moreLikeThis(Store s, JsonObject u, String city, String genre, String type) {
        Set<String> wanted = new java.util.HashSet<>();
        for (String g : genre.toLowerCase(Locale.ROOT).split("[,|/]")) if (!g.isBlank()) wanted.add(g.trim());
        JsonArray data = new JsonArray();
        for (JsonObject c : content(s)) {
            String subtype = c.has("seasons") ? "series" : "movie";
            if (!type.isBlank() && !type.equals("null") && !type.equalsIgnoreCase(subtype)) continue;
            boolean shares = false;
            for (String g : str(c, "genere").toLowerCase(Locale.ROOT).split(",")) shares |= wanted.contains(g.trim());
            if (shares && visible(c, u, city)) data.add(item(s, c, u, city));
        }
        JsonObject o = Req.json("success", "true", "message", data.size() + " items");
        o.add("data", data);
        return Reply.json(o);
    }

    private static Reply episodes(Store s, JsonObject u, String city, String cid) {
        JsonObject c = find(s, cid);
        if (c == null || !c.has("seasons") || !visible(c, u, city)) {
            JsonObject o = Req.json("message", "No episode available");
            o.add("data", JsonNull.INSTANCE);
            return Reply.json(o);
        }
        JsonArray seasons = new JsonArray();
        for (JsonElement se : c.getAsJsonArray("seasons")) {
            String sn = str(se.getAsJsonObject(), "season_no");
            JsonArray eps = new JsonArray();
            for (JsonElement ee : se.getAsJsonObject().getAsJsonArray("episodes")) {
                JsonObject e = ee.getAsJsonObject();
                String en = str(e, "episode");
                JsonObject o = Req.json("cid", str(c, "cid"), "content_subtype", "episode", "episode_id", episodeId(str(c, "cid"), sn, en),
                        "episode", en, "imdb_rating", str(c, "imdb_rating"), "poster", CDN + "/posters/" + str(c, "cid") + "-s" + sn + "e" + en + ".png",
                        "rated", str(c, "rated"), "runtime", str(c, "run_time"), "season_no", sn, "title", str(e, "title"),
                        "year", str(c, "year"), "link", vodLink(str(c, "cid"), "/s" + sn + "e" + en), "srt_file", "null");
                eps.add(o);
            }
            JsonObject season = Req.json("season_no", sn, "season", sn);
            season.add("episode", eps);
            seasons.add(season);
        }
        JsonObject o = Req.json("message", "episode available");
        o.add("data", seasons);
        return Reply.json(o);
    }

    /** The user's favourites or locked items (content only) as "moviesData". */
    private static JsonObject userList(Store s, JsonObject u, String city, String which) {
        List<JsonObject> items = new ArrayList<>();
        if (u != null) {
            for (String cid : Store.set(u, which)) {
                JsonObject c = find(s, cid);
                if (c != null && visible(c, u, city)) items.add(item(s, c, u, city));
            }
        }
        return listReply("movie available", "moviesData", items);
    }

    /** Adds or removes a content item or channel in one of the user's sets (favourites, locked). */
    private static Reply mark(Store s, JsonObject u, String cid, String which, boolean add) {
        if (u == null || find(s, cid) == null && channel(s, cid) == null) return Reply.string("failed");
        Set<String> set = Store.set(u, which);
        boolean changed = add ? set.add(cid.trim()) : set.remove(cid.trim());
        Store.putSet(u, which, set);
        return Reply.string(changed ? "success" : "failed");
    }

    private static Reply lastWatched(Store s, JsonObject u, Req r) {
        if (u == null || find(s, r.get("cid")) == null) return Reply.string("failed");
        LinkedHashMap<String, JsonObject> lw = s.lastWatched.computeIfAbsent(str(u, "id"), k -> new LinkedHashMap<>());
        String cid = r.get("cid").trim();
        JsonObject e = Req.json("cid", cid);
        for (String k : new String[]{"content_subtype", "episode_id", "episode", "season_no", "watched_duration", "total_duration"}) {
            e.addProperty(k, r.get(k).isBlank() ? "0" : r.get(k));
        }
        lw.remove(cid);
        lw.put(cid, e);
        return Reply.string("success");
    }

    // ---- live TV ----

    /** mobileChannels.php: getTvChannels, getTvChannelsPlayer, getFavChannels; userid, type, network, city. */
    static Reply channels(Store s, Req r) {
        JsonObject u = s.user(r.get("userid", "userId"));
        String city = r.get("city", "CITY");
        if (u == null) return Reply.json(Req.json("error", "true", "message", "Invalid User", "data", "null"));
        boolean live = false;
        for (String p : Store.set(u, "plans")) {
            JsonObject plan = s.plan(p);
            live |= plan != null && !str(plan, "SERVICETYPE").equals("VOD");
        }
        if (!live) return Reply.json(Req.json("error", "true", "message", "Please subscribe to a live TV package", "data", "null"));
        boolean favOnly = r.get("function").equals("getFavChannels");
        boolean onNetwork = str(u, "usertype").equals("ZENTEBEX_NETWORK_USER") && (r.get("network").equals("Match") || PaymentApi.onIspNetwork(s, r));
        Set<String> favs = Store.set(u, "favourites");
        JsonArray data = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("channels")) {
            JsonObject ch = e.getAsJsonObject();
            String id = str(ch, "channelid");
            if (!visible(ch, u, city) || ch.has("network_only") && !onNetwork || favOnly && !favs.contains(id)) continue;
            JsonObject o = Req.json("channelid", id, "cid", id, "channelname", str(ch, "channelname"), "channel", str(ch, "channel"),
                    "categoryname", str(ch, "categoryname"), "channelcategory", str(ch, "channelcategory"),
                    "channelposter", CDN + "/posters/ch" + id + ".png", "poster", CDN + "/posters/ch" + id + ".png",
                    "website_url", CDN + "/live/" + id + "/index.m3u8", "is_favourite", favs.contains(id) ? "1" : "0",
                    "is_locked", Store.set(u, "locked").contains(id) ? "1" : "0");
            data.add(o);
        }
        JsonObject o = Req.json("error", "false", "message", data.size() + " channels");
        o.add("data", data);
        return Reply.json(o);
    }

    // ---- stream links ----

    /**
     * encryptLinksNew.php (url, user, token, sessionID) and encryptURL.php (url): a catalogue stream link becomes a
     * signed address on this stand-in, answered as plain text.
     */
    static Reply encrypt(Store s, Req r, boolean forUser) {
        String url = r.get("url").trim();
        if (forUser) {
            JsonObject u = s.user(r.get("user", "userid"));
            Store.Auth a = s.auth(r);
            if (u == null || a != null && !a.userId.equals(str(u, "id"))) return Reply.text("Invalid Request");
        }
        if (!url.startsWith(CDN + "/vod/") && !url.startsWith(CDN + "/live/") || !known(s, url)) return Reply.text("Invalid URL");
        String sig = s.hex(8);
        s.issuedLinks.add(sig);
        return Reply.text(CDN + "/secure/" + sig + url.substring(CDN.length()));
    }

    private static boolean known(Store s, String url) {
        String[] p = url.substring(CDN.length() + 1).split("/");
        return p.length >= 3 && (p[0].equals("vod") ? find(s, p[1]) != null : channel(s, p[1]) != null);
    }

    /** The streams: an HLS playlist as long as the title (live ones: one segment, no end) and its segment of MPEG-TS null packets. */
    static Reply media(Store s, Req r, String file) {
        String path = r.path;
        if (path.startsWith("/secure/")) {
            String[] p = path.split("/");
            if (p.length < 3 || !s.issuedLinks.contains(p[2])) return new Reply(403, "text/plain", "Forbidden".getBytes(StandardCharsets.UTF_8));
            path = path.substring(("/secure/" + p[2]).length());
        }
        if (!known(s, CDN + path)) return Reply.notFound();
        if (file.endsWith(".ts")) {
            byte[] ts = new byte[188 * 64];
            for (int i = 0; i < ts.length; i += 188) {
                ts[i] = 0x47;
                ts[i + 1] = 0x1f;
                ts[i + 2] = (byte) 0xff;
                ts[i + 3] = 0x10;
            }
            return new Reply(200, "video/mp2t", ts);
        }
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n");
        // a title's playlist lasts its run_time (4 s segments, all the same null-packet segment); a live one has one and no end
        int segments = path.startsWith("/live/") ? 1 : Math.max(1, Store.num(str(find(s, path.split("/")[2]), "run_time").replaceAll("\\D", "")) * 15);
        for (int i = 0; i < segments; i++) m3u8.append("#EXTINF:4.0,\nseg").append(i).append(".ts\n");
        if (!path.startsWith("/live/")) m3u8.append("#EXT-X-ENDLIST\n");
        return new Reply(200, "application/vnd.apple.mpegurl", m3u8.toString().getBytes(StandardCharsets.UTF_8));
    }
}
