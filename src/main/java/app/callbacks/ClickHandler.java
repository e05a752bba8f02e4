/*
 * Handles two kinds of tap, chosen by mode, and casts its four untyped fields to different types
 * for each. Mode 0 joins the text of six OTP fields on the subscribe screen into one PIN, posts it
 * with the username as a multipart form to verifyPin, and passes the reply to SubscribeCallback2
 * with the package, service type and index. Any other mode toggles a favourite. It plays a bounce
 * scale on the icon, sends a remove or add request depending on the shared FavouriteState, and
 * then flips the icon and the flag.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SubscribePackageActivity;

import api.ApiServiceFactory;
import api.FavouriteCallback;
import api.HomeItemAdapter;
import api.MobileApiService;
import app.model.FeaturedModel;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MultipartBody;
import app.database.UserSession;
import pg.FavouriteState;

/**
 * The fields are plain Objects so one class can serve both modes. The caller must pass objects
 * that match that mode's casts in onClick, or the tap throws a ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object activity;
    public final Object data;
    public final Object extra;
    public final Object holder;
    public final int index;

    /**
     * Arguments do not follow field order: obj goes to holder, obj2 to activity, obj3 to data,
     * obj4 to extra, i to index and i2 to mode.
     */
    public ClickHandler(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.mode = i2;
        this.holder = obj;
        this.activity = obj2;
        this.data = obj3;
        this.extra = obj4;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects PIN verification; every other value, not just 1, takes the favourite
        // path.
        switch (this.mode) {
            case 0:
                UserSession userSession = (UserSession) this.holder;
                SubscribePackageActivity subscribePackageActivity = (SubscribePackageActivity) this.activity;
                String predefPackage = (String) this.data;
                String serviceType = (String) this.extra;
                int i = this.index;
                int i2 = SubscribePackageActivity.initialIndex;
                MobileApiService service = (MobileApiService) ApiServiceFactory.createService();
                MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
                requestBuilder.setType(MultipartBody.FORM);
                requestBuilder.addFormDataPart("username", userSession.getUsername());
                // The PIN is the text of otp1 to otp6 appended in order, so fields holding
                // "4","0","7","1","9","2" give "407192". An empty field adds nothing, so a partly
                // filled form sends a shorter string.
                StringBuilder pin = new StringBuilder();
                TextView textView = subscribePackageActivity.otp1View;
                // A null view means the activity's late-initialised property was never set, and
                // Intrinsics throws at that point. The throw null that follows only ends the
                // branch and is never reached.
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTP1");
                    throw null;
                }
                StringBuilder append = pin.append((Object) textView.getText());
                TextView textView2 = subscribePackageActivity.otp2View;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTP2");
                    throw null;
                }
                StringBuilder append2 = append.append((Object) textView2.getText());
                TextView textView3 = subscribePackageActivity.otp3View;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTP3");
                    throw null;
                }
                StringBuilder append3 = append2.append((Object) textView3.getText());
                TextView textView4 = subscribePackageActivity.otp4View;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTP4");
                    throw null;
                }
                StringBuilder append4 = append3.append((Object) textView4.getText());
                TextView textView5 = subscribePackageActivity.otp5View;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTP5");
                    throw null;
                }
                StringBuilder append5 = append4.append((Object) textView5.getText());
                TextView textView6 = subscribePackageActivity.otp6View;
                if (textView6 != null) {
                    // The PIN part is added and the request sent only after the sixth field passes
                    // its check. enqueue is asynchronous, so onClick returns before any reply.
                    requestBuilder.addFormDataPart("PIN", append5.append((Object) textView6.getText()).toString());
                    service.verifyPin(requestBuilder.build()).enqueue(new SubscribeCallback2(userSession, predefPackage, serviceType, i, subscribePackageActivity));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("OTP6");
                throw null;
            default:
                AppCompatImageView appCompatImageView = (AppCompatImageView) this.holder;
                FavouriteState favouriteState = (FavouriteState) this.activity;
                HomeItemAdapter homeItemAdapter = (HomeItemAdapter) this.data;
                FeaturedModel featuredModel = (FeaturedModel) this.extra;
                // The icon scales from 70% to full size on both axes. Pivot type 1 is
                // RELATIVE_TO_SELF, so the pivot sits at 0.7 of the view's width and height. With
                // the bounce interpolator over 500 ms this gives a springy pop.
                Animation scaleAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, 1, 0.7f, 1, 0.7f);
                scaleAnimation.setDuration(500L);
                scaleAnimation.setInterpolator(new BounceInterpolator());
                appCompatImageView.startAnimation(scaleAnimation);
                // A true flag means the item is already a favourite, so the tap sends a removal;
                // false sends an addition.
                boolean z = favouriteState.isFavourite;
                int i3 = this.index;
                if (z) {
                    String cid = featuredModel.cid;
                    MobileApiService service2 = (MobileApiService) ApiServiceFactory.createService();
                    MultipartBody.Builder requestBuilder2 = new MultipartBody.Builder();
                    requestBuilder2.setType(MultipartBody.FORM);
                    requestBuilder2.addFormDataPart("function", "remove_from_favourite");
                    requestBuilder2.addFormDataPart("cid", cid);
                    requestBuilder2.addFormDataPart("userid", homeItemAdapter.userIdKey);
                    // The third FavouriteCallback argument tells the two requests apart: 1 here
                    // for removal and 0 for addition. Both get the adapter and this item's index.
                    service2.updateFavourite(requestBuilder2.build()).enqueue(new FavouriteCallback(homeItemAdapter, i3, 1));
                    // The icon and flag change as soon as the request is queued, without waiting
                    // for the reply.
                    appCompatImageView.setImageResource(R.drawable.ic_favourite);
                    favouriteState.isFavourite = false;
                    return;
                }
                String cid2 = featuredModel.cid;
                MobileApiService service3 = (MobileApiService) ApiServiceFactory.createService();
                MultipartBody.Builder requestBuilder3 = new MultipartBody.Builder();
                requestBuilder3.setType(MultipartBody.FORM);
                requestBuilder3.addFormDataPart("function", "add_to_favourite");
                requestBuilder3.addFormDataPart("cid", cid2);
                requestBuilder3.addFormDataPart("userid", homeItemAdapter.userIdKey);
                // Only the add request carries the platform field; the removal sends function, cid
                // and userid alone.
                requestBuilder3.addFormDataPart("platform", "NAYATV_ANDROID");
                service3.updateFavourite(requestBuilder3.build()).enqueue(new FavouriteCallback(homeItemAdapter, i3, 0));
                appCompatImageView.setImageResource(R.drawable.ic_fav_red);
                favouriteState.isFavourite = true;
                return;
        }
    }
}
