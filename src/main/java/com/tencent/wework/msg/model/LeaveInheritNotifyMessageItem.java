/*
 * Renders a leave-inheritance notice from an API text card. Refresh copies the title, description,
 * button text and url into the base fields, cleaning HTML labels in the title and description.
 * buildMockData supplies a fixed sample card.
 */
package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import unnamed.Logger2;
import unnamed.RefreshResult;
import unnamed.VidProvider;

public class LeaveInheritNotifyMessageItem extends MessageItem<WwRichmessage.API_TextCard> {
    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = new RefreshResult();
        // The summary is taken before the fields below are updated, and getSummary returns
        // getContent rather than these fields.
        result.setSummary(getSummary());
        WwRichmessage.API_TextCard textCard = getMessageEntity();
        // The title is trimmed before label replacement; the description is not trimmed.
        sourceLabel = replaceSpecailHtmlLabel(StringUtil.trimString(StringUtil.bytesToString(textCard.title)));
        description = replaceSpecailHtmlLabel(StringUtil.bytesToString(textCard.description));
        btnText = StringUtil.bytesToString(textCard.btnTxt);
        url = StringUtil.bytesToString(textCard.url);
        return result;
    }

    @Override
    public CharSequence getSummary() {
        WwRichmessage.API_TextCard textCard = getMessageEntity();
        if (textCard == null) {
            Logger2.error("LeaveInheritNotifyMessageItem", "getSummary null entity");
            return "";
        }
        return getContent();
    }

    @Override
    public MessageNano parseMessage(byte[] content) throws InvalidProtocolBufferNanoException {
        return WwRichmessage.API_TextCard.parseFrom(content);
    }

    @Override
    public WwRichmessage.API_TextCard buildMockData() {

        // A fixed sample card whose vids come from VidProvider; its url is left unset.
        WwRichmessage.API_TextCard textCard = new WwRichmessage.API_TextCard();

        textCard.actionType = 1;
        textCard.btnPos = 2;
        textCard.btnTxt = "点击查看".getBytes();
        textCard.color = "#f5f5f5".getBytes();
        textCard.description = "这是一条离职继承提醒消息测试".getBytes();
        textCard.hideBtn = false;
        textCard.title = "离职继承提醒卡片".getBytes();
        textCard.vids = VidProvider.INSTANCE.getVids();
        return textCard;
    }

    @Override
    public int getViewType(boolean outgoing) {
        // View type 127 whatever the direction.
        return 127;
    }
}
