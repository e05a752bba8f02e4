/*
 * Handles clicks for many unrelated screens through one View.OnClickListener, choosing its
 * behaviour from eventType and casting host and data to the types each event expects. A caller
 * builds one instance per view, passing a TYPE_ value, the owning screen, adapter or dialog as
 * host, and the item, view or id as data. If that pairing is wrong, a ClassCastException is thrown
 * when the view is clicked, not when the listener is built. Most branches do one of three things:
 * start an activity with intent extras, post a multipart form through MobileApiService, or open a
 * dialog or popup. The two category branches set a guard flag on their fragment and give the
 * dialog's close button a new instance of this class, whose exit type clears that flag.
 */
package app.callbacks

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.chip.Chip
import com.zentebex.joy.joymob.DetailedActivity
import com.zentebex.joy.joymob.FilterActivity
import com.zentebex.joy.joymob.NAYATVActivity
import com.zentebex.joy.joymob.PlayerActivity
import com.zentebex.joy.joymob.PlayerActivityRevamp
import com.zentebex.joy.joymob.ProfileActivity
import com.zentebex.joy.joymob.R
import com.zentebex.joy.joymob.TVPlayerActivity
import com.zentebex.joy.joymob.localDB.UserDB
import api.AppState
import api.ApiServiceFactory
import api.ContentAdapter
import api.MenuAdapter
import api.MobileApiService
import api.ScreenSheetFragment
import api.SessionAdapter
import app.model.AvailableMethodsModel
import app.model.ContinueWatch
import app.model.MenuItemsModel
import app.movies.HelpFragment
import app.movies.LinkedDevicesFragment
import app.movies.MoviesFragment
import app.movies.PackagesFragment
import app.movies.PaymentMethodFragment
import app.movies.ProfileDetailFragment
import app.movies.QrScanFragment
import app.movies.SeriesFragment
import app.movies.TvFragment
import app.movies.ItemClickListener
import app.movies.ResponseHandler
import app.database.UserSession
import app.auth.LoginDialogListener
import network.ErrorHandler
import filter.FilterItem
import filter.FilterMenuAdapter
import okhttp3.MultipartBody
import results.ResultCallback
import org.json.JSONArray
import org.json.JSONException

