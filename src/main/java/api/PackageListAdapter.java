/*
 * Adapter serving two kinds of list, chosen by field. Kind 0 shows package plans as PlanViewHolder
 * rows with one highlighted selection; any other kind shows ChannelViewHolder rows from
 * tutorial_list_layout. Each adapter callback funnels into createHolder and bindHolder, which
 * branch on field. For kind 0, binding recolours the card stroke and then lets the holder fill
 * itself. selectedPosition is the only state the selection styling reads.
 */
package api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zentebex.joy.joymob.R;

import d2.a1_2;
import d2.e0_2;
import kc.i0_2;

import java.util.ArrayList;

public final class PackageListAdapter extends e0_2 {
   // Selects which of the two list kinds this adapter serves
   public final int field;
   public final ArrayList dataList;
   public final Context context;
   /**
    * This is the row whose card gets the selected stroke colour; -1 matches no position. Nothing
    * here changes it after construction, so other code must set it and rebind rows to repaint
    * them.
    */
   public int selectedPosition;
   public final String mode;

   public PackageListAdapter(Context context, ArrayList dataList, String mode, int field) {
      super();
      this.field = field;
      i0_2.j("context", context);
      i0_2.j("dataList", dataList);
      this.dataList = dataList;
      this.context = context;
      this.selectedPosition = -1;
      this.mode = mode;
   }

   @Override
   public final int a() {
      switch (this.field) {
         case 0 -> {
            return this.dataList.size();
         }
         default -> {
            return this.dataList.size();
         }
      }
   }

   @Override
   public final void e(a1_2 holder, int position) {
      switch (this.field) {
         case 0 -> this.bindHolder((BaseViewHolder) holder, position);
         default -> this.bindHolder((BaseViewHolder) holder, position);
      }

   }

   @Override
   public final a1_2 f(RecyclerView parent, int viewType) {
      switch (this.field) {
         case 0 -> {
            return this.createHolder(parent);
         }
         default -> {
            return this.createHolder(parent);
         }
      }
   }

   public final ArrayList getDataList() {
      return this.dataList;
   }

   public final void bindHolder(BaseViewHolder holder, int position) {
      switch (this.field) {
         case 0: {
            int selected = this.selectedPosition;
            View itemView = holder.a;
            MaterialCardView card;

            // Example: with selectedPosition 2, row 2 gets border_card_color and every other row
            // gets unselected_color. A rebound row therefore loses its highlight once the
            // selection moves away.
            if (selected == position) {
               card = (MaterialCardView) itemView.findViewById(R.id.packageSelector);
               Object ignored = e0.g_2.a;
               card.setStrokeColor(e0.b_2.a(this.context, R.color.border_card_color));
            } else {
               card = (MaterialCardView) itemView.findViewById(R.id.packageSelector);
               Object ignored = e0.g_2.a;
               card.setStrokeColor(e0.b_2.a(this.context, R.color.unselected_color));
            }

            ((MaterialCardView) itemView.findViewById(R.id.packageSelector)).invalidate();
            break;
         }
         default:
            break;
      }


      holder.bind(position);
   }

   public final BaseViewHolder createHolder(ViewGroup parent) {
      switch (this.field) {
         case 0: {
            i0_2.j("parent", parent);
            View view;
            // The "Profile" mode picks the alternate layout packages_layout_2. PlanViewHolder
            // looks up plan_amount, plan_name and packageSelector in whichever layout is inflated.
            if (i0_2.a(this.mode, "Profile")) {
               view = LayoutInflater.from(parent.getContext()).inflate(R.layout.packages_layout_2, parent, false);
            } else {
               view = LayoutInflater.from(parent.getContext()).inflate(R.layout.packages_layout, parent, false);
            }

            return new PlanViewHolder(this, view);
         }
         default: {
            i0_2.j("parent", parent);
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tutorial_list_layout, parent, false);
            i0_2.i("inflate(...)", view);

            return new ChannelViewHolder(this, view);
         }
      }
   }
}
