package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** The app's version as the xmail requests carry it. */
public final class AppVersion {
    private AppVersion() {
    }

    public static String getVersion() {
        return WwUtil.getVersionName();
    }
}
