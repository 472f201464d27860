package unnamed;

import cn.crec.wxwork.R;

/** Strings of the base screens, each pointing at the string of that name. */
public final class ResStrings {
    private ResStrings() {}

    public static final int ok = R.string.ok;
    public static final int network_unavailable_tips = R.string.network_unavailable_tips;
    public static final int view_network_tips = R.string.view_network_tips;
    public static final int phone_permission_denied = R.string.phone_permission_denied;
    public static final int sdcard_permission_denied = R.string.sdcard_permission_denied;
    public static final int timeTipsSameWeek = R.string.time_tips_same_week;
    public static final int timeTipsSameMonth = R.string.time_tips_same_month;
    public static final int timeTipsOther = R.string.time_tips_other;
}
