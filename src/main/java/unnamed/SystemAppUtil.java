package unnamed;

import android.text.TextUtils;

import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.weworklocal.foundation.logic.Application;

/**
 * The corp's system apps as its config gives them (Corpinfo.CorpConfig.defaultApp: business id, the
 * name the corp gave the app, its state). The config names an app but carries no description or
 * image of it, so those stay as the caller has them.
 */
public class SystemAppUtil {
    private static final String TAG = "SystemAppUtil";

    /** The corp's name for the app with this business id; the caller's name when the corp gives none. */
    public static String getName(long businessId, String originName) {
        Corpinfo.DefaultApplication app = findApp(businessId);
        if (app == null || TextUtils.isEmpty(app.appName)) {
            return originName;
        }
        return app.appName;
    }

    public static String getDesc(long businessId, String originDesc) {
        return originDesc;
    }

    /** No image of a system app is in the corp config: empty. */
    public static String getImageUrl(long businessId) {
        return "";
    }

    private static Corpinfo.DefaultApplication findApp(long businessId) {
        try {
            Corpinfo.CorpConfig corpConfig = Application.getInstance().GetProfileManager().GetCurrentProfile().getCorpInfo();
            if (corpConfig == null || corpConfig.defaultApp == null) {
                return null;
            }
            for (Corpinfo.DefaultApplication app : corpConfig.defaultApp) {
                if (app != null && app.businessId == businessId) {
                    return app;
                }
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "findApp", businessId, e);
        }
        return null;
    }
}
