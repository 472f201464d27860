/*
 * Runs screen recording from a mostly invisible activity driven by intent actions. A START action
 * asks for capture permission unless a recorder is already running. The permission result creates
 * and starts a ScreenRecorder, and a STOP action is the one path that really finishes the
 * activity. Until destroyActivity sets requestDestroy, finish and the back key only send the task
 * to the background, so the recorder keeps its owner alive. While alive, the activity publishes
 * itself through ScreenRecordHelper.activityRef; onDestroy clears that reference and stops the
 * recorder.
 */
package com.tencent.wework.common.capture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.annotation.Nullable;

import cn.crec.wxwork.R;

import java.lang.ref.SoftReference;

import unnamed.Logger2;
import unnamed.ScreenRecordHelper;
import unnamed.ScreenRecorder;

public class ScreenRecordActivity extends Activity {
    /**
     * Set only by destroyActivity; while it is false, finish and onBackPressed move the task back
     * instead of closing.
     */
    private boolean requestDestroy = false;

    @Nullable
    private ScreenRecorder recorder = null;

    private final static String TAG = "ScreenRecordActivity";

    private boolean isTransparent = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Published before handleAction runs, so the helper can already reach this activity while
        // the first intent is handled.
        ScreenRecordHelper.activityRef = new SoftReference<>(this);
        setContentView(R.layout.screen_record_layout);
        if (getIntent() != null) {
            handleAction(getIntent().getAction());
        }
        Logger2.warn(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        // Replaced with an empty SoftReference rather than left pointing at a destroyed activity.
        ScreenRecordHelper.activityRef = new SoftReference<>(null);
        super.onDestroy();
        if (recorder != null) {
            recorder.stop();
            recorder = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            handleAction(intent.getAction());
        }
        Logger2.warn(TAG, "onNewIntent");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, but isTransparent makes it do its work only once.
        makeBackgroundTransparent();

        // A recorder means capture is already running, so the activity steps back out of view as
        // soon as it comes forward.
        if (recorder != null) {
            moveToBackground();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger2.warn(TAG, "onStart");
    }

    public void destroyActivity() {
        requestDestroy = true;
        finish();
    }

    public final void makeBackgroundTransparent() {
        if (isTransparent) {
            return;
        }

        final Window window = getWindow();
        if (window == null) {
            return;
        }

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View decorView = window.getDecorView();
        if (decorView != null) {
            decorView.setBackgroundColor(Color.TRANSPARENT);
        }

        // Walks up from the content view through every View ancestor, so no parent layer paints an
        // opaque background over the transparent window.
        final View content = findViewById(android.R.id.content);
        for (ViewParent p = content.getParent(); (p != null) && (p instanceof View); p = p.getParent()) {
            ((View) p).setBackgroundColor(Color.TRANSPARENT);
        }

        isTransparent = true;
    }

    public final void handleAction(final String action) {
        if ("com.tencent.wework.common.capture.STOP".equals(action)) {
            destroyActivity();
        } else if ("com.tencent.wework.common.capture.START".equals(action)) {
            // Request code 1000 is the value onActivityResult checks to pick up the capture
            // result; a second START while a recorder runs only hides the activity.
            if (recorder == null) {
                ScreenRecordHelper.requestCapture(this, 1000);
            } else {
                moveToBackground();
            }
        } else {
            // Null or unknown actions, including a plain launch, also just hide the task.
            moveToBackground();
        }
    }

    public final void moveToBackground() {
        moveTaskToBack(true);
    }

    public final void setRecorder(ScreenRecorder recorder) {
        this.recorder = recorder;
        // The recorder is started at once, so the argument must not be null.
        recorder.start();
    }

    @Override
    public void finish() {
        if (!requestDestroy) {
            moveToBackground();
        } else {
            super.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //屏幕录制的结果
        if (requestCode == 1000) {
            // A null recorder ends the activity for good through destroyActivity instead of
            // leaving it in the background.
            final ScreenRecorder recorder = ScreenRecordHelper.createRecorder(this, data);
            if (recorder == null) {
                destroyActivity();
            } else {
                setRecorder(recorder);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!requestDestroy) {
            moveToBackground();
        } else {
            super.onBackPressed();
        }
    }
}
