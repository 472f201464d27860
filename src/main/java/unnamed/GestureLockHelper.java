/*
 * Picks BiometricLockChecker on biometric devices, FingerprintLockChecker only when fingerprint is
 * present and its switch is on, otherwise NullAudioPlayer. getLockLabel builds a new checker on
 * each call and picks the label from its isPlaying() result.
 */
package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.login.controller.GesturePwdActivity;
import com.tencent.wework.login.R;

public class GestureLockHelper {
    private static final GestureLockHelper INSTANCE = new GestureLockHelper();

    public static GestureLockHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The gesture lock's resume hook: a screen came to the front. When the app came back from the background
     * (fromBackground) while a gesture session holds, the gesture lock opens over the screen.
     */
    public static void onPageResumed(Activity activity, boolean fromBackground) {
        if (fromBackground && !(activity instanceof GesturePwdActivity) && GestureSession.getInstance().isValid()) {
            activity.startActivity(GesturePwdActivity.createIntent(activity, 0));
        }
    }

    /** The device can check the user's fingerprint (its biometric or fingerprint checker is available). */
    public boolean isFingerPrintAvailable() {
        return createLockChecker().isAvailable();
    }

    public static PlaybackController createLockChecker() {
        if (DeviceModeUtil.isBiometricDevice()) {
            return new BiometricLockChecker();
        } else if (DeviceModeUtil.isFingerprintDevice() && FeatureSwitchUtil.isFingerprintSwitchOn()) {
            return new FingerprintLockChecker();
        } else {
            return new NullAudioPlayer();
        }
    }

    public static String getLockLabel() {
        if (createLockChecker().isPlaying()) {
            return WwUtil.getString(R.string.setting_gestures_password_and_fingerprint);
        } else {
            return WwUtil.getString(R.string.setting_gestures_password);
        }
    }
}
