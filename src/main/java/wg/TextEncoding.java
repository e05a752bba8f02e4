package wg;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset response bodies are decoded with: UTF-8. */
public final class TextEncoding {
    /**
     * Always UTF-8, independent of the device's default charset.
     */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
