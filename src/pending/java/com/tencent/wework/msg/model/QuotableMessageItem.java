package com.tencent.wework.msg.model;

import com.tencent.wework.foundation.model.pb.WwMessage;

/**
 * A message item that can quote another message: a message whose extra content carries a quote
 * shows the quoted summary above its own content.
 */
public abstract class QuotableMessageItem extends MessageBaseItem {

    public static boolean isQuoteMessage(WwMessage.Message info) {
        return MessageItem.parseAsExtraQuoteMessage(info) != null;
    }

    // Called before each content refresh: picks up whether the message (still) quotes one.
    public void refreshQuoteInfo() {
        if (this instanceof MessageItem) {
            MessageItem<?> item = (MessageItem<?>) this;
            item.quoteVisible = isQuoteMessage(getMessageInfo());
            if (!item.quoteVisible) {
                item.quoteSummary = null;
            }
        }
    }
}
