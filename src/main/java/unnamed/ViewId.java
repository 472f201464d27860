package unnamed;

import cn.crec.wxwork.R;

/** View ids that the callers name, each pointing at the id of that name. */
public final class ViewId {
    public static final int top_bar = R.id.top_bar;
    public static final int web_view = R.id.web_view;
    public static final int switch_tab = R.id.switch_tab;
}
