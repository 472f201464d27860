/*
 * Handles the dialog shown when a favourite file is sent into a conversation through the
 * file-tracing path. Only the positive button (which == -1, DialogInterface.BUTTON_POSITIVE)
 * continues. It then runs the keyword filter for the conversation and hands the outcome to
 * KeyWordsCheckCallback, together with the dialog result.
 */
package com.tencent.pb.collectionfile.controller;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IMsgItem;

import unnamed.AiRobotManager;
import unnamed.ChoiceDialogResult;
import unnamed.DialogButtonListener;
import unnamed.MessageItem2;

public class ForwardDialogListener implements DialogButtonListener {
	
public final MyFavoriteListFragment fragment;
public final MessageItem2 item;
public final long conversationId;

public ForwardDialogListener(MyFavoriteListFragment fragment, MessageItem2 item, long conversationId) {
	this.fragment = fragment;
	this.item = item;
	this.conversationId = conversationId;
}

@Override
public void onDialogButtonClick(ChoiceDialogResult buttonData) {
	if (buttonData != null && -1 == buttonData.which) {
		IMsgItem sendMsg = this.item.getSendMessageItem();
		// The text checked is empty unless the item's send message is a text message, in which
		// case its quote summary is checked.
		String relectString = "";
		if (sendMsg != null && AiRobotManager.getInstance().isTextMessage(sendMsg.getContentType())) {
			relectString = StringUtil.toStringOrEmpty(sendMsg.getQuoteSummary());
		}
		AiRobotManager.getInstance().check_KeyWordsFilterHelper(new ConversationID(this.conversationId), relectString, 0, new KeyWordsCheckCallback(this, buttonData), "", "");
	}
}
}
