package unnamed;

import cn.crec.wxwork.R;

/** Views that the favourites list, a favourite's detail and the picture list look up, each pointing at the id of that name. */
public final class IdRes2 {
    public static final int usage_bar = R.id.usage_bar;
    public static final int usage_text = R.id.usage_text;
    public static final int favorite_list = R.id.favorite_list;
    public static final int top_bar = R.id.top_bar;
    public static final int avatar_image = R.id.avatar_image;
    public static final int sender_name_text = R.id.sender_name_text;
    public static final int send_time_text = R.id.send_time_text;
    public static final int favorite_time_text = R.id.favorite_time_text;
    public static final int conversation_name_text = R.id.conversation_name_text;
    public static final int content_container = R.id.content_container;
    public static final int top_bar_view = R.id.top_bar_view;
    public static final int status_bar_anchor = R.id.status_bar_anchor;
    public static final int mixed_list = R.id.mixed_list;
    public static final int header_photo = R.id.header_photo;
    public static final int header_name = R.id.header_name;
    public static final int header_sender = R.id.header_sender;
    public static final int header_time = R.id.header_time;
    public static final int list = R.id.list;
    public static final int empty_stub = R.id.empty_stub;
    public static final int list_loading_view = R.id.list_loading_view;
    public static final int floating_title = R.id.floating_title;
    public static final int bottom_bar = R.id.bottom_bar;
    public static final int selected_count = R.id.selected_count;
    public static final int gridItemContainer = R.id.gridItemContainer;
    public static final int gridItemImage = R.id.gridItemImage;
    public static final int gridItemInfo = R.id.gridItemInfo;
    public static final int gridItemBadge = R.id.gridItemBadge;
    public static final int gridItemVideoIcon = R.id.gridItemVideoIcon;
    public static final int gridItemDuration = R.id.gridItemDuration;
    public static final int gridItemCheckBox = R.id.gridItemCheckBox;
    public static final int gridItemProgress = R.id.gridItemProgress;
    public static final int gridItemOverlay = R.id.gridItemOverlay;
    public static final int gridItemFooter = R.id.gridItemFooter;
    public static final int gridItemTitle = R.id.gridItemTitle;
    public static final int gridItemLoading = R.id.gridItemLoading;
}
