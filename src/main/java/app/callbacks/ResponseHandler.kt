/*
 * Routes the result of a network call to one of several screen-specific handlers, chosen by the
 * integer kind given at construction. Each constructor stores three loosely typed references in
 * first, second and third. Each kind casts them back to the types it expects, so a caller must
 * pass objects that match that kind's casts or a ClassCastException follows. On success,
 * onResponse either compares the body with "success" or parses it as JSON. It then stores values
 * in shared preferences or SessionStore, updates views and dialogs, and in some kinds starts
 * activities, queues a further request or posts delayed work. Kinds outside 0 to 5 fall through to
 * the item-unlock branch.
 */
package app.callbacks

import dialogs.DialogBuilder
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.support.v4.media.d_2
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import api.AppState
import api.CategoryAdapter
import api.CategoryViewHolder
import api.MediaListAdapter
import api.SectionViewHolder
import app.measurement.SessionStore
import app.model.ChildModel
import app.movies.PaymentOptionClickListener2
import app.movies.ProfileMenuFragment
import com.google.android.gms.internal.measurement.i2_2
import com.google.android.material.textfield.TextInputEditText
import com.zentebex.joy.joymob.DetailedActivity
import com.zentebex.joy.joymob.FilterActivity
import com.zentebex.joy.joymob.R
import com.zentebex.joy.joymob.SplashScreenActivity
import com.zentebex.joy.joymob.SubscribePackageActivity
import com.zentebex.joy.joymob.localDB.Session
import com.onesignal.v3_2
import d5.DatabaseBuilder
import dialog.PinDialog
import holders.EditTextHolder
import mh.ResponseBody
import json.JsonUtils
import network.ErrorHandler
import loaders.LoaderRegistry
import network.Call
import network.Callback
import network.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import queue.DefaultRetryPolicy
import com.android.volley.RequestQueue
import requests.Request
import app.database.UserSession
import strings.StringUtils
import tasks.LoadMoreRunnable
import ui.SnackbarBuilder

class ResponseHandler : Callback {

    /**
     * Selects the branch in both onResponse and onFailure; any value other than 0 to 5 runs the
     * else branches.
     */
    val kind: Int
    /**
     * What first, second and third hold depends on kind, whatever the constructor parameter names
     * say: kind 4, for example, reads first as UserSession, second as Context and third as
     * ProfileMenuFragment.
     */
    val first:  Any?
    val second: Any?
    val third:  Any?

    constructor(dialog: PinDialog?, context: Any?, editText: Any?, kind: Int) {
        // Stores the arguments in declaration order: first is the dialog, second is the context
        // argument and third is the edit text argument.
        this.kind   = kind
        this.first  = dialog
        this.second = context
        this.third  = editText
    }

    /**
     * Unlike the other constructors, this one puts the parameter named adapter in first and the
     * fragment in second. Kind 2 relies on that, reading first as the loading PinDialog and second
     * as MoreLikeFragment.
     */
    constructor(fragment: Any?, adapter: PinDialog?, dataList: Any?, kind: Int) {
        this.kind   = kind
        this.first  = adapter
        this.second = fragment
        this.third  = dataList
    }

    /**
     * Here the parameter named returnStatus goes to first and activity goes to second, so the kind
     * decides what each of those two really holds.
     */
    constructor(activity: Any?, editText: Any?, returnStatus: Any?, kind: Int) {
        this.kind   = kind
        this.first  = returnStatus
        this.second = activity
        this.third  = editText
    }

