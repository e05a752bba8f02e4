/*
 * Handles a tap on a PIN view: when the PIN field has text, it hides the soft keyboard and posts a
 * request naming the getPinCode function and the session's user id, then hands the reply to a
 * PinVerifyCallback built from every field of this listener.
 */
package api

import android.content.Context
import android.support.v4.media.d_2
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.callbacks.PinVerifyCallback
import api.MobileApiService as ApiService
import com.google.android.material.textfield.TextInputEditText
import mh.x_2
import mh.z_2

class PinClickListener(
    @JvmField val context: Context,
    @JvmField val userSession: d_2,
    @JvmField val callback: g.i_2,
    @JvmField val pinInput: TextInputEditText,
    @JvmField val holder: CategoryViewHolder,
    @JvmField val token: String,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // An empty field ends the click with no keyboard change and no request.
        if (pinInput.text.toString().length > 0) {
            val inputManager =
                holder.a.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            inputManager.hideSoftInputFromWindow(holder.mainLayout.windowToken, 0)
            val apiService = ApiServiceFactory.createService() as ApiService
            val builder = x_2()
            builder.c(z_2.g)
            builder.a("function", "getPinCode")
            builder.a("userid", userSession.d(context).toString())
            val request = builder.b()
            // The typed PIN reaches the callback through pinInput rather than through the request
            // body.
            apiService.post(request).M(PinVerifyCallback(context, userSession, callback, pinInput, holder, token))
        }
    }

}
