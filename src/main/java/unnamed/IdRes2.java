package unnamed;

import cn.crec.wxwork.R;

/** Views that the favourites list looks up, each pointing at the id of that name. */
public final class IdRes2 {
    public static final int usage_bar = R.id.usage_bar;
    public static final int usage_text = R.id.usage_text;
    public static final int favorite_list = R.id.favorite_list;
}
