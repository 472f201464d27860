package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.View;

import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import cn.crec.wxwork.R;

/**
 * Row base of the red-envelope messages: the envelope card in the row's layout shows the
 * message's envelope (wish, type, receivers).
 */
public abstract class MessageListRedEnvelopeBaseItemView extends MessageListBaseItemView<MessageItem> {

    public MessageListRedEnvelopeBaseItemView(Context context) {
        super(context);
    }

    @Override
    public void bindData(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindData(conversationItem, messageItem);
        WwRedenvelopes.HongBaoMsgContent content = messageItem == null ? null : messageItem.getRedEnvelopeMsg();
        View card = findViewById(R.id.message_list_red_envelope_card);
        if (card instanceof MessageListRandomRedEnvelopeOutgoingView) {
            ((MessageListRandomRedEnvelopeOutgoingView) card).setRedEnvelopeItem(content, null);
        } else if (card instanceof MessageListRandomRedEnvelopeIncomingView) {
            ((MessageListRandomRedEnvelopeIncomingView) card).setRedEnvelopeItem(content, null);
        }
    }
}
