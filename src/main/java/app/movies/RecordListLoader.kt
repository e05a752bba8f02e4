/*
 * Series-screen counterpart of RecordFetcher: it requests 30 records from offset 0 for the
 * fragment's city key, user key, saved category and user type, and on success runs SeriesLoader on
 * the main thread. invoke wraps load() so the loader can be launched directly as a coroutine
 * block.
 */
package app.movies

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import android.util.Log
import api.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mh.x_2
import mh.z_2

class RecordListLoader(
    private val fragment: SeriesFragment
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {

    // The screens launch this loader as a coroutine block: (owner, null) then invoke runs load().
    constructor(fragment: SeriesFragment, completion: Any?) : this(fragment)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { load() }
        // load() runs on the current thread until its first suspension. The call then returns
        // COROUTINE_SUSPENDED, or the finished result if load() never suspends.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun load() {

        val request = x_2().apply {

            c(z_2.g)
            a("CITY", fragment.userCityKey)
            a("userid", fragment.userIdKey)
            a("offset", "0")
            a("limit", "30")

            val sharedPreferences =
                fragment.m()
                    ?.getSharedPreferences(fragment.categoryPrefName, Context.MODE_PRIVATE)

            val categoryName = sharedPreferences?.getString("Cat_Name", null)
            // A missing category becomes the text null here, as in RecordFetcher.
            a("category", "$categoryName")
            a("userType", AppState.userType)

        }.b()

        val response = fragment.apiService
            .getAllRecords(request)
            .e()

        if (response.c()) {
            withContext(Dispatchers.Main, SeriesLoader(response, fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        } else {
            Log.d("fetchAllRecordTest Response", response.c?.j().toString())
        }
    }
}
