/*
 * Builds and caches one CustomConfig object that holds build switches, identifiers and keys for
 * the app. initialize picks the source. If the assets folder custom_config contains new_build.enc,
 * or the build is a debug build, or SKIP_OLD_REPLACE is set, it decrypts bundled asset files
 * through ConfigDecryptor and parses the resulting JSON with Gson. Otherwise it copies compiled
 * BuildConfig constants through handleUniformPackage. The result lands in storedConfig, which
 * getCustomConfig returns, calling initialize on first use and throwing if nothing could be
 * stored.
 */
package com.tencent.wework.common.utils

import android.content.Context

import com.google.gson.Gson
import com.tencent.wework.common.build.BuildConfig

import java.io.IOException

import unnamed.ConfigDecryptor
import unnamed.CryptoUtil
import unnamed.Logger2
import unnamed.PackageUtil

object CustomConfigManager {
    // 使用单例模式存储配置
    private var storedConfig: CustomConfig? = null

    private const val TAG = "CustomConfigManager"

    // 定义CustomConfig配置类，包含所有需要存储的常量
    class CustomConfig {

        var DEBUG: Boolean = false

        var LIBRARY_PACKAGE_NAME: String = ""

        var BUILD_TYPE: String = ""

        var ABI_FILTER: String = ""

        var APP_TYPE: String = ""

        var AndroidBoxQrCode: String = ""

        var AndroidBoxScrn: String = ""

        var AndroidBoxSn: String = ""

        var AndroidBoxVersion: String = ""

        var AppBrandShowRecnetList: Boolean = false

        var BUGLY_APPID: String = ""

        var BUGLY_APPKEY: String = ""

        var BUGLY_BUILD_NO: String = ""

        var CAPTURE: Boolean = false

        var OPEN_SAFE_TIPS: Boolean = false

        /**
         * In the BuildConfig path several fields are filled from constants spelled differently,
         * for example rsa_key from RSA_KEY, support_read_burn from SUPPORT_READ_BURN and WxAppId
         * from WXAPPID; the JSON path uses the field names as written here.
         */
        var rsa_key: String = ""

        var STATIC_TBS: Boolean = false

        var SUPPORT_DEBUG: Boolean = false

        var IS_CUSTOM_PACKAGE = false

        var IS_GOV_PACKAGE = false

        var IS_GW_PACKAGE = false

        var IS_LOG_ENCRYPT = false

        var SUPPORT_DEPARTMENT_NEW_MODE = false

        var IS_ONLY_INTRANAL_NETWORK = false

        var CLEAR_WEBVIEW_CACHE_IN_VPN = false

        var BUILT_IN_VPN = false

        var BUILT_IN_VPN_FOR_SD = false

        var IS_REMOTE_DEBUG = false

        var IS_SO_PRESS = false

        var IS_UNIFORM_APPLICATION_VERSION: Boolean = false

        var IS_VOIP_DEBUG_NETWORK: Boolean = false

        var KEYSTORE_MD5: String = ""

        var LANDUN_CI_BUILD_NUM: String = ""

        var LANDUN_CI_PIPELINE_NAME: String = ""

        var LANDUN_CI_PROJECT_NAME: String = ""

        var LOCAL_PRIVACY_LICENSE: Boolean = false

        var prohibit_adding_other_companies: Boolean = false

        var DEFAULT_AGENCY_NAME: String = ""

        var DEFAULT_NEWNET_LIST: String = ""

        var ENABLE_LOGCAT: Boolean = false

        var ENABLE_WECHAT_FORWARD: Boolean = false

        var FROM_WECRM: Boolean = false

        var GIT_SHA: String = ""

        var GL_VERSION: Int = 0

        var UI_COLOR: String = ""

        var INIT_SDK_LIST: String = ""

        var USE_WHITE_UI: Boolean = false

        var IS_BETA: Boolean = false

        var HIDE_SERVER_SETTING: Boolean = false

        var support_read_burn: Boolean = false

        var CORP_MESSAGE: String = ""

        var CUSTOM_SCHEME: String = ""

        var MOBILE_FOCUS_TAB: Int = 0

        var VERSION_CODE: Int = 0

        var VERSION_NAME: String = ""

        var WEBVIEW_TYPE: Int = 0

        var WETEST: Boolean = false

        var WETEST_TEST: Boolean = false

        var YOUTU_APPID: String = ""

        var YOUTU_SECRETKEY: String = ""

        var callchainRegularReport: Boolean = false

