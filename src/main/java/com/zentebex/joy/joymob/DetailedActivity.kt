/*
 * Shows the detail screen for one title chosen elsewhere in the app. onCreate reads the title's
 * fields from the launching intent's extras, fills the header views, loads the poster into both
 * the poster view and a transformed background, builds one chip per cast name, and puts
 * DetailFragment into the detailsReplacer container. The user id comes from the saved session
 * value or, failing that, from the local user database, and loadLockedContent later sends it to
 * the server. Clicks go to DetailedClickHandler and ActionClickListener2, with an integer
 * selecting the action. onResume registers the connectivity callback and onPause unregisters it,
 * so these two calls stay paired over each visible period.
 */
package com.zentebex.joy.joymob

import a3.ReviewManager
import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.StrictMode
import android.support.v4.media.d_2
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.a_2 as BackStackRecord
import bg.BackgroundTransformation
import com.bumptech.glide.b_2 as Glide
import com.bumptech.glide.e_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.zentebex.joy.joymob.localDB.UserDB
import d5.DatabaseBuilder
import d7.ReviewFactory
import dc.CrashReporter
import dh.DefaultPoster
import network.NetworkCallbackFactory
import g.DetailBaseActivity
import app.callbacks.ActionClickListener2
import app.callbacks.DetailedClickHandler
import app.callbacks.DetailFragment
import app.callbacks.FavouriteCallback2
import app.callbacks.PlayCoreTaskListener
import okhttp3.MultipartBody
import o3.ActivityOptionsWrapper
import org.json.JSONObject
import api.ApiServiceFactory
import api.AppState
import api.MobileApiService
import q4.RequestOptions
import dialogs.DialogBuilder
import app.auth.LoginDialogListener

