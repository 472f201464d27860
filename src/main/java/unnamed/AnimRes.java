package unnamed;

import cn.crec.wxwork.R;

/** Anim ids that the callers name, each pointing at the resource of that name. */
public final class AnimRes {
    public static final int defaultTransition = R.anim.default_transition;
    public static final int nextIn = R.anim.next_in;
    public static final int nextOut = R.anim.next_out;
    public static final int previousIn = R.anim.previous_in;
    public static final int previousOut = R.anim.previous_out;
    public static final int signInWindowIn = R.anim.sign_in_window_in;
    public static final int signInWindowOut = R.anim.sign_in_window_out;
    public static final int slideIn = R.anim.slide_in;
    public static final int slideInBack = R.anim.slide_in_back;
    public static final int slideOut = R.anim.slide_out;
    public static final int pic_txt_edit_in = R.anim.pic_txt_edit_in;
    public static final int pic_txt_edit_out = R.anim.pic_txt_edit_out;
}
