/*
 * Builds one shared client configuration in the static initializer on first use of the class, and
 * createService wraps it in a dynamic proxy of MobileApiService. create, getService and getClient
 * forward to createService, so each returns a new proxy over the same configuration.
 */
package api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kc.Intrinsics;

public abstract class ApiServiceFactory {
    public static final m8.m_2 retrofit;

    static {
        mh.a0_2 builder = new mh.a0_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.j("unit", timeUnit);
        builder.r = nh.b_2.b(timeUnit);
        builder.s = nh.b_2.b(timeUnit);
        mh.b0_2 client = new mh.b0_2(builder);
        ai.n0_2 platform = ai.n0_2.a;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        char[] chars = mh.u_2.k;
        mh.t_2 urlBuilder = new mh.t_2();
        urlBuilder.c(null, "https://service.example/");
        mh.u_2 parse = urlBuilder.a();
        List list = parse.f;
        // Throws unless the last entry of the parsed URL's f list is empty, which the message ties
        // to a trailing "/"; an exception from a static initializer leaves the whole class
        // unusable.
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + parse);
        }
        com.google.gson.m_2 gson = new com.google.gson.m_2();



        arrayList.add(new bi.a_2(gson));
        Executor executor = platform.b();
        ArrayList arrayList3 = new ArrayList(arrayList2);
        arrayList3.addAll(platform.a(executor));
        // Capacity is one slot for the ai.b_2 added first, plus the arrayList entries, plus
        // platform.d(); with platform.d() of 1 that is 1 + 1 + 1 = 3. The resulting order is
        // ai.b_2, then bi.a_2, then platform.c().
        ArrayList arrayList4 = new ArrayList(platform.d() + arrayList.size() + 1);
        arrayList4.add(new ai.b_2());
        arrayList4.addAll(arrayList);
        arrayList4.addAll(platform.c());
        retrofit = new m8.m_2(client, parse, Collections.unmodifiableList(arrayList4), Collections.unmodifiableList(arrayList3), executor, false);
    }

    public static MobileApiService createService() {
        m8.m_2 retrofit2 = retrofit;
        Class<?> cls = MobileApiService.class;
        retrofit2.getClass();
        // Runs on every call: a class, or an interface extending another, throws
        // IllegalArgumentException before any proxy exists.
        if (!cls.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (cls.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        if (retrofit2.a) {
            ai.n0_2 platform = ai.n0_2.a;
            for (Method method : cls.getDeclaredMethods()) {
                if (!platform.f(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit2.d(method);
                }
            }
        }
        // Each call on the proxy goes to the f5.k_2 handler built around the one shared retrofit
        // object, so the proxies differ but share its state.
        return (MobileApiService) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new f5.k_2(retrofit2));
    }

    /**
     * The other names the screens fetch the same shared service under.
     */
    public static MobileApiService create() {
        return createService();
    }

    public static MobileApiService getService() {
        return createService();
    }

    public static MobileApiService getClient() {
        return createService();
    }
}
