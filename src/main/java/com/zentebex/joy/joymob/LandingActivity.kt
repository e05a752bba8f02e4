/*
 * Hosts the landing screen: onCreate prepares the stored user session, third-party setup,
 * notification permission, a possible in-app update prompt and the top and bottom navigation, then
 * loads the TV or the home fragment into nav_host_fragment depending on the launchTV extra. The
 * hideTV and hideVOD intent extras, or the "Hide" preferences, decide whether the TV card and the
 * VOD items are shown. onResume lazily opens the user database and a Volley queue, sends the
 * user-details and verification requests and registers the network callback. onPause unregisters
 * that callback, and onDestroy clears the category and filter preferences and releases the queue
 * and database. Back must be pressed twice within three seconds to leave.
 */
package com.zentebex.joy.joymob

import android.Manifest
import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.d_2
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.h0_2
import androidx.fragment.app.x_2
import androidx.room.Room

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

import com.google.android.gms.internal.measurement.i2_2
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.zentebex.joy.joymob.localDB.UserDB
import com.onesignal.u3_2
import com.onesignal.v3_2

import d7.u_2

import dc.c_2

import network.NetworkCallbackFactory

import g.l_2

import java.util.Date

import app.callbacks.ContinueWidgetProvider
import app.callbacks.LandingNavClickListener
import app.callbacks.TabClickListener
import app.callbacks.LandingHandler
import app.callbacks.UpdateDialogAction
import app.callbacks.ResultForwarder

import app.movies.HomeFragment
import app.movies.TvFragment

import api.AppState
import api.ApiServiceFactory
import api.MobileApiService

class LandingActivity : l_2() {
    /**
     * Set by the first back press and cleared by a main-thread timer three seconds later;
     * onBackPressed only finishes while it is true.
     */
    var backPressedOnce = false
    @JvmField var fragmentManager: x_2? = null
    lateinit var toolbar: Toolbar
    lateinit var homeCard: CardView
    lateinit var moviesCard: CardView
    lateinit var seriesCard: CardView
    lateinit var tvCard: CardView
    lateinit var bottomContinue: LinearLayout
    lateinit var bottomSearch: LinearLayout
    lateinit var bottomFav: LinearLayout
    lateinit var bottomRec: LinearLayout
    lateinit var include_bottom_bar: RelativeLayout
    lateinit var mainLayout: LinearLayout
    lateinit var cardView: CardView
    lateinit var movieTxt: TextView
    lateinit var seriesTxt: TextView
    lateinit var liveTxt: TextView
    lateinit var homeTxt: TextView
    lateinit var homeImg: ImageView


    /**
     * Created on the first onResume and reused on later ones, so returning to the screen does not
     * build another Room instance; onDestroy closes it.
     */
    private var resumeUserDb: UserDB? = null
    /**
     * Created lazily in onResume on the base context and reused after that; onDestroy stops it.
     */
    private var requestQueue: RequestQueue? = null

    // helper used to read and store the user
    val userStore = d_2(4)
    /**
     * The same callback instance is registered in onResume and unregistered in onPause, so both
     * calls must refer to this one object.
     */
    val networkCallback = NetworkCallbackFactory(this).create()

    /**
     * Adding two transport types makes the request match a network that has either Wi-Fi or
     * cellular transport.
     */
    val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    // Replace with your OneSignal App ID
    val oneSignalAppId = "YOUR_ONESIGNAL_APP_ID"

    /**
     * Wipes the joy.zentebex.category and joy.zentebex.filter preference files. Because apply
     * writes asynchronously, the change is seen in memory at once but reaches disk later. This
     * runs on every onCreate and onDestroy, so these selections never carry over into a new
     * landing screen.
     */
    fun clearPreferences() {
        val sharedPreferences1: SharedPreferences =
            this.getSharedPreferences("joy.zentebex.category", Context.MODE_PRIVATE)
        val editor1: SharedPreferences.Editor = sharedPreferences1.edit()
        editor1.clear()
        editor1.apply()

        val sharedPreferences3: SharedPreferences =
            this.getSharedPreferences("joy.zentebex.filter", Context.MODE_PRIVATE)
        val editor3: SharedPreferences.Editor = sharedPreferences3.edit()
        editor3.clear()
        editor3.apply()

    }

