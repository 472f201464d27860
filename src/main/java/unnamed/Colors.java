package unnamed;

import cn.crec.wxwork.R;

/** Colours that the views name, each pointing at the resource of that name. */
public final class Colors {
    public static final int color_sp_bg_action_menu = R.color.color_sp_bg_action_menu;
    public static final int statusBar = R.color.statusBarBackground;

    private Colors() {
    }
}
