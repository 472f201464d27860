package unnamed;

import cn.crec.wxwork.R;

/** Drawables that the callers name. */
public final class Drawables {
    public static final int default_avatar = R.drawable.default_avatar;
    public static final int result_guide_angel = R.drawable.result_guide_angel;
    public static final int result_guide_angel_down = R.drawable.result_guide_angel_down;
}
