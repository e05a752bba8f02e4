package f5;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * The invocation handler behind a service proxy (Retrofit.create's) under its shrunk name: Object
 * methods run on the handler, every service method is loaded once and invoked.
 */
public final class k_2 implements InvocationHandler {
    private final m8.m_2 retrofit;

    public k_2(m8.m_2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // equals, hashCode and toString run on this handler, not on the service.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (ai.n0_2.a.f(method)) {
            return InvocationHandler.invokeDefault(proxy, method, args);
        }
        // A proxy passes null args for a no-argument method; that becomes an empty array here.
        return retrofit.d(method).invoke(args != null ? args : new Object[0]);
    }
}
