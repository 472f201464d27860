package unnamed;

import cn.crec.wxwork.R;

/** Dimension ids that the callers name, each pointing at the resource of that name. */
public final class DimenRes {
    public static final int G = R.dimen.G;
    public static final int dropdown_menu_width = R.dimen.dropdown_menu_width;
    public static final int footer_text_size = R.dimen.footer_text_size;
    public static final int gridPadding = R.dimen.gridPadding;
    public static final int gridSpacing = R.dimen.gridSpacing;
    public static final int hint_drawable_padding = R.dimen.hint_drawable_padding;
    public static final int image_item_margin = R.dimen.image_item_margin;
    public static final int itemTitleWidth = R.dimen.itemTitleWidth;
    public static final int o = R.dimen.o;
    public static final int p = R.dimen.p;
    public static final int statusBarHeight = R.dimen.statusBarHeight;

    private DimenRes() {
    }
}
