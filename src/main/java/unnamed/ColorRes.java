package unnamed;

import cn.crec.wxwork.R;

/** Colour ids that the callers name, each pointing at the resource of that name. */
public final class ColorRes {
    public static final int G0 = R.color.G0;
    public static final int accept_text = R.color.accept_text;
    public static final int add_button_text = R.color.add_button_text;
    public static final int aibot_title = R.color.aibot_title;
    public static final int attachment_icon_tint = R.color.attachment_icon_tint;
    public static final int attachment_name_suffix = R.color.attachment_name_suffix;
    public static final int blue = R.color.blue;
    public static final int booster_selector_web_view_item = R.color.booster_selector_web_view_item;
    public static final int centerTextColor = R.color.centerTextColor;
    public static final int clickable_text = R.color.clickable_text;
    public static final int common_gray_text_color = R.color.common_gray_text_color;
    public static final int corp_suffix = R.color.corp_suffix;
    public static final int decide_text = R.color.decide_text;
    public static final int dept_management_disabled_text_color = R.color.dept_management_disabled_text_color;
    public static final int detail_header_bg = R.color.detail_header_bg;
    public static final int detail_header_title = R.color.detail_header_title;
    public static final int divider = R.color.divider;
    public static final int externalCorpName = R.color.externalCorpName;
    public static final int external_group_corp_suffix = R.color.external_group_corp_suffix;
    public static final int flaggedFileBg = R.color.flaggedFileBg;
    public static final int footer_text = R.color.footer_text;
    public static final int gray = R.color.gray;
    public static final int indicatorNormal = R.color.indicatorNormal;
    public static final int indicatorSelected = R.color.indicatorSelected;
    public static final int keywordColor = R.color.keywordColor;
    public static final int linkNormal = R.color.linkNormal;
    public static final int linkPressed = R.color.linkPressed;
    public static final int link_text = R.color.link_text;
    public static final int link_text_color = R.color.link_text_color;
    public static final int loading_text = R.color.loading_text;
    public static final int m = R.color.m;
    public static final int markdown_placeholder_text = R.color.markdown_placeholder_text;
    public static final int meeting_dialog_attachment_background = R.color.meeting_dialog_attachment_background;
    public static final int message_highlight_bg = R.color.message_highlight_bg;
    public static final int n1 = R.color.n1;
    public static final int pic_txt_edit_background = R.color.pic_txt_edit_background;
    public static final int previewBackgroundDefault = R.color.previewBackgroundDefault;
    public static final int previewBackgroundToggled = R.color.previewBackgroundToggled;
    public static final int receipt_highlight = R.color.receipt_highlight;
    public static final int receipt_normal = R.color.receipt_normal;
    public static final int reference_file_icon_border = R.color.reference_file_icon_border;
    public static final int reject_text = R.color.reject_text;
    public static final int robot_tag_custom_text = R.color.robot_tag_custom_text;
    public static final int robot_tag_global_text = R.color.robot_tag_global_text;
    public static final int searchingTitleText = R.color.searchingTitleText;
    public static final int send_disabled = R.color.send_disabled;
    public static final int send_enabled = R.color.send_enabled;
    public static final int shimmerCenter = R.color.shimmerCenter;
    public static final int shimmerEdge = R.color.shimmerEdge;
    public static final int status_bar_bg = R.color.status_bar_bg;
    public static final int suffix_cross_deploy = R.color.suffix_cross_deploy;
    public static final int suffix_default = R.color.suffix_default;
    public static final int suffix_wechat = R.color.suffix_wechat;
    public static final int textPrimary = R.color.textPrimary;
    public static final int text_primary = R.color.text_primary;
    public static final int topBarBackground = R.color.topBarBackground;
    public static final int topBarDefaultBg = R.color.topBarDefaultBg;
    public static final int topBarTitle = R.color.topBarTitle;
    public static final int top_bar_bg = R.color.top_bar_bg;
    public static final int top_bar_title = R.color.top_bar_title;
    public static final int top_multi_msg_item_bg_color = R.color.top_multi_msg_item_bg_color;
    public static final int undetermined_text = R.color.undetermined_text;
    public static final int unread_text = R.color.unread_text;
    public static final int v = R.color.v;
    public static final int wechat_contact_suffix = R.color.wechat_contact_suffix;
    public static final int white = R.color.white;

    private ColorRes() {
    }
    public static final int status_bar_background = R.color.status_bar_background;
}
