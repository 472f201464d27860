/*
 * Holds one package configuration as a mutable bag of strings, flags and numbers, and decides when
 * two such configurations count as equal. Each property starts unset (null, false or 0);
 * MOBILE_FOCUS_TAB is the one exception and starts at 3. The equals method compares every declared
 * property one by one and stops at the first mismatch, while hashCode mixes only seven of them.
 * Because every property is a var, an instance used as a key in a hash map or set must not have
 * any of those seven changed after it is inserted, or later lookups will land in a different
 * bucket.
 */
package com.tencent.wework.common.utils

/**
 * Declares no members of its own; its only content is the nested CustomConfig, which is a plain
 * nested class rather than an inner one, so a CustomConfig is created without any
 * CustomConfigManager instance.
 */
class CustomConfigManager {

    /**
     * 自定义包配置类
     */
    class CustomConfig {

        /**
         * String properties use null to mean unset, and equals compares them with !=, which is
         * null-safe: two nulls match, but null against any non-null value counts as a difference.
         */
        var AndroidBoxScrn: String? = null
        var AndroidBoxSn: String? = null
        var AndroidBoxVersion: String? = null

        /**
         * One of the seven values fed into hashCode, so flipping it on an instance already stored
         * as a hash key changes where that key is looked for.
         */
        var DEBUG: Boolean = false
        /**
         * Private with no accessor declared, so code outside CustomConfig can neither read nor set
         * it. equals can still read other.LIBRARY_PACKAGE_NAME because Kotlin private access is
         * per class, not per instance. It is also one of the hashed values.
         */
        private var LIBRARY_PACKAGE_NAME: String? = null
        /**
         * Read by hashCode as well as by equals, so it must stay fixed while the instance serves
         * as a hash key.
         */
        var BUILD_TYPE: String? = null
        var ABI_FILTER: String? = null
        /**
         * Also a hashCode input, together with DEBUG, BUILD_TYPE, LIBRARY_PACKAGE_NAME,
         * VERSION_CODE, VERSION_NAME and GIT_SHA.
         */
        var APP_TYPE: String? = null

        var AndroidBoxQrCode: String? = null
        var AppBrandShowRecnetList: Boolean = false

        /**
         * The BUGLY_* strings are public and compared by equals but left out of hashCode. Two
         * configs that differ only here share a hash code, and only equals separates them.
         */
        var BUGLY_APPID: String? = null
        var BUGLY_APPKEY: String? = null
        var BUGLY_BUILD_NO: String? = null
        var CAPTURE: Boolean = false

        /**
         * The private flags start at false and nothing in this class assigns them. Two fresh
         * instances therefore always agree on them, and they add to equals only the cost of one
         * comparison each.
         */
        private var OPEN_SAFE_TIPS: Boolean = false
        /**
         * Private string, compared by equals only; its value never reaches hashCode.
         */
        private var rsa_key: String? = null
        private var STATIC_TBS: Boolean = false
        private var SUPPORT_DEBUG: Boolean = false

        private var IS_CUSTOM_PACKAGE: Boolean = false
        private var IS_GOV_PACKAGE: Boolean = false
        private var IS_GW_PACKAGE: Boolean = false
        private var IS_LOG_ENCRYPT: Boolean = false

        private var SUPPORT_DEPARTMENT_NEW_MODE: Boolean = false
        private var IS_ONLY_INTRANAL_NETWORK: Boolean = false

        /**
         * Public flag; equals treats it on its own, apart from the two BUILT_IN_VPN flags below.
         */
        var CLEAR_WEBVIEW_CACHE_IN_VPN: Boolean = false

        //内置VPN
        var BUILT_IN_VPN: Boolean = false
        /**
         * Separate from BUILT_IN_VPN: equals checks each flag on its own, so configs with the same
         * BUILT_IN_VPN but different values here are not equal.
         */
        var BUILT_IN_VPN_FOR_SD: Boolean = false
        private var IS_REMOTE_DEBUG: Boolean = false

        private var IS_SO_PRESS: Boolean = false

        private var IS_UNIFORM_APPLICATION_VERSION: Boolean = false
        private var IS_VOIP_DEBUG_NETWORK: Boolean = false

