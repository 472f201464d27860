package com.tencent.wework.multitalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.multitalk.viewmodel.VoipTopBannerViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PvMergeExtraInfo;
import unnamed.VoipCallSessionImpl;

/** The banner inviting back into a call of the conversation: shown while the call runs elsewhere, rejoins on a tap. */
@RunWith(RobolectricTestRunner.class)
public class VoipTopBannerTest {

    @After
    public void clearSession() {
        VoipCallSessionImpl.INSTANCE.handleCreateMsg(null);
    }

    @Test
    public void showsARunningMeetingAndRejoinsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout layout = new RelativeLayout(activity);
        activity.setContentView(layout);
        VoipTopBannerViewModel model = VoipTopBannerViewModel.create(layout, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, model.banner.getVisibility());

        WwPvmerge.PVMergeCreateMsg meeting = new WwPvmerge.PVMergeCreateMsg();
        meeting.invitetype = 5;
        PvMergeExtraInfo extra = new PvMergeExtraInfo();
        extra.scene = 2;
        meeting.buff = MessageNano.toByteArray(extra);
        model.onConvPvState(5, meeting, 9, 1, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, model.banner.getVisibility());
        assertEquals("Voice meeting in progress, tap to rejoin", ((TextView) model.banner.getChildAt(1)).getText().toString());

        model.banner.performClick();
        assertTrue(VoipCallSessionImpl.INSTANCE.isVoipMeeting());
    }
}
