/*
 * Holds the app's build and runtime settings as one mutable object, CustomConfig, nested inside
 * CustomConfigManager. Each setting is a public var. Its default is false, 0 or an empty string,
 * so a new instance has a defined value for every setting before anything assigns it. The only
 * logic shown is hashCode, which folds every field into one Int with the multiply-by-31 scheme, in
 * the order the fields are declared. Because the fields stay mutable, any assignment after a hash
 * is taken changes the value a later hashCode call returns.
 */
package com.tencent.wework.common.utils

/**
 * The outer class declares no members of its own here. CustomConfig is nested without the inner
 * keyword, so it keeps no reference to a manager instance and is created as
 * CustomConfigManager.CustomConfig().
 */
class CustomConfigManager {

    /**
     * Every property has a non-null type with a default value, so hashCode can call hashCode() on
     * each String without null checks. This is a plain class, not a data class, so its hash comes
     * only from the override written below.
     */
    class CustomConfig {
        /**
         * 是否debug模式
         */
        var DEBUG = false

        /**
         * library包名
         */
        var LIBRARY_PACKAGE_NAME = ""

        /**
         * Like the other String settings, this is mixed into the hash through String.hashCode, so
         * the hash depends on its characters and not on which String instance is stored.
         */
        var BUILD_TYPE = ""

        var ABI_FILTER = ""

        var APP_TYPE = ""

        var AndroidBoxQrCode = ""

        var AndroidBoxScrn = ""

        var AndroidBoxSn = ""

        var AndroidBoxVersion = ""

        var AppBrandShowRecnetList = false

        var BUGLY_APPID = ""

        var BUGLY_APPKEY = ""

        var BUGLY_BUILD_NO = ""

        var CAPTURE = false

        var OPEN_SAFE_TIPS = false

        var rsa_key = ""

        var STATIC_TBS = false

        var SUPPORT_DEBUG = false

        /**
         * 是否为独立独立部署
         */
        var IS_CUSTOM_PACKAGE = false
        /**
         * These Boolean flags each add 1 or 0 to the hash at the matching position in hashCode.
         */
        var IS_GOV_PACKAGE = false
        var IS_GW_PACKAGE = false
        var IS_LOG_ENCRYPT = false
        var SUPPORT_DEPARTMENT_NEW_MODE = false
        var IS_ONLY_INTRANAL_NETWORK = false

        /**
         * 在WorkWxApp切换到VPN的时候清理webview缓存
         */
        var CLEAR_WEBVIEW_CACHE_IN_VPN = false

        /**
         * 内置VPN
         */
        var BUILT_IN_VPN = false

        /**
         * 是否对SD库内置VPN
         */
        var BUILT_IN_VPN_FOR_SD = false

        var IS_REMOTE_DEBUG = false

        /**
         * 是否进行SO加固
         */
        var IS_SO_PRESS = false

        /**
         * 是否强制更新检查应用版本
         */
        var IS_UNIFORM_APPLICATION_VERSION = false

        /**
         * voip网络测试
         */
        var IS_VOIP_DEBUG_NETWORK = false

        /**
         * Stored as a plain String; nothing shown checks its format or length.
         */
        var KEYSTORE_MD5 = ""

        /**
         * ci build id
         */
        var LANDUN_CI_BUILD_NUM = ""

        /**
         * ci 流水线名
         */
        var LANDUN_CI_PIPELINE_NAME = ""

        /**
         * ci 项目名
         */
        var LANDUN_CI_PROJECT_NAME = ""

        var DEFAULT_AGENCY_NAME = ""

        var DEFAULT_NEWNET_LIST = ""

        /**
         * 日志输出
         */
        var ENABLE_LOGCAT = false

        /**
         * 是否配置转发到微信的能力
         */
        var ENABLE_WECHAT_FORWARD = false

        var FROM_WECRM = false

        /**
         * git commit id
         */
        var GIT_SHA = ""

        /**
         * Gl 版本号
         */
        var GL_VERSION = 0

        var LOCAL_PRIVACY_LICENSE = false

        var Prohibit_adding_other_companies = false

        var UI_COLOR = ""

        var INIT_SDK_LIST = ""

        var USE_WHITE_UI = false

        var IS_BETA = false

        var HIDE_SERVER_SETTING = false

        /**
         * 是否支持阅后即焚功能
         */
        var support_read_burn = false

        /**
         * 公司消息
         */
        var CORP_MESSAGE = ""

        /**
         * scheme
         */
        var CUSTOM_SCHEME = ""

