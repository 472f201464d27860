package unnamed;

/** The layout resources the chat-app friend search names, each pointing at the resource of that name. */
public final class ResLayout {
    public static final int wechat_friend_add_search_activity = cn.crec.wxwork.R.layout.wechat_friend_add_search_activity;

    private ResLayout() {
    }
}
