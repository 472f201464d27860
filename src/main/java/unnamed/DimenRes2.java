package unnamed;

import cn.crec.wxwork.R;

/** Dimension ids that the audience's sign-in window names, each pointing at the resource of that name. */
public final class DimenRes2 {
    public static final int signInPortraitMinHeight = R.dimen.sign_in_portrait_min_height;
    public static final int signInLandscapeMinHeight = R.dimen.sign_in_landscape_min_height;
    public static final int signInLandscapeWidth = R.dimen.sign_in_landscape_width;

    private DimenRes2() {
    }
}
