package com.tencent.weworklocal.foundation.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A message of the local deployment, backed by the native core; the info is read from the core once
 * and cached until it is set again. A message that came from the SaaS side keeps that message.
 */
public class Message extends NativeHandleHolder {

    private WwMessage.Message mInfo = null;
    private com.tencent.wework.foundation.model.Message mSaasMessage = null;
    private final CopyOnWriteArrayList<IMessageObserver> mObservers = new CopyOnWriteArrayList<>();
    private IMessageObserver mInternalObserver = null;

    private Message(long handle) {
        mNativeHandle = handle;
    }

    /** Wraps a message of the SaaS side; its info is shared. */
    public Message(com.tencent.wework.foundation.model.Message saasMessage) {
        this(nativeNewMessage());
        mSaasMessage = saasMessage;
        mInfo = saasMessage == null ? null : saasMessage.getInfo();
    }

    public static Message NewMessage() {
        return new Message(nativeNewMessage());
    }

    public static Message newMessage(WwMessage.Message info) {
        Message message = NewMessage();
        message.setInfo(info);
        return message;
    }

    public WwMessage.Message getInfo() {
        if (mInfo == null) {
            mInfo = requestInfo();
        }
        return mInfo;
    }

    /** Reads the info from the core again, or from the SaaS message. */
    public WwMessage.Message requestInfo() {
        if (mSaasMessage != null) {
            mInfo = mSaasMessage.getInfo();
            return mInfo;
        }
        try {
            byte[] data = nativeGetInfo(mNativeHandle);
            mInfo = data == null ? new WwMessage.Message() : WwMessage.Message.parseFrom(data);
        } catch (Exception e) {
            mInfo = new WwMessage.Message();
        }
        return mInfo;
    }

    public void setInfo(WwMessage.Message info) {
        mInfo = info;
        if (mSaasMessage != null) {
            mSaasMessage.setInfo(info);
        }
        if (info != null) {
            nativeSetInfo(mNativeHandle, MessageNano.toByteArray(info));
        }
    }

    /** Replaces the info in the cache only; the core keeps its copy. */
    public void replaceInfo(WwMessage.Message info) {
        mInfo = info;
    }

    /** Tells the core where the message is sent from (the send options' source type). */
    public void SetSourceType(int sourceType) {
        nativeSetSourceType(mNativeHandle, sourceType);
    }

    /** A draft or a message sent again: the server has not got it yet (no remote id). */
    public boolean isDraftOrResend() {
        WwMessage.Message info = getInfo();
        return info != null && info.remoteId == 0L;
    }

    public boolean isSaasMessage() {
        return mSaasMessage != null;
    }

    /** A message of this (local) deployment, not one wrapping a SaaS message. */
    public boolean isLocalMessage() {
        return !isSaasMessage();
    }

    public com.tencent.wework.foundation.model.Message toSaasMessage() {
        if (mSaasMessage == null) {
            return com.tencent.wework.foundation.model.Message.newMessage(getInfo());
        }
        return mSaasMessage;
    }

    /**
     * The first observer registers one internal observer with the core; it refreshes the cached
     * info and passes each change on to every observer.
     */
    public void AddObserver(IMessageObserver observer) {
        if (observer == null || mObservers.contains(observer)) {
            return;
        }
        mObservers.add(observer);
        if (mInternalObserver == null) {
            mInternalObserver = new IMessageObserver() {
                @Override
                public void onMessageStateChange(Message message, int statusCode) {
                    mInfo = null;
                    for (IMessageObserver o : mObservers) {
                        o.onMessageStateChange(Message.this, statusCode);
                    }
                }

                @Override
                public void onMsgUpdate(Message message) {
                    mInfo = null;
                    for (IMessageObserver o : mObservers) {
                        o.onMsgUpdate(Message.this);
                    }
                }

                @Override
                public void onSendProgress(Message message, long progress, long total) {
                    for (IMessageObserver o : mObservers) {
                        o.onSendProgress(Message.this, progress, total);
                    }
                }
            };
            nativeAddObserver(mNativeHandle, mInternalObserver);
        }
    }

    public void RemoveObserver(IMessageObserver observer) {
        mObservers.remove(observer);
        if (mObservers.isEmpty() && mInternalObserver != null) {
            nativeRemoveObserver(mNativeHandle, mInternalObserver);
            mInternalObserver = null;
        }
    }

    private native void nativeAddObserver(long handle, IMessageObserver observer);

    private native void nativeRemoveObserver(long handle, IMessageObserver observer);

    private static native long nativeNewMessage();

    private native byte[] nativeGetInfo(long handle);

    private native void nativeSetInfo(long handle, byte[] info);

    private native void nativeSetSourceType(long handle, int sourceType);
}
