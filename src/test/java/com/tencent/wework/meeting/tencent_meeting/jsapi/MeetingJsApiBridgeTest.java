package com.tencent.wework.meeting.tencent_meeting.jsapi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsCallDefer;

/** The meeting web page's calls: a call that isn't JSON is answered to the page as a param error. */
@RunWith(RobolectricTestRunner.class)
public class MeetingJsApiBridgeTest {
    @Test
    public void aCallThatIsNoJsonIsRefusedAsAParamError() {
        JsCallDefer callback = new JsCallDefer();
        String[] answer = new String[1];
        callback.fail(result -> answer[0] = result);

        MeetingJsApiBridgeHandleMeetingJsCallNativeKt.handleMeetingJsCall(new MeetingJsApiBridge(), "{cmd:", callback);

        assertEquals("param error", answer[0]);
    }
}
