package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The voice-print screen's finished block (the include with id finish): its root view.
 */
public final class VoicePrintFinishBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public VoicePrintFinishBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoicePrintFinishBinding bind(@NonNull View rootView) {
        return new VoicePrintFinishBinding(rootView);
    }
}
