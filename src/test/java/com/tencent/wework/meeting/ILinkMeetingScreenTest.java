package com.tencent.wework.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.FlutterRouter;
import com.tencent.wework.meeting.ilink.flutter.ILinkMeetingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.TPFEventListener;

/** The ilink meeting screen: opened for an incoming call at route 1300200 with the calling room, and told of the in-meeting route it tells its controller. */
@RunWith(RobolectricTestRunner.class)
public class ILinkMeetingScreenTest {
    private static final String[] CONTROLLER = {"ILinkMeetingActivityController"};
    private final List<Integer> messages = new ArrayList<>();
    private final TPFEventListener controller = (topic, arg1, arg2, arg3, data) -> messages.add(arg1);
    private ActivityController<ILinkMeetingActivity> screen;

    @After
    public void close() {
        WwUtil.getSharedInstance().unregister(controller, CONTROLLER);
        if (screen != null) {
            screen.close();
        }
    }

    @Test
    public void opensTheCallRouteAndTellsTheControllerOfANewRoute() throws Exception {
        Intent call = ILinkMeetingActivity.obtainMeetingCallIntent(RuntimeEnvironment.getApplication(), 42L, "test");
        screen = Robolectric.buildActivity(ILinkMeetingActivity.class, call).setup();
        ILinkMeetingActivity activity = screen.get();

        assertEquals(1300200, activity.getRouteFromIntent(activity.getIntent()));
        FlutterRouter.Router router = FlutterRouter.Router.parseFrom(activity.getIntent().getByteArrayExtra("router"));
        FlutterRouter.IlinkVoipMtIncomingCallEntryParam param =
                MessageNano.mergeFrom(new FlutterRouter.IlinkVoipMtIncomingCallEntryParam(), router.param);
        assertEquals(42L, param.mtRoomPtr.ptr);
        assertNotNull(activity.getMeetingChannel());

        WwUtil.getSharedInstance().register(controller, CONTROLLER);
        screen.newIntent(ILinkMeetingActivity.obtainResumeMeetingIntentInternal(activity, "test"));
        assertEquals(List.of(1009), messages);
    }
}
