/*
 * Handles clicks on the detail screen, with the integer action fixed at construction choosing the
 * behaviour: 0 goes back, 1 opens a set-pin dialog or the locked content, 2 toggles the item's
 * favourite state, and any other value clears the item's last-watched entry and opens the player.
 * Every branch reads or writes fields of the shared DetailedActivity. The favourite and history
 * branches read the item id from the activity's intent extras and post multipart form requests
 * through a service from ApiServiceFactory. The favourite branch keeps AppState.favorites, the
 * icon image and isFavourite changing together on each click.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.zentebex.joy.joymob.DetailedActivity;
import com.zentebex.joy.joymob.R;

import api.AppState;
import api.ApiServiceFactory;
import api.MobileApiService;
import checks.NullChecks;
import dialogs.DialogBuilder;
import okhttp3.MultipartBody;
import results.ResultCallback;

import java.util.ArrayList;

public final class DetailedClickHandler implements View.OnClickListener {
    public final DetailedActivity activity;
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 all fall to the last-watched
     * removal in default.
     */
    public final int action;
    public DetailedClickHandler(DetailedActivity detailedActivity, int n) {
        this.activity = detailedActivity;
        this.action = n;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action){
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                // Pin LOCK
                DetailedActivity pinActivity = activity;
                int i = DetailedActivity.DEFAULT_ZERO;
                // The pin lives in a private preferences file, and its key is read with the text
                // "null" as the default.
                SharedPreferences sharedPreferences = pinActivity.getSharedPreferences("joy.zentebex.pin", Context.MODE_PRIVATE);
                // A missing PinCode key yields the default text "null", and a null preferences
                // object becomes "null" through String.valueOf. Either case means no pin is stored
                // yet, so the set-pin dialog is built instead of loading the content.
                if (NullChecks.areEqual(String.valueOf(sharedPreferences != null ? sharedPreferences.getString("PinCode", "null") : null), "null")) {
                    DetailedActivity context = pinActivity;
                    View inflate = LayoutInflater.from(context).inflate(R.layout.set_pin_lock, null, false);
                    NullChecks.checkNotNullExpression("inflate(...)", inflate);
                    View findViewById = inflate.findViewById(R.id.txtPin);
                    NullChecks.checkNotNullExpression("findViewById(...)", findViewById);
                    TextInputEditText pinTxt = (TextInputEditText) findViewById;
                    View findViewById2 = inflate.findViewById(R.id.btnSetPin);
                    NullChecks.checkNotNullExpression("findViewById(...)", findViewById2);
                    CardView submitBtn = (CardView) findViewById2;
                    DialogBuilder dialogBuilder = new DialogBuilder(context, R.style.CustomMaterialDialog);
                    dialogBuilder.setView(inflate);
                    Dialog dialog = dialogBuilder.create();
                    dialog.setCancelable(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // A transparent window background means only the inflated layout's own
                        // drawing shows around the dialog.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // The submit card's listener receives the pin field, the dialog and the
                    // activity, with 0 choosing that listener's behaviour.
                    submitBtn.setOnClickListener(new PaymentClickListener(pinTxt, dialog, context, 0));
                    // Shown here after all, so the pin can be set; the submit listener dismisses it.
                    dialog.show();
                } else {
                    // With a pin already stored, no dialog is built here and the locked content
                    // loads directly.
                    pinActivity.loadLockedContent();
                }
                break;
            case 2:
                DetailedActivity favouriteActivity = activity;
                int i2 = DetailedActivity.DEFAULT_ZERO;
                // Scales the icon from 70% to full size on both axes, pivoting at 70% of its own
                // width and height, and the next two lines make it bounce over 500 ms.
                ScaleAnimation anim = new ScaleAnimation(0.7f, 1.0f,
                        0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.7f,
                        Animation.RELATIVE_TO_SELF, 0.7f);
                anim.setDuration(500);
                anim.setInterpolator(new BounceInterpolator());

                ImageView imageView = favouriteActivity.fav_icon_img;

                if (imageView == null) {
                    NullChecks.throwUninitialized("fav_icon_img");
                    throw null;
                }
                imageView.startAnimation(anim);
                // isFavourite picks the direction of the toggle, and the list change, the request,
                // the icon and the flag below all follow that choice.
                if (favouriteActivity.isFavourite) {
                    Intent intent = favouriteActivity.getIntent();
                    Bundle extras = intent != null ? intent.getExtras() : null;
                    NullChecks.checkNotNull(extras);
                    // String.valueOf turns a missing id into the text "null", which is then sent
                    // as cid rather than failing here.
                    final String id = String.valueOf(extras.getString("id"));
                    try {
                        ArrayList<String> favourites = AppState.favorites;
                        if (!favourites.isEmpty()) {
                            // If the id is absent, indexOf returns -1 and remove throws
                            // IndexOutOfBoundsException, which the catch below only logs, so the
                            // server request is still sent. remove(int) drops only the first
                            // matching entry.
                            favourites.remove(favourites.indexOf(id));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MobileApiService apiService2 = ApiServiceFactory.createService();
                    MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
                    requestBuilder.setType(MultipartBody.FORM);
                    requestBuilder.addFormDataPart("function", "remove_from_favourite");
                    requestBuilder.addFormDataPart("cid", id);
                    requestBuilder.addFormDataPart("userid", favouriteActivity.userId);
                    (apiService2.fetchMobileText(requestBuilder.build())).enqueue(new FavouriteCallback2(favouriteActivity, 2));
                    ImageView imageView2 = favouriteActivity.fav_icon_img;
                    if (imageView2 == null) {
                        NullChecks.throwUninitialized("fav_icon_img");
                        throw null;
                    }
                    imageView2.setImageResource(R.drawable.ic_favourite);
                    favouriteActivity.isFavourite = false;
                } else {
                    Intent intent = favouriteActivity.getIntent();
                    Bundle extras = intent != null ? intent.getExtras() : null;
                    NullChecks.checkNotNull(extras);
                    final String id = String.valueOf(extras.getString("id"));
                    // The id is appended without checking whether it is already present.
                    AppState.favorites.add(id);
                    MobileApiService apiService2 = ApiServiceFactory.createService();
                    MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
                    requestBuilder.setType(MultipartBody.FORM);
                    requestBuilder.addFormDataPart("function", "add_to_favourite");
                    requestBuilder.addFormDataPart("cid", id);
                    requestBuilder.addFormDataPart("userid", favouriteActivity.userId);
                    // Of the two favourite requests, only the add request carries a platform
                    // field.
                    requestBuilder.addFormDataPart("platform", "NAYATV_ANDROID");

                    (apiService2.fetchMobileText(requestBuilder.build())).enqueue(new FavouriteCallback2(favouriteActivity, 0));
                    ImageView imageView2 = favouriteActivity.fav_icon_img;
                    if (imageView2 == null) {
                        NullChecks.throwUninitialized("fav_icon_img");
                        throw null;
                    }
                    imageView2.setImageResource(R.drawable.ic_fav_red);
                    favouriteActivity.isFavourite = true;
                }
                break;
            default:
                // Reached for every action value other than 0, 1 and 2.
                DetailedActivity historyActivity = activity;
                int i5 = DetailedActivity.DEFAULT_ZERO;
                MobileApiService apiService = ApiServiceFactory.createService();
                MultipartBody.Builder mBuilder = new MultipartBody.Builder();
                mBuilder.setType(MultipartBody.FORM);
                mBuilder.addFormDataPart("function", "remove_lastwatched");
                Bundle extras = historyActivity.getIntent().getExtras();
                NullChecks.checkNotNull(extras);
                // extras.get is used rather than getString, so String.valueOf turns any stored id,
                // or a missing one, into text.
                mBuilder.addFormDataPart("cid", String.valueOf(extras.get("id")));
                mBuilder.addFormDataPart("userid", historyActivity.userId);
                // episode_id is sent as "0" on every removal.
                mBuilder.addFormDataPart("episode_id", "0");
                // ResultCallback receives the reply, but the player opens on the next line without
                // waiting, so opening it does not depend on the request succeeding.
                apiService.fetchMobileText((mBuilder.build())).enqueue(new ResultCallback(0));
                historyActivity.openPlayerActivity();
                break;
        }
    }
}