        var chat_complaint: Boolean = false

        var covtest: Boolean = false

        var covtestRegularReport: Boolean = false

        var hardMeetPlatform: String = ""

        var hideDebugFloat: Boolean = false

        /**
         * Unlike the other Int fields, which start at 0, this one starts at -1, so a JSON without
         * this key yields -1.
         */
        var innerVersionCode: Int = -1

        var is64Bit: Boolean = false

        var isAndroidBox: Boolean = false

        var isBBSDebug: Boolean = false

        var isBetaPackage: Boolean = false

        var isBoxAsSystemApp: Boolean = false

        var isBuildBundle: Boolean = false

        var isBundlePublish: Boolean = false

        var isCtrlIndexMergeDebug: Boolean = false

        var isDebugWxaCamera: Boolean = false

        var isDebugWxaDevTools: Boolean = false

        var isDevOps: Boolean = false

        var isDisableXlogEncrypt: Boolean = false

        var isEnableXlog: Boolean = false

        var isGooglePlayFlavor: Boolean = false

        var isLaunchWxaCgiMerge: Boolean = false

        var isOnCgiCallStateChange: Boolean = false

        var isOpenRealTimeLog: Boolean = false

        var isPublish: Boolean = false

        var isRegularTest: Boolean = false

        var isTbsX5Debug: Boolean = false

        var isUiTest: Boolean = false

        var isWxaJsApiDebug: Boolean = false

        var languages: String = ""

        var migrateExternalStorage: Boolean = false

        var noMailPluginPkg: Boolean = false

        var noMeetingPkg: Boolean = false

        var targetSdkVersion: Int = 0

        var useLocalMeeting: Boolean = false

        var webPrivateJsapiPermissionGranted: Boolean = false

        var ww2912_record_number: String = ""

        var wxaQyAppServiceSdkAsync: Boolean = false

        var wxappAutoOpenXwebInspector: Boolean = false

        var WxAppId: String = ""

        var MiAppID: String = ""

        var MiAppKey: String = ""

        var OppoAppKey: String = ""

        var OppoAppSecret: String = ""

        /**
         * LOCAL_BUILD_CUS and enable_private_meeting are not assigned in handleUniformPackage, so
         * in that path they keep these defaults and only the decrypted JSON can change them.
         */
        var LOCAL_BUILD_CUS: Boolean = false

        var enable_private_meeting: Int = 0

        var FIREBASE_API_KEY: String = ""

        var FIREBASE_APP_ID: String = ""

        var FIREBASE_DATABASE_URL: String = ""

        var FIREBASE_STORAGE_BUCKET: String = ""

        var FIREBASE_PROJECT_ID: String = ""

        var HwAppID: String = ""

        var VivoAppId: String = ""

        var VivoAppKey: String = ""

        var Honor_app_id: String = ""

        var APPID_WX: String = ""

        var APPID_XW: String = ""

        /**
         * plugin_apk_md5, useAppExtAgent and shadowSyncLoad are also untouched by
         * handleUniformPackage, so outside the JSON path they read as an empty string and false.
         */
        var plugin_apk_md5: String = ""

        var useAppExtAgent: Boolean = false

