package unnamed;

import android.media.AudioManager;
import android.media.MediaRecorder;

/**
 * One way of opening the microphone: the audio mode and the recording source, and how the last try
 * with it ended (-1 untried, 0 recording, 1 to 4 the step that failed). Two configs are equal when
 * their mode and source are; a fresh config is the normal mode with the default source.
 */
public class AudioConfig implements Cloneable {
    public int mode = AudioManager.MODE_NORMAL;
    public int audioSource = MediaRecorder.AudioSource.DEFAULT;
    public int status = -1;

    public AudioConfig() {
    }

    public AudioConfig(int mode, int audioSource) {
        this.mode = mode;
        this.audioSource = audioSource;
    }

    public void copyFrom(AudioConfig other) {
        mode = other.mode;
        audioSource = other.audioSource;
        status = other.status;
    }

    @Override
    public AudioConfig clone() {
        AudioConfig copy = new AudioConfig();
        copy.copyFrom(this);
        return copy;
    }

    /** The config in short for a report: mode, source and status. */
    public String describe() {
        return "[m=" + mode + ",s=" + audioSource + ",r=" + status + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AudioConfig)) {
            return false;
        }
        AudioConfig other = (AudioConfig) o;
        return mode == other.mode && audioSource == other.audioSource;
    }

    @Override
    public int hashCode() {
        return mode * 31 + audioSource;
    }

    @Override
    public String toString() {
        return "AudioConfig{mode=" + mode + ", audioSource=" + audioSource + ", status=" + status + "}";
    }
}
