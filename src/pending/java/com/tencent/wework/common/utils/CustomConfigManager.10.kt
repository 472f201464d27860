/*
 * Holds a flat set of configuration values in the nested CustomConfig class, where every field
 * starts at an empty string, false or zero. Eleven of the fields are public mutable properties
 * that any caller can read and assign. The rest are private, and inside the class only toString
 * reads them. toString turns the whole object into one line of name=value pairs.
 * CustomConfigManager has no members of its own here and only serves as the enclosing scope, so an
 * instance is created as CustomConfigManager.CustomConfig().
 */
package com.tencent.wework.common.utils

/**
 * This class has no state or methods of its own. CustomConfig is nested rather than inner, so it
 * keeps no reference to a manager and can be built without one.
 */
class CustomConfigManager {

    /**
     * A mutable holder with a no-argument constructor. No property checks what it is given, so any
     * Int (including a negative one) and any String (including an empty one) is stored as is.
     * Nothing here synchronizes access, so threads sharing one instance write to it unguarded.
     */
    class CustomConfig {

        /**
         * WEBVIEW_TYPE through YOUTU_SECRETKEY are the only properties that code outside the class
         * can assign. Each keeps its type's empty value (0, false or an empty string) until a
         * caller sets another.
         */
        var WEBVIEW_TYPE: Int = 0
        var WETEST: Boolean = false
        var WETEST_TEST: Boolean = false
        var webPrivateJsapiPermissionGranted: Boolean = false
        var ww2912_record_number: String = ""
        var wxAppId: String = ""
        var isWxaJsApiDebug: Boolean = false
        var wxaQyAppServiceSdkAsync: Boolean = false
        var wxappAutoOpenXwebInspector: Boolean = false
        /**
         * YOUTU_APPID and YOUTU_SECRETKEY are plain strings with no format check, and toString
         * copies both into its output verbatim.
         */
        var YOUTU_APPID: String = ""
        var YOUTU_SECRETKEY: String = ""

