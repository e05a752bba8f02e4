/*
 * Gets the preferences file from produceFile and returns it only when its extension is
 * preferences_pb; any other file throws IllegalStateException.
 */
package preferences;

import java.io.File;

import sessions.datastore.DataStoreFileLambda;

// Produces the preferences file, which must have the preferences_pb extension.
public final class StoreFileProducer implements kotlin.jvm.functions.Function0<File> {
    public final DataStoreFileLambda produceFile;
    public final int kind;

    public StoreFileProducer(DataStoreFileLambda produceFile, int kind) {
        this.produceFile = produceFile;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        File file = (File) produceFile.get();
        String name = file.getName();
        // The extension is the text after the last dot. "user.preferences_pb" passes,
        // "a.preferences_pb.bak" gives "bak", and a name with no dot gives an empty extension;
        // both of those throw.
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1);
        if (!"preferences_pb".equals(extension)) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file;
    }
}
