package com.tencent.xcast;

import android.opengl.EGLContext;

/** The process's offscreen EGL context, which capture contexts share their textures with. */
public final class EGLUtil {
    private static EGLCore offscreen;

    private EGLUtil() {
    }

    public static synchronized EGLContext getOffscreenContext() {
        if (offscreen == null) {
            EGLCore core = new EGLCore();
            core.createContext(null, false);
            offscreen = core;
        }
        return offscreen.getContext();
    }
}
