/*
 * Handles the responses of several unrelated network calls in one Callback class, choosing the
 * behaviour from the integer kind fixed at construction. The four untyped fields hold different
 * objects for each kind, and each branch casts them to the types it expects. Kind 0 parses a
 * favourites payload into the shared favourites list, then either binds a movie adapter or starts
 * a Volley request for TV channels. Kind 1 checks the player login, records the user type and plan
 * label, and sets up or hides the casting controls. Any other kind checks an OTP result and, on
 * success, enqueues a package subscription.
 */
package app.callbacks

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.mediarouter.app.MediaRouteButton
import app.media.dispatch.DelegatingHandler
import app.model.FavouriteModel
import api.AppState
import api.MediaListAdapter
import api.MobileApiService
import api.ScreenSheetFragment
import app.measurement.UserTypeStore
import cast.sessions.CastButtonHelper
import cast.sessions.CastContext
import com.google.android.gms.cast.MediaInfo
import com.zentebex.joy.joymob.BottomNavigatorActivity
import com.zentebex.joy.joymob.R
import com.zentebex.joy.joymob.TVPlayerActivity
import com.zentebex.joy.joymob.localDB.Session
import d5.DatabaseBuilder
import j4.RemoteMediaLoader
import network.Call
import network.Callback
import network.Response
import com.google.android.gms.common.images.WebImage
import okhttp3.MultipartBody
import mh.ResponseBody
import listeners.ChannelAdapter
import app.database.UserSession
import pg.EditTextHolder
import q6.CastPlayerManager
import com.android.volley.toolbox.Volley
import u8.MediaMetadataBuilder
import wg.StringUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * The same instance serves both onFailure and onResponse, so kind and the field roles must agree
 * with the call it was enqueued on. A field that does not hold the type its branch casts to raises
 * a ClassCastException.
 */
class ApiResponseHandler2 : Callback {
    // kind 0: favourites list, 1: player login check, otherwise OTP verification
    val kind: Int
    /**
     * Field roles by kind. For kind 0, host is a BottomNavigatorActivity, payload an
     * EditTextHolder, category a String and state an ArrayList of FavouriteModel. For kind 1, host
     * is a TVPlayerActivity, state a UserSession, payload an EditTextHolder and category a String.
     * For other kinds, host is a UserSession, payload a ScreenSheetFragment, category a
     * MobileApiService and state a Context.
     */
    val host: Any?
    val payload: Any?
    val category: Any?
    val state: Any?

    constructor(activity: TVPlayerActivity, user: UserSession, holder: EditTextHolder, category: String) {
        // Kind 1 is fixed here, so this constructor only builds the player login handler.
        this.kind = 1
        this.host = activity; this.state = user; this.payload = holder; this.category = category
    }

    /**
     * General form. The caller picks kind and must supply objects matching that kind's field
     * roles; passing 1 here gives the same behaviour as the typed constructor.
     */
    constructor(host: Any?, payload: Any?, category: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.host = host; this.payload = payload; this.category = category; this.state = state
    }

