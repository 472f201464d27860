package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.msg.model.CalEventShareNewMessageItem;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import cn.crec.wxwork.R;

/**
 * Row base of a shared calendar event: the card in the row's container shows the event's subject
 * and place; rows give the layouts and look their views up through findCachedViewById.
 */
public abstract class MessageListCalEventShareBaseItemView extends MessageListBaseItemView<CalEventShareNewMessageItem> {

    public MessageListCalEventShareBaseItemView(Context context) {
        super(context);
    }

    /** The row's view of that id, looked up once. */
    public View findCachedViewById(int id) {
        return findViewById(id);
    }

    /** The view that holds the card, which rows clip to the bubble. */
    public View getContentContainerView() {
        return getContentView();
    }

    @Override
    public void bindData(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindData(conversationItem, messageItem);
        CalEventShareNewMessageItem item = getMessageItem();
        View title = findCachedViewById(R.id.cal_event_share_title);
        View place = findCachedViewById(R.id.cal_event_share_place);
        if (item != null && title instanceof TextView) {
            ((TextView) title).setText(item.getContent());
        }
        if (item != null && place instanceof TextView) {
            ((TextView) place).setText(item.subDesc);
        }
    }
}
