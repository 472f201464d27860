package unnamed;

import android.app.Activity;

/**
 * WeChat's own codes (mini-program and WeChat QR codes) in a scanned picture. Reading them is
 * WeChat's SDK's work, which this build does not hold: no code is taken as WeChat's, and the
 * caller goes on with the content itself.
 */
public final class WxCodeScanner {
    private static final WxCodeScanner INSTANCE = new WxCodeScanner();

    private WxCodeScanner() {
    }

    public static WxCodeScanner get() {
        return INSTANCE;
    }

    /** True when the code was WeChat's and has been handed on; false here, always. */
    public boolean jumpWxCodeScan(Activity activity, String scanType, String content, boolean finishOnJump, Object extra, int from) {
        return false;
    }
}
