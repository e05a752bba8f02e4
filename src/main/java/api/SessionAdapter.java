/*
 * Drives a list of session rows whose look is fixed by one viewType chosen at construction. The
 * four-argument constructor stores the given mode as viewType, while the five-argument one always
 * uses 2 and keeps a dialog and a package id. createViewHolder inflates session_profile_layout for
 * 0, session_layout for 1 and category_data_layout otherwise. The overridden f and e route every
 * call through createViewHolder and bindItem, and holders read their rows back through getItems.
 */
package api;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.joy.joymob.R;

import d2.a1_2;
import d2.e0_2;
import kc.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SessionAdapter extends e0_2 {
    /**
     * Both constructors take an ArrayList here, which is what lets getItems and a cast it back.
     */
    public final List dataList;
    public final Context context;
    /**
     * SessionViewHolder checks this against "Profile" to decide whether the matching device's row
     * hides its packageSelector card.
     */
    public final String currentText;
    public final Object extra;
    public String filterText;
    public String categoryKey;
    public final int viewType;

    /** The row mode (viewType), read as kind by the location replies. */
    public final int getKind() {
        return viewType;
    }

    /** A session's looked-up location is kept where the city/country replies keep it. */
    public final void setLocation(String location) {
        this.filterText = location;
    }

    public final String getLocation() {
        return filterText;
    }

    /**
     * Both switch arms assign the same values, since case 1 stores 1, which equals mode. A mode of
     * 2 here also reaches the category layout, but it keeps the single-space filterText and a
     * StringBuilder as extra instead of a dialog and package id.
     */
    public SessionAdapter(Context context,ArrayList dataList, String currentText, int mode) {
        super();
        switch (mode) {
            default:
                this.viewType = mode;
                this.context = context;
                this.dataList = dataList;
                this.currentText = currentText;
                filterText = " ";
                categoryKey = " ";
                extra = new StringBuilder();
                break;
            case 0x1:
                this.viewType = 1;
                this.context = context;
                this.dataList = dataList;
                this.currentText = currentText;
                filterText = " ";
                categoryKey = " ";
                extra = new StringBuilder();
                break;
        }
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList getItems() {
        switch(this.viewType) {
            case 0:
                return (ArrayList)this.dataList;
            default:
                return (ArrayList)this.dataList;
        }
    }

    /**
     * Returns the list size for every viewType, so an empty list yields 0 rows.
     */
    @Override
    public final int a() {
        switch ((this.viewType)) {
            case 0:
                return ((ArrayList)this.dataList).size();
            case 1:
                return ((ArrayList)this.dataList).size();
            default:
                return this.dataList.size();
        }
    }

    /**
     * Only a viewType 2 adapter reports each position as its own type; position 3 gives 3. All
     * others report 0 for every row, and f ignores the type anyway.
     */
    @Override
    public final int c(int position) {
        switch ((this.viewType)) {
            case 2:
                break;
            default:
                position = 0;
                break;
        }

        return position;
    }

    /**
     * The position doubles as an id only for viewType 2; other adapters return -1 for every row.
     */
    @Override
    public final long b(int position) {
        switch ((this.viewType)) {
            case 2:
                return (long)position;
            default:
                return -1L;
        }
    }

    /**
     * Chooses the layout and holder class from viewType alone. 0 gives the two-argument
     * SessionViewHolder, which reads loginPlatform and logoutProgress, and 1 gives the
     * three-argument one, which reads iconLogin and packageSelector. Both holders cast their
     * views, so each layout must match its constructor.
     */
    public final BaseViewHolder createViewHolder(ViewGroup parent) {
        switch ((this.viewType)) {
            case 0:
                View profileItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.session_profile_layout, parent, false);
                Intrinsics.i("inflate(...)", profileItemView);
                return (BaseViewHolder)(new SessionViewHolder(this, profileItemView));
            case 1:
                View sessionItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.session_layout, parent, false);
                Intrinsics.i("inflate(...)", sessionItemView);
                return (BaseViewHolder)(new SessionViewHolder(this, sessionItemView, 0x0));

            default:
                View categoryItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_data_layout, parent, false);
                Intrinsics.i("inflate(...)", categoryItemView);
                return (BaseViewHolder)(new CategoryViewHolder2(this, categoryItemView));
        }
    }

    /**
     * Every holder is bound the same way. Rows of types 0 and 1 then have alpha set to 1.0 on the
     * view read from holder.a, so they end fully opaque whatever alpha that view had before.
     */
    public final void bindItem(BaseViewHolder holder, int position) {
        View itemView = holder.a;
        switch ((this.viewType)) {
            case 0:
                holder.bind(position);
                itemView.setAlpha(1.0F);
                break;
            case 1:
                holder.bind(position);
                itemView.setAlpha(1.0F);
                break;
            default:
                holder.bind(position);
                break;
        }
    }

    @Override
    public final void e(a1_2 holder, int position) {
        switch ((this.viewType)) {
            case 0:
                this.bindItem((BaseViewHolder)holder, position);
                break;
            case 1:
                this.bindItem((BaseViewHolder)holder, position);
                break;
            default:
                this.bindItem((BaseViewHolder)holder, position);
                break;
        }
    }

    @Override
    public final a1_2 f(RecyclerView parent, int type) {
        switch (this.viewType) {
            case 0:
                return this.createViewHolder(parent);
            case 1:
                return this.createViewHolder(parent);
            default:
                return this.createViewHolder(parent);
        }
    }

    /**
     * Fixes viewType at 2, so rows use category_data_layout, report their position as type and id,
     * and skip the alpha reset. The activity itself serves as the context, and categoryKey gets a
     * constant key.
     */
    public SessionAdapter(androidx.fragment.app.FragmentActivity context, ArrayList dataList, String currentText, AlertDialog viewPackages, String packageID) {
        super();
        viewType = 2;
        Intrinsics.j("dataList", dataList);
        Intrinsics.j("currentText", currentText);
        this.dataList = dataList;
        this.context = (Context)context;
        this.currentText = currentText;
        this.extra = viewPackages;
        this.filterText = packageID;
        this.categoryKey = "joy.zentebex.category";
    }
}
