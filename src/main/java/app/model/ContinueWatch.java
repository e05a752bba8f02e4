/*
 * Immutable snapshot of a title the user has partly watched, carrying season and episode position,
 * metadata, playback locations and progress in thirty string fields. Twenty-seven of them come
 * from the constructor by position. city, contentType and slug are set to fixed literals, so they
 * hold the same value in every instance. equals, hashCode and toString walk all thirty fields in
 * one declaration order, and that order has to stay the same across the three members when fields
 * change.
 */
package app.model;

import checks.Checks;
import hashing.HashUtil;
import text.JsonUtils;

public final class ContinueWatch {
    public final String seasonNo;
    public final String episodeNo;
    /**
     * Holds the upper-case DESCRIPTION argument, kept apart from the lower-case description field
     * below. Both take part in equality and hashing.
     */
    public final String capsDescription;
    public final String director;
    public final String casting;
    public final String cid;
    /**
     * Never taken from an argument: the constructor always stores the literal "city" here.
     */
    public final String city;
    public final String contentSubtype;
    /**
     * Always the literal "content_type", set by the constructor.
     */
    public final String contentType;
    public final String description;
    public final String episodes;
    public final String genere;
    public final String imdbRating;
    public final String imdbVotes;
    public final String landingContent;
    public final String name;
    public final String poster;
    public final String rated;
    public final String releasedDate;
    public final String runTime;
    /**
     * Always the literal "slug", not a caller value.
     */
    public final String slug;
    public final String totalSeasons;
    public final String watchedDuration;
    public final String year;
    /**
     * totalDuration and watchedDuration are separate strings, and nothing in this class relates
     * one to the other.
     */
    public final String totalDuration;
    public final String link;
    public final String srtFile;
    public final String isLocked;
    public final String isFavourite;
    public final String episodeId;

    /**
     * Takes twenty-seven Strings in a fixed order that mixes camelCase and snake_case names. A
     * call site must match this order exactly, because two swapped arguments still compile.
     * Nothing is null-checked here, yet hashCode dereferences seasonNo and episodeId directly, so
     * those two must be non-null before hashing.
     */
    public ContinueWatch(String seasonNo, String episodeNo, String DESCRIPTION, String DIRECTOR, String casting, String cid, String content_subtype, String description, String episodes, String genere, String imdb_rating, String imdb_votes, String landing_content, String name, String poster, String rated, String released_date, String run_time, String total_seasons, String watched_duration, String year, String total_duration, String link, String srt_file, String is_locked, String is_favourite, String episode_id) {
        this.seasonNo = seasonNo;
        this.episodeNo = episodeNo;
        this.capsDescription = DESCRIPTION;
        this.director = DIRECTOR;
        this.casting = casting;
        this.cid = cid;
        // A fixed literal instead of an argument, so city carries the same value in every
        // instance.
        this.city = "city";
        this.contentSubtype = content_subtype;
        this.contentType = "content_type";
        this.description = description;
        this.episodes = episodes;
        this.genere = genere;
        this.imdbRating = imdb_rating;
        this.imdbVotes = imdb_votes;
        this.landingContent = landing_content;
        this.name = name;
        this.poster = poster;
        this.rated = rated;
        this.releasedDate = released_date;
        this.runTime = run_time;
        this.slug = "slug";
        this.totalSeasons = total_seasons;
        this.watchedDuration = watched_duration;
        this.year = year;
        this.totalDuration = total_duration;
        this.link = link;
        this.srtFile = srt_file;
        this.isLocked = is_locked;
        this.isFavourite = is_favourite;
        this.episodeId = episode_id;
    }

