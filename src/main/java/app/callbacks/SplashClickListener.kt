/*
 * Handles clicks in the splash screen's login area, where the mode fixed at construction picks the
 * action. Modes 0 and 1 swap between the login and registration layouts with fade animations. Mode
 * 1 also reveals the registration fields and buttons, hides the six OTP boxes, and wires a
 * username watcher, a register listener and an OTP-verify listener that share the same
 * EditTextHolder instances. Modes 2 and 3 open a WebSheetFragment, and every other mode attempts a
 * login. All the work reads and writes members of the activity.
 */
package app.callbacks

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.cardview.widget.CardView
import api.AppState
import api.WebSheetFragment
import com.google.android.material.textfield.TextInputEditText
import com.zentebex.joy.joymob.R
import com.zentebex.joy.joymob.SplashScreenActivity
import holders.EditTextHolder
import holders.FavouriteState
import ui.SnackbarBuilder

/**
 * Any mode outside 0 to 3, including a negative one, falls through to the login branch.
 */
class SplashClickListener(private val activity: SplashScreenActivity,private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // with(activity) makes unqualified names such as registerLayout, loginLinear, the OTP
        // boxes and loginUser resolve to the activity's members.
        with(activity) {
            when (mode) {
                // === Back to login ===
                0 -> {
                    // The outgoing layout plays fade_out and the incoming one plays fade_in, and
                    // both animations are also kept in the activity's animationIn and animationOut
                    // fields.
                    animationIn = AnimationUtils.loadAnimation(activity, R.anim.fade_out)
                    registerLayout.startAnimation(animationIn)

                    animationOut = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
                    registerLayout.visibility = View.GONE

                    loginLinear.visibility = View.VISIBLE
                    loginLinear.startAnimation(animationOut)
                    // bringToFront moves the shown layout to the top of its parent's drawing
                    // order, above the hidden one.
                    loginLinear.bringToFront()

                    txtUserName.visibility = View.VISIBLE
                    txtPassword.visibility = View.VISIBLE
                    // This branch shows the login text fields, and mode 1 hides them at its end,
                    // so the two modes undo each other's field visibility.
                    hideRegistrationViews()
                }

                // === Show registration layout ===
                1 -> {
                    animationIn = AnimationUtils.loadAnimation(activity, R.anim.fade_out)
                    loginLinear.startAnimation(animationIn)

                    animationOut = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
                    loginLinear.visibility = View.GONE

                    registerLayout.visibility = View.VISIBLE
                    registerLayout.bringToFront()
                    registerLayout.startAnimation(animationOut)

                    updateCustomerPortalVisibility()

                    // === Initialize variables ===
                    val generatedUserId = EditTextHolder<String>().apply { value = "userid" }
                    // The watcher and both button listeners receive these same holder objects.
                    // Whatever one of them stores in a holder is what the others later read.
                    val userEmail = EditTextHolder<String>().apply { value = "userEmail" }
                    val userMobile = EditTextHolder<String>().apply { value = "userMobile" }
                    // The sign-up reply fills the city and name holders from their boxes; the
                    // account is created with them once the OTP is verified.
                    val userCity = EditTextHolder<String>().apply { value = "userMobile" }
                    val userName = EditTextHolder<String>().apply { value = "userMobile" }
                    // isTyping is shared only with the UsernameWatcher.
                    val isTyping = FavouriteState()

                    // === Bind all Views from XML ===
                    val inputCustomerId: TextInputEditText = findViewById(R.id.txtRegUser)
                    // The views are looked up and made visible again on every mode 1 press.
                    inputCustomerId.visibility = View.VISIBLE

                    val inputCustomerEmail: TextInputEditText = findViewById(R.id.txtUserRegEmail)
                    inputCustomerEmail.visibility = View.VISIBLE

                    val inputCustomerMobile: TextInputEditText = findViewById(R.id.txtUserMobile)
                    inputCustomerMobile.visibility = View.VISIBLE

                    val inputCustomerCity: TextInputEditText = findViewById(R.id.txtRegUserCity)
                    inputCustomerCity.visibility = View.VISIBLE

                    val inputCustomerName: TextInputEditText = findViewById(R.id.txtUserRegName)
                    inputCustomerName.visibility = View.VISIBLE

                    val btnSubmitRegister: CardView = findViewById(R.id.btnRegister)
                    btnSubmitRegister.visibility = View.VISIBLE

                    val btnVerify: CardView = findViewById(R.id.btnVerify)
                    btnVerify.visibility = View.VISIBLE

                    val inputTextView: TextView = findViewById(R.id.userNameAvailable)

                    // === Hide OTP digit views on registration screen ===
                    OTP1.visibility = View.GONE
                    // All six OTP boxes are hidden on every entry to registration.
                    OTP2.visibility = View.GONE
                    OTP3.visibility = View.GONE
                    OTP4.visibility = View.GONE
                    OTP5.visibility = View.GONE
                    OTP6.visibility = View.GONE

                    // === tie listeners to the specific EditTexts ===
                    inputCustomerId.addTextChangedListener(
                        UsernameWatcher(
                            inputTextView,
                            inputCustomerId,
                            isTyping,
                            activity,
                            generatedUserId
                        )
                    )

                    // setOnClickListener replaces any listener from an earlier press, so the
                    // register and verify buttons use the holders created in this pass.
                    btnSubmitRegister.setOnClickListener(
                        RegisterClickListener(
                            inputCustomerEmail,
                            inputCustomerMobile,
                            inputCustomerCity,
                            inputCustomerName,
                            activity,
                            inputCustomerId,
                            btnSubmitRegister,
                            generatedUserId,
                            userEmail,
                            userMobile,
                            userCity,
                            userName
                        )
                    )

                    // The verify listener takes the same holders as the register listener, but
                    // with userMobile last, so argument order differs between the two
                    // constructors.
                    btnVerify.setOnClickListener(
                        OtpSubmitClickListener(
                            btnVerify,
                            activity,
                            generatedUserId,
                            userEmail,
                            userCity,
                            userName,
                            userMobile
                        )
                    )

                    // The login username and password fields stay hidden while the registration
                    // layout is shown.
                    txtUserName.visibility = View.GONE
                    txtPassword.visibility = View.GONE
                }

                // === Forget User ID ===
                2 -> {
                    // Modes 2 and 3 differ only in the Url argument handed to the sheet fragment.
                    val bundleUser = Bundle().apply { putString("Url","ForgetUSERID") }
                    val fragmentManager = activity.supportFragmentManager
                    val webSheetFragment = WebSheetFragment().apply { arguments = bundleUser }
                    val sheetRootView = bundleUser.getString("Url")
                    // The tag passed to show is the fragment's own tag, which is null because the
                    // fragment has not been added yet.
                    webSheetFragment.show(fragmentManager, webSheetFragment.tag)
                }
                3 -> {
                    val bundlePassword = Bundle().apply { putString("Url","ForgetUSERPassword") }
                    val fragmentManager = activity.supportFragmentManager
                    val webSheetFragment = WebSheetFragment().apply { arguments = bundlePassword }
                    val sheetRootView = bundlePassword.getString("Url")
                    webSheetFragment.show(fragmentManager, webSheetFragment.tag)
                }

                // === Login Button ===
                else -> {
                    AppState.token
                    AppState.email = txtPassword.text.toString()

                    // The keyboard closes before any check, so it hides even when the fields are
                    // empty or splashEnabled is still false.
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(frameLayout.windowToken, 0)

                    // userNameStr comes from txtPassword and passwordStr from txtUserName.
                    // loginUser therefore gets the txtUserName text first and the txtPassword text
                    // second.
                    val userNameStr = txtPassword.text.toString()
                    val passwordStr = txtUserName.text.toString()

                    // A press while splashEnabled is false only sets it and asks the user to wait;
                    // login runs while the flag is true.
                    if (splashEnabled) {
                        // Trimming rejects fields that hold only whitespace, but loginUser
                        // receives the untrimmed strings.
                        if (userNameStr.trim().length > 0 && passwordStr.trim().length > 0) {
                            AppState.enabled
                            // The third argument is produced by AppState.generateUuid() on each
                            // login attempt.
                            loginUser(passwordStr, userNameStr, AppState.generateUuid())
                        } else {
                            SnackbarBuilder(activity, 7).show("Fields are Required", "warning", activity, R.id.splashScreenLogo)
                        }
                    } else {
                        splashEnabled = true
                        SnackbarBuilder(activity, 7).show("Please Wait", "warning", activity, R.id.splashScreenLogo)
                    }
                }
            }
        }
    }
}
