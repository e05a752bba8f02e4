/*
 * Hosts four bottom-tab screens (Continue Watching, Search, Favourites and Recommend) and picks
 * the one to show from the "active" intent extra. onCreate binds views into lateinit fields, tints
 * the active tab, wires the tab, header, menu and form listeners, and shows a loader dialog.
 * onResume resolves userId and userCity, registers the network callback and requests user details;
 * onPause unregisters that callback. fetchContent and the companion helpers build form request
 * bodies from userId, userCity and AppState.provider, and pass each call to a handler that
 * receives this activity. Reading a lateinit field before it is assigned throws, so the order of
 * these calls matters.
 */
package com.zentebex.joy.joymob

import android.content.Intent
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.support.v4.media.d_2
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.h0_2
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionClickListener
import app.callbacks.ApiResponseHandler
import app.callbacks.BottomNavigatorListener
import app.callbacks.BottomTabClickListener
import app.callbacks.CategoryTabClick
import app.callbacks.ApiResponseHandler2 as ContentResponseHandler
import app.ui.clicks.ViewClickDispatcher
import api.ApiServiceFactory
import api.AppState
import api.ContentAdapter
import api.MediaListAdapter
import api.MobileApiService
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.measurement.i2_2
import com.google.android.material.textfield.TextInputEditText
import com.zentebex.joy.joymob.localDB.UserDB
import dc.c_2
import app.auth.LoginDialogListener
import g.i_2
import g.l_2
import mh.x_2
import mh.z_2
import network.NetworkCallbackFactory
import org.json.JSONArray
import org.json.JSONObject
import pg.EditTextHolder as p_2
import sa.b_2

class  BottomNavigatorActivity : l_2() {

    /**
     * A network with either Wi-Fi or cellular transport matches this request. It is registered
     * together with networkCallback in onResume and unregistered in onPause.
     */
    val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()
    /**
     * Built once, when the activity is constructed. The same instance must reach
     * unregisterNetworkCallback, because ConnectivityManager tracks callbacks by object identity.
     */
    val networkCallback = NetworkCallbackFactory(this).createCallback()
    val apiService: MobileApiService = ApiServiceFactory.createService() as MobileApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        AppState.prepareActivity(this)

        super.onCreate(savedInstanceState)

        // The stored value is passed to c_2.a().c only when it is non-null. The later call to d
        // uses toString(), so a missing value reaches it as the text "null".
        val savedUserId = userPrefs.d(this)
        if(savedUserId!=null)
            c_2.a().c(savedUserId)

        setContentView(R.layout.activity_bottom_navigator)
        c_2.a().d(userPrefs.d(this).toString())

