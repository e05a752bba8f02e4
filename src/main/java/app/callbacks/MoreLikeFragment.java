/*
 * Builds the "more like this" screen: it inflates the list layout, works out the user's city and
 * id, shows a loader dialog and posts a multipart form to the API. The city and id come from the
 * activity-backed values when the checks pass, or otherwise from the local user database opened on
 * the main thread. The form also carries the genre and subtype extras from the host activity's
 * intent and the app-wide provider value. The reply is handled later by ResponseHandler, which
 * receives this fragment, the loader dialog and an empty list.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;

import dialogs.DialogBuilder;
import api.ApiServiceFactory;
import api.AppState;
import api.MediaListAdapter;
import api.MobileApiService;
import dialog.PinDialog;
import okhttp3.MultipartBody;
import d5.DatabaseBuilder;
import dc.CrashReporter;
import runtime.Intrinsics;
import app.database.UserSession;
import e2.DbRequest;

import java.util.ArrayList;

public final class MoreLikeFragment extends Fragment {
  public MediaListAdapter adapter;
  public RecyclerView recyclerView;
  /**
   * userCity and userID are set in onCreateView by one of the two branches of the session check,
   * then read when the form is built. If they are still null there, an uninitialized-property
   * exception is thrown and caught below, and no request is sent.
   */
  public String userCity;
  public String userID;
  public TextView emptyView;
  // Views under the names the reply handler uses (set in onCreateView), and the list it builds.
  public RecyclerView moreLikeThisRecycler;
  public TextView nothingToShow;
  public MediaListAdapter searchAdapter;

  @Override
  // androidx.fragment.app.Fragment
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter("inflater", inflater);
    CrashReporter.getInstance().init();
    // Starts empty and is handed to the reply handler along with the request; nothing is added to
    // it here.
    ArrayList arrayList = new ArrayList();
    View inflate2 =
        inflater.inflate(R.layout.fragment_more_like, container, false);
    Intrinsics.checkNotNullExpressionValue("inflate(...)", inflate2);
    this.recyclerView = (RecyclerView) inflate2.findViewById(R.id.moreLikeThisRecycler);
    this.emptyView = (TextView) inflate2.findViewById(R.id.nothingToShow);
    // The same views under the names the reply handler uses.
    this.moreLikeThisRecycler = this.recyclerView;
    this.nothingToShow = this.emptyView;
    SharedPreferences prefs =
        requireActivity().getSharedPreferences("joy.zentebex.movies", Context.MODE_PRIVATE);
    if (prefs != null) {
      prefs.getString("Movies", "null");
    }
    SharedPreferences prefs2 =
        requireActivity().getSharedPreferences("joy.zentebex.movies", Context.MODE_PRIVATE);
    if (prefs2 != null) {
      prefs2.getString("Cat_Name", "null");
    }
    SharedPreferences prefs3 =
        requireActivity().getSharedPreferences("joy.zentebex.series", Context.MODE_PRIVATE);
    if (prefs3 != null) {
      prefs3.getString("Series", "null");
    }
    FragmentActivity activity2 = getActivity();

    // The stored values are taken when present; otherwise the database lookup below supplies them
    sessionCheck: {
      // A missing stored value, or a missing activity, gives the text "null", which sends the
      // lookup to the database path.
      if (!String.valueOf(activity2 != null ? String.valueOf(new android.support.v4.media.d_2(4).d(activity2)) : null).equals("null")) {
        FragmentActivity activity4 = getActivity();
        if (!String.valueOf(activity4 != null ? String.valueOf(new android.support.v4.media.d_2(4).d(activity4)) : null).equals("null")) {
          FragmentActivity activity5 = getActivity();
          if (!String.valueOf(activity5 != null ? String.valueOf(new android.support.v4.media.d_2(4).d(activity5)) : null).equals("null")) {
            FragmentActivity activity6 = getActivity();
            if (!String.valueOf(activity6 != null ? String.valueOf(new android.support.v4.media.d_2(4).d(activity6)) : null).equals("null")) {
              FragmentActivity cityActivity = getActivity();
              this.userCity = String.valueOf(cityActivity != null ? new android.support.v4.media.d_2(4).e(cityActivity) : null);
              FragmentActivity idActivity = getActivity();
              this.userID = String.valueOf(idActivity != null ? new android.support.v4.media.d_2(4).d(idActivity) : null);
              // Leaving the labeled block here skips the database lookup below.
              break sessionCheck;
            }
          }
        }
      }
      // Reached when any check yields "null". A missing activity, database or DAO leaves the
      // fields unset rather than failing here; the failure comes later, when the form is built.
      FragmentActivity activity = getActivity();
      UserSession dao = null;
      UserDB db;
      if (activity != null) {
        DbRequest request = DatabaseBuilder.create(activity, UserDB.class, "dbUser");
        // Allowed because getCity and getUserId run synchronously on the UI thread inside
        // onCreateView.
        request.allowMainThreadQueries = true;
        db = (UserDB) request.build();
      } else {
        db = null;
      }
      if (db != null) {
        dao = db.userDao();
      }
      if (dao != null) {
        this.userCity = dao.getCity();
      }
      if (dao != null) {
        this.userID = dao.getUserId();
      }
    }
    // Any exception from here on is only printed. The view is still returned, and the loader
    // dialog is closed if it was already shown.
    PinDialog create = null;
    try {
      // The loader layout is inflated with no parent because it becomes the content view of a
      // dialog.
      View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.default_loader, null);
      View findViewById = inflate.findViewById(R.id.loaderImg);
      Intrinsics.checkNotNullExpressionValue("findViewById(...)", findViewById);
      WebView webView = (WebView) findViewById;
      // A value of 0 is fully transparent ARGB, so only the loaded image shows over the dialog's
      // transparent window.
      webView.setBackgroundColor(0);
      webView.loadUrl("https://cdn.example/loader.svg");
      FragmentActivity activity3 = getActivity();
      // With no activity no dialog is made, and the request is still sent with create left null.
      create = activity3 != null ? new DialogBuilder(activity3, 0).setView(inflate).create() : null;
      if (create != null) {
        Window window = create.getWindow();
        if (window != null) {
          window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        create.show();
        // Because the dialog is not cancelable, back presses and outside taps cannot close it;
        // only code can dismiss it.
        create.setCancelable(false);
      }
      MobileApiService service = (MobileApiService)ApiServiceFactory.createService();
      MultipartBody.Builder builder = new MultipartBody.Builder();
      // FORM gives the body the multipart/form-data type.
      builder.setType(MultipartBody.FORM);
      String str3 = this.userCity;
      if (str3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("userCity");
        throw null;
      }
      builder.addFormDataPart("CITY", str3);
      Activity actva = getActivity();
      Intent intent = null;
      // A missing activity, intent or extras bundle gives null. checkNotNull then throws, the
      // exception is caught below, and no request is sent.
      Bundle extra = (actva == null || (intent = actva.getIntent()) == null) ? null : intent.getExtras();
      Intrinsics.checkNotNull(extra);

      // String.valueOf turns a missing genre extra into the text "null" rather than failing.
      builder.addFormDataPart("searchString", String.valueOf(extra.getString("genre")));
      String str4 = this.userID;
      if (str4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("userID");
        throw null;
      }
      builder.addFormDataPart("userid", str4);
      builder.addFormDataPart("userType", AppState.provider);
      Activity actva2 = getActivity();
      Intent intent2 = null;
      Bundle extra2 = (actva2 == null || (intent2 = actva2.getIntent()) == null) ? null : intent2.getExtras();
      Intrinsics.checkNotNull(extra2);
      builder.addFormDataPart("type", String.valueOf(extra2.getString("subtype")));
      okhttp3.MultipartBody build = builder.build();
      Activity actva3 = getActivity();
      Intent intent3 = null;
      Bundle extra3 = (actva3 == null || (intent3 = actva3.getIntent()) == null) ? null : intent3.getExtras();
      Intrinsics.checkNotNull(extra3);

      // Logs each form value under the tag data:show. It rereads the extras and repeats the null
      // checks, so a failure here still stops the request from being queued.
      Log.d("data:show", String.valueOf(extra3.getString("genre")));
      String str5 = this.userCity;
      if (str5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("userCity");
        throw null;
      }
      Log.d("data:show", str5);
      String str6 = this.userID;
      if (str6 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("userID");
        throw null;
      }
      Log.d("data:show", str6);
      Log.d("data:show", AppState.provider);
      Activity actva4 = getActivity();
      Intent intent4 = null;
      Bundle extra4 = (actva4 == null || (intent4 = actva4.getIntent()) == null) ? null : intent4.getExtras();
      Intrinsics.checkNotNull(extra4);
      Log.d("data:show", String.valueOf(extra4.getString("subtype")));
      // enqueue returns at once. The reply arrives later in ResponseHandler, constructed with the
      // number 2.
      service.getMoreLikeThis(build).enqueue(new ResponseHandler(this, create, arrayList, 2));
    } catch (Exception e) {
      e.printStackTrace();
      if (create != null) {
        create.dismiss();
      }
    }
    return inflate2;
  }
}
