package unnamed;

import cn.crec.wxwork.R;

/** Dimension ids under the names the settings-style lists use (ItemListAdapter). */
public final class DimenRes3 {
    /** A settings row's height. */
    public static final int itemHeight = R.dimen.setting_item_height;
    /** The event detail's attachment rows start at its text column. */
    public static final int attachment_margin_left = R.dimen.calevent_attachment_margin_left;

    private DimenRes3() {
    }
}
