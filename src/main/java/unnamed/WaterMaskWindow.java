package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.wework.common.views.WaterMaskImageView;

/** A watermark laid over a whole screen window, at a given place and size. */
public class WaterMaskWindow {
    private final Activity activity;
    private WaterMaskImageView view;

    public WaterMaskWindow(Activity activity) {
        this.activity = activity;
    }

    public void show(int left, int top, int width, int height) {
        if (view == null) {
            view = new WaterMaskImageView(activity);
            view.setWaterMaskSeq(WaterMaskTextProvider.getWaterMaskTexts());
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(width, height));
        }
        update(left, top, width, height);
    }

    public void update(int left, int top, int width, int height) {
        if (view == null) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        view.setLayoutParams(params);
    }

    public void pause() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void resume() {
        if (view != null) {
            view.setWaterMaskSeq(WaterMaskTextProvider.getWaterMaskTexts());
            view.setVisibility(View.VISIBLE);
        }
    }

    public void release() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
