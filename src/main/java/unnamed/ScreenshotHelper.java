package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tencent.wework.common.utils.WwUtil;

/**
 * Takes a picture of the screen: the window of the context's activity (else the top activity),
 * drawn into a bitmap of the size the helper was made with, handed to the callback.
 */
public class ScreenshotHelper {
    /** Gets the picture; null when no screen is showing. */
    public interface Callback {
        void onCaptured(Bitmap bitmap);
    }

    private final Context context;
    private final int width;
    private final int height;
    private Callback callback;

    public ScreenshotHelper(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void capture() {
        Activity activity = context instanceof Activity ? (Activity) context : WwUtil.getTopActivity();
        Bitmap bitmap = null;
        if (activity != null && width > 0 && height > 0) {
            View root = activity.getWindow().getDecorView();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                canvas.scale((float) width / root.getWidth(), (float) height / root.getHeight());
            }
            root.draw(canvas);
        }
        if (callback != null) {
            callback.onCaptured(bitmap);
        }
    }
}
