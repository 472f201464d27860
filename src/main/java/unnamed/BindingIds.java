package unnamed;

import cn.crec.wxwork.R;

/** The view ids that ItemLayoutBinding looks up in item_layout. */
public final class BindingIds {
    public static final int container = R.id.container;
    public static final int icon = R.id.icon;
    public static final int recycler_view = R.id.recycler_view;
    public static final int title = R.id.title;
    public static final int header = R.id.header;

    private BindingIds() {
    }
}
