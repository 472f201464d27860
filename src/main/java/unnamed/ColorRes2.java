package unnamed;

import cn.crec.wxwork.R;

/** Colour ids that the audience's sign-in window names, each pointing at the resource of that name. */
public final class ColorRes2 {
    public static final int signInMaskBg = R.color.sign_in_mask_bg;

    private ColorRes2() {
    }
}
