package unnamed;

import cn.crec.wxwork.R;

/** The layouts that the view bindings inflate. */
public final class BindingLayouts {
    public static final int item_layout = R.layout.item_layout;

    private BindingLayouts() {
    }
}