        /**
         * Builds the text with Kotlin string templates: one name=value pair per field, separated
         * by commas, inside CustomConfig(...). Each field appears exactly once. Values are
         * inserted raw, without quotes, so on a fresh instance the text begins
         * CustomConfig(DEBUG=false, LIBRARY_PACKAGE_NAME=, BUILD_TYPE=, and so on. A string that
         * itself contains a comma or an equals sign cannot be split back out reliably. Any new
         * field needs its own entry in this template, or it will not show up in the output.
         */
        override fun toString(): String {
            // The output follows this template's order, not the declaration order. This template
            // can reference properties declared further down because member resolution does not
            // depend on position; only property initializers run from top to bottom.
            return "CustomConfig(DEBUG=$DEBUG, LIBRARY_PACKAGE_NAME=$LIBRARY_PACKAGE_NAME, BUILD_TYPE=$BUILD_TYPE, ABI_FILTER=$ABI_FILTER, APP_TYPE=$APP_TYPE, AndroidBoxQrCode=$AndroidBoxQrCode, AndroidBoxScrn=$AndroidBoxScrn, AndroidBoxSn=$AndroidBoxSn, AndroidBoxVersion=$AndroidBoxVersion, AppBrandShowRecnetList=$AppBrandShowRecnetList, BUGLY_APPID=$BUGLY_APPID, BUGLY_APPKEY=$BUGLY_APPKEY, BUGLY_BUILD_NO=$BUGLY_BUILD_NO, CAPTURE=$CAPTURE, OPEN_SAFE_TIPS=$OPEN_SAFE_TIPS, rsa_key=$rsa_key, STATIC_TBS=$STATIC_TBS, SUPPORT_DEBUG=$SUPPORT_DEBUG, IS_CUSTOM_PACKAGE=$IS_CUSTOM_PACKAGE, IS_GOV_PACKAGE=$IS_GOV_PACKAGE, IS_GW_PACKAGE=$IS_GW_PACKAGE, IS_LOG_ENCRYPT=$IS_LOG_ENCRYPT, SUPPORT_DEPARTMENT_NEW_MODE=$SUPPORT_DEPARTMENT_NEW_MODE, IS_ONLY_INTRANAL_NETWORK=$IS_ONLY_INTRANAL_NETWORK, CLEAR_WEBVIEW_CACHE_IN_VPN=$CLEAR_WEBVIEW_CACHE_IN_VPN, BUILT_IN_VPN=$BUILT_IN_VPN, BUILT_IN_VPN_FOR_SD=$BUILT_IN_VPN_FOR_SD, IS_REMOTE_DEBUG=$IS_REMOTE_DEBUG, IS_SO_PRESS=$IS_SO_PRESS, IS_UNIFORM_APPLICATION_VERSION=$IS_UNIFORM_APPLICATION_VERSION, IS_VOIP_DEBUG_NETWORK=$IS_VOIP_DEBUG_NETWORK, KEYSTORE_MD5=$KEYSTORE_MD5, LANDUN_CI_BUILD_NUM=$LANDUN_CI_BUILD_NUM, LANDUN_CI_PIPELINE_NAME=$LANDUN_CI_PIPELINE_NAME, LANDUN_CI_PROJECT_NAME=$LANDUN_CI_PROJECT_NAME, DEFAULT_AGENCY_NAME=$DEFAULT_AGENCY_NAME, DEFAULT_NEWNET_LIST=$DEFAULT_NEWNET_LIST, ENABLE_LOGCAT=$ENABLE_LOGCAT, ENABLE_WECHAT_FORWARD=$ENABLE_WECHAT_FORWARD, FROM_WECRM=$FROM_WECRM, GIT_SHA=$GIT_SHA, GL_VERSION=$GL_VERSION, LOCAL_PRIVACY_LICENSE=$LOCAL_PRIVACY_LICENSE, Prohibit_adding_other_companies=$Prohibit_adding_other_companies, UI_COLOR=$UI_COLOR, INIT_SDK_LIST=$INIT_SDK_LIST, USE_WHITE_UI=$USE_WHITE_UI, IS_BETA=$IS_BETA, HIDE_SERVER_SETTING=$HIDE_SERVER_SETTING, support_read_burn=$support_read_burn, CORP_MESSAGE=$CORP_MESSAGE, CUSTOM_SCHEME=$CUSTOM_SCHEME, MOBILE_FOCUS_TAB=$MOBILE_FOCUS_TAB, VERSION_CODE=$VERSION_CODE, VERSION_NAME=$VERSION_NAME, WEBVIEW_TYPE=$WEBVIEW_TYPE, WETEST=$WETEST, WETEST_TEST=$WETEST_TEST, YOUTU_APPID=$YOUTU_APPID, YOUTU_SECRETKEY=$YOUTU_SECRETKEY, callchainRegularReport=$callchainRegularReport, chat_complaint=$chat_complaint, covtest=$covtest, covtestRegularReport=$covtestRegularReport, hardMeetPlatform=$hardMeetPlatform, hideDebugFloat=$hideDebugFloat, innerVersionCode=$innerVersionCode, is64Bit=$is64Bit, isAndroidBox=$isAndroidBox, isBBSDebug=$isBBSDebug, isBetaPackage=$isBetaPackage, isBoxAsSystemApp=$isBoxAsSystemApp, isBuildBundle=$isBuildBundle, isBundlePublish=$isBundlePublish, isCtrlIndexMergeDebug=$isCtrlIndexMergeDebug, isDebugWxaCamera=$isDebugWxaCamera, isDebugWxaDevTools=$isDebugWxaDevTools, isDevOps=$isDevOps, isDisableXlogEncrypt=$isDisableXlogEncrypt, isEnableXlog=$isEnableXlog, isGooglePlayFlavor=$isGooglePlayFlavor, isLaunchWxaCgiMerge=$isLaunchWxaCgiMerge, isOnCgiCallStateChange=$isOnCgiCallStateChange, isOpenRealTimeLog=$isOpenRealTimeLog, isPublish=$isPublish, isRegularTest=$isRegularTest, isTbsX5Debug=$isTbsX5Debug, isUiTest=$isUiTest, isWxaJsApiDebug=$isWxaJsApiDebug, languages=$languages, migrateExternalStorage=$migrateExternalStorage, noMailPluginPkg=$noMailPluginPkg, noMeetingPkg=$noMeetingPkg, targetSdkVersion=$targetSdkVersion, useLocalMeeting=$useLocalMeeting, webPrivateJsapiPermissionGranted=$webPrivateJsapiPermissionGranted, ww2912_record_number=$ww2912_record_number, wxaQyAppServiceSdkAsync=$wxaQyAppServiceSdkAsync, wxappAutoOpenXwebInspector=$wxappAutoOpenXwebInspector, wxAppId=$wxAppId, miAppID=$miAppID, miAppKey=$miAppKey, oppoAppKey=$oppoAppKey, oppoAppSecret=$oppoAppSecret, LOCAL_BUILD_CUS=$LOCAL_BUILD_CUS, enable_private_meeting=$enable_private_meeting, plugin_apk_md5=$plugin_apk_md5, hwAppID=$hwAppID, vivoAppId=$vivoAppId, vivoAppKey=$vivoAppKey, honor_app_id=$honor_app_id, APPID_WX=$APPID_WX, APPID_XW=$APPID_XW, FIREBASE_API_KEY=$FIREBASE_API_KEY, FIREBASE_APP_ID=$FIREBASE_APP_ID, FIREBASE_DATABASE_URL=$FIREBASE_DATABASE_URL, FIREBASE_STORAGE_BUCKET=$FIREBASE_STORAGE_BUCKET, FIREBASE_PROJECT_ID=$FIREBASE_PROJECT_ID, useAppExtAgent=$useAppExtAgent, shadowSyncLoad=$shadowSyncLoad)"
        }

