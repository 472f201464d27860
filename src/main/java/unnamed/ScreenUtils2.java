package unnamed;

import android.content.res.Resources;

/** Screen facts the forum's post views lay out by. */
public final class ScreenUtils2 {
    private ScreenUtils2() {
    }

    /** A screen narrower than the common 360dp phone width, where the post views tighten their line gaps. */
    public static boolean isSmallScreen() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp < 360;
    }
}
