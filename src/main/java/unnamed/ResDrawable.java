package unnamed;

/** The drawable resources the chat-app friend search names, each pointing at the resource of that name. */
public final class ResDrawable {
    public static final int search_item_icon = cn.crec.wxwork.R.drawable.search_item_icon;
    public static final int top_bar_back = cn.crec.wxwork.R.drawable.top_bar_back;
    public static final int empty_search_icon = cn.crec.wxwork.R.drawable.empty_search_icon;

    private ResDrawable() {
    }
}
