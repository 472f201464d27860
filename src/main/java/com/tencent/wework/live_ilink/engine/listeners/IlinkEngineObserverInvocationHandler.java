/*
 * Proxy handler that passes every call on to the wrapped observer. Before forwarding, it reports
 * onEnterRoom with its integer argument, and onUserAudioAvailable with its string and boolean
 * arguments, to the callback. Errors while reporting, such as an argument of an unexpected type,
 * are only logged and do not stop the forwarding.
 */
package com.tencent.wework.live_ilink.engine.listeners;

import android.text.TextUtils;

import com.tencent.weworklocal.foundation.callback.ICommonStringObjectCallback;
import com.tencent.wework.foundation.observer.ILinkLiveServiceObserver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import unnamed.Logger2;

public class IlinkEngineObserverInvocationHandler implements InvocationHandler {

    public final ILinkLiveServiceObserver observer;

    public final ICommonStringObjectCallback callback;

    public IlinkEngineObserverInvocationHandler(ILinkLiveServiceObserver observer, ICommonStringObjectCallback callback) {
        this.observer = observer;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
        try {
            if (TextUtils.equals(method.getName(), "onEnterRoom")) {
                callback.onResult((Integer) objects[0], "onEnterRoom");
            } else if (TextUtils.equals(method.getName(), "onUserAudioAvailable")) {
                callback.onResult(0, "onUserAudioAvailable", (String) objects[0], (Boolean) objects[1]);
            }
        } catch (Throwable t) {
            Logger2.logError("IlinkEngineObserverInvocationHandler", "invoke failed, t:", t);
        }
        // Exceptions thrown by the observer itself reach the caller wrapped in
        // InvocationTargetException, since Method.invoke wraps them.
        return method.invoke(observer, objects);
    }
}
