/*
 * Fetches trending items for a HomeFragment. It opens the dbUser UserDB database to read the
 * stored user id, then sends that id with the fragment's city and the user type. When response.c()
 * is true, FeaturedMoviesLoader gets the response on the main thread. invoke lets the loader be
 * launched as a coroutine block, like HomeDataLoader.
 */
package app.movies

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.util.Log
import api.AppState
import com.zentebex.joy.joymob.localDB.UserDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mh.x_2
import mh.z_2
import android.content.Context

class TrendingDataLoader(
    private val context: Context,
    private val viewModel: HomeFragment
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {

    // The screens launch this loader as a coroutine block: (owner, null) then invoke runs load().
    constructor(context: Context, viewModel: HomeFragment, completion: Any?) : this(context, viewModel)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { load() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun load() {

        // A new UserDB handle is built on every call, and the user id is read from it while the
        // request is assembled.
        val mainappdatabase2 = d5.l_2.f(context, UserDB::class.java, "dbUser").b() as UserDB
        val userDao2 = mainappdatabase2.userDao()

        val request = x_2().apply {
            c(z_2.g)
            a("CITY", viewModel.city)
            a("userid", userDao2.getUserId())
            a("userType", AppState.userType)
        }.b()

        val response = viewModel.apiService.getTrendingData(request).e()

        if (response.c()) {
            // FeaturedMoviesLoader receives the whole response. A failing one is only logged under
            // the trending tag.
            withContext(Dispatchers.Main, FeaturedMoviesLoader(response, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        } else {
            response.c!!.let {
                Log.d("Response Failed for Trending Data", it.j().toString())
            }
        }
    }
}
