package wg;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * kotlin.text.Charsets under its shrunk name: a is UTF-8.
 */
public final class a_2 {
    /**
     * The same instance as StandardCharsets.UTF_8 and TextEncoding.CHARSET.
     */
    public static final Charset a = StandardCharsets.UTF_8;

    private a_2() {
    }
}
