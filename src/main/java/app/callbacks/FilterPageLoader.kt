/*
 * Requests one page of movies in a category and passes a successful reply to MovieListParser on
 * the main thread. load() sends the city, user id, offset, a fixed limit of 30, the provider and
 * the intent's filterCategory as multipart form fields. An unsuccessful reply is ignored.
 */
package app.callbacks

import api.ApiServiceFactory
import api.AppState
import api.MobileApiService
import com.zentebex.joy.joymob.FilterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class FilterPageLoader(
    private val activity: FilterActivity,
    private val page: Int
) {
    suspend fun load() {
        // The offset is one-based: with pageSize 30, page 0 gives 1 and page 2 gives 61.
        val offset = activity.pageSize * page + 1
        val apiService = ApiServiceFactory.createService() as MobileApiService

        val finalHeaders = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("CITY", activity.city)
            .addFormDataPart("userid", activity.userId)
            .addFormDataPart("offset", offset.toString())
            .addFormDataPart("limit", "30")
            .addFormDataPart("userType", AppState.provider)
            .addFormDataPart("category", activity.intent.extras!!
                .getString("filterCategory").toString())
            .build()

        val response = apiService.getMoviesByCategory(finalHeaders).e()

        if (response.isSuccessful) {
            // The parser is invoked as a suspend block inside withContext, so its work runs on the
            // main dispatcher.
            val parseListMovies = MovieListParser(response, activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            withContext(Dispatchers.Main) {
                parseListMovies()
            }
        }
    }
}
