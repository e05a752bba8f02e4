/*
 * Adapts service interfaces whose annotations Retrofit cannot read. The constructor builds one
 * Retrofit and its Wire proxy, and d caches one parsed ServiceMethod per Method. invoke maps the
 * caller's arguments onto the matching Wire call and returns it wrapped with the callback
 * executor. Parsing runs once per method and fails at that point with IllegalArgumentException;
 * invoke only reads the recorded indices.
 */
package m8;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.RequestBody;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * retrofit2.Retrofit under its shrunk name, built from the parts ApiServiceFactory assembles:
 * it builds a real Retrofit (client, base URL, converter and call-adapter factories, callback
 * executor). a = validateEagerly, d(method) = loadServiceMethod.
 *
 * The service interface carries Retrofit's annotations under shrunk names (ci.o_2 = @POST,
 * ci.a_2 = @Body, ci.t_2 = @Query, ci.y_2 = @Url), which Retrofit's own parser does not know.
 * d(method) reads them once and sends the call through Wire, an interface with the real
 * annotations (one POST per declared result type): Retrofit then builds the request, runs it on
 * the OkHttp client and converts the reply with the configured converters.
 */
public final class m_2 {
    /**
     * Only stores the caller's flag. The inner Retrofit is built with validateEagerly(true)
     * whatever this value is.
     */
    public final boolean a;

    private final Retrofit retrofit;
    private final Executor callbackExecutor;
    private final Wire wire;
    /**
     * A concurrent map, so lookups and inserts from several threads don't corrupt it.
     */
    private final Map<Method, ServiceMethod> serviceMethods = new ConcurrentHashMap<>();

