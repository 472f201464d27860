/*
 * Stand-in for the mini-program runtime's video player type (a host that can't be had here): the
 * player a video component plays its source through, and the listener told once a source is set.
 */
package com.tencent.mm.plugin.appbrand.jsapi.video.player;

public interface IMediaPlayer {
    void setDataSource(String path);

    void setDataSource(String path, String charset);

    interface OnDataSourceSetListener {
        void onDataSourceSet();
    }
}
