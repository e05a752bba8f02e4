/*
 * Routes clicks from a payment screen, with the constructor's number choosing the behaviour: 1
 * swaps the profile container to a packages list, 0 submits the six-box OTP and any other value
 * backs out of the OTP step. The OTP path has two targets, chosen by the fragment's lastAction: a
 * recurring-plan verification or a delete request. Both hide the fragment's layouts and show its
 * loader before sending a request through the queue from b_2.d. The listener reads and changes the
 * fragment's views and fields directly, so the fragment must be attached when it is clicked.
 */
package app.movies

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.gms.internal.measurement.i2_2
import com.zentebex.joy.joymob.ProfileActivity
import com.zentebex.joy.joymob.R
import app.callbacks.AuthRequest
import org.json.JSONException
import t5.b_2
import u3.e_2

/**
 * number is fixed per listener, so one screen can use several instances with different numbers for
 * its buttons.
 */
class PaymentClickListener(val paymentFragment: PaymentMethodFragment, val number: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (number) {

            1 -> {

                // The cast fails unless the fragment's context is a ProfileActivity.
                val fragmentManager = (paymentFragment.context as ProfileActivity).y()
                val transaction = i2_2.m(fragmentManager, fragmentManager)
                // Replaces whatever is in profile_fragment_replace with a new PackagesFragment
                // tagged "PACKAGES".
                transaction.j(R.id.profile_fragment_replace, PackagesFragment(), "PACKAGES")
                transaction.e(false)
            }

            // Verify the entered OTP for the pending action
            0 -> {

                val inputMethodManager: InputMethodManager = paymentFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Closes the keyboard, using mainMethodsLayout's window token, before the OTP
                // layout is hidden below.
                inputMethodManager.hideSoftInputFromWindow(paymentFragment.mainMethodsLayout.windowToken, 0)

                // The joined code is empty only when all six boxes are empty, so a partial entry
                // such as "1","2","3" gives "123" and passes the check.
                val otpCode = paymentFragment.OTP1.text.toString() +
                        paymentFragment.OTP2.text.toString() +
                        paymentFragment.OTP3.text.toString() +
                        paymentFragment.OTP4.text.toString() +
                        paymentFragment.OTP5.text.toString() +
                        paymentFragment.OTP6.text.toString()

                if (otpCode.isNotEmpty()) {

                    // Any lastAction other than "delete", including null, takes the verification
                    // path.
                    if (paymentFragment.lastAction != "delete") {

                        val customer = paymentFragment.userId
                        val planToSubscribe = paymentFragment.checked

                        // Only the loader stays visible while the request runs; the else branch of
                        // the click restores these layouts.
                        paymentFragment.available_methods.visibility = View.GONE
                        paymentFragment.layoutLoader.visibility = View.VISIBLE
                        paymentFragment.cardLayout.visibility = View.GONE
                        paymentFragment.OTPLayout.visibility = View.GONE

                        paymentFragment.currentPlanLayout.visibility = View.GONE

                        val queue = b_2.d(paymentFragment.requireActivity())

                        try {

                            // This path passes 0 and 2 to the handlers, while the delete path
                            // passes 1 and 5.
                            val error = ErrorListener(paymentFragment, customer, 0)

                            val response = ResponseHandler(paymentFragment, 2)

                            val request = RecurringVerifyRequest(customer, otpCode, planToSubscribe, error, response)

                            // The e_2 built with 12000 is stored in the request's Q before the
                            // request is added to the queue.
                            e_2(12000).apply {

                                request.Q = this
                            }

                            queue.a(request)

                        } catch (exception: JSONException) {
                            // If construction throws, the error is only logged and the loader
                            // stays visible with the other layouts hidden.
                            exception.printStackTrace()
                        }

                    } else {

                        // The delete path sends lastResult as a reference alongside the typed
                        // code, plus the user id.
                        val otpReference = paymentFragment.lastResult
                        val customer = paymentFragment.userId


                        paymentFragment.available_methods.visibility = View.GONE
                        paymentFragment.layoutLoader.visibility = View.VISIBLE
                        paymentFragment.cardLayout.visibility = View.GONE
                        paymentFragment.OTPLayout.visibility = View.GONE

                        paymentFragment.currentPlanLayout.visibility = View.GONE

                        val queue = b_2.d(paymentFragment.requireActivity())

                        try {

                            val error = ErrorListener(paymentFragment, customer, 1)

                            val response = ResponseHandler(paymentFragment, 5)

                            val request = AuthRequest("https://media.example/media-payments/api/deleteInformation",
                            customer, otpReference, otpCode, error, response, 3)

                            e_2(12000).apply {

                                request.Q = this
                            }

                            queue.a(request)

                        } catch (exception: JSONException) {
                            exception.printStackTrace()
                        }

                    }


                } else {
                    // Nothing is sent and the layouts are left as they were.
                    Toast.makeText(paymentFragment.requireContext(), "OTP Can not be empty", Toast.LENGTH_LONG).show()
                }
            }

            // Leave the OTP step and show the payment methods again
            else -> {

                // Clicks do nothing unless the OTP step is showing.
                if (paymentFragment.OTPLayout.visibility == View.VISIBLE) {

                    // Reloads the recurring status for the user before the method and plan layouts
                    // are shown again.
                    paymentFragment.loadRecurringStatus(paymentFragment.userId)

                    paymentFragment.available_methods.visibility = View.VISIBLE
                    paymentFragment.layoutLoader.visibility = View.GONE
                    paymentFragment.cardLayout.visibility = View.VISIBLE
                    paymentFragment.OTPLayout.visibility = View.GONE

                    paymentFragment.currentPlanLayout.visibility = View.VISIBLE

                }
            }
        }

    }
}
