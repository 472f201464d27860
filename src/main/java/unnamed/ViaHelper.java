package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprisemgr.api.LishiBuyAndPayCallback;

/**
 * Paying for red-packet covers (lishi) from a scanned pay code. Payment is a billing service this
 * build does not rebuild: every purchase answers unpaid, with the reason.
 */
public final class ViaHelper {
    public static final int ERROR_NOT_PAID = -1;
    private static final ViaHelper INSTANCE = new ViaHelper();

    private ViaHelper() {
    }

    public static ViaHelper get() {
        return INSTANCE;
    }

    public void sendLishiBuyAndPay(String param, LishiBuyAndPayCallback callback) {
        if (callback != null) {
            callback.onLishiBuyResult(ERROR_NOT_PAID, WwUtil.getStringRes(StringRes2.lishiPayUnavailable));
        }
    }
}
