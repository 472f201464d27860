/*
 * Shows a group notice as a system line: a fixed label, then the notice text. A notice longer than
 * 60 characters is cut, and an ellipsis and a highlighted read-full link are added. This view
 * becomes the content click listener only in the cut case, and that click opens
 * GroupNotificationEditActivity for the conversation. bind also copies the message's extra value
 * into extraValue.
 */
package com.tencent.wework.msg.views;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.controller.GroupNotificationEditActivity;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.statistics.SS;

import unnamed.FontSizeStyles;
import unnamed.StringRes2;

public class MessageListRoomNotificationSystemItemView extends MessageListSystemInfoItemView {

    public long extraValue;

    public MessageListRoomNotificationSystemItemView(Context context) {
        this(context, null);
    }

    public MessageListRoomNotificationSystemItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateContent() {
        super.updateContent();
        CharSequence noticeText = getContent();
        // An empty notice returns right after the base update, so the label and the read-full link
        // are not added.
        if (StringUtil.isEmpty(noticeText)) { // NULL 不显示
            return;
        }
        boolean needCut = false;
        int noticeTextLen = noticeText.length();

        // Example: a 75-character notice keeps its first 60 characters and sets needCut. A notice
        // of exactly 60 characters stays whole with no link.
        if (noticeTextLen > 60) {
            noticeText = noticeText.subSequence(0, 60); //加上...
            needCut = true;
        }
        CharSequence fullText = StringUtil.applyTextStyle(
                WwUtil.getStringRes(StringRes2.room_notice_read_full), FontSizeStyles.highlight_style);
        SpannableStringBuilder mentionTxt = new SpannableStringBuilder();
        mentionTxt.append(WwUtil.getStringRes(StringRes2.room_notice_label_some_notification2)); //固定标签
        mentionTxt.append(noticeText);
        // The listener is set or cleared on every update because bind can give this view a
        // different message. Clearing it keeps a short notice from opening the editor through a
        // listener left from an earlier long one.
        if (needCut) {
            mentionTxt.append("...");
            mentionTxt.append(fullText);
            getContentItemView().setOnClickListener(this);
        } else {
            getContentItemView().setOnClickListener(null);
        }
        getContentItemView().setContent(mentionTxt);
    }

    @Override
    public void bind(ConversationItem conversationItem,
                     MessageItem messageItem) {
        super.bind(conversationItem, messageItem);
        this.extraValue = messageItem.getExtraValue();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first. Only clicks on the content child open the editor, and this
        // view is that child's listener only while the notice is cut.
        if (v.getId() == MessageListSystemInfoItemView.ContentItemViewId.CONTENT) {
            SS.reportCount(78502838, "mobile_annouce_tip_check", 1);
            final Activity activity = getActivity();
            activity.startActivity(GroupNotificationEditActivity.obtainIntent(activity, conversationLocalId));
        }
    }

    @Override
    public int getType() {
        return 16;
    }
}