    public m_2(okhttp3.Call.Factory client, mh.u_2 baseUrl, List<Converter.Factory> converterFactories,
            List<CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        // Retrofit.Builder needs a base URL before build(), and the @Url values given to Wire are
        // resolved against it.
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(client).baseUrl(baseUrl.url);
        // Retrofit consults the factories in the order they were added, so list order decides
        // which one handles a type.
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : callAdapterFactories) {
            builder.addCallAdapterFactory(factory);
        }
        // With no executor given, Retrofit keeps its platform default for callbacks.
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        // validateEagerly(true) makes create(Wire.class) check all three Wire methods at once. A
        // result type with no usable converter therefore fails here in the constructor, not on the
        // first call.
        this.retrofit = builder.validateEagerly(true).build();
        this.callbackExecutor = callbackExecutor;
        this.a = validateEagerly;
        // This single proxy is shared by every ServiceMethod, which calls it through reflection.
        this.wire = retrofit.create(Wire.class);
    }

    /** loadServiceMethod(method): reads the method's annotations once. */
    public ServiceMethod d(Method method) {
        // The get and put are separate steps, so two threads that miss at once both parse the
        // method. Parsing has no side effects, so either result may be kept.
        ServiceMethod result = serviceMethods.get(method);
        if (result == null) {
            result = new ServiceMethod(method);
            serviceMethods.put(method, result);
        }
        return result;
    }

    /** The real-annotation form of every service call, one per declared result type. */
    interface Wire {
        @POST
        retrofit2.Call<mh.ResponseBody> responseBody(@Url String url, @QueryMap Map<String, String> query, @Body RequestBody body);

        @POST
        retrofit2.Call<com.google.gson.JsonObject> jsonObject(@Url String url, @QueryMap Map<String, String> query, @Body RequestBody body);

        @POST
        retrofit2.Call<String> string(@Url String url, @QueryMap Map<String, String> query, @Body RequestBody body);
    }

    /** One service method: where its URL, query values and body come from. */
    public final class ServiceMethod {
        private final Method method;
        private final Method wireMethod;
        private final String relativeUrl;
        private int urlIndex = -1;
        private int bodyIndex = -1;
        private final Map<Integer, String> queryNames = new LinkedHashMap<>();

        ServiceMethod(Method method) {
            this.method = method;
            // Only the shrunk POST annotation is accepted; a method without it throws here, at
            // parse time.
            ci.o_2 post = method.getAnnotation(ci.o_2.class);
            if (post == null) {
                throw error("HTTP method annotation is required (e.g., @POST).");
            }
            // May be empty when the URL comes from a parameter instead; that case is checked after
            // the loop.
            this.relativeUrl = post.value();
            java.lang.annotation.Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            for (int i = 0; i < parameterAnnotations.length; i++) {
                boolean known = false;
                // If several parameters carry the URL or body annotation, each one overwrites the
                // index, so only the last one counts.
                for (java.lang.annotation.Annotation annotation : parameterAnnotations[i]) {
                    if (annotation instanceof ci.y_2) {
                        urlIndex = i;
                        known = true;
                    } else if (annotation instanceof ci.a_2) {
                        bodyIndex = i;
                        known = true;
                    } else if (annotation instanceof ci.t_2) {
                        queryNames.put(i, ((ci.t_2) annotation).value());
                        known = true;
                    }
                }
                // Every parameter needs at least one known annotation. For example, (String url,
                // int page) with only url annotated fails with "parameter #2".
                if (!known) {
                    throw error("No Retrofit annotation found. (parameter #" + (i + 1) + ")");
                }
            }
            // An empty annotation value and no URL parameter would leave the request with nowhere
            // to go.
            if (relativeUrl.isEmpty() && urlIndex < 0) {
                throw error("Missing either @POST URL or @Url parameter.");
            }
            this.wireMethod = wireMethodFor(method.getGenericReturnType());
        }

        private Method wireMethodFor(Type returnType) {
            if (returnType instanceof ParameterizedType) {
                // Takes the first type argument of the declared return type. For example,
                // SomeCall<JsonObject> yields JsonObject and selects Wire.jsonObject; the outer
                // type itself is not checked.
                Type resultType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
                // getDeclaredMethods has no fixed order, but the three Wire result types all
                // differ, so at most one candidate can match.
                for (Method candidate : Wire.class.getDeclaredMethods()) {
                    Type candidateType = ((ParameterizedType) candidate.getGenericReturnType()).getActualTypeArguments()[0];
                    if (candidateType.equals(resultType)) {
                        return candidate;
                    }
                }
            }
            // Reached for a non-generic return type or a result type other than mh.ResponseBody,
            // JsonObject or String.
            throw error("Unable to create call adapter for " + returnType);
        }

        private IllegalArgumentException error(String message) {
            return new IllegalArgumentException(message + "\n    for method "
                    + method.getDeclaringClass().getSimpleName() + "." + method.getName());
        }

        /** Starts nothing: returns the call, which runs when enqueued. */
        @SuppressWarnings("unchecked")
        public ai.l_2 invoke(Object[] args) {
            // A URL argument takes precedence over the annotation's path.
            String url = urlIndex >= 0 ? (String) args[urlIndex] : relativeUrl;
            Map<String, String> query = new LinkedHashMap<>();
            // The LinkedHashMap keeps query parameters in declaration order. Null arguments are
            // dropped and the rest become text through toString; for example, an Integer 2 gives
            // "2".
            for (Map.Entry<Integer, String> entry : queryNames.entrySet()) {
                Object value = args[entry.getKey()];
                if (value != null) {
                    query.put(entry.getValue(), value.toString());
                }
            }
            // With no body parameter, an empty body without a media type is used, so Wire always
            // receives a body.
            RequestBody body = bodyIndex >= 0
                    ? (RequestBody) args[bodyIndex]
                    : RequestBody.create(new byte[0], null);
            try {
                // Creating the Retrofit call sends nothing; the request goes out only when the
                // returned wrapper's call is enqueued or executed.
                retrofit2.Call<Object> call = (retrofit2.Call<Object>) wireMethod.invoke(wire, url, query, body);
                return new ai.l_2(callbackExecutor, call);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Unwraps the reflection wrapper so Retrofit's own runtime errors reach the caller
                // unchanged. Checked causes are wrapped in IllegalStateException instead.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
