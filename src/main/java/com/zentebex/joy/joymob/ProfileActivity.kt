/*
 * Runs the profile screen: it shows the signed-in user's contact details, trial or due-payment
 * status and plan names, and hosts a fragment area that moves between menu, packages, payment and
 * tutorial views. Account details come from the local Room user table and the shared AppState
 * object. onCreate binds the views and click handlers, and onResume checks the login flag,
 * registers the network callback that onPause removes, and starts the active-sessions request.
 * loadProfile fills the status card and sends the profile request. Back presses and onResume share
 * the "otp_requested" flag, which each of them resets to false.
 */
package com.zentebex.joy.joymob

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room

import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator

import com.zentebex.joy.joymob.localDB.UserDB

import network.NetworkCallbackFactory

import okhttp3.MultipartBody

import org.json.JSONArray
import org.json.JSONException

import app.callbacks.DialogDismissListener
import app.callbacks.ProfileActionListener
import app.callbacks.ProfileClickListener
import app.callbacks.ProfileCallback
import app.callbacks.DialogClickHandler
import app.callbacks.UserIdRequest
import app.callbacks.UserSessionRequest
import app.callbacks.OtpTextWatcher
import app.callbacks.ProfileCallback2

import responses.ResponseListener

import app.movies.PaymentOptionsFragment
import app.movies.ProfileMenuFragment
import app.movies.PackagesFragment

import api.MobileApiService as ApiService
import api.ApiServiceFactory
import api.AppState

/**
 * The activity's views are held in lateinit fields so that listeners and callbacks given this
 * activity can reach them; any access before onCreate binds them throws.
 */
@Suppress("DEPRECATION")
class ProfileActivity : androidx.fragment.app.a0_2() {

    lateinit var userNameTxt: TextView
    lateinit var greetingTxt: TextView
    lateinit var assignedPlanTxt: TextView
    lateinit var availablePlanTxt: TextView
    lateinit var trailDaysTxt: TextView
    lateinit var trailDaysValue: TextView
    lateinit var emailTxt: TextView
    lateinit var packagesTxt: TextView
    lateinit var mobileTxt: TextView
    lateinit var versionNameTxt: TextView
    lateinit var dueDateTxt: TextView
    lateinit var profileTxt: TextView
    lateinit var layoutLoader: RelativeLayout
    lateinit var closeBtn: AppCompatImageView
    lateinit var goBackBtn: ImageView
    lateinit var logoutBtn: ImageView
    lateinit var changePasswordTxt: TextView
    lateinit var profileFragmentContainer: FrameLayout
    lateinit var cardView6: MaterialCardView
    lateinit var logoutAllBtn: TextView
    lateinit var otpLayout: LinearLayout
    lateinit var otp1Txt: TextView
    lateinit var otp2Txt: TextView
    lateinit var otp3Txt: TextView
    lateinit var otp4Txt: TextView
    lateinit var otp5Txt: TextView
    lateinit var otp6Txt: TextView
    lateinit var logoutProgress: CircularProgressIndicator
    lateinit var otherPlansList: RecyclerView
    /**
     * These keep their placeholder text until onCreate replaces them with the stored user's
     * values.
     */
    @JvmField var userId: String = "userID"
    @JvmField var token: String = "null"
    @JvmField var sessionId: String = "null"
    // The default back handling, skipping this screen's fragment-by-fragment back.
    fun superOnBackPressed() = super.onBackPressed()


    /**
     * Shared list that code given this activity can fill; nothing here reads it.
     */
    @JvmField val items = ArrayList<Any>()
    /**
     * Fallback names; loadProfile puts firstNameDefault into the user name view.
     */
    val firstNameDefault = "User"
    val lastNameDefault = "User"
    val displayNameDefault = "User"

