package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.crec.wxwork.R;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * The app's video player view: the JiaoZi standard player, with the hooks the viewer's video page
 * uses: its own back button goes to the page's click listener, the user's actions on the player and
 * its playback errors go to callbacks, a silent source plays muted, the fullscreen button may be
 * hidden, and playback pauses and resumes in place.
 */
public class JZVideoPlayerStandard2 extends JZVideoPlayerStandard {

    /** Hears the user's actions on the player, by the player's action codes (1: start after an error). */
    public interface UIClickCallback {
        void onClick(int viewId);
    }

    /** Hears that the media player failed, with its what and extra codes. */
    public interface PlayCallback {
        void onError(int what, int extra);
    }

    /** The cover shown before the video plays. */
    public ImageView thumbView;
    /** The video's surface, which the user taps and long-presses. */
    public View clickLayout;
    /** The retry button shown after a playback error. */
    public View replayButton;
    /** The title over the video. */
    public TextView titleView;

    private View.OnClickListener selfViewClickListener;
    private UIClickCallback uiClickCallback;
    private PlayCallback playCallback;
    private boolean silentPlay;

    public JZVideoPlayerStandard2(Context context) {
        super(context);
    }

    public JZVideoPlayerStandard2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbView = thumbImageView;
        clickLayout = textureViewContainer;
        replayButton = mRetryBtn;
        titleView = titleTextView;
        backButton.setId(R.id.player_back);
    }

    /** The listener of the player's own back button. */
    public void setSelfViewClickListener(View.OnClickListener listener) {
        selfViewClickListener = listener;
    }

    public void setOnUIClickListener(UIClickCallback callback) {
        uiClickCallback = callback;
    }

    public void setPlayCallback(PlayCallback callback) {
        playCallback = callback;
    }

    /** The next source plays with its sound off. */
    public void setSilentPlay() {
        silentPlay = true;
    }

    public void setFullScreenShow(boolean show) {
        fullscreenButton.setVisibility(show ? VISIBLE : GONE);
    }

    /** This player holds the video now playing (or preparing). */
    public boolean isCurrentVideoShowing() {
        return isCurrentJZVD();
    }

    /** Shows the controls for the playing or paused video; they hide again after a while. */
    public void showControls() {
        if (currentState == CURRENT_STATE_PLAYING) {
            changeUiToPlayingShow();
        } else if (currentState == CURRENT_STATE_PAUSE) {
            changeUiToPauseShow();
        }
        startDismissControlViewTimer();
    }

    public void pause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            JZMediaManager.pause();
            onStatePause();
        }
    }

    public void resume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            JZMediaManager.start();
            onStatePlaying();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton && selfViewClickListener != null) {
            selfViewClickListener.onClick(v);
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onEvent(int type) {
        super.onEvent(type);
        if (uiClickCallback != null) {
            uiClickCallback.onClick(type);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (silentPlay) {
            JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (playCallback != null) {
            playCallback.onError(what, extra);
        }
    }
}
