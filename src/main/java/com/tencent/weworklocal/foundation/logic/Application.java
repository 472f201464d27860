/*
 * Holds the process-wide bridge between the Java app layer and the native framework library. A
 * lazily built singleton loads the native library, pushes fixed network, CDN and host settings
 * into native code, and hands out native-backed managers for profiles, settings and login config.
 * Static methods forward native-side requests to an injected IWeworkLocalServiceApi and return
 * fixed defaults while it is unset. initWeworkServiceEngine and setApplicationContext must be
 * called before the first getInstance call, because the constructor reads both. getCorpId caches
 * the corp id per instance until resetCorpId clears it.
 */
package com.tencent.weworklocal.foundation.logic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Build;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.api.notification.NotificationInfo;
import com.tencent.wework.foundation.logic.IWeworkServiceApi;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.soload.SoLoadProxy;
import com.tencent.weworklocal.foundation.common.Check;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import oicq.wlogin_sdk.request.WtloginHelper;

import org.wwchromium.base.annotations.CalledByNative;

import unnamed.ActivityRequestCodes;
import unnamed.NetConfig;
import unnamed.AppLogger;

public class Application {
    public static boolean IS_CONVERSATION_LOAD_OPTIMIZE = true;

    private static final String TAG = "Application";

    /**
     * Volatile so that the double-checked locking in GetProfileManager publishes a fully built
     * manager to other threads.
     */
    private volatile ProfileManager mProfileManager = null;
    private SettingManager mSettingManager = null;
    private WtloginHelper mWtLoginHelper = null;
    private LoginConfigManager mLoginConfigManager = null;
    /**
     * Cached corp id, where 0 means nothing has been cached yet, so getCorpId keeps re-querying
     * while the profile has no corp id.
     */
    private long mCorpid = 0L;

    /**
     * Only read by init to pick the network type, so it has to be set through
     * setApplicationContext before the first getInstance call.
     */
    private static Context mContext;

    /**
     * Volatile is what makes the double-checked locking in getInstance work: without it another
     * thread could see a reference to an Application whose constructor has not finished.
     */
    private static volatile Application sharedInstance = null;

    /**
     * Shared by every static forwarding method below, and each one null-checks it. While it is
     * null they return fallbacks such as "", 0, -1, false or null instead of throwing.
     */
    private static IWeworkLocalServiceApi mApplicationApi = null;

    static {
        // Runs once, when the class is first initialised, so this library is present before any
        // instance or native call exists.
        SoLoadProxy.loadLibrary("wechatvoicereco");
    }

    /**
     * Private, so getInstance is the only way to build one, and construction runs the whole native
     * setup in init exactly once per process.
     */
    private Application() {
        init();
    }

    /**
     * The outer check skips locking once the instance exists, and the inner check under the class
     * lock stops two threads that both saw null from each building one.
     */
    public static Application getInstance() {
        if (sharedInstance == null) {
            synchronized (Application.class) {
                if (sharedInstance == null) {
                    sharedInstance = new Application();
                }
            }
        }
        return sharedInstance;
    }

