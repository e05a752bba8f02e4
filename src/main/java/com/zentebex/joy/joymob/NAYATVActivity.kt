/*
 * Hosts the TV home screen. onCreate binds the views, hides the menu and category list, asks for
 * notification permission, wires the logout and toolbar clicks, and may start an update check
 * driven by saved preferences. onResume posts a user-details request and registers a network
 * callback, which onPause unregisters. It also prompts a new login when stored session values are
 * blank, fills userId and userCity, and loads the session list when the login limit is exceeded.
 * Callbacks read the shared sessionStore, userId and userCity fields back from this activity.
 */
package com.zentebex.joy.joymob

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.support.v4.media.d_2
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import api.ApiServiceFactory
import api.HomeItemAdapter
import api.MobileApiService
import app.callbacks.ApiResponseHandler
import app.callbacks.AuthRequest
import app.callbacks.DialogActionListener
import app.callbacks.NayatvCallback
import app.callbacks.ResultForwarder
import app.callbacks.SessionsRequest
import app.callbacks.UpdateDialogAction
import listeners.ChannelAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.measurement.i2_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.zentebex.joy.joymob.localDB.Session
import com.zentebex.joy.joymob.localDB.UserDB
import config.AppConfig
import netwatch.NetworkCallbackFactory
import dialogs.DialogBuilder
import e0.g_2
import network.ErrorHandler
import fa.k_2
import g.l_2
import okhttp3.MultipartBody
import jb.b_2
import loaders.LoaderRegistry
import dc.CrashReporter

class NAYATVActivity : l_2() {
    companion object
     {
        /** Read (and discarded) by ErrorHandler's kinds for this screen. */
        const val REQUEST_CODE = 0
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun refreshUserSession(context: NAYATVActivity, sessionId: String, categoryfunc: String, street: String)
        {
            val dbBuilder = d5.l_2.f(context.applicationContext, Session::class.java, "dbSessions")
            dbBuilder.j = true
            val db = dbBuilder.b() as Session
            val sessionDao = db.sessionDao()

            // Runs on the calling thread before the request is queued, so the clear always comes
            // first.
            sessionDao.deleteAll()

            val queue = LoaderRegistry.newQueue(context)
            val sessionsRequestUrl = "https://api.isp.example/creatives/tv/api/v1/common/userSessionNew.php"

            val listener = ChannelAdapter(context, db, sessionId, 10)

            // Kind 10 here matches the ChannelAdapter kind above, pairing the success and error
            // handling for this request.
            val errorListener = ErrorHandler(10)

            // The arguments go in as categoryfunc, sessionId, street, which is not the order of
            // this method's own parameters.
            val customRequest = AuthRequest(
                sessionsRequestUrl, categoryfunc, sessionId, street, listener, errorListener, 0
            )

            // The request runs asynchronously, so this method returns before any response is
            // handled.
            queue.add(customRequest)
        }
    }

    lateinit var toolbar: Toolbar
    lateinit var main_menu_layout: LinearLayout
    lateinit var categoryRecycler: RecyclerView
    lateinit var shimmerContainer: ShimmerFrameLayout
    lateinit var allCatText: TextView
    lateinit var tvMainLayout: ConstraintLayout
    lateinit var searchCard: CardView
    lateinit var txtSearchName: TextInputEditText
    lateinit var logoutAll: TextView
    lateinit var AllSessions: RecyclerView

    lateinit var adapter: HomeItemAdapter
    @JvmField var flag = false

    /**
     * Because both transports are added, a network with either Wi-Fi or cellular satisfies the
     * request.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    /**
     * The callback is built once per activity instance, so onResume registers and onPause
     * unregisters the same object.
     */
    private val networkCallback = NetworkCallbackFactory(this).create()
    @JvmField val items = ArrayList<Any>()
    /**
     * Callbacks reach this object through getSessions rather than by field name.
     */
    @JvmField val sessionStore = d_2(4)

    // Subscription Expiry
    lateinit var expire_layout: MaterialCardView
    lateinit var plan_expiry_text: TextView

