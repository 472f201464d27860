package unnamed;

import android.media.AudioManager;

/** Routes a meeting's sound while its screen lasts: the phone in call mode, through the device the provider prefers. */
public class AudioRouter {
    private final AudioDeviceProvider provider;

    public AudioRouter(AudioDeviceProvider provider) {
        this.provider = provider;
    }

    public void start() {
        provider.getAudioManager().setMode(AudioManager.MODE_IN_COMMUNICATION);
        provider.selectPreferredDevice();
    }

    public void release() {
        provider.clearDevice();
        provider.getAudioManager().setMode(AudioManager.MODE_NORMAL);
    }
}
