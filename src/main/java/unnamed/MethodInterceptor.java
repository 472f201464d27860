package unnamed;

import java.lang.reflect.Method;

/** Runs around each call of a proxied system service (SystemServiceIntercept): before it, and after it with the power to replace its result. */
public interface MethodInterceptor {
    void beforeInvoke(Method method, Object[] args);

    Object afterInvoke(Method method, Object[] args, Object result);
}
