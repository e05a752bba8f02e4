/*
 * One text watcher serving five screens, chosen by mode. Mode 0 sends a server search from the
 * bottom-navigation screen. Modes 1 and 3 filter episodes to a typed season on a detail fragment
 * or the player screen. Mode 2 and any other value filter a channel list by name or category for
 * the TV activity or a TV fragment. target and extra are untyped and cast per mode, so the
 * constructor arguments must match the mode, or the first edit throws ClassCastException.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.joy.joymob.BottomNavigatorActivity;
import com.zentebex.joy.joymob.NAYATVActivity;
import com.zentebex.joy.joymob.PlayerActivity;

import api.MobileApiService;
import api.AppState;
import api.HomeItemAdapter;
import api.EpisodeAdapter;
import app.movies.TvFragment;
import okhttp3.MultipartBody;
import app.model.Channel;
import app.model.SeasonEpisodes;
import runtime.Intrinsics;
import text.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class SearchWatcher implements TextWatcher {
    /**
     * 0 is search, 1 is the detail-fragment season filter, 2 is the TV activity channel filter, 3
     * is the player season filter, and any other value is the TV fragment channel filter.
     */
    public final int mode;
    /**
     * Mode 0: the BottomNavigatorActivity. Modes 1 and 3: an ArrayList that is cleared and
     * refilled in place. Mode 2 and default: the full channel list, which is only read.
     */
    public final Object target;
    /**
     * Mode 0: a MobileApiService. Mode 1: a DetailFragment. Mode 2: a NAYATVActivity. Mode 3: a
     * PlayerActivity. Default: a TvFragment.
     */
    public final Object extra;
    public SearchWatcher(Object target, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        {
            switch (mode) {
                case 0: {
                    // Starts empty and is handed to ApiResponseHandler for the reply to fill.
                    ArrayList list = new ArrayList();
                    // Only text of two or more characters sends a request: "ab" searches, while
                    // "a" or an empty field does nothing.
                    if (String.valueOf(s).length() > 1) {
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        builder.setType(MultipartBody.FORM);

                        Object obj = target;
                        BottomNavigatorActivity activity = (BottomNavigatorActivity) obj;
                        android.support.v4.media.d_2 cityPrefs = activity.getUserPrefs();
                        Context context = activity.getApplicationContext();
                        Intrinsics.i("getApplicationContext(...)", context);
                        // The saved city goes through String.valueOf, so a missing value is sent
                        // as the text "null"; the same applies to userid below.
                        builder.addFormDataPart("CITY", String.valueOf(cityPrefs.e(context)));

                        android.support.v4.media.d_2 idPrefs = new android.support.v4.media.d_2(4);
                        Context context2 = activity.getApplicationContext();
                        Intrinsics.i("getApplicationContext(...)", context2);
                        builder.addFormDataPart("userid", String.valueOf(idPrefs.d(context2)));

                        builder.addFormDataPart("searchString", String.valueOf(s));
                        builder.addFormDataPart("userType", AppState.provider);
                        // The built body is passed to searchContent and enqueued, so this returns
                        // at once. ApiResponseHandler, in its mode 0 with the list and the
                        // activity, handles the reply later.
                        okhttp3.MultipartBody method = builder.build();

                        ((MobileApiService) extra).searchContent(method).enqueue(new ApiResponseHandler(list, 0, (BottomNavigatorActivity) obj));
                    }
                    break;
                }
                case 1: {
                    ArrayList list2 = (ArrayList) target;
                    // The target list is cleared and refilled in place, so any other holder of the
                    // same list sees only the current season's episodes.
                    list2.clear();
                    for (int i = 0; i < ((DetailFragment) this.extra).episodeItems.size(); i++) {
                        String seasonNo = ((SeasonEpisodes) ((DetailFragment) this.extra).episodeItems.get(i)).seasonNo;
                        Intrinsics.checkNotNull(s);
                        // Same digit-only matching as the filter loop: "Season 3" becomes "3",
                        // compared by exact string equality.
                        StringBuilder sb = new StringBuilder();
                        for (int i2 = 0; i2 < s.length(); i2++) {
                            char charAt = s.charAt(i2);
                            if (Character.isDigit(charAt)) {
                                sb.append(charAt);
                            }
                        }
                        if (Intrinsics.areEqual(seasonNo, StringUtils.trim(sb.toString()).toString())) {
                            list2.add(((DetailFragment) this.extra).episodeItems.get(i));
                        }
                    }
                    String token = AppState.token;
                    Intrinsics.checkNotNull(s);
                    StringBuilder sb2 = new StringBuilder();
                    for (int i3 = 0; i3 < s.length(); i3++) {
                        char charAt2 = s.charAt(i3);
                        if (Character.isDigit(charAt2)) {
                            sb2.append(charAt2);
                        }
                    }
                    String str3 = sb2.toString();
                    Intrinsics.j("<set-?>", str3);
                    // Stores the untrimmed digit string, so typing "S 03" sets selectedSeason to
                    // "03".
                    AppState.selectedSeason = str3;
                    Context fragmentContext = ((DetailFragment) this.extra).getActivity();
                    // Null when the fragment has no activity; it is then passed to the adapter as
                    // null.
                    Context applicationContext = fragmentContext != null ? fragmentContext.getApplicationContext() : null;
                    ArrayList episodeFilteredList = new ArrayList();
                    HashSet hashSet = new HashSet();
                    // Keeps the first entry for each episode value, so episodes 4, 5, 4 become 4,
                    // 5.
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (hashSet.add(((SeasonEpisodes) next).episode)) {
                            episodeFilteredList.add(next);
                        }
                    }
                    Activity fragmentActivity = ((DetailFragment) this.extra).getActivity();
                    Intent intent = fragmentActivity != null ? fragmentActivity.getIntent() : null;
                    BaseBundle extras = intent != null ? intent.getExtras() : null;
                    Intrinsics.checkNotNull(extras);
                    // This mode reads the "name" extra, while mode 3 reads "title". A missing
                    // extra becomes the text "null".
                    String valueOf = String.valueOf(extras.getString("name"));
                    // Built with "Grid", where the player modes pass "Player".
                    EpisodeAdapter episodeAdapter = new EpisodeAdapter(applicationContext, episodeFilteredList, "Grid", valueOf, 0);
                    RecyclerView recyclerView = ((DetailFragment) this.extra).seasonRecycler;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(episodeAdapter);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("seasonRecycler");
                        throw null;
                    }
                }
                case 2: {
                    ArrayList arrayList = new ArrayList();
                    String.valueOf(s);
                    Iterator it2 = ((ArrayList) this.target).iterator();
                    Intrinsics.i("iterator(...)", it2);
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        Intrinsics.i("next(...)", next2);
                        Channel channel = (Channel) next2;
                        // Case-insensitive substring match on name, then on category. A channel is
                        // added once even if both match; typing "news" keeps a channel named
                        // "World News" or one whose category is "News".
                        if (!StringUtils.contains(channel.name, String.valueOf(s), true)) {
                            if (!StringUtils.contains(channel.category, String.valueOf(s), true)) {
                            } else {
                                arrayList.add(channel);
                            }
                        } else {
                            arrayList.add(channel);
                        }
                    }
                    // Checked only after filtering, but the TV activity's adapter must be set
                    // before typing, or an edit throws.
                    HomeItemAdapter adapter = ((NAYATVActivity) this.extra).adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("TVAdapter");
                        throw null;
                    }
                    // Keeps the first channel for each name, so channels that share a name under
                    // different categories collapse into one entry.
                    HashSet channelSet = new HashSet();
                    ArrayList uniqueChannels = new ArrayList();
                    for (Object item : arrayList) {
                        if (channelSet.add(((Channel) item).name)) {
                            uniqueChannels.add(item);
                        }
                    }
                    // The whole item list is replaced, and notifyDataSetChanged redraws every row.
                    adapter.items = uniqueChannels;
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 3: {
                    ArrayList arrayList2 = (ArrayList) this.target;
                    arrayList2.clear();
                    // Same season filtering as mode 1, reading the player's seasons list into the
                    // target list.
                    for (int i4 = 0; i4 < ((PlayerActivity) this.extra).seasons.size(); i4++) {
                        String seasonNo2 = ((SeasonEpisodes) ((PlayerActivity) this.extra).seasons.get(i4)).seasonNo;
                        Intrinsics.checkNotNull(s);
                        StringBuilder sb3 = new StringBuilder();
                        for (int i5 = 0; i5 < s.length(); i5++) {
                            char charAt3 = s.charAt(i5);
                            if (Character.isDigit(charAt3)) {
                                sb3.append(charAt3);
                            }
                        }
                        if (Intrinsics.areEqual(seasonNo2, StringUtils.trim(sb3.toString()).toString())) {
                            arrayList2.add(((PlayerActivity) this.extra).seasons.get(i4));
                        }
                    }
                    ArrayList episodeFilteredList2 = new ArrayList();
                    HashSet hashSet2 = new HashSet();
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        if (hashSet2.add(((SeasonEpisodes) next3).episode)) {
                            episodeFilteredList2.add(next3);
                        }
                    }
                    Intent intent2 = ((PlayerActivity) this.extra).getIntent();
                    BaseBundle extras2 = intent2 != null ? intent2.getExtras() : null;
                    Intrinsics.checkNotNull(extras2);
                    // Uses get rather than getString, and String.valueOf turns a missing "title"
                    // into "null".
                    String valueOf2 = String.valueOf(extras2.get("title"));
                    // The new adapter is stored in the player's remoteSession field and also bound
                    // below.
                    EpisodeAdapter episodeAdapter2 = ((PlayerActivity) this.extra).remoteSession = new EpisodeAdapter((PlayerActivity) this.extra, episodeFilteredList2, "Player", valueOf2, 0);
                    RecyclerView recyclerView2 = ((PlayerActivity) this.extra).episodesList;
                    if (recyclerView2 != null) {
                        recyclerView2.setAdapter(episodeAdapter2);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("episodesList");
                        throw null;
                    }
                }
                // Same as mode 2, but updates the TV fragment's categoryAdapter.
                default: {
                    ArrayList arrayList3 = new ArrayList();
                    String.valueOf(s);
                    Iterator it4 = ((ArrayList) this.target).iterator();
                    Intrinsics.i("iterator(...)", it4);
                    while (it4.hasNext()) {
                        Object next4 = it4.next();
                        Intrinsics.i("next(...)", next4);
                        Channel channel2 = (Channel) next4;
                        if (!StringUtils.contains(channel2.name, String.valueOf(s), true)) {
                            if (!StringUtils.contains(channel2.category, String.valueOf(s), true)) {
                            } else {
                                arrayList3.add(channel2);
                            }
                        } else {
                            arrayList3.add(channel2);
                        }
                    }
                    HomeItemAdapter categoryAdapter = ((TvFragment) this.extra).categoryAdapter;
                    if (categoryAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("TVAdapter");
                        throw null;
                    }
                    HashSet channelSet = new HashSet();
                    ArrayList uniqueChannels = new ArrayList();
                    for (Object item : arrayList3) {
                        if (channelSet.add(((Channel) item).name)) {
                            uniqueChannels.add(item);
                        }
                    }
                    categoryAdapter.items = uniqueChannels;
                    categoryAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }
}
