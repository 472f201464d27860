package unnamed;

import cn.crec.wxwork.R;

/** The views of the loading layouts. */
public final class LoadingViewIds {
    public static final int loading_tips = R.id.loading_tips;
    public static final int thick_div = R.id.thick_div;

    private LoadingViewIds() {
    }
}