    companion object {
        /**
         * Passed as the starting state to each OTP watcher and as the kind code for
         * ProfileCallback and ProfileCallback2 from onResume.
         */
        const val INITIAL_STATE = 0
        /** Read (and discarded) by ErrorHandler's kinds for this screen. */
        const val REQUEST_CODE = 0

        /**
         * Static entry to the default back handling, for code that holds only the activity.
         */
        @JvmStatic
        fun callSuperOnBackPressed(activity: ProfileActivity) = activity.superOnBackPressed()

        /**
         * Each watcher gets its own index plus the whole list, so the list order (OTP1 to OTP6)
         * sets which field is first and which is last.
         */
        @JvmStatic
        fun setupOtpFields(binding: ProfileActivity) {
            val otpFields = listOf(
                binding.otp1Txt,
                binding.otp2Txt,
                binding.otp3Txt,
                binding.otp4Txt,
                binding.otp5Txt,
                binding.otp6Txt
            )
            otpFields.forEachIndexed { index, editText ->
                editText.addTextChangedListener(OtpTextWatcher(index, INITIAL_STATE, otpFields))
            }
        }

        @JvmStatic
        @Throws(java.lang.reflect.InvocationTargetException::class)
        fun loadProfile(binding: ProfileActivity) {
            // A new database handle is built on each call, and main-thread queries are allowed
            // because the DAO reads below run on the caller's thread.
            val db = Room.databaseBuilder(binding.applicationContext, UserDB::class.java, "dbUser")
                .allowMainThreadQueries()
                .build()
            val user = db.userDao()

            try {
                // These lines show the trial state as the default; the user-type branch below may
                // overwrite them.
                binding.trailDaysTxt.text = "Trial Days"
                binding.trailDaysValue.text = AppState.trialDays
                binding.trailDaysValue.setPadding(20, 0, 0, 0)
                binding.mobileTxt.text = "Mobile - ${AppState.mobile}"
                binding.emailTxt.text = "Email - ${AppState.email}"
                // The name view is hidden while the recurring-payments request is queued, then
                // shown again with the default first name.
                binding.userNameTxt.visibility = View.GONE
                binding.fetchRecurringPayments(user.getUsername())
                binding.userNameTxt.text = binding.firstNameDefault
                binding.userNameTxt.visibility = View.VISIBLE
                // Cleared so that the due-date label appears only when the due branch below sets
                // it.
                binding.dueDateTxt.text = ""
                val assignedPlans = StringBuilder()
                val otherPlans = JSONArray(AppState.plansJson)

                // Only the two listed user types change the card, and any other type keeps the
                // trial defaults. For the first type, zero trial days hides the card. For the
                // second, zero trial days with a positive due amount (for example 500) turns the
                // card into a due notice: the label shows AppState.dueDate, the bordered value
                // shows "PKR : 500", and the card gets the kind-0 action listener. With zero trial
                // days and no amount due, the "Trial Days" / "0" defaults stay.
                when (AppState.userType) {
                    "ZENTEBEX_NETWORK_USER" -> {
                        if (AppState.trialDays == "0") {
                            binding.cardView6.visibility = View.GONE
                        }
                    }

                    "NAYATV_USER" -> {
                        if (AppState.trialDays == "0") {
                            if (AppState.dueAmount > 0) {
                                binding.dueDateTxt.text = "Due Date"
                                binding.trailDaysTxt.text = AppState.dueDate
                                binding.trailDaysValue.setPadding(20, 0, 0, 0)
                                binding.trailDaysValue.background =
                                    ContextCompat.getDrawable(binding, R.drawable.border)
                                binding.trailDaysValue.text = "PKR : ${AppState.dueAmount}"
                                binding.cardView6.setOnClickListener(ProfileActionListener(binding, user, 0))
                            }
                        } else {
                            // Repeats the defaults set above, so a user with trial days left
                            // always sees the trial count.
                            binding.trailDaysTxt.text = "Trial Days"
                            binding.trailDaysValue.text = AppState.trialDays
                        }
                    }
                }

                // With one plan, its name is shown on its own. With several, each name gets a
                // comma after it and the text is updated on every pass, so "Basic" and "Gold"
                // become "Basic,Gold,". An empty array leaves the view as it was.
                for (i in 0 until otherPlans.length()) {
                    if (otherPlans.length() == 1) {
                        binding.assignedPlanTxt.text = otherPlans.getJSONObject(i).getString("PLANNAME")
                    } else {
                        assignedPlans.append(otherPlans.getJSONObject(i).getString("PLANNAME") + ",")
                        binding.assignedPlanTxt.text = assignedPlans
                    }
                }
                (ApiServiceFactory.create() as ApiService).userProfile(
                    MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                        "username",
                        user.getUsername()
                    ).addFormDataPart("token", user.getToken()).addFormDataPart("session", user.getSession()).build()
                ).enqueue(ProfileCallback2(binding, 1))
            } catch (e: RuntimeException) {
                // A JSON parse error or a failing view or DAO call ends the update at that point;
                // views already set keep their new values.
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any findViewById call, or the lookups return null.
        setContentView(R.layout.activity_profile)
        greetingTxt = findViewById(R.id.textView3)
        userNameTxt = findViewById(R.id.textView2)
        closeBtn = findViewById(R.id.closeBtn)
        versionNameTxt = findViewById(R.id.versionName)
        logoutAllBtn = findViewById(R.id.logoutAll)
        layoutLoader = findViewById(R.id.layoutLoader)
        changePasswordTxt = findViewById(R.id.changePassword)
        val TrailDaysLayout = findViewById<LinearLayout>(R.id.trailDaysLayout)
        trailDaysTxt = findViewById(R.id.trailDaysTxt)
        val scrollView2 = findViewById<NestedScrollView>(R.id.scrollView2)
        assignedPlanTxt = findViewById(R.id.assignedPlan)
        packagesTxt = findViewById(R.id.packagesTxt)
        logoutProgress = findViewById(R.id.logoutProgress)
        val UserDB = Room.databaseBuilder(
            applicationContext, UserDB::class.java, "dbUser"
        ).allowMainThreadQueries().build()
        val user = UserDB.userDao()
        // The account the password change is sent for (DialogClickHandler).
        userId = user.getUserId().toString(); token = user.getToken().toString(); sessionId = user.getSessionId().toString()
        profileFragmentContainer = findViewById(R.id.profile_fragment_replace)
        // The menu fragment is added under the "Profile" tag, which onBackPressed checks to decide
        // when to leave the screen.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.profile_fragment_replace,
            ProfileMenuFragment(), "Profile"
        )
        transaction.commit()

        mobileTxt = findViewById(R.id.mobile)
        emailTxt = findViewById(R.id.email)
        otp1Txt = findViewById(R.id.OTP1)
        otp2Txt = findViewById(R.id.OTP2)
        otp3Txt = findViewById(R.id.OTP3)
        otp4Txt = findViewById(R.id.OTP4)
        otp5Txt = findViewById(R.id.OTP5)
        cardView6 = findViewById(R.id.cardView6)
        profileTxt = findViewById(R.id.profileTxt)
        goBackBtn = findViewById(R.id.goBack)
        otp6Txt = findViewById(R.id.OTP6)

        val cardView5 = findViewById<MaterialCardView>(R.id.cardView5)

        dueDateTxt = findViewById(R.id.dueDate)
        otherPlansList = findViewById(R.id.other_plans)
        val availableSessionsList = findViewById<RecyclerView>(R.id.AllSessions)

        val subscribeBtn = findViewById<CardView>(R.id.subscribeBtn)
        trailDaysValue = findViewById(R.id.trail_days)
        val availableSessionsTxt = findViewById<TextView>(R.id.availableSessions)
        otpLayout = findViewById(R.id.OTPLayout)
        val sessionLayout = findViewById<LinearLayout>(R.id.sessionLayout)
        availablePlanTxt = findViewById(R.id.availablePlanTxt)
        logoutBtn = findViewById(R.id.logout)
        val beginBtn = findViewById<CardView>(R.id.btnVerifyOTP)



        greetingTxt.text = AppState.displayName

        // ProfileClickListener gets this activity and a kind number (0 to 5), one for each
        // control; the logout button instead uses ProfileActionListener with the user DAO and kind
        // 1.
        changePasswordTxt.setOnClickListener(ProfileClickListener(this, 0))

        logoutBtn.setOnClickListener(ProfileActionListener(this, user, 1))

        goBackBtn.setOnClickListener(ProfileClickListener(this, 1))

        profileTxt.setOnClickListener(ProfileClickListener(this, 2))

        closeBtn.setOnClickListener(ProfileClickListener(this, 3))

        logoutAllBtn.setOnClickListener(ProfileClickListener(this, 4))

        packagesTxt.setOnClickListener(ProfileClickListener(this, 5))

        versionNameTxt.text = "App Version: 7.8.7.7"


    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. "Change" passes the
     * inflated password form, kind 0 and this activity to DialogClickHandler, which reads the
     * fields from that view.
     */
    fun showChangePasswordDialog() {
        val builder = MaterialAlertDialogBuilder(
            this, R.style.CustomMaterialDialog
        )
        val dialogView = LayoutInflater.from(this).inflate(
            R.layout.change_password,
            null,
            false
        )
        builder.setView(dialogView)
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Change",
            DialogClickHandler(
                dialogView, 0,
                this ))
        builder.setNegativeButton(
            "Cancel",
            DialogDismissListener(7)
        )
        builder.show()
    }

