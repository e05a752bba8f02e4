package text;

/** Kotlin's kotlin.text string functions under this name; see text.StringUtils. */
public final class StringsKt extends text.StringUtils {

    /**
     * No instances. The static members of text.StringUtils are reached through this name.
     */
    private StringsKt() {
    }
}
