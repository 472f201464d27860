package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.io.File;

/**
 * Plays voice messages, one at a time: starting one stops the one playing. The voice plays from its local file
 * through the speaker or the receiver; the listener of the voice hears when it starts and stops.
 */
public class VoicePlayerManager {
    private static final String TAG = "VoicePlayerManager";
    private static final VoicePlayerManager sInstance = new VoicePlayerManager();

    private MediaPlayer mPlayer;
    private VoicePlayRequest mRequest;
    private VoicePlayListener mListener;
    private SpeechPlayListener mSpeechListener;

    public static VoicePlayerManager getInstance() {
        return sInstance;
    }

    /** The local file of the voice message with this id. */
    public String getVoiceMsgFilePath(String msgId) {
        return new File(FileUtil.getDirPath("voicemsg"), msgId).getPath();
    }

    /** Plays the voice of the request, stopping any other first; false when its file is not here or cannot play. */
    public boolean startPlay(VoicePlayRequest request, boolean isSpeaker, VoicePlayListener listener) {
        stopPlay();
        mRequest = request;
        mListener = listener;
        if (listener != null) {
            listener.onPlayInit();
        }
        if (request == null || !FileUtil.isFileExist(request.url)) {
            Logger2.warn(TAG, "startPlay: no voice file", request == null ? null : request.fileId);
            stopPlay();
            return false;
        }
        setSpeakerOn(isSpeaker);
        MediaPlayer player = openPlayer(request.url, null,
                isSpeaker ? AudioAttributes.USAGE_MEDIA : AudioAttributes.USAGE_VOICE_COMMUNICATION, mp -> stopPlay());
        if (player == null) {
            stopPlay();
            return false;
        }
        mPlayer = player;
        if (listener != null) {
            listener.onPlayStart(request.encoding, request.localId, request.duration, request.subId);
        }
        return true;
    }

    /** Plays one of the app's sounds (a raw resource) as {@link #playFile} plays a file. */
    public boolean playRawResource(int resId, boolean isSpeaker, SpeechPlayListener listener, int fileType) {
        Context context = WwUtil.appContext;
        return playSound(context == null ? null : Uri.parse("android.resource://" + context.getPackageName() + "/" + resId),
                isSpeaker, listener);
    }

    /** Plays a sound file (of the given kind), stopping any other first; the listener hears how it goes. */
    public boolean playFile(String path, boolean isSpeaker, SpeechPlayListener listener, int fileType) {
        return playSound(path == null || !FileUtil.isFileExist(path) ? null : Uri.fromFile(new File(path)), isSpeaker, listener);
    }

    private boolean playSound(Uri uri, boolean isSpeaker, SpeechPlayListener listener) {
        stopPlay();
        if (uri != null) {
            setSpeakerOn(isSpeaker);
        }
        MediaPlayer player = uri == null ? null : openPlayer(null, uri, AudioAttributes.USAGE_MEDIA, mp -> {
            if (mPlayer == mp) {
                mSpeechListener = null;
                stopPlay();
                listener.onCompletion();
            }
        });
        if (player == null) {
            Logger2.warn(TAG, "playSound: cannot play", uri);
            listener.onError();
            return false;
        }
        mPlayer = player;
        mSpeechListener = listener;
        listener.onStart();
        return true;
    }

    /** A started player of the file at path (or of uri) for this audio usage; null, released, when it cannot play. */
    private MediaPlayer openPlayer(String path, Uri uri, int usage, MediaPlayer.OnCompletionListener onCompletion) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(usage)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            if (uri != null) {
                player.setDataSource(WwUtil.appContext, uri);
            } else {
                player.setDataSource(path);
            }
            player.setOnCompletionListener(onCompletion);
            player.prepare();
            player.start();
            return player;
        } catch (Exception e) {
            Logger2.warn(TAG, "openPlayer", path, uri, e);
            player.release();
            return null;
        }
    }

    /** Stops the voice playing, if any, and tells its listener. */
    public void stopPlay() {
        MediaPlayer player = mPlayer;
        VoicePlayRequest request = mRequest;
        VoicePlayListener listener = mListener;
        SpeechPlayListener speechListener = mSpeechListener;
        mPlayer = null;
        mRequest = null;
        mListener = null;
        mSpeechListener = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                Logger2.warn(TAG, "stopPlay", e);
            }
            player.release();
        }
        if (listener != null && request != null) {
            listener.onPlayStop(request.encoding, request.localId, request.duration, request.subId);
        }
        if (speechListener != null) {
            speechListener.onStop();
        }
    }

    public boolean isPlaying() {
        return mPlayer != null;
    }

    /** The voice of this message (by conversation, local id and sub id) is playing. */
    public boolean isVoiceMsgPlaying(long conversationLocalId, long localId, int subId) {
        return mPlayer != null && mRequest != null && mRequest.isMessage(conversationLocalId, localId, subId);
    }

    public void setSpeakerOn(boolean on) {
        AudioManager audioManager = getAudioManager();
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(on);
        }
    }

    /** The media volume is turned all the way down. */
    public boolean isNoVolume() {
        AudioManager audioManager = getAudioManager();
        return audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
    }

    private static AudioManager getAudioManager() {
        Context context = WwUtil.appContext;
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
