/*
 * Static wrappers over TraceCompat; every beginSection should be paired with one later endSection
 * on the same thread.
 */
package common;

import androidx.core.os.TraceCompat;

// Trace sections (androidx TraceCompat).
public final class TraceSection {
    public static void beginSection(String name) {
        TraceCompat.beginSection(name);
    }

    public static void endSection() {
        TraceCompat.endSection();
    }

    private TraceSection() {
    }
}
