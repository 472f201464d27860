package unnamed;

import cn.crec.wxwork.R;

/** Dimension resources by the role they play on the mail plug-in's pages. */
public final class ResourceDimens {
    public static final int topBarHeight = R.dimen.mailplugin_topbar_height;
    public static final int pageTopMargin = R.dimen.mailplugin_page_top_margin;

    private ResourceDimens() {
    }
}
