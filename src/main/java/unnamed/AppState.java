package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The login's ids as conversations see them: the local vid, the SaaS vid, and whether the app runs
 * in SaaS mode; all read from the current account on each call.
 */
public final class AppState {
    private AppState() {
    }

    public static long getCurrentVid() {
        return AccountManager.getCurrentVid();
    }

    public static long getSelfUserId() {
        return AccountManager.getLoginUserId();
    }

    public static long getCurrentSaasVid() {
        return AccountManager.get().getSaasVid();
    }

    public static long getSaasLoginUserId() {
        return AccountManager.get().getSaasVid();
    }

    public static boolean isSaasMode() {
        return WwUtil.isSaasMode();
    }
}
