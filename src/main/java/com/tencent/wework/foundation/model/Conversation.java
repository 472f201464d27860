package com.tencent.wework.foundation.model;

import com.tencent.wework.foundation.model.pb.WwConversation;

/**
 * A conversation of the SaaS deployment: it holds its info, which the SaaS service fills in.
 */
public class Conversation {

    private WwConversation.Conversation mInfo = new WwConversation.Conversation();

    /** A conversation that only holds the info set on it, such as one not yet created on the SaaS side. */
    public static Conversation getTemp() {
        return new Conversation();
    }

    public WwConversation.Conversation getInfo() {
        return mInfo;
    }

    public void setInfo(WwConversation.Conversation info) {
        mInfo = info == null ? new WwConversation.Conversation() : info;
    }

    /** A chat with the inner customer service: its other side is the inner customer server. */
    public boolean isInnerCustomerService() {
        return com.tencent.weworklocal.foundation.model.BaseUser.isInnerCustomerServer(mInfo.remoteId);
    }
}
