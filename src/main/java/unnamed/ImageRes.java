package unnamed;

import cn.crec.wxwork.R;

/** Images that the favourites screens show, each pointing at the drawable of that name. */
public final class ImageRes {
    public static final int favorite_empty_icon = R.drawable.empty_icon;
}
