/*
 * Fetches the combined movies-and-series listing for a SeriesFragment, using the fragment's user
 * id key, the user type and the city key. When response.c() is true, it hands the response to
 * SeriesParser on the main thread. On failure it only logs the error content.
 */
package app.movies

import android.util.Log
import api.ApiServiceFactory
import api.AppState
import api.MobileApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mh.x_2
import mh.z_2
import org.json.JSONObject

class SeriesLoader2(
    private val fragment: SeriesFragment
) {

    suspend fun load() {

        val da = android.support.v4.media.d_2(4)

        val myApi = ApiServiceFactory.createService() as MobileApiService

        // Built but not sent with the request
        val jsonObject = JSONObject().apply {
            put("city", "Islamabad/Rawalpindi")
            put("userid", fragment.k()?.let { da.d(it.applicationContext) })
        }
        jsonObject.toString()

        val request = x_2().apply {
            c(z_2.g)
            a("userid", fragment.userIdKey)
            a("userType", AppState.userType)
        }.b()

        val response = myApi
            .getAllMoviesAndSeries(request, fragment.userCityKey)
            .e()

        if (response.c()) {
            // SeriesParser runs on the main dispatcher so it may update views, and load() resumes
            // only after it finishes.
            withContext(Dispatchers.Main, SeriesParser(response, fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        } else {
            Log.d("fetchAllSeriesTest ErrorBody ", response.c?.j().toString())
        }
    }
}
