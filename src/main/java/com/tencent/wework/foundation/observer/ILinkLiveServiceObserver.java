package com.tencent.wework.foundation.observer;

/** Hears the live-link engine's room events: the room entered (its result) and a user's audio coming or going. */
public interface ILinkLiveServiceObserver {
    void onEnterRoom(int result);

    void onUserAudioAvailable(String userId, boolean available);
}
