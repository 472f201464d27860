package unnamed;

import cn.crec.wxwork.R;

/** Screen transition animations, each pointing at the anim resource of that name. */
public final class AnimIds {
    private AnimIds() {}

    public static final int no_anim = R.anim.no_anim;
    public static final int enter_anim = R.anim.enter_anim;
    public static final int exit_anim = R.anim.exit_anim;
    public static final int popup_enter = R.anim.popup_enter;
    public static final int popup_exit = R.anim.popup_exit;
    public static final int proxyEnter = R.anim.proxy_enter;
    public static final int proxyExit = R.anim.proxy_exit;
    public static final int slide_bottom_enter = R.anim.slide_bottom_enter;
    public static final int slide_bottom_exit = R.anim.slide_bottom_exit;
    public static final int slide_in_left = R.anim.slide_in_left;
    public static final int slide_in_right = R.anim.slide_in_right;
    public static final int slide_out_left = R.anim.slide_out_left;
    public static final int slide_out_right = R.anim.slide_out_right;
}
