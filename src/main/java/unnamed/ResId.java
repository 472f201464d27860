package unnamed;

/** The id resources the chat-app friend search names, each pointing at the resource of that name. */
public final class ResId {
    public static final int top_bar_view = cn.crec.wxwork.R.id.top_bar_view;
    public static final int recycler_view = cn.crec.wxwork.R.id.recycler_view;
    public static final int empty_view = cn.crec.wxwork.R.id.empty_view;
    public static final int add_friend_tips = cn.crec.wxwork.R.id.add_friend_tips;

    private ResId() {
    }
}
