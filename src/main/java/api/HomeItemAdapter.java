/*
 * Feeds a RecyclerView from one list in one of two modes, fixed by the constructor. Mode 0
 * inflates featured_home_layout rows held by MediaViewHolder2 and wires a favourite toggle on each
 * row. Mode 1 inflates tv_layout rows held by ChannelViewHolder. onCreateViewHolder hands off to
 * createItemHolder and onBindViewHolder to bindItem, and both of those branch on mode. Both modes
 * report the list size as the item count. Mode 0 needs a LandingActivity as its context and
 * FeaturedModel objects in its list, because it casts both.
 */
package api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.joy.joymob.LandingActivity;
import com.zentebex.joy.joymob.R;

import d2.BaseAdapter2;
import d2.ViewHolder;

import java.util.ArrayList;

import app.callbacks.ClickHandler;

import app.model.FeaturedModel;

import pg.FavouriteState;

public final class HomeItemAdapter extends BaseAdapter2 {

    /**
     * Set once by the constructor and never changed: 0 for the two-argument constructor, 1 for the
     * four-argument one. Every switch below reads it.
     */
    public final int mode;
    public ArrayList items;
    public final Context context;
    /**
     * Mode 0 fills this and userCityKey with the literals "userID" and "userCity". Mode 1 stores
     * the caller's third and fourth arguments here instead.
     */
    public String userIdKey;
    public String userCityKey;
    public Object activity;

    public HomeItemAdapter(Context context, ArrayList items) {
        this.mode = 0;
        this.items = items;
        this.context = context;
        this.userIdKey = "userID";
        this.userCityKey = "userCity";
        // The cast throws ClassCastException unless the context passed to the two-argument
        // constructor is a LandingActivity.
        this.activity = (LandingActivity) context;
    }

    public HomeItemAdapter(Context context, ArrayList items, String space, String selectedCategory) {
        this.mode = 1;
        this.context = context;
        this.items = items;
        this.userIdKey = space;
        this.userCityKey = selectedCategory;
        this.activity = "userID";
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so a null list throws here in either mode.
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                bindItem((BaseViewHolder) holder, position);
                break;
            default:
                bindItem((BaseViewHolder) holder, position);
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull RecyclerView parent, int viewType) {
        switch (mode) {
            case 0:
                return createItemHolder(parent);
            default:
                return createItemHolder(parent);
        }
    }

    public final ArrayList getItems() {
        switch (mode) {
            case 0:
                return items;
            default:
                return items;
        }
    }

    /**
     * Mode 0 sets up the favourite icon for this row and then calls the holder's own bind. Mode 1
     * only calls bind.
     */
    public final void bindItem(BaseViewHolder holder, int position) {
        switch (mode) {
            case 0:
                // Keeps this holder out of the recycled pool, so the icon and listener set below
                // stay with this row and are not carried to another position.
                holder.setIsRecyclable(false);

                FavouriteState favouriteState = new FavouriteState();

                // In mode 0 the list must hold FeaturedModel objects; any other element type
                // throws here.
                FeaturedModel obj = (FeaturedModel) items.get(position);
                View itemView = holder.itemView;

                AppCompatImageView favIcon = itemView.findViewById(R.id.favIcon);

                ConstraintLayout mainLayout = itemView.findViewById(R.id.MainConstrainLayout);
                // Only the exact string "1" counts as favourite; null, "0" or any other value
                // shows the plain icon. For example, fav "1" sets isFavourite true and shows
                // ic_fav_red.
                if ("1".equals(obj.fav)){
                    favouriteState.isFavourite = true;
                    ((ImageView) itemView.findViewById(R.id.favIcon)).setImageResource(R.drawable.ic_fav_red);
                } else {
                    favouriteState.isFavourite = false;
                    ((ImageView) itemView.findViewById(R.id.favIcon)).setImageResource(R.drawable.ic_favourite);
                }

                // The handler gets the icon, this row's freshly built FavouriteState, the adapter,
                // the model and the position. A toggle therefore starts from the state just
                // computed for this row.
                favIcon.setOnClickListener(new ClickHandler(favIcon, favouriteState, this,  obj, position, 1));

                holder.bind(position);

                break;
            default:
                holder.bind(position);
                break;
        }
    }

    public final BaseViewHolder createItemHolder(ViewGroup parent) {
        switch (mode) {
            case 0:
                // attachToRoot is false because RecyclerView attaches item views itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.featured_home_layout, parent, false);
                return new MediaViewHolder2(this, view);
            default:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_layout, parent, false);
                return new ChannelViewHolder(this, view2);
        }
    }
}
