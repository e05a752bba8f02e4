package textutil;

/** Kotlin's kotlin.text string functions under this name; see text.StringUtils. */
public final class StringUtils extends text.StringUtils {

    private StringUtils() {
    }
}
