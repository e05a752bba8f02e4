/*
 * Requests the first page of records for a MoviesFragment: 60 items from offset 0, filtered by
 * city, user, user type and the category saved under Cat_Name. When response.c() is true, it
 * passes the response to AllMoviesLoader on the main thread; otherwise it logs the error content.
 */
package app.movies

import android.content.Context
import android.util.Log
import api.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mh.x_2
import mh.z_2

class RecordFetcher(
    private val fragment: MoviesFragment
) {

    suspend fun load() {

        val request = x_2().apply {
            c(z_2.g)
            a("CITY", fragment.userCity)
            a("userid", fragment.userId)
            a("offset", "0")
            a("limit", "60")
            a("userType", AppState.userType)

            val sharedPreferences =
                fragment.m()
                    ?.getSharedPreferences(fragment.categoryPrefsName, Context.MODE_PRIVATE)

            val categoryName = sharedPreferences?.getString("Cat_Name", null)
            // With no saved category, or no preferences because m() is null, the template sends
            // the four letters null as the category.
            a("category", "$categoryName")
        }.b()

        val response = fragment.apiService
            .getAllRecords(request)
            .e()

        if (response.c()) {
            withContext(Dispatchers.Main, AllMoviesLoader(response, fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        } else {
            response.c!!.let {
                Log.d(
                    "fetchAllRecordTest Failed",
                    it.j().toString()
                )
            }
        }
    }
}