        /**
         * 首页移动办公默认tab
         */
        var MOBILE_FOCUS_TAB = 0

        /**
         * Int settings such as this one are added to the hash as their raw value, so any value
         * changes the result, including a negative one.
         */
        var VERSION_CODE = 0

        var VERSION_NAME = ""

        /**
         * WEBVIEW类型
         */
        var WEBVIEW_TYPE = 0
        var WETEST = false
        var WETEST_TEST = false

        var YOUTU_APPID = ""
        var YOUTU_SECRETKEY = ""
        var callchainRegularReport = false
        var chat_complaint = false
        var covtest = false
        var covtestRegularReport = false
        var hardMeetPlatform = ""
        var hideDebugFloat = false
        /**
         * Hashed as its raw Int value, with no hashCode call.
         */
        var innerVersionCode = 0
        var is64Bit = false
        var isAndroidBox = false
        var isBBSDebug = false
        var isBetaPackage = false
        var isBoxAsSystemApp = false
        var isBuildBundle = false
        var isBundlePublish = false
        var isCtrlIndexMergeDebug = false
        var isDebugWxaCamera = false
        var isDebugWxaDevTools = false
        var isDevOps = false
        var isDisableXlogEncrypt = false
        var isEnableXlog = false
        var isGooglePlayFlavor = false
        var isLaunchWxaCgiMerge = false
        var isOnCgiCallStateChange = false
        var isOpenRealTimeLog = false
        var isPublish = false
        var isRegularTest = false
        var isTbsX5Debug = false
        var isUiTest = false
        var isWxaJsApiDebug = false
        var languages = ""
        var migrateExternalStorage = false
        var noMailPluginPkg = false
        var noMeetingPkg = false
        /**
         * Defaults to 0 and is hashed as its raw Int value, like the other counters.
         */
        var targetSdkVersion = 0
        var useLocalMeeting = false
        var webPrivateJsapiPermissionGranted = false
        var ww2912_record_number = ""
        var wxaQyAppServiceSdkAsync = false
        var wxappAutoOpenXwebInspector = false

        /**
         * 小程序appid
         */
        var wxAppId = ""
        var miAppID = ""
        var miAppKey = ""
        var oppoAppKey = ""
        var oppoAppSecret = ""
        var LOCAL_BUILD_CUS = false
        /**
         * An Int despite its flag-like name, so hashCode adds its full value rather than a 0 or 1.
         * Values 1 and 2 therefore give different hashes.
         */
        var enable_private_meeting = 0
        var plugin_apk_md5 = ""

        /**
         * 华为推送的 appid
         */
        var hwAppID = ""

        var vivoAppId = ""
        var vivoAppKey = ""
        var honor_app_id = ""


        // App微信入口登录appId
        var APPID_WX = ""
        // App校园入口登录appId
        var APPID_XW = ""

        var FIREBASE_API_KEY = ""
        var FIREBASE_APP_ID = ""
        var FIREBASE_DATABASE_URL = ""
        var FIREBASE_STORAGE_BUCKET = ""
        var FIREBASE_PROJECT_ID = ""

        /**
         * 是否使用AppAgent打包
         */
        var useAppExtAgent = false

        /**
         * Last declared field and last term in hashCode. A field added below it does not affect
         * the hash until it gets its own line in hashCode.
         */
        var shadowSyncLoad = false

