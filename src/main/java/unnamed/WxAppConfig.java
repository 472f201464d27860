package unnamed;

import com.tencent.wework.common.build.BuildConfig;

/** The host app's mini-program settings: its app id with the mini-program platform. */
public class WxAppConfig implements WxAppConfigService {
    public static final String APPID = BuildConfig.APPID_XW;
}
