package com.tencent.weworklocal.foundation.observer;

/** Told when a red envelope's control message (its bytes) or a red envelope message arrives. */
public interface IRedEnvelopesServiceObserver {
    void onRecvHongBaoControlMsg(byte[] data);

    void onRecvHongBaoMsg(String message);
}
