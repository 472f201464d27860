package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwCrmRoom;

import unnamed.RefreshResult;

/** The anti-harassment rule notice of a customer group: the card's title and the rule it names. */
public class AntiSpamRuleConfigurationMessageItem extends MessageItem<WwCrmRoom.CRMAntiSpamRuleRoomConfigNotifMsg> {
    public CharSequence headerTitle;
    public CharSequence ruleName;

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = new RefreshResult();
        WwCrmRoom.CRMAntiSpamRuleRoomConfigNotifMsg msg = getMessageEntity();
        headerTitle = msg == null ? "" : StringUtil.bytesToString(msg.title);
        ruleName = msg == null ? "" : StringUtil.bytesToString(msg.ruleName);
        result.setSummary(headerTitle);
        return result;
    }

    @Override
    public MessageNano parseMessage(byte[] content) throws InvalidProtocolBufferNanoException {
        return WwCrmRoom.CRMAntiSpamRuleRoomConfigNotifMsg.parseFrom(content);
    }
}