        // Boolean settings count as 1 (true) or 0 (false) in the hash.
        override fun hashCode(): Int {
            // The seed is the DEBUG flag itself, 1 or 0, rather than a fixed constant. Every later
            // line multiplies the running value by 31 and adds the next field's contribution.
            var result = if (DEBUG) 1 else 0
            // Worked example: with DEBUG true the seed is 1, and if LIBRARY_PACKAGE_NAME were "a"
            // (hash 97) this gives 31 * 1 + 97 = 128. The next line then computes 31 * 128 plus
            // the hash of BUILD_TYPE.
            result = 31 * result + LIBRARY_PACKAGE_NAME.hashCode()
            result = 31 * result + BUILD_TYPE.hashCode()
            result = 31 * result + ABI_FILTER.hashCode()
            result = 31 * result + APP_TYPE.hashCode()
            result = 31 * result + AndroidBoxQrCode.hashCode()
            result = 31 * result + AndroidBoxScrn.hashCode()
            result = 31 * result + AndroidBoxSn.hashCode()
            result = 31 * result + AndroidBoxVersion.hashCode()
            // The if expression is the whole right operand of the plus, so the line adds 1 or 0 to
            // 31 * result. It never replaces result with the branch value.
            result = 31 * result + if (AppBrandShowRecnetList) 1 else 0
            result = 31 * result + BUGLY_APPID.hashCode()
            result = 31 * result + BUGLY_APPKEY.hashCode()
            result = 31 * result + BUGLY_BUILD_NO.hashCode()
            // Order matters. From a running value of 0, a true flag followed by a false flag gives
            // (0 + 1) * 31 + 0 = 31, but the reverse order gives (0 + 0) * 31 + 1 = 1. Moving or
            // reordering lines changes every hash produced.
            result = 31 * result + if (CAPTURE) 1 else 0
            result = 31 * result + if (OPEN_SAFE_TIPS) 1 else 0
            result = 31 * result + rsa_key.hashCode()
            result = 31 * result + if (STATIC_TBS) 1 else 0
            result = 31 * result + if (SUPPORT_DEBUG) 1 else 0
            result = 31 * result + if (IS_CUSTOM_PACKAGE) 1 else 0
            result = 31 * result + if (IS_GOV_PACKAGE) 1 else 0
            result = 31 * result + if (IS_GW_PACKAGE) 1 else 0
            result = 31 * result + if (IS_LOG_ENCRYPT) 1 else 0
            result = 31 * result + if (SUPPORT_DEPARTMENT_NEW_MODE) 1 else 0
            result = 31 * result + if (IS_ONLY_INTRANAL_NETWORK) 1 else 0
            result = 31 * result + if (CLEAR_WEBVIEW_CACHE_IN_VPN) 1 else 0
            result = 31 * result + if (BUILT_IN_VPN) 1 else 0
            result = 31 * result + if (BUILT_IN_VPN_FOR_SD) 1 else 0
            result = 31 * result + if (IS_REMOTE_DEBUG) 1 else 0
            result = 31 * result + if (IS_SO_PRESS) 1 else 0
            result = 31 * result + if (IS_UNIFORM_APPLICATION_VERSION) 1 else 0
            result = 31 * result + if (IS_VOIP_DEBUG_NETWORK) 1 else 0
            // Int arithmetic here wraps around silently on overflow and never throws. With this
            // many terms the running value wraps many times, so its sign and size carry no
            // meaning.
            result = 31 * result + KEYSTORE_MD5.hashCode()
            result = 31 * result + LANDUN_CI_BUILD_NUM.hashCode()
            result = 31 * result + LANDUN_CI_PIPELINE_NAME.hashCode()
            result = 31 * result + LANDUN_CI_PROJECT_NAME.hashCode()
            result = 31 * result + DEFAULT_AGENCY_NAME.hashCode()
            result = 31 * result + DEFAULT_NEWNET_LIST.hashCode()
            result = 31 * result + if (ENABLE_LOGCAT) 1 else 0
            result = 31 * result + if (ENABLE_WECHAT_FORWARD) 1 else 0
            result = 31 * result + if (FROM_WECRM) 1 else 0
            result = 31 * result + GIT_SHA.hashCode()
            // GL_VERSION is already an Int, so it is added directly. Because a Boolean adds only 0
            // or 1, a large version number here can outweigh many flag differences in a single
            // step.
            result = 31 * result + GL_VERSION
            result = 31 * result + if (LOCAL_PRIVACY_LICENSE) 1 else 0
            result = 31 * result + if (Prohibit_adding_other_companies) 1 else 0
            result = 31 * result + UI_COLOR.hashCode()
            result = 31 * result + INIT_SDK_LIST.hashCode()
            result = 31 * result + if (USE_WHITE_UI) 1 else 0
            result = 31 * result + if (IS_BETA) 1 else 0
            result = 31 * result + if (HIDE_SERVER_SETTING) 1 else 0
            result = 31 * result + if (support_read_burn) 1 else 0
            result = 31 * result + CORP_MESSAGE.hashCode()
            result = 31 * result + CUSTOM_SCHEME.hashCode()
            // MOBILE_FOCUS_TAB, VERSION_CODE and WEBVIEW_TYPE each add their raw Int value. Two
            // configs differing only in these fields get hashes that differ by the value
            // difference times a power of 31, modulo 2^32.
            result = 31 * result + MOBILE_FOCUS_TAB
            result = 31 * result + VERSION_CODE
            result = 31 * result + VERSION_NAME.hashCode()
            result = 31 * result + WEBVIEW_TYPE
            result = 31 * result + if (WETEST) 1 else 0
            result = 31 * result + if (WETEST_TEST) 1 else 0
            result = 31 * result + YOUTU_APPID.hashCode()
            result = 31 * result + YOUTU_SECRETKEY.hashCode()
            result = 31 * result + if (callchainRegularReport) 1 else 0
            result = 31 * result + if (chat_complaint) 1 else 0
            result = 31 * result + if (covtest) 1 else 0
            result = 31 * result + if (covtestRegularReport) 1 else 0
            result = 31 * result + hardMeetPlatform.hashCode()
            result = 31 * result + if (hideDebugFloat) 1 else 0
            result = 31 * result + innerVersionCode
            result = 31 * result + if (is64Bit) 1 else 0
            result = 31 * result + if (isAndroidBox) 1 else 0
            result = 31 * result + if (isBBSDebug) 1 else 0
            result = 31 * result + if (isBetaPackage) 1 else 0
            result = 31 * result + if (isBoxAsSystemApp) 1 else 0
            result = 31 * result + if (isBuildBundle) 1 else 0
            result = 31 * result + if (isBundlePublish) 1 else 0
            result = 31 * result + if (isCtrlIndexMergeDebug) 1 else 0
            result = 31 * result + if (isDebugWxaCamera) 1 else 0
            result = 31 * result + if (isDebugWxaDevTools) 1 else 0
            result = 31 * result + if (isDevOps) 1 else 0
            result = 31 * result + if (isDisableXlogEncrypt) 1 else 0
            result = 31 * result + if (isEnableXlog) 1 else 0
            result = 31 * result + if (isGooglePlayFlavor) 1 else 0
            result = 31 * result + if (isLaunchWxaCgiMerge) 1 else 0
            result = 31 * result + if (isOnCgiCallStateChange) 1 else 0
            result = 31 * result + if (isOpenRealTimeLog) 1 else 0
            result = 31 * result + if (isPublish) 1 else 0
            result = 31 * result + if (isRegularTest) 1 else 0
            result = 31 * result + if (isTbsX5Debug) 1 else 0
            result = 31 * result + if (isUiTest) 1 else 0
            result = 31 * result + if (isWxaJsApiDebug) 1 else 0
            // The languages String is hashed as one whole value, so any separator or ordering
            // inside it changes the result.
            result = 31 * result + languages.hashCode()
            result = 31 * result + if (migrateExternalStorage) 1 else 0
            result = 31 * result + if (noMailPluginPkg) 1 else 0
            result = 31 * result + if (noMeetingPkg) 1 else 0
            result = 31 * result + targetSdkVersion
            result = 31 * result + if (useLocalMeeting) 1 else 0
            result = 31 * result + if (webPrivateJsapiPermissionGranted) 1 else 0
            result = 31 * result + ww2912_record_number.hashCode()
            result = 31 * result + if (wxaQyAppServiceSdkAsync) 1 else 0
            result = 31 * result + if (wxappAutoOpenXwebInspector) 1 else 0
            result = 31 * result + wxAppId.hashCode()
            result = 31 * result + miAppID.hashCode()
            result = 31 * result + miAppKey.hashCode()
            result = 31 * result + oppoAppKey.hashCode()
            result = 31 * result + oppoAppSecret.hashCode()
            result = 31 * result + if (LOCAL_BUILD_CUS) 1 else 0
            // The full Int value of enable_private_meeting is added here, unlike the 0/1 Boolean
            // terms around it.
            result = 31 * result + enable_private_meeting
            result = 31 * result + plugin_apk_md5.hashCode()
            result = 31 * result + hwAppID.hashCode()
            result = 31 * result + vivoAppId.hashCode()
            result = 31 * result + vivoAppKey.hashCode()
            result = 31 * result + honor_app_id.hashCode()
            result = 31 * result + APPID_WX.hashCode()
            result = 31 * result + APPID_XW.hashCode()
            result = 31 * result + FIREBASE_API_KEY.hashCode()
            result = 31 * result + FIREBASE_APP_ID.hashCode()
            result = 31 * result + FIREBASE_DATABASE_URL.hashCode()
            result = 31 * result + FIREBASE_STORAGE_BUCKET.hashCode()
            result = 31 * result + FIREBASE_PROJECT_ID.hashCode()
            result = 31 * result + if (useAppExtAgent) 1 else 0
            // The final term, shadowSyncLoad, gets no multiplication by 31 after it. A change here
            // shifts the result by exactly 1.
            result = 31 * result + if (shadowSyncLoad) 1 else 0
            // The result depends only on the field values at the moment of the call. Two instances
            // with equal fields give the same Int, while different fields usually, but not always,
            // give different ones.
            return result
        }
    }
}
