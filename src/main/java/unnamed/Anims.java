package unnamed;

import cn.crec.wxwork.R;

/** The transition a screen closes with: the page it leaves slides back in, as on going back. */
public final class Anims {
    private Anims() {}

    public static final int finishEnter = R.anim.previous_in;
    public static final int finishExit = R.anim.previous_out;
}
