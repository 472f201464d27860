package unnamed;

import cn.crec.wxwork.R;

/** Text styles of a contact's name, by where the contact comes from. */
public final class NameStyleIds {
    private NameStyleIds() {}

    public static final int name_default = R.style.name_default;
    public static final int name_wechat = R.style.name_wechat;
    public static final int name_cross_deploy = R.style.name_cross_deploy;
}