        var shadowSyncLoad: Boolean = false
    }
    /**
     * Creates a fresh CustomConfig on each call by copying compile-time BuildConfig constants
     * field by field. Repeated calls therefore give objects with equal contents. initialize uses
     * it only when new_build.enc is absent, the build is not a debug build and SKIP_OLD_REPLACE is
     * false.
     */
    private fun handleUniformPackage(): CustomConfig {

        return CustomConfig().apply {

            DEBUG = BuildConfig.DEBUG

            LIBRARY_PACKAGE_NAME = BuildConfig.LIBRARY_PACKAGE_NAME

            BUILD_TYPE = BuildConfig.BUILD_TYPE

            ABI_FILTER = BuildConfig.ABI_FILTER

            APP_TYPE = BuildConfig.APP_TYPE

            AndroidBoxQrCode = BuildConfig.AndroidBoxQrCode

            AndroidBoxScrn = BuildConfig.AndroidBoxScrn

            AndroidBoxSn = BuildConfig.AndroidBoxSn

            AndroidBoxVersion = BuildConfig.AndroidBoxVersion

            AppBrandShowRecnetList = BuildConfig.AppBrandShowRecnetList

            BUGLY_APPID = BuildConfig.BUGLY_APPID

            BUGLY_APPKEY = BuildConfig.BUGLY_APPKEY

            BUGLY_BUILD_NO = BuildConfig.BUGLY_BUILD_NO

            CAPTURE = BuildConfig.CAPTURE

            OPEN_SAFE_TIPS = BuildConfig.OPEN_SAFE_TIPS

            rsa_key = BuildConfig.RSA_KEY

            STATIC_TBS = BuildConfig.STATIC_TBS

            SUPPORT_DEBUG = BuildConfig.SUPPORT_DEBUG


            IS_CUSTOM_PACKAGE = BuildConfig.IS_CUSTOM_PACKAGE

            IS_GOV_PACKAGE = BuildConfig.IS_GOV_PACKAGE

            IS_GW_PACKAGE = BuildConfig.IS_GW_PACKAGE

            IS_LOG_ENCRYPT = BuildConfig.IS_LOG_ENCRYPT

            SUPPORT_DEPARTMENT_NEW_MODE = BuildConfig.SUPPORT_DEPARTMENT_NEW_MODE

            IS_ONLY_INTRANAL_NETWORK = BuildConfig.IS_ONLY_INTRANAL_NETWORK

            CLEAR_WEBVIEW_CACHE_IN_VPN = BuildConfig.CLEAR_WEBVIEW_CACHE_IN_VPN

            BUILT_IN_VPN = BuildConfig.BUILT_IN_VPN

            BUILT_IN_VPN_FOR_SD = BuildConfig.BUILT_IN_VPN_FOR_SD

            IS_REMOTE_DEBUG = BuildConfig.IS_REMOTE_DEBUG

            IS_SO_PRESS = BuildConfig.IS_SO_PRESS

            IS_UNIFORM_APPLICATION_VERSION = BuildConfig.IS_UNIFORM_APPLICATION_VERSION

            IS_VOIP_DEBUG_NETWORK = BuildConfig.IS_VOIP_DEBUG_NETWORK

            KEYSTORE_MD5 = BuildConfig.KEYSTORE_MD5

            LANDUN_CI_BUILD_NUM = BuildConfig.LANDUN_CI_BUILD_NUM

            LANDUN_CI_PIPELINE_NAME = BuildConfig.LANDUN_CI_PIPELINE_NAME

            LANDUN_CI_PROJECT_NAME = BuildConfig.LANDUN_CI_PROJECT_NAME

            // The BuildConfig value is used only when PackageUtil.isEmpty reports
            // TEMP_APPLICATIONID as empty; any other TEMP_APPLICATIONID makes the fixed literal
            // below win.
            DEFAULT_AGENCY_NAME = if(PackageUtil.isEmpty(BuildConfig.TEMP_APPLICATIONID)) {
                BuildConfig.DEFAULT_AGENCY_NAME
            }else {
                "t3944"
            }

            DEFAULT_NEWNET_LIST = BuildConfig.DEFAULT_NEWNET_LIST

            ENABLE_LOGCAT = BuildConfig.ENABLE_LOGCAT

            ENABLE_WECHAT_FORWARD = BuildConfig.ENABLE_WECHAT_FORWARD

            FROM_WECRM = BuildConfig.FROM_WECRM

            GIT_SHA = BuildConfig.GIT_SHA

            GL_VERSION = BuildConfig.GL_VERSION

            LOCAL_PRIVACY_LICENSE = BuildConfig.LOCAL_PRIVACY_LICENSE

            prohibit_adding_other_companies = BuildConfig.PROHIBIT_ADDING_OTHER_COMPANIES

            UI_COLOR = BuildConfig.UI_COLOR

            INIT_SDK_LIST = BuildConfig.INIT_SDK_LIST

            USE_WHITE_UI = BuildConfig.USE_WHITE_UI

            IS_BETA = BuildConfig.IS_BETA

            HIDE_SERVER_SETTING = BuildConfig.HIDE_SERVER_SETTING

            support_read_burn = BuildConfig.SUPPORT_READ_BURN

            CORP_MESSAGE = BuildConfig.CORP_MESSAGE

            CUSTOM_SCHEME = BuildConfig.CUSTOM_SCHEME

            MOBILE_FOCUS_TAB = BuildConfig.MOBILE_FOCUS_TAB

            VERSION_CODE = BuildConfig.VERSION_CODE

            VERSION_NAME = BuildConfig.VERSION_NAME

            WEBVIEW_TYPE = BuildConfig.WEBVIEW_TYPE

            WETEST = BuildConfig.WETEST

            WETEST_TEST = BuildConfig.WETEST_TEST

            YOUTU_APPID = BuildConfig.YOUTU_APPID

            YOUTU_SECRETKEY = BuildConfig.YOUTU_SECRETKEY

            callchainRegularReport = BuildConfig.callchainRegularReport

            chat_complaint = BuildConfig.chat_complaint

            covtest = BuildConfig.covtest

            covtestRegularReport = BuildConfig.covtestRegularReport

            hardMeetPlatform = BuildConfig.hardMeetPlatform

            hideDebugFloat = BuildConfig.hideDebugFloat

            innerVersionCode = BuildConfig.innerVersionCode

            is64Bit = BuildConfig.is64Bit

            isAndroidBox = BuildConfig.isAndroidBox

            isBBSDebug = BuildConfig.isBBSDebug

            isBetaPackage = BuildConfig.isBetaPackage

            isBoxAsSystemApp = BuildConfig.isBoxAsSystemApp

            isBuildBundle = BuildConfig.isBuildBundle

            isBundlePublish = BuildConfig.isBundlePublish

            isCtrlIndexMergeDebug = BuildConfig.isCtrlIndexMergeDebug

            isDebugWxaCamera = BuildConfig.isDebugWxaCamera

            isDebugWxaDevTools = BuildConfig.isDebugWxaDevTools

            isDevOps = BuildConfig.isDevOps

            isDisableXlogEncrypt = BuildConfig.isDisableXlogEncrypt

            isEnableXlog = BuildConfig.isEnableXlog

            isGooglePlayFlavor = BuildConfig.isGooglePlayFlavor

            isLaunchWxaCgiMerge = BuildConfig.isLaunchWxaCgiMerge

            isOnCgiCallStateChange = BuildConfig.isOnCgiCallStateChange

            isOpenRealTimeLog = BuildConfig.isOpenRealTimeLog

            isPublish = BuildConfig.isPublish

            isRegularTest = BuildConfig.isRegularTest

            isTbsX5Debug = BuildConfig.isTbsX5Debug

            isUiTest = BuildConfig.isUiTest

            isWxaJsApiDebug = BuildConfig.isWxaJsApiDebug

            languages = BuildConfig.languages

            migrateExternalStorage = BuildConfig.migrateExternalStorage

            noMailPluginPkg = BuildConfig.noMailPluginPkg

            noMeetingPkg = BuildConfig.noMeetingPkg

            targetSdkVersion = BuildConfig.targetSdkVersion

            useLocalMeeting = BuildConfig.useLocalMeeting

            webPrivateJsapiPermissionGranted = BuildConfig.webPrivateJsapiPermissionGranted

            ww2912_record_number = BuildConfig.ww2912_record_number

            wxaQyAppServiceSdkAsync = BuildConfig.wxaQyAppServiceSdkAsync

            wxappAutoOpenXwebInspector = BuildConfig.wxappAutoOpenXwebInspector

            WxAppId = BuildConfig.WXAPPID

            MiAppID = BuildConfig.MI_APP_ID

            MiAppKey = BuildConfig.MI_APP_KEY

            OppoAppKey = BuildConfig.OPPO_APPKEY

            OppoAppSecret = BuildConfig.OPPO_APPSECRET

            FIREBASE_API_KEY = BuildConfig.FIREBASE_API_KEY

            FIREBASE_APP_ID = BuildConfig.FIREBASE_APP_ID

            FIREBASE_DATABASE_URL = BuildConfig.FIREBASE_DATABASE_URL

            FIREBASE_STORAGE_BUCKET =BuildConfig.FIREBASE_STORAGE_BUCKET

            FIREBASE_PROJECT_ID =BuildConfig.FIREBASE_PROJECT_ID

            // These four vendor identifiers are set to empty strings whatever BuildConfig holds,
            // so only the decrypted JSON can give them values.
            HwAppID =""

            VivoAppId =""

            VivoAppKey =""

            Honor_app_id =""

            APPID_WX = BuildConfig.APPID_WX

            APPID_XW =BuildConfig.APPID_XW
        }
    }

