package unnamed;

import cn.crec.wxwork.R;

/** Layouts of the message-sharing views. */
public final class ShareLayoutIds {
    public static final int bottomTab = R.layout.add_member_share_message_select_bottom_tab;
}
