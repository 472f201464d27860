package unnamed;

import cn.crec.wxwork.R;

/** View ids that the setting screens look up. */
public final class ViewIdResIds {
    public static final int app_blank_view = R.id.app_blank_view;
    public static final int app_recycler_view = R.id.app_recycler_view;
    public static final int hour_list_view = R.id.hour_list_view;
    public static final int language_list_view = R.id.language_list_view;
    public static final int top_bar = R.id.top_bar;
}
