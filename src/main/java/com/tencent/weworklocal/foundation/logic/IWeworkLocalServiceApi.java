package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.logic.IWeworkServiceApi;
import com.tencent.wework.foundation.model.pb.WwConversation;

/**
 * What the native framework asks of the Java side (device, network, paths, reports,
 * conversations). Application forwards each of its static requests here once the start has
 * handed an implementation to Application.initWeworkServiceEngine.
 */
public interface IWeworkLocalServiceApi extends IWeworkServiceApi {
    long InitProxyCGI(String ip, String port);

    boolean IsListeningCGI(String ip);

    long ResetProxyCGI(String ip, String port);

    long RestartCGI();

    void SetOutPutLogFuncCGI();

    void addCommonRecordByCorpid(int labelid, String userId, String arg);

    void addCommonRecordByGid(int labelid, String gid, String arg);

    void addCommonRecordByVid(int labelid, String userId, String arg);

    void addCommonRecordByVid2(int labelid, String userId, long arg1, String arg2);

    void addMiniteErrorReport(int module, String interfaceName, int mainReason, String mainReasonDesc, int errCode, String subReason, String subReasonDesc, int httpStatusCodeError, int pbCodeError, String apiTraceId, String extra1, String extra2, int extra3);

    void addOssLogInfo(String arg);

    void addOssPbLogInfo(int labelId, byte[] arg);

    void chatTaskDoRenewCdnBin(long arg0, String arg1, String[] arg2, int[] arg3);

    void chatTaskDoUploadCdnBin(long arg0, boolean arg1, String arg2, String arg3, String arg4, String arg5, String arg6, int arg7, long arg8, String arg9);

    String createImageMidthumbnailPath(String path);

    String createImageThumbnailPath(String path);

    String createVideothumbnailPath(String path);

    String debugGetFdUsage();

    void deleteMonitorFileContent();

    void echoNetworkInfo(String networkInfo);

    String getAppVersion();

    String getClientIp();

    WwConversation.Conversation getConversationByRemoteId(long conversationRemoteId);

    WwConversation.Conversation getConversationBySessionId(String sessionId);

    String getConversationNameByRemoteId(long arg);

    String getConversationPhotoByRemoteId(long arg);

    String getCrashFileContent();

    String getDevice();

    String getDeviceId();

    String getDeviceStatusInfo();

    String getDeviceType();

    String getFileLocalPath(byte[] cdnKey, int fileSize);

    String getLanguage();

    String getMailServerConfigPath();

    String getManufaturer();

    String getModel();

    String getMonitorFileContent();

    int getNetType();

    String getNetworkDetectZipLogPath();

    String getNetworkStatusInfo();

    String getNewAppVersion();

    String getOs();

    int getPushType();

    String getRom();

    String getTotalMem();

    String getTotalStorage();

    String getVideoLocalPath(byte[] cdnKey, int fileSize);

    String getWifiBssid();

    String getZipFileContent(int classNo);

    boolean isAppForeground();

    boolean isDebug();

    boolean isNetCapabilityValidated();

    boolean isOnlyIntranalNetwork();

    void initServiceEngine();
}
