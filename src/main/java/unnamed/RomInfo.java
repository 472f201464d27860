/*
 * Builds a ROM identifier by probing a fixed list of system properties in order. It returns the
 * first non-blank value with its matching prefix, or "default" when none is set.
 */
package unnamed;

public class RomInfo {

    public static final String[] VERSION_PROPS = new String[] {
            "ro.miui.ui.version.name",     // 小米
            "ro.baidu.build.version.release", // 百度
            "ro.cm.version",
            "ro.build.version.newbee.display",
    };

    /**
     * Matched to VERSION_PROPS by index, so both arrays must keep the same length and order.
     */
    public static final String[] VERSION_PREFIXES = new String[] {
            "Mi_",
            "BaiDu_",
            "CM_",
            "NewBee_",
    };

    public static String getRomVersion() {
        for (int i = 0; i < VERSION_PROPS.length; i++) {
            String romVer = SystemProperty.get(VERSION_PROPS[i]);
            if (!NullSafeStrings.isBlank(romVer)) {
                // For example, if only the third property is set, to "13.0", the result is
                // "CM_13.0".
                return VERSION_PREFIXES[i] + romVer;
            }
        }
        return "default";
    }
}
