package com.tencent.wework.msg.model;

import android.text.TextUtils;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwMessage;
import unnamed.MessageTextUtil;

/**
 * A message item that can quote another message: a message whose extra content carries a quote
 * shows the quoted summary above its own content.
 */
public abstract class QuotableMessageItem extends MessageBaseItem {
    /** An AI bot's reply that ended without any content. */
    public abstract boolean isEmptyReplyMsg();


    /** The items of a quoted message (as a quote carries it), built as the chat builds a message's items; recalled when revoked. */
    public static java.util.List<MessageItem> buildMessageItem(com.tencent.wework.foundation.model.pb.ForwardMessageProto.ForwardMessage quoted,
            MessageItem parent, boolean revoked) {
        if (quoted == null) {
            return null;
        }
        WwMessage.Message info = new WwMessage.Message();
        info.contentType = quoted.contenttype;
        info.sender = quoted.uin;
        info.sendTime = (int) quoted.time;
        info.conversationId = quoted.conversationId;
        info.convType = quoted.convType;
        info.appinfo = quoted.appinfo;
        info.flag = revoked ? 0x20 : 0;
        return java.util.Collections.singletonList(MessageItem.buildTemp(quoted.conversationId, info));
    }

    public static boolean isQuoteMessage(WwMessage.Message info) {
        return MessageItem.parseAsExtraQuoteMessage(info) != null;
    }

    public boolean isQuoteMessage() {
        return isQuoteMessage(getMessageInfo());
    }

    /**
     * The reply's plain text after the text it quotes (the quoted range with its prefix and
     * suffix), the form a reply takes when it is sent on as text.
     */
    public CharSequence getPlainTextWithOrigin() {
        CharSequence text = MessageTextUtil.getPlainText(sourceLabel);
        WwMessage.ExtraQuoteMessage quote = MessageItem.parseAsExtraQuoteMessage(getMessageInfo());
        if (quote == null) {
            return text;
        }
        String origin = StringUtil.getUtf8String(quote.quoteRangePrefix) + StringUtil.getUtf8String(quote.quoteRangeText)
                + StringUtil.getUtf8String(quote.quoteRangeSuffix);
        return TextUtils.isEmpty(origin) ? text : "\u300c" + origin + "\u300d\n" + text;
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