    @JvmField val categoryPrefKey = "joy.zentebex.category"

    // session
    @JvmField var userId = "userID"
    @JvmField var userCity = "userCity"
    // ChannelAdapter (kind 10) reads the saved-user helper and the city under these names.
    val getSessions get() = sessionStore
    val contentAdapter get() = userCity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_t_v)

        // menu options
        toolbar = findViewById(R.id.toolbar_top)

        //session
        logoutAll = findViewById(R.id.logoutAll)

        main_menu_layout = findViewById(R.id.main_menu_layout)

        expire_layout = findViewById(R.id.expire_layout)
        plan_expiry_text = findViewById(R.id.plan_expiry_text)
        AllSessions = findViewById(R.id.AllSessions)

        toolbar.inflateMenu(R.menu.main_menu)
        // The toolbar menu is inflated, but the separate menu layout starts hidden.
        main_menu_layout.visibility = View.GONE


        val dbBuilder = d5.l_2.f(this, UserDB::class.java, "dbUser")
        dbBuilder.j = true
        val db = dbBuilder.b() as UserDB
        val userSession = db.userDao()

        // Opens the user database here only so the stored user id can be handed to crash
        // reporting.
        CrashReporter.getInstance().setUserId(userSession.userId())

        categoryRecycler = findViewById(R.id.categoryRecycler)

        tvMainLayout = findViewById(R.id.tvMainLayout)
        searchCard = findViewById(R.id.searchTV)
        allCatText = findViewById(R.id.allCatText)
        txtSearchName = findViewById(R.id.txtSearchName)
        shimmerContainer = findViewById(R.id.shimmer_view_container)

        // The category list starts hidden, and the shimmer container found above stays as it is.
        categoryRecycler.visibility = View.GONE

        // Runtime notification permission
        val hasNotif = g_2.a(
            this, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        if (!hasNotif) {
            // Asks only when the permission is not granted yet. 1010 is the request code passed
            // back to the permission result callback.
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1010)
        }

        logoutAll.setOnClickListener {
            // Each click goes to a new dispatcher of kind 8, with the clicked view passed on.
            app.ui.clicks.ViewClickDispatcher(this, 8).onClick(it)
        }

        // Kind 0 handles toolbar menu items. The same callback class with kind 2 handles the
        // sessions response in fetchUserSessions.
        toolbar.setOnMenuItemClickListener(NayatvCallback(this, 0))

        // Soft update using the saved update prefs
        try {
            val prefsName = "com.zentebex.joy.joymob"
            val prefs = getSharedPreferences(prefsName, MODE_PRIVATE)

            // When no updateType is saved the value is "", which matches neither branch, so no
            // update check starts.
            val type = prefs.getString("updateType", "")
            val msg  = prefs.getString("updateTypeMessage", "Update is available")

            // only scheduled and normal updates are handled here
            if (type == "scheduled" || type == "normal") {
                val appUpdateManager = b_2.d(this)
                val appUpdateInfoTask = appUpdateManager.a()

                // The task result is forwarded through a ResultForwarder to an UpdateDialogAction
                // that carries the saved message.
                appUpdateInfoTask.c(k_2.a,
                    ResultForwarder(1, UpdateDialogAction(this, 1, msg)))
            }
        } catch (ex: Exception) {
            // A failure anywhere in the update path is printed, and onCreate still finishes
            // normally.
            ex.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Undoes the registration made in onResume, so each resume and pause pair leaves at most
        // one registration active.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * All work, including the network calls and dialogs, runs before super.onResume, which is
     * called last.
     */
    override fun onResume() {
        // session
        val dbBuilder = d5.l_2.f(baseContext, UserDB::class.java, "dbUser")
        dbBuilder.j = true
        val db = dbBuilder.b() as UserDB
        val userSession = db.userDao()

        // fetch updated session for the user

        val requestService = ApiServiceFactory.createService() as MobileApiService

        val builder = MultipartBody.Builder()

        builder.addFormDataPart("sessionid", i2_2.q(builder, MultipartBody.FORM, userSession, "username", "token"))

        val apiCall = requestService.getUserDetails(builder.build())

        // ApiResponseHandler of kind 4 gets the user DAO together with the response.
        apiCall.M(ApiResponseHandler(this, 4, userSession))

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Registered on every resume. It relies on onPause having removed the previous
        // registration.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        try {
            // ask for a new login when the stored user id or city is blank
            if (sessionStore.d(this).toString() == " " || sessionStore.d(this).toString() == ""
                || sessionStore.d(this).toString() == " " || sessionStore.d(this).toString() == ""
                || sessionStore.e(applicationContext).toString() == " "
                || sessionStore.e(applicationContext).toString() == ""
                || sessionStore.e(this).toString() == " " || sessionStore.e(this).toString() == ""
            ) {
                // The dialog cannot be cancelled, so the only way out is the Login button, handled
                // by DialogActionListener of kind 0.
                val dialogBuilder = DialogBuilder(this, 0).setTitle("Alert")
                dialogBuilder.params.message = "An Error Occurred, Please Login Again 4"
                dialogBuilder.setPositiveButton("Login", DialogActionListener(this, 0))
                dialogBuilder.show().setCancelable(false)
            }

            // session
            if (!d_2(4).d(this).toString().equals(null) && d_2(4).d(this).toString() != "null"
                && d_2(4).d(this).toString() != ""
                && d_2(4).d(this).toString() != " "
            ) {
                // Both fields come from a fresh d_2(4) only when its d value is not "", " " or the
                // text "null". For example, "null" sends control to the database branch below.
                userCity = d_2(4).e(this).toString()
                userId = d_2(4).d(this).toString()
            } else {
                // In the fallback, the city and id are read from the local user table instead.
                val userDbBuilder = d5.l_2.f(this, UserDB::class.java, "dbUser")
                userDbBuilder.j = true
                val userDao = (userDbBuilder.b() as UserDB).userDao()
                userCity = userDao.userCity()
                userId = userDao.userId()
            }

            AppConfig.initialize(this)
            // Clears any search text left over from before the activity was paused.
            if (txtSearchName.text.toString().length > 0) {
                txtSearchName.setText("")
            }



            val sessionDbBuilder = d5.l_2.f(applicationContext, Session::class.java, "dbSessions")
            sessionDbBuilder.j = true
            val dbSession = sessionDbBuilder.b() as Session
            val sessionDao = dbSession.sessionDao()

            // When the limit check is true, the warning, the session list and the logout-all
            // button are shown, and the session list is requested.
            if (sessionDao.isLimitExceeded())
            {
                plan_expiry_text.text = "You have exceeded your Login Limit, Please Logout from any of the device below."
                expire_layout.visibility = View.VISIBLE
                AllSessions.visibility = View.VISIBLE
                logoutAll.visibility = View.VISIBLE

                fetchUserSessions()
            }
        }
        catch (ex: Exception)
        {
            // Any exception in the session block is printed, and super.onResume below still runs.
            ex.printStackTrace()
        }

        // set home activity resume
        super.onResume()
    }

    /**
     * Uses the same endpoint as refreshUserSession, but sends a SessionsRequest built from this
     * activity. Responses go to NayatvCallback kind 2 and errors to ErrorHandler kind 9.
     */
    fun fetchUserSessions() {
        val queue = LoaderRegistry.newQueue(this)
        val sessionsRequestUrl = "https://api.isp.example/creatives/tv/api/v1/common/userSessionNew.php"

        val listener = NayatvCallback(this, 2)
        val errorListener = ErrorHandler(9)

        val customRequest = SessionsRequest(
            sessionsRequestUrl, this, listener, errorListener, 0
        )

        queue.add(customRequest)
    }

    override fun onBackPressed() {
        // Back closes this activity and every activity below it in the task, instead of returning
        // to a previous screen.
        finishAffinity()
    }
}
