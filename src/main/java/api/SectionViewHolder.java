/*
 * Row holder shared by two adapters. Which constructor ran decides the row type, and the same four
 * fields hold different views per type. Category binding reads the saved sort filter, builds a
 * ContentAdapter over the genre's children, stores it on the adapter and attaches it to the nested
 * list. Profile binding reads the user database and then fills the text, the icon and the password
 * edit action.
 */
package api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;

import app.callbacks.PagingScrollListener;
import app.model.ParentModel;
import app.model.ProfileDetailModel;
import app.ui.clicks.ViewClickDispatcher;
import comparators.SortComparator;
import d2.e0_2;
import app.database.UserSession;
import kc.i0_2;

import java.util.ArrayList;
import java.util.List;

public final class SectionViewHolder extends BaseViewHolder {
   // The companion access the click handler reads (as CategoryViewHolder.DEFAULT_MODE)
   public static final int DEFAULT_TYPE = 0;
   // 0: category row of a CategoryAdapter, 1: profile row of a ProfileAdapter
   public final int viewType;
   public final e0_2 adapter;
   public final TextView titleText;
   public final TextView detailText;
   /**
    * bind casts this back to a RecyclerView or an ImageView according to viewType; each cast
    * matches only the constructor that filled the field.
    */
   public final View actionView;
   public final View iconView;

   /**
    * Category constructor: looks up the title, the see-all text, the nested list and the loader
    * view in the row inflated by CategoryAdapter.
    */
   public SectionViewHolder(CategoryAdapter adapter, View itemView) {
      super(itemView);
      this.viewType = 0;

      this.adapter = adapter;
      View titleView = itemView.findViewById(R.id.categoryTxtAll);
      i0_2.i("findViewById(...)", titleView);
      this.titleText = (TextView) titleView;
      View detailView = itemView.findViewById(R.id.seeAllTxt);
      i0_2.i("findViewById(...)", detailView);
      this.detailText = (TextView) detailView;
      View listView = itemView.findViewById(R.id.allDataRecycle);
      i0_2.i("findViewById(...)", listView);
      this.actionView = (RecyclerView) listView;
      View loaderView = itemView.findViewById(R.id.loaderImg);
      i0_2.i("findViewById(...)", loaderView);
      this.iconView = (TextView) loaderView;
   }

   /**
    * Profile constructor: the heading, detail text, icon and edit icon from profile_detail_list
    * fill the same four fields.
    */
   public SectionViewHolder(ProfileAdapter adapter, View itemView) {
      super(itemView);
      this.viewType = 1;

      this.adapter = adapter;
      View titleView = itemView.findViewById(R.id.textView4);
      i0_2.i("findViewById(...)", titleView);
      this.titleText = (TextView) titleView;
      View detailView = itemView.findViewById(R.id.userDetail);
      i0_2.i("findViewById(...)", detailView);
      this.detailText = (TextView) detailView;
      View imageView = itemView.findViewById(R.id.imageView2);
      i0_2.i("findViewById(...)", imageView);
      this.iconView = (ImageView) imageView;
      View editView = itemView.findViewById(R.id.editIcon);
      i0_2.i("findViewById(...)", editView);
      this.actionView = (ImageView) editView;
   }

