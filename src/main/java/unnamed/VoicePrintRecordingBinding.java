package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The voice-print screen's recording block (the include with id recording): its root view.
 */
public final class VoicePrintRecordingBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public VoicePrintRecordingBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoicePrintRecordingBinding bind(@NonNull View rootView) {
        return new VoicePrintRecordingBinding(rootView);
    }
}
