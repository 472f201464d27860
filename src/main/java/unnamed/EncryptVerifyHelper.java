package unnamed;

import com.tencent.wework.foundation.model.pb.Security;

/** Keeps the third-party encryption SDK's verify info that the server last sent, for the verify page. */
public final class EncryptVerifyHelper {
    private static volatile Security.VerifyInfo verifyInfo;

    private EncryptVerifyHelper() {
    }

    public static void setVerifyInfo(Security.VerifyInfo info) {
        verifyInfo = info;
    }

    public static Security.VerifyInfo getVerifyInfo() {
        return verifyInfo;
    }
}
