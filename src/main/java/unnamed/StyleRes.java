package unnamed;

import cn.crec.wxwork.R;

/** Themes that screens set on themselves, each pointing at the style of that name. */
public final class StyleRes {
    private StyleRes() {}

    /** A screen with no window background (the multi-message detail while its message loads). */
    public static final int Theme_NoBackground = R.style.Theme_NoBackground;
}
