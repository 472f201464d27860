package unnamed;

import com.tencent.wework.common.build.BuildConfig;

/** Flags of the build, taken from {@link BuildConfig}; the debug-only switches are off. */
public final class BuildFlags {
    public static final boolean IS_DEBUG = BuildConfig.DEBUG;
    public static final boolean isDebug = BuildConfig.DEBUG;
    public static final boolean isRelease = !BuildConfig.DEBUG;
    public static final boolean IS_PUBLISH = BuildConfig.isPublish;
    public static final boolean isInternalBuild = !BuildConfig.isPublish;
    public static final boolean trtcEnabled = false;
    public static final boolean enableWxShare = BuildConfig.ENABLE_WECHAT_FORWARD;
    public static final FeatureSwitches.Switch DB_INIT_FAST_FAIL = new FeatureSwitches.Switch(BuildConfig.DEBUG);
    public static final FeatureSwitches.Switch JSAPI_PERMISSION = new FeatureSwitches.Switch(BuildConfig.webPrivateJsapiPermissionGranted);
    public static final FeatureSwitches.Switch SKIP_URL_CHECK = new FeatureSwitches.Switch(BuildConfig.DEBUG);

    private BuildFlags() {
    }

    /** WeChat sign-in needs the build's WeChat app id. */
    public static boolean isWeChatLoginEnabled() {
        return !BuildConfig.WXAPPID.isEmpty();
    }
}
