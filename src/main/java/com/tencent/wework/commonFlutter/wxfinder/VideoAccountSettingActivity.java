package com.tencent.wework.commonFlutter.wxfinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.wework.foundation.model.pb.FlutterRouter;

/**
 * Stand-in for the Flutter page host of the video-account picker (the user picks one of his own video
 * accounts). The Flutter engine is a host that can't be had here: the page has nothing to show, so it
 * closes at once and the opener hears no pick (RESULT_CANCELED under its request code).
 */
public class VideoAccountSettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Opens the picker over the activity; the pick comes back to it under requestCode. */
    public static void N4(Activity context, FlutterRouter.AccountWxFinderSelectParam param, int requestCode) {
        context.startActivityForResult(new Intent(context, VideoAccountSettingActivity.class), requestCode);
    }
}
