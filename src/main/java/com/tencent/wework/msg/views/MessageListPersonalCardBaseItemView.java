package com.tencent.wework.msg.views;

import android.content.Context;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

/**
 * Row base of a shared contact card: the card's name, second line and avatar come from the
 * message's personal card; the rows lay them out.
 */
public abstract class MessageListPersonalCardBaseItemView extends MessageListBaseItemView<MessageItem> {
    public String cardName = "";
    public String cardTitle = "";
    /** The avatar's address, as PhotoImageView.setContact takes it. */
    public String contact = "";

    public MessageListPersonalCardBaseItemView(Context context) {
        super(context);
    }

    @Override
    public void bindData(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindData(conversationItem, messageItem);
        Object entity = messageItem == null ? null : messageItem.getMessageEntity();
        setPersonalCard(entity instanceof WwRichmessage.PersonalCard ? (WwRichmessage.PersonalCard) entity : null);
        updateViews();
    }

    public void setPersonalCard(WwRichmessage.PersonalCard card) {
        if (card == null) {
            cardName = "";
            cardTitle = "";
            contact = "";
            return;
        }
        cardName = StringUtil.bytesToString(card.name);
        cardTitle = StringUtil.bytesToString(card.corpName);
        contact = StringUtil.bytesToString(card.avatarUrl);
    }

    /** Rows show the card's fields here. */
    public void updateViews() {
    }

    /** Rows show what their card adds beyond name, title and avatar. */
    public void updateExtraViews() {
    }
}
