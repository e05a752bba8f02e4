/*
 * Runs Cursor queries against a content Uri, and has a close step.
 */
package app.fonts;

import android.database.Cursor;
import android.net.Uri;

/**
 * Cursor source interface
 */
public interface CursorSource {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
