package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.tencent.wework.common.utils.WwUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * Device values kept in the config cache file (files/build_config.cache, key=value lines), and
 * the provider that reads them from the system when the file has none.
 */
public final class BuildConfigCache {
    public static final String FILE_NAME = "build_config.cache";

    /** Reads device values from the system. */
    public static class Provider {
        @SuppressLint("HardwareIds")
        public String getAndroidId() {
            return WwUtil.appContext == null ? null
                    : Settings.Secure.getString(WwUtil.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        public String getModel() {
            return Build.MODEL;
        }

        @SuppressWarnings("deprecation")
        public String getSerial() {
            return Build.SERIAL;
        }
    }

    public static Provider provider = new Provider();

    private BuildConfigCache() {}

    /** The cached value of the key, or null when the file or the key is missing. */
    public static String getValue(String key) {
        if (WwUtil.appContext == null) {
            return null;
        }
        File file = new File(WwUtil.appContext.getFilesDir(), FILE_NAME);
        if (!file.isFile()) {
            return null;
        }
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        } catch (Exception e) {
            return null;
        }
        return props.getProperty(key);
    }
}
