/*
 * Holds one episode entry across twenty-six string fields. Twelve are filled from constructor
 * arguments and the other fourteen always receive fixed text. equals, hashCode and toString each
 * walk all twenty-six fields in one order, from casting to link, so a new field has to be placed
 * in all three. Only a few fields have getters; the rest are read as public final fields.
 */
package app.model;

import hashing.HashUtil;
import kc.i0_2;
import text.JsonUtils;

public final class SeasonEpisodes {
    public final String casting;
    public final String cid;
    public final String contentSubtype;
    public final String description;
    /**
     * Of the three episode fields, only episode and episodeType come from the constructor;
     * episodeImdbId always holds fixed text.
     */
    public final String episode;
    public final String episodeType;
    public final String genre;
    public final String imdbRating;
    public final String language;
    public final String link;
    public final String poster;
    public final String rated;
    public final String releasedDate;
    public final String runtime;
    public final String seasonNo;
    public final String title;
    public final String totalSeason;
    public final String year;
    public final String director;
    public final String imdbIdContent;
    public final String episodeImdbId;
    public final String imdbVotes;
    public final String metaScore;
    /**
     * seasonId is separate from seasonNo: seasonNo comes from the constructor, while seasonId and
     * totalSeason always hold fixed text.
     */
    public final String seasonId;
    public final String server;
    public final String status;

    /**
     * The twelve parameters are not in field-declaration order (for example seasonNo is ninth and
     * link is last), so positional callers must follow this list.
     */
    public SeasonEpisodes(String cid, String contentSubType, String episode, String episodeType, String imdbRating, String poster, String rated, String runtime, String seasonNo, String title, String year, String link) {
        // fields without a constructor parameter get fixed placeholder text
        this.casting = "casting: String";
        this.cid = cid;
        this.imdbIdContent = "content_imdbid: String";
        this.contentSubtype = contentSubType;
        this.description = "description: String";
        this.director = "director: String";
        this.episode = episode;
        this.episodeImdbId = "episode_imdbid: String";
        this.episodeType = episodeType;
        this.genre = " genere: String";
        this.imdbRating = imdbRating;
        this.imdbVotes = "imdb_votes: String";
        this.language = "language: String";
        this.metaScore = "meta_score: String";
        this.poster = poster;
        this.rated = rated;
        this.releasedDate = " released_date: String";
        this.runtime = runtime;
        this.seasonId = "season_id: String";
        this.seasonNo = seasonNo;
        this.server = "server: String";
        this.status = "status: String";
        this.title = title;
        this.totalSeason = "total_season: String";
        this.year = year;
        this.link = link;
    }

