package d7;

import android.content.Context;

import a3.ReviewManager;

/** Play Core's ReviewManagerFactory under this name: create(context) makes the review manager. */
public final class ReviewFactory {

    private ReviewFactory() {
    }

    public static ReviewManager create(Context context) {
        // context is not used here, and each call makes a new manager.
        return new ReviewManager();
    }
}
