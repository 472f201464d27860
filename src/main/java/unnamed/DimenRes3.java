package unnamed;

import cn.crec.wxwork.R;

/** Dimension ids under the names the settings-style lists use (ItemListAdapter). */
public final class DimenRes3 {
    /** A settings row's height. */
    public static final int itemHeight = R.dimen.setting_item_height;

    private DimenRes3() {
    }
}
