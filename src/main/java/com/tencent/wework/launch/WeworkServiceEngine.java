package com.tencent.wework.launch;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.StatFs;

import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.weworklocal.foundation.logic.IWeworkLocalServiceApi;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Locale;

import unnamed.AppLogger;
import unnamed.PrivacyApi;

/**
 * The Java side that the native framework calls back into: device and network facts, local
 * paths, and the reports it hands up, which go to the app log. The start hands it to
 * Application.initWeworkServiceEngine before the framework is created. This build has no local
 * CGI proxy and no CDN upload, so those requests answer -1 or false and are logged.
 */
public class WeworkServiceEngine implements IWeworkLocalServiceApi {
    private static final String TAG = "WeworkServiceEngine";
    private static final String MONITOR_FILE = "monitor.log";
    private static final String CRASH_FILE = "crash.log";

    private final Context context;

    public WeworkServiceEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public long InitProxyCGI(String ip, String port) {
        AppLogger.info(TAG, "InitProxyCGI not available ", ip, ":", port);
        return -1;
    }

    @Override
    public boolean IsListeningCGI(String ip) {
        return false;
    }

    @Override
    public long ResetProxyCGI(String ip, String port) {
        return InitProxyCGI(ip, port);
    }

    @Override
    public long RestartCGI() {
        return -1;
    }

    @Override
    public void SetOutPutLogFuncCGI() {
    }

    @Override
    public void addCommonRecordByCorpid(int labelid, String userId, String arg) {
        AppLogger.info(TAG, "record corp ", labelid, " ", userId, " ", arg);
    }

    @Override
    public void addCommonRecordByGid(int labelid, String gid, String arg) {
        AppLogger.info(TAG, "record gid ", labelid, " ", gid, " ", arg);
    }

    @Override
    public void addCommonRecordByVid(int labelid, String userId, String arg) {
        AppLogger.info(TAG, "record vid ", labelid, " ", userId, " ", arg);
    }

    @Override
    public void addCommonRecordByVid2(int labelid, String userId, long arg1, String arg2) {
        AppLogger.info(TAG, "record vid ", labelid, " ", userId, " ", arg1, " ", arg2);
    }

    @Override
    public void addMiniteErrorReport(int module, String interfaceName, int mainReason, String mainReasonDesc, int errCode,
                                     String subReason, String subReasonDesc, int httpStatusCodeError, int pbCodeError,
                                     String apiTraceId, String extra1, String extra2, int extra3) {
        AppLogger.info(TAG, "error report ", module, " ", interfaceName, " ", mainReason, " ", mainReasonDesc, " ", errCode,
                " ", subReason, " ", subReasonDesc, " ", httpStatusCodeError, " ", pbCodeError, " ", apiTraceId);
    }

    @Override
    public void addOssLogInfo(String arg) {
        AppLogger.info(TAG, "oss ", arg);
    }

    @Override
    public void addOssPbLogInfo(int labelId, byte[] arg) {
        AppLogger.info(TAG, "oss pb ", labelId, " ", arg == null ? 0 : arg.length);
    }

    @Override
    public void chatTaskDoRenewCdnBin(long arg0, String arg1, String[] arg2, int[] arg3) {
        AppLogger.info(TAG, "cdn renew not available ", arg0);
    }

    @Override
    public void chatTaskDoUploadCdnBin(long arg0, boolean arg1, String arg2, String arg3, String arg4, String arg5,
                                       String arg6, int arg7, long arg8, String arg9) {
        AppLogger.info(TAG, "cdn upload not available ", arg0);
    }

