/*
 * A JDK dynamic-proxy handler that keeps the proxied interface, method map, lazy invoker, lazy
 * fallback and interceptor list, and forwards each proxied call with them to ProxyCalls.dispatch.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import base.Lazy;

/**
 * JDK 动态代理方法调用分发器。
 */
public class ProxyInvocationHandler implements InvocationHandler {
    /**
     * All five fields are final and set once by the constructor, and the same instances are shared
     * by every call made through this handler.
     */
    public final Class type;
    public final Map methods;
    public final Lazy invoker;
    public final Lazy fallback;
    public final List interceptors;

    public ProxyInvocationHandler(
            final Class type,
            final Map methods,
            final Lazy invoker,
            final Lazy fallback,
            final List interceptors
    ) {
        this.type = type;
        this.methods = methods;
        this.invoker = invoker;
        this.fallback = fallback;
        this.interceptors = interceptors;
    }

    @Override
    public Object invoke(
            final Object proxy,
            final Method method,
            final Object[] args
    ) {
        // The handler holds no dispatch logic itself; it passes its stored state together with the
        // proxy, method and raw args, and returns whatever dispatch produces.
        return ProxyCalls.dispatch(
                type,
                methods,
                invoker,
                fallback,
                interceptors,
                proxy,
                method,
                args
        );
    }
}
