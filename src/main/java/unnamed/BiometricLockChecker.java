package unnamed;

import android.hardware.biometrics.BiometricManager;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The lock's check through the system's biometrics: available when a biometric is enrolled, on (isPlaying) when the
 * user's fingerprint switch is on as well. It is asked, not run: the prompt itself is shown by the screens.
 */
public class BiometricLockChecker implements PlaybackController {
    @Override
    public boolean isAvailable() {
        BiometricManager manager = WwUtil.appContext.getSystemService(BiometricManager.class);
        return manager != null && manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    @Override
    public boolean isReady() {
        return isAvailable();
    }

    @Override
    public boolean isPlaying() {
        return isAvailable() && FeatureSwitchUtil.isFingerprintSwitchOn();
    }

    @Override
    public void start() {
    }

    @Override
    public void release() {
    }

    @Override
    public void setCallback(PlaybackCallback2 callback) {
    }
}
