package ai;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The built-in converters under their shrunk name, for the body type the service declares:
 * mh.ResponseBody (and mh.l0_2) get the raw body, buffered in memory as Retrofit's own
 * ResponseBody converter does. Other types are left to the next factory (Gson); Retrofit itself
 * adds its built-ins for okhttp3 types.
 */
public final class b_2 extends Converter.Factory {

    public b_2() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next factory for any other body type.
        if (type != mh.ResponseBody.class && type != mh.l0_2.class) {
            return null;
        }
        return value -> {
            try {
                // The whole body is read into memory, so the result stays readable after the
                // network body is closed.
                Buffer buffer = new Buffer();
                value.source().readAll(buffer);
                return new mh.ResponseBody(ResponseBody.create(buffer, value.contentType(), value.contentLength()));
            } finally {
                // Runs even when reading throws, so the connection is always released.
                value.close();
            }
        };
    }
}
