package api;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.UUID;

import kc.Intrinsics;

/**
 * Global mutable state shared across screens. String fields start as the text "null", not Java
 * null, so checks compare against "null".
 */
public final class AppState {

    public static String token       = "null";
    public static String email       = "null";
    public static String phone       = "null";
    public static String deviceId    = "null";
    public static String profileId   = "null";
    public static String sessionKey  = "null";

    public static String category    = "null";
    public static String filterType  = "null";
    public static String imageUrl    = "null";
    public static String title       = "null";
    public static String subtitle    = "null";

    public static String language    = "null";
    public static String region      = "null";
    public static String quality     = "null";
    public static String provider    = "null";
    public static String genre       = "null";
    public static String sortOrder   = "null";
    public static String type        = "null";
    public static String duration    = "null";

    public static final ArrayList favorites = new ArrayList<>();
    public static final ArrayList history   = new ArrayList<>();
    public static final ArrayList downloads = new ArrayList<>();

    public static int     pageCount;
    public static long    lastSyncTime;
    public static float   scaleFactor = 0.6f;

    public static boolean enabled;
    public static boolean isPaused;
    public static boolean showBanner;
    public static boolean showHeader;
    public static boolean showFooter;

    /**
     * Unlike the other strings, the search query starts empty.
     */
    public static String searchQuery = "";
    public static int    pageIndex;

    public static void setCardColor(CardView card, Context ctx, int colorId) {
        Intrinsics.j("ctx", ctx);
        Object sharedObject = e0.g_2.a;
        card.setCardBackgroundColor(e0.b_2.a(ctx, colorId));
    }

    public static void setTextColor(TextView textView, Context ctx, int colorId) {
        Intrinsics.j("textView", textView);
        Intrinsics.j("ctx", ctx);
        Object sharedObject = e0.g_2.a;
        textView.setTextColor(e0.b_2.a(ctx, colorId));
    }

    public static void setTextSizeRes(TextView textView, Context ctx, int dimenId) {
        Intrinsics.j("ctx", ctx);
        float px = ctx.getResources().getDimension(dimenId);
        textView.setTextSize(0, px);
    }

    public static void touchWindow(Activity activity) {
        Intrinsics.j("activity", activity);
        activity.getWindow();
    }

    public static String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.i("toString(...)", uuid);
        // Gives a 32-character hex id, since the four hyphens are removed.
        return wg.i_2.y0(uuid, "-", "");
    }
}
