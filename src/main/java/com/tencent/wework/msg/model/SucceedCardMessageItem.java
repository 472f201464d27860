package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import unnamed.RefreshResult;

/** The hand-over card (contents 538, 548 and 577): its title, its text and whether the hand-over succeeded. */
public class SucceedCardMessageItem extends MessageItem<WwRichmessage.SucceedCardMsg> {
    private String cardTitle = "";
    private String cardContent = "";
    private boolean hasSuccessed;

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = new RefreshResult();
        WwRichmessage.SucceedCardMsg card = getMessageEntity();
        if (card != null) {
            cardTitle = StringUtil.bytesToString(card.title);
            cardContent = StringUtil.bytesToString(card.content);
            hasSuccessed = card.hasSuccessed;
        }
        result.setSummary(cardTitle);
        return result;
    }

    @Override
    public MessageNano parseMessage(byte[] content) throws InvalidProtocolBufferNanoException {
        return WwRichmessage.SucceedCardMsg.parseFrom(content);
    }

    @Override
    public int getViewType(boolean outgoing) {
        return 198;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCardContent() {
        return cardContent;
    }

    public boolean getHasSuccessed() {
        return hasSuccessed;
    }
}
