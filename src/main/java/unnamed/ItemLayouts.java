package unnamed;

import cn.crec.wxwork.R;

/** Layouts of the list items' rows. */
public final class ItemLayouts {
    public static final int text_item = R.layout.text_item;

    private ItemLayouts() {
    }
}
