package com.tencent.xcast;

import android.opengl.EGLContext;

/** An EGL context with the surface it draws to, made current on the thread that created it. */
public interface EGLCoreContext {
    /** Creates the context, sharing textures with shared (EGL_NO_CONTEXT for none); recordable for a video encoder's surface. */
    void createContext(EGLContext shared, boolean recordable);

    /** Draws to surface (a Surface or SurfaceTexture), or to a 1x1 offscreen buffer when null, and makes the context current. */
    void createSurface(Object surface);

    EGLContext getContext();

    void release();
}
