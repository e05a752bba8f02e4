/*
 * Routes a click on the screen-picker sheet to one behaviour, chosen by the action code fixed at
 * construction. Code 0 submits the six-digit PIN for verification, and 1 swaps the OTP view back
 * to the screen views. Code 2 hands the chosen plan to the packages fragment, and 3 moves the host
 * activity into its OTP step and requests a code. Code 4 raises the screen count, and any other
 * value lowers it. Every branch reads and writes state held on the passed ScreenSheetFragment, and
 * network replies are handled by the callback objects enqueued here.
 */
package api

import android.graphics.PorterDuff
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.room.Room
import api.MobileApiService as ApiService
import app.callbacks.ApiResponseHandler2
import app.callbacks.ClickHandler
import app.callbacks.SubscribeCallback
import com.google.android.gms.internal.measurement.i2_2
import com.zentebex.joy.joymob.R
import com.zentebex.joy.joymob.SubscribePackageActivity
import app.movies.PackagesFragment
import com.zentebex.joy.joymob.localDB.UserDB
import okhttp3.MultipartBody

/**
 * action never changes after construction, so an instance takes the same branch on every click.
 */
class SubscribeFlowClickListener(val fragment: ScreenSheetFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0 -> {
                val tag = ScreenSheetFragment.TAG

                val ctx = fragment.requireContext()
                // Opens a Room database named dbUser on each click; main-thread queries are
                // allowed because getUsername below runs synchronously inside onClick.
                val db = Room.databaseBuilder(ctx, UserDB::class.java, "dbUser").allowMainThreadQueries()
                    .build()
                val userDao = db.userDao()

                val apiService = ApiServiceFactory.createService() as ApiService

                val body = MultipartBody.Builder().apply {
                    setType(MultipartBody.FORM)
                    addFormDataPart("username", userDao.getUsername())
                    // The PIN is the six OTP field texts joined in order with no separator, e.g.
                    // fields 1,2,3,4,5,6 give 123456; an empty field just shortens the string.
                    addFormDataPart("PIN", "${fragment.OTP1.text}${fragment.OTP2.text}${fragment.OTP3.text}${fragment.OTP4.text}${fragment.OTP5.text}${fragment.OTP6.text}")
                }.build()

                // The reply is handled asynchronously by ApiResponseHandler2 in mode 2, which is
                // given the DAO, fragment, service and context.
                apiService.verifyOtp(body).enqueue(ApiResponseHandler2(userDao, fragment, apiService, ctx, 2))
            }
            1 -> {
                // Hides the OTP entry and restores the screen picker with its URL, header and
                // current-screen counter.
                fragment.viewOTP.visibility = View.GONE
                fragment.viewScreens.visibility = View.VISIBLE
                fragment.txtURL.visibility = View.VISIBLE
                fragment.webheaderLayout.visibility = View.VISIBLE
                fragment.screenNumberCurrent.visibility = View.VISIBLE
            }
            2 -> {
                // Nothing happens on this click unless pendingFlag is set.
                if(fragment.pendingFlag){
                    val token = AppState.token
                    // The cast throws if no fragment is tagged PACKAGES or it is of another type,
                    // so that fragment must be attached to the activity first.
                    val packagesFragment = fragment.requireActivity().supportFragmentManager.findFragmentByTag("PACKAGES") as PackagesFragment
                    packagesFragment.selectPlan(fragment.planName,fragment.screenLimit, fragment.serviceType)
                    // Dismissal comes after selectPlan, which is handed planName, screenLimit and
                    // serviceType from this sheet.
                    fragment.dialog?.dismiss()
                }
            }
            3 ->{
                val tag = ScreenSheetFragment.TAG

                val token = AppState.token

                val screenLim = fragment.screenLimit

                // Throws unless the sheet's context is a SubscribePackageActivity, whose views are
                // changed directly below.
                val ctx = fragment.context as SubscribePackageActivity

                val screens = fragment.screenLimit
                val plan = fragment.planName
                val service = fragment.serviceType

                val db = Room.databaseBuilder(
                    ctx.applicationContext,
                    UserDB::class.java,
                    "dbUser"
                ).allowMainThreadQueries().build()

                val userDao = db.userDao()

                // Hides the package list and subscribe button so the OTP layout, faded in next,
                // takes their place.
                ctx.subheading_list.visibility = View.GONE
                ctx.subheading_text.visibility = View.GONE
                ctx.subscribeBtn.visibility = View.GONE
                ctx.packageRecycler.visibility = View.GONE

                val animation: Animation =
                    AnimationUtils.loadAnimation(ctx, R.anim.fade_in)

                ctx.OTPLayout.visibility = View.VISIBLE
                ctx.OTPLayout.startAnimation(animation)

                val apiService = ApiServiceFactory.createService() as ApiService
                val body_log = MultipartBody.Builder().apply {
                    // The session part's value comes from i2_2.q, which is given this builder, the
                    // form type, the DAO and two field names.
                    addFormDataPart("session", i2_2.q(this, MultipartBody.FORM, userDao, "username", "token"))
                }.build();
                // SubscribeCallback in mode 4 handles the OTP request's reply on the activity.
                apiService.generateOtpPlan(body_log).enqueue(SubscribeCallback(ctx, 4))

                // Plan, service and screen count were read into locals above, so the verify
                // button's handler holds them after this sheet is dismissed.
                ctx.btnVerify.setOnClickListener(ClickHandler(userDao, ctx, plan, service, screens, 0))

                fragment.dialog?.dismiss()
            }

            4 ->{
                // Once an OTP has been sent the count is frozen and only the decrease button's
                // tint is reset.
                if (!fragment.otpSentFlag) {
                    // Caps the count at 4: from 3 it becomes 4, and at 4 the click does nothing.
                    if (fragment.screenLimit < 4) {
                        fragment.screenLimit++

                        fragment.increaseScreen.setColorFilter(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.login_btn
                            ), PorterDuff.Mode.SRC_IN
                        )
                        fragment.screenNumber.text  = fragment.screenLimit.toString()

                        fragment.decreaseScreen.setColorFilter(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.white
                            ), PorterDuff.Mode.SRC_IN
                        )

                        // Raising the count clears screensSelected, which lets the decrease branch
                        // below act again.
                        if (fragment.screenLimit > 0) {
                            fragment.screensSelected = false
                        }

                        // Reports the new count back to the fragment after the label shows it.
                        fragment.sendScreenCount(fragment.screenLimit)

                    }
                } else {
                    fragment.decreaseScreen.setColorFilter(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.white
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
            else -> {
                // Action codes outside 0 to 4 all land here and lower the count.
                if (!fragment.screensSelected) {
                    // The floor is screenCount + 1: with screenCount 1, a limit of 3 drops to 2,
                    // then 2 > 2 fails and it stays.
                    if (fragment.screenLimit > fragment.screenCount + 1) {
                        fragment.screenLimit--
                        fragment.decreaseScreen.setColorFilter(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.login_btn
                            ), PorterDuff.Mode.SRC_IN
                        )
                        fragment.screenNumber.text  = fragment.screenLimit.toString()

                        fragment.increaseScreen.setColorFilter(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.white
                            ), PorterDuff.Mode.SRC_IN
                        )
                        fragment.sendScreenCount(fragment.screenLimit)
                    }
                } else {
                    // While screensSelected is set the count is left alone and only the increase
                    // button's tint is reset.
                    fragment.increaseScreen.setColorFilter(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.white
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }
}
