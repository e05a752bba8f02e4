/*
 * Adapter that lists MenuItemsModel entries as rows from menu_item_layout. Each row shows the
 * model's name, the model's icon on the start side and a fixed arrow on the end side. Taps go to
 * an ActionClickListener2 built with code 16 and that row's model.
 */
package api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.joy.joymob.R;

import app.callbacks.ActionClickListener2;
import app.model.MenuItemsModel;
import d2.a1_2;
import d2.e0_2;
import kc.i0_2;

import java.util.ArrayList;

public final class MenuAdapter extends e0_2 {
  public final ArrayList items;
  public final Context context;

  public MenuAdapter(Context context, ArrayList items) {
    this.items = items;
    this.context = context;
  }

  @Override
  public final int a() {
    return this.items.size();
  }

  @Override
  public final void e(a1_2 viewHolder, int position) {
    BaseViewHolder holder = (BaseViewHolder) viewHolder;
    View itemView = holder.a;
    View found = itemView.findViewById(R.id.menuItemHeading);
    i0_2.i("findViewById(...)", found);
    TextView heading = (TextView) found;
    Object item = this.items.get(position);
    i0_2.i("get(...)", item);
    MenuItemsModel model = (MenuItemsModel) item;
    heading.setText(model.menuName);
    // The drawables are given as start, top, end and bottom resource ids, and 0 leaves that side
    // empty.
    heading.setCompoundDrawablesWithIntrinsicBounds(model.imageID, 0, R.drawable.pro_ic_right, 0);
    itemView.setOnClickListener(new ActionClickListener2(this, 16, model));
    holder.bind(position);
  }

  @Override
  public final a1_2 f(RecyclerView parent, int viewType) {
    i0_2.j("parent", parent);
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item_layout, parent, false);
    i0_2.i("inflate(...)", view);
    // Heading text, icon and click listener are all set in e before holder.bind runs, so the
    // holder gets a null second argument here.
    return new PlaceholderViewHolder(view, null);
  }
}
