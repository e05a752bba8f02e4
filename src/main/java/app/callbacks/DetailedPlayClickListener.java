/*
 * Launches the player screen from a detail screen when a play control is clicked, copying data
 * from the detail activity's fields and its launching intent into a new intent. The action code
 * picks the path: 0 resumes with link, poster, resume position, subtitles and episode data, while
 * any other value starts over with only the id, title and a season number taken from AppState.
 * Both paths add FLAG_ACTIVITY_NEW_TASK and pass the stored bundle to startActivity as launch
 * options.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import api.AppState;
import com.zentebex.joy.joymob.DetailedActivity;
import com.zentebex.joy.joymob.PlayerActivityRevamp;
import kc.Intrinsics;

public final class DetailedPlayClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final DetailedActivity activity;
    /**
     * Handed unchanged to startActivity as the options bundle; no intent data is read from it.
     */
    public final Bundle bundle;

    public DetailedPlayClickListener(DetailedActivity activity, Bundle bundle, int action) {
        this.action = action;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view) {
        Bundle options = this.bundle;
        DetailedActivity detailedActivity = this.activity;
        // Both paths read the detail activity's intent extras when the click happens, not when the
        // listener is built, so they reflect whatever intent the activity holds at that moment.
        switch (action) {
            case 0 -> {
                int i2 = DetailedActivity.DEFAULT_ZERO;
                Intent intent = new Intent(this.activity, PlayerActivityRevamp.class);
                intent.putExtra("fromSeeAll", detailedActivity.fromSeeAll);
                intent.putExtra("fromContinueWatching", detailedActivity.fromContinueWatching);
                Bundle linkExtras = detailedActivity.getIntent().getExtras();
                Intrinsics.g(linkExtras);
                // Bundle.getString returns null for a missing key, and String.valueOf turns that
                // into the text "null", so the player receives a non-null String under every key
                // copied this way.
                intent.putExtra("link", String.valueOf(linkExtras.getString("link")));
                Bundle extras = detailedActivity.getIntent().getExtras();
                Intrinsics.g(extras);
                intent.putExtra("id", String.valueOf(extras.getString("id")));
                String title = detailedActivity.name;
                // Name, subtype and subtitles are checked in that order, and the first null one
                // ends the branch in throw null. The player is then never started, even though
                // earlier extras were already put on the intent.
                if (title != null) {
                    intent.putExtra("title", title);
                    // a stored position of "0" falls back to the one passed with the intent
                    intent.putExtra("last_watched", Intrinsics.a(String.valueOf(AppState.playerPosition), "0") ? String.valueOf(extras.getString("last_watched")) : String.valueOf(AppState.playerPosition));
                    intent.putExtra("poster", String.valueOf(extras.getString("poster")));
                    String subtype = detailedActivity.subtype;
                    if (subtype != null) {
                        intent.putExtra("subtype", subtype);
                        String subtitleText = detailedActivity.subtitles;
                        if (subtitleText != null) {
                            intent.putExtra("subtitles", subtitleText);
                            intent.putExtra("episodes", String.valueOf(extras.getString("complete_episode")));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            detailedActivity.startActivity(intent, options);
                            return;
                        }
                        Intrinsics.F("subtitles");
                        throw null;
                    }
                    Intrinsics.F("subtype");
                    throw null;
                }
                Intrinsics.F("name");
                throw null;
            }
            default -> {
                Intent intent = new Intent(this.activity, PlayerActivityRevamp.class);
                intent.putExtra("fromSeeAll", detailedActivity.fromSeeAll);
                intent.putExtra("fromContinueWatching", detailedActivity.fromContinueWatching);
                Bundle extras = detailedActivity.getIntent().getExtras();
                Intrinsics.g(extras);
                intent.putExtra("id", String.valueOf(extras.getString("id")));
                // The start-over path carries no link, poster or resume position. startOver true
                // and subtype "episode" are fixed whatever the detail screen shows.
                intent.putExtra("startOver", true);
                intent.putExtra("subtype", "episode");
                // keeps only the digits as the season number
                String durationText = AppState.selectedSeason;
                StringBuilder digits = new StringBuilder();
                // A value like "Season 12" yields "12", and text with no digits yields an empty
                // string. A null AppState.selectedSeason fails on the length() call.
                int length = durationText.length();
                // Every digit anywhere in the text is concatenated, so "S2 Ep 3" yields "23", not
                // "2". Character.isDigit also accepts non-ASCII digits.
                for (int index = 0; index < length; index++) {
                    char charAt = durationText.charAt(index);
                    if (Character.isDigit(charAt)) {
                        digits.append(charAt);
                    }
                }
                String seasonNum = digits.toString();
                Intrinsics.i("toString(...)", seasonNum);
                intent.putExtra("seasonNum", seasonNum);
                String title = detailedActivity.name;
                if (title != null) {
                    intent.putExtra("title", title);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    detailedActivity.startActivity(intent, options);
                    return;
                }
                Intrinsics.F("name");
                throw null;
            }
        }
    }
}