        recommendLayout = findViewById<LinearLayout>(R.id.recommendLayout)
        searchLayout = findViewById<LinearLayout>(R.id.searchLayout)
        searchRecycler = findViewById<RecyclerView>(R.id.searchRecycler)
        txtSearchName = findViewById(R.id.txtSearchName)
        toggleCardView = findViewById<CardView>(R.id.toggleCardView)
        favRecycler = findViewById<RecyclerView>(R.id.favRecycler)
        continueRecycler = findViewById<RecyclerView>(R.id.continueRecycler)
        shimmer_view_container = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)

        val imageView = findViewById<ImageView>(R.id.imageView)
        val joyLoginLogo = findViewById<ImageView>(R.id.joyLoginLogo)
        val goBackTxt = findViewById<TextView>(R.id.goBackTxt)
        val goBack = findViewById<ImageView>(R.id.goBack)
        val cardView = findViewById<CardView>(R.id.cardView)
        toolbar = findViewById<Toolbar>(R.id.toolbar_top)
        val headerMainLayout = findViewById<LinearLayout>(R.id.headerMainLayout)

        // The cast needs the toolbar's parent to be a ConstraintLayout, or it throws
        // ClassCastException. The top margin is 50 pixels, not dp, and assigning the params back
        // applies the change.
        val params = toolbar.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 50, 0, 0)
        toolbar.layoutParams = params

        // On this screen the header hides the logo, image and card and shows the go-back text and
        // arrow instead.
        imageView.visibility = View.GONE
        joyLoginLogo.visibility = View.GONE
        cardView.visibility = View.GONE
        goBackTxt.visibility = View.VISIBLE
        goBack.visibility = View.VISIBLE

        headerMainLayout.setOnClickListener(ViewClickDispatcher(this, 6))
        toolbar.inflateMenu(R.menu.main_menu)
        toolbar.setOnMenuItemClickListener(BottomNavigatorListener(this))

        //-------- bottom navigation menu functionality --------------
        val bottomContinue = findViewById<LinearLayout>(R.id.bottomContinue)
        val bottomSearch = findViewById<LinearLayout>(R.id.bottomSearch)
        val bottomFav = findViewById<LinearLayout>(R.id.bottomFav)
        val bottomRec = findViewById<LinearLayout>(R.id.bottomRec)

        val bottomContinueTxt = findViewById<TextView>(R.id.bottomContinueTxt)
        val bottomSearchTxt = findViewById<TextView>(R.id.bottomSearchTxt)
        val bottomFavTxt = findViewById<TextView>(R.id.bottomFavTxt)
        val bottomRecTxt = findViewById<TextView>(R.id.bottomRecTxt)

        val bottomContinueImg = findViewById<AppCompatImageView>(R.id.bottomContinueImg)
        val bottomSearchImg = findViewById<AppCompatImageView>(R.id.bottomSearchImg)
        val bottomFavImg = findViewById<AppCompatImageView>(R.id.bottomFavImg)
        val bottomRecImg = findViewById<AppCompatImageView>(R.id.bottomRecImg)

        layoutHeader = findViewById<TextView>(R.id.layoutHeader)

        // The !! throws NullPointerException when the activity is started without extras. A
        // missing "active" key gives null, so no branch below runs, no tab is tinted and the
        // layout keeps its XML visibilities.
        val i = intent
        val b = i.extras!!
        val currentItem = b.getString("active")


        // Each branch tints its own tab, sets the header text and leaves only that tab's section
        // visible. Favourites also shows toggleCardView, which holds the Movies and TV cards set
        // up in setupFavouriteCards.
        if(currentItem == "bottomContinue") {
            applyTabTint(bottomContinueImg, bottomContinueTxt, bottomSearchTxt, bottomFavTxt, bottomRecTxt, bottomSearchImg, bottomFavImg, bottomRecImg)
            layoutHeader.text = "Continue Watching"
            recommendLayout.visibility = View.GONE
            searchLayout.visibility = View.GONE
            favRecycler.visibility = View.GONE
            toggleCardView.visibility = View.GONE
            continueRecycler.visibility = View.VISIBLE
        } else if(currentItem=="bottomSearch") {

            applyTabTint(bottomSearchImg, bottomSearchTxt, bottomContinueTxt, bottomFavTxt, bottomRecTxt, bottomContinueImg, bottomFavImg, bottomRecImg)
            layoutHeader.text = "Search"
            recommendLayout.visibility = View.GONE
            searchLayout.visibility = View.VISIBLE
            favRecycler.visibility = View.GONE
            toggleCardView.visibility = View.GONE
            continueRecycler.visibility = View.GONE
        } else if(currentItem=="bottomFav") {

            applyTabTint(bottomFavImg, bottomFavTxt, bottomContinueTxt, bottomSearchTxt, bottomRecTxt, bottomContinueImg, bottomSearchImg, bottomRecImg)
            layoutHeader.text = "Favourites"
            recommendLayout.visibility = View.GONE
            searchLayout.visibility = View.GONE
            favRecycler.visibility = View.VISIBLE
            toggleCardView.visibility = View.VISIBLE
            continueRecycler.visibility = View.GONE
        } else if(currentItem=="bottomRec") {

            applyTabTint(bottomRecImg, bottomRecTxt, bottomContinueTxt, bottomSearchTxt, bottomFavTxt, bottomContinueImg, bottomSearchImg, bottomFavImg)
            layoutHeader.text = "Recommend a Movie/TV Series"
            recommendLayout.visibility = View.VISIBLE
            searchLayout.visibility = View.GONE
            continueRecycler.visibility = View.GONE
            favRecycler.visibility = View.GONE
            toggleCardView.visibility = View.GONE
        }
        // Each listener gets the same argument order as applyTabTint (active image, active text,
        // three inactive texts, three inactive images), followed by a tab index from 0 to 3.
        // Continue uses DEFAULT_TAB, which is 0.
        bottomContinue.setOnClickListener(
            BottomTabClickListener(this, bottomContinueImg, bottomContinueTxt, bottomSearchTxt, bottomFavTxt, bottomRecTxt, bottomSearchImg, bottomFavImg, bottomRecImg, DEFAULT_TAB)
        )
        bottomSearch.setOnClickListener(
            BottomTabClickListener(this, bottomSearchImg, bottomSearchTxt, bottomContinueTxt, bottomFavTxt, bottomRecTxt, bottomContinueImg, bottomFavImg, bottomRecImg, 1)
        )
        bottomFav.setOnClickListener(
            BottomTabClickListener(this, bottomFavImg, bottomFavTxt, bottomContinueTxt, bottomSearchTxt, bottomRecTxt, bottomContinueImg, bottomSearchImg, bottomRecImg, 2)
        )
        bottomRec.setOnClickListener(
            BottomTabClickListener(this, bottomRecImg, bottomRecTxt, bottomContinueTxt, bottomSearchTxt, bottomFavTxt, bottomContinueImg, bottomSearchImg, bottomFavImg, 3)
        )

        val txtUserName = findViewById<TextInputEditText>(R.id.txtUserName)

        val parentLayout = findViewById<ConstraintLayout>(R.id.parentLayout)
        val txtUserEmail = findViewById<TextInputEditText>(R.id.txtUserEmail)
        val txtComment = findViewById<TextInputEditText>(R.id.txtComment)
        val btnLogin = findViewById<CardView>(R.id.btnLogin)

        // The recommend form's name, email and comment fields go to ActionClickListener together
        // with parentLayout and the value 0.
        btnLogin.setOnClickListener(
            ActionClickListener(this, parentLayout, txtUserName, txtUserEmail, txtComment, 0)
        )

        // setupFavouriteCards reads this value to choose between Movies and TV.
        selectedCategory = "Movies"
        // The loader inflates loader_nayatv into a builder styled Transparent. It is shown at the
        // end of onCreate and stored in the dialog field.
        val builder = b_2(this, R.style.Transparent)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.loader_nayatv, null, false)
        builder.setView(dialogView)
        // Loader dialog cannot be cancelled by the user
        builder.a.k = false
        dialog = builder.create()
        val window = dialog.window
        // With a transparent window background, only the inflated loader view is visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()


    }

    /**
     * Argument order decides the result. The first image is tinted login_btn with SRC_IN, which
     * recolours its pixels but keeps their alpha. The three inactive images lose any filter, so
     * they show their drawable's own colours. The active text turns login_btn and the rest turn
     * white. For example, the Search branch passes bottomSearchImg and bottomSearchTxt first.
     */
    fun applyTabTint(
        imageView: AppCompatImageView, activeTxt: TextView,
        inactiveTxt1: TextView, inactiveTxt2: TextView, inactiveTxt3: TextView,
        inactiveImg1: AppCompatImageView, inactiveImg2: AppCompatImageView, inactiveImg3: AppCompatImageView
    ) {
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.login_btn), PorterDuff.Mode.SRC_IN)
        inactiveImg1.clearColorFilter(); inactiveImg2.clearColorFilter(); inactiveImg3.clearColorFilter()
        AppState .setTextColor(activeTxt, this, R.color.login_btn)
        AppState .setTextColor(inactiveTxt1, this, R.color.white)
        AppState .setTextColor(inactiveTxt2, this, R.color.white)
        AppState .setTextColor(inactiveTxt3, this, R.color.white)
    }

    /**
     * Opens the UserDB database named "dbUser" and takes its userDao. It builds a form body whose
     * "sessionid" value comes from i2_2.q, given the body, userSession and the key names
     * "username" and "token", then sends getUserDetails to M with an h0_2 bound to this activity.
     */
    fun loadUserSession() {
        val dbBuilder = d5.l_2.f(this, UserDB::class.java, "dbUser")
        dbBuilder.j = true
        val userSession = dbBuilder.b().userDao()
        val api = ApiServiceFactory.createService() as MobileApiService
        val body = x_2()
        body.a("sessionid", i2_2.q(body, z_2.g, userSession, "username", "token"))
        api.getUserDetails(body.b()).M(h0_2(this, 0))
    }

    /**
     * unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
     * registered. That happens when onResume failed before reaching its register call, so the
     * exception is caught here.
     */
    override fun onPause() {
        super.onPause()
        try {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) { e.printStackTrace() }
    }

    override fun onResume() {
        super.onResume()
        try {
            // If either stored value, turned into a string, is empty or a single space, a Login
            // alert is shown. A null value becomes "null" and does not trigger the alert.
            if (userPrefs.d(this).toString()==" " || userPrefs.d(this).toString()=="" || userPrefs.d(this).toString()==" " || userPrefs.d(this).toString()=="" ||
                userPrefs.e(this).toString()==" " || userPrefs.e(this).toString()=="" || userPrefs.e(this).toString()==" " || userPrefs.e(this).toString()=="") {
                val alertBuilder = b_2(this, 0).setTitle("Alert")
                alertBuilder.a.f = "An Error Occurred, Please Login Again 2"
                alertBuilder.g("Login", LoginDialogListener(this, 1))
                // A non-cancellable dialog cannot be dismissed with Back; it closes only through
                // its Login button.
                alertBuilder.e().setCancelable(false)
            }
        } catch (e: Exception) { e.printStackTrace() }

        try {
            // Values from preferences are used only when d returns something whose text is not
            // "null", empty or a single space. For example, a stored "" falls through to the
            // UserDB dao, which supplies getCity and getUserId instead.
            if (d_2(4).d(this)!= null && d_2(4).d(this).toString() != "null" && d_2(4).d(this).toString() != "" && d_2(4).d(this).toString() != " ") {
                userCity = d_2(4).e(this).toString(); userId = d_2(4).d(this).toString()
            } else {
                val dbBuilder = d5.l_2.f(applicationContext, UserDB::class.java, "dbUser")
                dbBuilder.j = true
                val userSession = dbBuilder.b().userDao()
                userCity = userSession.getCity(); userId = userSession.getUserId()
            }
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).registerNetworkCallback(networkRequest, networkCallback)
            // Each resume clears any leftover search text.
            if (txtSearchName.text.toString().length > 0) txtSearchName.setText("")
            // User details are requested again on every resume, not only on first launch.
            loadUserSession()
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Back opens LandingActivity and finishes this one instead of returning along the back stack.
     * overridePendingTransition must follow startActivity and finish for the fade to apply.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, LandingActivity::class.java))
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    // ── Request the VOD content of the given category.
    fun fetchContent(category: String) {
        // networkType is "Match" only when AppState.sessionKey equals "Match", and "Others"
        // otherwise. Each call gets a fresh empty searchItem list, which goes to
        // ContentResponseHandler with the category, a new p_2 and the value 0.
        val favoriteDialog = p_2()
        val networkType = if (AppState .sessionKey == "Match") "Match" else "Others"
        Log.e("test_network", networkType)
        Log.e("test_userType", AppState .provider)
        Log.e("test_userid", userId)
        Log.e("test_city", userCity)

        val searchItem = ArrayList<Any>()
        val api = ApiServiceFactory.createService() as MobileApiService
        val requestJson = JSONObject()
        requestJson.put("city", "Islamabad/Rawalpindi")
        requestJson.put("userid", userPrefs.d(applicationContext))
        // Fields are added in this order: type VOD, network, userType, user, userid and city. Both
        // user and userType carry AppState.provider. userCity is sent again as the second argument
        // of getFavoriteContent.
        val body = x_2().c(z_2.g)
            .a("type", "VOD").a("network", networkType).a("userType", AppState .provider)
            .a("user", AppState .provider).a("userid", userId).a("city", userCity).b()

        api.getFavoriteContent(body, userCity).M(
            ContentResponseHandler(this, favoriteDialog, category, searchItem, 0))

    }
  
    /**
     * Stopping the animation before hiding undoes what loadHomeData started.
     */
    fun hideShimmer() {
        shimmer_view_container.stopShimmer()
        shimmer_view_container.visibility = View.GONE
    }

    companion object {
        /**
         * Index given to the Continue tab's listener; the other tabs pass the literals 1, 2 and 3.
         */
        const val DEFAULT_TAB: Int = 0

        // ── Show the shimmer, then request all movies and series.
        fun loadHomeData(activity: BottomNavigatorActivity) {
            // The shimmer is made visible and started before the request, so hideShimmer must run
            // to remove it. This body uses the key "CITY" in upper case, while fetchContent sends
            // "city"; keep keys exactly as written. The call goes to ApiResponseHandler with this
            // service instance and the value 1.
            activity.shimmer_view_container.visibility = View.VISIBLE
            activity.shimmer_view_container.startShimmer()
            val api = ApiServiceFactory.createService() as MobileApiService
            val body = x_2().c(z_2.g)
                .a("CITY", activity.userCity)
                .a("userid", activity.userId)
                .a("userType", AppState .provider)
                .b()
            api.getAllMoviesAndSeries(body, activity.userCity).M(
                ApiResponseHandler(activity, api, 1))
        }

        // ── Load the selected category, hide the TV card for VOD plans and wire up the Movies and TV cards.
        fun setupFavouriteCards(activity: BottomNavigatorActivity) {
            // Any selectedCategory other than exactly "Movies" fetches "TV".
            if (activity.selectedCategory == "Movies") activity.fetchContent("Movies") else activity.fetchContent("TV")

            val favIcon1Txt = activity.findViewById<TextView>(R.id.favMovieTxt)
            val favIcon2Txt = activity.findViewById<TextView>(R.id.favLiveTxt)
            // moviesCard and tvCard are assigned here, not in onCreate. Reading them before this
            // method runs throws UninitializedPropertyAccessException.
            activity.moviesCard = activity.findViewById(R.id.favMoviesCard)
            activity.tvCard = activity.findViewById(R.id.favTvCard)

            // AppState.quality must parse as a JSON array of objects that each have PLANNAME, or
            // getString throws JSONException. If any entry is VOD or VOD_FREE, the TV card is
            // hidden. For example, with two entries where the second is VOD_FREE, the loop hides
            // it on i = 1. This method never shows the card again.
            val qualityList = JSONArray(AppState .quality)
            for (i in 0..<qualityList.length()) {
                if (qualityList.getJSONObject(i).getString("PLANNAME") == "VOD" || qualityList.getJSONObject(i).getString("PLANNAME") == "VOD_FREE") {
                    activity.tvCard.visibility = View.GONE
                }
            }

            val bold = ResourcesCompat.getFont(activity, R.font.pt_sans_bold)

            // Each listener gets the clicked card's label first, the bold font, then the other
            // card's label, with 0 for Movies and 1 for TV.
            activity.moviesCard.setOnClickListener(CategoryTabClick(activity, favIcon1Txt, bold, favIcon2Txt, 0))
            activity.tvCard.setOnClickListener(CategoryTabClick(activity, favIcon2Txt, bold, favIcon1Txt, 1))
        }
    }

    lateinit var layoutHeader: TextView

    // ── Search ────────────────────────────────────────────────────────────────
    lateinit var txtSearchName: TextInputEditText
    lateinit var searchLayout: LinearLayout
    lateinit var searchRecycler: RecyclerView
    lateinit var recommendLayout: LinearLayout

    // ── Continue Watching + Favourites ────────────────────────────────────────
    lateinit var continueRecycler: RecyclerView
    var contentAdapter: MediaListAdapter? = null
    lateinit var moviesCard: CardView
    lateinit var tvCard: CardView
    lateinit var toggleCardView: CardView
    lateinit var favRecycler: RecyclerView
    lateinit var favouriteAdapter: MediaListAdapter
    /** The search reply's two lists, kept as JSON text by ApiResponseHandler. */
    lateinit var moviesData: String
    lateinit var seriesData: String

    // ── User + Home ───────────────────────────────────────────────────────────
    @JvmField var userId: String = "userID"
    @JvmField var userCity: String = "userCity"
    @JvmField var movieAdapter: ContentAdapter? = null
    var userName: String? = null
    var userEmail: String? = null
    @JvmField var userPhone: String? = null
    /**
     * Created at construction with the argument 4. onResume also builds separate d_2(4) instances
     * inline for its checks.
     */
    val userPrefs: d_2 = d_2(4)
    @JvmField var searchAdapter: MediaListAdapter? = null
    /**
     * Written in onCreate and read by setupFavouriteCards to pick the first category fetched.
     */
    @JvmField var selectedCategory: String = "Movies"

    // ── Shimmer / loader ──────────────────────────────────────────────────────
    lateinit var dialog: i_2
    /**
     * Started in loadHomeData and stopped in hideShimmer.
     */
    lateinit var shimmer_view_container: ShimmerFrameLayout
    lateinit var toolbar: Toolbar
}
