/*
 * Handles button taps for the feedback, pin, OTP and password forms by storing up to five untyped
 * objects and casting them in onClick according to mode. The feedback, pin and password branches
 * check that the required fields are filled, and the pin and password branches also check that two
 * entries match; a failed check shows a Toast and sends nothing. Each branch that passes builds a
 * multipart form and enqueues it on a MobileApiService from ApiServiceFactory. The callback object
 * given to enqueue receives the views, dialog or session it needs to handle the reply.
 */
package app.callbacks

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import api.ApiServiceFactory
import api.AppState
import api.MobileApiService
import api.PasswordChangeSheet
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.zentebex.joy.joymob.BottomNavigatorActivity
import com.zentebex.joy.joymob.FilterActivity
import com.zentebex.joy.joymob.R
import com.zentebex.joy.joymob.SubscribePackageActivity
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import app.database.UserSession

// One listener for several screens; mode selects the action:
// 0 feedback, 1 pin code, 2 OTP verification, 3 password change.
class ActionClickListener : View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 falls through to the password branch, so the password
     * constructor's 3 is only one of several values that select it.
     */
    val mode: Int
    /**
     * The five slots are typed Any? and cast only inside onClick, so a constructor argument of the
     * wrong type throws ClassCastException on the first click, not at construction.
     */
    val host: Any?
    val extra: Any?
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        newPassword: TextInputEditText,
        oldPassword: TextInputEditText,
        confirmPassword: TextInputEditText,
        userSession: UserSession,
        passwordChangeSheet: PasswordChangeSheet
    ) {
        // In this constructor host holds the session and extra holds the sheet, unlike the generic
        // constructor, where host is always the activity.
        mode = 3
        first = newPassword
        second = oldPassword
        third = confirmPassword
        host = userSession
        extra = passwordChangeSheet
    }

    /**
     * Used for modes 0 to 2; the caller must pass objects whose types match the casts of the
     * chosen mode's branch in onClick.
     */
    constructor(
        activity: AppCompatActivity,
        extra: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        mode: Int
    ) {
        this.mode = mode
        host = activity
        this.extra = extra
        this.first = first
        this.second = second
        this.third = third
    }

    override fun onClick(view: View) {
        if (mode == 0) {
            val loginActivity = host as BottomNavigatorActivity
            val layout = extra as ConstraintLayout
            val name = first as TextInputEditText
            val email = second as TextInputEditText
            val comment = third as TextInputEditText
            // The keyboard is hidden before validation, so it closes even when only an error Toast
            // follows.
            val imm =
                loginActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(layout.windowToken, 0)
            // isNotEmpty accepts whitespace, so a name of a single space passes this check.
            if (name.text.toString().isNotEmpty() && email.text.toString()
                    .isNotEmpty() && comment.text.toString().isNotEmpty()
            ) {
                val inflater = LayoutInflater.from(loginActivity)
                // The loader view is inflated without a parent because the dialog becomes its
                // container.
                val renderView = inflater.inflate(R.layout.default_loader, null)
                val webView = renderView.findViewById<WebView>(R.id.loaderImg)
                webView.setBackgroundColor(Color.TRANSPARENT)
                val url = "https://assets.example/loader.svg"
                webView.loadUrl(url)
                val builder = MaterialAlertDialogBuilder(loginActivity, 0)
                val dialog = builder.setView(renderView).show()
                // Made non-cancelable so the user cannot dismiss the loader while the request is
                // in flight; the dialog is passed on to MultiPurposeCallback.
                dialog.setCancelable(false)
                dialog.window
                    ?.setBackgroundDrawableResource(android.R.color.transparent)
                val apiService = ApiServiceFactory.createService() as MobileApiService

                // cid is always sent as "0", and userType comes from the shared AppState.provider.
                val parameters = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("name", name.text.toString())
                    .addFormDataPart("email", email.text.toString())
                    .addFormDataPart("comment", comment.text.toString())
                    .addFormDataPart("userType", AppState.provider)
                    .addFormDataPart("cid", "0")
                    .build()
                // enqueue returns at once; MultiPurposeCallback gets the dialog, the activity and
                // the three fields with mode 0.
                apiService.postFunctionText("addFeedback", parameters).enqueue(
                    MultiPurposeCallback(dialog, loginActivity, name, email, comment, 0)
                )
            } else {
                Toast.makeText(loginActivity, "Fields are required!", Toast.LENGTH_LONG).show()
            }
        } else if (mode == 1) {
            val filterActivity = host as FilterActivity
            // The edit texts are reached through Ref.ObjectRef.element at click time, so whichever
            // view each ref holds when tapped is the one read.
            val pin1 = extra as Ref.ObjectRef<*>
            val pin2 = first as Ref.ObjectRef<*>
            val userIdProvider = second as android.support.v4.media.d_2
            val pinDialog = third as g.i_2
            val imm =
                filterActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden using the token of the activity's filterMainLayout.
            imm.hideSoftInputFromWindow(filterActivity.filterMainLayout.windowToken, 0)
            val preferences = filterActivity.getSharedPreferences(
                "joy.zentebex.pin", AppCompatActivity.MODE_PRIVATE
            )
            preferences?.getString("PinCode", "null")
            if ((pin1.element as TextInputEditText).text.toString().isNotEmpty() &&
                (pin2.element as TextInputEditText).text.toString().isNotEmpty()
            ) {
                // The second field must equal the activity's stored pin; for example, with pin
                // "1234", typing "1234" sends the request, while "1243" shows "Pin code do not
                // match".
                if (filterActivity.pin == (pin2.element as TextInputEditText).text
                        .toString()
                ) {
                    val apiService = ApiServiceFactory.createService() as MobileApiService
                    // The first field's text goes out as "password". Unlike the feedback request,
                    // the server function name travels inside the form as "function".
                    val builder = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("function", "addPinCode")
                        .addFormDataPart(
                            "password",
                            (pin1.element as TextInputEditText).text.toString()
                        )
                        .addFormDataPart(
                            "userid",
                            userIdProvider.d(filterActivity.applicationContext)
                                .toString()
                        )
                        .addFormDataPart("platform", "NAYATV_ANDROID")
                        .build()
                    // ResponseHandler receives the pin dialog, the activity, the first pin ref and
                    // mode 1.
                    apiService.fetchMobileText(builder).enqueue(
                        ResponseHandler(pinDialog, filterActivity, pin1, 1)
                    )
                } else {
                    Toast.makeText(
                        filterActivity,
                        "Pin code do not match",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(filterActivity, "Pin can not be empty", Toast.LENGTH_LONG).show()
            }
        } else if (mode == 2) {
            val activity = host as SubscribePackageActivity
            val session = extra as UserSession
            // The entered code is read here so an unset OTP field fails before the request is built.
            "" + activity.OTP1.text.toString() + activity.OTP2
                .text.toString() + activity
                .OTP3.text.toString() + activity.OTP4.text
                .toString() + activity.OTP5.text.toString() + activity
                .OTP6.text.toString()
            Log.d("btnVerify", "verifying OTP")
            val apiService = ApiServiceFactory.createService() as MobileApiService
            // The PIN is the six OTP fields joined in order; for example, "4","7","0","1","9","2"
            // becomes "470192". An empty field just makes the string shorter, since this branch
            // does no length check.
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("username", session.getUsername())
                .addFormDataPart(
                    "PIN",
                    "" + activity.OTP1.text.toString() + activity.OTP2
                        .text.toString() + activity.OTP3.text.toString() + activity
                        .OTP4.text.toString() + activity.OTP5.text.toString() + activity
                        .OTP6.text.toString()
                ).build()
            // first, second and third are cast to String? and passed to MultiPurposeCallback with
            // mode 1, so any of them may be null.
            apiService.verifyOtp(body).enqueue(
                MultiPurposeCallback(
                    session,
                    first as String?,
                    second as String?,
                    third as String?,
                    activity,
                    1
                )
            )
        } else {
            val newPassword = first as TextInputEditText
            val oldPassword = second as TextInputEditText
            val confirmPassword = third as TextInputEditText
            val session = host as UserSession
            val changeSheet = extra as PasswordChangeSheet
            if (newPassword.text.toString().isNotEmpty() && oldPassword.text.toString().isNotEmpty()
                && confirmPassword.text.toString().isNotEmpty()
            ) {
                // For example, new "abc1" with confirm "abc1" sends the request, while confirm
                // "abc2" shows the mismatch Toast.
                if (newPassword.text.toString() == confirmPassword.text.toString()) {
                    val apiService = ApiServiceFactory.createService() as MobileApiService
                    // The session supplies userID, token and sessionid. newPassword is read from
                    // the confirm field, which equals the new field once the check above has
                    // passed.
                    val body = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("userID", session.getUsername())
                        .addFormDataPart("newPassword", confirmPassword.text.toString())
                        .addFormDataPart("oldPassword", oldPassword.text.toString())
                        .addFormDataPart("token", session.getToken())
                        .addFormDataPart("sessionid", session.getSessionId())
                        .addFormDataPart("platform", "NAYATV_ANDROID")
                        .build()
                    // Handling of the reply is left to the callback object built with the change
                    // sheet.
                    apiService.changePassword(body).enqueue(androidx.fragment.app.h0_2(changeSheet, 7))
                } else {
                    // This mode has no activity, so the sheet's fragmentContext serves as the
                    // Toast context.
                    val message = changeSheet.fragmentContext
                    Toast.makeText(
                        message,
                        "New and Confirm Password do not match",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                val errorContext = changeSheet.fragmentContext
                Toast.makeText(errorContext, "Fields can't be empty", Toast.LENGTH_LONG).show()
            }
        }
    }
}
