/*
 * Sends a CHECK_UPDATE form to a fixed update endpoint and suspends until ApiResponseHandler
 * resumes the continuation with a Boolean. It then launches splashRoutine with that result on the
 * main thread without waiting for it.
 */
package app.callbacks

import api.ApiServiceFactory
import api.MobileApiService
import com.zentebex.joy.joymob.SplashScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import kotlin.coroutines.suspendCoroutine

// Asks the server whether an app update exists, waits for the answer, then continues the splash flow on the main thread.
suspend fun splashUpdateCheck(scope: CoroutineScope, activity: SplashScreenActivity) {
    // If the handler never resumes the continuation, this coroutine stays suspended and
    // splashRoutine is never started.
    val result = suspendCoroutine<Boolean> { continuation ->
        val URLCheckUpdate = "https://api.example/AppUpdates/appUpdates.php"

        val apiService = ApiServiceFactory.createService() as MobileApiService

        val parameters = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("action", "CHECK_UPDATE")
            .addFormDataPart("app", "NAYATV")
            .addFormDataPart("platform", "Android")
            .addFormDataPart("currentAppVersion", "7.8.7.7")
            .build()

        // ApiResponseHandler receives the wrapped continuation, the code 8 and the activity.
        apiService.postToUrlWithBody(URLCheckUpdate, parameters).enqueue(
            ApiResponseHandler(gg.f_2.of(continuation), 8, activity)
        )
    }

    val update = result

    // launch returns immediately, so this function can finish before splashRoutine has run.
    scope.launch(Dispatchers.Main) {
        splashRoutine(update, activity)
    }
}
