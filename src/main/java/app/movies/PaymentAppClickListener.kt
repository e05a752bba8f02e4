/*
 * Handles taps on a how-to-pay screen, and the index given at construction fixes what a tap does.
 * Index 0 puts a fresh PaymentOptionsFragment into the profile activity's container. Any other
 * index reads the fragment's APP string and tries to open the matching installed payment app. If
 * handing over its launch intent throws, it opens that app's store listing page instead.
 */
package app.movies

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.a_2
import androidx.fragment.app.t0_2
import com.google.android.gms.internal.measurement.i2_2
import com.zentebex.joy.joymob.ProfileActivity
import com.zentebex.joy.joymob.R

internal class PaymentAppClickListener(
    private val fragment: HowToPayFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // The cast assumes a ProfileActivity host; any other host throws
                // ClassCastException.
                val activity: ProfileActivity =
                    fragment.m() as ProfileActivity

                val optionsFragment = PaymentOptionsFragment()
                val fragmentManager: t0_2 = activity.y()
                val fragmentTransaction: a_2 = i2_2.m(fragmentManager, fragmentManager)
                fragmentTransaction.j(
                    R.id.profile_fragment_replace,
                    optionsFragment,
                    "Payment Option"
                )
                fragmentTransaction.e(false)
            }

            else -> {
                // When L is null or holds no APP string, pkgDeal is null, neither name matches and
                // the tap does nothing.
                val pkgDeal: String? = fragment.L?.getString("APP")
                if (pkgDeal == "EasyPaisa") {
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launch activity. Then nothing happens at all and no store page opens.
                    val launchIntent: Intent? = fragment.k()?.getPackageManager()
                        ?.getLaunchIntentForPackage("pk.com.telenor.phoenix");
                    if (launchIntent != null) {
                        try {
                            fragment.W(launchIntent);
                            return
                        } catch (e: ActivityNotFoundException) {
                            // This ACTION_VIEW fallback is reached only when handing the launch
                            // intent to the fragment throws, not when the app is missing.
                            fragment.k()?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=pk.com.telenor.phoenix&hl=en&gl=US")
                                )
                            );
                        } catch (e: NullPointerException) {
                            fragment.k()?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=pk.com.telenor.phoenix&hl=en&gl=US")
                                )
                            );
                        }
                    }
                } else if (pkgDeal == "JazzCash") {
                    // This branch follows the first app's flow: a missing package gives a null
                    // intent and no action. A thrown ActivityNotFoundException or
                    // NullPointerException leads to this app's store page.
                    val launchIntent: Intent? = fragment.k()?.getPackageManager()
                        ?.getLaunchIntentForPackage("com.techlogix.mobilinkcustomer");
                    if (launchIntent != null) {
                        try {
                            fragment.W(launchIntent);
                            return
                        } catch (e: ActivityNotFoundException) {
                            fragment.k()?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.techlogix.mobilinkcustomer&hl=en&gl=US")
                                )
                            );
                        } catch (e: NullPointerException) {
                            fragment.k()?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.techlogix.mobilinkcustomer&hl=en&gl=US")
                                )
                            );
                        }
                    }
                }
            }
        }
    }
}
