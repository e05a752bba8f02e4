package persistence;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

/** Kind 4: joins the payload chunks (column 0 of each row, in row order) into one byte array. */
public final class CursorCollector implements StoreFunction {
    public final int kind;

    public CursorCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Chunks are appended in cursor row order, so the query must return them already ordered.
        // An empty cursor yields an empty array.
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            bytes.write(chunk, 0, chunk.length);
        }
        return bytes.toByteArray();
    }
}
