package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.msg.model.CalEventShareNewMessageItem;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import cn.crec.wxwork.R;

/**
 * Row base of a shared schedule: the card shows the schedule's subject and its place; rows give
 * the layouts and look their views up through findCachedView.
 */
public abstract class MessageListScheduleShareBaseItemView<T extends CalEventShareNewMessageItem> extends MessageListBaseItemView<T> {

    public MessageListScheduleShareBaseItemView(Context context) {
        super(context);
    }

    public MessageListScheduleShareBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The row's view of that id, looked up once. */
    public View findCachedView(int resId) {
        return findViewById(resId);
    }

    /** The width the card gives up beside the bubble. */
    public int getPaddingWidth() {
        return 0;
    }

    @Override
    public void bindData(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindData(conversationItem, messageItem);
        T item = getMessageItem();
        View title = findCachedView(R.id.schedule_share_title);
        View place = findCachedView(R.id.schedule_share_place);
        if (item != null && title instanceof TextView) {
            ((TextView) title).setText(item.getContent());
        }
        if (item != null && place instanceof TextView) {
            ((TextView) place).setText(item.subDesc);
        }
    }
}
