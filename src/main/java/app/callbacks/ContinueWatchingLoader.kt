/*
 * Requests the first 30 entries of the "Continue" category for the activity's user and city, then
 * runs ContinueWatchLoader on the main thread when the response succeeds.
 */
package app.callbacks

import api.AppState
import com.zentebex.joy.joymob.BottomNavigatorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

// Loads the "Continue" category and hands a successful response to the main thread.
suspend fun continueWatchingLoader(bottomNavigatorActivity: BottomNavigatorActivity) {
    val SET_ID = "continue"
    val apiService = bottomNavigatorActivity.apiService

    // With limit 30 and offset 0, only the first page of up to 30 items is asked for.
    val parameters = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("key", SET_ID)
        .addFormDataPart("userid", bottomNavigatorActivity.userId)
        .addFormDataPart("CITY", bottomNavigatorActivity.userCity)
        .addFormDataPart("limit", "30")
        .addFormDataPart("userType", AppState.provider)
        .addFormDataPart("category", "Continue")
        .addFormDataPart("offset", "0")
        .build()
    // userCity is sent both as the CITY form field and as a separate argument.
    val response =
        apiService.getMoviesByCategoriesNew(parameters, bottomNavigatorActivity.userCity).e()
    // An unsuccessful response is dropped without any UI change.
    if (response.isSuccessful) {
        // ContinueWatchLoader works with the activity, so it runs on Dispatchers.Main and its
        // result is discarded.
        withContext(Dispatchers.Main) {
            (ContinueWatchLoader(response, bottomNavigatorActivity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)()
        }
    }
}
