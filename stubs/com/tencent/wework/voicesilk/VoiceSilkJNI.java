/*
 * Stand-in for the SILK voice codec's JNI entry (its native library can't be had here): no encoder
 * or decoder is ever made, so every init answers no handle (0) and every other call fails (-1).
 */
package com.tencent.wework.voicesilk;

public final class VoiceSilkJNI {
    public static long decoderHandle;
    public static long encoderHandle;

    private VoiceSilkJNI() {
    }

    public static long SilkDecInit(int sampleRate, byte[] config, int size, long handle) {
        return 0;
    }

    public static int SilkDecUnInit(long handle) {
        return -1;
    }

    public static int SilkDoDec(byte[] src, short count, long handle) {
        return -1;
    }

    public static long SilkEncInit(int sampleRate, int size, int count, long handle) {
        return 0;
    }

    public static int SilkEncUnInit(long handle) {
        return -1;
    }

    public static int SilkDoEnc(byte[] src, short size, byte[] dest, short[] count, boolean flag, long handle) {
        return -1;
    }

    public static int SilkGetEncSampleRate(byte[] src, long handle) {
        return -1;
    }
}