    /**
     * Called from native code to list DNS servers as UTF-8 text addresses, one byte array per
     * server. When there is no connectivity service, no active network or no link properties, it
     * returns the two fixed addresses set up below. Below API 23 it always returns those two.
     */
    @CalledByNative
    public static byte[][] GetDnsServers() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) WwUtil.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        byte[][] dns_servers = new byte[2][];
        dns_servers[0] = "8.8.8.8".getBytes(StandardCharsets.UTF_8);
        dns_servers[1] = "114.114.114.114".getBytes(StandardCharsets.UTF_8);
        if (null == connectivityManager) {
            return dns_servers;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (null == network) {
                return dns_servers;
            }
            LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
            if (null == linkProperties) {
                return dns_servers;
            }
            List<InetAddress> servers_list = linkProperties.getDnsServers();
            // Replaces the fallbacks entirely, so an active network that reports no DNS servers
            // yields a zero-length array, not the two defaults.
            dns_servers = new byte[servers_list.size()][];
            for (int i = 0; i < servers_list.size(); i++) {
                // getHostAddress gives the textual form, for example a dotted IPv4 string, which
                // is then encoded as UTF-8 bytes.
                dns_servers[i] = servers_list.get(i).getHostAddress().getBytes(StandardCharsets.UTF_8);
            }
        }

        return dns_servers;
    }

    /**
     * Returns 0 when no service API has been injected.
     */
    public static long InitProxyCGI(String ip, String port) {
        if (null != mApplicationApi) {
            return mApplicationApi.InitProxyCGI(ip, port);
        }
        return 0L;
    }

    /**
     * False when no service API has been injected, so callers cannot tell that case apart from the
     * engine answering no.
     */
    public static boolean IsListeningCGI(String ip) {
        if (null != mApplicationApi) {
            return mApplicationApi.IsListeningCGI(ip);
        }
        return false;
    }

    public static long ResetProxyCGI(String ip, String port) {
        if (null != mApplicationApi) {
            return mApplicationApi.ResetProxyCGI(ip, port);
        }
        return 0L;
    }

    public static long RestartCGI() {
        if (null != mApplicationApi) {
            return mApplicationApi.RestartCGI();
        }
        return 0L;
    }

    public static void SetOutPutLogFuncCGI() {
        if (null != mApplicationApi) {
            mApplicationApi.SetOutPutLogFuncCGI();
        }
    }

    public static void addCommonRecordByCorpid(int labelid, String userId, String arg) {
        if (null != mApplicationApi) {
            mApplicationApi.addCommonRecordByCorpid(labelid, userId, arg);
        }
    }

    public static void addCommonRecordByGid(int labelid, String gid, String arg) {
        if (null != mApplicationApi) {
            mApplicationApi.addCommonRecordByGid(labelid, gid, arg);
        }
    }

    public static void addCommonRecordByVid(int labelid, String userId, String arg) {
        if (null != mApplicationApi) {
            mApplicationApi.addCommonRecordByVid(labelid, userId, arg);
        }
    }

    public static void addCommonRecordByVid2(int labelid, String userId, long arg1, String arg2) {
        if (null != mApplicationApi) {
            mApplicationApi.addCommonRecordByVid2(labelid, userId, arg1, arg2);
        }
    }

    /**
     * Fills the three trailing parameters of the service API call with two empty strings and 0,
     * because this overload does not take them.
     */
    public static void addMiniteErrorReport(int module, String interfaceName, int mainReason, String mainReasonDesc, int errCode, String subReason, String subReasonDesc, int httpStatusCodeError, int pbCodeError, String apiTraceId) {
        if (null != mApplicationApi) {
            mApplicationApi.addMiniteErrorReport(module, interfaceName, mainReason, mainReasonDesc, errCode, subReason, subReasonDesc,
                httpStatusCodeError, pbCodeError, apiTraceId, "", "", 0);
        }
    }

    public static void addOssLogInfo(String arg) {
        if (null != mApplicationApi) {
            mApplicationApi.addOssLogInfo(arg);
        }
    }

    public static void addOssPbLogInfo(int labelId, byte[] arg) {
        if (null != mApplicationApi) {
            mApplicationApi.addOssPbLogInfo(labelId, arg);
        }
    }

    public static void chatTaskDoRenewCdnBin(long arg0, String arg1, String[] arg2, int[] arg3) {
        if (null != mApplicationApi) {
            mApplicationApi.chatTaskDoRenewCdnBin(arg0, arg1, arg2, arg3);
        }
    }

    public static void chatTaskDoUploadCdnBin(long arg0, boolean arg1, String arg2, String arg3, String arg4, String arg5, String arg6, int arg7, long arg8, String arg9) {
        if (null != mApplicationApi) {
            mApplicationApi.chatTaskDoUploadCdnBin(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
        }
    }

    /**
     * These path builders return an empty string, not null, when no service API is set, so callers
     * should check for emptiness.
     */
    public static String createImageMidthumbnailPath(String path) {
        if (null != mApplicationApi) {
            return mApplicationApi.createImageMidthumbnailPath(path);
        }
        return "";
    }

    public static String createImageThumbnailPath(String path) {
        if (null != mApplicationApi) {
            return mApplicationApi.createImageThumbnailPath(path);
        }
        return "";
    }

    public static String createVideothumbnailPath(String path) {
        if (null != mApplicationApi) {
            return mApplicationApi.createVideothumbnailPath(path);
        }
        return "";
    }

    public static String debugGetFdUsage() {
        if (null != mApplicationApi) {
            return mApplicationApi.debugGetFdUsage();
        }
        return "";
    }

    public static void deleteMonitorFileContent() {
        if (null != mApplicationApi) {
            mApplicationApi.deleteMonitorFileContent();
        }
    }

    public static void echoNetworkInfo(String networkInfo) {
        if (null != mApplicationApi) {
            mApplicationApi.echoNetworkInfo(networkInfo);
        }
    }

    public static String getAppVersion() {
        if (null != mApplicationApi) {
            return mApplicationApi.getAppVersion();
        }
        return "";
    }

    /**
     * Unlike most methods here, this does not depend on the injected service API and works before
     * initWeworkServiceEngine.
     */
    public static String getCacertPath() {
        return WwUtil.getCertPath();
    }

    public static String getClientIp() {
        if (null != mApplicationApi) {
            return mApplicationApi.getClientIp();
        }
        return "";
    }

    /**
     * Returns null, unlike the string getters, when no service API is set, so callers must
     * null-check the result.
     */
    public static WwConversation.Conversation getConversationByRemoteId(long conversationRemoteId) {
        if (null != mApplicationApi) {
            return mApplicationApi.getConversationByRemoteId(conversationRemoteId);
        }
        return null;
    }

    public static WwConversation.Conversation getConversationBySessionId(String sessionId) {
        if (null != mApplicationApi) {
            return mApplicationApi.getConversationBySessionId(sessionId);
        }
        return null;
    }

    public static String getConversationNameByRemoteId(long arg) {
        if (null != mApplicationApi) {
            return mApplicationApi.getConversationNameByRemoteId(arg);
        }
        return "";
    }

    public static String getConversationPhotoByRemoteId(long arg) {
        if (null != mApplicationApi) {
            return mApplicationApi.getConversationPhotoByRemoteId(arg);
        }
        return "";
    }

    public static String getCrashFileContent() {
        if (null != mApplicationApi) {
            return mApplicationApi.getCrashFileContent();
        }
        return "";
    }

    public static String getDevice() {
        if (null != mApplicationApi) {
            return mApplicationApi.getDevice();
        }
        return "";
    }

    public static String getDeviceId() {
        if (null != mApplicationApi) {
            return mApplicationApi.getDeviceId();
        }
        return "";
    }

    public static String getDeviceStatusInfo() {
        if (null != mApplicationApi) {
            return mApplicationApi.getDeviceStatusInfo();
        }
        return "";
    }

    public static String getDeviceType() {
        if (null != mApplicationApi) {
            return mApplicationApi.getDeviceType();
        }
        return "";
    }

    /**
     * cdnKey and fileSize are passed through unchanged, and an empty string stands for both an
     * absent path and an absent service API.
     */
    public static String getFileLocalPath(byte[] cdnKey, int fileSize) {
        if (null != mApplicationApi) {
            return mApplicationApi.getFileLocalPath(cdnKey, fileSize);
        }

        return "";
    }

    public static String getLanguage() {
        if (null != mApplicationApi) {
            return mApplicationApi.getLanguage();
        }
        return "";
    }

    public static String getMailServerConfigPath() {
        if (null != mApplicationApi) {
            return mApplicationApi.getMailServerConfigPath();
        }
        return "";
    }

    public static String getManufaturer() {
        if (null != mApplicationApi) {
            return mApplicationApi.getManufaturer();
        }
        return "";
    }

    public static String getModel() {
        if (null != mApplicationApi) {
            return mApplicationApi.getModel();
        }
        return "";
    }

    public static String getMonitorFileContent() {
        if (null != mApplicationApi) {
            return mApplicationApi.getMonitorFileContent();
        }
        return "";
    }

    /**
     * Reads WwUtil.applicationContext directly with no null check, so it needs that context to be
     * set first.
     */
    public static String getNativeLibraryDir() {
        return WwUtil.applicationContext.getApplicationInfo().nativeLibraryDir;
    }

    /**
     * -1 is the fallback here, so it sits apart from any type code the service API returns.
     */
    public static int getNetType() {
        if (null != mApplicationApi) {
            return mApplicationApi.getNetType();
        }
        return -1;
    }

    public static String getNetworkDetectZipLogPath() {
        if (null != mApplicationApi) {
            return mApplicationApi.getNetworkDetectZipLogPath();
        }
        return "";
    }

    public static String getNetworkStatusInfo() {
        if (null != mApplicationApi) {
            return mApplicationApi.getNetworkStatusInfo();
        }
        return "";
    }

    public static String getNewAppVersion() {
        if (null != mApplicationApi) {
            return mApplicationApi.getNewAppVersion();
        }
        return "";
    }

    public static String getOs() {
        if (null != mApplicationApi) {
            return mApplicationApi.getOs();
        }
        return "";
    }

    /**
     * Returns "" until WwUtil.applicationContext has been set.
     */
    public static String getPackageName() {
        if (null != WwUtil.applicationContext) {
            return WwUtil.applicationContext.getPackageName();
        }

        return "";
    }

    public static int getPushType() {
        if (null != mApplicationApi) {
            return mApplicationApi.getPushType();
        }
        return 0;
    }

    public static String getRom() {
        if (null != mApplicationApi) {
            return mApplicationApi.getRom();
        }
        return "";
    }

    public static String getTotalMem() {
        if (null != mApplicationApi) {
            return mApplicationApi.getTotalMem();
        }
        return "";
    }

    public static String getTotalStorage() {
        if (null != mApplicationApi) {
            return mApplicationApi.getTotalStorage();
        }
        return "";
    }

    public static String getVideoLocalPath(byte[] cdnKey, int fileSize) {
        if (null != mApplicationApi) {
            return mApplicationApi.getVideoLocalPath(cdnKey, fileSize);
        }

        return "";
    }

    public static String getWifiBssid() {
        if (null != mApplicationApi) {
            return mApplicationApi.getWifiBssid();
        }
        return "";
    }

    public static String getZipFileContent(int classNo) {
        // Logs whether the service API is present before forwarding, so an empty result can be
        // traced to a missing API.
        AppLogger.info(TAG, "getZipFileContent start", (mApplicationApi == null) ? "null" : "ok");
        if (null != mApplicationApi) {
            return mApplicationApi.getZipFileContent(classNo);
        }
        return "";
    }

    /**
     * Only stores the reference. For initServiceEngine to run from init, this must happen before
     * the first getInstance call. Passing null makes every forwarding method fall back to its
     * default.
     */
    public static void initWeworkServiceEngine(IWeworkLocalServiceApi ability) {
        AppLogger.info(TAG, "initWeworkServiceEngine", (ability == null) ? "null" : "ok");
        mApplicationApi = ability;
    }

    public static boolean isAppForeground() {
        if (null != mApplicationApi) {
            return mApplicationApi.isAppForeground();
        }
        return false;
    }

    public static boolean isDebug() {
        if (null != mApplicationApi) {
            return mApplicationApi.isDebug();
        }
        return false;
    }

    /**
     * Falls back to true, unlike the other boolean forwards, so a missing service API is treated
     * as a validated network.
     */
    public static boolean isNetCapabilityValidated() {
        if (null != mApplicationApi) {
            return mApplicationApi.isNetCapabilityValidated();
        }
        return true;
    }

    public static boolean isOnlyIntranalNetwork() {
        if (null != mApplicationApi) {
            return mApplicationApi.isOnlyIntranalNetwork();
        }
        return false;
    }

    public static boolean isPad() {
        return WwUtil.isPad();
    }

    public static boolean isRDM() {
        return ActivityRequestCodes.isRdmBuild();
    }

    public static void setApplicationContext(Context context) {
        Application.mContext = context;
    }

    /**
     * Called once from the constructor. The framework library must load first, because every
     * native setter below would fail to link without it. Settings are copied from NetConfig and
     * WwUtil at this moment, so later changes to those fields are not seen here.
     */
    private void init() {
        SoLoadProxy.loadLibrary("weworklocal_framework");

        MessageEncryptService.setEncryptLocalSwitch(NetConfig.encryptLocalSwitch, false);
        MessageEncryptService.setForceThirdEncryptFalied(NetConfig.forceThirdEncryptFailed);
        setDebugNetwork(NetConfig.debugNetwork);
        setCdnMode(NetConfig.cdnMode);
        setImageCdnMode(NetConfig.imageCdnMode);
        setVideoFullCdnMode(NetConfig.videoFullCdnMode);
        setWWftnMode(NetConfig.wwftnMode);
        setDefaultMailConfigClose(NetConfig.defaultMailConfigClose);
        setVirtualCorpEnable(NetConfig.virtualCorpEnable);
        // Passes 1 when NetworkUtil reports Wi-Fi on mContext and 2 otherwise. This depends on
        // setApplicationContext having run earlier.
        setNetWorkType(NetworkUtil.isWifi(mContext) ? 1 : 2);
        setAppNameForNative(WwUtil.appName);
        // Negates the flag because the native side takes "is uniform version" while WwUtil stores
        // "is not uniform version".
        nativeInitIsUniformVersion(!WwUtil.isNotUniformVersion);
        nativeSetAndroidFilePath(FileUtil.androidFilePath);
        nativeSetHostPort(WwUtil.extraCgiHost, WwUtil.extraCgiPort, WwUtil.shortHost, WwUtil.shortPort);
        // Only starts the service engine if initWeworkServiceEngine has already run. Otherwise
        // this step is skipped for good, since init never runs again.
        if (null != mApplicationApi) {
            mApplicationApi.initServiceEngine();
        }
    }

    private native void nativeInitIsUniformVersion(boolean value);

    public native void nativeSetAndroidFilePath(String filePath);

    private native void nativeSetHostPort(String extraCgiHost, int extraCgiPort, String shortHost, int shortPort);

    private native void nativeSetAppName(String appName);

    public native long nativeGetDebugCorpId();

    public native void nativeSetDebugCorpId(long corpId);

    public native String nativeGetShortHost();

    public native int nativeGetShortPort();

    private native boolean nativeCollectLogs(String zipFilePath);

    private native void nativeInitialize(Object context, boolean use_system_lifetime);

    public native void nativeInitSetSupportDepartmentNewMode(boolean enable);

    public native void nativeInitDevType();

    public native void nativeDebugSetForceReceipt(int isForce);

    public native int nativeIsDebugForceReceipt();

    public native void nativeDebugSetContinusReceipt(int isContinus);

    public native int nativeIsDebugContinusReceipt();

    public native void nativeSetLocale(int language);

    public native void setEnableMulti(boolean multiLogin);

    public native void testHotfixNativeCrash(boolean crashAfterReboot);

    public native boolean getUseDbEncrypt();

    public native void setUseDbEncrypt(boolean useDbEncrypt);

    public native NotificationInfo parseMsgPushData(byte[] data);

    public native boolean nativeComparePb(MessageNano oldPb, MessageNano newPb);

    public native String nativeGetLocalUrl(String ossEnv);

    public native String nativeGetValidUrl(String ossEnv);

    public native String nativeGetWebValidUrl(String ossEnv);

    public native String nativeGetWebExternalValidUrl(String ossEnv);

    public native void setVirtualCorpEnable(boolean enable);

    public native void setDebugNetwork(boolean enable);

    public native void setCdnMode(boolean enable);

    public native void setImageCdnMode(boolean enable);

    public native void setVideoFullCdnMode(boolean enable);

    public native void setWWftnMode(boolean enable);

    public native void setDefaultMailConfigClose(boolean enable);

    public native boolean nativeIsMatchWWLocalHostByHost(String url);

    public native String nativeGetExtranetUrl(String ossEnv);

    public native String nativeGetVirtualDomainByBusiness(String business);

    public native void setNetWorkChanged(boolean isConnected, boolean isChange);

    public native boolean setNetWorkType(int type);

    public native byte[] nativeAesEncode(byte[] data, byte[] key);

    public native void setNewLoginMode(boolean isNewMode);

    public native long getNetFlow(int type, long useTime);

    public native void clearNetFlow(long useTime);

    public native byte[] base64Decode(byte[] data);

    /**
     * Returns the native result as is, meaning whether the logs were collected into the zip at the
     * given path.
     */
    public boolean CollectLogs(String zipFilePath) {
        return nativeCollectLogs(zipFilePath);
    }

    /**
     * Wraps the native handle from nativeGetLoginConfigManager in a Java object built once and
     * then reused. There is no lock here: the main-thread check is what keeps access to one
     * thread.
     */
    public LoginConfigManager GetLoginConfigManager() {
        Check.ensureInMainThread();
        if (mLoginConfigManager == null) {
            mLoginConfigManager = new LoginConfigManager(nativeGetLoginConfigManager());
        }

        return mLoginConfigManager;
    }

    /**
     * Returns a native handle that is only passed to the LoginConfigManager constructor.
     */
    private native long nativeGetLoginConfigManager();

    /**
     * Double-checked locking on the class lock with the volatile field, so only one ProfileManager
     * ever wraps the native handle.
     */
    public ProfileManager GetProfileManager() {
        Check.ensureInMainThread();
        if (mProfileManager == null) {
            synchronized (Application.class) {
                if (mProfileManager == null) {
                    mProfileManager = new ProfileManager(nativeGetProfileManager());
                }
            }
        }

        return mProfileManager;
    }

    private native long nativeGetProfileManager();

    /**
     * Built once from the native handle and reused, like the login config manager, and guarded
     * only by the main-thread check.
     */
    public SettingManager GetSettingManager() {
        Check.ensureInMainThread();
        if (mSettingManager == null) {
            mSettingManager = new SettingManager(nativeGetSettingManager());
        }

        return mSettingManager;
    }

    /**
     * Built lazily from WwUtil.applicationContext on the first main-thread call and reused after
     * that.
     */
    public WtloginHelper GetWtloginHelper() {
        Check.ensureInMainThread();
        if (null == mWtLoginHelper) {
            mWtLoginHelper = new WtloginHelper(WwUtil.applicationContext);
        }

        return mWtLoginHelper;
    }

    /**
     * Any Throwable from the native call, including a link error, is logged and swallowed, so
     * callers get no failure signal.
     */
    public void InitDevType() {
        Check.ensureInMainThread();
        try {
            AppLogger.debug(TAG, "Application InitDevType");
            nativeInitDevType();
        } catch (Throwable throwable) {
            AppLogger.error(TAG, " InitDevType ", throwable.getMessage());
        }
    }

    /**
     * Takes the Android context as a plain Object for the native side, and passes true for
     * use_system_lifetime.
     */
    public void Initialize(Context context) {
        Check.ensureInMainThread();
        nativeInitialize(context, true);
        {
            // 0 lets info-level logs through and 1 keeps warnings and above. For example, with
            // debugLogEnabled true the native minimum level becomes 0.
            final int min_log_level_info = 0;
            final int min_log_level_warning = 1;
            int min_log_level =
                    WwUtil.debugLogEnabled ? min_log_level_info : min_log_level_warning;
            Util.SetMinLogLevel(min_log_level);
        }
    }

    /**
     * Resolves the corp id in order: the cached value, then the login info while a login is in
     * progress, then the current profile's domain info. Only the last source is cached.
     */
    public long getCorpId() {
        if (mCorpid != 0L) {
            return mCorpid;
        }

        // During login the id comes from the local login info and is returned without being cached
        // or copied to WwUtil.corpId, so the profile lookup runs again once login finishes.
        if (GetProfileManager().isInLogining()) {
            WwLoginKeys.LocalLoginInfo login_info = getInstance().GetLoginConfigManager().getLocalLoginInfo();
            if (null != login_info && null != login_info.domainsInfo) {
                return login_info.domainsInfo.corpid;
            }
        }

        WwLoginKeys.DomainsInfo domain_info = getInstance().GetProfileManager().GetCurrentProfile().getDomainsInfo();
        // A profile without domain info stores 0, which leaves the cache empty, so the next call
        // looks the id up again.
        mCorpid = (null == domain_info) ? 0 : domain_info.corpid;
        // Mirrors the resolved id into WwUtil.corpId so code outside this class reads the same
        // value.
        WwUtil.corpId = String.valueOf(mCorpid);
        AppLogger.info(TAG, "getCorpId", mCorpid);
        return mCorpid;
    }

    /**
     * Returns 0 when no current profile exists. It reads the profile through GetProfileManager, so
     * it carries the same main-thread requirement.
     */
    public long getVid() {
        if (GetProfileManager().checkCurrentProfileExist()) {
            return GetProfileManager().GetCurrentProfile().vid();
        }

        return 0L;
    }

    /**
     * Hands back the same static reference the forwarding methods use, so it is null until
     * initWeworkServiceEngine has run.
     */
    public IWeworkServiceApi getWeworkServiceApi() {
        return mApplicationApi;
    }

    /**
     * Clears the cache, so the next getCorpId call resolves the id from the login info or the
     * profile again.
     */
    public void resetCorpId() {
        AppLogger.info(TAG, "resetCorpId");
        mCorpid = 0L;
    }

    public void setAppNameForNative(String appName) {
        nativeSetAppName(appName);
    }

    /**
     * The debug log comes after the native call, so it only shows up when the call succeeds. A
     * thrown Throwable is logged and swallowed instead.
     */
    public void setLocaleToSrv(int language) {
        Check.ensureInMainThread();
        try {
            nativeSetLocale(language);
            AppLogger.debug(TAG, "setLocaleToSrv locale: ", language);
        } catch (Throwable throwable) {
            AppLogger.error(TAG, " setLocaleToSrv ", throwable.getMessage());
        }
    }

    /**
     * Returns the native handle that GetSettingManager wraps once in a SettingManager.
     */
    private native long nativeGetSettingManager();
}
