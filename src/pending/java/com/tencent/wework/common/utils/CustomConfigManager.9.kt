/*
 * Holds a flat set of build, packaging, service and debug settings as mutable properties on a
 * nested CustomConfig class inside CustomConfigManager. Every property starts at its type's
 * default: false for Booleans, 0 for Ints and an empty string for Strings. No code here reads,
 * fills or checks these values, so whatever code sets them decides their contents and order of
 * use.
 */
package com.tencent.wework.common.utils

/**
 * CustomConfigManager declares nothing besides the nested class, and CustomConfig is nested rather
 * than inner, so it can be created without an outer instance.
 */
class CustomConfigManager {

    // Build and package settings, held as plain properties.
    class CustomConfig {
        /**
         * Every property is a public var with no setter logic, so any holder of an instance can
         * overwrite it and no value range is enforced.
         */
        var MOBILE_FOCUS_TAB: Int = 0
        var DEBUG: Boolean = false
        var CAPTURE: Boolean = false
        var KEYSTORE_MD5: String = ""
        var APP_TYPE: String = ""
        var LIBRARY_PACKAGE_NAME: String = ""
        /**
         * VERSION_CODE and VERSION_NAME are stored independently, and nothing here keeps the two
         * consistent with each other.
         */
        var VERSION_CODE: Int = 0
        var VERSION_NAME: String = ""
        var BUILD_TYPE: String = ""
        var LANDUN_CI_BUILD_NUM: String = ""
        var LANDUN_CI_PIPELINE_NAME: String = ""
        var LANDUN_CI_PROJECT_NAME: String = ""
        var SUPPORT_DEBUG: Boolean = false
        var ENABLE_WECHAT_FORWARD: Boolean = false
        var ENABLE_LOGCAT: Boolean = false
        var IS_REMOTE_DEBUG: Boolean = false
        /**
         * This is a single String rather than a collection, so any list format inside it is left
         * to the code that writes and reads it.
         */
        var INIT_SDK_LIST: String = ""
        var FROM_WECRM: Boolean = false
        var LOCAL_PRIVACY_LICENSE: Boolean = false
        var USE_WHITE_UI: Boolean = false
        var UI_COLOR: String = ""
        var ABI_FILTER: String = ""
        var Prohibit_adding_other_companies: Boolean = false
        var SUPPORT_DEPARTMENT_NEW_MODE: Boolean = false
        var HIDE_SERVER_SETTING: Boolean = false
        var OPEN_SAFE_TIPS: Boolean = false
        var DEFAULT_AGENCY_NAME: String = ""
        var CORP_MESSAGE: String = ""
        var CUSTOM_SCHEME: String = ""
        var rsa_key: String = ""
        /**
         * Like INIT_SDK_LIST, this list is kept as one String whose format is defined elsewhere.
         */
        var DEFAULT_NEWNET_LIST: String = ""

        //是否内置了VPN
        var BUILT_IN_VPN: Boolean = false
        /**
         * No type is written here, so Kotlin infers Boolean from the false initializer, and only
         * Boolean values can be assigned later.
         */
        var IS_SO_PRESS = false
        var STATIC_TBS: Boolean = false
        var IS_LOG_ENCRYPT: Boolean = false
        var IS_CUSTOM_PACKAGE: Boolean = false
        var IS_VOIP_DEBUG_NETWORK: Boolean = false
        var IS_GOV_PACKAGE: Boolean = false
        var AndroidBoxQrCode: String = ""
        var AndroidBoxSn: String = ""
        var AndroidBoxVersion: String = ""
        var AndroidBoxScrn: String = ""
        var BUGLY_APPID: String = ""
        var BUGLY_APPKEY: String = ""
        var BUGLY_BUILD_NO: String = ""
        /**
         * These properties also rely on type inference from their false initializers and are
         * therefore Boolean.
         */
        var BUILT_IN_VPN_FOR_SD = false
        var CLEAR_WEBVIEW_CACHE_IN_VPN = false
        var IS_ONLY_INTRANAL_NETWORK = false
        var IS_GW_PACKAGE = false
        var IS_UNIFORM_APPLICATION_VERSION = false
        var miAppID: String = ""
        var miAppKey: String = ""
        var hwAppID: String = ""
        var oppoAppKey: String = ""
        var oppoAppSecret: String = ""

        var vivoAppId: String = ""
        var vivoAppKey: String = ""
        var honor_app_id: String = ""

        var useAppExtAgent: Boolean = false

        var AppBrandShowRecnetList: Boolean = false
        var IS_BETA: Boolean = false
        var support_read_burn: Boolean = false
        var APPID_WX: String = ""
        var APPID_XW: String = ""
        var FIREBASE_API_KEY: String = ""
        var FIREBASE_APP_ID: String = ""
        var FIREBASE_DATABASE_URL: String = ""
        var FIREBASE_STORAGE_BUCKET: String = ""
        var FIREBASE_PROJECT_ID: String = ""

        var shadowSyncLoad : Boolean = false
        var isEnableXlog: Boolean = false
        var isOpenRealTimeLog: Boolean = false
        var isGooglePlayFlavor: Boolean = false
        var isLaunchWxaCgiMerge: Boolean = false
        var isCtrlIndexMergeDebug: Boolean = false
        var isOnCgiCallStateChange: Boolean = false
        var isTbsX5Debug: Boolean = false
        var isBetaPackage: Boolean = false
        var isPublish: Boolean = false
        var isBundlePublish: Boolean = false
        var isBuildBundle: Boolean = false
        var GIT_SHA: String = ""
        /**
         * GL_VERSION is an Int defaulting to 0, so a 0 cannot be told apart from a value that was
         * never set.
         */
        var GL_VERSION: Int = 0
        var isDisableXlogEncrypt: Boolean = false
        var hardMeetPlatform: String = ""
        var isDebugWxaCamera: Boolean = false
        var isDevOps: Boolean = false
        var isDebugWxaDevTools: Boolean = false
        var isWxaJsApiDebug: Boolean = false
        /**
         * Multiple languages, if any, must be encoded inside this one String.
         */
        var languages: String = ""
        var isBoxAsSystemApp: Boolean = false
        var isAndroidBox: Boolean = false
        var targetSdkVersion: Int = 0
        var is64Bit: Boolean = false
        /**
         * This is an Int rather than a Boolean, so values other than 0 and 1 can be stored and
         * callers must decide how to read them.
         */
        var enable_private_meeting: Int = 0
        var plugin_apk_md5: String = ""
        var LOCAL_BUILD_CUS: Boolean = false
        /**
         * innerVersionCode is a separate Int from VERSION_CODE, and no code here links the two.
         */
        var innerVersionCode: Int = 0
        var chat_complaint: Boolean = false
        var isUiTest: Boolean = false
        var hideDebugFloat: Boolean = false
        var covtest: Boolean = false
        var covtestRegularReport: Boolean = false
        var callchainRegularReport: Boolean = false
        var isRegularTest: Boolean = false
        var isBBSDebug: Boolean = false

        /**
         * These two properties are inferred as Boolean from their initializers and default to
         * false.
         */
        var noMeetingPkg = false
        var noMailPluginPkg = false
        var migrateExternalStorage: Boolean = false

        //是否使用本地视频会议
        var useLocalMeeting: Boolean = false
    }
}
