package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import unnamed.RefreshResult;

/** The group template notice: the template's title, text, button label and name. */
public class RoomTemplateNotificationMessageItem extends MessageItem<WwRichmessage.RoomTemplteNotifyMsg> {
    public CharSequence templateTitle;
    public CharSequence templateContent;
    public CharSequence button;
    public CharSequence templateName;

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = new RefreshResult();
        WwRichmessage.RoomTemplteNotifyMsg msg = getMessageEntity();
        if (msg != null) {
            templateTitle = StringUtil.bytesToString(msg.title);
            templateContent = StringUtil.bytesToString(msg.content);
            button = StringUtil.bytesToString(msg.button);
            templateName = StringUtil.bytesToString(msg.templateName);
        }
        result.setSummary(templateTitle);
        return result;
    }

    @Override
    public MessageNano parseMessage(byte[] content) throws InvalidProtocolBufferNanoException {
        return WwRichmessage.RoomTemplteNotifyMsg.parseFrom(content);
    }
}
