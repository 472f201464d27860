package unnamed;

import cn.crec.wxwork.R;

/** String ids that the audience's sign-in window names: its description, the time left and the ended label. */
public final class SignInStringRes {
    public static final int signInDesc = R.string.sign_in_window_desc;
    public static final int signInDescEnabled = R.string.sign_in_window_desc_enabled;
    public static final int signInLeftTime = R.string.cloud_live_signing_in_desc;
    public static final int signInEnded = R.string.cloud_live_sign_in_over;

    private SignInStringRes() {
    }
}
