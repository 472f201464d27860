package com.tencent.wework.voip.api;

import com.tencent.wecomponent.annotation.ImplApi;

/** The player of voice messages (SILK audio), as the chat screen's volume keys ask it. */
@ImplApi(name = "com.tencent.wework.voip.SilkPlayerImpl")
public interface ISilkPlayer {
    /** A voice message is playing now. */
    boolean isPlaying();

    /** The audio stream it plays on (AudioManager.STREAM_*), whose volume the keys change while it plays. */
    int getStreamType();
}
