package unnamed;

import cn.crec.wxwork.R;

/** Layouts that the views name, each pointing at the resource of that name. */
public final class Layouts {
    public static final int common_multi_line_layout = R.layout.common_multi_line_layout;
    public static final int common_float_layout = R.layout.common_float_layout;
    public static final int activityDmrSearchList = R.layout.activity_dmr_search_list;
    public static final int itemDmrDevice = R.layout.item_dmr_device;

    private Layouts() {
    }
}
