package logs;

import androidx.appcompat.widget.c3_2;

// The log of the cast JSON readers.
public final class JsonLogs {
    /**
     * One shared instance for all the cast JSON readers.
     */
    public static final c3_2 logger = new c3_2("JsonUtils");

    private JsonLogs() {
    }
}
