/*
 * Stand-in for the mini-program runtime's launcher (the runtime is a host that can't be had here):
 * a launch request is built as the callers give it, and launching it reports an error to its
 * observer, as no mini-program can run.
 */
package com.tencent.mm.api;

import android.content.Context;

public class AppBrandLauncher {
    public static final int ERR_RUNTIME_UNAVAILABLE = -1;

    /** A launch of the mini-program with this user name and app id. */
    public Request obtain(byte[] username, long appId) {
        return new Request(username, appId);
    }

    public static class Request {
        public final byte[] username;
        public final long appId;
        public int pkgType;
        public String enterPath;
        public int visitScene;
        public IdKey_78503230.FromScene fromScene;
        private FutureCallback observer;

        Request(byte[] username, long appId) {
            this.username = username;
            this.appId = appId;
        }

        public Request pkgType(int pkgType) {
            this.pkgType = pkgType;
            return this;
        }

        public Request enterPath(String enterPath) {
            this.enterPath = enterPath;
            return this;
        }

        public Request visitScene(int visitScene) {
            this.visitScene = visitScene;
            return this;
        }

        public Request fromScene(IdKey_78503230.FromScene fromScene) {
            this.fromScene = fromScene;
            return this;
        }

        public Request observeOn(FutureCallback observer) {
            this.observer = observer;
            return this;
        }

        public void launch(Context context) {
            if (observer != null) {
                observer.onError(ERR_RUNTIME_UNAVAILABLE, "mini-program runtime unavailable");
            }
        }
    }
}