    // 初始化方法，处理加密数据
    fun initialize() {
        // Only IOException is caught. Any other exception thrown while loading leaves this method
        // and propagates to the caller, and storedConfig keeps its previous value.
        try {
            val customConfig: CustomConfig?
            val context = WwUtil.APPLICATION_CONTEXT
            // The marker check runs first, and the debug and SKIP_OLD_REPLACE flags can force the
            // encrypted path even without new_build.enc. Example: a release build with no marker
            // and SKIP_OLD_REPLACE false takes the else branch and uses BuildConfig values.
            if(isNewBuildPackage(context) || BuildConfig.DEBUG || BuildConfig.SKIP_OLD_REPLACE){
                // All three binary assets are read before decryption starts, so a missing file
                // stops the method before any key handling.
                val encryptedAESKey =
                    FileUtil.readAssetBytes(WwUtil.APPLICATION_CONTEXT, "custom_config/custom_config_key.dat")
                val encryptedData =
                    FileUtil.readAssetBytes(WwUtil.APPLICATION_CONTEXT, "custom_config/custom_config.enc")
                val signatureData =
                    FileUtil.readAssetBytes(WwUtil.APPLICATION_CONTEXT, "custom_config/custom_config_signature.dat")

                // The text of the temppri asset is decrypted by CryptoUtil, using as key material
                // the UTF-8 bytes of the string returned by the native WeworkSec call; the result
                // is passed to decryptConfig as its first argument.
                val privatekey_aes_pass =
                    CryptoUtil.decrypt(
                        FileUtil.readAssetString(
                            WwUtil.APPLICATION_CONTEXT,
                            "custom_config/temppri",
                            "UTF-8"
                        ),
                        WeworkSec().stringFromJNI().toByteArray()
                    )

                // The temppub asset is passed on as plain UTF-8 text, without any decryption step
                // of its own.
                val privatekey_aes_publickey =
                    FileUtil.readAssetString(WwUtil.APPLICATION_CONTEXT, "custom_config/temppub", "UTF-8")

                // Arguments are positional, so their order must stay the same as decryptConfig's
                // parameter list; the returned value is treated as JSON text for Gson below.
                val jsonData = ConfigDecryptor.instance.decryptConfig(
                    privatekey_aes_pass,
                    privatekey_aes_publickey,
                    encryptedAESKey,
                    encryptedData,
                    signatureData
                )
                Logger2.info(TAG, "CustomConfig  ::  定制包或政务微信统一包")
                // Gson returns null for empty JSON input, which leaves customConfig null;
                // storedConfig then becomes null and getCustomConfig throws.
                customConfig = Gson().fromJson(jsonData, CustomConfig::class.java)
            }else{
                Logger2.info(TAG, "CustomConfig  ::   企业微信私有版统一包")
                customConfig = handleUniformPackage()
            }
            // The shared field is written only after either branch has produced its result, so a
            // failure partway through never stores a half-built object.
            storedConfig = customConfig
            // CustomConfig does not override toString, so this log line shows the class name and
            // hash code rather than the field values.
            Logger2.info(TAG, "CustomConfig  ::  $storedConfig")
        } catch (e: IOException) {
            // After this catch, storedConfig is unchanged; on a first call it stays null and
            // getCustomConfig will throw.
            Logger2.error(TAG, "customConfig 初始化异常 e  ::  $e")
        }
    }

