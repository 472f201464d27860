package com.tencent.weworklocal.msg.api.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SelectIntentHelper;

/** Forwarding from a chat: the contact picker hides other deployments for a message type they can't take. */
@RunWith(RobolectricTestRunner.class)
public class CrossDeployUtilForLogicTest {
    private static CommonSelectFragment_CommonSelectParams pickerFor(long conversationId, int msgType) {
        Intent intent = new Intent();
        SelectIntentHelper.getInstance().modifySelectIntentForMessageForward(conversationId, msgType, intent);
        return CommonSelectFragment_CommonSelectParams.readFromIntent(new CommonSelectFragment_CommonSelectParams(), intent);
    }

    @Test
    public void unsupportedTypeHidesCrossDeployTargets() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 9301L;
        conversation.getInfo().remoteId = 9302L;
        conversation.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(conversation);

        CommonSelectFragment_CommonSelectParams text = pickerFor(9301L, 0);
        assertFalse(text.hideCrossDeploy);
        assertTrue(text.isNeedOutFriendFolder);
        assertFalse(text.isFilterExternalGroup);
        assertTrue(pickerFor(9301L, 3).hideCrossDeploy);
    }
}
