package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * The audio devices a call may speak through (Android 12 on): a headset when one is plugged in or
 * paired, else the loudspeaker.
 */
public class AudioDeviceProvider {
    protected final AudioManager audioManager;

    public AudioDeviceProvider(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** Sends the call's sound to the headset if there is one, else to the loudspeaker. */
    public void selectPreferredDevice() {
        AudioDeviceInfo speaker = null;
        for (AudioDeviceInfo device : audioManager.getAvailableCommunicationDevices()) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_USB_HEADSET
                    || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                audioManager.setCommunicationDevice(device);
                return;
            }
            if (type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                speaker = device;
            }
        }
        if (speaker != null) {
            audioManager.setCommunicationDevice(speaker);
        }
    }

    public void clearDevice() {
        audioManager.clearCommunicationDevice();
    }

    public AudioManager getAudioManager() {
        return audioManager;
    }
}
