package unnamed;

import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;

import java.util.ArrayList;
import java.util.List;

/** The file types the corp opens in its own other app (CorpInfoManager's open-other-app package). */
public final class OtherAppConfig {
    private OtherAppConfig() {
    }

    /** The corp option's comma-separated extensions, lower-cased; empty when the corp sets none. */
    public static List<String> getSupportedExts() {
        List<String> exts = new ArrayList<>();
        String option = WwUtil.config.getCorpConfigOption("open_other_app_exts");
        if (!TextUtils.isEmpty(option)) {
            for (String ext : option.split(",")) {
                if (!ext.trim().isEmpty()) {
                    exts.add(ext.trim().toLowerCase());
                }
            }
        }
        return exts;
    }
}
