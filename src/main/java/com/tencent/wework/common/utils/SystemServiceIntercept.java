/*
 * Wraps an object in a java.lang.reflect.Proxy so that a MethodInterceptor sees each interface
 * call made on it. newProxyInstance builds the proxy around a BinderInvocationHandler. That
 * handler forwards every call to the wrapped object by reflection, running beforeInvoke first and
 * letting afterInvoke replace the returned value.
 */
package com.tencent.wework.common.utils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.Logger2;
import unnamed.MethodInterceptor;

public class SystemServiceIntercept {

    /**
     * Forwards every call to the original object, giving the interceptor a chance to run
     * before and after it; errors in either step are logged and swallowed.
     */
    public static class BinderInvocationHandler implements InvocationHandler {

        public Object mOriginalProxy;
        public MethodInterceptor mMethodInterceptor;

        public BinderInvocationHandler(Object originalProxy, MethodInterceptor interceptor) {
            this.mOriginalProxy = originalProxy;
            this.mMethodInterceptor = interceptor;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

            // Holds the forwarded call's result; if that call throws, its error is passed on to the
            // caller and afterInvoke is not run.
            Object result = null;
            try {
                if (null != mMethodInterceptor) {
                    mMethodInterceptor.beforeInvoke(method, args);
                }
            } catch (Throwable e) {
                Logger2.info("SystemServiceIntercept", "beforeInvoke exception: " + e.getMessage());
            }

            try {
                result = method.invoke(mOriginalProxy, args);
            } catch (Throwable e) {
                Logger2.info("SystemServiceIntercept", "invoke exception: " + e.getMessage() + " , methodName: " + method.getName() + " , mOriginalProxy: " + mOriginalProxy);
                // Unwraps InvocationTargetException so the caller gets the exception the wrapped
                // method itself threw, for example an IllegalStateException raised inside it,
                // rather than its reflective wrapper.
                throw e instanceof InvocationTargetException && e.getCause() != null ? e.getCause() : e;
            }

            try {
                if (null != mMethodInterceptor) {
                    // The interceptor's return value replaces the real result; if afterInvoke
                    // throws, the real result from the forwarded call is returned instead.
                    return mMethodInterceptor.afterInvoke(method, args, result);
                }
            } catch (Throwable e) {
                Logger2.info("SystemServiceIntercept", "afterInvoke exception: " + e.getMessage());

            }
            return result;
        }
    }

    public static Object newProxyInstance(Object serviceObj, MethodInterceptor interceptor) {
        Class<?> objectClass = serviceObj.getClass();
        // This is the loader of this class, not of the service object, so the listed interfaces
        // must be visible from it.
        ClassLoader classLoader = SystemServiceIntercept.class.getClassLoader();
        // getInterfaces lists only the interfaces declared directly on this class, not those of
        // its superclasses, so the proxy can be cast only to those.
        Class<?>[] interfaces = objectClass.getInterfaces();

        BinderInvocationHandler handler = new BinderInvocationHandler(serviceObj, interceptor);
        return Proxy.newProxyInstance(classLoader, interfaces, handler);
    }
}
