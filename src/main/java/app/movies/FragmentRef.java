package app.movies;

/**
 * Holds a QrScanFragment reference for code that needs it.
 */
public final class FragmentRef {
    public final QrScanFragment fragment;

    public FragmentRef(QrScanFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The scanner's decode callback (it runs off the UI thread): on the UI thread it shows the
     * loader and hands the decoded text to authorizeTV, whose reply dismisses it.
     */
    public final void onDecoded(String text) {
        fragment.Q().runOnUiThread(() -> {
            dialogs.DialogBuilder builder = new dialogs.DialogBuilder(fragment.Q(), com.zentebex.joy.joymob.R.style.Transparent);
            builder.setView(android.view.LayoutInflater.from(fragment.Q()).inflate(com.zentebex.joy.joymob.R.layout.loader_nayatv, null, false));
            builder.params.cancelable = false;
            g.i_2 loader = builder.create();
            loader.show();
            fragment.authorizeTV(text, loader);
        });
    }
}