class DetailedActivity : DetailBaseActivity() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    var movieJson: JSONObject? = null
    // The local user rows, kept by the series loader (EpisodeDetailLoader).
    var userData: Any? = null
    /**
     * Set in onCreate when the "is_favourite" extra equals "1" or the id is already in
     * AppState.favorites, and picks which heart icon is shown.
     */
    @JvmField var isFavourite: Boolean = false
    @JvmField var isLocked: Boolean = false
    /**
     * Holds the literal "userID" until onCreate replaces it, so loadLockedContent must run after
     * onCreate to send the real id.
     */
    @JvmField var userId: String = "userID"
    /**
     * Read in onCreate and onResume through d and e, with this activity as the context.
     */
    val prefs = d_2(4)
    /**
     * Matches networks with either Wi-Fi or cellular transport, and is registered with
     * networkCallback in onResume.
     */
    val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()
    /**
     * The same instance is registered in onResume and unregistered in onPause, so the unregister
     * finds what was registered.
     */
    val networkCallback = NetworkCallbackFactory(this).create()
    /**
     * Recreated on each onResume, and only asked for a review flow while AppState.isPaused is
     * true.
     */
    @JvmField var reviewManager: ReviewManager? = null

    /**
     * Copied from the launching extras in onCreate and passed unchanged to the player.
     */
    @JvmField var fromSeeAll: Boolean = false
    @JvmField var fromContinueWatching: Boolean = false

    /**
     * lateinit, so openPlayerActivity throws UninitializedPropertyAccessException if it is called
     * before onCreate sets this.
     */
    lateinit var name: String

    lateinit var detailBackground: ConstraintLayout
    lateinit var actorName: ChipGroup
    lateinit var detailTabs: TabLayout
    lateinit var goBackLayout: LinearLayout
    lateinit var playNowBtn: CardView
    lateinit var selectedMoviePoster: AppCompatImageView
    lateinit var selectedMovieTitle: TextView
    lateinit var runTime: TextView
    lateinit var categoryTxt: TextView
    lateinit var ratingIMDBTxt: TextView
    lateinit var ratingBarTxt: TextView
    lateinit var yearReleasedTxt: TextView
    lateinit var playNowText: TextView
    /**
     * Starts as the "from" extra. onResume changes it to "continueWatch" for non-series titles
     * once a nonzero player position is stored.
     */
    lateinit var source: String
    lateinit var run_time: String
    /**
     * The value "series" changes the play label, the first tab's text and the onResume source
     * rule. Any other value is handled as a movie.
     */
    lateinit var subtype: String
    /**
     * The "key" extra, or "0" when that extra is missing.
     */
    lateinit var lookupKey: String
    lateinit var add_to_favourite: CardView
    lateinit var add_to_lock: MaterialCardView
    lateinit var fav_icon_img: ImageView
    lateinit var bgImg: AppCompatImageView
    lateinit var subtitles: String

    /**
     * The string template turns a missing key into the text "null" rather than a Kotlin null,
     * which is why callers compare with "null". The !! throws if the intent has no extras at all.
     */
    private fun getExtraString(key: String): String {
        return "${intent.extras!!.getString(key)}"
    }

    /**
     * Bundle.getBoolean returns false for a missing key.
     */
    private fun getExtraBoolean(key: String): Boolean {
        return intent.extras!!.getBoolean(key)
    }

    /**
     * Starts PlayerActivityRevamp with a fade transition. It passes link, id and poster from the
     * original extras, the episode list from "complete_episode", and the fields set in onCreate.
     */
    fun openPlayerActivity() {
        val bundle = (ActivityOptionsWrapper(
            ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
        ).options as ActivityOptions).toBundle()
        val playerIntent = Intent(this, PlayerActivityRevamp::class.java).apply {
            putExtra("fromSeeAll", fromSeeAll)
            putExtra("fromContinueWatching", fromContinueWatching)
            putExtra("link", "${intent.extras!!.getString("link")}")
            putExtra("id", "${intent.extras!!.getString("id")}")
            putExtra("poster", "${intent.extras!!.getString("poster")}")
            putExtra("subtype", subtype)
            putExtra("title", name)
            putExtra("subtitles", subtitles)
            putExtra("episodes", "${intent.extras!!.getString("complete_episode")}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(playerIntent, bundle)
    }

    /**
     * Posts a multipart form with the locked_content function, the title id, userId and a platform
     * tag, and hands the reply to FavouriteCallback2 in mode 1. The call is enqueued, so this
     * returns before any reply arrives.
     */
    fun loadLockedContent() {
        val mobileApiService = ApiServiceFactory.createService() as MobileApiService
        val parameterBuilder = MultipartBody.Builder()
        parameterBuilder.setType(MultipartBody.FORM)
        parameterBuilder.addFormDataPart("function", "locked_content")
        parameterBuilder.addFormDataPart("cid", "${intent?.extras!!.getString("id")}")
        parameterBuilder.addFormDataPart("userid", userId)
        parameterBuilder.addFormDataPart("platform", "NAYATV_ANDROID")

        mobileApiService.fetchMobileText(parameterBuilder.build()).enqueue(FavouriteCallback2(this, 1))
    }

    @SuppressLint("MissingInflatedId", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        AppState.applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detailed)

        // The crash reporter takes the stored value as its user id only when it is non-null. The
        // log line records it even when null, as the text "null".
        val sharedPreferenceValue = prefs.d(this)
        if (sharedPreferenceValue != null) {
            CrashReporter.getInstance().setUserId(sharedPreferenceValue)
        }
        CrashReporter.getInstance().log("${prefs.d(this)}")

        // Use the saved session user when present, otherwise read it from the local database
        if ("${d_2(4).d(this)}" != null && "${d_2(4).d(this)}" != "null" && "${d_2(4).d(this)}" != "" && "${d_2(4).d(this)}" != " ") {
            d_2(4).e(this)
            userId = "${d_2(4).d(this)}"
        } else {
            // Main-thread queries are enabled because this branch runs inside onCreate on the main
            // thread. The database file name is "dbUser".
            val dbBuilder = DatabaseBuilder.create(applicationContext, UserDB::class.java, "dbUser")
            dbBuilder.allowMainThreadQueries = true
            val userDao = (dbBuilder.build() as UserDB).userDao()
            // loadUser runs before getUserId, and that order is kept here.
            userDao.loadUser()
            userId = userDao.getUserId()
        }

        val poster = getExtraString("poster")
        name = getExtraString("name")
        val cast = getExtraString("cast")
        run_time = getExtraString("run_time")
        val genre = getExtraString("genre")
        val rating = getExtraString("ratingNum")
        subtitles = getExtraString("subtitles")
        val nudity = getExtraString("rated")
        val year = getExtraString("year")
        getExtraString("desc")
        source = getExtraString("from")
        subtype = getExtraString("subtype")
        fromSeeAll = getExtraBoolean("fromSeeAll")
        fromContinueWatching = getExtraBoolean("fromContinueWatching")
        // Resets the shared player position, so a value left from an earlier title does not
        // trigger onResume's continue-watch rule.
        AppState.playerPosition = 0L

        detailBackground = findViewById(R.id.detailedActivityBg)
        add_to_favourite = findViewById(R.id.add_to_favourite)
        playNowText = findViewById(R.id.playNowText)
        actorName = findViewById(R.id.actorName)
        detailTabs = findViewById(R.id.detailTabs)
        val detailsReplacer = findViewById<FrameLayout>(R.id.detailsReplacer)
        goBackLayout = findViewById(R.id.goBackLayout)
        runTime = findViewById(R.id.runTime)
        playNowBtn = findViewById(R.id.playNowBtn)
        selectedMoviePoster = findViewById(R.id.selectedMoviePoster)
        selectedMovieTitle = findViewById(R.id.selectedMovieTitle)
        categoryTxt = findViewById(R.id.categoryTxt)
        ratingBarTxt = findViewById(R.id.ratingBarTxt)
        ratingIMDBTxt = findViewById(R.id.ratingIMDBTxt)
        yearReleasedTxt = findViewById(R.id.yearReleasedTxt)
        fav_icon_img = findViewById(R.id.fav_icon_img)
        add_to_lock = findViewById(R.id.add_to_lock)
        bgImg = findViewById(R.id.bgImg)

        // Handed to the play button's ActionClickListener2.
        val triangularDrawable = e_2.a(DefaultPoster.value)

        // An absent run_time extra arrives as "null" and is shown as N/A, while "120 min" is shown
        // as given.
        if (run_time != "null") {
            runTime.text = run_time
        } else {
            runTime.text = "N/A"
        }
        Glide.c(this@DetailedActivity).g(this@DetailedActivity).n(poster).w(selectedMoviePoster)

        lookupKey = if ("${intent.extras!!.getString("key")}" != "null") {
            "${intent.extras!!.getString("key")}"
        } else {
            "0"
        }

        // Either source is enough. For example, is_favourite "0" with id "42" already in
        // AppState.favorites still gives true.
        isFavourite = "${intent.extras!!.getString("is_favourite")}" == "1" ||
                AppState.favorites.contains("${intent?.extras!!.getString("id")}")

        if (isFavourite) {
            fav_icon_img.setImageResource(R.drawable.ic_fav_red)
        } else {
            fav_icon_img.setImageResource(R.drawable.ic_favourite)
        }

        selectedMovieTitle.text = name
        categoryTxt.text = genre
        ratingIMDBTxt.text = rating
        ratingBarTxt.text = nudity
        yearReleasedTxt.text = year

        // DetailedClickHandler gets 0 here, 1 for the lock card and 2 for the favourite card, so
        // each view gets its own action from one handler type.
        goBackLayout.setOnClickListener(DetailedClickHandler(this, 0))

        // permitAll turns off all thread-policy checks on this thread for the rest of its life,
        // not just for this screen.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        val widthScreen = bgImg.width
        val heightScreen = bgImg.height

        // Load the poster as the background image
        Glide.c(this).g(this).n(poster)
            .t((RequestOptions().p(BackgroundTransformation(), true) as RequestOptions).i(widthScreen, heightScreen))
            .w(bgImg)

        add_to_lock.setOnClickListener(DetailedClickHandler(this, 1))

        add_to_favourite.setOnClickListener(DetailedClickHandler(this, 2))

        if (subtype == "series") {
            playNowText.text = "Play Season"
        }

        // Show the details fragment while the first tab is selected
        if (detailTabs.selectedTabPosition == 0) {
            val detailFragment = DetailFragment()
            val transaction = BackStackRecord(supportFragmentManager)
            transaction.j(R.id.detailsReplacer, detailFragment, null)
            transaction.e(false)
        }

        // Only the first tab's text changes: "Episodes" for series and "Movie Detail" otherwise.
        // If getTabAt returns null, the text is left as it was.
        val tabItemInstance = detailTabs.getTabAt(0)
        if (subtype == "series") {
            if (tabItemInstance != null) {
                tabItemInstance.text = "Episodes"
            }
        } else {
            if (tabItemInstance != null) {
                tabItemInstance.text = "Movie Detail"
            }
        }

        // Mode 0 of ActionClickListener2 receives the drawable built above. The cast chips use
        // another constructor of the same class.
        playNowBtn.setOnClickListener(ActionClickListener2(this, 0, triangularDrawable))

        // Later tab selections go to TabListener with this activity.
        detailTabs.addOnTabSelectedListener(gb.TabListener(this))

        // Cast is split on commas without trimming. For example, "A, B,,C" yields chips "A", " B"
        // and "C": isBlank drops the empty piece, but " B" keeps its leading space.
        val channelHeader = cast.split(",").toTypedArray()
        for (element in channelHeader) {
            if (!element.isBlank()) {
                // Each chip is clickable but not checkable, so a tap runs its listener without
                // toggling a checked state.
                val textViewActor: Chip = Chip(actorName.context, null)
                    .apply {
                        text = element
                        setTextColor(ContextCompat.getColor(this@DetailedActivity, R.color.night_body))
                        setBackgroundColor(ContextCompat.getColor(this@DetailedActivity, R.color.layout_header))
                        setTextAppearance(R.style.actorNames)
                        isClickable = true
                        isCheckable = false
                    }

                textViewActor.setOnClickListener(ActionClickListener2(textViewActor, this))
                actorName.addView(textViewActor)
            }
        }
    }

    /**
     * ConnectivityManager throws IllegalArgumentException when unregistering a callback that is
     * not registered, so this relies on onResume having registered it.
     */
    override fun onPause() {
        super.onPause()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * For a movie with a stored player position of 5000, source becomes "continueWatch". For a
     * series, source keeps its value.
     */
    override fun onResume() {
        if (subtype != "series" && AppState.playerPosition != 0L) {
            source = "continueWatch"
        }

        // Exceptions here are printed and not rethrown, so resuming continues.
        try {
            // If any value read through prefs.d or prefs.e is empty or a single space, a dialog
            // that cannot be cancelled offers a login through LoginDialogListener mode 2.
            if ("${prefs.d(this)}" == " " || "${prefs.d(this)}" == ""
                || "${prefs.d(this)}" == " " || "${prefs.d(this)}" == ""
                || "${prefs.e(this)}" == " " || "${prefs.e(this)}" == ""
                || "${prefs.e(this)}" == " " || "${prefs.e(this)}" == ""
            ) {
                val dialogBuilder = DialogBuilder(this, 0).setTitle("Alert")
                dialogBuilder.params.message = "An Error Occurred, Please Login Again 3"
                dialogBuilder.setPositiveButton("Login", LoginDialogListener(this, 2))
                dialogBuilder.show().setCancelable(false)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Failures while creating the review manager or requesting the flow are printed and do not
        // stop resuming.
        try {
            reviewManager = ReviewFactory.create(this)
            if (AppState.isPaused) {
                // The request finishes asynchronously, and PlayCoreTaskListener receives the
                // result.
                val request = reviewManager!!.requestReviewFlow()
                request.addOnCompleteListener(PlayCoreTaskListener(this))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // super.onResume runs after the dialog and review steps and before the network callback is
        // registered.
        super.onResume()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