    // 获取配置实例
    fun getCustomConfig(): CustomConfig {
        // 如果配置未初始化，先初始化
        return storedConfig ?: run {
            // Once storedConfig is non-null, later calls return the cached object without reading
            // assets again. A failed attempt leaves it null, so the next call tries initialize
            // again.
            initialize()
            // Reached when initialize caught an IOException or Gson produced null, so callers must
            // be ready for IllegalStateException.
            storedConfig ?: throw IllegalStateException("CustomConfig is not initialized")
        }
    }

    // 检测当前包是否是新的构建包
    fun isNewBuildPackage(context: Context): Boolean {
        // Only the presence of new_build.enc is checked; its contents are never read by this
        // method.
        return try {
            val assetManager = context.assets
            // AssetManager.list returns the names of the direct entries of that folder, so a
            // matching file placed in a deeper subfolder does not count.
            val files = assetManager.list("custom_config") // 列出 custom_config 目录下的文件
            // A null list compares unequal to true and yields false, as does a list without an
            // entry named exactly new_build.enc.
            files?.contains("new_build.enc") == true
        } catch (e: Exception) {
            Logger2.error(TAG, "isNewBuildPackage 发生异常  exception::  $e")
            // Any failure while listing is logged and treated as a missing marker, so initialize
            // falls back to BuildConfig values unless the build is a debug build or
            // SKIP_OLD_REPLACE is set.
            false
        }
    }
}
