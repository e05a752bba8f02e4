/*
 * Reads a crash report file eagerly in the constructor, keeping its text, plus the top-level
 * timestamp when the text parses as a JSON object; isValid needs both. Reports order newest first
 * through compareWith, and toString gives the raw text.
 */
package crash;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import events.ComparableEvent;

// A crash report file; valid when it holds a JSON object with a timestamp.
public final class CrashReport implements ComparableEvent {
    public final File file;
    public final Long timestamp;
    public final String json;

    public CrashReport(File file) {
        this.file = file;
        String text = null;
        Long time = null;
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = in.read(data);
            text = new String(data, 0, Math.max(read, 0), StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(text);
            if (object.has("timestamp")) {
                time = object.optLong("timestamp");
            }
        } catch (IOException | org.json.JSONException e) {
            // Unreadable or non-JSON content leaves json null, so isValid is false; timestamp also
            // stays null.
            text = null;
        }
        this.json = text;
        this.timestamp = time;
    }

    public boolean isValid() {
        return json != null && timestamp != null;
    }

    // Newer reports first.
    @Override
    public int compareWith(ComparableEvent other) {
        Long otherTime = ((CrashReport) other).timestamp;
        if (timestamp == null) {
            return -1;
        }
        if (otherTime == null) {
            return 1;
        }
        // Reversed order: this timestamp 200 against another's 100 gives a negative result, so the
        // newer report sorts first.
        return otherTime.compareTo(timestamp);
    }

    @Override
    public String toString() {
        return json;
    }
}
