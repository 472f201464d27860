package unnamed;

import cn.crec.wxwork.R;

/** Drawable ids that the callers name, each pointing at the resource of that name. */
public final class DrawableIds {
    public static final int approval_manage_add = R.drawable.approval_manage_add;
    public static final int approval_tag_bg = R.drawable.approval_tag_bg;
    public static final int attachment_background = R.drawable.attachment_background;
    public static final int backIcon = R.drawable.backIcon;
    public static final int bg_common_selectable = R.drawable.bg_common_selectable;
    public static final int bg_rect_r4_solid_brand0_corner = R.drawable.bg_rect_r4_solid_brand0_corner;
    public static final int bg_rect_r4_solid_brand1_corner = R.drawable.bg_rect_r4_solid_brand1_corner;
    public static final int bg_rect_r4_solid_white_corner = R.drawable.bg_rect_r4_solid_white_corner;
    public static final int bg_transparent_r4_solid_brand0_corner_frame = R.drawable.bg_transparent_r4_solid_brand0_corner_frame;
    public static final int default_file_icon = R.drawable.default_file_icon;
    public static final int doc_icon = R.drawable.doc_icon;
    public static final int doc_type1_icon = R.drawable.doc_type1_icon;
    public static final int iconBack = R.drawable.iconBack;
    public static final int iconMore = R.drawable.iconMore;
    public static final int icon_android80 = R.drawable.icon_android80;
    public static final int icon_bolang_ipad_to_phone = R.drawable.icon_bolang_ipad_to_phone;
    public static final int icon_iphone_to_bolang80 = R.drawable.icon_iphone_to_bolang80;
    public static final int icon_manage_pc_lock = R.drawable.icon_manage_pc_lock;
    public static final int icon_manage_pc_lock_white = R.drawable.icon_manage_pc_lock_white;
    public static final int icon_notice_dark4080 = R.drawable.icon_notice_dark4080;
    public static final int icon_notice_dark8093 = R.drawable.icon_notice_dark8093;
    public static final int icon_notice_dark_lock4080 = R.drawable.icon_notice_dark_lock4080;
    public static final int icon_notice_dark_lock8093 = R.drawable.icon_notice_dark_lock8093;
    public static final int icon_notice_light646 = R.drawable.icon_notice_light646;
    public static final int icon_notice_light_lock646 = R.drawable.icon_notice_light_lock646;
    public static final int icon_scan = R.drawable.icon_scan;
    public static final int image_icon = R.drawable.image_icon;
    public static final int link_icon = R.drawable.link_icon;
    public static final int top_bar_back = R.drawable.top_bar_back;
    public static final int topbar_icon_back = R.drawable.topbar_icon_back;

    private DrawableIds() {
    }
}
