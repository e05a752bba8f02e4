package callbacks;

import app.fonts.TypefaceResult;

// Told the outcome of one font fetch.
public interface TypefaceResultListener {
    /**
     * Called with the outcome of one fetch.
     */
    void onResult(TypefaceResult result);
}