        /**
         * Private string compared as text by equals, so values that differ only in letter case
         * count as different.
         */
        private var KEYSTORE_MD5: String? = null
        private var LANDUN_CI_BUILD_NUM: String? = null
        private var LANDUN_CI_PIPELINE_NAME: String? = null
        private var LANDUN_CI_PROJECT_NAME: String? = null
        var DEFAULT_AGENCY_NAME: String? = null
        var DEFAULT_NEWNET_LIST: String? = null

        var ENABLE_LOGCAT: Boolean = false
        var ENABLE_WECHAT_FORWARD: Boolean = false
        private var FROM_WECRM: Boolean = false
        /**
         * Private, yet one of the hashed values, so configs with different GIT_SHA values usually
         * get different hash codes.
         */
        private var GIT_SHA: String? = null
        /**
         * Int compared by value in equals; 0 is the unset default.
         */
        private var GL_VERSION: Int = 0

        private var LOCAL_PRIVACY_LICENSE: Boolean = false
        private var Prohibit_adding_other_companies: Boolean = false

        private var UI_COLOR: String? = null

        private var INIT_SDK_LIST: String? = null

        private var USE_WHITE_UI: Boolean = false
        private var IS_BETA: Boolean = false

        private var HIDE_SERVER_SETTING: Boolean = false
        private var support_read_burn: Boolean = false

        var CORP_MESSAGE: String? = null
        var CUSTOM_SCHEME: String? = null

        /**
         * The type is inferred as Int from the initializer. This is the only property whose
         * default is not null, false or 0, so two fresh instances agree on 3 here and stay equal.
         */
        private var MOBILE_FOCUS_TAB = 3
        /**
         * Hashed together with VERSION_NAME. Two configs whose code is 0 but whose names are null
         * and "x" still get different results from equals.
         */
        private var VERSION_CODE: Int = 0
        private var VERSION_NAME: String? = null
        private var WEBVIEW_TYPE: Int = 0
        private var WETEST: Boolean = false
        private var WETEST_TEST: Boolean = false

        private var YOUTU_APPID: String? = null
        private var YOUTU_SECRETKEY: String? = null

        var callchainRegularReport: Boolean = false
        var chat_complaint: Boolean = false
        var covtest: Boolean = false
        var covtestRegularReport: Boolean = false

        private var hardMeetPlatform: String? = null
        private var hideDebugFloat: Boolean = false

        /**
         * Separate from VERSION_CODE and not hashed: configs with the same VERSION_CODE but
         * different values here share a hash code and are told apart only by equals.
         */
        private var innerVersionCode: Int = 0
        private var is64Bit: Boolean = false
        private var isAndroidBox: Boolean = false
        private var isBBSDebug: Boolean = false
        private var isBetaPackage: Boolean = false
        private var isBoxAsSystemApp: Boolean = false
        private var isBuildBundle: Boolean = false
        private var isBundlePublish: Boolean = false
        private var isCtrlIndexMergeDebug: Boolean = false
        private var isDebugWxaCamera: Boolean = false
        private var isDebugWxaDevTools: Boolean = false
        private var isDevOps: Boolean = false
        private var isDisableXlogEncrypt: Boolean = false
        private var isEnableXlog: Boolean = false
        private var isGooglePlayFlavor: Boolean = false
        private var isLaunchWxaCgiMerge: Boolean = false
        private var isOnCgiCallStateChange: Boolean = false
        private var isOpenRealTimeLog: Boolean = false
        private var isPublish: Boolean = false
        private var isRegularTest: Boolean = false
        private var isTbsX5Debug: Boolean = false
        private var isUiTest: Boolean = false
        private var isWxaJsApiDebug: Boolean = false

        private var languages: String? = null

        private var migrateExternalStorage: Boolean = false
        private var noMailPluginPkg: Boolean = false
        private var noMeetingPkg: Boolean = false

