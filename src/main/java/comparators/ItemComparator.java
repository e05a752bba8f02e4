package comparators;

import java.util.Comparator;

import app.model.SeasonEpisodes;

/**
 * Orders a season's episodes by episode number (kind 13, the episode grid). Numbers compare
 * numerically; an episode whose number is not numeric sorts after the numbered ones, by its text.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Anything that is not SeasonEpisodes throws ClassCastException.
        String a = ((SeasonEpisodes) first).episode;
        String b = ((SeasonEpisodes) second).episode;
        Integer numberA = parse(a);
        Integer numberB = parse(b);
        // Numbers compare by value, so "2" comes before "10", where text order would put it after.
        if (numberA != null && numberB != null) {
            return Integer.compare(numberA, numberB);
        }
        // A numbered episode always comes before an unnumbered one.
        if (numberA != null) {
            return -1;
        }
        if (numberB != null) {
            return 1;
        }
        // String.valueOf turns a null episode into the text "null", which then sorts with the
        // other texts.
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static Integer parse(String text) {
        try {
            // The text is trimmed, so " 7 " parses as 7. "7a", "" and values beyond the int range
            // do not parse.
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
