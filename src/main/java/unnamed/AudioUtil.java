/*
 * Requests and releases transient audio focus on the music stream through the system AudioManager.
 * One static listener, which only logs focus changes, is used for both calls. Abandon must pass
 * the same listener instance as the request.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.tencent.wework.common.utils.WwUtil;

public class AudioUtil {

    public static AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Logger2.warn("AudioUtil", "focusChange:" , focusChange);
        }
    };

    public static Context getContext() {
        return WwUtil.appContext;
    }

    /**
     * 请求音频焦点，暂停其他音乐播放
     */
    public static void requestAudioFocus2() {
        Logger2.info("AudioUtil", "pauseMusic");
        try {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int result = audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Logger2.info("AudioUtil", "request audio focus ok!");
            } else {
                Logger2.warn("AudioUtil", "request audio focus error!");
            }
        } catch (Throwable e) {
            Logger2.warn("AudioUtil", "pauseMusic: ", e);
        }
    }

    /**
     * 释放音频焦点，恢复其他音乐播放
     */
    public static void abandonAudioFocus2() {
        try {
            Logger2.info("AudioUtil", "resumeMusic");
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int result = audioManager.abandonAudioFocus(focusChangeListener);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Logger2.info("AudioUtil", "abandon audio focus ok!");
            } else {
                Logger2.warn("AudioUtil", "abandon audio focus error!");
            }
        } catch (Throwable e) {
            Logger2.warn("AudioUtil", "resumeMusic: ", e);
        }
    }
}
