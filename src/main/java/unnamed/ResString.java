package unnamed;

/** The string resources the chat-app friend search names, each pointing at the resource of that name. */
public final class ResString {
    public static final int search_by_mobile_item = cn.crec.wxwork.R.string.search_by_mobile_item;
    public static final int search_hint = cn.crec.wxwork.R.string.search_hint;
    public static final int empty_search_result = cn.crec.wxwork.R.string.empty_search_result;

    private ResString() {
    }
}
