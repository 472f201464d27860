package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import cn.crec.wxwork.R;

/**
 * Row base of the calendar messages: the row names its container layout, the base shows the
 * event's text in a card and lets the row style the card's container.
 */
public abstract class MessageListCalendarBaseItemView extends MessageListBaseItemView<MessageItem> {

    public MessageListCalendarBaseItemView(Context context) {
        super(context);
    }

    /** The row layout around the card (incoming or outgoing container). */
    protected int getContainerLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        int id = getContainerLayoutId();
        return id != 0 ? id : super.getLayoutResId();
    }

    @Override
    public int getInnerLayoutResId() {
        return R.layout.message_list_calendar_content;
    }

    /** The view that holds the card, which rows give their bubble background. */
    public View getContentContainerView() {
        return getContentView();
    }

    @Override
    public void bindData(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindData(conversationItem, messageItem);
        bindView();
    }

    /** Shows the bound message's event text on the card. */
    public void bindView() {
        TextView title = (TextView) findViewById(R.id.message_list_calendar_title);
        MessageItem item = getMessageItem();
        if (title != null && item != null) {
            title.setText(item.getContent());
        }
    }
}
