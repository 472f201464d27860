package com.tencent.wework.colleague;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.wecomponent.MK;
import com.tencent.wework.colleague.api.IColleague;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.logic.ColleagueBbsService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The colleague board's service as the chat and the conversation list reach it (MK.service(IColleague)). */
@RunWith(RobolectricTestRunner.class)
public class ColleagueApiImplTest {
    @After
    public void clearNotices() {
        ColleagueBbsService.getService().getNoticeUnreadCount().clear();
    }

    @Test
    public void aLinkSharingABoardPostIsFromTheBoard() {
        LinkMessageProto.LinkMessage plain = new LinkMessageProto.LinkMessage();
        assertFalse(MessageItem.isFromColleagueBbs(plain));
        LinkMessageProto.LinkMessage shared = new LinkMessageProto.LinkMessage();
        shared.setExtension(LinkMessageProto.pOSTSHAREDMESSAGE, new WwRichmessage.PostSharedMessage());
        assertTrue(MessageItem.isFromColleagueBbs(shared));
    }

    @Test
    public void anUnreadReplyShowsTheRedPointUntilTheBoardIsRead() {
        IColleague colleague = MK.service(IColleague.class);
        assertFalse(colleague.shouldShowRedPoint());
        ColleagueBbsService.getService().getNoticeUnreadCount().replyMeCount = 2;
        ColleagueBbsService.getService().getNoticeUnreadCount().commentMeCount = 1;
        assertTrue(colleague.shouldShowRedPoint());
        colleague.markReadConversation();
        assertFalse(colleague.shouldShowRedPoint());
    }
}
