package unnamed;

import cn.crec.wxwork.R;

/** The loading views' layouts. */
public final class LoadingLayouts {
    public static final int common_list_loading_layout = R.layout.common_list_loading_layout;

    private LoadingLayouts() {
    }
}
