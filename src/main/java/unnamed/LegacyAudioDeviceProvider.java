package unnamed;

import android.content.Context;

/** The audio devices of a call before Android 12: the loudspeaker unless a headset is on. */
public class LegacyAudioDeviceProvider extends AudioDeviceProvider {

    public LegacyAudioDeviceProvider(Context context) {
        super(context);
    }

    @Override
    public void selectPreferredDevice() {
        audioManager.setSpeakerphoneOn(!audioManager.isWiredHeadsetOn() && !audioManager.isBluetoothScoOn());
    }

    @Override
    public void clearDevice() {
        audioManager.setSpeakerphoneOn(false);
    }
}
