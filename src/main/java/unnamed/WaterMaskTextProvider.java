package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.enterprisemgr.api.IEnterpriseMgr;
import com.tencent.wework.login.api.IAccount;

/**
 * The text that watermarks show: WaterMaskProcessor's, from the corp's watermark settings, the
 * login account (its login service) and the enterprise manager's corp names.
 */
public final class WaterMaskTextProvider {
    private WaterMaskTextProvider() {}

    /** One group of lines per watermark tile; empty while the corp's settings are unknown. */
    public static CharSequence[][] getWaterMaskTexts() {
        if (WaterMaskProcessor.loginService == null) {
            WaterMaskProcessor.setLoginService((UserSessionManager) MK.service(IAccount.class));
            WaterMaskProcessor.setCorpNameService((CorpNameProvider) MK.service(IEnterpriseMgr.class));
        }
        CharSequence[][] texts = WaterMaskProcessor.getTextMasks();
        return texts == null ? new CharSequence[0][] : texts;
    }
}