    /**
     * Only episode, link, seasonNo and title have getters; every other field is read directly.
     */
    public final String getEpisode() {
        return this.episode;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getSeasonNo() {
        return this.seasonNo;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test and yields false, as does an object of any
        // other class.
        if (!(obj instanceof SeasonEpisodes)) {
            return false;
        }
        SeasonEpisodes seasonEpisodes = (SeasonEpisodes) obj;
        // Checks run in field order from casting to link and return false at the first mismatch,
        // placeholder fields included.
        if (!i0_2.a(this.casting, seasonEpisodes.casting)) {
            return false;
        }
        if (!i0_2.a(this.cid, seasonEpisodes.cid)) {
            return false;
        }
        if (!i0_2.a(this.imdbIdContent, seasonEpisodes.imdbIdContent)) {
            return false;
        }
        if (!i0_2.a(this.contentSubtype, seasonEpisodes.contentSubtype)) {
            return false;
        }
        if (!i0_2.a(this.description, seasonEpisodes.description)) {
            return false;
        }
        if (!i0_2.a(this.director, seasonEpisodes.director)) {
            return false;
        }
        if (!i0_2.a(this.episode, seasonEpisodes.episode)) {
            return false;
        }
        if (!i0_2.a(this.episodeImdbId, seasonEpisodes.episodeImdbId)) {
            return false;
        }
        if (!i0_2.a(this.episodeType, seasonEpisodes.episodeType)) {
            return false;
        }
        if (!i0_2.a(this.genre, seasonEpisodes.genre)) {
            return false;
        }
        if (!i0_2.a(this.imdbRating, seasonEpisodes.imdbRating)) {
            return false;
        }
        if (!i0_2.a(this.imdbVotes, seasonEpisodes.imdbVotes)) {
            return false;
        }
        if (!i0_2.a(this.language, seasonEpisodes.language)) {
            return false;
        }
        if (!i0_2.a(this.metaScore, seasonEpisodes.metaScore)) {
            return false;
        }
        if (!i0_2.a(this.poster, seasonEpisodes.poster)) {
            return false;
        }
        if (!i0_2.a(this.rated, seasonEpisodes.rated)) {
            return false;
        }
        if (!i0_2.a(this.releasedDate, seasonEpisodes.releasedDate)) {
            return false;
        }
        if (!i0_2.a(this.runtime, seasonEpisodes.runtime)) {
            return false;
        }
        if (!i0_2.a(this.seasonId, seasonEpisodes.seasonId)) {
            return false;
        }
        if (!i0_2.a(this.seasonNo, seasonEpisodes.seasonNo)) {
            return false;
        }
        if (!i0_2.a(this.server, seasonEpisodes.server)) {
            return false;
        }
        if (!i0_2.a(this.status, seasonEpisodes.status)) {
            return false;
        }
        if (!i0_2.a(this.title, seasonEpisodes.title)) {
            return false;
        }
        if (!i0_2.a(this.totalSeason, seasonEpisodes.totalSeason)) {
            return false;
        }
        if (!i0_2.a(this.year, seasonEpisodes.year)) {
            return false;
        }
        if (!i0_2.a(this.link, seasonEpisodes.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is casting.hashCode() * 31, which is the same for every instance because
        // casting always holds its fixed text. Each later field, from cid to year, is folded in by
        // HashUtil.combine with 31, and link.hashCode() is added last without a multiplier, so
        // link must be non-null when hashing.
        return this.link.hashCode() + HashUtil.combine(this.year, HashUtil.combine(this.totalSeason, HashUtil.combine(this.title, HashUtil.combine(this.status, HashUtil.combine(this.server, HashUtil.combine(this.seasonNo, HashUtil.combine(this.seasonId, HashUtil.combine(this.runtime, HashUtil.combine(this.releasedDate, HashUtil.combine(this.rated, HashUtil.combine(this.poster, HashUtil.combine(this.metaScore, HashUtil.combine(this.language, HashUtil.combine(this.imdbVotes, HashUtil.combine(this.imdbRating, HashUtil.combine(this.genre, HashUtil.combine(this.episodeType, HashUtil.combine(this.episodeImdbId, HashUtil.combine(this.episode, HashUtil.combine(this.director, HashUtil.combine(this.description, HashUtil.combine(this.contentSubtype, HashUtil.combine(this.imdbIdContent, HashUtil.combine(this.cid, this.casting.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels use snake_case names rather than the Java field names: imdbIdContent prints as
        // "content_imdbid=", episodeImdbId as "episode_imdbid=", genre as "genere=" and seasonNo
        // as "season_no=". The placeholder texts print exactly as stored.
        StringBuilder sb2 = new StringBuilder("SeasonEpisodes(casting=");
        sb2.append(this.casting);
        sb2.append(", cid=");
        sb2.append(this.cid);
        sb2.append(", content_imdbid=");
        sb2.append(this.imdbIdContent);
        sb2.append(", content_subtype=");
        sb2.append(this.contentSubtype);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(", director=");
        sb2.append(this.director);
        sb2.append(", episode=");
        sb2.append(this.episode);
        sb2.append(", episode_imdbid=");
        sb2.append(this.episodeImdbId);
        sb2.append(", episode_type=");
        sb2.append(this.episodeType);
        sb2.append(", genere=");
        sb2.append(this.genre);
        sb2.append(", imdb_rating=");
        sb2.append(this.imdbRating);
        sb2.append(", imdb_votes=");
        sb2.append(this.imdbVotes);
        sb2.append(", language=");
        sb2.append(this.language);
        sb2.append(", meta_score=");
        sb2.append(this.metaScore);
        sb2.append(", poster=");
        sb2.append(this.poster);
        sb2.append(", rated=");
        sb2.append(this.rated);
        sb2.append(", released_date=");
        sb2.append(this.releasedDate);
        sb2.append(", runtime=");
        sb2.append(this.runtime);
        sb2.append(", season_id=");
        sb2.append(this.seasonId);
        sb2.append(", season_no=");
        sb2.append(this.seasonNo);
        sb2.append(", server=");
        sb2.append(this.server);
        sb2.append(", status=");
        sb2.append(this.status);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", total_season=");
        sb2.append(this.totalSeason);
        sb2.append(", year=");
        sb2.append(this.year);
        sb2.append(", link=");
        // link and the closing ')' go to JsonUtils.appendAndClose, whose result is the returned
        // string.
        return JsonUtils.appendAndClose(sb2, this.link, ')');
    }
}
