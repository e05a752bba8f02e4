/*
 * Routes every click from views that share this listener to one screen action, chosen by the
 * integer code fixed at construction. Each branch casts the stored target to the type that code
 * expects, then either calls that object's handler or navigates away from it. Most branches leave
 * a screen by starting another activity and finishing the current one, some with a fade
 * transition. Others clear or toggle a text field, queue a session request, swap in a fragment, or
 * open a password-change sheet. No state is kept between clicks, so the code and target must
 * match, or the cast throws.
 */
package app.ui.clicks

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import app.callbacks.DialogClickHandler
import app.callbacks.DialogDismissListener
import app.callbacks.NayatvCallback
import app.callbacks.SessionsRequest
import app.movies.HomeFragment
import app.movies.LinkedDevicesFragment
import app.movies.PackagesFragment
import app.movies.PaymentOptionsFragment
import app.movies.ProfileDetailFragment
import api.PasswordChangeSheet
import api.PhoneNumberSheet
import api.ProfileAdapter
import api.SectionViewHolder
import api.AppState
import com.google.android.gms.internal.measurement.i2_2
import com.zentebex.joy.joymob.BottomNavigatorActivity
import com.zentebex.joy.joymob.FilterActivity
import com.zentebex.joy.joymob.LandingActivity
import com.zentebex.joy.joymob.NAYATVActivity
import com.zentebex.joy.joymob.OtherPaymentActivity
import com.zentebex.joy.joymob.PaymentActivity
import com.zentebex.joy.joymob.ProfileActivity
import com.zentebex.joy.joymob.R
import com.zentebex.joy.joymob.SubscribePackageActivity
import dialogs.DialogBuilder
import network.ErrorHandler
import loaders.LoaderRegistry
import progress.ProgressFragment
import textfield.ActionHandler
import textfield.ClearableInputField
import textfield.PasswordToggle

