/*
 * Routes taps on the payment-options screen to one of five actions chosen by the index given at
 * construction. The actions are submitting the six OTP digits, going back from the OTP view to the
 * option list, opening the how-to-pay tutorial, starting a PIN or phone-number flow, or opening
 * the payment activity. Every value is read from the fragment's fields at the moment of the tap.
 * Indexes 4 and above, and negative ones, all open the payment activity.
 */
package app.movies

import android.os.Bundle
import android.view.View
import androidx.fragment.app.a_2
import androidx.fragment.app.t0_2
import api.AppState
import api.PhoneNumberSheet
import com.zentebex.joy.joymob.ProfileActivity
import com.zentebex.joy.joymob.R
import com.zentebex.joy.joymob.SubscribePackageActivity

internal class PaymentOptionClickListener(
    private val fragment: PaymentOptionsFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            // The OTP is the six boxes joined in order, so boxes holding 1 to 6 give "123456". An
            // empty box just makes the string shorter.
            0 -> fragment.fetchOptions(
                fragment.sessionUser,
                fragment.optionEight,
                fragment.optionSix,
                fragment.optionTwo,
                fragment.amountToPay,
                "VERIFY",
                "PAY",
                "${fragment.OTP1.text}${fragment.OTP2.text}${fragment.OTP3.text}" +
                        "${fragment.OTP4.text}${fragment.OTP5.text}${fragment.OTP6.text}"
            )

            1 -> {
                // This hides the loader and the OTP layout and shows the option list. Bringing the
                // list to the front makes it draw above its siblings.
                fragment.layoutLoader.visibility = View.GONE
                fragment.optionsLinear.visibility = View.VISIBLE
                fragment.OTPLayout.visibility = View.GONE
                fragment.optionsLinear.bringToFront()
            }

            2 -> {
                // The text in slot 8 of AppState.downloads picks the host. "Sub Activity" uses the
                // SubscribePackageActivity container, and anything else uses the ProfileActivity
                // one. Each cast throws ClassCastException for any other host.
                if (AppState.downloads[8] == "Sub Activity") {
                    val activity: SubscribePackageActivity =
                        fragment.m() as SubscribePackageActivity

                    val fragmentTwo = HowToPayFragment()
                    // The tutorial gets a fixed APP value that matches one of the two names
                    // PaymentAppClickListener checks. The from key is set only in this branch.
                    fragmentTwo.U(Bundle().apply {
                        putString("APP", "EasyPaisa");
                        putString("from", AppState.downloads[8] as String );
                    });
                    val fragmentManager: t0_2 = activity.y()
                    val fragmentTransaction = a_2(fragmentManager)
                    fragmentTransaction.j(
                        R.id.payment_methods_replace,
                        fragmentTwo,
                        "Tutorial"
                    )

                    fragmentTransaction.e(false)
                } else {
                    val activity: ProfileActivity =
                        fragment.m() as ProfileActivity

                    val fragmentTwo = HowToPayFragment()
                    fragmentTwo.U(Bundle().apply {
                        putString("APP", "EasyPaisa");
                    });
                    val fragmentManager: t0_2 = activity.y()
                    val fragmentTransaction = a_2(fragmentManager)
                    fragmentTransaction.j(
                        R.id.profile_fragment_replace,
                        fragmentTwo,
                        "Tutorial"
                    )

                    fragmentTransaction.e(false)
                }
            }

            3 -> {
                // With otpVisible set, this calls fetchOptions in OTP mode with the literal pin.
                // The mode is PAY when optionFive equals PAYMENT, and SUB otherwise, including
                // when optionFive is null.
                if (fragment.otpVisible) {
                    if (fragment.optionFive?.equals("PAYMENT") == true) {
                        fragment.fetchOptions(
                            fragment.sessionUser,
                            fragment.optionEight,
                            fragment.optionSix,
                            fragment.optionTwo,
                            fragment.amountToPay,
                            "OTP",
                            "PAY",
                            "pin"
                        )
                    } else {
                        fragment.fetchOptions(
                            fragment.sessionUser,
                            fragment.optionEight,
                            fragment.optionSix,
                            fragment.optionTwo,
                            fragment.amountToPay,
                            "OTP",
                            "SUB",
                            "pin"
                        )
                    }
                } else {
                    // Otherwise the plan, user, amount and optionFive go into a bundle for a
                    // PhoneNumberSheet. Url holds a fixed label rather than an address.
                    val bundle = Bundle()
                    bundle.putString("Url", "JAZZ CASH");
                    bundle.putString("planname", fragment.optionTwo);
                    bundle.putString("userID", fragment.sessionUser);
                    bundle.putString("remainingAmount", fragment.amountToPay);
                    bundle.putString("MODE", fragment.optionFive);

                    val fm: t0_2 = fragment.Q().y()
                    val editNameDialogFragment: PhoneNumberSheet =
                        PhoneNumberSheet.newInstance(bundle)
                    editNameDialogFragment.d0(fm, editNameDialogFragment.e0_3);
                }
            }

            else -> fragment.openPaymentActivity(
                fragment.optionOne,
                fragment.optionTwo,
                fragment.sessionUser,
                fragment.optionFour,
                fragment.optionSix,
                fragment.amountToPay,
                fragment.optionEight,
                fragment.optionFive
            )
        }
    }
}
