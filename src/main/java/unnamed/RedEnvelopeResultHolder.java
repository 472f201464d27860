package unnamed;

import com.tencent.weworklocal.foundation.model.RedEnvelopesQueryDetailResult;
import com.tencent.weworklocal.foundation.model.RedEnvelopesUnWrapHongBaoResult;

/**
 * Hands a red envelope's last query (B) or unwrap (C) answer from the screen that got it to the
 * detail screen, which finds it again by the envelope's id.
 */
public final class RedEnvelopeResultHolder {
    private static RedEnvelopesQueryDetailResult queryResult;
    private static RedEnvelopesUnWrapHongBaoResult unwrapResult;

    private RedEnvelopeResultHolder() {
    }

    public static synchronized void B(RedEnvelopesQueryDetailResult result) {
        queryResult = result;
    }

    public static synchronized void C(RedEnvelopesUnWrapHongBaoResult result) {
        unwrapResult = result;
    }

    /** The last query answer about that envelope; null when the last one was about another. */
    public static synchronized RedEnvelopesQueryDetailResult getQueryResult(String hongbaoId) {
        return queryResult != null && queryResult.getInfo() != null && queryResult.getInfo().hongbaoid.equals(hongbaoId) ? queryResult : null;
    }
}
