package ai;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Retrofit's Platform (Android) under its shrunk name: b() = the callback executor (the main
 * thread), f() = isDefaultMethod. a(executor)/c()/d() are the platform's default call adapters and
 * converters: they are left empty here because m8.m_2 builds a real retrofit2.Retrofit, whose
 * builder adds the platform defaults itself.
 */
public final class n0_2 {
    /**
     * The single shared instance; the constructor is private.
     */
    public static final n0_2 a = new n0_2();

    private n0_2() {
    }

    /** defaultCallbackExecutor(): runs callbacks on the main thread, as on Android. */
    public Executor b() {
        // Each call makes a new Handler, but all of them post to the main looper, so every task
        // runs on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    /** defaultCallAdapterFactories(executor): added by the real Retrofit builder. */
    public List a(Executor callbackExecutor) {
        // Empty, so the real Retrofit builder's own defaults are not added twice.
        return Collections.emptyList();
    }

    /** defaultConverterFactories(): added by the real Retrofit builder. */
    public List c() {
        return Collections.emptyList();
    }

    /** defaultConverterFactoriesSize(). */
    public int d() {
        // Stays 0 to match the empty list that c() returns.
        return 0;
    }

    /** isDefaultMethod(method). */
    public boolean f(Method method) {
        // Default interface methods are called directly rather than turned into HTTP calls.
        return method.isDefault();
    }
}
