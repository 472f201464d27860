package com.tencent.pb.paintpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.tencent.tool_paintpad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileOutputStream;

/** The paint pad takes strokes on the image it opens, clears them from its menu and saves on done. */
@RunWith(RobolectricTestRunner.class)
public class PaintPadActivityTest {

    @Test
    public void drawsClearsAllFromTheMenuAndSavesOnDone() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PaintPadFragment.PaintPadParams params = new PaintPadFragment.PaintPadParams();
        params.rightBtnText = "Send";
        Intent intent = PaintPadActivity.createIntent(RuntimeEnvironment.getApplication(), Uri.fromFile(source), params);
        PaintPadActivity activity = Robolectric.buildActivity(PaintPadActivity.class, intent).setup().get();
        PaintPad pad = activity.getSupportFragmentManager().getFragments().isEmpty() ? null
                : ((PaintPadFragment) activity.getSupportFragmentManager().getFragments().get(0)).paintPad;

        stroke(pad, 5, 5, 20, 20);
        stroke(pad, 10, 2, 12, 25);
        assertEquals(2, pad.getStrokeCount());

        RoboMenuItem clearAll = new RoboMenuItem(activity);
        clearAll.setTitle(activity.getString(R.string.sdk_paintpad_clear_all));
        activity.onOptionsItemSelected(clearAll);
        assertEquals(0, pad.getStrokeCount());

        stroke(pad, 1, 1, 30, 30);
        android.widget.Button done = findButton((android.view.ViewGroup) pad.getParent(), "Send");
        done.performClick();
        assertTrue(activity.isFinishing());
        File[] saved = RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, name) -> name.startsWith("paintpad_"));
        assertEquals(1, saved.length);
    }

    private static void stroke(PaintPad pad, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        pad.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static android.widget.Button findButton(android.view.ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof android.widget.Button && text.contentEquals(((android.widget.Button) child).getText())) {
                return (android.widget.Button) child;
            }
            if (child instanceof android.view.ViewGroup) {
                android.widget.Button found = findButton((android.view.ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
