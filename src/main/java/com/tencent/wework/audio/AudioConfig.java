package com.tencent.wework.audio;

/** The audio settings the app's recorders are made with. */
public final class AudioConfig {
    private AudioConfig() {
    }

    /** How a recorder takes its sound; the one mode recorders are made in here. */
    public enum RECMODE {
        DEFAULT
    }
}
