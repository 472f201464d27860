package unnamed;

import com.tencent.wework.common.build.BuildConfig;

/**
 * Build and debug switches that screens read, with the request codes they start screens with.
 * This is a release build of the private edition: debug overrides are off, and a licence counts
 * as authorised only when the server says so (licenceAuthed stays false until then).
 */
public final class ActivityRequestCodes {
    private ActivityRequestCodes() {}

    /** A debug override that holds a value; null when nothing overrides. */
    public static final class DebugValue<T> {
        private volatile T value;

        public DebugValue(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }

        public T get() {
            return value;
        }

        public void setValue(T value) {
            this.value = value;
        }
    }

    public static final int FORWARD_FILE = 0x3001;

    public static boolean PERFORMANCE_LOG_ENABLED = false;
    public static boolean USE_LEGACY_SELECT_LIST = false;
    public static boolean WECHAT_FRIEND_HEADER_ENABLED = false;
    public static final DebugValue<Boolean> USE_DEBUG_IP = new DebugValue<>(false);
    public static final DebugValue<Integer> meetingDataTypeDebug = new DebugValue<>(-1);

    public static boolean debugMode = BuildConfig.DEBUG;
    public static boolean isRelease = !BuildConfig.DEBUG;
    public static boolean isLocal = true;
    public static boolean isDebugCopyEnabled = false;
    public static boolean externalContactEnabled = true;
    public static boolean forceRoomFeatures = false;
    public static boolean forceScoreBasedLimit = false;
    public static boolean groupRobotForced = false;
    public static boolean homeConfigFromDomainInfo = false;
    public static boolean jsApiCheckEnabled = true;
    public static boolean keepSingleSearchResult = false;
    public static boolean licenceAuthed = false;
    public static boolean nameCardEnabled = true;
    public static boolean nativeProfileEnabled = true;
    public static boolean perfLogEnabled = false;
    public static boolean singleCorpMode = false;
    public static boolean skipCorpMailCheck = false;
    public static boolean tencentDocOpen = false;
    public static boolean useMemberSelectList = false;
    public static boolean useWwFileUpload = true;
    public static boolean watermarkForced = false;

    public static boolean isInternalBuild() {
        return !BuildConfig.isPublish;
    }

    public static boolean isReleaseBuild() {
        return !BuildConfig.DEBUG;
    }

    /** A daily (RDM) build rather than a published one. */
    public static boolean isRdmBuild() {
        return !BuildConfig.isPublish;
    }

    public static boolean isPublish() {
        return BuildConfig.isPublish;
    }

    public static boolean isAppBrandDisabled() {
        return false;
    }

    public static boolean isLocalLoginEnabled() {
        return true;
    }

    public static boolean isQRCodeCardEnabled() {
        return true;
    }

    public static boolean useBeginningLogin() {
        return false;
    }
}