    /**
     * Only kind 0 has UI to reset on failure: it hides the shimmer. Kind 1 and the OTP kinds all
     * take the else branch.
     */
    override fun onFailure(call: Call, t: Throwable) {
        when (kind) {
            0 -> {
                val activity = host as BottomNavigatorActivity
                activity.hideShimmer()
            }
            else -> {
                // Passes the call and throwable, with their labels, to i2_2.z; nothing else
                // happens for these kinds.
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", t, "Error")
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Local copies let the branches below cast without repeating the property reads.
        val state = state; val host = host; val payload = payload; val category = category
        when (kind) {
            0 -> {
                // A non-success HTTP status skips parsing entirely and goes to the toast and
                // dialog dismissal at the end of this branch.
                if (response.isSuccessful) {
                    try {
                        val body = response.body
                        if (body != null) {
                            // Any parse or lookup failure below, such as a missing key or a value
                            // of the wrong type, lands in the catch at the end, which only logs
                            // it.
                            val jsonObject = JSONObject((body as ResponseBody).string())
                            // For a JSON null value org.json's getString yields the text "null",
                            // which is treated as "no favourites". A missing key throws instead
                            // and falls into the catch.
                            when (jsonObject.getString("moviesData").toString()) {
                                "null" -> {
                                    Toast.makeText(host as BottomNavigatorActivity, "No Record found against your userID", Toast.LENGTH_LONG).show()
                                    (host as BottomNavigatorActivity).hideShimmer()
                                }
                                else -> {
                                    (payload as EditTextHolder).value = jsonObject.getJSONArray("moviesData").toString()

                                    when ((payload as EditTextHolder).value) {
                                        "null" -> {
                                            (host as BottomNavigatorActivity).hideShimmer()
                                            Toast.makeText(host as BottomNavigatorActivity, "No Record found against your userID 6", Toast.LENGTH_LONG).show()
                                        }
                                        else -> {
                                            // The "Movies" and "TV" checks are independent, so any
                                            // other category stops after storing the array text.
                                            if (category == "Movies") {
                                                JSONArray((payload as EditTextHolder).value as String).let { jsonArr ->
                                                    Log.d("MoviesArrayCheck", jsonArr.toString())

                                                    for (e in 0 until jsonArr.length()) {
                                                        for (position in 0 until jsonArr.length()) {
                                                            // Only entries whose is_favourite string equals "1"
                                                            // are added. A missing is_favourite key throws and
                                                            // aborts the whole parse, whereas the other fields
                                                            // use optString and become an empty string. Entries
                                                            // are appended to the caller's list without clearing
                                                            // it first.
                                                            if (jsonArr.getJSONObject(position).getString("is_favourite") == "1") {
                                                                (state as ArrayList<FavouriteModel>).add(FavouriteModel(
                                                                    jsonArr.getJSONObject(position).optString("casting"),
                                                                    jsonArr.getJSONObject(position).optString("cid"),
                                                                    jsonArr.getJSONObject(position).optString("content_subtype"),
                                                                    jsonArr.getJSONObject(position).optString("description"),
                                                                    jsonArr.getJSONObject(position).optString("episodes"),
                                                                    jsonArr.getJSONObject(position).optString("genere"),
                                                                    jsonArr.getJSONObject(position).optString("imdb_rating"),
                                                                    jsonArr.getJSONObject(position).getString("is_favourite"),
                                                                    jsonArr.getJSONObject(position).optString("is_locked"),
                                                                    jsonArr.getJSONObject(position).optString("link"),
                                                                    jsonArr.getJSONObject(position).optString("name"),
                                                                    jsonArr.getJSONObject(position).optString("poster"),
                                                                    jsonArr.getJSONObject(position).optString("rated"),
                                                                    jsonArr.getJSONObject(position).optString("srt_file"),
                                                                    jsonArr.getJSONObject(position).optString("total_seasons"),
                                                                    jsonArr.getJSONObject(position).optString("watched_duration"),
                                                                    jsonArr.getJSONObject(position).optString("year"),
                                                                    jsonArr.getJSONObject(position).optString("run_time"),
                                                                    jsonArr.getJSONObject(position).optString("season_no"),
                                                                    jsonArr.getJSONObject(position).optString("episode_id"),
                                                                    null
                                                                ))
                                                            }
                                                        }
                                                    }
                                                }
                                                // Dismissal runs inside its own try, so an exception
                                                // there is printed and does not stop the adapter
                                                // being bound.
                                                try {
                                                    val dialog = (host as BottomNavigatorActivity).dialog
                                                    if (dialog.isShowing) { dialog.dismiss() }
                                                } catch (e: Exception) { e.printStackTrace() }
                                                (host as BottomNavigatorActivity).apply {
                                                    // distinctBy keeps the first entry for each name in
                                                    // list order, so the adapter receives at most one
                                                    // item per name while the shared list keeps every
                                                    // appended entry.
                                                    favouriteAdapter = MediaListAdapter(this, (state as ArrayList<FavouriteModel>).distinctBy { it.name } as ArrayList<FavouriteModel>, category as String, 0)
                                                    favRecycler.adapter = favouriteAdapter
                                                    // extras is asserted non-null. An activity started
                                                    // without extras throws here, and the outer catch
                                                    // only logs it.
                                                    if (intent.extras!!.getString("active") != null) {
                                                        if (intent.extras!!.getString("active") == "bottomFav") {
                                                            // The empty-list toast appears only when all three
                                                            // hold: the screen was opened with active set to
                                                            // "bottomFav", the adapter has no items, and the
                                                            // header reads "Favourites".
                                                            if (favouriteAdapter.itemCount == 0 && layoutHeader.text == "Favourites") { Toast.makeText(this, "Favourite List is Empty", Toast.LENGTH_LONG).show() }
                                                        }
                                                    }
                                                }
                                            }

                                            if (category == "TV") {
                                                (host as BottomNavigatorActivity).run {
                                                    // The user's city from the activity is appended to
                                                    // the query. The favourites list and category go to
                                                    // a ChannelAdapter created with 9, and the reply is
                                                    // handled by the FormRequest and
                                                    // BottomNavigatorListener passed here, not by this
                                                    // class.
                                                    Volley.newRequestQueue(this).add(FormRequest("https://api.streamtv.example/streamtv/api/v1/mobile/common/mobileChannels.php?function=getFavChannels&PID=1&CITY=" + "$userCity", this, ChannelAdapter(this, state as ArrayList<FavouriteModel>, category as String, 9), BottomNavigatorListener(this), 0))
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) { Log.d("Exception_Check", e.toString()) }
                } else {
                    // Reached for any non-success status; baseContext is used for the toast.
                    Toast.makeText(
                        (host as BottomNavigatorActivity).baseContext,
                        "Something went wrong!",
                        Toast.LENGTH_SHORT
                    ).show()

                    // Unlike the success path, this dismissal is not wrapped in a try.
                    val dialog = (host as BottomNavigatorActivity).dialog
                    if (dialog.isShowing) { dialog.dismiss() }
                }
            }
            // Everything in the login check sits in one try, so any JSON or cast failure prints a
            // stack trace and leaves the player screen as it was.
            1 -> {
                try {
                    if (response.isSuccessful) {
                        // The body is parsed from its toString result.
                        val jsonObject = JSONObject(response.body.toString())
                        // A message of exactly "Invalid Credentials" logs the user out: it clears
                        // every stored session, calls d_2(4).b with the activity, then closes the
                        // activity.
                        if (jsonObject.getString("message") == "Invalid Credentials") {
                            // allowMainThreadQueries is set before build so the deleteAll call
                            // just below can run on the current thread.
                            val builder = DatabaseBuilder.create(host as TVPlayerActivity, Session::class.java, "dbSessions")
                            builder.allowMainThreadQueries = true
                            (builder.build() as Session).sessionDao().deleteAll()
                            android.support.v4.media.d_2(4).b(host as TVPlayerActivity)
                            (host as TVPlayerActivity).finish()
                        } else {
                            // The user type is stored before the plan label is chosen, so both
                            // read the same usertype value.
                            UserTypeStore.setUserType(jsonObject.getString("usertype").toString())
                            AppState.searchQuery = (state as UserSession).getSearchQuery()
                            (host as TVPlayerActivity).apply {
                                // fromFavourites is a string, so only the exact text "true" loads
                                // favourite channels; any other value, including null, loads the
                                // full channel list.
                                when (fromFavourites == "true") {
                                    true -> { Log.e("fromFAV", fromFavourites); TVPlayerActivity.loadFavChannels(this) }
                                    false -> { Log.e("NotfromFAV", fromFavourites); TVPlayerActivity.loadChannels(this) }
                                }
                            }
                            (payload as EditTextHolder).value = when (jsonObject.getString("usertype") == "ZENTEBEX_NETWORK_USER") {
                                // Only ZENTEBEX_NETWORK_USER gets the premium label; every other
                                // user type, including unknown ones, gets the standard label.
                                true -> "STREAMTV PREMIUM PLAN"
                                else -> { "STREAMTV STANDARD PLAN" }
                            }
                            // isCastActive is only ever set to true in this loop, never cleared,
                            // so one matching plan is enough. A missing plans array or PLANNAME
                            // key throws into the outer catch and skips the cast setup.
                            jsonObject.getJSONArray("plans").let { planArr ->
                                for (c in 0 until planArr.length()) {
                                    // Each check is an exact match or a StringUtils.contains test,
                                    // so a plan named, for example, "X Standard Monthly" also
                                    // enables casting.
                                    planArr.getJSONObject(c).getString("PLANNAME").let { planNameVal ->
                                        if (planNameVal == "Nayatv Premium" || StringUtils.contains(planNameVal, "Nayatv Premium", false)
                                            || planNameVal == "Nayatv Free" || StringUtils.contains(planNameVal, "Nayatv Free", false)
                                            || planNameVal == "Nayatv Online Free" || StringUtils.contains(planNameVal, "Nayatv Online Free", false)
                                            || planNameVal == "Nayatv Standard" || StringUtils.contains(planNameVal, "Nayatv Standard", false)
                                        ) {
                                            (host as TVPlayerActivity).apply { isCastActive = true }
                                        }
                                    }
                                }
                            }
                            // Cast UI setup has its own try, so a failure here prints a stack
                            // trace without undoing the user type, label or channel loading done
                            // above.
                            try {
                                (host as TVPlayerActivity).playerView.findViewById<MediaRouteButton>(R.id.chromeCastBtn).run {
                                    val castDeviceImage = (host as TVPlayerActivity).playerView.findViewById<AppCompatImageView>(R.id.CasterIcon)
                                    // Both controls start hidden, and exactly one branch below
                                    // reveals the one it needs.
                                    this.visibility = View.GONE
                                    castDeviceImage.visibility = View.GONE

                                    when ((host as TVPlayerActivity).isCastActive) {
                                        true -> {
                                            castDeviceImage.visibility = View.GONE
                                            // The current cast session is ended and any previous
                                            // castSessionManager is released before a new manager
                                            // is built on the refreshed context.
                                            CastButtonHelper.setUpMediaRouteButton(host as TVPlayerActivity, this)

                                            (host as TVPlayerActivity).mCastContext = CastContext.getSharedInstance(host as TVPlayerActivity)
                                            (host as TVPlayerActivity).mCastContext.getSessionManager().endCurrentSession(true)
                                            (host as TVPlayerActivity).castSessionManager?.release()

                                            (host as TVPlayerActivity).castSessionManager = CastPlayerManager((host as TVPlayerActivity).mCastContext)

                                            // The route button is shown for any cast state other
                                            // than 1 and stays hidden otherwise; the listener
                                            // added next receives later state changes.
                                            if ((host as TVPlayerActivity).mCastContext.getCastState() != 1) {
                                                this.visibility = View.VISIBLE
                                            }

                                            (host as TVPlayerActivity).mCastContext.addCastStateListener(CastStateListener(this, 2))

                                            MediaMetadataBuilder(1).run {
                                                putString("com.google.android.gms.cast.metadata.TITLE", "Casting"); putString("com.google.android.gms.cast.metadata.ALBUM_ARTIST", "")

                                                // A posterUrl holding the text "null" adds no image;
                                                // any other value is parsed as a Uri and added with
                                                // zero width and height.
                                                when ((host as TVPlayerActivity).posterUrl == "null") {
                                                    true -> { }
                                                    false -> {
                                                        images.add(WebImage(Uri.parse((host as TVPlayerActivity).posterUrl), 0, 0))
                                                    }
                                                }
                                                // The handler is built from the category string. Its
                                                // delegate is used as a MediaInfo, marked as an HLS
                                                // playlist by the application/x-mpegURL type, and
                                                // given the metadata from this builder's b() before
                                                // loading.
                                                with (DelegatingHandler(category as String)) {
                                                    resetStreamType()
                                                    val info = delegate as MediaInfo
                                                    info.contentType = "application/x-mpegURL"
                                                    info.metadata = this@run.b()
                                                    RemoteMediaLoader(info).load()
                                                }
                                                (host as TVPlayerActivity).castSessionManager?.sessionAvailabilityListener = PlayerStartCallback(host as TVPlayerActivity, category as String)
                                            }
                                        }
                                        // Without an eligible plan, the route button stays hidden
                                        // and the CasterIcon is shown instead. Its click listener
                                        // is created with kind 6 and the plan label holder.
                                        false -> {
                                            this.visibility = View.GONE
                                            castDeviceImage.visibility = View.VISIBLE
                                            castDeviceImage.setOnClickListener(ActionClickListener2(host as TVPlayerActivity, 6, payload as EditTextHolder))
                                        }
                                    }
                                }
                            } catch (e: Exception) { e.printStackTrace() }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
            else -> verifyOtp(call, response)
        }
    }

    /**
     * The body's toString text is parsed with no try here, so a malformed body or a missing
     * returnStatus throws out of onResponse.
     */
    private fun verifyOtp(call: Call, response: Response) {
        val state = state
        // Only the exact status "success" starts the subscription; every other value shows an
        // invalid OTP toast.
        when (JSONObject("${response.body}").getString("returnStatus") == "success") {
            true -> {
                (category as MobileApiService).subscribePackage(MultipartBody.Builder().run {
                    // The form carries the user's credentials from the session in host, plus the
                    // plan, service type and screen limit from the sheet in payload. The screen
                    // limit is sent as its string form.
                    setType(MultipartBody.FORM)
                    addFormDataPart("username", (host as UserSession).getUsername())
                    addFormDataPart("token", (host as UserSession).getToken())
                    addFormDataPart("session", (host as UserSession).getSession())
                    addFormDataPart("plan", (payload as ScreenSheetFragment).planName)
                    addFormDataPart("servicetype", (payload as ScreenSheetFragment).serviceType)
                    addFormDataPart("screen", (payload as ScreenSheetFragment).screenLimit.toString())
                    build()
                }).enqueue(
                    ApiResponseHandler(
                        state as Context,
                        11,
                    payload
                    )
                )
            }
            // state must be a Context here as well, since it is used for the toast.
            false -> Toast.makeText(state as Context, "INVALID OTP", Toast.LENGTH_LONG).show()
        }
    }

}
