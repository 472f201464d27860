/*
 * Stand-in for the chat app's video player engine (an engine that can't be had): plays a file
 * through android.media.MediaPlayer and reports its events to one IPlayerCallback on the given
 * Looper's thread.
 */
package com.tencent.mm.plugin.mmplayer;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

public class VideoPlayer {
    private final Handler handler;
    private final MediaPlayer player = new MediaPlayer();
    private IPlayerCallback callback;

    public VideoPlayer(Looper looper) {
        handler = new Handler(looper);
        player.setOnCompletionListener(mp -> post(() -> callback.onCompletion()));
        player.setOnErrorListener((mp, what, extra) -> {
            post(() -> callback.onError(what, extra));
            return true;
        });
        player.setOnPreparedListener(mp -> post(() -> callback.onPrepared()));
        player.setOnSeekCompleteListener(mp -> post(() -> callback.onSeekComplete()));
        player.setOnVideoSizeChangedListener((mp, w, h) -> post(() -> callback.onVideoSizeChanged(w, h, 0)));
    }

    private void post(Runnable event) {
        if (callback != null) {
            handler.post(event);
        }
    }

    public void setPlayerCallback(IPlayerCallback callback) {
        this.callback = callback;
    }

    public void setIsMMProcess(boolean isMMProcess) {
    }

    public void setNeedResetExtractor(boolean needReset) {
    }

    public void setPath(String path) {
        try {
            player.setDataSource(path);
        } catch (Exception e) {
            post(() -> callback.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        }
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void prepare() {
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public void seek(int ms, boolean accurate) {
        player.seekTo(ms);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public int getCurrPlayMs() {
        return player.getCurrentPosition();
    }

    public long getDurationMs() {
        return player.getDuration();
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }
}
