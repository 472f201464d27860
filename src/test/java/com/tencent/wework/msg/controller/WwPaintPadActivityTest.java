package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tencent.pb.paintpad.PaintPad;
import com.tencent.pb.paintpad.PaintPadFragment;
import com.tencent.tool_paintpad.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Marking up a picture: done hands back the source and the edited picture saved where asked; leaving with strokes asks first. */
@RunWith(RobolectricTestRunner.class)
public class WwPaintPadActivityTest {

    @Test
    public void doneHandsBackTheEditedPictureAndLeavingWithStrokesAsks() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File edited = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt_marked.png");

        WwPaintPadActivity page = open(source, edited);
        stroke(pad(page));
        find(page, R.string.sdk_paintpad_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(edited.getAbsolutePath(), WwPaintPadActivity.getResultImagePath(shadowOf(page).getResultIntent()));
        assertEquals(source.getPath(), shadowOf(page).getResultIntent().getStringExtra(WwPaintPadActivity.KEY_SRC_IMAGE_PATH));
        assertTrue(edited.isFile());

        WwPaintPadActivity again = open(source, edited);
        stroke(pad(again));
        find(again, R.string.sdk_paintpad_cancel).performClick();
        assertFalse(again.isFinishing());
    }

    private static WwPaintPadActivity open(File source, File edited) {
        return Robolectric.buildActivity(WwPaintPadActivity.class, WwPaintPadActivity.createIntent(
                RuntimeEnvironment.getApplication(), Uri.fromFile(source), edited.getAbsolutePath(), false, false)).setup().get();
    }

    private static PaintPad pad(WwPaintPadActivity page) {
        return ((PaintPadFragment) page.getSupportFragmentManager().getFragments().get(0)).paintPad;
    }

    private static void stroke(PaintPad pad) {
        long t = SystemClock.uptimeMillis();
        pad.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 12, 12, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 20, 20, 0));
    }

    private static Button find(WwPaintPadActivity page, int textRes) {
        return find((ViewGroup) pad(page).getParent().getParent(), page.getString(textRes));
    }

    private static Button find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                return (Button) child;
            }
            if (child instanceof ViewGroup && find((ViewGroup) child, text) != null) {
                return find((ViewGroup) child, text);
            }
        }
        return null;
    }
}
