package opengl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.TextureView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.Logger2;

/**
 * A TextureView drawn with OpenGL ES 2 from its own render thread. When the view's surface appears
 * the thread makes an EGL context and window surface on it and calls the renderer: created,
 * changed (and again on each resize), a frame on each requestRender (and at once again while
 * onDrawFrame asks for more), destroyed when the surface goes.
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "GLTextureView";

    /** Called on the render thread. */
    public interface Renderer {
        /** The EGL config has no form of this type here: config is null. */
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        /** True asks for the next frame at once. */
        boolean onDrawFrame(GL10 gl);

        void onSurfaceDestroyed();
    }

    private final Object lock = new Object();
    private Renderer renderer;
    private RenderThread thread;

    public GLTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    /** Draws a frame on the render thread. */
    public void requestRender() {
        synchronized (lock) {
            if (thread != null) {
                thread.renderRequested = true;
                lock.notifyAll();
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (renderer == null) {
            return;
        }
        synchronized (lock) {
            thread = new RenderThread(surfaceTexture, renderer, width, height);
        }
        thread.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        synchronized (lock) {
            if (thread != null) {
                thread.width = width;
                thread.height = height;
                thread.sizeChanged = true;
                lock.notifyAll();
            }
        }
    }

    /** The renderer hears onSurfaceDestroyed before the surface is let go. */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        RenderThread stopping;
        synchronized (lock) {
            stopping = thread;
            thread = null;
            if (stopping != null) {
                stopping.exit = true;
                lock.notifyAll();
            }
        }
        if (stopping != null) {
            try {
                stopping.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /** The renderer's GL10 on the ES 2 context: each call goes to GLES20's call of the same form (ES 1 calls it lacks fail). */
    private static GL10 gl10() {
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "GL10 on GLES20";
            }
            try {
                return GLES20.class.getMethod(method.getName(), method.getParameterTypes()).invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    private final class RenderThread extends Thread {
        final SurfaceTexture surfaceTexture;
        final Renderer renderer;
        int width;
        int height;
        boolean sizeChanged = true;
        boolean renderRequested = true;
        boolean exit;

        RenderThread(SurfaceTexture surfaceTexture, Renderer renderer, int width, int height) {
            super("GLTextureView");
            this.surfaceTexture = surfaceTexture;
            this.renderer = renderer;
            this.width = width;
            this.height = height;
        }

        @Override
        public void run() {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            android.opengl.EGLConfig[] configs = new android.opengl.EGLConfig[1];
            int[] count = new int[1];
            int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
            if (!EGL14.eglInitialize(display, version, 0, version, 1)
                    || !EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
                Logger2.error(TAG, "no EGL config", EGL14.eglGetError());
                return;
            }
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            EGLSurface surface = EGL14.eglCreateWindowSurface(display, configs[0], surfaceTexture, new int[]{EGL14.EGL_NONE}, 0);
            if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
                Logger2.error(TAG, "eglMakeCurrent", EGL14.eglGetError());
                EGL14.eglDestroySurface(display, surface);
                EGL14.eglDestroyContext(display, context);
                return;
            }
            GL10 gl = gl10();
            renderer.onSurfaceCreated(gl, null);
            while (true) {
                boolean changed;
                int w;
                int h;
                synchronized (lock) {
                    while (!exit && !sizeChanged && !renderRequested) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            exit = true;
                        }
                    }
                    if (exit) {
                        break;
                    }
                    changed = sizeChanged;
                    sizeChanged = false;
                    renderRequested = false;
                    w = width;
                    h = height;
                }
                if (changed) {
                    renderer.onSurfaceChanged(gl, w, h);
                }
                boolean again = renderer.onDrawFrame(gl);
                EGL14.eglSwapBuffers(display, surface);
                if (again) {
                    synchronized (lock) {
                        renderRequested = true;
                    }
                }
            }
            renderer.onSurfaceDestroyed();
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
        }
    }
}