        /**
         * Private Int compared by value; it plays no part in hashCode.
         */
        private var targetSdkVersion: Int = 0
        private var useLocalMeeting: Boolean = false
        private var webPrivateJsapiPermissionGranted: Boolean = false
        private var ww2912_record_number: String? = null
        private var wxaQyAppServiceSdkAsync: Boolean = false
        private var wxappAutoOpenXwebInspector: Boolean = false
        private var wxAppId: String? = null
        private var miAppID: String? = null
        private var miAppKey: String? = null
        private var oppoAppKey: String? = null
        private var oppoAppSecret: String? = null

        private var LOCAL_BUILD_CUS: Boolean = false
        /**
         * Holds an Int rather than a Boolean, so equals tells apart every distinct number: 1 and 2
         * are unequal even if both are read as on elsewhere.
         */
        var enable_private_meeting: Int = 0
        private var plugin_apk_md5: String? = null

        private var hwAppID: String? = null

        private var vivoAppId: String? = null
        private var vivoAppKey: String? = null
        private var honor_app_id: String? = null

        /**
         * Public strings, compared independently by equals; neither is hashed.
         */
        var APPID_WX: String? = null
        var APPID_XW: String? = null

        // Firebase配置
        var FIREBASE_API_KEY: String? = null
        /**
         * FIREBASE_API_KEY, FIREBASE_APP_ID, FIREBASE_DATABASE_URL and FIREBASE_PROJECT_ID are
         * public, while FIREBASE_STORAGE_BUCKET below is private. equals checks all five.
         */
        var FIREBASE_APP_ID: String? = null
        var FIREBASE_DATABASE_URL: String? = null
        var FIREBASE_PROJECT_ID: String? = null
        /**
         * Private, unlike the other Firebase values, so outside code cannot set it; equals still
         * compares it.
         */
        private var FIREBASE_STORAGE_BUCKET: String? = null

        private var useAppExtAgent: Boolean = false
        /**
         * Compared last in equals, where its comparison is returned directly rather than tested.
         */
        private var shadowSyncLoad: Boolean = false

