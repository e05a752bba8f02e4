/*
 * Handles a click in one of two ways chosen by mode, with the three untyped constructor values
 * cast to different types in each branch. In mode 0 it checks the entered PIN, closes the dialog
 * and keyboard, and posts an addPinCode multipart form whose reply goes to ResponseHandler. In any
 * other mode it builds the same nine payment values three times: as fragment arguments, appended
 * to the shared AppState.paymentOptions list, and as JSON in shared preferences. It then shows
 * PaymentOptionsFragment inside ProfileActivity.
 */
package app.callbacks

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import api.ApiServiceFactory
import api.AppState
import android.app.Dialog as PinDialog
import app.movies.PaymentOptionsFragment
import app.database.UserSession
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.zentebex.joy.joymob.DetailedActivity
import com.zentebex.joy.joymob.ProfileActivity
import com.zentebex.joy.joymob.R
import okhttp3.MultipartBody
import org.json.JSONArray

/**
 * The meaning of first, second and third depends on mode. Mode 0 expects a TextInputEditText, a
 * Dialog and a DetailedActivity. Any other mode expects a ProfileActivity, a JSONArray of plans
 * and a UserSession. A mismatch throws ClassCastException on click.
 */
class PaymentClickListener(
    val first: Any,
    val second: Any,
    val third: Any,
    // 0 = submit a new pin code from DetailedActivity, any other value = open payment options in ProfileActivity.
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (mode == 0) {
            val pinInput = first as TextInputEditText
            val dialog = second as PinDialog
            val activity = third as DetailedActivity

            // An empty PIN only shows a toast, so the dialog stays open for another try.
            if (pinInput.text.toString().isNotEmpty()) {
                dialog.dismiss()
                // The keyboard is hidden using the window token of detailBackground, not the view
                // that was clicked.
                val imr = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imr.hideSoftInputFromWindow(activity.detailBackground.windowToken, 0)
                val service = ApiServiceFactory.createService()
                val requestBuilder = MultipartBody.Builder()
                requestBuilder.setType(MultipartBody.FORM)
                requestBuilder.addFormDataPart("function", "addPinCode")
                requestBuilder.addFormDataPart("password", pinInput.text.toString())
                requestBuilder.addFormDataPart("userid", activity.userId)
                requestBuilder.addFormDataPart("platform", "NAYATV_ANDROID")
                // The call is queued asynchronously; ResponseHandler gets the input and dialog and
                // is told mode 0.
                service.fetchMobileText(requestBuilder.build())
                    .enqueue(ResponseHandler(activity, pinInput, dialog, 0))
            } else {
                Toast.makeText(activity, "Pin can not be empty", Toast.LENGTH_LONG).show()
            }

        } else {
            val context = first as Context
            val plans = second as JSONArray
            val session = third as UserSession

            // The context must be a ProfileActivity, because its fragment manager hosts the
            // payment screen.
            val activity = context as ProfileActivity
            val fragmentManager = activity.supportFragmentManager

            val bundle = Bundle()
            val paymentOptionsFragment = PaymentOptionsFragment()

            // Only the first plan is read, so an empty array throws JSONException before anything
            // is shown or stored.
            bundle.putString("servicetype", plans.getJSONObject(0).getString("SERVICETYPE"))
            bundle.putString("planname", plans.getJSONObject(0).getString("PLANNAME"))
            bundle.putString("user", session.user())
            bundle.putString("ntl", AppState.ntl)
            bundle.putString("action", "PAYMENT")
            bundle.putString("token", session.token())
            bundle.putString("amount", AppState.amount.toString())
            bundle.putString("session", session.session())
            paymentOptionsFragment.arguments = bundle

            // Values are appended in the bundle's order with "Profile" added last, and nothing
            // here clears earlier entries first.
            val paymentOptions = AppState.paymentOptions
            paymentOptions.add(plans.getJSONObject(0).getString("SERVICETYPE"))
            paymentOptions.add(plans.getJSONObject(0).getString("PLANNAME"))
            paymentOptions.add(session.user())
            paymentOptions.add(AppState.ntl)
            paymentOptions.add("PAYMENT")
            paymentOptions.add(session.token())
            paymentOptions.add(AppState.amount.toString())
            paymentOptions.add(session.session())
            paymentOptions.add("Profile")

            // Stored so the payment flow can be resumed later
            val paymentData = arrayOf(
                plans.getJSONObject(0).getString("SERVICETYPE"),
                plans.getJSONObject(0).getString("PLANNAME"),
                session.user(),
                AppState.ntl,
                "PAYMENT",
                session.token(),
                AppState.amount,
                session.session(),
                "Profile"
            )

            val paymentJson = Gson().toJson(paymentData)
            val prefs = activity.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE)
            // apply() saves in the background; otp_requested is cleared along with storing the new
            // array.
            prefs?.edit()?.let { editor ->
                editor.putString("paymentOptionsArray", paymentJson)
                editor.remove("otp_requested")
                editor.apply()
            }

            // replace swaps out whatever is in the container, and no back-stack entry is added.
            fragmentManager.beginTransaction()
                .replace(R.id.profile_fragment_replace, paymentOptionsFragment, "Payment Option")
                .commit()
        }
    }
}
