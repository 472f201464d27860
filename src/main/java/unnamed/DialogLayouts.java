package unnamed;

import cn.crec.wxwork.R;

/** Layouts of the app's dialogs. */
public final class DialogLayouts {
    private DialogLayouts() {
    }

    public static final int ww_custom_icon_button_dlg = R.layout.ww_custom_icon_button_dlg;
}
