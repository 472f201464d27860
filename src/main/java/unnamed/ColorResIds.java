package unnamed;

/** Colour ids that the callers name. */
public final class ColorResIds {
    public static final int R = cn.crec.wxwork.R.color.R;
    public static final int descTextColor = cn.crec.wxwork.R.color.descTextColor;
    public static final int footer_text_color = cn.crec.wxwork.R.color.footer_text_color;
    public static final int highlightColor = cn.crec.wxwork.R.color.highlightColor;
    public static final int listBackground = cn.crec.wxwork.R.color.listBackground;
    public static final int listBackgroundColor = cn.crec.wxwork.R.color.listBackgroundColor;
    public static final int setting_list_background = cn.crec.wxwork.R.color.setting_list_background;
    public static final int share_message_highlight = cn.crec.wxwork.R.color.share_message_highlight;
    public static final int status_bar_color = cn.crec.wxwork.R.color.status_bar_color;
    public static final int textColorSecondary = cn.crec.wxwork.R.color.textColorSecondary;
    public static final int v = cn.crec.wxwork.R.color.v;
}
