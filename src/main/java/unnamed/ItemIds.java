package unnamed;

import cn.crec.wxwork.R;

/** View ids of the list items' rows, and the tag key under which a row keeps its applied style. */
public final class ItemIds {
    public static final int text = R.id.text;
    public static final int text_style_tag = R.id.text_style_tag;

    private ItemIds() {
    }
}
