package com.tencent.wework.foundation.observer;

/** Hears the live service's pushes: a mic push carries a GroupliveCgi.MICPushMessage. */
public interface IGroupLiveServiceObserver {
    void OnGroupLiveMicPush(byte[] data);
}
