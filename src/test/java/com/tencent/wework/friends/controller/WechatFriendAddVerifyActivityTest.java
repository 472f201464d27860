package com.tencent.wework.friends.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.wework.common.model.FriendAddType;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.weworklocal.foundation.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** A friend request from a shared card: the card's sender is kept on the user, and the chat, page and operate params ride to the request page. */
@RunWith(RobolectricTestRunner.class)
public class WechatFriendAddVerifyActivityTest {
    @Test
    public void cardRequestOpensTheRequestPageWithTheChatAndParams() throws Exception {
        User user = User.getTemp(88L);
        Contact.OperateExtraParam param = new Contact.OperateExtraParam();
        param.scheduleid = "s-1".getBytes(StandardCharsets.UTF_8);

        WechatFriendAddVerifyActivity.startFriendAddVerify(RuntimeEnvironment.getApplication(), null, user,
                new FriendAddType(101, 9L), 1, 0, 3, new ConversationID(1, 55L, 0L), 7, param);

        assertEquals(9L, user.getInfo().cardSourceVid);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FriendAddVerifyActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(88L, opened.getLongExtra(FriendAddVerifyActivity.EXTRA_KEY_USER_VID, 0L));
        assertEquals(55L, ((ConversationID) opened.getParcelableExtra("extra_key_from_conversation")).getLocalId());
        assertEquals(7, opened.getIntExtra("extra_key_from_page", 0));
        assertArrayEquals(param.scheduleid, Contact.OperateExtraParam.parseFrom(opened.getByteArrayExtra("extra_key_operate_extra_param")).scheduleid);
    }
}
