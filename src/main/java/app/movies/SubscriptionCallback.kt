/*
 * Handles the reply to a first subscription-related call and decides the next step from the shared
 * AppState. On a "success" status it either sends a subscribe request through the api, with a
 * PlanCallback taking the parsed reply, or saves a pending subscription and opens the payment
 * options screen. The provider check comes first, then a comparison of AppState.sortOrder against
 * threshold. The fallback path writes the same values to AppState.downloads and to
 * SharedPreferences, and it requires the context to be a ProfileActivity.
 */
package app.movies

import ai.Call
import ai.Callback
import ai.Response
import android.content.Context
import android.widget.Toast
import com.google.android.gms.internal.measurement.i2_2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentebex.joy.joymob.ProfileActivity
import com.zentebex.joy.joymob.R
import mh.x_2
import mh.z_2
import app.database.UserSession
import org.json.JSONObject
import api.AppState
import api.MobileApiService

class SubscriptionCallback(
    val context: Context,
    val session: UserSession,
    val plan: String,
    val serviceType: String,
    val screen: String,
    val api: MobileApiService,
    val threshold: Int,
    val fragment: PackagesFragment
) : Callback<JsonObject> {


    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // Failures only show a toast; nothing is retried and the fragment is left unchanged.
        Toast.makeText(context, "Something went wrong, please try again!", Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        val responseData = response.body()

        if (responseData != null) {
            // The body is parsed again as an org.json object; getString throws JSONException if
            // "returnStatus" is missing.
            val res = JSONObject(responseData.toString())

            if (res.getString("returnStatus") == "success") {
                // This provider subscribes whatever sortOrder is, and it is the only path that
                // sends "screen".
                if (AppState.provider == "ZENTEBEX_NETWORK_USER") {

                    val formBody = x_2()
                        .apply {
                            a("session", i2_2.q(this, z_2.g, session, "username", "token"))
                            a("plan",plan)
                            a("servicetype",serviceType)
                            a("screen",screen)
                        }.b()

                    // PlanCallback gets the first reply and mode 0; the sortOrder path uses mode
                    // 1.
                    api.subscribe(formBody)
                        .enqueue(PlanCallback(context, fragment, res, 0))

                } else if (AppState.sortOrder.toInt() >= threshold) {

                    // Example: sortOrder "30" and threshold 25 subscribe here; a non-numeric
                    // sortOrder makes toInt() throw.
                    val builder = x_2()
                        .apply {
                            a("session", i2_2.q(this, z_2.g, session, "username", "token"))
                            a("plan",plan)
                            a("servicetype",serviceType)
                        }.b()

                    api.subscribe(builder)
                        .enqueue(PlanCallback(context, fragment, res, 1))
                } else {
                    // Reached only when sortOrder is below threshold.
                    if (threshold > AppState.sortOrder.toInt()) {
                        (context as ProfileActivity).let {

                            // Example: threshold 25 and sortOrder "10" give remaining "15".
                            val remaining = (threshold - AppState.sortOrder.toInt()).toString()

                            // AppState.downloads is emptied and receives the same nine values, in the
                            // same order, as the array saved below. Readers depend on that position order.
                            AppState.downloads.apply {
                                clear()
                                add(serviceType)
                                add(plan)
                                add(session.accountId)
                                add(AppState.region)
                                add("SERVICE_SUBSCRIPTION")
                                add(session.username)
                                add(remaining)
                                add(session.token)
                                add("Profile")
                            }

                            val data = arrayOf(serviceType,plan,session.accountId,AppState.region,"SERVICE_SUBSCRIPTION"
                                ,session.username,remaining,session.token,"Profile")

                            // Keep the pending subscription so the payment options screen can continue it
                            it.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE)?.edit()?.apply {
                                putString("paymentOptionsArray",Gson().toJson(data))
                                // Removes any stored otp_requested entry in the same edit that
                                // saves the new array.
                                remove("otp_requested")
                                apply()
                            }

                            val fragmentManager = it.y()
                            val transaction = i2_2.m(fragmentManager, fragmentManager)
                            // Opens PaymentOptionsFragment in the profile container so the saved
                            // array can be picked up there.
                            transaction.j(R.id.profile_fragment_replace, PaymentOptionsFragment(), "Payment Option")
                            transaction.e(false)
                        }
                    }
                }

            } else {
                // Any status other than "success" shows the server's "message", which must be
                // present or getString throws.
                Toast.makeText(context, res.getString("message"), Toast.LENGTH_LONG).show()
            }

        } else {
            // A reply without a body only shows a generic toast.
            Toast.makeText(context, "Something went wrong. Please try again later!", Toast.LENGTH_LONG).show()
        }
    }
}