    /**
     * Starts BottomNavigatorActivity with the chosen tab in the active extra and closes this
     * screen. The fade animation call has to come after startActivity and finish to apply to this
     * transition.
     */
    fun openBottomNavigator(activeBottomNavigator: String?) {
        val bottomNavigator = Intent(this, BottomNavigatorActivity::class.java)
        bottomNavigator.putExtra("active", activeBottomNavigator)
        startActivity(bottomNavigator)
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    @SuppressLint("WrongViewCast", "LocalSuppress", "ServiceCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the status bar change is applied ahead
        // of any layout.
        AppState.applyTransparentStatusBars(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing)

        c_2.a().b()

        // d_2(4).d(this) is read as text, and a null result becomes the string "null". The check
        // therefore treats null, empty and a single space alike, and only a real value takes the
        // first branch. Otherwise the Room database dbUser is opened with main-thread queries
        // allowed, because loadSession and saveSession run synchronously here.
        if (!d_2(4).d(this).toString().equals(null) && d_2(4).d(this).toString() != "null"
            && d_2(4).d(this).toString() != "" && d_2(4).d(this).toString() != " "
        ) {
            d_2(4).e(this)
            d_2(4).d(this)
        } else {
            val db = Room.databaseBuilder(
                applicationContext,
                UserDB::class.java,
                "dbUser"
            )
                .allowMainThreadQueries()
                .build()
            val userDao = db.userDao()

            userDao.loadSession()
            userDao.saveSession()
        }

        // Initialize OneSignal SDK
        v3_2.g = u3_2.VERBOSE
        v3_2.f = u3_2.NONE
        v3_2.n = a5.c_2(this)
        if (v3_2.o) {
            v3_2.h()
        }
        v3_2.D(this)
        v3_2.U(oneSignalAppId)

        // toString turns a missing value into "null", so V and the later d call receive that text.
        // The let on the following line skips c when the value is null.
        val username = userStore.d(this).toString()
        v3_2.V(username, null)
        userStore.d(this)?.let { c_2.a().c(it) }

        c_2.a().d(userStore.d(this).toString())

        // POST_NOTIFICATIONS is checked on every create and is requested with code 1010 when not
        // granted.
        val arePermissionGranted =
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
        if (arePermissionGranted != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1010)
        }
        try {
            val updateType =
                getSharedPreferences("com.zentebex.joy.joymob", MODE_PRIVATE).getString(
                    "updateType",
                    ""
                )
            val updateTypeMessage =
                getSharedPreferences("com.zentebex.joy.joymob", MODE_PRIVATE).getString(
                    "updateTypeMessage",
                    "Update is available"
                )
            // Only the stored values scheduled or normal start the Play update check; the default
            // empty string skips it. On success the update info passes through ResultForwarder to
            // UpdateDialogAction with the stored message, or with "Update is available" when none
            // is stored. Any exception here is printed and onCreate continues.
            if (updateType == "scheduled" || updateType == "normal") {
                val appUpdateManager = AppUpdateManagerFactory.create(this)
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                appUpdateInfoTask.addOnSuccessListener(
                    ResultForwarder(
                        0,
                        UpdateDialogAction(this, 0, updateTypeMessage)
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        u_2.i(this)
        // Every create overwrites Longg in ask_for_rating with the current epoch milliseconds;
        // Date(currentTime).time is the same value as currentTime.
        val currentTime = System.currentTimeMillis()
        val currentDate = Date(currentTime)
        getSharedPreferences("ask_for_rating", MODE_PRIVATE).edit().putLong(
            "Longg",
            currentDate.time
        ).apply()


        include_bottom_bar = findViewById(R.id.include_bottom_bar)

        clearPreferences()

        movieTxt = findViewById(R.id.movieTxt)
        seriesTxt = findViewById(R.id.seriesTxt)
        liveTxt = findViewById(R.id.liveTxt)
        homeTxt = findViewById(R.id.homeTxt)
        mainLayout = findViewById(R.id.main_menu_layout)
        cardView = findViewById(R.id.cardView)
        homeImg = findViewById(R.id.homeImg)

        // SRC_IN keeps the icon's shape but paints it white; the launchTV branch clears this
        // filter again.
        homeImg.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_IN
        )


        toolbar = findViewById(R.id.toolbar_top)

        homeCard = findViewById(R.id.homeCard)
        moviesCard = findViewById(R.id.moviesCard)
        seriesCard = findViewById(R.id.seriesCard)
        tvCard = findViewById(R.id.tvCard)
        // String?.equals with ignoreCase false is null-safe and case-sensitive. A missing extra
        // gives false and "True" gives false, so only the exact text true, from the extra or from
        // the Hide preference, hides the TV card and stretches the menu layout and card to full
        // width.
        if (intent.getStringExtra("hideTV").equals("true", false) || getSharedPreferences(
                "Hide",
                MODE_PRIVATE
            ).getString("hideTV", "") == "true"
        ) {
            tvCard.visibility = View.GONE
            mainLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            cardView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Hiding VOD removes the menu layout, the home, movies and series cards and the bottom
        // bar, and shrinks the layout and card to centered wrap-content.
        if (intent.getStringExtra("hideVOD").equals("true", false) || getSharedPreferences(
                "Hide",
                MODE_PRIVATE
            ).getString("hideVOD", "") == "true"
        ) {
            mainLayout.visibility = View.GONE
            homeCard.visibility = View.GONE
            moviesCard.visibility = View.GONE
            seriesCard.visibility = View.GONE
            include_bottom_bar.visibility = View.GONE
            mainLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            cardView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            mainLayout.gravity = Gravity.CENTER
        }
        val typeface = ResourcesCompat.getFont(
            this,
            R.font.pt_sans_bold
        )

        // The home card shares LandingNavClickListener with the bottom items, using index 4 after
        // their 0 to 3. Movies, series and TV use TabClickListener with 0, 1 and 2 and the bold
        // font loaded above.
        homeCard.setOnClickListener(LandingNavClickListener(this, 4))

        moviesCard.setOnClickListener(TabClickListener(this, typeface, 0))

        seriesCard.setOnClickListener(TabClickListener(this, typeface, 1))


        tvCard.setOnClickListener(TabClickListener(this, typeface, 2))

        toolbar.inflateMenu(R.menu.main_menu)
        // The cast requires the toolbar's parent to be a ConstraintLayout, or it throws
        // ClassCastException; the top margin of 20 is in pixels, not dp.
        val params = toolbar.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 20, 0, 0)
        toolbar.layoutParams = params
        toolbar.setOnMenuItemClickListener(LandingHandler(this))
        bottomContinue = findViewById(R.id.bottomContinue)
        bottomSearch = findViewById(R.id.bottomSearch)
        bottomFav = findViewById(R.id.bottomFav)
        bottomRec = findViewById(R.id.bottomRec)

        // Only the intent extra is read here, so a hideVOD value that comes only from the Hide
        // preference leaves these four bottom items visible.
        if (intent.getStringExtra("hideVOD").equals("true", false)) {
            bottomContinue.visibility = View.GONE
            bottomSearch.visibility = View.GONE
            bottomFav.visibility = View.GONE
            bottomRec.visibility = View.GONE
        }

        // Setup click listeners
        bottomContinue.setOnClickListener(LandingNavClickListener(this, 0))
        bottomSearch.setOnClickListener(LandingNavClickListener(this, 1))
        bottomFav.setOnClickListener(LandingNavClickListener(this, 2))
        bottomRec.setOnClickListener(LandingNavClickListener(this, 3))

        // When any ContinueWidgetProvider widgets are placed, onUpdate is called directly on a new
        // provider to refresh them; with none placed, the empty id array skips this.
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        val componentName = ComponentName(this, ContinueWidgetProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

        if (appWidgetIds.isNotEmpty()) {
            val widgetProvider = ContinueWidgetProvider()
            widgetProvider.onUpdate(this, appWidgetManager, appWidgetIds)
        }


        // With launchTV exactly true, TvFragment is passed with tag TV and the top bar is restyled
        // so the TV card looks selected. The TV card takes login_btn and the other cards take
        // night_top_nav. liveTxt turns white, bold and selected_font, while the other labels get
        // default_unselected_font. bottomFav stays visible while the other three bottom items are
        // hidden.
        if (intent.getStringExtra("launchTV").equals("true", false)) {
            val typeface = ResourcesCompat.getFont(
                this,
                R.font.pt_sans_bold
            )
            val manager = y()
            val fragment = TvFragment()
            val fragmentTransaction = i2_2.m(manager, manager)
            fragmentTransaction.j(
                R.id.nav_host_fragment,
                fragment,
                "TV"
            )
            fragmentTransaction.e(false)


            AppState.setCardColor(
                homeCard,
                this,
                R.color.night_top_nav
            )
            AppState.setCardColor(
                moviesCard,
                this,
                R.color.night_top_nav
            )
            AppState.setCardColor(
                seriesCard,
                this,
                R.color.night_top_nav
            )
            AppState.setCardColor(
                tvCard,
                this,
                R.color.login_btn
            )
            homeImg.clearColorFilter()
            AppState.setTextColor(
                movieTxt,
                this,
                R.color.top_bar_text_color
            )
            AppState.setTextColor(
                seriesTxt,
                this,
                R.color.top_bar_text_color
            )
            AppState.setTextColor(
                liveTxt,
                this,
                R.color.white
            )
            liveTxt.typeface = typeface
            AppState.setTextSize(
                seriesTxt,
                this,
                R.dimen.default_unselected_font
            )
            AppState.setTextSize(
                homeTxt,
                this,
                R.dimen.default_unselected_font
            )
            AppState.setTextSize(
                movieTxt,
                this,
                R.dimen.default_unselected_font
            )
            AppState.setTextSize(
                liveTxt,
                this,
                R.dimen.selected_font
            )
            bottomRec.visibility = View.GONE
            bottomContinue.visibility = View.GONE
            bottomSearch.visibility = View.GONE
        } else {
            // On the default path HomeFragment is passed with tag Home, and the top cards keep
            // their layout styling.
            val manager = y()
            val fragment = HomeFragment()
            val fragmentTransaction = i2_2.m(manager, manager)
            fragmentTransaction.j(
                R.id.nav_host_fragment,
                fragment,
                "Home"
            )
            fragmentTransaction.e(false)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()

        zb.a_2.a()

        // Reuses resumeUserDb if it is set; otherwise it builds the database and stores it through
        // also, so later resumes share one instance.
        val userDao = (resumeUserDb ?: Room.databaseBuilder(
            this,
            UserDB::class.java,
            "dbUser"
        ).allowMainThreadQueries()
            .build().also { resumeUserDb = it })
            .userDao()

        val apiService = ApiServiceFactory.createService() as MobileApiService

        // The form carries a single sessionid field whose value comes from i2_2.q, using the DAO
        // and the username and token keys. The request is enqueued asynchronously with an h0_2
        // callback built from this activity.
        val formBuilder = mh.x_2()
        formBuilder.a("sessionid", i2_2.q(formBuilder, mh.z_2.g, userDao, "username", "token"))
        apiService.getUserDetails(formBuilder.b()).enqueue(h0_2(this, 1))

        // Verify the user with the server
        val request = StringRequest(
            Request.Method.GET,
            "https://tv.isp.example/verify_user.php",
            Response.Listener<String> { LandingHandler(this).onResponse(it) },
            Response.ErrorListener { }
        )
        (requestQueue ?: Volley.newRequestQueue(baseContext).also { requestQueue = it }).add(request)


        // This registration pairs with the unregister in onPause, so the callback is active only
        // while the screen is in the foreground.
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onPause() {
        super.onPause()
        // unregister network listener
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.unregisterNetworkCallback(networkCallback)
    }

    override fun onBackPressed() {
        // For example, a press at 0 s shows the toast and sets the flag, and a press at 2 s
        // finishes. A press at 4 s finds the flag cleared and shows the toast again.
        if (backPressedOnce) {
            finish()
        } else {
            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT)
                .show()
            backPressedOnce = true
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                { backPressedOnce = false },
                3000
            ) // 3000 milliseconds (3 seconds)
        }
    }
    /**
     * Clears the preferences again before releasing the Volley queue and the cached database. Both
     * are null-checked because onResume may never have run.
     */
    override fun onDestroy() {
        clearPreferences()
        requestQueue?.stop()
        resumeUserDb?.close()
        super.onDestroy()
    }

    companion object {
        /** Read into unused locals by the Java callbacks (update dialog, landing handler). */
        const val initGuard = 0
        const val DEFAULT_FLAG = 0
        /** Read (and discarded) by ErrorHandler's kinds for this screen. */
        const val REQUEST_CODE = 0
    }
}
