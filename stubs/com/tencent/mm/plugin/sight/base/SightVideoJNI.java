package com.tencent.mm.plugin.sight.base;

/**
 * Stand-in for the chat app's short-video (sight) engine, a native library that can't be had here:
 * its calls find no library and throw UnsatisfiedLinkError, which callers handle as a failed call.
 */
public final class SightVideoJNI {
    private SightVideoJNI() {
    }

    public static native int remuxingVFS(String inputPath, String outputPath, int width, int height, int bitrate,
            int frameCount, int rotation, int quality, float frameRate, float scale, byte[] extraData, int flags,
            boolean hasAudio, int trimStart, int trimEnd);

    public static native int shouldRemuxingVFS(String inputPath, int width, int height, int startTime, double duration,
            int trimEnd);
}
