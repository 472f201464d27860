package unnamed;

import cn.crec.wxwork.R;

/** Themes of the base screens, each pointing at the style of that name. */
public final class StyleIds {
    private StyleIds() {}

    public static final int popup_theme = R.style.popup_theme;
    public static final int web_activity_theme = R.style.web_activity_theme;
}
