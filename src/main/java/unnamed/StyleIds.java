package unnamed;

import cn.crec.wxwork.R;

/** Themes of the base screens, each pointing at the style of that name. */
public final class StyleIds {
    private StyleIds() {}

    public static final int popup_theme = R.style.popup_theme;
    /** The text of a floating menu entry. */
    public static final int floatMenuItem = R.style.floatMenuItem;
    public static final int web_activity_theme = R.style.web_activity_theme;

    /** The chat row's bottom bar (MessageListItemViewBottomBar) and its attributes. */
    public static final int[] STYLEABLE = R.styleable.MessageListItemViewBottomBar;
    public static final int CONTENT_TEXT = R.styleable.MessageListItemViewBottomBar_bottom_bar_content_text;
    public static final int BACKGROUND_RES_ID = R.styleable.MessageListItemViewBottomBar_bottom_bar_background;
    public static final int HORIZONTAL_MARGIN = R.styleable.MessageListItemViewBottomBar_bottom_bar_horizontal_margin;
    public static final int ICON_RES_ID = R.styleable.MessageListItemViewBottomBar_bottom_bar_icon;
}
