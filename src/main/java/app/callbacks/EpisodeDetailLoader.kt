/*
 * Fetches one content item's details and wires the detail screen's two play buttons once the reply
 * arrives. load() must run in a coroutine. It reads the local user table into the activity, queues
 * a Volley request whose callbacks share one CompletableDeferred, and suspends on that deferred. A
 * non-null reply is stored on the activity. Its data object supplies the link, title, season and
 * watched duration for the episode click listener, and then isLocked is set. A null reply only
 * shows a toast.
 */
package app.callbacks

import android.os.Bundle
import android.support.v4.media.ContextStringReader
import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.DeferredCallback
import androidx.room.Room
import com.zentebex.joy.joymob.DetailedActivity
import com.zentebex.joy.joymob.localDB.UserDB
import holders.EditTextHolder
import holders.IntHolder
import kotlinx.coroutines.CompletableDeferred
import com.android.volley.toolbox.Volley
import org.json.JSONObject

class EpisodeDetailLoader(
    private val activity: DetailedActivity,
    private val contentId: String,
    private val watchLayout: LinearLayout,
    private val secondaryLayout: LinearLayout,
    private val extras: Bundle
) {


    suspend fun load() {
        val contentTag = "contentID"

        Log.d(contentTag, contentId)

        // The database is rebuilt on every call, and allowMainThreadQueries lets getAll run on
        // whatever thread load() is called from.
        val movieDb = Room.databaseBuilder(activity, UserDB::class.java, "dbUser")
                .allowMainThreadQueries()
                .build()
        val userDao = movieDb.userDao()
        val movieList = userDao.getAll()

        activity.userData = movieList

        val contextValue = ContextStringReader(4).read(activity)

        // Completed by the request's callbacks
        val responseDeferred = CompletableDeferred<JSONObject?>()

        val responseListener = DeferredCallback(
            activity,
            24,
            responseDeferred
        )

        val loaderRegistry = Volley.newRequestQueue(activity)

        // The response listener and the StringCallback both receive responseDeferred, so await
        // below resumes with whatever result they complete it with.
        val contentParams = SessionRequest3(
            contentId, userDao, contextValue, responseListener, StringCallback(responseDeferred, 0)
        )

        loaderRegistry.add(contentParams)

        // Suspends until the deferred is completed, and a null result falls to the toast branch.
        val movieResponse = responseDeferred.await()
        activity.movieJson = movieResponse

        if (activity.movieJson != null) {
            // getJSONObject throws if the reply has no data object, and the getString calls below
            // throw for missing keys.
            val dataObject = activity.movieJson!!.getJSONObject("data")

            val episodeDataObject1 = EditTextHolder<Int?>()
            // For episode "5", lastEpisodeVal becomes 5 and episodeDataObject1 becomes 4; a
            // non-numeric value leaves episodeDataObject1 null and lastEpisodeVal unset.
            val episodeDataObject2 = dataObject?.getString("episode")?.toIntOrNull()
            episodeDataObject1.value = episodeDataObject2
            val lastEpisodeVal = IntHolder()
            if (episodeDataObject2 != null) {
                lastEpisodeVal.value = episodeDataObject2.toInt()
                episodeDataObject1.value = episodeDataObject1.value!!.toInt() - 1
            }

            Log.d("episodeDataObject", dataObject.toString())
            // The launching intent must carry extras, or the !! throws here before the listeners
            // are attached.
            Log.d("episodeDataObject", activity.intent.extras!!.getString("season").toString())

            val progressData = dataObject?.getString("link")
            val episodeID = dataObject?.getString("title")
            val seasonId = dataObject?.getString("season_no")
            val watchedDuration = dataObject?.getString("watched_duration")

            watchLayout.setOnClickListener(
                EpisodePlayClickListener(
                    activity,
                    progressData,
                    episodeID,
                    watchedDuration,
                    lastEpisodeVal,
                    seasonId,
                    episodeDataObject1,
                    extras
                )
            )

            secondaryLayout.setOnClickListener(DetailedPlayClickListener(activity, extras, 1))
            // The last episode is known: "continue from last" may start the player now.
            activity.isLocked = true

        } else {
            val message = "Something went wrong, please contact to support."
            Toast.makeText(activity.baseContext, message, Toast.LENGTH_SHORT).show()
        }
    }
}
