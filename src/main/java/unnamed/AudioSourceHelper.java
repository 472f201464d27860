package unnamed;

import android.os.Build;

/** What the phone's recording sources offer. */
public final class AudioSourceHelper {
    private AudioSourceHelper() {
    }

    /** The voice-call source (echo-cancelled) came with Android 3.0. */
    public static boolean isVoiceCommunicationSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
