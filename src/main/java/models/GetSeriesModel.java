package models;

// A channel or series row of a list response.
public final class GetSeriesModel {
    public final String casting;
    public final String id;
    public final String contentSubtype;
    public final String description;
    public final String episodes;
    public final String genere;
    public final String imdbRating;
    public final String isFavourite;
    public final String isLocked;
    public final String link;
    public final String name;
    public final String poster;
    public final String rated;
    public final String srtFile;
    public final String totalSeasons;
    public final String watchedDuration;
    public final String year;
    public final String runTime;
    public final String seasonNo;
    public final String episodeId;
    public final String categoryName;

    public GetSeriesModel(String casting, String id, String contentSubtype, String description, String episodes, String genere, String imdbRating, String isFavourite, String isLocked, String link, String name, String poster, String rated, String srtFile, String totalSeasons, String watchedDuration, String year, String runTime, String seasonNo, String episodeId, String categoryName) {
        this.casting = casting;
        this.id = id;
        this.contentSubtype = contentSubtype;
        this.description = description;
        this.episodes = episodes;
        this.genere = genere;
        this.imdbRating = imdbRating;
        this.isFavourite = isFavourite;
        this.isLocked = isLocked;
        this.link = link;
        this.name = name;
        this.poster = poster;
        this.rated = rated;
        this.srtFile = srtFile;
        this.totalSeasons = totalSeasons;
        this.watchedDuration = watchedDuration;
        this.year = year;
        this.runTime = runTime;
        this.seasonNo = seasonNo;
        this.episodeId = episodeId;
        this.categoryName = categoryName;
    }
}
