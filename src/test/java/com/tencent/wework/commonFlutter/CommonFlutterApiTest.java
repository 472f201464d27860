package com.tencent.wework.commonFlutter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tencent.wecomponent.MK;
import com.tencent.wework.commonFlutter.api.CommonFlutterApi;
import com.tencent.wework.commonFlutter.wxfinder.VideoAccountSettingActivity;
import com.tencent.wework.foundation.model.pb.FlutterRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The common Flutter service as other modules reach it: its video-account picker opens for the caller's request code. */
@RunWith(RobolectricTestRunner.class)
public class CommonFlutterApiTest {
    @Test
    public void theVideoAccountPickerOpensUnderTheCallersRequestCode() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MK.service(CommonFlutterApi.class).startVideoAccountPersonalSelectActivity(from, new FlutterRouter.AccountWxFinderSelectParam(), 7);
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(from).getNextStartedActivityForResult();
        assertEquals(VideoAccountSettingActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(7, opened.requestCode);
    }
}
