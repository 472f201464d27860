package unnamed;

import cn.crec.wxwork.R;

/** Layouts that the callers name, each pointing at the layout of that name. */
public final class LayoutRes {
    public static final int C = R.layout.c;
    public static final int F = R.layout.f;
    public static final int activity_calendar_event_detail = R.layout.activity_calendar_event_detail;
    public static final int activity_common_select = R.layout.activity_common_select;
    public static final int aiRobotContactListItem = R.layout.ai_robot_contact_list_item;
    public static final int calendar_attachment_view = R.layout.calendar_attachment_view;
    public static final int commonSelectLayout = R.layout.common_select_layout;
    public static final int common_item_choose_grid_container = R.layout.common_item_choose_grid_container;
    public static final int contact_list_activity = R.layout.contact_list_activity;
    public static final int conversationAtUserListFloat = R.layout.conversation_at_user_list_float;
    public static final int customer_list_content = R.layout.customer_list_content;
    public static final int data_dash_board_fragment = R.layout.data_dash_board_fragment;
    public static final int detailTagItem = R.layout.detail_tag_item;
    public static final int distributableCustomerListLayout = R.layout.distributable_customer_list_layout;
    public static final int favorite_detail_encrypted = R.layout.favorite_detail_encrypted;
    public static final int favorite_detail_file = R.layout.favorite_detail_file;
    public static final int favorite_detail_image = R.layout.favorite_detail_image;
    public static final int favorite_detail_link = R.layout.favorite_detail_link;
    public static final int favorite_detail_location = R.layout.favorite_detail_location;
    public static final int favorite_detail_text = R.layout.favorite_detail_text;
    public static final int favorite_detail_voice = R.layout.favorite_detail_voice;
    public static final int fragment_customer_list = R.layout.fragment_customer_list;
    public static final int fragment_favorite_item_detail = R.layout.fragment_favorite_item_detail;
    public static final int limit_hint_text = R.layout.limit_hint_text;
    public static final int list_layout_picture_list = R.layout.list_layout_picture_list;
    public static final int meeting_dialog_attachment_view = R.layout.meeting_dialog_attachment_view;
    public static final int mixed_msg_detail_activity = R.layout.mixed_msg_detail_activity;
    public static final int mixed_msg_header_item = R.layout.mixed_msg_header_item;
    public static final int multi_detail_activity = R.layout.multi_detail_activity;
    public static final int my_favorite_list = R.layout.my_favorite_list;
    public static final int pictureGridItem = R.layout.picture_grid_item;
    public static final int select_list_extra_info_view = R.layout.select_list_extra_info_view;
    public static final int tagTipsPopup = R.layout.tag_tips_popup;
}
