package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qqmail.utilities.log.QMLog;
import com.tencent.wework.foundation.api.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.logic.LoginService;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Gets the CST, the ticket a mail login shows for the signed-in member: the core exchanges the session ticket
 * for the login keys and works the CST out of them and the member's vid. The callback hears it once, as hex
 * (code 0), or an empty one (code -1) when the core gave none within the wait.
 */
public final class CstFetcher {
    private static final String TAG = "CstFetcher";

    private CstFetcher() {
    }

    public static void requestCst(final ICommonResultCallback callback, long timeoutSeconds) {
        final AtomicBoolean answered = new AtomicBoolean(false);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (answered.compareAndSet(false, true)) {
                QMLog.log(5, TAG, "no cst after " + timeoutSeconds + "s");
                callback.onResult(-1, "");
            }
        }, timeoutSeconds * 1000);
        handler.post(() -> {
            try {
                LoginService service = LoginService.getService();
                service.ExchangeSt((retCode, loginKeys, userInfo) -> {
                    byte[] cst = retCode == 0 ? service.CalcCST(loginKeys, AccountManager.getCurrentVid()) : null;
                    if (answered.compareAndSet(false, true)) {
                        callback.onResult(cst == null ? -1 : 0, com.tencent.wework.common.utils.StringUtil.bytesToHex(cst));
                    }
                });
            } catch (Exception e) {
                QMLog.log(6, TAG, "exchange st failed: " + e);
            }
        });
    }
}
