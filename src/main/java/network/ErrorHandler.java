/*
 * One handler class serves many unrelated callbacks, and the kind given to the constructor chooses
 * which branch each method runs. readFrom turns a JSON stream into a CancelableDialog for kind 0,
 * or hands it to a generic parser for other kinds. apply turns a Report into UTF-8 JSON bytes for
 * kind 3, or a StoredMessage into protobuf bytes for other kinds. Replies arrive through
 * onResponse or d and go to handleResponse, which for some kinds writes parsed fields into static
 * AppState fields. Errors go from onErrorResponse to h, which passes a RequestError to onError,
 * where some kinds log.
 */
package network;

import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.protobuf.v;
import com.zentebex.joy.joymob.LandingActivity;
import com.zentebex.joy.joymob.NAYATVActivity;
import com.zentebex.joy.joymob.PlayerActivity;
import com.zentebex.joy.joymob.ProfileActivity;
import com.zentebex.joy.joymob.SelectionActivity;
import com.zentebex.joy.joymob.SplashScreenActivity;
import com.zentebex.joy.joymob.SubscribePackageActivity;
import com.zentebex.joy.joymob.TVPlayerActivity;

import app.movies.LinkedDevicesFragment;
import app.remoteconfig.FetchResponse;

import fa.AuthRequest;
import requests.ResultMapper;

import java.io.IOException;
import java.nio.charset.Charset;

import kc.CancelableDialog;
import kc.Report;
import kc.i0_2;

import transform.PayloadConverter;

import catalog.MovieRow;
import app.movies.MoviesFragment;

import model.Entry;
import model.EntrySource;

import org.json.JSONObject;

import api.AppState;

import http.RequestError;
import http.ResponseListener;
import http.ViewClickListener;

import messages.StoredMessage;

import callbacks.ObjectConsumer;

import reports.ReportSender;

import results.Results;

import text.Strings;

public final class ErrorHandler implements JsonDecoder, ObjectConsumer, ResultMapper, ViewClickListener, ResponseListener, PayloadConverter, u3.m_2, u3.n_2 {
    /**
     * Every switch reads this value on its own. readFrom uses 0 and apply uses 3. handleResponse
     * uses 13, 15 and 19, and onError uses a set of values from 7 to 28. Any other value falls to
     * each method's default branch.
     */
    public final int kind;


    public ErrorHandler(int kind) {
        this.kind = kind;
    }