    /**
     * Each call creates its own Volley queue. The username goes to the recurring-payments endpoint
     * through UserIdRequest, and ResponseListener kinds 13 and 14 handle success and error.
     */
    fun fetchRecurringPayments(username: String) {
        val queue = Volley.newRequestQueue(this)
        try {
            val url = "https://payments.example/tv-payments/api/getRecurring"
            val listener = ResponseListener(13)

            val errorListener = ResponseListener(14)

            val respReq: StringRequest = UserIdRequest(
                url,
                username,
                listener,
                errorListener,
                0
            )
            // Each attempt waits up to 12 seconds, with Volley's default retry count and backoff
            // multiplier.
            respReq.setRetryPolicy(
                DefaultRetryPolicy(
                    12000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )
            queue.add(respReq)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for the user's sessions with the stored DAO. ProfileCallback gets this activity to
     * handle the reply, and ResponseListener kind 12 handles failure.
     */
    fun loadUserPlans() {
        val UserDB = Room.databaseBuilder(this, UserDB::class.java, "dbUser")
            .allowMainThreadQueries()
            .build()
        val user = UserDB.userDao()
        val queue = Volley.newRequestQueue(this)
        val listener = ProfileCallback(this, INITIAL_STATE)
        val errorListener = ResponseListener(12)
        queue.add(UserSessionRequest(user, listener, errorListener, 0))
    }

    /**
     * Unregistering here balances the registration in onResume, so the callback is registered only
     * while the screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
    /**
     * Matches networks on either Wi-Fi or cellular transport.
     */
    val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    /**
     * Built when the activity object is constructed, before onCreate, so the factory receives the
     * activity before any of its views are bound.
     */
    val networkCallback = NetworkCallbackFactory(this).create()

    /**
     * Runs on every return to the foreground, so the session list and login check are refreshed
     * each time, not only when the screen is created.
     */
    override fun onResume() {
        super.onResume()
        val sharedPrefs = getSharedPreferences("joy.zentebex.login", MODE_PRIVATE)
        val isLoggedIn = sharedPrefs.getBoolean("IsLoggedIn", false)

        // A missing or false login flag triggers the extra call, but the rest of this method still
        // runs afterwards.
        if (!isLoggedIn) {
            android.support.v4.media.d_2(4).b(this)
        }
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Pairs with onPause; if both are skipped or run twice, the platform throws for a
        // duplicate or unknown callback.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

        val builderLayoutDialog =
            MaterialAlertDialogBuilder(this, R.style.Transparent)
        val dialogView = LayoutInflater.from(this).inflate(
            R.layout.loader_nayatv,
            null,
            false
        )
        builderLayoutDialog.setView(dialogView)
        builderLayoutDialog.setCancelable(false)
        // The loader covers the fragment area while the active-sessions request is in flight.
        layoutLoader.visibility = View.VISIBLE
        profileFragmentContainer.visibility = View.GONE
        val UserDB =
            Room.databaseBuilder(
                this, UserDB::class.java, "dbUser"
            ).allowMainThreadQueries().build()
        val user = UserDB.userDao()
        (ApiServiceFactory.create() as ApiService)
            .activeSessions(
                MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", user.getUsername())
                    .addFormDataPart("token", user.getToken())
                    .addFormDataPart("sessionid", user.getSession())
                    .build()
            ).enqueue(ProfileCallback2(this, INITIAL_STATE))
        // "joy.zentebex.continue" is the same preferences file that onBackPressed writes to.
        val continuePackagePrefs =
            getSharedPreferences("joy.zentebex.continue", MODE_PRIVATE)
        // The flag is read and then cleared before it is acted on, so a pending OTP step opens the
        // packages view only once. Later resumes see false until the flag is written as true
        // again.
        val isOtpPending = continuePackagePrefs.getBoolean("otp_requested", false)
        val editor = continuePackagePrefs.edit()
        editor.putBoolean("otp_requested", false)
        editor.apply()
        if (isOtpPending) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.profile_fragment_replace,
                PackagesFragment(),
                "PACKAGES"
            )
            transaction.commit()
        }
    }

    /**
     * Back steps through a fixed order of fragments. Profile menu leaves the screen with the
     * default handling, tutorial goes to payment options, and payment options goes to packages.
     * Any other visible fragment restarts this activity and finishes the current instance, which
     * rebuilds the menu fragment.
     */
    override fun onBackPressed() {
        val profileFragment = supportFragmentManager.findFragmentByTag("Profile")
        val tutorialFragment = supportFragmentManager.findFragmentByTag("Tutorial")
        val paymentOptionFragment = supportFragmentManager.findFragmentByTag("Payment Option")
        // Only a fragment that is present and visible counts, so a fragment that is added but
        // hidden falls through to the next check.
        if (profileFragment != null && profileFragment.isVisible) {
            super.onBackPressed()
        } else if (tutorialFragment != null && tutorialFragment.isVisible) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.profile_fragment_replace,
                PaymentOptionsFragment(), "Payment Option"
            )
            transaction.commit()
        } else if (paymentOptionFragment != null && paymentOptionFragment.isVisible) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.profile_fragment_replace,
                PackagesFragment(), "PACKAGES"
            )
            transaction.commit()
        } else {
            val intent = Intent(this, ProfileActivity::class.java)
            startActivity(intent)
            finish()
        }

        // Runs after every branch, including the default back, so an OTP step cannot resume the
        // packages view once the user has navigated back.
        val continuePrefs = getSharedPreferences("joy.zentebex.continue", MODE_PRIVATE)
        val editor = continuePrefs?.edit()
        editor?.putBoolean("otp_requested", false)
        editor?.apply()
    }


}
