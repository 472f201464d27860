/*
 * Shows a timeline notification: doRefreshContent caches the decoded entity in notifyMsg, returns
 * the title as summary and sets the subtitle as content. The title, subtitle and type getters read
 * notifyMsg, so they return "" or 0 until a refresh has run.
 */
package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.Wxtimeline;

import unnamed.Logger2;
import unnamed.MessageTextUtil;
import unnamed.RefreshResult;

public class SnsNotifyMessageItem extends MessageItem<Wxtimeline.SnsNotifyMsg> {
    /**
     * Set only by doRefreshContent; null before the first refresh.
     */
    public Wxtimeline.SnsNotifyMsg notifyMsg;

    @Override
    public MessageNano parseMessage(byte[] data) throws InvalidProtocolBufferNanoException {
        return Wxtimeline.SnsNotifyMsg.parseFrom(data);
    }

    @Override
    public RefreshResult doRefreshContent() {
        notifyMsg = getMessageEntity();
        RefreshResult result = new RefreshResult();
        result.addContent(getSummary());
        setContent(getDesc());
        return result;
    }

    @Override
    public CharSequence getSummary() {
        // Checks the entity but getTitle reads notifyMsg, so before any refresh this returns ""
        // even when an entity exists.
        if (getMessageEntity() == null) {
            Logger2.error("SnsNotifyMessageItem", "getSummary null entity");
            return "";
        }
        return getTitle();
    }

    @Override
    public String getTitle() {
        if (notifyMsg != null) {
            return MessageTextUtil.bytesToString(notifyMsg.title);
        }
        return "";
    }

    @Override
    public Wxtimeline.SnsNotifyMsg buildMockData() {
        Wxtimeline.SnsNotifyMsg notifyMsg = new Wxtimeline.SnsNotifyMsg();

        Wxtimeline.SnsInfo info = new Wxtimeline.SnsInfo();
        info.authorVid = 1688851418274969L;
        info.content = "测试测试".getBytes();
        info.time = 1621581439;

        notifyMsg.info = info;

        notifyMsg.subtitle = "测试测试".getBytes();
        notifyMsg.title = "测试".getBytes();
        notifyMsg.oldVersionText = "woweio".getBytes();

        return notifyMsg;
    }

    @Override
    public int getViewType(boolean isOutgoing) {
        // The same view type whatever the direction.
        return 148;
    }

    public String getDesc() {
        if(notifyMsg != null) {
            return MessageTextUtil.bytesToString(notifyMsg.subtitle);
        }
        return "";
    }

    public int getType() {
        if(notifyMsg != null) {
            return notifyMsg.type;
        }
        return 0;
    }
}