    /**
     * Every kind logs the failure. Only kind 3 uses the "ErrorCatch" tag, which matches the tag its
     * JSON catch block logs with; kinds 2 and 3 also close their loading dialog.
     */
    override fun onFailure(call: Call, t: Throwable) {
        when (kind) {
            0 -> i2_2.z("call", call, "t", t, "Error")
            1 -> i2_2.z("call", call, "t", t, "Error")
            2 -> {
                i2_2.z("call", call, "t", t, "Error")
                (first as? PinDialog)?.let { if (it.isShowing) it.dismiss() }
            }
            3 -> {
                i2_2.z("call", call, "t", t, "ErrorCatch")
                (first as? PinDialog)?.let { SplashScreenActivity.dismissDialog(it) }
            }
            4 -> i2_2.z("call", call, "t", t, "Error")
            5 -> i2_2.z("call", call, "t", t, "Error")
            else -> i2_2.z("call", call, "t", t, "Error")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        when (kind) {

            // ── 0: Save entered Pin and reload (DetailedActivity) ───────
            0 -> {
                val dialog    = first  as PinDialog
                val activity  = second as DetailedActivity
                val editText  = third  as TextInputEditText
                val preferences: SharedPreferences? =
                    activity.getSharedPreferences("joy.zentebex.pin", Context.MODE_PRIVATE)
                // The dialog closes whatever the outcome. Only a body whose string form equals
                // "success" updates the stored pin.
                dialog.dismiss()
                if (response.body.toString() == "success") {
                    val editor = preferences?.edit()
                    editor?.putString("PinCode", editText.text.toString())
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // reads of PinCode from this preferences file see the new value before
                    // loadLockedContent runs.
                    editor?.apply()
                    activity.loadLockedContent()
                }
            }

            // ── 1: Change Pin (FilterActivity) ─────────────────────────────────
            1 -> {
                val pinSetSuccess = response.body.toString() == "success"
                val dialog        = first   as PinDialog
                val activity      = second  as FilterActivity
                // third is a Kotlin Ref.ObjectRef, the wrapper for a var captured by a lambda. Its
                // element must be the TextInputEditText holding the new pin, and it is read at
                // response time, not when the call was made.
                val editText      = third   as kotlin.jvm.internal.Ref.ObjectRef<*>
                dialog.dismiss()
                val message: String
                if (pinSetSuccess) {
                    val preferences: SharedPreferences? =
                        activity.getSharedPreferences("joy.zentebex.pin", Context.MODE_PRIVATE)
                    val editor = preferences?.edit()
                    editor?.putString("PinCode", (editText.element as TextInputEditText).text.toString())
                    editor?.apply()
                    message = "Pin has been Changed"
                } else {
                    message = "Pin can not be changed, please try again later"
                }
                // One toast reports either outcome. On failure, the previously stored PinCode is
                // left untouched.
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }

            // ── 2: More Like This list (MoreLikeFragment) ────────────────────────
            2 -> {
                val fragment = second as MoreLikeFragment
                val list     = third  as ArrayList<ChildModel>
                // An unsuccessful HTTP response shows the empty-state view. first must be non-null
                // on this path, or the !! throws.
                if (!response.isSuccessful) {
                    fragment.nothingToShow.visibility        = View.VISIBLE
                    fragment.moreLikeThisRecycler.visibility = View.GONE
                    val loading = first as PinDialog?
                    if (loading!!.isShowing) loading.dismiss()
                } else {
                    val body: ResponseBody = response.body!! as ResponseBody
                    val loading: PinDialog? = first as PinDialog?
                    val str  = body.string()
                    val obj  = JSONObject(str)
                    Log.d("more_like_this", obj.toString())
                    // success is compared as text, and org.json's getString turns a JSON true into
                    // "true", so both a boolean and a string value pass.
                    if (obj.getString("success").toString() == "true") {
                        val dataStr = obj.getString("data")
                        // A data value of "null" or "Error" counts as no results and shows the
                        // empty state instead.
                        if (dataStr != "null" && dataStr != "null" && dataStr != "Error") {
                            fragment.nothingToShow.visibility        = View.GONE
                            fragment.moreLikeThisRecycler.visibility = View.VISIBLE
                            if (loading!!.isShowing) loading.dismiss()
                            val array = JSONArray(obj.getString("data"))
                            // Each array element becomes one ChildModel appended to list. Nothing
                            // clears list first, so entries already in it stay and are included in
                            // the de-duplication below.
                            for (i in 0 until array.length()) {
                                val a = ChildModel(
                                    JsonUtils.getString(array, i, "cid", "getString(...)"),
                                    JsonUtils.getString(array, i, "content_subtype", "getString(...)"),
                                    JsonUtils.getString(array, i, "genere", "getString(...)"),
                                    JsonUtils.getString(array, i, "name", "getString(...)"),
                                    JsonUtils.getString(array, i, "description", "getString(...)"),
                                    JsonUtils.getString(array, i, "episodes", "getString(...)"),
                                    JsonUtils.getString(array, i, "year", "getString(...)"),
                                    JsonUtils.getString(array, i, "rated", "getString(...)"),
                                    JsonUtils.getString(array, i, "poster", "getString(...)"),
                                    JsonUtils.getString(array, i, "total_seasons", "getString(...)"),
                                    JsonUtils.getString(array, i, "slug", "getString(...)"),
                                    JsonUtils.getString(array, i, "city_server", "getString(...)"),
                                    JsonUtils.getString(array, i, "link", "getString(...)"),
                                    JsonUtils.getString(array, i, "srt_file", "getString(...)"),
                                    JsonUtils.getString(array, i, "imdb_rating", "getString(...)"),
                                    JsonUtils.getString(array, i, "casting", "getString(...)"),
                                    JsonUtils.getString(array, i, "is_favourite", "getString(...)"),
                                    JsonUtils.getString(array, i, "is_locked", "getString(...)"),
                                    JsonUtils.getString(array, i, "watched_duration", "getString(...)"),
                                    JsonUtils.getString(array, i, "run_time", "getString(...)"),
                                    JsonUtils.getString(array, i, "season_no", "getString(...)"),
                                    JsonUtils.getString(array, i, "episode_id", "getString(...)")
                                )
                                list.add(a)
                            }
                        } else {
                            fragment.nothingToShow.visibility        = View.VISIBLE
                            fragment.moreLikeThisRecycler.visibility = View.GONE
                            if (loading!!.isShowing) loading.dismiss()
                        }
                        try {
                            val act = fragment.requireActivity()
                            // Keep only the first entry for each cid
                            val uniqueList = list.filterIndexed { index, _ ->
                                list.indexOfFirst { it.cid == list[index].cid } == index
                            } as ArrayList<ChildModel>
                            // Worked example of the filter above: cids A, B, A give indexOfFirst
                            // values 0, 1, 0. Only indices 0 and 1 equal their own first index, so
                            // the adapter gets A then B.
                            fragment.searchAdapter = MediaListAdapter(act, uniqueList, "More_Like_This", 1)
                        } catch (e: Exception) {
                            // If building the adapter throws, the exception is only printed, and
                            // searchAdapter keeps its earlier value.
                            e.printStackTrace()
                        }
                        // Runs on both the data and the empty path, attaching whatever
                        // searchAdapter now holds.
                        fragment.moreLikeThisRecycler.adapter = fragment.searchAdapter
                    } else {
                        // success is not "true": the dialog closes if present and a generic error
                        // toast is shown.
                        val loading: PinDialog? = first as PinDialog?
                        loading?.dismiss()
                        val ctx = fragment.requireContext()
                        Toast.makeText(ctx, "Something went wrong, please try again later", Toast.LENGTH_LONG).show()
                    }
                }
            }

            // ── 3: Get Session Data (SplashScreenActivity) ──────
            3 -> {
                val returnStatus: Any? = response.body
                val activity       = second as SplashScreenActivity
                val sessionRequest = third  as UserSession
                // Cleared before the success check, so it is false on every path through this
                // kind.
                activity.currentPage = false
                // A non-successful response closes the loading dialog and returns here.
                if (!response.isSuccessful) {
                    SplashScreenActivity.dismissDialog(first as PinDialog)
                    return
                }
                try {
                    if (returnStatus != null) {
                        val jsonObject = JSONObject(returnStatus.toString())
                        // An error key takes priority over every other field. Only the exact error
                        // text "Invalid Credentials" sends the user back through loginUser with
                        // empty arguments.
                        if (jsonObject.has("error")) {
                            SplashScreenActivity.dismissDialog(first as PinDialog)
                            if (jsonObject.get("error") == "Invalid Credentials") {
                                activity.loginUser("", "", "")
                            }
                        } else {
                            // Each getString throws JSONException when its key is absent. Values
                            // saved before the missing key stay saved, and the JSONException catch
                            // only closes the dialog.
                            SessionStore.saveEmail(jsonObject.getString("email").toString())
                            SessionStore.saveNtlNo(jsonObject.getString("ntlno").toString())
                            SessionStore.saveMobile(jsonObject.getString("mobileno").toString())
                            SessionStore.saveRemainingTrialDays(jsonObject.getString("remaining_trialdays").toString())
                            SessionStore.saveRemainingPlanDays(jsonObject.getString("remaining_plandays").toString())
                            SessionStore.saveUserType(jsonObject.getString("usertype").toString())
                            // "payable" must be an integer string. A non-numeric value throws
                            // NumberFormatException, which is caught separately below.
                            AppState.pageIndex = jsonObject.getString("payable").toString().toInt()
                            SessionStore.savePlans(jsonObject.getJSONArray("plans").toString())
                            SessionStore.saveTrialStatus(jsonObject.getString("trialstatus").toString())
                            SessionStore.savePlanExpiry(jsonObject.getString("plan_expiry").toString())
                            SessionStore.saveCurrentBalance(jsonObject.getString("current_balance").toString())
                            val android_screens = jsonObject.getString("android_screens").toString()
                            AppState.androidScreens = android_screens
                            AppState.showBanner = jsonObject.getBoolean("allow_bollywood")
                            // Closed before branching, so every outcome below starts with the
                            // dialog gone.
                            SplashScreenActivity.dismissDialog(first as PinDialog)
                            // The arms are tested in order and the first match wins. Example:
                            // returnStatus "failed", userstatus "active", trialstatus "EXPIRED"
                            // and an empty plans array skip the first two arms and reach the
                            // subscription arm.
                            when {
                                jsonObject.getString("returnStatus") == "success" -> {
                                    // has guards getBoolean, so a missing checkprem is treated as
                                    // false rather than throwing.
                                    if (jsonObject.has("checkprem") && jsonObject.getBoolean("checkprem")) {
                                        Log.e("Prem_Check_1", jsonObject.getString("checkprem").toString())
                                        val builder = DialogBuilder(activity, com.zentebex.joy.joymob.R.style.CustomMaterialDialog)
                                            .setTitle("Dear Valued Customer,")
                                        builder.params.message = jsonObject.getString("checkprem_msg")
                                        builder.setPositiveButton("Proceed", PaymentOptionClickListener2(activity, sessionRequest, jsonObject, 2))
                                        // With cancelable off, the dialog can only be left through
                                        // its Proceed button.
                                        builder.params.cancelable = false
                                        builder.show()
                                    } else {
                                        val deviceState = v3_2.o()
                                        // If deviceState is null, deviceState?.G is null and
                                        // toString gives the text "null", which is passed on as
                                        // is.
                                        SplashScreenActivity.sendSessionRequest(activity, deviceState?.G.toString(), sessionRequest.userId(), jsonObject)
                                    }
                                }
                                jsonObject.getString("userstatus").toString() != "active" -> {
                                    // Accounts of this user type are not offered the pay-dues
                                    // dialog; they get a snackbar and the login form instead.
                                    if (jsonObject.getString("usertype").toString() != "ZENTEBEX_NETWORK_USER") {
                                        val payable = jsonObject.getString("payable").toString()
                                        val builder = DialogBuilder(activity, com.zentebex.joy.joymob.R.style.CustomMaterialDialog)
                                            .setTitle("Dear Valued Customer,")
                                        // payable is shown as the raw response string: "1500"
                                        // gives a message ending "PKR 1500".
                                        builder.params.message = "You Account is locked, Please clear your dues of PKR " + payable
                                        builder.setNegativeButton("Cancel", DialogButtonListener(11))
                                        builder.setPositiveButton("Pay Dues", PayDuesClickListener(activity, jsonObject, sessionRequest, payable))
                                        builder.params.cancelable = false
                                        builder.show()
                                    } else {
                                        SnackbarBuilder(activity, 7).show("Your account status is: " + jsonObject.getString("userstatus") + ", Please Contact Examplenet Support", "error", activity, R.id.splashScreenLogo)
                                        activity.splashScreenLogo.visibility = View.GONE
                                        activity.animationView.visibility    = View.GONE
                                        activity.loginLinear.visibility      = View.VISIBLE
                                    }
                                }
                                jsonObject.getString("trialstatus") == "EXPIRED" && jsonObject.getJSONArray("plans").length() == 0 -> {
                                    // Only this exact under-process message keeps the user on the
                                    // splash screen. Any other message opens
                                    // SubscribePackageActivity with the plans JSON and finishes
                                    // the splash.
                                    if (jsonObject.getString("message") != "Your subscription request is under process. Please login after 2 minutes.") {
                                        SnackbarBuilder(activity, 7).show(jsonObject.getString("message").toString(), "error", activity, R.id.splashScreenLogo)
                                        val intent = Intent(activity, SubscribePackageActivity::class.java)
                                        intent.putExtra("plans", jsonObject.getJSONArray("plans").toString())
                                        activity.startActivity(intent)
                                        activity.overridePendingTransition(com.zentebex.joy.joymob.R.anim.fade_in, com.zentebex.joy.joymob.R.anim.fade_out)
                                        activity.finish()
                                    } else {
                                        SnackbarBuilder(activity, 7).show(jsonObject.getString("message").toString(), "error", activity, R.id.splashScreenLogo)
                                        activity.splashScreenLogo.visibility = View.GONE
                                        activity.animationView.visibility    = View.GONE
                                        activity.loginLinear.visibility      = View.VISIBLE
                                    }
                                }
                                else -> {
                                    // Every remaining case shows the server message and swaps the
                                    // splash visuals for the login form.
                                    SnackbarBuilder(activity, 7).show(jsonObject.getString("message").toString(), "error", activity, R.id.splashScreenLogo)
                                    activity.splashScreenLogo.visibility = View.GONE
                                    activity.animationView.visibility    = View.GONE
                                    activity.loginLinear.visibility      = View.VISIBLE
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // A malformed body or a missing key lands here; the dialog is closed and
                    // nothing else is changed.
                    e.printStackTrace()
                    Log.d("ErrorCatch", e.toString())
                    SplashScreenActivity.dismissDialog(first as PinDialog)
                } catch (e: NumberFormatException) {
                    // Reached when payable is not an integer string, by which point the earlier
                    // SessionStore values are already saved.
                    e.printStackTrace()
                    SplashScreenActivity.dismissDialog(first as PinDialog)
                }
            }

            // ── 4: Refresh user type and plans, then request the payment token ───────────────
            4 -> {
                try {
                    val returnStatus: Any? = response.body
                    // The body is parsed before the status check, so an unparsable body with any
                    // status code ends in the outer catch.
                    val jsonObject = JSONObject(returnStatus.toString())
                    // Any status code other than 200 leaves this kind with no effect.
                    if (response.raw.code == 200) {
                        if (jsonObject.getString("message") == "Invalid Credentials") {
                            val serviceClass = Session::class.java
                            val dbBuilder = DatabaseBuilder
                                .databaseBuilder(second as Context, serviceClass, "dbSessions")
                            dbBuilder.allowMainThreadQueries = true
                            val dbSessions = dbBuilder.build() as Session
                            dbSessions.sessionDao().clearAll()
                            d_2(4).b(second as Context)
                        } else {
                            val usertype = jsonObject.getString("usertype")
                            // User type and plans are stored before populateMenu runs with the
                            // fragment from third and the context from second.
                            SessionStore.saveUserType(usertype)
                            SessionStore.savePlans(jsonObject.getString("plans"))
                            ProfileMenuFragment.populateMenu(third as ProfileMenuFragment, second as Context)

                            val sessionId = (first as UserSession).userId()
                            val context   = second as Context
                            val requestQueue: RequestQueue = LoaderRegistry.requestQueue(context)
                            try {
                                // ErrorHandler instances of kinds 3 and 4 are handed to the token
                                // request along with the user id taken from first.
                                val getPlans = ErrorHandler(3)
                                val session  = ErrorHandler(4)
                                val request: Request = UserIdRequest("https://payments.example/tv-payments/api/getToken", sessionId, getPlans, session, 6)
                                // The request's retry policy is built from 12000 before it is
                                // queued, so it applies from the first attempt.
                                request.retryPolicy = DefaultRetryPolicy(12000)
                                requestQueue.add(request)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // ── 5: Load more search results (CategoryAdapter) ───────────────
            5 -> try {
                val body: ResponseBody? = response.body as ResponseBody?
                val str  = body!!.string()
                Log.d("LoadMore", str)
                val jsonObject = JSONObject(str)
                val moviesData = jsonObject.getString("moviesdata")
                // seriesdata is read only so that a response without it throws JSONException and
                // is dropped by the catch below; its value is unused.
                jsonObject.getString("seriesdata")
                Log.d("RUNNING_QUERY", jsonObject.getString("query"))
                Log.d("LoadMore1", moviesData.toString())
                // A moviesData value matching "null" under StringUtils.equalsIgnoreCase only logs
                // and stops.
                if (!StringUtils.equalsIgnoreCase(moviesData, "null", true) && moviesData != null) {
                    val holder     = second as SectionViewHolder
                    (holder.iconView as TextView).visibility = View.VISIBLE
                    val handler = Handler(Looper.getMainLooper())
                    val dataList   = third  as EditTextHolder<*>
                    val adapter    = first  as CategoryAdapter
                    // The icon view is shown at once, while LoadMoreRunnable runs on the main
                    // thread 3000 ms later. It receives the parsed object, the holder from second,
                    // the data list from third and the adapter from first.
                    handler.postDelayed(LoadMoreRunnable(holder, jsonObject, dataList, adapter, 5), 3000)
                } else {
                    Log.d("emtpy", "empty")
                }
            } catch (e: JSONException) {
                // Only JSONException is caught here, covering a body that is not JSON or lacks one
                // of the keys read above.
                e.printStackTrace()
            }

            // ── else: Unlock Item (FilterActivity) ──────────────────────────
            else -> {
                val dialog         = first  as PinDialog
                // Closed before the result is checked, so the dialog is gone on both outcomes.
                dialog.dismiss()
                val pinLockSuccess = response.body.toString() == "success"
                val apiHolder      = second as CategoryViewHolder
                if (pinLockSuccess) {
                    Toast.makeText(apiHolder.itemView.context, "Item is now unlocked", Toast.LENGTH_LONG).show()
                    // third must be the FilterActivity itself, reached through a cast to Context.
                    val activity = third as Context
                    val act    = activity as FilterActivity
                    val intent = Intent(apiHolder.itemView.context, FilterActivity::class.java)
                    intent.putExtra("locked", "lockedContent")
                    // finish only marks the activity to close, so startActivity on the same
                    // instance still launches the new FilterActivity with locked set to
                    // lockedContent.
                    act.finish()
                    act.startActivity(intent)
                } else {
                    // On failure the current screen stays open and only this toast is shown.
                    Toast.makeText(apiHolder.itemView.context, "Can not unlock, Please try again later", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
