package unnamed;

import cn.crec.wxwork.R;

/** Theme attributes that the chat bars resolve against the current theme. */
public final class DimenIds2 {
    public static final int item_background_attr = R.attr.item_background_attr;
    public static final int top_operation_bar_background = R.attr.top_operation_bar_background;
    /** The tint of a pinned message's file icon when the file has a thumbnail. */
    public static final int f = R.attr.top_message_thumb_icon_tint;
}
