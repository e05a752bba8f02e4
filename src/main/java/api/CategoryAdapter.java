/*
 * Adapter whose rows are SectionViewHolder instances inflated from parent_data_layout, one per
 * dataList entry. Binding is passed to the holder, which reads the public fields set here: screen
 * mode, preference keys and the shared view pool. The holder also stores the nested ContentAdapter
 * it builds back into childAdapter.
 */
package api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.joy.joymob.R;

import d2.a1_2;
import d2.e0_2;
import d2.r0_2;
import kc.i0_2;

import java.util.ArrayList;

public final class CategoryAdapter extends e0_2 {
  public final ArrayList dataList;
  public final Context context;

  /**
   * SectionViewHolder compares this to "Landing", which shows the see-all text, and to "Grid",
   * which gives a three-column grid with a paging scroll listener.
   */
  public final String screenMode;

  public int columnCount;

  public ContentAdapter childAdapter;

  public final String filterPrefKey;

  public final String categoryPrefKey;

  public final int pageSize;

  public int pageNumber;

  /**
   * One pool is handed to every row's inner RecyclerView, so item views can be reused across rows.
   */
  public final r0_2 recycledPool;

  public String userIdKey;

  public String userCityKey;

  public CategoryAdapter(Context context, ArrayList dataList, String screenMode) {
    i0_2.j("dataList", dataList);
    this.dataList = dataList;
    this.context = context;
    this.screenMode = screenMode;
    this.filterPrefKey = "joy.zentebex.filter";
    this.categoryPrefKey = "joy.zentebex.category";
    this.pageSize = 30;
    this.columnCount = 1;
    this.recycledPool = new r0_2();
    this.userIdKey = "userID";
    this.userCityKey = "userCity";
  }

  @Override
  public final int a() {
    return dataList.size();
  }

  @Override
  public final void e(a1_2 holder, int position) {
    ((BaseViewHolder) holder).bind(position);
  }

  @Override
  public final a1_2 f(RecyclerView parent, int viewType) {
    i0_2.j("parent", parent);
    View inflate = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.parent_data_layout, parent, false);

    i0_2.i("inflate(...)", inflate);
    return new SectionViewHolder(this, inflate);
  }
}
