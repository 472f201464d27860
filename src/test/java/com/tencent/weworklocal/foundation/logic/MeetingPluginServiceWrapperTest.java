package com.tencent.weworklocal.foundation.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cloud meeting service the app is handed is the local wrapper: a card the core saved is read back through it, and a
 * join goes through the DLP check to the meeting server, which (none here) refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingPluginServiceWrapperTest {
    @Test
    public void savedCardIsReadBackAndJoinIsRefusedAfterTheDlpCheck() throws Exception {
        TencentMeetingProtocol.GetMeetingCardMemberRsp rsp = new TencentMeetingProtocol.GetMeetingCardMemberRsp();
        rsp.cardInfo = new TencentMeetingProtocol.TxhyMeetingNativeCard();
        rsp.cardInfo.meetingInfo = new TencentMeetingProtocol.TxhyCardMeetingInfo();
        rsp.cardInfo.meetingInfo.meetingId = 4711L;
        rsp.cardInfo.meetingInfo.subject = "Weekly";
        MeetingPluginService.SaasMeetingPluginServiceInternalDelegate.SaveMeetingCardRsp(MessageNano.toByteArray(rsp), null, false, true);

        com.tencent.wework.foundation.logic.MeetingPluginService service = com.tencent.wework.foundation.logic.MeetingPluginService.getService();
        TencentMeetingProtocol.TxhyMeetingNativeCard card = TencentMeetingProtocol.TxhyMeetingNativeCard.parseFrom(
                service.GetCachedMeetingCardInfo(4711L, new TencentMeetingProtocol.TxhyMeetingNativeCard()));
        assertEquals("Weekly", card.meetingInfo.subject);

        TencentMeetingProtocol.ModifyTxhyMeetingReq join = new TencentMeetingProtocol.ModifyTxhyMeetingReq();
        join.cmd = 4;
        join.meetingid = 4711L;
        CgiError[] error = {null};
        service.ModifyMeetingWithCmd(join).fail(e -> error[0] = e);
        for (int i = 0; i < 300 && error[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(error[0]);
        assertEquals(com.tencent.wework.foundation.logic.MeetingPluginService.ERROR_NO_SERVER, error[0].errcode);
    }
}
