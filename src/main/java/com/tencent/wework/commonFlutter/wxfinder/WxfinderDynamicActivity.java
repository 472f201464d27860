package com.tencent.wework.commonFlutter.wxfinder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.wework.foundation.model.pb.FlutterRouter;

/**
 * Stand-in for the Flutter page host that shows a video account's posts. The Flutter engine is a host
 * that can't be had here: the page has nothing to show and closes at once.
 */
public class WxfinderDynamicActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** Shows the video account's posts; from a context that is no activity the page opens in a new task. */
    public static void N4(Context context, FlutterRouter.WxFinderBaseFinder finder) {
        Intent intent = new Intent(context, WxfinderDynamicActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
