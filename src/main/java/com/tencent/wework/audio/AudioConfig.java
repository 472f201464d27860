package com.tencent.wework.audio;

/** The audio settings the app's recorders are made with. */
public final class AudioConfig {
    private AudioConfig() {
    }

    /** How a recorder takes its sound; the one mode recorders are made in here. */
    public enum RECMODE {
        DEFAULT
    }

    /** The kinds of voice files the players take. */
    public static final class VoiceCommonDef {
        /** An AMR voice file. */
        public static final int TYPE_FILE_AMR = 1;

        private VoiceCommonDef() {
        }
    }
}
