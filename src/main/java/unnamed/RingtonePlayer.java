package unnamed;

import android.media.Ringtone;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;

/** Plays one sound at a time as a preview (the ringtone picker's rows); a new one stops the last. */
public class RingtonePlayer {
    private static final RingtonePlayer INSTANCE = new RingtonePlayer();
    private Ringtone mPlaying;

    public static RingtonePlayer getInstance() {
        return INSTANCE;
    }

    /** Plays the sound at uri; an empty uri plays the system's default notification sound. */
    public synchronized void play(String uri) {
        stop();
        Uri sound = TextUtils.isEmpty(uri) ? RingtoneDialog.DEFAULT_RINGTONE_URI : Uri.parse(uri);
        mPlaying = android.media.RingtoneManager.getRingtone(WwUtil.appContext, sound);
        if (mPlaying != null) {
            mPlaying.play();
        }
    }

    public synchronized void stop() {
        if (mPlaying != null) {
            mPlaying.stop();
            mPlaying = null;
        }
    }
}
