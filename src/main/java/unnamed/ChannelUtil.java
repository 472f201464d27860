package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.wework.common.utils.WwUtil;

/** The distribution channel the app was built for: the manifest's "CHANNEL" meta-data, "" without it. */
public final class ChannelUtil {
    private ChannelUtil() {
    }

    public static String getChannel() {
        try {
            ApplicationInfo info = WwUtil.appContext.getPackageManager()
                    .getApplicationInfo(WwUtil.appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object channel = meta == null ? null : meta.get("CHANNEL");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