        /**
         * Returns true only when every declared property matches. Each check returns false at the
         * first difference. For example, two configs that differ only in UI_COLOR pass every check
         * up to UI_COLOR and then return false there. Any property added to the class must be
         * added here too, or configs differing only in it will compare equal.
         */
        override fun equals(other: Any?): Boolean {
            // Identity shortcut: an instance equals itself without reading any property.
            if (this === other) return true
            // Returns false for null and for any other type. Because CustomConfig is final by
            // Kotlin default, passing this check means other is exactly a CustomConfig, and the
            // smart cast lets the lines below read its private properties.
            if (other !is CustomConfig) return false
            if (DEBUG != other.DEBUG) return false
            // For String? the != operator calls equals after a null check, so two separate string
            // objects with the same characters count as equal.
            if (LIBRARY_PACKAGE_NAME != other.LIBRARY_PACKAGE_NAME) return false
            if (BUILD_TYPE != other.BUILD_TYPE) return false
            if (ABI_FILTER != other.ABI_FILTER) return false
            if (APP_TYPE != other.APP_TYPE) return false
            if (AndroidBoxQrCode != other.AndroidBoxQrCode) return false
            if (AndroidBoxScrn != other.AndroidBoxScrn) return false
            if (AndroidBoxSn != other.AndroidBoxSn) return false
            if (AndroidBoxVersion != other.AndroidBoxVersion) return false
            if (AppBrandShowRecnetList != other.AppBrandShowRecnetList) return false
            if (BUGLY_APPID != other.BUGLY_APPID) return false
            if (BUGLY_APPKEY != other.BUGLY_APPKEY) return false
            if (BUGLY_BUILD_NO != other.BUGLY_BUILD_NO) return false
            if (CAPTURE != other.CAPTURE) return false
            if (OPEN_SAFE_TIPS != other.OPEN_SAFE_TIPS) return false
            if (rsa_key != other.rsa_key) return false
            if (STATIC_TBS != other.STATIC_TBS) return false
            if (SUPPORT_DEBUG != other.SUPPORT_DEBUG) return false
            if (IS_CUSTOM_PACKAGE != other.IS_CUSTOM_PACKAGE) return false
            if (IS_GOV_PACKAGE != other.IS_GOV_PACKAGE) return false
            if (IS_GW_PACKAGE != other.IS_GW_PACKAGE) return false
            if (IS_LOG_ENCRYPT != other.IS_LOG_ENCRYPT) return false
            if (SUPPORT_DEPARTMENT_NEW_MODE != other.SUPPORT_DEPARTMENT_NEW_MODE) return false
            if (IS_ONLY_INTRANAL_NETWORK != other.IS_ONLY_INTRANAL_NETWORK) return false
            if (CLEAR_WEBVIEW_CACHE_IN_VPN != other.CLEAR_WEBVIEW_CACHE_IN_VPN) return false
            if (BUILT_IN_VPN != other.BUILT_IN_VPN) return false
            if (BUILT_IN_VPN_FOR_SD != other.BUILT_IN_VPN_FOR_SD) return false
            if (IS_REMOTE_DEBUG != other.IS_REMOTE_DEBUG) return false
            if (IS_SO_PRESS != other.IS_SO_PRESS) return false
            if (IS_UNIFORM_APPLICATION_VERSION != other.IS_UNIFORM_APPLICATION_VERSION) return false
            if (IS_VOIP_DEBUG_NETWORK != other.IS_VOIP_DEBUG_NETWORK) return false
            if (KEYSTORE_MD5 != other.KEYSTORE_MD5) return false
            if (LANDUN_CI_BUILD_NUM != other.LANDUN_CI_BUILD_NUM) return false
            if (LANDUN_CI_PIPELINE_NAME != other.LANDUN_CI_PIPELINE_NAME) return false
            if (LANDUN_CI_PROJECT_NAME != other.LANDUN_CI_PROJECT_NAME) return false
            if (DEFAULT_AGENCY_NAME != other.DEFAULT_AGENCY_NAME) return false
            if (DEFAULT_NEWNET_LIST != other.DEFAULT_NEWNET_LIST) return false
            if (ENABLE_LOGCAT != other.ENABLE_LOGCAT) return false
            if (ENABLE_WECHAT_FORWARD != other.ENABLE_WECHAT_FORWARD) return false
            if (FROM_WECRM != other.FROM_WECRM) return false
            if (GIT_SHA != other.GIT_SHA) return false
            if (GL_VERSION != other.GL_VERSION) return false
            if (LOCAL_PRIVACY_LICENSE != other.LOCAL_PRIVACY_LICENSE) return false
            if (Prohibit_adding_other_companies != other.Prohibit_adding_other_companies) return false
            if (UI_COLOR != other.UI_COLOR) return false
            if (INIT_SDK_LIST != other.INIT_SDK_LIST) return false
            if (USE_WHITE_UI != other.USE_WHITE_UI) return false
            if (IS_BETA != other.IS_BETA) return false
            if (HIDE_SERVER_SETTING != other.HIDE_SERVER_SETTING) return false
            if (support_read_burn != other.support_read_burn) return false
            if (CORP_MESSAGE != other.CORP_MESSAGE) return false
            if (CUSTOM_SCHEME != other.CUSTOM_SCHEME) return false
            // Int comparison by value; both sides hold 3 unless one of them was changed.
            if (MOBILE_FOCUS_TAB != other.MOBILE_FOCUS_TAB) return false
            if (VERSION_CODE != other.VERSION_CODE) return false
            if (VERSION_NAME != other.VERSION_NAME) return false
            if (WEBVIEW_TYPE != other.WEBVIEW_TYPE) return false
            if (WETEST != other.WETEST) return false
            if (WETEST_TEST != other.WETEST_TEST) return false
            if (YOUTU_APPID != other.YOUTU_APPID) return false
            if (YOUTU_SECRETKEY != other.YOUTU_SECRETKEY) return false
            if (callchainRegularReport != other.callchainRegularReport) return false
            if (chat_complaint != other.chat_complaint) return false
            if (covtest != other.covtest) return false
            if (covtestRegularReport != other.covtestRegularReport) return false
            if (hardMeetPlatform != other.hardMeetPlatform) return false
            if (hideDebugFloat != other.hideDebugFloat) return false
            if (innerVersionCode != other.innerVersionCode) return false
            if (is64Bit != other.is64Bit) return false
            if (isAndroidBox != other.isAndroidBox) return false
            if (isBBSDebug != other.isBBSDebug) return false
            if (isBetaPackage != other.isBetaPackage) return false
            if (isBoxAsSystemApp != other.isBoxAsSystemApp) return false
            if (isBuildBundle != other.isBuildBundle) return false
            if (isBundlePublish != other.isBundlePublish) return false
            if (isCtrlIndexMergeDebug != other.isCtrlIndexMergeDebug) return false
            if (isDebugWxaCamera != other.isDebugWxaCamera) return false
            if (isDebugWxaDevTools != other.isDebugWxaDevTools) return false
            if (isDevOps != other.isDevOps) return false
            if (isDisableXlogEncrypt != other.isDisableXlogEncrypt) return false
            if (isEnableXlog != other.isEnableXlog) return false
            if (isGooglePlayFlavor != other.isGooglePlayFlavor) return false
            if (isLaunchWxaCgiMerge != other.isLaunchWxaCgiMerge) return false
            if (isOnCgiCallStateChange != other.isOnCgiCallStateChange) return false
            if (isOpenRealTimeLog != other.isOpenRealTimeLog) return false
            if (isPublish != other.isPublish) return false
            if (isRegularTest != other.isRegularTest) return false
            if (isTbsX5Debug != other.isTbsX5Debug) return false
            if (isUiTest != other.isUiTest) return false
            if (isWxaJsApiDebug != other.isWxaJsApiDebug) return false
            if (languages != other.languages) return false
            if (migrateExternalStorage != other.migrateExternalStorage) return false
            if (noMailPluginPkg != other.noMailPluginPkg) return false
            if (noMeetingPkg != other.noMeetingPkg) return false
            if (targetSdkVersion != other.targetSdkVersion) return false
            if (useLocalMeeting != other.useLocalMeeting) return false
            if (webPrivateJsapiPermissionGranted != other.webPrivateJsapiPermissionGranted) return false
            if (ww2912_record_number != other.ww2912_record_number) return false
            if (wxaQyAppServiceSdkAsync != other.wxaQyAppServiceSdkAsync) return false
            if (wxappAutoOpenXwebInspector != other.wxappAutoOpenXwebInspector) return false
            if (wxAppId != other.wxAppId) return false
            if (miAppID != other.miAppID) return false
            if (miAppKey != other.miAppKey) return false
            if (oppoAppKey != other.oppoAppKey) return false
            if (oppoAppSecret != other.oppoAppSecret) return false
            if (LOCAL_BUILD_CUS != other.LOCAL_BUILD_CUS) return false
            if (enable_private_meeting != other.enable_private_meeting) return false
            if (plugin_apk_md5 != other.plugin_apk_md5) return false
            if (hwAppID != other.hwAppID) return false
            if (vivoAppId != other.vivoAppId) return false
            if (vivoAppKey != other.vivoAppKey) return false
            if (honor_app_id != other.honor_app_id) return false
            if (APPID_WX != other.APPID_WX) return false
            if (APPID_XW != other.APPID_XW) return false
            if (FIREBASE_API_KEY != other.FIREBASE_API_KEY) return false
            if (FIREBASE_APP_ID != other.FIREBASE_APP_ID) return false
            if (FIREBASE_DATABASE_URL != other.FIREBASE_DATABASE_URL) return false
            if (FIREBASE_STORAGE_BUCKET != other.FIREBASE_STORAGE_BUCKET) return false
            if (FIREBASE_PROJECT_ID != other.FIREBASE_PROJECT_ID) return false
            if (useAppExtAgent != other.useAppExtAgent) return false
            // This comparison decides the result only once every earlier check has passed.
            return shadowSyncLoad == other.shadowSyncLoad
        }

        // Built only from properties that equals also checks, so equal configs share a hash code.
        override fun hashCode(): Int =
            listOf(DEBUG, LIBRARY_PACKAGE_NAME, BUILD_TYPE, APP_TYPE, VERSION_CODE, VERSION_NAME, GIT_SHA).hashCode()

    }
}
