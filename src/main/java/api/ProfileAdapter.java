/*
 * Adapter for the profile detail list. Its rows are inflated from profile_detail_list as
 * SectionViewHolder instances built with this adapter, and they bind themselves from items and
 * context.
 */
package api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.s0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.joy.joymob.R;

import d2.a1_2;
import d2.e0_2;
import kc.i0_2;

import java.util.ArrayList;

public final class ProfileAdapter extends e0_2 {
   public final Context context;
   public final ArrayList items;
   public final s0_2 fragmentManager;

   /**
    * SectionViewHolder opens the user database with this context each time a profile row binds.
    */
   public ProfileAdapter(FragmentActivity context, ArrayList items, s0_2 fragmentManager) {
      this.context = context;
      this.items = items;
      this.fragmentManager = fragmentManager;
   }

   @Override
   public final int a() {
      return this.items.size();
   }

   @Override
   public final void e(a1_2 holder, int position) {
      ((BaseViewHolder) holder).bind(position);
   }

   @Override
   public final a1_2 f(RecyclerView parent, int viewType) {
      i0_2.j("parent", parent);
      View view = LayoutInflater.from(parent.getContext())
         .inflate(R.layout.profile_detail_list, parent, false);
      i0_2.i("inflate(...)", view);
      return new SectionViewHolder(this, view);
   }
}
