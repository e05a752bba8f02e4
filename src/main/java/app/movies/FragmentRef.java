package app.movies;

/**
 * Holds a QrScanFragment reference for code that needs it.
 */
public final class FragmentRef {
    public final QrScanFragment fragment;

    public FragmentRef(QrScanFragment fragment) {
        this.fragment = fragment;
    }
}
