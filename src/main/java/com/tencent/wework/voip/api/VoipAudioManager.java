package com.tencent.wework.voip.api;

import android.content.Context;
import android.media.AudioManager;

/** The volume keys during calls and voice playback: one step up or down on the stream that is playing, with the system's volume panel. */
public class VoipAudioManager {
    private final AudioManager audioManager;

    public VoipAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void raiseVolume(int streamType) {
        audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    public void lowerVolume(int streamType) {
        audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    /** A wired headset is plugged in. */
    public boolean isWiredHeadsetOn() {
        return audioManager.isWiredHeadsetOn();
    }

    /** Sound goes to a Bluetooth headset. */
    public boolean isBluetoothOn() {
        return audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn();
    }
}
