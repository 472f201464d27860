package com.tencent.wework.msg.views;

import android.content.Context;
import android.widget.TextView;

import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import cn.crec.wxwork.R;

/**
 * Row base of the colleague cards, incoming and outgoing: the card shows the message's text; the
 * rows set the type, bubble and background.
 */
public abstract class MessageListColleagueItemView extends MessageListBaseItemView<MessageItem> {

    public MessageListColleagueItemView(Context context) {
        super(context);
    }

    @Override
    public int getInnerLayoutResId() {
        return R.layout.message_list_colleague_content;
    }

    @Override
    public void bindData(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindData(conversationItem, messageItem);
        TextView content = (TextView) findViewById(R.id.message_list_colleague_content);
        if (content != null && messageItem != null) {
            content.setText(messageItem.getContent());
        }
    }
}
