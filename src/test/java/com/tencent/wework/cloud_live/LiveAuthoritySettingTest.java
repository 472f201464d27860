package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveAuthoritySettingActivity;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.crec.wxwork.R;

/** The broadcast's audience screen: the host's choice of who watches and whether they comment goes back to the room. */
@RunWith(RobolectricTestRunner.class)
public class LiveAuthoritySettingTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @Test
    public void hostLimitsTheAudienceAndForbidsComments() {
        Activity room = screens.open(Activity.class);
        byte[] everyone = MessageNano.toByteArray(new GroupliveCgi.LivingWhiteList());
        Intent intent = CloudLiveAuthoritySettingActivity.createIntent(room, 0, true, true, everyone);
        CloudLiveAuthoritySettingActivity screen = screens.open(CloudLiveAuthoritySettingActivity.class, intent);

        screen.findViewById(R.id.authority_corp_only_label).performClick();
        CommonItemView comment = screen.findViewById(R.id.authority_comment_setting_item);
        // before the live has begun, forbidding comments asks nothing (the live's comments are not yet open)
        comment.getAccessory().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(comment.isChecked());

        screen.onBackClick();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals(1, result.getIntExtra("extra_key_response_live_auth_type", -1));
        assertFalse(result.getBooleanExtra("extra_key_response_comment_status", true));
    }

    @Test
    public void limitRowNamesTheChosenDepartments() {
        Activity room = screens.open(Activity.class);
        byte[] everyone = MessageNano.toByteArray(new GroupliveCgi.LivingWhiteList());
        Intent intent = CloudLiveAuthoritySettingActivity.createIntent(room, 1, true, true, everyone);
        CloudLiveAuthoritySettingActivity screen = screens.open(CloudLiveAuthoritySettingActivity.class, intent);
        CommonItemView limit = screen.findViewById(R.id.authority_corp_limit_label);
        assertEquals(1, textsOf(limit, "All members of the organisation").size());

        limit.performClick();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        GroupliveCgi.LivingWhiteList someDepartments = new GroupliveCgi.LivingWhiteList();
        someDepartments.partyidList = new long[]{5L};
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("LIVING_WHITE_LIST", MessageNano.toByteArray(someDepartments)));

        assertEquals(0, textsOf(limit, "All members of the organisation").size());
        assertEquals(1, textsOf(limit, "Some departments and members").size());
    }

    private static ArrayList<View> textsOf(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }
}
