package app.model;

/**
 * One live TV channel as the channel lists return it (channelid, channelname, website_url,
 * channelposter, channel, channelcategory, the list position, categoryname, is_favourite). The
 * screens read some values under two or three names, so each name is filled: id/channelId,
 * name/title, url/link, poster/logo/imageUrl.
 */
public final class Channel {
    public final String channelId;
    public final String id;
    public final String name;
    public final String title;
    public final String url;
    public final String link;
    public final String poster;
    public final String logo;
    public final String imageUrl;
    public final String channelNum;
    public final String category;
    public final String channelCategory;
    /**
     * The list position, kept as text rather than a number.
     */
    public final String index;
    public final String categoryName;
    public final String isFav;

    /**
     * Nine values fill fifteen fields, and each alias shares the same reference. For example,
     * poster "a.png" sets poster, logo and imageUrl alike. Nulls are stored as given.
     */
    public Channel(String channelId, String name, String url, String poster, String channelNum,
                   String category, String index, String categoryName, String isFav) {
        this.channelId = channelId;
        this.id = channelId;
        this.name = name;
        this.title = name;
        this.url = url;
        this.link = url;
        this.poster = poster;
        this.logo = poster;
        this.imageUrl = poster;
        this.channelNum = channelNum;
        this.category = category;
        this.channelCategory = category;
        this.index = index;
        this.categoryName = categoryName;
        this.isFav = isFav;
    }
}
