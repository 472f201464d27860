// Stand-in for the voice-message player, whose SILK decoder is a native library that can't be had
// here: no voice message plays, so it never reports playing; its stream is the music stream.
package com.tencent.wework.voip;

import android.media.AudioManager;

import com.tencent.wework.voip.api.ISilkPlayer;

public class SilkPlayerImpl implements ISilkPlayer {
    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public int getStreamType() {
        return AudioManager.STREAM_MUSIC;
    }
}
