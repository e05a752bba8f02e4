/*
 * Recycler adapter for one of two lists, chosen by the type passed to the constructor. With type 0
 * it shows season episodes through MediaViewHolder, in a player or series layout picked by
 * category. It also sorts the backing list in place on every bind. With any other type it uses
 * MediaViewHolder2 and a TV layout. In both modes, binding goes onBindViewHolder to bindItem to
 * the holder's bind. resolveUrl sends the link to one of two endpoints through Volley, handing the
 * intent and a shared result reference to a ChannelAdapter listener.
 */
package api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.UserIdRequest;
import app.model.SeasonEpisodes;
import kotlin.collections.CollectionsKt;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;
import comparators.ItemComparator;
import app.database.UserSession;
import network.ErrorHandler;
import filter.ItemClickListener;
import listeners.ChannelAdapter;
import com.android.volley.toolbox.Volley;
import recycler.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Ref.ObjectRef;
import room.Room;
import roomdb.Builder;
import runtime.Intrinsics;
import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class EpisodeAdapter extends Adapter {
    /**
     * Selects every branch below: 0 for episode lists, any other value for the TV list.
     */
    public final int type;
    /**
     * Shared with the holders, which read elements by position; in type 0 bindItem reorders it in
     * place, so the holders see the sorted order.
     */
    public final ArrayList dataList;
    public final Context context;
    public final String category;
    public final String currentName;

    /**
     * Both branches store the same four values and differ only in the name given to the non-null
     * check on currentName; category and context may be null.
     */
    public EpisodeAdapter(Context context, ArrayList dataList, String category, String currentName, int type) {
        super();
        this.type = type;
        if (type != 1) {
            Intrinsics.checkNotNullParameter("dataList", dataList);
            Intrinsics.checkNotNullParameter("currentName", currentName);
            this.dataList = dataList;
            this.context = context;
            this.category = category;
            this.currentName = currentName;
            return;
        }
        Intrinsics.checkNotNullParameter("dataList", dataList);
        Intrinsics.checkNotNullParameter("category", currentName);
        this.dataList = dataList;
        this.context = context;
        this.category = category;
        this.currentName = currentName;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the size of dataList, so an empty list shows no rows.
        int type = this.type;
        ArrayList dataList = this.dataList;
        switch (type) {
            case 0:
                return dataList.size();
            default:
                return dataList.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        int type = this.type;
        // Every holder this adapter creates is a BaseViewHolder subclass, so the cast holds for
        // holders from createItemHolder.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        switch (type) {
            case 0:
                bindItem(baseViewHolder, position);
                return;
            default:
                bindItem(baseViewHolder, position);
                return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (this.type) {
            case 0:
                return createItemHolder(parent);
            default:
                return createItemHolder(parent);
        }
    }

    /**
     * Queues a network request for the given link and returns the value held by the shared
     * reference at return time. Volley delivers the response later, on its own schedule, to the
     * ChannelAdapter listener, which is given both the intent and that reference.
     */
    public final String resolveUrl(String stringIntentExtra, Intent intent) {
        Context context = this.context;
        switch (this.type) {
            case 0:
                {
                    ObjectRef userRef = new ObjectRef();
                    // Stays at this default unless the Room database can be opened and its user
                    // dao is available.
                    userRef.element = "userID";
                    UserSession userDao = null;
                    UserDB userDB = null;
                    if (context != null) {
                        // Opens the local "dbUser" database only when a context exists;
                        // allowMainThreadQueries lets getUserId run on the calling thread.
                        Builder databaseBuilder = Room.databaseBuilder(context, UserDB.class, "dbUser");
                        databaseBuilder.allowMainThreadQueries = true;
                        userDB = (UserDB) databaseBuilder.build();
                    }
                    if (userDB != null) {
                        userDao = userDB.userDao();
                    }
                    if (userDao != null) {
                        userRef.element = userDao.getUserId();
                    }
                    ObjectRef extra = new ObjectRef();
                    extra.element = "";
                    RequestQueue requestQueue = Volley.newRequestQueue(context);
                    ChannelAdapter listener = new ChannelAdapter(intent, extra, this, 13);
                    ErrorHandler errorHandler = new ErrorHandler(5);
                    // Mode 0 request: the form fields are built from userRef when Volley asks for
                    // them, after the id was filled in above.
                    requestQueue.add(new EncryptLinksRequest(stringIntentExtra, userRef, listener, errorHandler, 0));
                    return (String) extra.element;
                }
            default:
                {
                    ObjectRef extra = new ObjectRef();
                    extra.element = "";
                    RequestQueue requestQueue = Volley.newRequestQueue(context);
                    // This branch sends no user id; it posts the link through UserIdRequest to a
                    // different endpoint.
                    ChannelAdapter listener = new ChannelAdapter(extra, intent, this, 18);
                    ErrorHandler errorHandler = new ErrorHandler(15);
                    requestQueue.add(new UserIdRequest("https://media-api.example/tv/api/v1/common/encryptURL.php", stringIntentExtra, listener, errorHandler, 7));
                    return (String) extra.element;
                }
        }
    }

    /**
     * Type 0 sorts the list before attaching the click listener and binding; the other type only
     * attaches a listener with code 3 and binds.
     */
    public final void bindItem(BaseViewHolder baseViewHolder, int position) {
        switch (this.type) {
            case 0:
                {
                    HashSet set = new HashSet<>();
                    ArrayList list = new ArrayList<>();
                    ArrayList items = this.dataList;
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // HashSet.add returns false for an episode value already seen, so list
                        // keeps only the first item of each episode.
                        if (set.add(((SeasonEpisodes) item).episode)) {
                            list.add(item);
                        }
                    }
                    // Sorts dataList itself, not the de-duplicated copy; since the same order is
                    // produced on every bind, position keeps pointing at the same element between
                    // binds.
                    if (items.size() > 1) {
                        CollectionsKt.sortWith(items, new ItemComparator(13));
                    }
                    // Logs the element at this position after sorting, which is the same element
                    // the holder's bind will show.
                    Log.e("ep_title", ((SeasonEpisodes) items.get(position)).title);
                    Log.e("Season_no", ((SeasonEpisodes) items.get(position)).seasonNo);
                    Log.e("Episode_no", ((SeasonEpisodes) items.get(position)).episode);
                    Log.e("Episode_link", ((SeasonEpisodes) items.get(position)).link);
                    baseViewHolder.itemView.setOnClickListener(new ItemClickListener(position, 1, this));
                    baseViewHolder.bind(position);
                    return;
                }
            default:
                baseViewHolder.itemView.setOnClickListener(new ItemClickListener(position, 3, this));
                baseViewHolder.bind(position);
                return;
        }
    }

    public final BaseViewHolder createItemHolder(ViewGroup parent) {
        switch (this.type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter("parent", parent);
                    LayoutInflater inflater;
                    int layoutId;
                    // An exact, case-sensitive match on "Player" selects the player layout; any
                    // other category, null included, gets the series layout.
                    if (Intrinsics.areEqual(this.category, "Player")) {
                        inflater = LayoutInflater.from(parent.getContext());
                        layoutId = R.layout.player_episodes_layout;
                    } else {
                        inflater = LayoutInflater.from(parent.getContext());
                        layoutId = R.layout.series_episode_layout;
                    }
                    View view = inflater.inflate(layoutId, parent, false);
                    Intrinsics.checkNotNull(view);
                    return new MediaViewHolder(this, view);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter("parent", parent);
                    // Non-episode lists always use the TV layout and MediaViewHolder2, whatever
                    // the category.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_tv_layout, parent, false);
                    Intrinsics.checkNotNullExpressionValue("inflate(...)", view);
                    return new MediaViewHolder2(this, view);
                }
        }
    }
}
