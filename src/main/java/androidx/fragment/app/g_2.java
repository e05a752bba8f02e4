/*
 * Shared Volley and u3 listener whose behaviour is chosen by kind e. Kinds 2 and 4 parse a TV
 * channel reply into the category dialog's list and the channel grid. Kind 3 resets the payment
 * options when a request fails, and any other kind only logs a reply. For kinds 2 and 4 the fields
 * a to d hold, in order, the screen, the category list, the dialog and the dialog's RecyclerView;
 * for kind 3, b holds the payment fragment. All four listener entry points funnel into d(...) or
 * failed(...), and both success paths run fillCategories before building the grid.
 */
package androidx.fragment.app;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zentebex.joy.joymob.NAYATVActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import api.HomeItemAdapter;
import api.SessionAdapter;
import app.callbacks.SearchWatcher;
import app.model.Channel;
import app.movies.PaymentOptionsFragment;
import app.movies.TvFragment;

/**
 * The app's Volley listener for a few screens, chosen by kind: 2 NAYATVActivity and 4 TvFragment
 * TV channel list - its categories ("All" first, then each data[].categoryname once) fill the
 * category dialog's list, and the channels of the picked category fill the fragment's grid; 3 PaymentOptionsFragment payment request failed - the options come back
 * with a message.
 */
