/*
 * Runs the splash and login screen. onCreate binds the layout's views, sends one-time verification
 * and telemetry setup, restores saved credentials and the fingerprint preference, and wires the
 * click and OTP listeners. It then posts a delayed SplashDelayedTask whose variant depends on
 * AppState.networkFlag. loginUser shows a non-cancellable loader dialog and queues an AuthRequest,
 * while sendSessionRequest and fetchSessionInfo send the session-side requests. The lateinit views
 * must be bound in onCreate before any handler, getter or hideRegistrationViews touches them. The
 * network callback is registered in onResume and unregistered in onPause, so those two stay
 * paired.
 */
package com.zentebex.joy.joymob

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.d_2
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.biometric.BiometricPrompt
import androidx.biometric.m_2
import androidx.biometric.r_2
import androidx.biometric.s_2
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

import listeners.ActivityErrorListener

import analytics.AnalyticsProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.measurement.i2_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentebex.joy.joymob.localDB.Session
import com.zentebex.joy.joymob.localDB.UserDB
import com.zentebex.joy.joymob.utils.SwitchButton
import com.onesignal.v3_2

import crashguard.CrashGuard

import d5.DatabaseBuilder

import dialogs.LoaderDialogBuilder

import netwatch.NetworkCallbackFactory

import base.BaseActivity
import dialog.PinDialog

import java.util.concurrent.Executor

import app.callbacks.AuthRequest
import app.callbacks.LogoutHandler
import app.callbacks.OtpTextWatcher
import app.callbacks.SessionRequest2
import app.callbacks.SplashClickListener
import app.callbacks.SplashDelayedTask
import app.callbacks.ResponseHandler
import app.callbacks.WanIpRequest

import okhttp3.MultipartBody

import biometrics.ActivityOptionsWrapper

import org.json.JSONException
import org.json.JSONObject

import api.MobileApiService as ApiService
import api.ApiServiceFactory
import api.AppState
import api.BoolListener

import loaders.LoaderRegistry

import network.ErrorHandler

import telemetry.Telemetry
import telemetry.TelemetryManager

import tracking.YouTubeBadTokenManager

import transport.TimeoutPolicy

import app.remoteconfig.ResponseCallback

/**
 * Also serves as the BoolListener for the fingerprint switch, so onChanged receives every change
 * the user makes to it.
 */
class SplashScreenActivity : BaseActivity(),BoolListener {
    /**
     * Armed by the first back press; see onBackPressed for how it is consumed.
     */
    @JvmField var backPressedOnce : Boolean = false
    lateinit var parentLayout : FrameLayout
    lateinit var loginLayout : RelativeLayout
    lateinit var otpLayout : RelativeLayout
    lateinit var registerLayout : RelativeLayout
    lateinit var applyNowLayout : LinearLayout
    lateinit var forgetUserIdText : MaterialTextView
    lateinit var forgetPasswordText : MaterialTextView
    lateinit var loginHereText : MaterialTextView
    lateinit var pleaseWaitText : TextView
    lateinit var fingerPrintSwitch : SwitchButton
    lateinit var customerPortalText : TextView
    lateinit var animationIn: Animation
    lateinit var animationOut: Animation
    lateinit var otpDigit1 : TextView
    lateinit var otpDigit2 : TextView
    lateinit var otpDigit3 : TextView
    lateinit var otpDigit4 : TextView
    lateinit var otpDigit5 : TextView
    lateinit var otpDigit6 : TextView
    lateinit var animationView : LottieAnimationView
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var splashLogo : AppCompatImageView
    lateinit var userNameInput : TextInputEditText
    lateinit var passwordInput : TextInputEditText
    // The click and session handlers read these views under their layout ids.
    val loginLinear get() = loginLayout
    val txtUserName get() = userNameInput
    val txtPassword get() = passwordInput
    val frameLayout get() = parentLayout
    val splashScreenLogo get() = splashLogo
    val OTP1 get() = otpDigit1
    val OTP2 get() = otpDigit2
    val OTP3 get() = otpDigit3
    val OTP4 get() = otpDigit4
    val OTP5 get() = otpDigit5
    val OTP6 get() = otpDigit6
    /** True while no login is pending (set again by the login reply); while false a login tap only asks the user to wait. */
    @JvmField var splashEnabled = true
    /** Cleared when the session reply arrives. */
    var currentPage = false
    /**
     * Delay before the splash task posted at the end of onCreate runs. The default 2000 is
     * replaced by the launching intent's "timeOut" long extra when one is present.
     */
    var timeOut: Long? = 2000
    /**
     * Adding two transport types makes the request match a network with either Wi-Fi or cellular
     * transport, not only one that has both.
     */
    val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()
    val oneSignalAppID = "YOUR_ONESIGNAL_APP_ID"
    /**
     * Created once per activity instance, so the object that onResume registers is the same one
     * onPause unregisters.
     */
    val networkCallback = NetworkCallbackFactory(this).create()
    lateinit var biometricPrompt: ActivityOptionsWrapper
    lateinit var promptInfo: BiometricPrompt.PromptInfo
    val fingerPrintPrefs = d_2(4)
    val fingerPrintPrefsName = "joy.zentebex.fingerprint"
    /**
     * True means fingerprint login is off, which is the inverse of the switch's checked state (see
     * onChanged and onCreate).
     */
    var fingerPrintOff = true
    var isActive = true