        /**
         * These fields are private and have no accessors, so code outside CustomConfig can neither
         * read nor assign them. Inside the class, toString is the only member that reads them.
         * Making one settable from outside means changing it to a public var, as with the
         * properties above toString.
         */
        private var AndroidBoxQrCode : String = ""
        private var AndroidBoxScrn : String = ""
        private var AndroidBoxSn : String = ""
        private var AndroidBoxVersion : String = ""
        private var AppBrandShowRecnetList : Boolean = false
        private var BUGLY_APPID : String = ""
        private var BUGLY_APPKEY : String = ""
        private var BUGLY_BUILD_NO : String = ""
        private var CAPTURE : Boolean = false
        private var OPEN_SAFE_TIPS : Boolean = false
        private var rsa_key : String = ""
        private var STATIC_TBS : Boolean = false
        private var SUPPORT_DEBUG : Boolean = false
        private var IS_CUSTOM_PACKAGE : Boolean = false
        private var IS_GOV_PACKAGE : Boolean = false
        private var IS_GW_PACKAGE : Boolean = false
        private var IS_LOG_ENCRYPT : Boolean = false
        private var SUPPORT_DEPARTMENT_NEW_MODE : Boolean = false
        private var IS_ONLY_INTRANAL_NETWORK : Boolean = false
        private var CLEAR_WEBVIEW_CACHE_IN_VPN : Boolean = false
        private var BUILT_IN_VPN : Boolean = false
        private var BUILT_IN_VPN_FOR_SD : Boolean = false
        private var IS_REMOTE_DEBUG : Boolean = false
        private var IS_SO_PRESS : Boolean = false
        private var IS_UNIFORM_APPLICATION_VERSION : Boolean = false
        private var IS_VOIP_DEBUG_NETWORK : Boolean = false
        /**
         * KEYSTORE_MD5 and the LANDUN_CI_* strings that follow accept any text. Nothing checks
         * their length or characters.
         */
        private var KEYSTORE_MD5 : String = ""
        private var LANDUN_CI_BUILD_NUM : String = ""
        private var LANDUN_CI_PIPELINE_NAME : String = ""
        private var LANDUN_CI_PROJECT_NAME : String = ""
        private var DEFAULT_AGENCY_NAME : String = ""
        private var DEFAULT_NEWNET_LIST : String = ""
        private var ENABLE_LOGCAT : Boolean = false
        private var ENABLE_WECHAT_FORWARD : Boolean = false
        private var FROM_WECRM : Boolean = false
        private var GIT_SHA : String = ""
        /**
         * GL_VERSION is an Int, so toString prints it as a plain decimal number, for example
         * GL_VERSION=0 on a fresh instance.
         */
        private var GL_VERSION : Int = 0
        private var LOCAL_PRIVACY_LICENSE : Boolean = false
        private var Prohibit_adding_other_companies : Boolean = false
        private var UI_COLOR : String = ""
        private var INIT_SDK_LIST : String = ""
        private var USE_WHITE_UI : Boolean = false
        private var IS_BETA : Boolean = false
        private var HIDE_SERVER_SETTING : Boolean = false
        private var support_read_burn : Boolean = false
        private var CORP_MESSAGE : String = ""
        private var CUSTOM_SCHEME : String = ""
        /**
         * MOBILE_FOCUS_TAB, VERSION_CODE and VERSION_NAME sit next to each other, but only the
         * first two are Ints. VERSION_NAME is a String and prints as empty until it is assigned.
         */
        private var MOBILE_FOCUS_TAB : Int = 0
        private var VERSION_CODE : Int = 0
        private var VERSION_NAME : String = ""
        private var callchainRegularReport : Boolean = false
        private var chat_complaint : Boolean = false
        private var covtest : Boolean = false
        private var covtestRegularReport : Boolean = false
        private var hardMeetPlatform : String = ""
        private var hideDebugFloat : Boolean = false
        /**
         * innerVersionCode is an Int that is separate from VERSION_CODE. Nothing ties the two
         * together, so they can hold different values.
         */
        private var innerVersionCode : Int = 0
        private var is64Bit : Boolean = false
        private var isAndroidBox : Boolean = false
        private var isBBSDebug : Boolean = false
        private var isBetaPackage : Boolean = false
        private var isBoxAsSystemApp : Boolean = false
        private var isBuildBundle : Boolean = false
        private var isBundlePublish : Boolean = false
        private var isCtrlIndexMergeDebug : Boolean = false
        private var isDebugWxaCamera : Boolean = false
        private var isDebugWxaDevTools : Boolean = false
        private var isDevOps : Boolean = false
        private var isDisableXlogEncrypt : Boolean = false
        private var isEnableXlog : Boolean = false
        private var isGooglePlayFlavor : Boolean = false
        private var isLaunchWxaCgiMerge : Boolean = false
        private var isOnCgiCallStateChange : Boolean = false
        private var isOpenRealTimeLog : Boolean = false
        private var isPublish : Boolean = false
        private var isRegularTest : Boolean = false
        private var isTbsX5Debug : Boolean = false
        private var isUiTest : Boolean = false
        private var languages : String = ""
        private var migrateExternalStorage : Boolean = false
        private var noMailPluginPkg : Boolean = false
        private var noMeetingPkg : Boolean = false
        /**
         * targetSdkVersion is stored as a bare Int with no range check. It stays 0 unless it is
         * assigned.
         */
        private var targetSdkVersion : Int = 0
        private var useLocalMeeting : Boolean = false
        private var miAppID : String = ""
        private var miAppKey : String = ""
        private var oppoAppKey : String = ""
        private var oppoAppSecret : String = ""
        private var LOCAL_BUILD_CUS : Boolean = false
        /**
         * enable_private_meeting is an Int, unlike the Boolean switches around it, so toString
         * prints a number such as 0 rather than true or false.
         */
        private var enable_private_meeting : Int = 0
        private var plugin_apk_md5 : String = ""
        private var hwAppID : String = ""
        private var vivoAppId : String = ""
        private var vivoAppKey : String = ""
        private var honor_app_id : String = ""
        private var APPID_WX : String = ""
        private var APPID_XW : String = ""
        /**
         * The FIREBASE_* strings are copied into toString's output without any masking, just like
         * every other field.
         */
        private var FIREBASE_API_KEY : String = ""
        private var FIREBASE_APP_ID : String = ""
        private var FIREBASE_DATABASE_URL : String = ""
        private var FIREBASE_STORAGE_BUCKET : String = ""
        private var FIREBASE_PROJECT_ID : String = ""
        /**
         * useAppExtAgent and shadowSyncLoad are the last fields that toString prints, and they
         * start as false.
         */
        private var useAppExtAgent : Boolean = false
        private var shadowSyncLoad : Boolean = false
        /**
         * DEBUG, LIBRARY_PACKAGE_NAME, BUILD_TYPE, ABI_FILTER and APP_TYPE are declared last but
         * printed first by toString, in that order. Their position in the output comes from the
         * template alone, so moving these declarations does not change it.
         */
        private var DEBUG : Boolean = false
        private var LIBRARY_PACKAGE_NAME : String = ""
        private var BUILD_TYPE : String = ""
        private var ABI_FILTER : String = ""
        private var APP_TYPE : String = ""
    }

}
