package unnamed;

import cn.crec.wxwork.R;

/** Keys of the tags that the view helpers keep on views. */
public final class ViewTags {
    /** The time of a view's last throttled click, in milliseconds. */
    public static final int CLICK_TIME = R.id.view_tag_click_time;
}