// Shared click listener; the action id selects which handler runs on the target object.
class ViewClickDispatcher(val target: Any, val action: Int) : View.OnClickListener
    {
    // The clicked view is ignored; the outcome depends only on action and target.
    override fun onClick(view: View)
        {
        // Any code outside 0 to 17 falls to the else branch, which expects a ProfileAdapter.
        when(action)
            {
            0 -> (target as CancelableDialog).cancel()
            1 -> (target as ProgressFragment).close()
            2 ->
                {
                (target as com.google.android.material.datepicker.l_2).e0()
                }
            3 ->
                {
                val clearable = target as ClearableInputField
                // Clearing happens only when the input exists; the icon is refreshed afterwards so
                // it matches the now-empty text.
                clearable.input?.let { input ->
                    input.text?.clear()
                    clearable.updateClearIcon()
                }
                }
            4 -> (target as ActionHandler).onAction()
            5 -> (target as PasswordToggle).apply()
                {
                passwordField?.let { field ->
                    val start = field.selectionEnd
                    val isPassword = field.transformationMethod is PasswordTransformationMethod
                    // When the mask is present it is removed, showing plain text; any other
                    // method, including null, gets the password mask.
                    field.transformationMethod = if (isPassword) null else PasswordTransformationMethod.getInstance()
                    if (start >= 0) field.setSelection(start)
                    updateIcon()
                }
                }
            6 -> (target as BottomNavigatorActivity).apply()
                {
                // Finishing right after the start drops this activity from the back stack; the
                // fade applies to that switch.
                startActivity(Intent(this, LandingActivity::class.java))
                finish()
                this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            7 -> FilterActivity.navigateBack(target as FilterActivity)
            8 -> (target as NAYATVActivity).apply()
                {
                val activity = this
                val url = "https://api.provider.example/creatives/streamtv/api/v1/common/userSessionNew.php"
                val queue = LoaderRegistry.newRequestQueue(activity)
                // The queue sends the request asynchronously, so onClick returns before any
                // response reaches the callback or error handler.
                val request = SessionsRequest(url, activity, NayatvCallback(activity, 1), ErrorHandler(8), 2)
                queue.add(request)
                }
            9 -> OtherPaymentActivity.navigateBack(target as OtherPaymentActivity)
            10 -> (target as PaymentActivity).confirmExit()
            11 -> (target as SubscribePackageActivity).apply()
            {
            // A click shows the payment fragment instead of fetching packages only when the screen
            // came from "Sub Activity" and the "Tutorial" fragment is attached.
            if (sourceScreen == "Sub Activity")
                {
                val tutorialFragment = supportFragmentManager.findFragmentByTag("Tutorial")
                if (tutorialFragment != null && tutorialFragment.isAdded) { showPaymentFragment(); return }
                }
            fetchPackages()
            }
            12 -> (target as HomeFragment).apply()
                {
                // The started activity receives "active" = "bottomContinue" as an extra, and the
                // host is then finished with a fade.
                startActivity(Intent(k(), BottomNavigatorActivity::class.java).apply { putExtra("active", "bottomContinue") })
                k()?.finish()
                k()?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            13 -> (target as ProfileDetailFragment).apply()
                {
                // Codes 13, 15 and 16 run the same steps: open ProfileActivity and finish the
                // host.
                Q().startActivity(Intent(Q(), ProfileActivity::class.java))
                Q().finish()
                }
            14 ->
                {
                val fragmentManager = (target as ProfileActivity).supportFragmentManager
                val transaction = i2_2.m(fragmentManager, fragmentManager)
                // Replaces whatever occupies profile_fragment_replace with a new PackagesFragment
                // tagged "PACKAGES".
                transaction.j(R.id.profile_fragment_replace, PackagesFragment(), "PACKAGES")
                transaction.e(false)
                }
            15 -> (target as LinkedDevicesFragment).apply()
                {
                Q().startActivity(Intent(Q(), ProfileActivity::class.java))
                Q().finish()
                }
            16 -> (target as app.movies.QrScanFragment).apply()
                {
                Q().startActivity(Intent(Q(), ProfileActivity::class.java))
                Q().finish()
                }
            17 -> (target as PhoneNumberSheet).apply()
                {
                when
                    {
                    txtPhoneNum.text!!.isNotEmpty() ->
                        {
                        val intent = when {
                            // The length check runs first, so any 11-character entry passes
                            // unchanged, for example "01234567890". A shorter entry starting with
                            // 3 gets a leading 0: "3123456789" is sent as "03123456789". Anything
                            // else, such as "12345", shows a toast and returns before any activity
                            // starts.
                            txtPhoneNum.text!!.length == 11 -> Intent(m(), OtherPaymentActivity::class.java).apply()
                                {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // Both intents carry the same plan, user, amount and mode extras;
                                // only "number" differs.
                                putExtra("planname", planName)
                                putExtra("userID", userId)
                                putExtra("remainingAmount", remainingAmount)
                                putExtra("MODE", mode)
                                putExtra("number", txtPhoneNum.text.toString())
                                }
                            txtPhoneNum.text.toString().first().toString() == "3" -> Intent(m(), OtherPaymentActivity::class.java).apply()
                                {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra("planname", planName)
                                putExtra("userID", userId)
                                putExtra("remainingAmount", remainingAmount)
                                putExtra("MODE", mode)
                                putExtra("number", "0" + txtPhoneNum.text)
                                }
                            else -> { Toast.makeText(m(), "your first number should start from 0 or 3", Toast.LENGTH_SHORT).show(); return }
                        }
                        m()?.startActivity(intent)
                        }
                    else -> Toast.makeText(m(), "Please add your phone number.", Toast.LENGTH_SHORT).show()
                    }
                }
            else -> (target as ProfileAdapter).apply()
            {
            val sheet = PasswordChangeSheet()
            // Users whose provider is "NAYATV_USER" get the sheet at once; all others must first
            // confirm a warning.
            if (AppState.provider == "NAYATV_USER")
                {
                sheet.d0(fragmentManager, "PasswordChangeBottomSheet")
                }
            else
                {
                DialogBuilder(context, R.style.CustomMaterialDialog).apply()
            {
            setTitle("Warning")
            params.message = "This action will change your password on all platforms"
            // With cancelable false, back or an outside tap cannot close the warning, so the user
            // must choose Proceed or Cancel.
            params.cancelable = false
            // Proceed hands the sheet and target to DialogClickHandler with code 4, which decides
            // what happens next.
            setPositiveButton("Proceed", DialogClickHandler(sheet, 4, target))
            setNegativeButton("Cancel", DialogDismissListener(17))
            show()
            }
            }
            }
            }
        }
    }