public final class g_2 implements u3.n_2, u3.m_2, Response.Listener<Object>, Response.ErrorListener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int e;

    public g_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
        this.e = kind;
    }

    @Override
    public final void d(Object response) {
        // Any exception ends handling here with a printed trace. Whatever was already built or
        // cleared stays as it is.
        try {
            switch (e) {
                case 2: {
                    NAYATVActivity activity = (NAYATVActivity) a;
                    // String.valueOf turns the Object reply into text, so a JSONObject reply and a
                    // String reply are parsed the same way.
                    fillCategories((ArrayList) b, String.valueOf(response));
                    ((RecyclerView) d).setAdapter(new SessionAdapter(activity, (ArrayList) b, activity.allCatText.getText().toString(), (AlertDialog) c, "NAYATV"));
                    showChannels(activity, String.valueOf(response));
                    return;
                }
                case 4: {
                    TvFragment fragment = (TvFragment) a;
                    fillCategories((ArrayList) b, String.valueOf(response));
                    // A detached fragment has no activity, so the dialog list and the grid are
                    // skipped. The category list b has still been refilled by then.
                    if (fragment.getActivity() != null) {
                        ((RecyclerView) d).setAdapter(new SessionAdapter((a0_2) fragment.getActivity(), (ArrayList) b, fragment.allCatText.getText().toString(), (AlertDialog) c, "TV"));
                        showChannels(fragment, String.valueOf(response));
                    }
                    return;
                }
                default:
                    // Kinds other than 2 and 4 only log the reply.
                    Log.d("g_2", "kind " + e + ": " + response);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * NAYATV's channel grid: the reply's channels of the stored category ("All", "Default" or none:
     * every channel) in the activity's list, which the search box then filters (SearchWatcher kind 2).
     */
    @SuppressWarnings("unchecked")
    private static void showChannels(NAYATVActivity activity, String text) throws Exception {
        // The whole reply is parsed again here, separately from fillCategories.
        JSONArray data = new JSONObject(text).getJSONArray("data");
        // String.valueOf turns a missing Cat_Name (null) into the text "null", which the next line
        // treats like All.
        String category = String.valueOf(activity.getSharedPreferences(activity.categoryPrefKey, Context.MODE_PRIVATE).getString("Cat_Name", null));
        boolean all = category.equals("null") || category.equals("Default") || category.equals("All");
        ArrayList channels = new ArrayList();
        for (int i = 0; i < data.length(); i++) {
            JSONObject row = data.getJSONObject(i);
            // getString throws on a row that lacks any of these keys. That aborts the whole grid
            // through d's catch.
            if (all || row.getString("categoryname").equals(category)) {
                // Each channel's index is its position i in data, not its position in the filtered
                // list. Filtering rows 0, 1 and 2 down to row 2 gives index "2".
                channels.add(new Channel(row.getString("channelid"), row.getString("channelname"), row.getString("website_url"), row.getString("channelposter"),
                        row.getString("channel"), row.getString("channelcategory"), String.valueOf(i), row.getString("categoryname"), row.getString("is_favourite")));
            }
        }
        activity.adapter = new HomeItemAdapter(activity, channels, "NAYATV", activity.allCatText.getText().toString());
        activity.categoryRecycler.setAdapter(activity.adapter);
        // addTextChangedListener adds rather than replaces, so each reply attaches one more
        // watcher over its own channel list.
        activity.txtSearchName.addTextChangedListener(new SearchWatcher(channels, 2, activity));
    }

    @Override
    public final void h(u3.p_2 error) {
        // The u3 error callback and Volley's error callback both end in failed, receiving the
        // error's text.
        failed(String.valueOf(error));
    }

    @Override
    public final void onResponse(Object response) {
        // Volley's success callback takes the same path as u3's d.
        d(response);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        failed(String.valueOf(error));
    }

    private void failed(String error) {
        Log.e("Error", error);
        // Only kind 3 reacts beyond the log. The other kinds leave their screens untouched on
        // failure.
        if (e == 3) {
            PaymentOptionsFragment fragment = (PaymentOptionsFragment) b;
            fragment.loaderLayout.setVisibility(View.GONE);
            fragment.optionsLayout.setVisibility(View.VISIBLE);
            // getContext() is null once the fragment is detached. The toast is then skipped, but
            // the views above are still reset.
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), "Payment request failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The fragment's channel grid: data[] as Channels of the picked category (every channel while
     * none is picked), searchable by name or category through the search field.
     */
    @SuppressWarnings("unchecked")
    private static void showChannels(TvFragment fragment, String text) throws Exception {
        // The category comes from the label text rather than from preferences. Its placeholder
        // "Select Category" counts as no choice.
        String category = fragment.allCatText.getText().toString();
        boolean all = category.equals("Select Category") || category.equals("Default") || category.equals("All");
        JSONArray data = new JSONObject(text).getJSONArray("data");
        ArrayList channels = new ArrayList();
        for (int i = 0; i < data.length(); i++) {
            JSONObject c = data.getJSONObject(i);
            // optString returns an empty string for a missing key. A short row is therefore kept,
            // or simply fails to match, instead of aborting the grid as on the NAYATV path.
            if (all || category.equals(c.optString("categoryname"))) {
                // The index here is channels.size(), the position in the filtered list. If data
                // rows 0 and 2 are kept, they get "0" and "1".
                channels.add(new Channel(c.optString("channelid"), c.optString("channelname"), c.optString("website_url"),
                        c.optString("channelposter"), c.optString("channel"), c.optString("channelcategory"),
                        String.valueOf(channels.size()), c.optString("categoryname"), c.optString("is_favourite")));
            }
        }
        // The third adapter argument is the fragment's userId, where the NAYATV path passes the
        // screen name.
        fragment.categoryAdapter = new HomeItemAdapter(fragment.getActivity(), channels, fragment.userId, category);
        fragment.categoryRecycler.setAdapter(fragment.categoryAdapter);
        fragment.searchInput.addTextChangedListener(new SearchWatcher(channels, 4, fragment));
    }

    @SuppressWarnings("unchecked")
    private static void fillCategories(ArrayList list, String text) throws Exception {
        // data is read before clear(). A reply without a data array therefore throws and leaves
        // the old list in place.
        JSONArray data = new JSONObject(text).getJSONArray("data");
        list.clear();
        // The LinkedHashSet keeps first-seen order and drops repeats, and "All" goes in first so
        // it always leads. Rows Drama, News, Drama give All, Drama, News.
        java.util.LinkedHashSet<String> names = new java.util.LinkedHashSet<>();
        names.add("All");
        for (int i = 0; i < data.length(); i++) {
            names.add(data.getJSONObject(i).getString("categoryname"));
        }
        for (String name : names) {
            // Each id is list.size() at the moment of adding, so the ids run "0", "1", "2" in
            // display order.
            list.add(new app.model.CategoryModel(String.valueOf(list.size()), name));
        }
    }
}
