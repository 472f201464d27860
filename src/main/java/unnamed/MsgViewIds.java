package unnamed;

import cn.crec.wxwork.R;

/** View ids of the channels profile card, as its rows name them. */
public final class MsgViewIds {
    public static final int profile_authicon = R.id.profile_authicon;
    public static final int profile_authof = R.id.profile_authof;
    public static final int profile_dispname = R.id.profile_dispname;
    public static final int profile_icon = R.id.profile_icon;

    private MsgViewIds() {
    }
}
