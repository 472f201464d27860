package unnamed;

import cn.crec.wxwork.R;

/** Icon ids that the callers name, each pointing at the drawable of that name. */
public final class IconRes {
    public static final int top_bar_back = R.drawable.top_bar_back;
    public static final int service_group_icon = R.drawable.service_group_icon;
}
