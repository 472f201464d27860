package unnamed;

import com.tencent.wework.audio.AudioConfig;
import com.tencent.wework.audio.MediaRecorder;

/** What a recording engine keeps: the running recorder (null when none runs), its caller, whether it records, its delay. */
public abstract class RecordEngineBase {
    public volatile MediaRecorder recorder;
    public RecordCallback callback;
    public volatile boolean recording;
    public int delay;

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    /** The mode a new recorder is made in. */
    public AudioConfig.RECMODE initRecMode() {
        return AudioConfig.RECMODE.DEFAULT;
    }
}