    @Override
    public Object readFrom(JsonReader jsonReader) throws IOException {
        switch (kind){
            case 0: {
                // bit 1: baseAddress was read, bit 2: size was read
                byte flags = 0;
                long size = 0;
                String name = null;
                String uuid = null;
                long baseAddress = 0;
                // Keys may come in any order and unknown ones are skipped. A repeated key
                // overwrites the earlier value.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    switch (key) {
                        case "uuid":
                            // uuid is optional and stays null if absent. Its string is
                            // Base64-decoded without line wrapping, and the bytes are read as text
                            // in Report.CHARSET.
                            uuid = new String(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP), Report.CHARSET);
                            continue;
                        case "size":
                            size = jsonReader.nextLong();
                            flags |= 2;
                            continue;
                        case "name":
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            continue;
                        case "baseAddress":
                            baseAddress = jsonReader.nextLong();
                            flags |= 1;
                            continue;
                        default:
                            jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // The flags record whether baseAddress and size appeared at all, since a value of
                // 0 cannot be told apart from the default. Example: an object with name and
                // baseAddress but no size leaves flags at 1. The builder then collects only "
                // size" and the exception is thrown.
                if ((flags != 3) || (name == null)) {
                    StringBuilder missing = new StringBuilder();
                    if ((flags & 1) == 0) {
                        missing.append(" baseAddress");
                    }
                    if ((flags & 2) == 0) {
                        missing.append(" size");
                    }
                    if (name == null) {
                        missing.append(" name");
                    }
                    throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
                }
                return new CancelableDialog(baseAddress, size, name, uuid);
            }

            case 1: {
                // Kinds other than 0 ignore the dialog format and pass the whole stream to
                // JsonTransform.parse.
                return JsonTransform.parse(jsonReader);
            }

            default: {
                return JsonTransform.parse(jsonReader);

            }
        }
    }


    @Override
    public void consume(Object object) {
        // Each branch only casts to Entry and calls getClass. A non-Entry argument throws
        // ClassCastException, null throws NullPointerException, and otherwise nothing else
        // happens.
        switch (kind){
            case 0: {
                ((Entry) object).getClass();
                break;
            }

            case 1: {
                ((Entry) object).getClass();
                break;
            }

            default: {
                ((Entry) object).getClass();
                break;
            }
        }
    }





    @Override
    public Object apply(Object o) {
        switch (kind){
            case 3: {
                Report report = (Report) o;
                // If the static ReportSender.transform is null, this throws before any encoding.
                // Otherwise the report is encoded to a JSON string and returned as its UTF-8
                // bytes.
                ReportSender.transform.getClass();
                return JsonTransform.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
            }

            default: {
                v message = (StoredMessage) o;
                message.getClass();
                try {
                    // The size returned by h fixes the array length, and i then writes the message
                    // into that array through the j_2 output.
                    int size = message.h(null);
                    byte[] result = new byte[size];
                    final com.google.protobuf.j_2 output = new com.google.protobuf.j_2(result, size);
                    message.i(output);
                    // After writing, the output's e and f must be equal. Any difference means the
                    // written length and the computed size disagree, so the array is not returned.
                    if (output.e - output.f != 0) {
                        throw new IllegalStateException(
                                "Did not write as much data as expected.");
                    }
                    return result;

                } catch (IOException e) {
                    // The write goes into a byte array, so an IOException is wrapped in an
                    // unchecked RuntimeException rather than declared.
                    throw new RuntimeException("Serializing " + StoredMessage.class.getName()
                            + " to a byte array threw an IOException (should never happen).", e);
                }
            }
        }
    }




    @Override
    public AuthRequest map(Object o) {
        // The cast throws ClassCastException for anything but a FetchResponse. The response
        // contents are not read, and the result is Results.completed(null).
        FetchResponse fetchResponse = (FetchResponse)o;
        return Results.completed(null);

    }

    @Override
    public void handleResponse(Object object) {
        try {
            // A reply that is not a String fails here with ClassCastException, which the outer
            // catch rethrows.
            String response = (String)object;
            switch (kind) {
                case 13:{
                    int i = ProfileActivity.REQUEST_CODE;
                    break;
                }

            case 15: {
                int i = SelectionActivity.INITIAL_STATE;
                break;
            }

                case 19:{
                    int i = SplashScreenActivity.REQUEST_CODE;
                    try {
                        // Any failure in this block, such as a missing key, is printed and
                        // swallowed, so fields set before it stay set. Example: if msg is absent,
                        // wanIp and ipStatus are updated but sessionKey keeps its old value.
                        JSONObject jsonObject = new JSONObject(response);
                        String appTag = AppState.appTag;
                        String paramName = "<set-?>";
                        String wan_ip = jsonObject.getString("wan_ip");
                        i0_2.j(paramName, wan_ip);
                        AppState.wanIp = wan_ip;
                        AppState.ipStatus = "Called";
                        // Only the exact text "match found" gives Match. Any other msg, including
                        // a different letter case, gives Others.
                        AppState.sessionKey = jsonObject.getString("msg").equals("match found") ? "Match" : "Others";
                    }catch (Exception e){
                        e.printStackTrace();
                    } break;
                }
                default: {
                    int i = SplashScreenActivity.REQUEST_CODE;
                    // Unlike kind 19, parse errors here are not caught locally: they reach the
                    // outer catch and propagate unchecked. If this first parse fails,
                    // tokenAvailable is left untouched. If "code" is then missing, tokenAvailable
                    // has already been reset to false.
                    JSONObject jsonObject_ = new JSONObject(response);
                    Log.d("PAYMENT", jsonObject_.toString());

                    // "code" must be present or getString throws. For any other code, "data" holds
                    // a JSON object encoded as a string and is parsed a second time. For this
                    // code, tokenAvailable stays false.
                    AppState.tokenAvailable = false;
                    if (!jsonObject_.getString("code").equals("NA-UTNF404-P")) {
                        JSONObject jsonObject_t = new JSONObject(jsonObject_.getString("data"));
                        AppState.tokenAvailable = jsonObject_t.getBoolean("token_available");
                    }
                    Log.d("RESPONS", String.valueOf(AppState.tokenAvailable));


                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw lets the compiler treat this path as
            // ending, and the caught throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /** The Volley error callback under its short name (u3.m_2), as the request classes call it. */
    @Override
    public void h(u3.p_2 error) {
        // The ternary always gives onError a RequestError, wrapping any other error in a new one.
        onError(error instanceof RequestError ? (RequestError) error : new RequestError(error));
    }

    /** The Volley reply callback under its short name (u3.n_2). */
    @Override
    public void d(Object response) {
        handleResponse(response);
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // A VolleyError is wrapped in u3.p_2 unless it already is one, then passed through h, so
        // both error entry points end in onError.
        h(error instanceof u3.p_2 ? (u3.p_2) error : new u3.p_2(error));
    }

    @Override
    public void onResponse(Object response) {
        // This shares handleResponse with d, so both reply callbacks run the same per-kind
        // handling.
        handleResponse(response);
    }

    @Override
    public void onError(RequestError error) {
        // Kinds 7, 16, 17, 18 and 20 log the fixed retry message, and kinds 14 and 22 log the
        // error's text. No other kind, including any without its own case, logs anything.
        switch (kind){
            case 7:{
                int i = LandingActivity.REQUEST_CODE;
                Log.d("Error", "There is something wrong, please try again later");
                break;
            }

            case 8:{
                int i = NAYATVActivity.REQUEST_CODE;
                break;
            }   case 9:{
                int i = NAYATVActivity.REQUEST_CODE;
                break;
            }

            case 10:{
                int i = NAYATVActivity.REQUEST_CODE;
                break;
            }

            case 11:{
                int i = PlayerActivity.DEFAULT_INDEX;
                break;
            }
            case 12:{
                int i = ProfileActivity.REQUEST_CODE;
                break;
            }case 14:{
                int i = ProfileActivity.REQUEST_CODE;
                Log.d("Error", error.toString());
                break;
            }

            case 16:{
                int i = SelectionActivity.INITIAL_STATE;
                Log.d("Error", "There is something wrong, please try again later");
                break;
            }

            case 17:{
                int i = SelectionActivity.INITIAL_STATE;
                Log.d("Error", "There is something wrong, please try again later");
                break;
            }

            case 18:{
                int i = SelectionActivity.INITIAL_STATE;
                Log.d("Error", "There is something wrong, please try again later");
                break;
            }

            case 20:{
                int i = SplashScreenActivity.REQUEST_CODE;
                Log.d("Error", "There is something wrong, please try again later");
                break;
            }
            case 22:{
                int i = SplashScreenActivity.REQUEST_CODE;
                Log.d("Error", error.toString());
                break;
            }

            case 23:{
                int i = SubscribePackageActivity.initialIndex;
                break;
            }

            case 24:{
                int i = TVPlayerActivity.defaultIndex;
                break;
            }
            case 25:{
                int i = TVPlayerActivity.defaultIndex;
                break;
            }
            case 26:{
                int i = TVPlayerActivity.defaultIndex;
                break;
            }
            case 27:{
                int i = TVPlayerActivity.defaultIndex;
                break;
            }
            case 28:{
                break;
            }

            default: {
                int i = LinkedDevicesFragment.DEFAULT_POSITION;
                break;
            }
        }
    }

    /**
     * Only kind is stored, so this handler behaves like the one-argument constructor given the
     * same kind.
     */
    public ErrorHandler(EntrySource source, MoviesFragment fragment, MovieRow row, int kind) {
        this.kind = kind;
    }

    // Rethrows a checked exception (such as a JSONException) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable leaves the method as it is.
        throw (T) thrown;
    }
}