   @Override
   public final void bind(final int n) {
      switch (this.viewType) {
         case 0: {
            try {
               final CategoryAdapter categoryAdapter = (CategoryAdapter) this.adapter;
               // Only the "Landing" mode shows the see-all text and gives it a ClickHandler built
               // with the adapter, the position, this holder and code 3.
               if (i0_2.a(categoryAdapter.screenMode, "Landing")) {
                  this.detailText.setVisibility(View.VISIBLE);
                  this.detailText.setOnClickListener(new ClickHandler(categoryAdapter, n, this, 3));
               }
               else {
                  this.detailText.setVisibility(View.GONE);
               }
               final Context context = categoryAdapter.context;
               SharedPreferences preferences;
               String filter;
               // The filter is read from the preferences file named by filterPrefKey under the key
               // "Filter". With no context, no preferences or no stored value, it ends up null.
               if (context != null && (preferences = context.getSharedPreferences(categoryAdapter.filterPrefKey, Context.MODE_PRIVATE)) != null) {
                  filter = preferences.getString("Filter", null);
               }
               else {
                  filter = null;
               }
               // String.valueOf turns a null filter into "null", which matches neither sort
               // option, so the row falls through to the unsorted children.
               final String sortMode = String.valueOf(filter);
               this.titleText.setText(((ParentModel) categoryAdapter.dataList.get(n)).genre);
               ((RecyclerView) this.actionView).setRecycledViewPool(categoryAdapter.recycledPool);
               new ArrayList<>();
               ContentAdapter childAdapter;
               // Example: a saved filter of "by Year" passes the genre's children and
               // SortComparator(14) to dg.n_2.b0 and builds the ContentAdapter from the returned
               // list. "by Rating" does the same with SortComparator(15). Any other value uses the
               // child list as it is.
               if (sortMode.equals("by Year")) {
                  Log.d("Else", sortMode);
                  final Iterable iterable = (Iterable) ((ParentModel) categoryAdapter.dataList.get(n)).child;
                  final List sorted = dg.n_2.b0(iterable, new SortComparator(14));
                  childAdapter = new ContentAdapter(categoryAdapter.context, sorted);
               }
               else if (sortMode.equals("by Rating")) {
                  final Iterable iterable2 = (Iterable) ((ParentModel) categoryAdapter.dataList.get(n)).child;
                  final List sorted2 = dg.n_2.b0(iterable2, new SortComparator(15));
                  childAdapter = new ContentAdapter(categoryAdapter.context, sorted2);
               }
               else {
                  final List children = ((ParentModel) categoryAdapter.dataList.get(n)).child;
                  childAdapter = new ContentAdapter(categoryAdapter.context, children);
               }
               // Because this is stored on the shared adapter, childAdapter holds the
               // ContentAdapter of the most recently bound category row, not one per row.
               categoryAdapter.childAdapter = childAdapter;
               // In Grid mode the title is hidden and a scroll listener is added for paging; the
               // previous listeners are cleared each time the row is bound.
               if (i0_2.a(categoryAdapter.screenMode, "Grid")) {
                  this.titleText.setVisibility(View.GONE);
                  final RecyclerView gridView = (RecyclerView) this.actionView;
                  categoryAdapter.getClass();
                  gridView.setLayoutManager(new GridLayoutManager(gridView.getContext(), 3));
                  final RecyclerView scrollView = (RecyclerView) this.actionView;
                  scrollView.clearOnScrollListeners();
                  // Clearing first keeps repeated binds of a recycled row from stacking paging
                  // listeners.
                  scrollView.addOnScrollListener(new PagingScrollListener(categoryAdapter, 1, this));
               }
               final RecyclerView recyclerView = (RecyclerView) this.actionView;
               final ContentAdapter currentAdapter = categoryAdapter.childAdapter;
               // childAdapter was assigned just above in every branch, so the null branch is not
               // reached.
               if (currentAdapter != null) {
                  recyclerView.setAdapter(currentAdapter);
               }
               else {
                  i0_2.F("childDataAdapter");
                  throw null;
               }
            }
            catch (Exception ex) {
               // Any exception in category binding, such as a position past the end of dataList,
               // is printed and leaves the row partly bound.
               ex.printStackTrace();
            }
            return;
         }
         default: {
            this.bindHeaderViews(n);
            return;
         }
      }
   }

   /**
    * Fills a profile row from the ProfileDetailModel at position n: menuHeading becomes the title,
    * menuName the detail and imageID the icon.
    */
   private final void bindHeaderViews(final int n) {
      try {
         final ProfileAdapter profileAdapter = (ProfileAdapter) this.adapter;
         final e2.v builder = d5.l_2.f(profileAdapter.context, UserDB.class, "dbUser");
         // The user database is opened again on every bind of a profile row, and closed once read.
         builder.j = true;
         final UserDB userDB = (UserDB) builder.b();
         final UserSession userSession = userDB.userDao();
         userSession.getUser();
         profileAdapter.getClass();
         userSession.getPlanName();
         profileAdapter.getClass();
         userSession.getExpiryDate();
         profileAdapter.getClass();
         userSession.getImageUrl();
         profileAdapter.getClass();
         // The database is closed before the views are set, so nothing below depends on it.
         userDB.close();

         this.titleText.setText(((ProfileDetailModel) profileAdapter.items.get(n)).menuHeading);
         this.detailText.setText(((ProfileDetailModel) profileAdapter.items.get(n)).menuName);
         ((ImageView) this.iconView).setImageResource(((ProfileDetailModel) profileAdapter.items.get(n)).imageID);
         // Only the row whose TAG is "PASSWD" makes the edit icon visible and gives it a
         // ViewClickDispatcher built with the profile adapter and code 18.
         if (i0_2.a(((ProfileDetailModel) profileAdapter.items.get(n)).TAG, "PASSWD")) {
            ((ImageView) this.actionView).setVisibility(View.VISIBLE);
            this.actionView.setOnClickListener(new ViewClickDispatcher(profileAdapter, 18));
         }
      }
      catch (Exception ex) {
         // Errors from the database or a bad position are printed, which can leave the row partly
         // filled.
         ex.printStackTrace();
      }
   }
}
