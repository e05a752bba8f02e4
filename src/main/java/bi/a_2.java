/*
 * Adapts Gson conversion to Retrofit: each request and response converter comes from a
 * GsonConverterFactory built over the Gson held by the given object.
 */
package bi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** retrofit2.converter.gson.GsonConverterFactory under its shrunk name, over the given Gson. */
public final class a_2 extends Converter.Factory {
    /**
     * Built once in the constructor, so every converter this factory returns shares one Gson
     * configuration.
     */
    private final GsonConverterFactory delegate;

    public a_2(com.google.gson.m_2 gson) {
        this.delegate = GsonConverterFactory.create(gson.gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