    private String cachePath(String dir, String name) {
        File d = new File(context.getCacheDir(), dir);
        d.mkdirs();
        return new File(d, name).getPath();
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes == null ? new byte[0] : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    @Override
    public String createImageMidthumbnailPath(String path) {
        return cachePath("thumb", Integer.toHexString(String.valueOf(path).hashCode()) + "_mid.jpg");
    }

    @Override
    public String createImageThumbnailPath(String path) {
        return cachePath("thumb", Integer.toHexString(String.valueOf(path).hashCode()) + ".jpg");
    }

    @Override
    public String createVideothumbnailPath(String path) {
        return cachePath("thumb", Integer.toHexString(String.valueOf(path).hashCode()) + "_video.jpg");
    }

    /** The number of open file descriptors of this process. */
    @Override
    public String debugGetFdUsage() {
        String[] fds = new File("/proc/self/fd").list();
        return String.valueOf(fds == null ? 0 : fds.length);
    }

    @Override
    public void deleteMonitorFileContent() {
        new File(context.getFilesDir(), MONITOR_FILE).delete();
    }

    @Override
    public void echoNetworkInfo(String networkInfo) {
        AppLogger.info(TAG, "network ", networkInfo);
    }

    @Override
    public String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /** The first non-loopback IPv4 address of the device, or empty. */
    @Override
    public String getClientIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.info(TAG, "getClientIp ", e);
        }
        return "";
    }

    /** Conversations live in the native core; the Java side holds none to hand back. */
    @Override
    public WwConversation.Conversation getConversationByRemoteId(long conversationRemoteId) {
        return null;
    }

    @Override
    public WwConversation.Conversation getConversationBySessionId(String sessionId) {
        return null;
    }

    @Override
    public String getConversationNameByRemoteId(long arg) {
        return "";
    }

    @Override
    public String getConversationPhotoByRemoteId(long arg) {
        return "";
    }

    private String readFile(String name) {
        File file = new File(context.getFilesDir(), name);
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getCrashFileContent() {
        return readFile(CRASH_FILE);
    }

    @Override
    public String getDevice() {
        return Build.DEVICE;
    }

    @Override
    public String getDeviceId() {
        return WwUtil.getDeviceId();
    }

    @Override
    public String getDeviceStatusInfo() {
        return "mem:" + getTotalMem() + " storage:" + getTotalStorage() + " net:" + getNetType();
    }

    @Override
    public String getDeviceType() {
        return WwUtil.isPad() ? "pad" : "phone";
    }

    @Override
    public String getFileLocalPath(byte[] cdnKey, int fileSize) {
        return cachePath("file", hex(cdnKey) + "_" + fileSize);
    }

    @Override
    public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }

    @Override
    public String getMailServerConfigPath() {
        return new File(context.getFilesDir(), "mail_server_config").getPath();
    }

    @Override
    public String getManufaturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getMonitorFileContent() {
        return readFile(MONITOR_FILE);
    }

    /** 0 without a network, 1 on Wi-Fi, 2 on any other network. */
    @Override
    public int getNetType() {
        NetworkInfo info = connectivity().getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public String getNetworkDetectZipLogPath() {
        return cachePath("log", "network_detect.zip");
    }

    @Override
    public String getNetworkStatusInfo() {
        NetworkInfo info = connectivity().getActiveNetworkInfo();
        return info == null ? "none" : info.getTypeName() + (info.isConnected() ? " connected" : " disconnected");
    }

    @Override
    public String getNewAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public String getOs() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /** This build registers with no push vendor. */
    @Override
    public int getPushType() {
        return 0;
    }

    @Override
    public String getRom() {
        return Build.DISPLAY;
    }

    @Override
    public String getTotalMem() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return String.valueOf(info.totalMem);
    }

    @Override
    public String getTotalStorage() {
        StatFs stat = new StatFs(context.getFilesDir().getPath());
        return String.valueOf(stat.getTotalBytes());
    }

    @Override
    public String getVideoLocalPath(byte[] cdnKey, int fileSize) {
        return cachePath("video", hex(cdnKey) + "_" + fileSize);
    }

    @Override
    public String getWifiBssid() {
        WifiInfo info = PrivacyApi.getConnectionInfo((WifiManager) context.getSystemService(Context.WIFI_SERVICE));
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }

    @Override
    public String getZipFileContent(int classNo) {
        return "";
    }

    @Override
    public boolean isAppForeground() {
        return WwUtil.sIsForeground;
    }

    @Override
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public boolean isNetCapabilityValidated() {
        ConnectivityManager cm = connectivity();
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    @Override
    public boolean isOnlyIntranalNetwork() {
        return BuildConfig.IS_ONLY_INTRANAL_NETWORK;
    }

    @Override
    public void initServiceEngine() {
        AppLogger.info(TAG, "initServiceEngine");
    }
}
