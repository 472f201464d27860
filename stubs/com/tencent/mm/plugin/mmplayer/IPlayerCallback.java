/*
 * Stand-in for the chat app's video player engine callback (an engine that can't be had): the
 * events VideoPlayer reports.
 */
package com.tencent.mm.plugin.mmplayer;

public interface IPlayerCallback {
    void onCompletion();

    void onError(int what, int extra);

    void onPrepared();

    void onSeekComplete();

    void onVideoSizeChanged(int width, int height, int degrees);
}
