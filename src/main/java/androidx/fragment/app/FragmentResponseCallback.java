package androidx.fragment.app;

import android.util.Log;

import org.json.JSONObject;

import ai.Call;
import ai.Callback;
import ai.Response;
import api.ScreenSheetFragment;

/**
 * The add-screens sheet's price reply (kind 9): the price for the chosen screen count is shown, and
 * the choice is then pending, which lets Confirm ask for the OTP.
 */
public final class FragmentResponseCallback implements Callback {
    public final ScreenSheetFragment fragment;
    public final int kind;

    public FragmentResponseCallback(ScreenSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Only logged; the shown price and the flag stay as they were.
        Log.e("Error", String.valueOf(t));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // The body text must be a JSON object; anything else is caught and nothing changes.
            JSONObject reply = new JSONObject(h0_2.text(response.body));
            Log.d("SCREEN PRICE", reply.toString());
            fragment.priceText.setText(reply.getString("price"));
            // Set only after the price is shown, so Confirm never goes ahead on a reply that
            // lacked a price.
            fragment.pendingFlag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
