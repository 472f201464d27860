package unnamed;

import cn.crec.wxwork.R;

/** Views that the favourites list and a favourite's detail look up, each pointing at the id of that name. */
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
}
