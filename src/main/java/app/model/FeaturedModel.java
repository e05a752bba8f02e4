/*
 * Holds twenty-two string fields describing one content item: twenty-one are filled positionally
 * from the constructor and slug is fixed. equals, hashCode and toString all walk the fields in one
 * order, from cid to run_time, so a new field has to be added to all three to keep them in step.
 * Every field except fav is final, so only fav can change after construction.
 */
package app.model;

import hashing.HashUtil;
import kc.i0_2;
import text.JsonUtils;

public final class FeaturedModel {

    public final String cid;
    public final String imdbRating;
    public final String episodes;
    public final String description;
    public final String released_date;
    public final String content_subtype;
    public final String watchedDuration;
    public final String locked;

    public final String poster;
    public final String name;
    public final String total_seasons;
    public final String genere;
    public final String year;
    public final String slug;
    public final String run_time;
    public final String landing_content;
    public final String cityServer;
    public final String casting;
    public final String rated;
    public final String srtFile;
    public final String link;
    /**
     * fav is the only non-final field, and equals and hashCode both read it. Reassigning it
     * changes the object's hash, so an instance already stored in a HashSet or used as a HashMap
     * key would no longer be found under the new value.
     */
    public String fav;

    /**
     * Arguments are matched by position in an order unlike the field declarations, so callers must
     * follow this parameter list. For example, the 5th argument, contentType, becomes
     * content_subtype, and the 15th, server, becomes cityServer. No parameter feeds slug.
     */
    public FeaturedModel(String contentId, String releaseDate, String imdbVal, String landing, String contentType, String generes, String castings, String names, String descriptions, String episodesList, String years, String rateCommand, String posters, String totalSeason, String server, String links, String sub, String lock, String fav, String watched, String runtime) {
        this.cid = contentId;
        this.released_date = releaseDate;
        this.imdbRating = imdbVal;
        this.landing_content = landing;
        this.content_subtype = contentType;
        this.genere = generes;
        this.casting = castings;
        this.name = names;
        this.description = descriptions;
        this.episodes = episodesList;
        this.year = years;
        this.rated = rateCommand;
        this.poster = posters;
        this.total_seasons = totalSeason;
        // Every instance gets this same literal, so slug can never tell two FeaturedModel objects
        // apart.
        this.slug = "slug";
        this.cityServer = server;
        this.link = links;
        this.srtFile = sub;
        this.locked = lock;
        this.fav = fav;
        this.watchedDuration = watched;
        this.run_time = runtime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test and yields false, as does an object of any
        // other class.
        if (!(obj instanceof FeaturedModel)) {
            return false;
        }
        FeaturedModel featuredModel = (FeaturedModel) obj;
        // Fields are checked in constructor order and the first mismatch returns false; every
        // field takes part, fav and the fixed slug included.
        if (!i0_2.a(this.cid, featuredModel.cid)) {
            return false;
        }
        if (!i0_2.a(this.released_date, featuredModel.released_date)) {
            return false;
        }
        if (!i0_2.a(this.imdbRating, featuredModel.imdbRating)) {
            return false;
        }
        if (!i0_2.a(this.landing_content, featuredModel.landing_content)) {
            return false;
        }
        if (!i0_2.a(this.content_subtype, featuredModel.content_subtype)) {
            return false;
        }
        if (!i0_2.a(this.genere, featuredModel.genere)) {
            return false;
        }
        if (!i0_2.a(this.casting, featuredModel.casting)) {
            return false;
        }
        if (!i0_2.a(this.name, featuredModel.name)) {
            return false;
        }
        if (!i0_2.a(this.description, featuredModel.description)) {
            return false;
        }
        if (!i0_2.a(this.episodes, featuredModel.episodes)) {
            return false;
        }
        if (!i0_2.a(this.year, featuredModel.year)) {
            return false;
        }
        if (!i0_2.a(this.rated, featuredModel.rated)) {
            return false;
        }
        if (!i0_2.a(this.poster, featuredModel.poster)) {
            return false;
        }
        if (!i0_2.a(this.total_seasons, featuredModel.total_seasons)) {
            return false;
        }
        if (!i0_2.a(this.slug, featuredModel.slug)) {
            return false;
        }
        if (!i0_2.a(this.cityServer, featuredModel.cityServer)) {
            return false;
        }
        if (!i0_2.a(this.link, featuredModel.link)) {
            return false;
        }
        if (!i0_2.a(this.srtFile, featuredModel.srtFile)) {
            return false;
        }
        if (!i0_2.a(this.locked, featuredModel.locked)) {
            return false;
        }
        if (!i0_2.a(this.fav, featuredModel.fav)) {
            return false;
        }
        if (!i0_2.a(this.watchedDuration, featuredModel.watchedDuration)) {
            return false;
        }
        if (!i0_2.a(this.run_time, featuredModel.run_time)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value starts as cid.hashCode() * 31 (cid "1" gives 49 * 31 = 1519). It is
        // then passed through HashUtil.combine with 31 once for each field from released_date to
        // watchedDuration. Finally run_time.hashCode() is added without a multiplier. hashCode is
        // called directly on cid and run_time, so both must be non-null here.
        return this.run_time.hashCode() + HashUtil.combine(this.watchedDuration, HashUtil.combine(this.fav, HashUtil.combine(this.locked, HashUtil.combine(this.srtFile, HashUtil.combine(this.link, HashUtil.combine(this.cityServer, HashUtil.combine(this.slug, HashUtil.combine(this.total_seasons, HashUtil.combine(this.poster, HashUtil.combine(this.rated, HashUtil.combine(this.year, HashUtil.combine(this.episodes, HashUtil.combine(this.description, HashUtil.combine(this.name, HashUtil.combine(this.casting, HashUtil.combine(this.genere, HashUtil.combine(this.content_subtype, HashUtil.combine(this.landing_content, HashUtil.combine(this.imdbRating, HashUtil.combine(this.released_date, this.cid.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Several labels use snake_case names rather than the Java field names: imdbRating prints
        // as "imdb_rating=", cityServer as "city_server=", srtFile as "srt_file=" and
        // watchedDuration as "watched_duration=".
        StringBuilder sb2 = new StringBuilder("FeaturedModel(cid=");
        sb2.append(this.cid);
        sb2.append(", released_date=");
        sb2.append(this.released_date);
        sb2.append(", imdb_rating=");
        sb2.append(this.imdbRating);
        sb2.append(", landing_content=");
        sb2.append(this.landing_content);
        sb2.append(", content_subtype=");
        sb2.append(this.content_subtype);
        sb2.append(", genere=");
        sb2.append(this.genere);
        sb2.append(", casting=");
        sb2.append(this.casting);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(", episodes=");
        sb2.append(this.episodes);
        sb2.append(", year=");
        sb2.append(this.year);
        sb2.append(", rated=");
        sb2.append(this.rated);
        sb2.append(", poster=");
        sb2.append(this.poster);
        sb2.append(", total_seasons=");
        sb2.append(this.total_seasons);
        sb2.append(", slug=");
        sb2.append(this.slug);
        sb2.append(", city_server=");
        sb2.append(this.cityServer);
        sb2.append(", link=");
        sb2.append(this.link);
        sb2.append(", srt_file=");
        sb2.append(this.srtFile);
        sb2.append(", locked=");
        sb2.append(this.locked);
        sb2.append(", fav=");
        sb2.append(this.fav);
        sb2.append(", watched_duration=");
        sb2.append(this.watchedDuration);
        sb2.append(", run_time=");
        // The last value and the closing ')' are handed to JsonUtils.appendAndClose together, and
        // its result is the returned string.
        return JsonUtils.appendAndClose(sb2, this.run_time, ')');
    }
}
