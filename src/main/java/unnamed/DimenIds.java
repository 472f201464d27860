package unnamed;

import cn.crec.wxwork.R;

/** Dimension ids that the callers name, each pointing at the resource of that name. */
public final class DimenIds {
    public static final int H0 = R.dimen.H0;
    public static final int I0 = R.dimen.I0;
    public static final int K0 = R.dimen.K0;
    public static final int L = R.dimen.L;
    public static final int actionListWidth = R.dimen.actionListWidth;
    public static final int cardSideMargin = R.dimen.cardSideMargin;
    public static final int common_item_message_inner_taskcard_button_height = R.dimen.common_item_message_inner_taskcard_button_height;
    public static final int defaultPicHeight = R.dimen.defaultPicHeight;
    public static final int defaultPicWidth = R.dimen.defaultPicWidth;
    public static final int divider = R.dimen.divider;
    public static final int dropdown_menu_width = R.dimen.dropdown_menu_width;
    public static final int emoji_size = R.dimen.emoji_size;
    public static final int emotion_size = R.dimen.emotion_size;
    public static final int g = R.dimen.g;
    public static final int hintSideMargin = R.dimen.hintSideMargin;
    public static final int hintTopMargin = R.dimen.hintTopMargin;
    public static final int j = R.dimen.j;
    public static final int landscapeMargin = R.dimen.landscapeMargin;
    public static final int login_btn_top_margin_other = R.dimen.login_btn_top_margin_other;
    public static final int login_btn_top_margin_scan = R.dimen.login_btn_top_margin_scan;
    public static final int max_pic_height = R.dimen.max_pic_height;
    public static final int max_pic_width = R.dimen.max_pic_width;
    public static final int min_pic_height = R.dimen.min_pic_height;
    public static final int min_pic_width = R.dimen.min_pic_width;
    public static final int multiPhotoSize = R.dimen.multiPhotoSize;
    public static final int onlinePreviewMarginTop = R.dimen.onlinePreviewMarginTop;
    public static final int p0 = R.dimen.p0;
    public static final int page_indicator_size = R.dimen.page_indicator_size;
    public static final int page_indicator_spacing = R.dimen.page_indicator_spacing;
    public static final int page_margin = R.dimen.page_margin;
    public static final int photoCornerRadius = R.dimen.photoCornerRadius;
    public static final int portraitMargin = R.dimen.portraitMargin;
    public static final int q0 = R.dimen.q0;
    public static final int receipt_state_min_height = R.dimen.receipt_state_min_height;
    public static final int revokedMessageMargin = R.dimen.revokedMessageMargin;
    public static final int spacing = R.dimen.spacing;
    public static final int statusViewMarginLeft = R.dimen.statusViewMarginLeft;
    public static final int system_info_horizontal_margin = R.dimen.system_info_horizontal_margin;
    public static final int topBarHeight = R.dimen.topBarHeight;
    public static final int topBarSpacing = R.dimen.topBarSpacing;
    public static final int top_bar_height = R.dimen.top_bar_height;
    public static final int translate_margin_left_other = R.dimen.translate_margin_left_other;
    public static final int translate_margin_left_self = R.dimen.translate_margin_left_self;
    public static final int translate_margin_offset = R.dimen.translate_margin_offset;
    public static final int translate_margin_right_other = R.dimen.translate_margin_right_other;
    public static final int translate_margin_right_self = R.dimen.translate_margin_right_self;
    public static final int translate_max_width_other = R.dimen.translate_max_width_other;
    public static final int translate_max_width_self = R.dimen.translate_max_width_self;
    public static final int u0 = R.dimen.u0;
    public static final int voice_max_width = R.dimen.voice_max_width;
    public static final int voice_min_width = R.dimen.voice_min_width;

    private DimenIds() {
    }
}
