package app.movies

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import android.util.Log
import api.AppState
import com.zentebex.joy.joymob.localDB.UserDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mh.x_2
import mh.z_2

class HomeDataLoader(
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

        // The database is opened on every load() call and closed once the user id is read, so this
        // must run off the main thread, which the later withContext(Dispatchers.Main) switch assumes.
        val mainappdatabase2 = d5.l_2.f(context, UserDB::class.java, "dbUser").b() as UserDB
        val userDao2 = mainappdatabase2.userDao()
        val payload = ArrayList<Any>()

        val request = x_2().apply {
            c(z_2.g)
            a("key", "home")
            a("userid", userDao2.getUserId())
            a("userType", AppState.userType)
        }.b()
        mainappdatabase2.close()

        val response = viewModel.apiService
            .getHomeData(request, viewModel.city)
            .e()

        if (response.c()) {
            // Only the success path hops to Main; payload starts empty and is handed to
            // ResponseProcessor to fill.
            withContext(Dispatchers.Main, ResponseProcessor(response.delegate(), viewModel, payload, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        } else {
            // The !! throws if a failed response carries no error body, so the failure log can
            // itself crash the coroutine.
            response.c!!.let {
                Log.d("Response ErrorBody", it.toString())
            }
        }
    }
}
