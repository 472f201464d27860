/*
 * Declares a configuration holder whose properties anyone can read, but only code inside
 * CustomConfig can assign, because each property has a private setter. CustomConfigManager adds no
 * members of its own here. CustomConfig is nested rather than inner, so it is created without any
 * CustomConfigManager instance and holds no reference to one.
 */
package com.tencent.wework.common.utils

class CustomConfigManager {

    // Holds the custom build settings and exposes them as read-only properties.
    class CustomConfig {
        /**
         * Nullable String properties such as this one start as null, so callers must check for
         * null before use.
         */
        var LIBRARY_PACKAGE_NAME: String? = null
            private set
        /**
         * Boolean flags start as false, so any reader sees false until code inside CustomConfig
         * assigns the flag.
         */
        var OPEN_SAFE_TIPS = false
            private set
        var rsa_key: String? = null
            private set
        var STATIC_TBS = false
            private set
        var SUPPORT_DEBUG = false
            private set
        var IS_CUSTOM_PACKAGE = false
            private set
        var IS_GOV_PACKAGE = false
            private set
        var IS_GW_PACKAGE = false
            private set
        var IS_LOG_ENCRYPT = false
            private set
        var SUPPORT_DEPARTMENT_NEW_MODE = false
            private set
        var IS_ONLY_INTRANAL_NETWORK = false
            private set
        var IS_REMOTE_DEBUG = false
            private set
        var IS_SO_PRESS = false
            private set
        var IS_UNIFORM_APPLICATION_VERSION = false
            private set
        var IS_VOIP_DEBUG_NETWORK = false
            private set
        var KEYSTORE_MD5: String? = null
            private set
        var LANDUN_CI_BUILD_NUM: String? = null
            private set
        var LANDUN_CI_PIPELINE_NAME: String? = null
            private set
        var LANDUN_CI_PROJECT_NAME: String? = null
            private set
        var FROM_WECRM = false
            private set
        var GIT_SHA: String? = null
            private set
        /**
         * Int properties such as this one start at 0, and a reader cannot tell that default from
         * an assigned 0.
         */
        var GL_VERSION = 0
            private set
        var LOCAL_PRIVACY_LICENSE = false
            private set
        /**
         * The name is used as written; like its neighbours, the property is a false-by-default
         * Boolean with a private setter.
         */
        var Prohibit_adding_other_companies = false
            private set
        var UI_COLOR: String? = null
            private set
        var INIT_SDK_LIST: String? = null
            private set
        var USE_WHITE_UI = false
            private set
        var IS_BETA = false
            private set
        var HIDE_SERVER_SETTING = false
            private set
        var support_read_burn = false
            private set
        var MOBILE_FOCUS_TAB = 0
            private set
        /**
         * VERSION_CODE and VERSION_NAME are separate properties, and nothing here keeps them
         * consistent with each other.
         */
        var VERSION_CODE = 0
            private set
        var VERSION_NAME: String? = null
            private set
        var WEBVIEW_TYPE = 0
            private set
        var WETEST = false
            private set
        var WETEST_TEST = false
            private set
        var YOUTU_APPID: String? = null
            private set
        var YOUTU_SECRETKEY: String? = null
            private set
        var hardMeetPlatform: String? = null
            private set
        var hideDebugFloat = false
            private set
        /**
         * innerVersionCode is stored apart from VERSION_CODE, and no code here derives one from
         * the other.
         */
        var innerVersionCode = 0
            private set
        var languages: String? = null
            private set
        var migrateExternalStorage = false
            private set
        var noMailPluginPkg = false
            private set
        var noMeetingPkg = false
            private set
        /**
         * targetSdkVersion is an ordinary Int property with default 0, not a value read from the
         * platform.
         */
        var targetSdkVersion = 0
            private set
        var useLocalMeeting = false
            private set
        var webPrivateJsapiPermissionGranted = false
            private set
        var ww2912_record_number: String? = null
            private set
        var wxaQyAppServiceSdkAsync = false
            private set
        var wxappAutoOpenXwebInspector = false
            private set
        var wxAppId: String? = null
            private set
        var miAppID: String? = null
            private set
        var miAppKey: String? = null
            private set
        var oppoAppKey: String? = null
            private set
        var oppoAppSecret: String? = null
            private set
        var LOCAL_BUILD_CUS = false
            private set
        var plugin_apk_md5: String? = null
            private set
        var hwAppID: String? = null
            private set
        var vivoAppId: String? = null
            private set
        var vivoAppKey: String? = null
            private set
        var honor_app_id: String? = null
            private set
        var FIREBASE_STORAGE_BUCKET: String? = null
            private set
        var useAppExtAgent = false
            private set
        /**
         * Like every property above, this one cannot be assigned by the enclosing
         * CustomConfigManager, since a Kotlin outer class cannot see the private members of its
         * nested class.
         */
        var shadowSyncLoad = false
            private set
    }
}
