package unnamed;

import com.tencent.mm.sdk.platformtools.MultiProcessMMKV;
import com.tencent.wework.common.utils.WwUtil;

/** The pad configuration as the diagnostics show it: rotation and the model lists that make a device a pad. */
public final class PadUtil {
    private PadUtil() {
    }

    /** Pads turn with the user (landscape too); phones stay upright. */
    public static boolean isLandscapeSupported() {
        return WwUtil.isPad();
    }

    /** The models built in as pads. */
    public static String getDefaultSupportedModels() {
        return PadModels.getModels().toString();
    }

    /** The models the server names as pads (the pad white list WwUtil.isPad reads), comma separated. */
    public static String getGraySupportedModels() {
        return MultiProcessMMKV.getMMKV(WwUtil.padMmkvName).getString(WwUtil.padWhiteListKey, "");
    }
}
