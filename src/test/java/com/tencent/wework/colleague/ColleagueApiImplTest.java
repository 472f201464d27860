package com.tencent.wework.colleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.colleague.api.IColleague;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.launch.WwMainActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.logic.ColleagueBbsService;
import com.tencent.weworklocal.foundation.model.Conversation;

import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.crec.wxwork.R;

/** The colleague board's service as the chat and the conversation list reach it (MK.service(IColleague)). */
@RunWith(RobolectricTestRunner.class)
public class ColleagueApiImplTest {
    @After
    public void clearNotices() {
        ShadowProfile.vid = 0;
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

    /** The board's conversation on the main list shows a dot (no count) while a reply to the user is unread. */
    @Test
    public void theBoardsConversationShowsADotWhileAReplyIsUnread() {
        Conversation board = Conversation.getTemp();
        board.getInfo().id = 8686L;
        board.getInfo().remoteId = 10034L;
        board.getInfo().type = 3;
        board.getInfo().name = "Colleague board";
        board.getInfo().keyExtras = new WwConversation.KeyExtras();
        ConversationEngine.getInstance().addConversation(board);
        ColleagueBbsService.getService().getNoticeUnreadCount().replyMeCount = 1;
        ShadowProfile.vid = 990001L; // the main screen is a signed-in member's
        ActivityController<WwMainActivity> main = Robolectric.buildActivity(WwMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) ((ViewGroup) main.get().findViewById(R.id.main_content)).getChildAt(1);
        int row = 0;
        while (((ConversationItem) list.getAdapter().getItem(row)).getLocalId() != 8686L) {
            row++;
        }
        TextView badge = list.getAdapter().getView(row, null, list).findViewById(R.id.conversation_list_item_unread);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("", badge.getText().toString());
        main.pause().stop().destroy();
    }
}