    /**
     * Identity returns true, and any object that is not a ContinueWatch, including null, returns
     * false. After that, all thirty fields are compared through Checks.areEqual in declaration
     * order, including the three fixed literals, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContinueWatch)) {
                return false;
            }
        // The cast cannot fail, since the instanceof test above has filtered out every other type.
        ContinueWatch watch = (ContinueWatch) other;
            if (!Checks.areEqual(this.seasonNo, watch.seasonNo)) {
                return false;
            }
            if (!Checks.areEqual(this.episodeNo, watch.episodeNo)) {
                return false;
            }
            if (!Checks.areEqual(this.capsDescription, watch.capsDescription)) {
                return false;
            }
            if (!Checks.areEqual(this.director, watch.director)) {
                return false;
            }
            if (!Checks.areEqual(this.casting, watch.casting)) {
                return false;
            }
            if (!Checks.areEqual(this.cid, watch.cid)) {
                return false;
            }
            if (!Checks.areEqual(this.city, watch.city)) {
                return false;
            }
            if (!Checks.areEqual(this.contentSubtype, watch.contentSubtype)) {
                return false;
            }
            if (!Checks.areEqual(this.contentType, watch.contentType)) {
                return false;
            }
            if (!Checks.areEqual(this.description, watch.description)) {
                return false;
            }
            if (!Checks.areEqual(this.episodes, watch.episodes)) {
                return false;
            }
            if (!Checks.areEqual(this.genere, watch.genere)) {
                return false;
            }
            if (!Checks.areEqual(this.imdbRating, watch.imdbRating)) {
                return false;
            }
            if (!Checks.areEqual(this.imdbVotes, watch.imdbVotes)) {
                return false;
            }
            if (!Checks.areEqual(this.landingContent, watch.landingContent)) {
                return false;
            }
            if (!Checks.areEqual(this.name, watch.name)) {
                return false;
            }
            if (!Checks.areEqual(this.poster, watch.poster)) {
                return false;
            }
            if (!Checks.areEqual(this.rated, watch.rated)) {
                return false;
            }
            if (!Checks.areEqual(this.releasedDate, watch.releasedDate)) {
                return false;
            }
            if (!Checks.areEqual(this.runTime, watch.runTime)) {
                return false;
            }
            if (!Checks.areEqual(this.slug, watch.slug)) {
                return false;
            }
            if (!Checks.areEqual(this.totalSeasons, watch.totalSeasons)) {
                return false;
            }
            if (!Checks.areEqual(this.watchedDuration, watch.watchedDuration)) {
                return false;
            }
            if (!Checks.areEqual(this.year, watch.year)) {
                return false;
            }
            if (!Checks.areEqual(this.totalDuration, watch.totalDuration)) {
                return false;
            }
            if (!Checks.areEqual(this.link, watch.link)) {
                return false;
            }
            if (!Checks.areEqual(this.srtFile, watch.srtFile)) {
                return false;
            }
            if (!Checks.areEqual(this.isLocked, watch.isLocked)) {
                return false;
            }
            if (!Checks.areEqual(this.isFavourite, watch.isFavourite)) {
                return false;
            }
            if (!Checks.areEqual(this.episodeId, watch.episodeId)) {
                return false;
            }
            return true;
        }

    /**
     * Seeds with seasonNo's hash times 31 and folds twenty-eight fields through HashUtil.combine
     * with multiplier 31, in the order that equals uses. episodeId's hash is then added without a
     * multiply.
     */
    @Override
    public final int hashCode() {
            int result = this.seasonNo.hashCode() * 31;
            result = HashUtil.combine(this.episodeNo, result, 31);
            result = HashUtil.combine(this.capsDescription, result, 31);
            result = HashUtil.combine(this.director, result, 31);
            result = HashUtil.combine(this.casting, result, 31);
            result = HashUtil.combine(this.cid, result, 31);
            // city, contentType and slug are still folded in, even though the constructor gives
            // them the same value in every instance.
            result = HashUtil.combine(this.city, result, 31);
            result = HashUtil.combine(this.contentSubtype, result, 31);
            result = HashUtil.combine(this.contentType, result, 31);
            result = HashUtil.combine(this.description, result, 31);
            result = HashUtil.combine(this.episodes, result, 31);
            result = HashUtil.combine(this.genere, result, 31);
            result = HashUtil.combine(this.imdbRating, result, 31);
            result = HashUtil.combine(this.imdbVotes, result, 31);
            result = HashUtil.combine(this.landingContent, result, 31);
            result = HashUtil.combine(this.name, result, 31);
            result = HashUtil.combine(this.poster, result, 31);
            result = HashUtil.combine(this.rated, result, 31);
            result = HashUtil.combine(this.releasedDate, result, 31);
            result = HashUtil.combine(this.runTime, result, 31);
            result = HashUtil.combine(this.slug, result, 31);
            result = HashUtil.combine(this.totalSeasons, result, 31);
            result = HashUtil.combine(this.watchedDuration, result, 31);
            result = HashUtil.combine(this.year, result, 31);
            result = HashUtil.combine(this.totalDuration, result, 31);
            result = HashUtil.combine(this.link, result, 31);
            result = HashUtil.combine(this.srtFile, result, 31);
            result = HashUtil.combine(this.isLocked, result, 31);
            result = HashUtil.combine(this.isFavourite, result, 31);
            // episodeId is dereferenced directly, so a null episodeId stops hashing here.
            return this.episodeId.hashCode() + result;
        }

        /**
         * Labels mostly mirror the constructor's parameter spellings rather than the field names.
         * capsDescription prints as DESCRIPTION, director prints as DIRECTOR, and multiword fields
         * such as released_date appear in snake_case. episodeId and the closing parenthesis are
         * handed to JsonUtils.appendClosing.
         */
        @Override
    public final String toString() {
        return JsonUtils.appendClosing(new StringBuilder("ContinueWatch(seasonNo=").append(this.seasonNo).append(", episodeNo=").append(this.episodeNo).append(", DESCRIPTION=").append(this.capsDescription).append(", DIRECTOR=").append(this.director).append(", casting=").append(this.casting).append(", cid=").append(this.cid).append(", city=").append(this.city).append(", content_subtype=").append(this.contentSubtype).append(", content_type=").append(this.contentType).append(", description=").append(this.description).append(", episodes=").append(this.episodes).append(", genere=").append(this.genere).append(", imdb_rating=").append(this.imdbRating).append(", imdb_votes=").append(this.imdbVotes).append(", landing_content=").append(this.landingContent).append(", name=").append(this.name).append(", poster=").append(this.poster).append(", rated=").append(this.rated).append(", released_date=").append(this.releasedDate).append(", run_time=").append(this.runTime).append(", slug=").append(this.slug).append(", total_seasons=").append(this.totalSeasons).append(", watched_duration=").append(this.watchedDuration).append(", year=").append(this.year).append(", total_duration=").append(this.totalDuration).append(", link=").append(this.link).append(", srt_file=").append(this.srtFile).append(", is_locked=").append(this.isLocked).append(", is_favourite=").append(this.isFavourite).append(", episode_id="), this.episodeId, ')');
    }
}
