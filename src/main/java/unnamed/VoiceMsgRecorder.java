package unnamed;

import android.media.MediaRecorder;
import android.text.TextUtils;

/**
 * Records voice messages, one at a time, from the microphone into the message's voice file, the one
 * the voice player reads (VoicePlayerManager.getVoiceMsgFilePath); starting one stops the one recording.
 */
public class VoiceMsgRecorder {
    private static final String TAG = "VoiceMsgRecorder";
    private static final VoiceMsgRecorder sInstance = new VoiceMsgRecorder();

    private MediaRecorder mRecorder;

    public static VoiceMsgRecorder getInstance() {
        return sInstance;
    }

    public void startRecord(VoiceRecordParams params) {
        stopRecord();
        if (params == null || TextUtils.isEmpty(params.msgId)) {
            Logger2.warn(TAG, "startRecord: no message to record for");
            return;
        }
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(VoicePlayerManager.getInstance().getVoiceMsgFilePath(params.msgId));
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Logger2.warn(TAG, "startRecord", params.msgId, e);
            recorder.release();
            return;
        }
        mRecorder = recorder;
    }

    /** Stops the recording, if any; what was recorded stays in the message's voice file. */
    public void stopRecord() {
        MediaRecorder recorder = mRecorder;
        mRecorder = null;
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Logger2.warn(TAG, "stopRecord", e);
        }
        recorder.release();
    }
}
