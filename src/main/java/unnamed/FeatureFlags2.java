package unnamed;

import android.content.Context;

import com.tencent.wework.common.build.BuildConfig;

/**
 * Feature and debug switches of this build, the local (private) deployment in its release form:
 * debug menus and test paths are off; the web-engine switches are filled from the server settings
 * when a web screen opens; no named switch is on.
 */
public final class FeatureFlags2 {
    private FeatureFlags2() {
    }

    /** Whether the live (broadcast) feature is on; null until the corp config has said. */
    public static final class LiveFlag {
        public volatile Boolean isEnabled;
    }

    private static final FeatureFlags2 INSTANCE = new FeatureFlags2();

    public static final boolean IS_DEBUG = BuildConfig.DEBUG;
    public static final boolean TEST_BUILD = !BuildConfig.isPublish;
    public static final boolean IS_LOCAL_DEPLOY = "local".equals(BuildConfig.APP_TYPE);
    public static final boolean IS_PRIVATE_DEPLOY = IS_LOCAL_DEPLOY;
    public static final boolean IS_USE_PUSH_SDK = false;
    public static final boolean isReleaseBuild = !BuildConfig.DEBUG;

    // Web engine switches, set from the server settings when a web screen opens.
    public static boolean ENABLE_XWEB_AND_XFILE = false;
    /** The plug-in JS API SDKs (sandbox, meeting) are initialized at start. */
    public static boolean JS_EXT_SDK_ENABLED = false;
    public static boolean DISABLE_USE_XWEB_XFILE_ANDROID15 = false;
    public static boolean WW3012_DISABLE_CONSOLE_OUTPUT_TO_LOG = false;
    public static String WW3012_DISABLE_XWEB_BY_ANDROID_VERSION = "";
    public static String WW3010_XWEB_BY_ANDROID_VERSION = "";

    public static final LiveFlag liveFlag = new LiveFlag();
    public static final ActivityRequestCodes.DebugValue<Boolean> xfileDebugSwitch = new ActivityRequestCodes.DebugValue<>(false);

    public static boolean debugMode = BuildConfig.DEBUG;
    public static boolean isDebugMode = BuildConfig.DEBUG;
    public static boolean debug = BuildConfig.DEBUG;
    public static boolean debugEnabled = BuildConfig.DEBUG;
    public static boolean debugMenuEnabled = false;
    public static boolean enableDebugMenu = false;
    public static boolean showDebugMenu = false;
    public static boolean internalTestMode = false;
    public static boolean batchSendTestEnabled = false;
    public static boolean searchTraceEnabled = false;
    public static boolean verbose = false;
    public static boolean featureEnabled = false;
    public static boolean disabled = false;
    public static boolean tokenVerified = false;
    public static boolean skipSystemConfig = false;
    public static boolean forceCustomerDauControl = false;

    public static boolean aiMarkdownEnabled = true;
    public static boolean useRecyclerMarkdown = true;
    public static boolean allowUserQuery = true;
    public static boolean restrictUserQuery = false;
    public static boolean colleagueBbsEnabled = false;
    public static boolean commentEnabled = true;
    public static boolean deptSelectStateEnabled = true;
    public static boolean disableRoomApplyAction = false;
    public static boolean docUrlPrefetchEnabled = false;
    public static boolean sdkDocPrefetchEnabled = false;
    public static boolean feedbackCompat = false;
    public static boolean hideFeedbackEntry = IS_PRIVATE_DEPLOY;
    public static boolean ftnDownloadEnabled = true;
    public static boolean itemActionsEnabled = true;
    public static boolean messageInfoMenuEnabled = false;
    public static boolean selectAllEnabled = true;
    public static boolean sHighlightEnabled = true;
    public static boolean showLocalCorpSection = IS_LOCAL_DEPLOY;
    public static boolean x5PreviewEnabled = false;

    public static FeatureFlags2 getInstance() {
        return INSTANCE;
    }

    /** A switch named by the server settings; none of them is on in this build. */
    public static boolean isEnabled(String name) {
        return false;
    }

    public static boolean isLogEnabled() {
        return debugMode || verbose;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static boolean isPrivateDeploy() {
        return IS_PRIVATE_DEPLOY;
    }

    /** The private deployment restricts the services that reach the public cloud. */
    public static boolean isRestricted() {
        return IS_PRIVATE_DEPLOY;
    }

    public static boolean isCustomerServiceRestricted() {
        return IS_PRIVATE_DEPLOY;
    }

    public static boolean isCustomerServiceHidden() {
        return IS_PRIVATE_DEPLOY;
    }

    public static boolean forcePluginMd5Valid() {
        return !BuildConfig.DEBUG;
    }

    public static boolean loadThirdPartySdkViaShadow(Context context) {
        return context != null && isEnabled("load_third_party_sdk_via_shadow");
    }

    public boolean meetingEnabled() {
        return true;
    }

    public boolean tencentMeetingEnable() {
        return !IS_PRIVATE_DEPLOY;
    }

    public boolean calendarEnabled() {
        return true;
    }
}
