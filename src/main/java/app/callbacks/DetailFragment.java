/*
 * Builds the detail screen for one content item from the host activity's intent extras. The "desc"
 * extra fills movieDetailText, "id" becomes contentId, and "subtype" decides whether the
 * description or the season input and season list are visible. The user's city and id come from a
 * value read through d_2(4) when it passes four checks, and otherwise from the dbUser local
 * database (UserDB). Once contentId, userCity and userId are set, onCreateView posts a
 * getEpisodesAPI form request and hands the result, with the inflated view, to ApiResponseHandler.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;

import api.ApiServiceFactory;
import api.AppState;
import api.MobileApiService;
import d5.l_2;
import e2.v;
import kc.i0_2;
import mh.x_2;
import mh.z_2;
import app.database.UserSession;

import java.util.ArrayList;

public final class DetailFragment extends androidx.fragment.app.x_2 {
    public TextInputLayout seasonInputLayout;
    public RecyclerView seasonRecycler;
    public final ArrayList seasons = new ArrayList();
    /**
     * Starts as a single space; onCreateView replaces it from the "id" extra before the request
     * uses it.
     */
    public String contentId = " ";
    public final ArrayList episodeItems = new ArrayList();
    /**
     * Replaced in onCreateView with the looked-up user id, or the text "null" when none is found.
     */
    public String userId = "userID";
    public String userCity = "userCity";

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        i0_2.j("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_details, viewGroup, false);
        i0_2.i("inflate(...)", inflate);
        View findViewById = inflate.findViewById(R.id.movieDetailText);
        i0_2.i("findViewById(...)", findViewById);
        TextView textView = (TextView) findViewById;
        this.seasonInputLayout = (TextInputLayout) inflate.findViewById(R.id.textInputSeasons);
        this.seasonRecycler = (RecyclerView) inflate.findViewById(R.id.seasonRecycler);
        FragmentActivity activity = k();
        Intent intent;
        // The same null-guarded lookup of the intent extras is repeated before each read: no
        // activity or no intent gives null extras.
        Bundle extras = (activity == null || (intent = activity.getIntent()) == null) ? null : intent.getExtras();
        i0_2.g(extras);
        Log.e("Detail-Check", String.valueOf(extras.getString("desc")));
        FragmentActivity activity2 = k();
        Intent intent2;
        Bundle extras2 = (activity2 == null || (intent2 = activity2.getIntent()) == null) ? null : intent2.getExtras();
        i0_2.g(extras2);
        // String.valueOf means a missing "desc" extra is shown as the text "null" rather than left
        // empty.
        textView.setText(String.valueOf(extras2.getString("desc")));
        FragmentActivity activity3 = k();
        Intent intent3;
        Bundle extras3 = (activity3 == null || (intent3 = activity3.getIntent()) == null) ? null : intent3.getExtras();
        i0_2.g(extras3);
        // A missing "id" extra likewise becomes the text "null", which is then sent as CID.
        this.contentId = String.valueOf(extras3.getString("id"));
        String str = null;
        // The stored user is used when present; otherwise the user is read from the local database.
        boolean hasStoredUser = false;
        FragmentActivity storedActivity = k();
        // All four checks on the same value must pass. String.valueOf yields the text "null" when
        // the activity or the value is missing, so the comparison with "null" catches both, and
        // the next two reject "" and " ".
        if (!String.valueOf(storedActivity != null ? new d_2(4).d(storedActivity) : null).equals(null)) {
            FragmentActivity storedActivity2 = k();
            if (!String.valueOf(storedActivity2 != null ? new d_2(4).d(storedActivity2) : null).equals("null")) {
                FragmentActivity storedActivity3 = k();
                if (!String.valueOf(storedActivity3 != null ? new d_2(4).d(storedActivity3) : null).equals("")) {
                    FragmentActivity storedActivity4 = k();
                    if (!String.valueOf(storedActivity4 != null ? new d_2(4).d(storedActivity4) : null).equals(" ")) {
                        // The city and id are read only after every check passes; if k() returns
                        // no activity here, userCity becomes "null" and str stays null.
                        FragmentActivity cityActivity = k();
                        this.userCity = String.valueOf(cityActivity != null ? new d_2(4).e(cityActivity) : null);
                        FragmentActivity userActivity = k();
                        if (userActivity != null) {
                            str = new d_2(4).d(userActivity);
                        }
                        hasStoredUser = true;
                    }
                }
            }
        }
        if (!hasStoredUser) {
            FragmentActivity dbActivity = k();
            UserDB userDB = null;
            // Without an activity no database is opened, so userSession is null and userCity, and
            // later userId, become the text "null".
            if (dbActivity != null) {
                v builder = l_2.f(dbActivity, UserDB.class, "dbUser");
                builder.j = true;
                userDB = (UserDB) builder.b();
            }
            UserSession userSession = userDB != null ? userDB.userDao() : null;
            this.userCity = String.valueOf(userSession != null ? userSession.getCity() : null);
            str = userSession != null ? userSession.getUserId() : null;
        }
        // Either branch can leave str null; String.valueOf turns that into "null", so the request
        // below always gets a string.
        this.userId = String.valueOf(str);
        FragmentActivity activity4 = k();
        Intent intent4;
        Bundle extras4 = (activity4 == null || (intent4 = activity4.getIntent()) == null) ? null : intent4.getExtras();
        i0_2.g(extras4);
        // A missing subtype becomes "null" here. The first branch shows only the description; the
        // else branch hides it and shows the season input and list.
        if (!i0_2.a(String.valueOf(extras4.getString("subtype")), "series")) {
            View view = this.seasonRecycler;
            // seasonRecycler comes from findViewById above and is null if the layout lacks that
            // id; this path ends in an exception instead of skipping the view.
            if (view == null) {
                i0_2.F("seasonRecycler");
                throw null;
            }
            view.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            TextInputLayout textInputLayout = this.seasonInputLayout;
            if (textInputLayout == null) {
                i0_2.F("textInputSeasons");
                throw null;
            }
            textInputLayout.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.GONE);
            TextInputLayout textInputLayout2 = this.seasonInputLayout;
            if (textInputLayout2 == null) {
                i0_2.F("textInputSeasons");
                throw null;
            }
            textInputLayout2.setVisibility(View.VISIBLE);
            View view2 = this.seasonRecycler;
            if (view2 == null) {
                i0_2.F("seasonRecycler");
                throw null;
            }
            view2.setVisibility(View.VISIBLE);
        }
        Log.e("Test_function", "getEpisodesAPI");
        Log.e("Test_CITY", this.userCity);
        Log.e("Test_CID", this.contentId);
        Log.e("Test_userid", this.userId);
        Log.e("Test_userType", AppState.provider);
        // The body must be built after the user lookup, since it carries userCity, contentId and
        // userId as they stand at this point, plus AppState.provider as userType.
        MobileApiService apiService = (MobileApiService) ApiServiceFactory.createService();
        x_2 bodyBuilder = new x_2();
        bodyBuilder.c(z_2.g);
        bodyBuilder.a("function", "getEpisodesAPI");
        bodyBuilder.a("CITY", this.userCity);
        bodyBuilder.a("CID", this.contentId);
        bodyBuilder.a("userid", this.userId);
        bodyBuilder.a("userType", AppState.provider);
        // The handler receives this fragment, variant 2 and the inflated root, so it can reach the
        // fragment and its views after onCreateView has returned.
        apiService.fetchMobileResult(bodyBuilder.b()).M(new ApiResponseHandler(this, 2, inflate));
        return inflate;
    }
}
