/*
 * Fetches the combined movies-and-series listing for a MoviesFragment, sending the fragment's user
 * id, the shared user type and the fragment's city. When response.c() is true, it hands the
 * response to MoviesLoader.
 */
package app.movies

import api.ApiServiceFactory
import api.AppState
import api.MobileApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mh.x_2
import mh.z_2
import org.json.JSONObject

class CityDataLoader(
    private val fragment: MoviesFragment
) {

    suspend fun load() {

        val da = android.support.v4.media.d_2(4)

        val myApi = ApiServiceFactory.createService() as MobileApiService

        // Built but not sent with the request
        val jsonObject = JSONObject().apply {
            put("city", "Islamabad/Rawalpindi")
            put("userid", fragment.k()?.let { da.d(it.applicationContext) })
        }

        val request = x_2().apply {
            c(z_2.g)
            a("userid", fragment.userId)
            a("userType", AppState.userType)
        }.b()

        val response = myApi
            .getAllMoviesAndSeries(request, fragment.userCity)
            .e()

        if (response.c()) {
            // MoviesLoader runs on the main dispatcher so it can update views. A response for
            // which c() is false is dropped without any log.
            withContext(Dispatchers.Main, MoviesLoader(response, fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        }
    }
}