class ActionClickListener2(
    private val host: Any,
    private val eventType: Int,
    private val data: Any?
) : View.OnClickListener {

    /**
     * Possible eventType values. TYPE_GENERATE_OTP (17) has no branch of its own, so it reaches
     * the else branch together with any number outside 0..16.
     */
    companion object {
        const val TYPE_DETAILED_PLAY = 0
        const val TYPE_CHIP_CLICK = 1
        const val TYPE_PIN_CODE_RESPONSE = 2
        const val TYPE_CANCEL_DIALOG = 3
        const val TYPE_FAVORITE_PLAYER = 4
        const val TYPE_FAVORITE_TV = 5
        const val TYPE_TV_NOT_FOUND = 6
        const val TYPE_SHOW_MOVIE_FILTER = 7
        const val TYPE_SHOW_MOVIE_CATEGORIES = 8
        const val TYPE_EXIT_MOVIE_CATEGORIES = 9
        const val TYPE_SHOW_SERIES_FILTER = 10
        const val TYPE_SHOW_SERIES_CATEGORIES = 11
        const val TYPE_EXIT_SERIES_CATEGORIES = 12
        const val TYPE_EXIT_TV_CATEGORIES = 13
        const val TYPE_PAYMENT_DELETE = 14
        const val TYPE_CONTINUE_WATCH = 15
        const val TYPE_MENU_NAV = 16
        const val TYPE_GENERATE_OTP = 17
    }

    /**
     * Shortcut for actor chips on DetailedActivity. It is the same as passing TYPE_CHIP_CLICK with
     * the chip as data.
     */
    constructor(chip: Chip, activity: DetailedActivity) : this(
        host = activity,
        eventType = TYPE_CHIP_CLICK,
        data = chip
    )

    /**
     * The clicked view is not read by any branch. Everything the handler needs comes from
     * eventType, host and data.
     */
    override fun onClick(view: View) {
        when (eventType) {
            TYPE_DETAILED_PLAY -> {
                val activity = host as DetailedActivity
                val scope = yg.z_2.of(data)
                // The fade-in/fade-out options bundle is built up front. It is used by both the
                // direct series start and the resume listeners.
                val bundle = ActivityOptionsCompat.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
                // Set before any path is chosen, so AppState.playStarted is true even when only
                // the resume dialog is shown.
                AppState.playStarted = true
                // For source "continueWatch" the user is offered a choice between resuming and
                // starting over, instead of playback starting right away.
                if (activity.source == "continueWatch") {
                    val dialogView = LayoutInflater.from(activity).inflate(R.layout.is_continue_watch, null, false)
                    val startOver = dialogView.findViewById<LinearLayout>(R.id.startOver)
                    val continueFromLast = dialogView.findViewById<LinearLayout>(R.id.continueFromLast)
                    if (activity.subtype == "series") {
                        // The !! throws NullPointerException if the activity was started without
                        // extras. A missing "id" extra becomes the text "null".
                        val seriesId = activity.intent.extras!!.getString("id").toString()
                        // For series, both option views and the series id go to SeriesResumeTask,
                        // which receives the options bundle, rather than being wired to listeners
                        // here.
                        d7.u_2.v(scope, null, SeriesResumeTask(activity, seriesId, continueFromLast, startOver, bundle, null), 3)
                    } else {
                        // For non-series content, continuing uses DetailedPlayClickListener with
                        // mode 0, and starting over uses DetailedClickHandler with mode 3.
                        continueFromLast.setOnClickListener(DetailedPlayClickListener(activity, bundle, 0))
                        startOver.setOnClickListener(DetailedClickHandler(activity, 3))
                    }
                    val dialog = sa.b_2(activity, R.style.CustomMaterialDialog).setView(dialogView).e()
                    dialog.setCancelable(true)
                    // The dialog window is made transparent so that only the inflated layout's own
                    // background is drawn.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                } else {
                    if (activity.subtype == "series") {
                        // Without resume, a series always starts over in PlayerActivityRevamp as
                        // an episode. For example, a selectedSeason of "Season 3" gives a
                        // seasonNum of "3", "Season 10" gives "10", and a label with no digits
                        // gives an empty string.
                        val intent = Intent(activity, PlayerActivityRevamp::class.java)
                        intent.putExtra("fromSeeAll", activity.fromSeeAll)
                        intent.putExtra("id", activity.intent.extras?.getString("id"))
                        intent.putExtra("startOver", true)
                        intent.putExtra("subtype", "episode")
                        // keep only the digits of the season label
                        intent.putExtra("seasonNum", AppState.selectedSeason.filter { it.isDigit() })
                        intent.putExtra("title", activity.name)
                        // FLAG_ACTIVITY_NEW_TASK is added before startActivity, and the fade
                        // bundle supplies the transition.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent, bundle)
                    } else {
                        // Non-series playback without resume is left entirely to the activity's
                        // own openPlayerActivity.
                        activity.openPlayerActivity()
                    }
                }
            }
            TYPE_CHIP_CLICK -> {
                val chip = data as Chip
                val activity = host as DetailedActivity
                // Chips showing the "N/A" placeholder do nothing when clicked. Any other text
                // opens FilterActivity filtered by that actor.
                if (chip.text.toString() != "N/A") {
                    val intent = Intent(activity, FilterActivity::class.java)
                    intent.putExtra("Actor", chip.text.toString())
                    intent.putExtra("fromSeeAll", activity.fromSeeAll)
                    // The actor name is also written to AppState.profileId before FilterActivity
                    // starts, so anything reading that field sees the chip text.
                    AppState.profileId = chip.text.toString()
                    activity.startActivity(intent)
                    // The slide transition is applied right after startActivity, which is where
                    // overridePendingTransition must be called.
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out)
                }
            }
            TYPE_PIN_CODE_RESPONSE -> {
                val filter = host as android.support.v4.media.d_2
                val deviceActivity = data as FilterActivity
                val apiService = ApiServiceFactory.createService() as MobileApiService
                val builder = MultipartBody.Builder()
                builder.setType(MultipartBody.FORM)
                builder.addFormDataPart("function", "getPinCode")
                // The userid form field is whatever host.d returns for the FilterActivity,
                // converted to text.
                builder.addFormDataPart("userid", filter.d(deviceActivity).toString())
                // The request is queued asynchronously. Its result goes to ApiResponseHandler with
                // mode 3, along with both the activity and host.
                apiService.fetchMobileContent(builder.build()).enqueue(ApiResponseHandler(deviceActivity, 3, filter))
            }
            TYPE_CANCEL_DIALOG -> {
                val dialog = host as android.app.AlertDialog
                val activity = data as NAYATVActivity
                // The dialog is dismissed first, then activity.flag is cleared so the owning
                // activity can open it again.
                dialog.dismiss()
                activity.flag = false
            }
            TYPE_FAVORITE_PLAYER -> {
                val player = host as PlayerActivity
                val favIcon = player.favIcon
                // The icon scales from 70% to full size, pivoting at 70% of its own width and
                // height. The animation lasts 500 ms with a bounce at the end.
                val bounce = ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.7f)
                bounce.duration = 500
                bounce.interpolator = BounceInterpolator()
                favIcon.startAnimation(bounce)
                // isFavourite and the icon are flipped as soon as the request is queued, before
                // any reply arrives. The callback mode is 2 for removal and 0 for addition.
                player.isFavourite = if (player.isFavourite) {
                    val service = ApiServiceFactory.createService() as MobileApiService
                    val builder = MultipartBody.Builder()
                    builder.setType(MultipartBody.FORM)
                    builder.addFormDataPart("function", "remove_from_favourite")
                    // data is sent through toString(), so any id type works. The TV branch below
                    // instead requires a String.
                    builder.addFormDataPart("cid", data.toString())
                    // Removal takes the user id from sessionHelper.d on the application context.
                    // Adding uses player.userId and also sends a platform field.
                    builder.addFormDataPart("userid", player.sessionHelper.d(player.applicationContext).toString())
                    service.fetchMobileText(builder.build()).enqueue(PlayerCastCallback(player, 2))
                    favIcon.setImageResource(R.drawable.ic_favourite)
                    false
                } else {
                    val service = ApiServiceFactory.createService() as MobileApiService
                    val builder = MultipartBody.Builder()
                    builder.setType(MultipartBody.FORM)
                    builder.addFormDataPart("function", "add_to_favourite")
                    builder.addFormDataPart("cid", data.toString())
                    builder.addFormDataPart("userid", player.userId)
                    builder.addFormDataPart("platform", "NAYATV_ANDROID")
                    service.fetchMobileText(builder.build()).enqueue(PlayerCastCallback(player, 0))
                    favIcon.setImageResource(R.drawable.ic_fav_red)
                    true
                }
            }
            TYPE_FAVORITE_TV -> {
                // Same toggle flow as TYPE_FAVORITE_PLAYER, but on PlayerActivityRevamp. Replies
                // go to PlayerApiCallback with modes 2 and 0.
                val tvActivity = host as PlayerActivityRevamp
                val cid = data as String
                val favIcon = tvActivity.favIcon
                val bounce = ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.7f)
                bounce.duration = 500
                bounce.interpolator = BounceInterpolator()
                favIcon.startAnimation(bounce)
                tvActivity.isFavourite = if (tvActivity.isFavourite) {
                    val service = ApiServiceFactory.createService() as MobileApiService
                    val builder = MultipartBody.Builder()
                    builder.setType(MultipartBody.FORM)
                    builder.addFormDataPart("function", "remove_from_favourite")
                    builder.addFormDataPart("cid", cid)
                    // As in the player branch, removal reads the user id from deviceIdProvider,
                    // while adding below uses tvActivity.userId.
                    builder.addFormDataPart("userid", tvActivity.deviceIdProvider.d(tvActivity.applicationContext).toString())
                    service.fetchMobileText(builder.build()).enqueue(PlayerApiCallback(tvActivity, 2))
                    favIcon.setImageResource(R.drawable.ic_favourite)
                    false
                } else {
                    val service = ApiServiceFactory.createService() as MobileApiService
                    val builder = MultipartBody.Builder()
                    builder.setType(MultipartBody.FORM)
                    builder.addFormDataPart("function", "add_to_favourite")
                    builder.addFormDataPart("cid", cid)
                    builder.addFormDataPart("userid", tvActivity.userId)
                    builder.addFormDataPart("platform", "NAYATV_ANDROID")
                    service.fetchMobileText(builder.build()).enqueue(PlayerApiCallback(tvActivity, 0))
                    favIcon.setImageResource(R.drawable.ic_fav_red)
                    true
                }
            }
            TYPE_TV_NOT_FOUND -> {
                val activity = host as TVPlayerActivity
                val info = data as pg.p_2<*>
                val builder = sa.b_2(activity, R.style.CustomMaterialDialog).setTitle("Dear Valued Customer,")
                // The message names the plan taken from info.value. The Close button uses
                // DialogDismissListener(12), and Upgrade Plan uses LoginDialogListener with mode
                // 10.
                builder.a.f = "Please Upgrade to ${info.value}, in order to use Chromecast."
                builder.f("Close", DialogDismissListener(12))
                builder.g("Upgrade Plan", LoginDialogListener(activity, 10))
                builder.a.k = false
                builder.e()
            }
            TYPE_SHOW_MOVIE_FILTER -> {
                val movies = host as MoviesFragment
                val userId = data as String
                val popup = ListPopupWindow(movies.requireContext())
                val items = mutableListOf<FilterItem>()
                // data is the user id as text. The literal "null" gets only the two sort options,
                // and any other value also gets "No Filter" as a third item.
                if (userId == "null") {
                    items.add(FilterItem("by Year"))
                    items.add(FilterItem("by Rating"))
                } else {
                    items.add(FilterItem("by Year"))
                    items.add(FilterItem("by Rating"))
                    items.add(FilterItem("No Filter"))
                }
                val adapter = FilterMenuAdapter(movies.requireContext(), items, popup, "Movies")
                // The popup hangs from the fragment's filterLayout. FilterMenuAdapter is told the
                // section is "Movies".
                popup.anchorView = movies.filterLayout
                popup.setAdapter(adapter)
                // Item clicks are handled by ItemClickListener with mode 0 for movies. The series
                // branch uses mode 1.
                popup.setOnItemClickListener(ItemClickListener(popup, 0))
                popup.show()
            }
            TYPE_SHOW_MOVIE_CATEGORIES -> {
                val movies = host as MoviesFragment
                val view2 = data as View
                // The loaded flag stops a second dialog from opening on repeated taps. It is set
                // here and cleared by the close button's TYPE_EXIT_MOVIE_CATEGORIES listener.
                if (!movies.loaded) {
                    movies.loaded = true
                    // The bitmap takes its size from the data view, so that view must already be
                    // laid out. Bitmap.createBitmap throws IllegalArgumentException when the width
                    // or height is zero.
                    val bitmap = Bitmap.createBitmap(view2.width, view2.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    movies.mainLandingLayout.draw(canvas)
                    val dialog = AlertDialog.Builder(movies.activity)
                    val inflater = movies.layoutInflater
                    val layout = inflater.inflate(R.layout.catgories_layout, null)
                    val rv = layout.findViewById<RecyclerView>(R.id.categoryRecycler)
                    val close = layout.findViewById<CardView>(R.id.closeBtn)
                    dialog.setView(layout)
                    val alertDialog = dialog.create()
                    // The new adapter is stored on the fragment as loader. It receives the movie
                    // list, the current category label and the dialog it lives in.
                    movies.loader = SessionAdapter(movies.activity, movies.movieList, movies.catText.text.toString(), alertDialog, "Movies")
                    val prefs = movies.context?.getSharedPreferences(movies.categoryPrefsName, Context.MODE_PRIVATE)
                    // The saved "ID" preference decides the scroll. A value of 0 scrolls to the
                    // top through a runnable 200 ms later. Any other value, say 5, scrolls to
                    // position 5 now and again 200 ms later.
                    if (movies.context != null && prefs?.getInt("ID", 0) == 0) {
                        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(ScrollToTopRunnable(rv, 1), 200)
                    } else {
                        val savedPos = movies.requireContext().getSharedPreferences(movies.categoryPrefsName, Context.MODE_PRIVATE).getInt("ID", 0)
                        rv.scrollToPosition(savedPos)
                        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(ScrollToPositionRunnable(rv, savedPos, 1), 200)
                    }
                    // The adapter is attached after the immediate scroll call. The delayed
                    // runnables therefore run once the list has its adapter.
                    rv.adapter = movies.loader
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    alertDialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
                    // Back and outside taps do not close the dialog, so the close button is the
                    // way out and it resets loaded.
                    alertDialog.setCancelable(false)
                    // 9 is TYPE_EXIT_MOVIE_CATEGORIES. Clicking close dismisses this dialog and
                    // sets movies.loaded back to false.
                    close.setOnClickListener(ActionClickListener2(alertDialog, 9, movies))
                    // This call runs after the ColorDrawable(0) set above, so the night_body
                    // colour is the background that stays.
                    alertDialog.window?.setBackgroundDrawableResource(R.color.night_body)
                    if (!alertDialog.isShowing) alertDialog.show()
                    // The dismiss listener is registered after show, with mode 1 for movies and
                    // mode 2 in the series branch.
                    alertDialog.setOnDismissListener(DismissListener(movies, 1))
                }
            }
            TYPE_EXIT_MOVIE_CATEGORIES -> {
                val dialog = host as android.app.AlertDialog
                val movies = data as MoviesFragment
                // The dialog is dismissed and the guard is cleared, so the categories button works
                // again.
                dialog.dismiss()
                movies.loaded = false
            }
            TYPE_SHOW_SERIES_FILTER -> {
                val series = host as SeriesFragment
                val userId = data as String
                val popup = ListPopupWindow(series.requireContext())
                val items = mutableListOf<FilterItem>()
                if (userId == "null") {
                    items.add(FilterItem("by Year"))
                    items.add(FilterItem("by Rating"))
                } else {
                    items.add(FilterItem("by Year"))
                    items.add(FilterItem("by Rating"))
                    items.add(FilterItem("No Filter"))
                }
                val adapter = FilterMenuAdapter(series.requireContext(), items, popup, "Series")
                popup.anchorView = series.filterLayout
                popup.setAdapter(adapter)
                popup.setOnItemClickListener(ItemClickListener(popup, 1))
                popup.show()
            }
            TYPE_SHOW_SERIES_CATEGORIES -> {
                val series = host as SeriesFragment
                val view2 = data as View
                // Series uses isLoading as its guard. It is cleared by the
                // TYPE_EXIT_SERIES_CATEGORIES listener set on the close button below.
                if (!series.isLoading) {
                    series.isLoading = true
                    val bitmap = Bitmap.createBitmap(view2.width, view2.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    series.mainLandingLayout.draw(canvas)
                    val dialog = AlertDialog.Builder(series.activity)
                    val inflater = series.layoutInflater
                    val layout = inflater.inflate(R.layout.catgories_layout, null)
                    val rv = layout.findViewById<RecyclerView>(R.id.categoryRecycler)
                    val close = layout.findViewById<CardView>(R.id.closeBtn)
                    dialog.setView(layout)
                    val alertDialog = dialog.create()
                    series.seriesData = SessionAdapter(series.activity, series.Items, series.allCatText.text.toString(), alertDialog, "Series")
                    val prefs = series.context?.getSharedPreferences(series.categoryPrefName, Context.MODE_PRIVATE)
                    // Unlike the movies branch, a saved position of 0 scrolls the layout manager
                    // at once, with no delay. If no layout manager is set yet, the ?. call skips
                    // the scroll.
                    if (series.context != null && prefs?.getInt("ID", 0) == 0) {
                        rv.layoutManager?.scrollToPosition(0)
                    } else {
                        val savedPos = series.requireContext().getSharedPreferences(series.categoryPrefName, Context.MODE_PRIVATE).getInt("ID", 0)
                        rv.scrollToPosition(savedPos)
                        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(ScrollToPositionRunnable(rv, savedPos, 2), 200)
                    }
                    rv.adapter = series.seriesData
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    alertDialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
                    alertDialog.setCancelable(false)
                    // 12 is TYPE_EXIT_SERIES_CATEGORIES, which dismisses the dialog and resets
                    // isLoading.
                    close.setOnClickListener(ActionClickListener2(alertDialog, 12, series))
                    alertDialog.window?.setBackgroundDrawableResource(R.color.night_body)
                    if (!alertDialog.isShowing) alertDialog.show()
                    alertDialog.setOnDismissListener(DismissListener(series, 2))
                }
            }
            TYPE_EXIT_SERIES_CATEGORIES -> {
                val dialog = host as android.app.AlertDialog
                val series = data as SeriesFragment
                dialog.dismiss()
                series.isLoading = false
            }
            TYPE_EXIT_TV_CATEGORIES -> {
                val dialog = host as android.app.AlertDialog
                val tv = data as TvFragment
                // Clears the TV fragment's loaded guard after closing its categories dialog.
                dialog.dismiss()
                tv.loaded = false
            }
            TYPE_PAYMENT_DELETE -> {
                val adapter = host as ContentAdapter
                val model = data as AvailableMethodsModel
                val activity = adapter.context as ProfileActivity
                // The payment fragment is looked up by the "PAY_METHODS" tag. This is the same tag
                // the TYPE_MENU_NAV branch uses when it adds the fragment. The cast throws if no
                // fragment with that tag exists.
                val payFrag = activity.supportFragmentManager.findFragmentByTag("PAY_METHODS") as PaymentMethodFragment
                // The method being removed and the action name are recorded on the fragment before
                // the request is sent.
                payFrag.lastResult = model.complete
                payFrag.lastAction = "delete"
                // Every section of the payment screen is hidden and the loader is shown until a
                // response arrives.
                payFrag.available_methods.visibility = View.GONE
                payFrag.layoutLoader.visibility = View.VISIBLE
                payFrag.cardLayout.visibility = View.GONE
                payFrag.OTPLayout.visibility = View.GONE
                payFrag.currentPlanLayout.visibility = View.GONE
                val queue = t5.b_2.d(payFrag.requireActivity())
                try {
                    // The success handler is ResponseHandler mode 8 and the error handler is mode
                    // 9. Both are bound to the same fragment.
                    val jsonReq = SessionRequest2(
                        payFrag,
                        model.complete,
                        ResponseHandler(payFrag, 8),
                        ResponseHandler(payFrag, 9)
                    )
                    jsonReq.Q = u3.e_2(12000)
                    queue.a(jsonReq)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            TYPE_CONTINUE_WATCH -> {
                val adapter = host as ContentAdapter
                val item = data as ContinueWatch
                val ctx = adapter.context
                val intent = Intent(ctx, DetailedActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is required when adapter.context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("fromContinueWatching", true)
                intent.putExtra("poster", item.poster)
                intent.putExtra("name", item.name)
                intent.putExtra("is_favourite", item.isFavourite)
                intent.putExtra("cast", item.casting)
                intent.putExtra("genre", item.genere)
                intent.putExtra("ratingNum", item.imdbRating)
                intent.putExtra("rated", item.rated)
                intent.putExtra("year", item.year)
                intent.putExtra("desc", item.description)
                intent.putExtra("link", item.link)
                intent.putExtra("subtype", item.contentSubtype)
                intent.putExtra("id", item.cid)
                intent.putExtra("last_watched", item.watchedDuration)
                intent.putExtra("subtitles", item.srtFile)
                intent.putExtra("run_time", item.runTime)
                intent.putExtra("episode_id", item.episodeId)
                // Episode and season numbers are sent only when contentSubtype is exactly
                // "series".
                if ("series" == item.contentSubtype) {
                    intent.putExtra("episode", item.episodeNo)
                    intent.putExtra("season", item.seasonNo)
                }
                // "continueWatch" is also the text the TYPE_DETAILED_PLAY branch compares against
                // DetailedActivity.source to decide whether to offer resuming.
                intent.putExtra("from", "continueWatch")
                // If the adapter has no context, the ?. call means nothing is started.
                adapter.context?.startActivity(intent)
            }
            TYPE_MENU_NAV -> {
                val adapter = host as MenuAdapter
                val menu = data as MenuItemsModel
                val profileActivity = adapter.context as ProfileActivity
                // Each fragment tag yields a new transaction paired with its fragment. Tags
                // handled in place return from onClick, so the replace at the end runs only for
                // fragment tags.
                val (transaction, fragment) = when (menu.tag) {
                    "LINKED" -> profileActivity.supportFragmentManager.beginTransaction() to LinkedDevicesFragment()
                    "LOGOUT" -> {
                        // Logout reads the stored username from the "dbUser" Room database, with
                        // main-thread queries allowed, and queues a session request. Replies go to
                        // ProfileCallback mode 3 or ErrorHandler 7.
                        Room.databaseBuilder(profileActivity, UserDB::class.java, "dbUser").allowMainThreadQueries().build().userDao()
                        val dao = Room.databaseBuilder(profileActivity, UserDB::class.java, "dbUser").allowMainThreadQueries().build().userDao()
                        val current = dao.getUsername()
                        val queue = t5.b_2.d(profileActivity)
                        queue.a(
                            SessionRequest(
                                "https://api.provider.example/creatives/streaming/api/v1/common/userSessionNew.php",
                                current,
                                dao,
                                ProfileCallback(profileActivity, 3),
                                ErrorHandler(7),
                                1
                            )
                        )
                        return
                    }
                    "HELP" -> profileActivity.supportFragmentManager.beginTransaction() to HelpFragment()
                    "ACCOUNT" -> profileActivity.supportFragmentManager.beginTransaction() to ProfileDetailFragment()
                    "PACKAGES" -> {
                        // If PACKAGES is already attached under its tag, the click is ignored
                        // instead of replacing it with a new copy.
                        if (profileActivity.supportFragmentManager.findFragmentByTag(menu.tag) != null) return
                        profileActivity.supportFragmentManager.beginTransaction() to PackagesFragment()
                    }
                    "PAY_METHODS" -> profileActivity.supportFragmentManager.beginTransaction() to PaymentMethodFragment()
                    "SCREENS" -> {
                        // The screens sheet is created through FragmentFactory with Url "SCREENS"
                        // and shown directly, bypassing the shared replace.
                        val bundle = Bundle().apply { putString("Url", "SCREENS") }
                        val screens = app.measurement.FragmentFactory.newInstance(bundle)
                        screens.d0(profileActivity.supportFragmentManager, screens.e0_3)
                        return
                    }
                    "LINK_NEW" -> {
                        var ok = false
                        // AppState.quality is parsed as an array of plan objects. A match on any
                        // one of the four names sets ok, and the loop keeps scanning, so order and
                        // duplicates do not matter.
                        val types = JSONArray(AppState.quality)
                        // plans that allow using the app on Android TV
                        for (i in 0 until types.length()) {
                            if (types.getJSONObject(i).getString("PLANNAME") == "Nayatv Premium" ||
                                types.getJSONObject(i).getString("PLANNAME") == "Nayatv Standard" ||
                                types.getJSONObject(i).getString("PLANNAME") == "Nayatv Free" ||
                                types.getJSONObject(i).getString("PLANNAME") == "Nayatv Online Free"
                            ) ok = true
                        }
                        if (ok) {
                            // A result other than 0 means PERMISSION_GRANTED was not returned. In
                            // that case the QR fragment is not opened on this click.
                            if (ContextCompat.checkSelfPermission(profileActivity, android.Manifest.permission.CAMERA) != 0) {
                                // When a rationale is due, a dialog points the user to app
                                // settings through LoginDialogListener mode 16, and no system
                                // prompt is shown.
                                if (ActivityCompat.shouldShowRequestPermissionRationale(profileActivity, android.Manifest.permission.CAMERA)) {
                                    g.h_2(profileActivity, R.style.CustomMaterialDialog)
                                        .setTitle("Camera Permission is Denied")
                                        .a("NAYATV Application uses Camera to Scan QR, Please allow permission from App Settings.")
                                        .d("App Settings", LoginDialogListener(adapter, 16))
                                        .b("Cancel", null)
                                        .e()
                                    return
                                }
                                // The system permission prompt is requested with code 1. The user
                                // has to tap again after granting it to reach QrScanFragment.
                                ActivityCompat.requestPermissions(profileActivity, arrayOf(android.Manifest.permission.CAMERA), 1)
                                return
                            }
                            profileActivity.supportFragmentManager.beginTransaction() to QrScanFragment()
                        } else {
                            // The plan named in the message is chosen by comparing
                            // AppState.provider with one provider value.
                            val plan = if (AppState.provider == "NAYATV_USER") "NAYATV STANDARD PLAN" else "NAYATV PREMIUM PLAN"
                            val builder = sa.b_2(profileActivity, R.style.CustomMaterialDialog)
                                .setTitle("Dear Valued Customer,")
                            builder.a.f = "You need to have " + plan + " to use application on Android TV."
                            builder.f("Close", DialogDismissListener(16))
                            // Upgrade Plan passes the clicked menu item to DialogClickHandler.
                            // Close uses DialogDismissListener(16).
                            builder.g("Upgrade Plan", DialogClickHandler(profileActivity, menu))
                            builder.a.k = false
                            builder.e()
                            return
                        }
                    }
                    "SHARE" -> {
                        // Any exception from the chooser, for example no app able to handle
                        // ACTION_SEND, is swallowed and the click simply ends.
                        try {
                            val share = Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_SUBJECT, "NAYATV Android App")
                                putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.streamapp")
                            }
                            profileActivity.startActivity(Intent.createChooser(share, "Share NAYATV App Via"))
                        } catch (e: Exception) {}
                        return
                    }
                    else -> {
                        // An unknown tag only prints a line and returns, so no fragment
                        // transaction is made.
                        System.out.print("x is neither 1 nor 2")
                        return
                    }
                }
                // Fragments are stored under menu.tag. The PACKAGES duplicate check and the
                // PAY_METHODS lookup find them by that tag.
                transaction.replace(R.id.profile_fragment_replace, fragment, menu.tag)
                transaction.commit()
            }
            else -> {
                // Reached by TYPE_GENERATE_OTP and by any other unmatched eventType. host must be
                // a ScreenSheetFragment and data a UserSession.
                val fragment = host as ScreenSheetFragment
                val userDao = data as UserSession
                // Nothing happens unless pendingFlag is set. Otherwise the OTP view is shown and
                // the screens, counter, URL and header views are hidden.
                if (fragment.pendingFlag) {
                    fragment.viewOTP.visibility = View.VISIBLE
                    fragment.viewScreens.visibility = View.GONE
                    fragment.screenNumberCurrent.visibility = View.GONE
                    fragment.txtURL.visibility = View.GONE
                    fragment.webheaderLayout.visibility = View.GONE
                    val username = userDao.getUsername()
                    val userToken = userDao.getToken()
                    val userSession = userDao.getSession()
                    val service = ApiServiceFactory.createService() as MobileApiService
                    val builder = MultipartBody.Builder()
                    builder.setType(MultipartBody.FORM)
                    builder.addFormDataPart("username", username)
                    builder.addFormDataPart("token", userToken)
                    builder.addFormDataPart("session", userSession)
                    // The username, token and session values read above are posted as form fields.
                    // The reply goes to ResultCallback with mode 7.
                    service.generateOtpPlan(builder.build()).enqueue(ResultCallback(7))
                }
            }
        }
    }
}