    companion object{
        const val NO_FLAGS = 0
        /** Read (and discarded) by ErrorHandler's kinds for this screen. */
        const val REQUEST_CODE = 0

        /**
         * Clears every stored row through the "dbSessions" session DAO, then queues a
         * SessionRequest2 with uid, sid and url. The reply goes to a ResponseCallback in mode 2
         * that also gets the same database handle, and errors go to ActivityErrorListener kind 6.
         */
        @JvmStatic
        fun sendSessionRequest(context: SplashScreenActivity, sid : String, uid : String, url : JSONObject){
            val builder = DatabaseBuilder
                .databaseBuilder(context.applicationContext, Session::class.java, "dbSessions")
            builder.allowMainThreadQueries = true
            val db1 = builder.build() as Session
            // Clearing runs before the request is queued, so the old sessions are gone even if the
            // request later fails.
            db1.sessionDao().clearSessions()
            val volleyRequest = LoaderRegistry.requestQueue(context)
            val sessionReq = SessionRequest2(
                uid, sid, url, ResponseCallback(
                    context,
                    db1,
                    sid,
                    uid,
                    url,
                    2
                ), ActivityErrorListener(context, 6)
            )
            // The timeout is 12 * 1000 = 12000, the same value loginUser uses. The verification
            // request in onCreate uses 0.
            sessionReq.retryPolicy = TimeoutPolicy(12 * 1000)
            volleyRequest.add(
                sessionReq
            )
        }

        @JvmStatic
        fun dismissDialog(pin : PinDialog) {
            try {
                if (pin.isShowing) {
                    pin.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Opens the "dbUser" database and builds a multipart form. Its "sessionid" part is computed by
     * i2_2.q from the form builder, the user DAO and the keys "username" and "token". The form is
     * enqueued as a checkSession call whose reply goes to ResponseHandler mode 3, together with
     * the PIN dialog and the user DAO.
     */
    fun fetchSessionInfo(pin : PinDialog){
        val builder = DatabaseBuilder
            .databaseBuilder(this, UserDB::class.java, "dbUser")
        builder.allowMainThreadQueries = true
        builder.requireMigration = false
        builder.allowDestructiveOnDowngrade = true
        val db = builder.build() as UserDB
        Log.d("URL","https://api.tvservice.example/")
        val userLogin = db.userDao()
        // The cast assumes the factory returns a MobileApiService; any other type throws
        // ClassCastException here.
        val userSession = ApiServiceFactory.create() as ApiService
        Log.e("opt_1",userLogin.userName())
        val jsonRoot = MultipartBody.Builder().apply {
            addFormDataPart("sessionid", i2_2.q(this, MultipartBody.FORM, userLogin, "username", "token"))
        }.build()
        userSession.checkSession(jsonRoot).enqueue(
            ResponseHandler(
                this,
                pin,
                userLogin,
                3
            )
        )
    }
    /**
     * The portal link is shown only when AppState.sessionKey is exactly "Match". Any other value,
     * including null, hides it.
     */
    fun updateCustomerPortalVisibility() {
        when (AppState.sessionKey) {
            "Match" -> {
                customerPortalText.isVisible = true
            }
            else -> {
                customerPortalText.isVisible = false
            }
        }
    }
    /**
     * Resets the screen to login-only. After refreshing the portal link, it hides the registration
     * fields, the register and verify buttons, the username-available label and all six OTP boxes.
     * It reads lateinit fields, so it can only run after onCreate has assigned them.
     */
    fun hideRegistrationViews() {
        updateCustomerPortalVisibility()
        findViewById<TextInputEditText>(R.id.txtRegUser).isVisible = false
        findViewById<TextInputEditText>(R.id.txtUserRegEmail).isVisible = false
        findViewById<TextInputEditText>(R.id.txtUserMobile).isVisible = false
        findViewById<TextInputEditText>(R.id.txtRegUserCity).isVisible = false
        findViewById<TextInputEditText>(R.id.txtUserRegName).isVisible = false
        findViewById<CardView>(R.id.btnRegister).isVisible = false
        findViewById<CardView>(R.id.btnVerify).isVisible = false
        findViewById<TextView>(R.id.userNameAvailable).isVisible = false
        otpDigit1.isVisible = false
        otpDigit2.isVisible = false
        otpDigit3.isVisible = false
        otpDigit4.isVisible = false
        otpDigit5.isVisible = false
        otpDigit6.isVisible = false
    }
    /**
     * A checked switch means fingerprint login is on, so the stored flag is the inverse. For
     * example, isEnabled = true stores fingerPrintOff = false, and onCreate reads this same flag
     * back through fingerPrintPrefs.c.
     */
    override fun onChanged(isEnabled: Boolean) {
        fingerPrintOff = !isEnabled
        fingerPrintPrefs.g(this,fingerPrintOff)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_splash_screen)
        // Only an explicitly passed extra overrides the 2000 default.
        if (intent.hasExtra("timeOut")) {
            timeOut = intent.extras?.getLong("timeOut")
        }
        // ipStatus uses the "null" string sentinel; the verification request is sent only
        // while no status has been recorded yet.
        if (AppState.ipStatus == "null") {
            val sArray = this.baseContext
            val volleyRequest = LoaderRegistry.requestQueue(sArray)
            try {
                // Built with kind 2 and ErrorHandler kinds 20 and 19. A JSONException while
                // building or queueing it is printed, and onCreate carries on without the request.
                val sessionReq = WanIpRequest(
                    2,
                    ErrorHandler(20),
                    ErrorHandler(19), "https://portal.tvservice.example/verify_user.php"
                )
                sessionReq.retryPolicy = TimeoutPolicy(0)
                volleyRequest.add(sessionReq)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Update the telemetry setting unless the telemetry manager is flagged as crashing
        if (!CrashGuard.isCrashing(TelemetryManager::class.java)) {
            try {
                val setting = TelemetryManager.autoLogSetting
                setting.value = true
                setting.lastUpdated = System.currentTimeMillis()
                // If the manager is already initialised, the updated setting is written directly.
                // Otherwise initialize() is called, and this setting object is not written here.
                if (TelemetryManager.initialized.get()) {
                    TelemetryManager.INSTANCE.writeSetting(setting)
                } else {
                    TelemetryManager.INSTANCE.initialize()
                }
            } catch (e: Throwable) {
                // Any Throwable, including errors, is handed to CrashGuard under the manager class
                // instead of ending onCreate.
                CrashGuard.handle(TelemetryManager::class.java, e)
            }
        }
        val application = Telemetry.applicationContext() as Application
        YouTubeBadTokenManager.activate(application, Telemetry.applicationId())
        // AppState is loaded before its saved credentials, networkFlag and sessionKey are read
        // below; firstLaunch is cleared right after.
        AppState.load(this)
        AppState.firstLaunch = false
        v3_2.D(this)
        v3_2.U(oneSignalAppID)
        v3_2.o()
        v3_2.o()
        v3_2.m = LogoutHandler(this)
        splashLogo = findViewById(R.id.splashScreenLogo) as AppCompatImageView
        val loginButton = findViewById<CardView>(R.id.btnLogin)
        parentLayout = findViewById(R.id.parentLayout) as FrameLayout
        loginLayout = findViewById(R.id.loginLinear) as RelativeLayout
        userNameInput = findViewById(R.id.txtUserName) as TextInputEditText
        userNameInput.isVisible = true
        passwordInput = findViewById(R.id.txtPassword) as TextInputEditText
        passwordInput.isVisible = true
        pleaseWaitText = findViewById(R.id.please_wait) as TextView
        forgetPasswordText = findViewById(R.id.txtForgetPassword) as MaterialTextView
        val fingerPrintLogin = findViewById<AppCompatImageView>(R.id.fingerPrintLogin)
        forgetUserIdText = findViewById(R.id.txtForgetUserID) as MaterialTextView
        otpLayout = findViewById(R.id.OTPlayout) as RelativeLayout
        applyNowLayout = findViewById(R.id.txtApplyNow) as LinearLayout
        loginHereText = findViewById(R.id.loginHereTxt) as MaterialTextView
        val registerUser = findViewById<LinearLayout>(R.id.txtApplyNow1)
        fingerPrintSwitch = findViewById(R.id.fingerPrintEnabled) as SwitchButton
        animationView = findViewById(R.id.animationView) as LottieAnimationView
        registerLayout = findViewById(R.id.registerLayout) as RelativeLayout
        customerPortalText = findViewById(R.id.customerPortalTxt) as TextView
        otpDigit1 = findViewById(R.id.OTP1) as TextView
        otpDigit2 = findViewById(R.id.OTP2) as TextView
        otpDigit3 = findViewById(R.id.OTP3) as TextView
        otpDigit4 = findViewById(R.id.OTP4) as TextView
        otpDigit5 = findViewById(R.id.OTP5) as TextView
        otpDigit6 = findViewById(R.id.OTP6) as TextView
        // Must come after every otpDigit field and customerPortalText are assigned above, since it
        // reads them.
        hideRegistrationViews()
        // Each box gets its own OtpTextWatcher with its position 0 to 5, mode 1 and the whole list
        // of six boxes.
        val otpDigits = listOf(otpDigit1,otpDigit2,otpDigit3,otpDigit4,otpDigit5,otpDigit6)
        otpDigits.forEachIndexed { index, textview ->
            textview.addTextChangedListener(
                OtpTextWatcher(
                    index,
                    1, otpDigits
                )
            )
        }

        // AppState uses the string "null" for a missing value. The fields are prefilled only when
        // both the saved name and the saved password are present.
        if (AppState.savedPassword != "null" && AppState.savedUserName != "null" ) {
            userNameInput.setText(AppState.savedUserName)
            passwordInput.setText(AppState.savedPassword)
        }
        // SplashClickListener indices on this screen: 0 login-here text, 1 apply-now, 2 forgotten
        // user id, 3 forgotten password, 4 login button.
        loginHereText.setOnClickListener(SplashClickListener(this,0))
        // The same stored flag feeds fingerPrintOff and, inverted, the switch. The listener is
        // attached only after isChecked is set, so restoring the state does not call onChanged and
        // rewrite the preference.
        fingerPrintOff = fingerPrintPrefs.c(this)
        fingerPrintSwitch.isChecked = !fingerPrintPrefs.c(this)
        fingerPrintSwitch.setOnCheckedChangeListener(this)
        val fingerPrintLayout = findViewById(R.id.fingerPrintLayout) as LinearLayout
        // Hide fingerprint login when biometrics are unavailable on this device
        when (s_2(r_2(this, 0)).a()) {
            0 -> Log.d("MY_APP_TAG", "App can authenticate using biometrics.")
            // Any other result leaves the fingerprint layout visible.
            1, 12 -> fingerPrintLayout.isVisible = false
        }
        // From API 28 (P) the activity's main executor is used. Older versions pass a Handler on
        // the main looper to m_2 instead.
        val executor: Executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.mainExecutor
        } else {
            m_2(Handler(mainLooper))
        }
        val authenticationCallback = androidx.biometric.v(this, 1)
        biometricPrompt = ActivityOptionsWrapper(this, executor, authenticationCallback)
        // Built once here and kept with biometricPrompt; its negative button offers password login
        // as the alternative.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("StreamBox Login")
            .setSubtitle("Login using Fingerprint to StreamBox App")
            .setAllowedAuthenticators(0)
            .setNegativeButtonText("Use Password")
            .build()

        applyNowLayout.setOnClickListener(SplashClickListener(this,1))
        forgetUserIdText.setOnClickListener(SplashClickListener(this,2))
        forgetPasswordText.setOnClickListener(SplashClickListener(this,3))

        loginButton.setOnClickListener(SplashClickListener(this,4))

        // networkFlag chooses SplashDelayedTask variant 0 or 1, posted to the main looper to run
        // after timeOut milliseconds.
        if(AppState.networkFlag){

            Handler(Looper.getMainLooper()).postDelayed(SplashDelayedTask(this,0), timeOut!!)
        }else{
            Handler(Looper.getMainLooper()).postDelayed(
            SplashDelayedTask(this,1), timeOut!!)
        }

    }
    /**
     * Paired with the registration in onResume, so the callback is active only while the screen is
     * in the foreground.
     */
    override fun onPause() {
        super.onPause()

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
    override fun onResume() {
        super.onResume()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(networkRequest,networkCallback)
    }
    /**
     * The first press shows a toast, sets backPressedOnce and posts SplashDelayedTask variant 2
     * for 3000 ms later. A press while the flag is still set calls finishAffinity, which finishes
     * this activity and those below it with the same affinity.
     */
    override fun onBackPressed() {
        if (backPressedOnce) {
            finishAffinity()
        } else {
            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show()
            backPressedOnce = true
            Handler(Looper.getMainLooper()).postDelayed(SplashDelayedTask(this,2),3000)
        }
    }
    /**
     * Hides the splash animation and logo and logs a SELECT_CONTENT analytics event carrying the
     * username. It then wipes the category preferences, shows a non-cancellable loader dialog and
     * queues an AuthRequest to the login endpoint. Both the reply callback (ResponseCallback mode
     * 1) and the error listener (f_2 kind 25) receive that dialog.
     */
    fun loginUser(username: String,password: String,clientId: String) {
        animationView.isVisible = false
        splashLogo.isVisible = false
        firebaseAnalytics = AnalyticsProvider.analytics()
        val params = Bundle()
        params.putString("item_id", "Login")
        params.putString("item_name", username)
        params.putString("content_type", "$username clicked login button")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
        // The whole "joy.zentebex.category" preference file is wiped before every login attempt.
        // apply() commits the change asynchronously.
        val prefs = getSharedPreferences("joy.zentebex.category", MODE_PRIVATE)
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
        try {
            v3_2.o()
            val inflater = LayoutInflater.from(this)
            // Inflated without a parent because the root becomes the dialog's content view.
            val root: View = inflater.inflate(R.layout.default_loader,null)
            val loaderImage : WebView = root.findViewById<View>(R.id.loaderImg) as WebView
            // Colour 0 is fully transparent, so only the loaded spinner shows over the dialog's
            // transparent window background.
            loaderImage.setBackgroundColor(0)
            loaderImage.loadUrl("https://signage.tvservice.example/loader/spinner.svg")
            // When the activity is already finishing, no dialog is built and no login request is
            // sent.
            if(!isFinishing) {
                val builder = LoaderDialogBuilder(this, 0)
                builder.setView(root)
                val dialog = builder.createDialog()
                dialog.setCancelable(false)
                val window = dialog.window
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                val volleyRequest = LoaderRegistry.requestQueue(this)
                val sessionUrl = "https://api.tvservice.example/tv/api/v1/mobile/common/loginMobile.php"
                Log.d("URL", sessionUrl)
                val sessionReq = AuthRequest(
                    sessionUrl, username, password, clientId, ResponseCallback(
                        this,
                        username,
                        clientId,
                        password,
                        dialog,
                        1
                    ), androidx.fragment.app.f_2(
                        this,
                        25, dialog
                    ), 1
                )
                sessionReq.retryPolicy = TimeoutPolicy(12 * 1000)
                volleyRequest.add(sessionReq)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
