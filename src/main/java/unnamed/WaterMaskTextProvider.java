package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** The text that watermarks show: the login account and, when known, the corp id. */
public final class WaterMaskTextProvider {
    private WaterMaskTextProvider() {}

    /** One group of lines per watermark tile; empty when nobody is logged in. */
    public static CharSequence[][] getWaterMaskTexts() {
        String account = WwUtil.bridge == null ? null : WwUtil.getLoginAccount();
        if (account == null || account.isEmpty()) {
            return new CharSequence[0][];
        }
        String corp = WwUtil.corpId;
        if (corp == null || corp.isEmpty()) {
            return new CharSequence[][]{{account}};
        }
        return new CharSequence[][]{{account, corp}};
    }
}
