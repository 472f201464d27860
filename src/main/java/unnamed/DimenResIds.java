package unnamed;

import cn.crec.wxwork.R;

/** Dimension ids that the callers name. */
public final class DimenResIds {
    public static final int footer_text_size = R.dimen.footer_text_size;
    public static final int header_height = R.dimen.header_height;
    public static final int load_more_text_size = R.dimen.load_more_text_size;
    public static final int setting_item_height = R.dimen.setting_item_height;
}
