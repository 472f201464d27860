package com.tencent.wework.foundation.model;

import com.tencent.wework.foundation.model.pb.WwMessage;

/**
 * A message of the SaaS deployment: it holds its info, which the SaaS service fills in.
 */
public class Message {

    private WwMessage.Message mInfo = new WwMessage.Message();
    private final java.util.List<com.tencent.wework.foundation.observer.IMessageObserver> mObservers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static Message NewMessage() {
        return new Message();
    }

    public static Message newMessage(WwMessage.Message info) {
        Message message = new Message();
        message.setInfo(info);
        return message;
    }

    public WwMessage.Message getInfo() {
        return mInfo;
    }

    /** The info as the SaaS service last filled it in. */
    public WwMessage.Message requestInfo() {
        return mInfo;
    }

    /** Has the observer told of this message's changes. */
    public void AddObserver(com.tencent.wework.foundation.observer.IMessageObserver observer) {
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void RemoveObserver(com.tencent.wework.foundation.observer.IMessageObserver observer) {
        mObservers.remove(observer);
    }

    public void setInfo(WwMessage.Message info) {
        mInfo = info == null ? new WwMessage.Message() : info;
    }
}
