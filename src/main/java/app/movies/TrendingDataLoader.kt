package app.movies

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
) {

    suspend fun load() {

        val mainappdatabase2 = d5.l_2.f(context, UserDB::class.java, "dbUser").b() as UserDB
        val userDao2 = mainappdatabase2.userDao()

        // City goes in the form body here, unlike the home request, which passes it as a separate
        // argument.
        val request = x_2().apply {
            c(z_2.g)
            a("CITY", viewModel.city)
            a("userid", userDao2.getUserId())
            a("userType", AppState.userType)
        }.b()

        val response = viewModel.apiService.getTrendingData(request).e()

        if (response.c()) {
            // FeaturedMoviesLoader touches views, so it is built on the main thread.
            withContext(Dispatchers.Main) { FeaturedMoviesLoader(response, viewModel) }
        } else {
            // The !! throws if a failed response has no error body.
            response.c!!.let {
                Log.d("Response Failed for Trending Data", it.j().toString())
            }
        }
    }
}
