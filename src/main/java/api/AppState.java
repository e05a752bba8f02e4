/*
 * Holds process-wide mutable state as public static fields that any screen reads and writes
 * directly, plus small helpers for window setup, view styling from resources and random
 * identifiers. Nothing here orders access: load overwrites the two saved credential fields from
 * preferences whenever it is called, and every other field keeps its default until some caller
 * assigns it.
 */
package api;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.UUID;

import kc.Intrinsics;

public final class AppState {

    /**
     * String fields start as the text "null", not a Java null, so comparisons and concatenation on
     * them never throw; String.valueOf on a real null also gives "null", so readers cannot tell
     * the two apart.
     */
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
    public static String androidScreens = "null";
    public static String selectedSeason = "null";

    /**
     * final fixes only the references: the raw lists start empty and are changed in place, so
     * every holder of one sees all edits.
     */
    public static final ArrayList favorites = new ArrayList<>();
    public static final ArrayList history   = new ArrayList<>();
    public static final ArrayList downloads = new ArrayList<>();

    public static int     channelPosition;
    public static long    playerPosition;
    /**
     * Starts at 0.6f, as brightness does; the int, long and boolean fields in these groups start
     * at 0 and false, and firstLaunch is the only one that starts true.
     */
    public static float   playerBrightness = 0.6f;

    public static boolean enabled;
    public static boolean isPaused;
    public static boolean showBanner;
    public static boolean showHeader;
    public static boolean showFooter;

    public static String searchQuery = "";
    public static int    pageIndex;

    // Fields the screens read under their own names. The "null" text again marks a missing value.
    public static String userType           = "null";
    public static String sessionId          = "null";
    public static String apiToken           = "null";
    public static String remainingTrialDays = "null";
    public static String trialDays          = "null";
    public static String planDaysLeft       = "null";
    public static String trialStatus        = "null";
    public static String plans              = "null";
    public static String plansJson          = "null";
    public static String packagesJson       = "null";
    public static String screensData        = "null";
    public static String screenCount        = "null";
    public static String ntl                = "null";
    public static String mobile             = "null";
    public static String dueDate            = "null";
    public static String city               = "null";
    public static String displayName        = "null";
    public static String wanIp              = "null";
    public static String ipStatus           = "null";
    public static String savedUserName      = "null";
    public static String savedPassword      = "null";
    public static String sessionTag         = "null";
    public static String appTag             = "null";
    public static String account            = "null";
    public static String label              = "null";

    public static final ArrayList paymentOptions = new ArrayList<>();

    public static int     payable;
    public static int     dueAmount;
    public static int     amount;
    public static long    lastPosition;
    public static float   brightness = 0.6f;

    public static boolean tokenAvailable;
    public static boolean networkFlag;
    public static boolean userVerified;
    public static boolean themeFlag;
    public static boolean settingsApplied;
    public static boolean initialized;
    public static boolean playerClosed;
    public static boolean playStarted;
    public static boolean firstLaunch = true;

    /**
     * Restores the credentials saved by the last login (the fingerprint preferences hold the user
     * ID and the password as "Token"); a missing one stays "null".
     */
    public static void load(Context ctx) {
        // Only savedUserName and savedPassword change here; token, email and the other fields keep
        // whatever they held, so calling load again just rereads the same two keys.
        android.content.SharedPreferences prefs = ctx.getSharedPreferences("joy.zentebex.fingerprint", Context.MODE_PRIVATE);
        savedUserName = prefs.getString("ID", "null");
        savedPassword = prefs.getString("Token", "null");
    }

    public static void setTextSize(TextView textView, Context ctx, int dimenId) {
        setTextSizeRes(textView, ctx, dimenId);
    }

    /**
     * Called before super.onCreate: lets the content draw under a transparent status bar.
     */
    public static void applyTransparentStatusBars(Activity activity) {
        android.view.Window window = activity.getWindow();
        // The window must draw system bar backgrounds for the status bar color set on the next
        // line to take effect.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * applyTheme and prepareActivity only call touchWindow, which reads the window without
     * changing it, so neither alters what is shown; applySettings does the same and then sets
     * settingsApplied.
     */
    public static void applyTheme(Activity activity) {
        touchWindow(activity);
    }

    public static void prepareActivity(Activity activity) {
        touchWindow(activity);
    }

    public static void applySettings(Activity activity) {
        touchWindow(activity);
        settingsApplied = true;
    }

    public static void setCardColor(CardView card, Context ctx, int colorId) {
        Intrinsics.j("ctx", ctx);
        Object sharedObject = e0.g_2.a;
        // The int that e0.b_2.a gives for colorId is applied as the background; setTextColor below
        // applies it the same way as the text color.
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
        // getDimension already returns pixels scaled for the screen, so the size is set with unit
        // 0, plain pixels; passing it as sp would scale it twice, e.g. a 16sp dimen at scale 2
        // becomes 32 and would show as 64.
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
        // UUID.toString gives 36 characters with four "-" separators; that text, "-" and "" go to
        // wg.i_2.y0, and its result is returned.
        return wg.i_2.y0(uuid, "-", "");
    }
}
