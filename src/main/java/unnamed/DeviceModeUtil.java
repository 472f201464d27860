package unnamed;

import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

import com.tencent.wework.common.utils.WwUtil;

/** Which unlock hardware the device has. */
public final class DeviceModeUtil {
    private DeviceModeUtil() {
    }

    /** The system's biometric check (Android 10 on) has a sensor to use. */
    public static boolean isBiometricDevice() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        BiometricManager manager = WwUtil.appContext.getSystemService(BiometricManager.class);
        if (manager == null) {
            return false;
        }
        int state = manager.canAuthenticate();
        return state != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE && state != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
    }

    public static boolean isFingerprintDevice() {
        return WwUtil.appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}
