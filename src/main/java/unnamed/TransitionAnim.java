package unnamed;

/** The animations of a meeting window: it rises from the bottom, the screen under it stays, and it leaves downwards. */
public final class TransitionAnim {
    public static final int windowEnter = cn.crec.wxwork.R.anim.common_slide_bottom_in;
    public static final int windowStay = cn.crec.wxwork.R.anim.persistent;
    public static final int windowExit = cn.crec.wxwork.R.anim.common_slide_bottom_out;

    private TransitionAnim() {
    }
}
