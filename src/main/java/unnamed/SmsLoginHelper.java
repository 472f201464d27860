package unnamed;

import com.tencent.wework.foundation.callback.ILoginAuthErrorCallback;
import com.tencent.weworklocal.foundation.logic.LoginServiceDispacher;

/**
 * The cloud service (SaaS) login by phone: asks the cloud core's login service to text a code to the number,
 * and logs in with the code the user typed (and the local core's code for the cloud login); the answer goes to
 * the callback.
 */
public final class SmsLoginHelper {
    private static final String TAG = "SmsLoginHelper";

    private SmsLoginHelper() {
    }

    public static void sendSmsCode(String countryCode, String phoneNumber) {
        LoginServiceDispacher.getSaasService().SmsLoginGetAuthCode(countryCode, phoneNumber,
                (serverCode, localCode, step, errMsg) -> Logger2.log(TAG, "sendSmsCode: ", serverCode, localCode, errMsg));
    }

    public static void checkCaptchaLogin(String countryCode, String phoneNumber, String smsCode, boolean isVoice,
                                         String localCode, ILoginAuthErrorCallback callback) {
        LoginServiceDispacher.getSaasService().SmsLoginCheckCaptcha(countryCode, phoneNumber, smsCode, isVoice, localCode, callback);
    }
}
