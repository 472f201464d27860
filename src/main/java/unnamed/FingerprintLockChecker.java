package unnamed;

import android.hardware.fingerprint.FingerprintManager;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The lock's check through the fingerprint sensor (made only while the user's fingerprint switch is on): available
 * and on when a fingerprint is enrolled. It is asked, not run: the prompt itself is shown by the screens.
 */
public class FingerprintLockChecker implements PlaybackController {
    @Override
    public boolean isAvailable() {
        FingerprintManager manager = WwUtil.appContext.getSystemService(FingerprintManager.class);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    @Override
    public boolean isReady() {
        return isAvailable();
    }

    @Override
    public boolean isPlaying() {
        return isAvailable();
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
