/*
 * Binds one list row for one of two adapters, chosen by the constructor used. Built from a
 * HomeItemAdapter, it shows a channel's name and logo, starts a background load of the stored user
 * id into that adapter and attaches a click handler. Built from a PackageListAdapter, it shows a
 * tutorial step's heading, sub-heading and icon. The constructor fixes viewType, and bind switches
 * on it to decide which adapter's list to read and how to cast the shared view fields.
 */
package api;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Channel;
import app.model.TutorialModel;
import com.bumptech.glide.CoroutineScopeKt;
import com.bumptech.glide.Glide;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import room.Room;
import roomdb.Builder;
import runtime.Intrinsics;
import scheduling.DefaultIoScheduler;
import tasks.CoroutineLauncher;

public final class ChannelViewHolder extends BaseViewHolder {
    /**
     * 0 when built from a HomeItemAdapter and 1 when built from a PackageListAdapter; bind relies
     * on this to pick the right casts.
     */
    public final int viewType;
    public static final int TYPE_CHANNEL = 0;
    public final Adapter adapter;
    public final TextView nameText;
    /**
     * Holds an ImageView in the channel layout but a TextView in the tutorial layout, so every use
     * must cast to match viewType.
     */
    public final View logoView;

    /**
     * Channel-row constructor: looks up the name text and logo image in the inflated row and
     * stores the adapter whose items bind will read.
     */
    public ChannelViewHolder(HomeItemAdapter adapter, View itemView) {
        super(itemView);
        this.viewType = TYPE_CHANNEL;
        this.adapter = adapter;
        View view = this.itemView.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view);
        this.nameText = (TextView) view;
        View view2 = this.itemView.findViewById(R.id.tvLogo);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view2);
        this.logoView = (ImageView) view2;
    }

    @Override
    public final void bind(int position) {
        // Anything other than TYPE_CHANNEL falls to the default branch, which casts the adapter to
        // PackageListAdapter; a holder built with the other constructor never reaches case 0.
        int type = this.viewType;
        View detailView = this.logoView;
        TextView nameView = this.nameText;
        Adapter adapter = this.adapter;
        switch (type) {
            case 0:
                nameView.setText(((Channel) ((HomeItemAdapter) adapter).getItems().get(position)).name);
                View view = this.itemView;
                // Glide loads the logo asynchronously into the row's image, using the row view's
                // own context.
                Glide.with(view.getContext()).load(((Channel) ((HomeItemAdapter) adapter).getItems().get(position)).logo).into((ImageView) detailView);
                UserDB userDB = null;
                // The Room "dbUser" database is opened only when the adapter has a context;
                // otherwise a null database is passed on and the coroutine skips the lookup.
                if (((HomeItemAdapter) adapter).context != null) {
                    Builder databaseBuilder = Room.databaseBuilder(((HomeItemAdapter) adapter).context, UserDB.class, "dbUser");
                    databaseBuilder.allowMainThreadQueries = true;
                    userDB = (UserDB) databaseBuilder.build();
                }
                // Runs UserLoadCoroutine on the IO dispatcher, which writes the stored user id
                // into the adapter's activity field; bind returns without waiting for it.
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE), null, new UserLoadCoroutine(userDB, (HomeItemAdapter) adapter, null), 3);
                // The click handler gets this row's position, so the handler for a recycled row
                // matches the item it currently shows.
                view.setOnClickListener(new ClickHandler(position, (HomeItemAdapter) adapter, this, 6));
                return;
            default:
                try {
                    nameView.setText(((TutorialModel) ((PackageListAdapter) adapter).dataList.get(position)).menuHeading);
                    // The heading turns a fixed colour only when the step's TAG is exactly "EASY".
                    if (Intrinsics.areEqual(((TutorialModel) ((PackageListAdapter) adapter).dataList.get(position)).TAG, "EASY")) {
                        nameView.setTextColor(Color.parseColor("#2DB45F"));
                    }
                    ((TextView) detailView).setText(((TutorialModel) ((PackageListAdapter) adapter).dataList.get(position)).subHeading);
                    // Puts the step's image resource as the right-hand drawable of the heading
                    // text, leaving left, top and bottom empty.
                    nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, ((TutorialModel) ((PackageListAdapter) adapter).dataList.get(position)).imageID, 0);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Tutorial-step constructor: both fields hold TextViews here, for the step count and its
     * description.
     */
    public ChannelViewHolder(PackageListAdapter adapter, View view) {
        super(view);
        this.viewType = 1;
        this.adapter = adapter;
        View view2 = this.itemView.findViewById(R.id.step_count);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view2);
        this.nameText = (TextView) view2;
        View view3 = this.itemView.findViewById(R.id.step_desc);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view3);
        this.logoView = (TextView) view3;

    }
}
