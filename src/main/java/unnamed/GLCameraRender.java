package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import opengl.GLTextureView;

/**
 * The GL camera preview's render (AudioDeviceConfig.interfaceOpenGLRender sets it on its view). On
 * each frame it runs the preview's own renderer, then draws the newest NV21 preview frame that
 * drawFrame8 handed it, turned and mirrored as the frame's mask says, and reads the drawn frame
 * back as a bitmap when a picture is asked for. The mask: bits 2-3 the quarter turns, bit 4 the
 * mirror; bit 16 asks for beauty (strength in bits 8-15), which this render does not draw
 * (AudioDeviceConfig.deviceSupportBeauty says so).
 */
public class GLCameraRender implements GLTextureView.Renderer {
    private static final String TAG = "GLCameraRender";
    private static final String VERTEX_SHADER = "attribute vec4 aPosition; attribute vec2 aCoord; varying vec2 vCoord;"
            + " void main() { gl_Position = aPosition; vCoord = aCoord; }";
    private static final String FRAGMENT_SHADER = "precision mediump float; varying vec2 vCoord;"
            + " uniform sampler2D yTexture; uniform sampler2D vuTexture;"
            + " void main() { float y = texture2D(yTexture, vCoord).r; vec4 vu = texture2D(vuTexture, vCoord);"
            + " float v = vu.r - 0.5; float u = vu.a - 0.5;"
            + " gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0); }";
    /** The frame's corners clockwise from its top left, as texture coordinates. */
    private static final float[][] FRAME_CORNERS = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
    /** The strip's vertices (bottom left, bottom right, top left, top right) as corners of the view, clockwise from its top left. */
    private static final int[] STRIP_CORNERS = {3, 2, 0, 1};
    private static final float[] STRIP_POSITIONS = {-1, -1, 1, -1, -1, 1, 1, 1};

    /** Hears the picture read back from the render. */
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    private final GLTextureView view;
    private final GLTextureView.Renderer renderer;
    private byte[] frame;
    private int frameWidth;
    private int frameHeight;
    private int frameMask;
    private BitmapCallback pictureCallback;
    private int program;
    private final int[] textures = new int[2];
    private int viewWidth;
    private int viewHeight;

    public GLCameraRender(GLTextureView view, GLTextureView.Renderer renderer) {
        this.view = view;
        this.renderer = renderer;
    }

    /** Keeps the frame (NV21 from offset in data) with its mask and has the view draw it. */
    public void drawFrame8(byte[] data, int width, int height, int offset, int mask) {
        int length = width * height * 3 / 2;
        synchronized (this) {
            if (frame == null || frame.length != length) {
                frame = new byte[length];
            }
            System.arraycopy(data, offset, frame, 0, Math.min(length, data.length - offset));
            frameWidth = width;
            frameHeight = height;
            frameMask = mask;
        }
        view.requestRender();
    }

    /** The next drawn frame comes back as a bitmap of the view's size. */
    public void takePicture(BitmapCallback callback) {
        synchronized (this) {
            pictureCallback = callback;
        }
        view.requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        GLES20.glGenTextures(2, textures, 0);
        for (int texture : textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        renderer.onSurfaceCreated(gl, config);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
        renderer.onSurfaceChanged(gl, width, height);
    }

    @Override
    public boolean onDrawFrame(GL10 gl) {
        boolean again = renderer.onDrawFrame(gl);
        BitmapCallback callback;
        synchronized (this) {
            if (frame != null) {
                drawFrame();
            }
            callback = pictureCallback;
            pictureCallback = null;
        }
        if (callback != null) {
            callback.onBitmapReady(readBitmap());
        }
        return again;
    }

    @Override
    public void onSurfaceDestroyed() {
        renderer.onSurfaceDestroyed();
    }

    private void drawFrame() {
        ByteBuffer luminance = ByteBuffer.wrap(frame, 0, frameWidth * frameHeight);
        ByteBuffer chroma = ByteBuffer.wrap(frame, frameWidth * frameHeight, frame.length - frameWidth * frameHeight);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, frameWidth, frameHeight, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, luminance.slice());
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "yTexture"), 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE_ALPHA, frameWidth / 2, frameHeight / 2, 0,
                GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_UNSIGNED_BYTE, chroma.slice());
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "vuTexture"), 1);

        int turns = (frameMask >> 2) & 3;
        boolean mirror = (frameMask & 16) != 0;
        float[] coords = new float[8];
        for (int i = 0; i < 4; i++) {
            int corner = STRIP_CORNERS[i];
            if (mirror) {
                corner ^= 1;
            }
            float[] source = FRAME_CORNERS[(corner - turns + 4) % 4];
            coords[i * 2] = source[0];
            coords[i * 2 + 1] = source[1];
        }
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int coord = GLES20.glGetAttribLocation(program, "aCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, floats(STRIP_POSITIONS));
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, floats(coords));
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /** GL rows start at the bottom: the read is turned upright. */
    private Bitmap readBitmap() {
        int width = Math.max(1, viewWidth);
        int height = Math.max(1, viewHeight);
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(pixels);
        Matrix flip = new Matrix();
        flip.setScale(1, -1);
        Logger2.info(TAG, "picture read back", width, height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, flip, false);
    }
}
