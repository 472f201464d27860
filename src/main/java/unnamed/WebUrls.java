package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** The agreement pages that open before login: the service agreement and the privacy policy (settings in the string resources). */
public final class WebUrls {
    public static final String serviceAgreementUrl = WwUtil.getLoginSoftWareLicense();
    public static final String privacyPolicyUrl = WwUtil.getLoginPrivacyLicense();

    private WebUrls() {
    }
}
