package unnamed;

import cn.crec.wxwork.R;

/** Colour ids that the callers name, each pointing at the resource of that name. */
public final class ColorIds {
    public static final int BW1 = R.color.BW1;
    public static final int W1 = R.color.W1;
    public static final int W1_1 = R.color.W1_1;
    public static final int baseBackground = R.color.baseBackground;
    public static final int confirmTextColor = R.color.confirmTextColor;
    public static final int corp_suffix = R.color.corp_suffix;
    public static final int dialogText = R.color.dialogText;
    public static final int divider = R.color.divider;
    public static final int floatMenuItemText = R.color.floatMenuItemText;
    public static final int gray1 = R.color.gray1;
    public static final int image_border = R.color.image_border;
    public static final int image_sending_mask = R.color.image_sending_mask;
    public static final int itemBackground = R.color.itemBackground;
    public static final int item_ripple_color = R.color.item_ripple_color;
    public static final int loading_dot_night = R.color.loading_dot_night;
    public static final int login_btn_text = R.color.login_btn_text;
    public static final int mentionLink = R.color.mentionLink;
    public static final int msgitem_image_border_color = R.color.msgitem_image_border_color;
    public static final int navigationBarBackground = R.color.navigationBarBackground;
    public static final int navigation_bar_bg = R.color.navigation_bar_bg;
    public static final int nickname_span = R.color.nickname_span;
    public static final int pageBackground = R.color.pageBackground;
    public static final int photoBackground = R.color.photoBackground;
    public static final int primaryBackground = R.color.primaryBackground;
    public static final int primaryButtonText = R.color.primaryButtonText;
    public static final int progressTint = R.color.progressTint;
    public static final int qydisk_outsend_image_mask = R.color.qydisk_outsend_image_mask;
    public static final int secondaryBackground = R.color.secondaryBackground;
    public static final int secondaryButtonText = R.color.secondaryButtonText;
    public static final int statusBar = R.color.statusBar;
    public static final int statusBarBackground = R.color.statusBarBackground;
    public static final int statusBarBg = R.color.statusBarBg;
    public static final int statusBarCompat = R.color.statusBarCompat;
    public static final int status_bar = R.color.status_bar;
    public static final int system_info_link = R.color.system_info_link;
    public static final int titleText = R.color.titleText;
    public static final int topBarText = R.color.topBarText;
    public static final int top_bar_background = R.color.top_bar_background;
    public static final int top_bar_bg = R.color.top_bar_bg;
    public static final int warningText = R.color.warningText;

    private ColorIds() {
    }
}
