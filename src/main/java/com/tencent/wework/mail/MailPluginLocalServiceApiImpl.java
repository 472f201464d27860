/*
 * Implements the mail plugin's local service by handing each call to app services: FileEncryptor
 * for files, Util for byte data, BizMailHelper for proxies, images and the host, CorpInfoManager
 * for security switches, and the current profile for corp and mail data. Most methods are one-line
 * pass-throughs. This class keeps its own logic in three places: matching a mail domain to a corp
 * mail server config, the seven-day latest-mail check, and the FTN download that decodes a Base64
 * key and reports a file id. Methods posted through ThreadUtil, and those taking a callback,
 * return at once and report through their callbacks.
 */
package com.tencent.wework.mail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.mail.model.BizMailHelper;
import com.tencent.wework.foundation.api.callback.IFtnDownloadCallback;
import com.tencent.wework.foundation.api.callback.IFtnProgressCallback;
import com.tencent.wework.foundation.logic.OpenApiService;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.MailConfig;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.mailplugin.api.IMailPluginLocalService;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanLongCallback;
import com.tencent.weworklocal.foundation.callback.IGetLatestMailCallback;
import com.tencent.weworklocal.foundation.callback.IWWFileDownloadCallback;
import com.tencent.weworklocal.foundation.callback.SetSelfBindDirectEmailCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.logic.Util;

import java.io.File;
import java.net.Proxy;
import java.security.cert.Certificate;

import rx.functions.Action1;

import unnamed.AiRobotManager;
import unnamed.CorpInfoManager;
import unnamed.DownloadCallback2;
import unnamed.ErrorCallback;
import unnamed.FileCallback;
import unnamed.FileServiceProvider;
import unnamed.FileTransferManager;
import unnamed.KeywordConvertCallback;
import unnamed.Logger2;
import unnamed.ProxyCallback;
import unnamed.QQMailHelper;
import unnamed.SendOptions;
import unnamed.ThreadUtil;

public class MailPluginLocalServiceApiImpl implements IMailPluginLocalService {
    /**
     * wework_local service internal api 实现
     */

    @Override
    public boolean decryptFile(String filePath, String outPath) {
        return FileEncryptor.decrypt(filePath, outPath);
    }

    @Override
    public boolean encryptFile(String filePath, String outPath) {
        return FileEncryptor.encrypt(filePath, outPath);
    }

    @Override
    public int getCryptoTypeForCGI() {
        // Returns 1 only when the corp bool value for this key is true and Util.isSM4() holds;
        // otherwise it returns 0.
        boolean enableSM2 = Application.getInstance().GetProfileManager().GetCurrentProfile()
                .nativeGetCorpInfoBoolValueByKey("ww310_xmtls_sm_encrypt");
        return (enableSM2 && Util.isSM4()) ? 1 : 0;
    }

    /**
     * Returns null unless the non-empty domain equals the given suffix exactly; String.equals is
     * case-sensitive. Byte fields become Strings with the platform default charset.
     */
    private MailConfig.MailConfigInfo matchMailConfig(Corpinfo.MailConfigInfo info, String domain) {
        MailConfig.MailConfigInfo config = null;

        if (!(new String(info.domain)).isEmpty()
                && (new String(info.domain)).equals(domain)) {

            config = new MailConfig.MailConfigInfo();
            config.recvHost = new String(info.server);
            config.recvPort = info.port;
            config.recvSsl = info.ssl;
            config.sendHost = new String(info.smtpServer);
            config.sendPort = info.smtpPort;
            config.sendSsl = info.smtpSsl;
            config.specialEmail = info.specialemail;

            // Protocol 1 maps to type 1, 2 to type 3 and 3 to type 4; any other protocol returns
            // null, so the caller's search moves on to the next entry.
            switch (info.protocol) {
                case 1:
                    config.type = 1;
                    break;
                case 2:
                    config.type = 3;
                    break;
                case 3:
                    config.type = 4;
                    // For protocol 3 the send host is the receive server, and the exchange domain
                    // is copied into serverDomain.
                    config.sendHost = new String(info.server);
                    config.serverDomain = new String(info.exchangeDomain);
                    break;
                default:
                    config = null;
                    break;
            }
        }

        return config;
    }

    @Override
    public MailConfig.MailConfigInfo getOldPluginServerConfig(String mail) {
        Corpinfo.CorpConfig corpconf = Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getCorpInfo();
        Corpinfo.MailConfigInfo[] infoList = corpconf.multiMailConfig;
        MailConfig.MailConfigInfo config = null;

        if (WwUtil.isEmail(mail)) {
            int index = mail.indexOf("@");
            String suffix = mail.substring(index + 1);

            for (Corpinfo.MailConfigInfo info : infoList) {
                config = matchMailConfig(info, suffix);
                if (config != null) {
                    break;
                }
            }
        }

        // Never returns null: a non-email or an unmatched domain yields an empty config.
        if (config == null) {
            config = new MailConfig.MailConfigInfo();
        }

        Logger2.info("MailPluginLocalServiceApiImpl", "getOldPluginServerConfig()", config);

        return config;
    }

    @Override
    public Proxy getProxy(ErrorCallback argRequest) {
        // Synchronous variant that returns a Proxy; the overload below reports through a
        // ProxyCallback instead.
        return BizMailHelper.INSTANCE.getLocalProxy(argRequest);
    }

    @Override
    public boolean isBizMailAvailable() {
        int bizmailTabStatusInt = OpenApiService.getService().GetMailTabStatus();
        Logger2.info("MailPluginLocalServiceApiImpl", "isBizMailAvailable mailTabStatus ", bizmailTabStatusInt);
        // Only tab status 1 counts as available; every other value returns false.
        return (bizmailTabStatusInt == 1);
    }

    @Override
    public boolean isProtocalMailAvailable() {
        boolean isProtocalMail = OpenApiService.getService().IsMailDirectionMode();
        Logger2.info("MailPluginLocalServiceApiImpl", "isProtocalMailAvailable isMailDirectionMode ", isProtocalMail);
        return isProtocalMail;
    }

    @Override
    public void isReceiveMailFormOldPluginLastSevenDay(ICommonBooleanLongCallback resultCallback) {
        Logger2.info("MailPluginLocalServiceApiImpl", "GetLatestMail isReceiveMailFormOldPluginLastSevenDay ");
        // Asynchronous: the answer arrives through resultCallback as (inSevenDays,
        // receivedUtcSec), and the null-bytes and parse-failure cases both report (false, 0).
        Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getServiceManager().GetMailService().GetLatestMail(new IGetLatestMailCallback() {
            @Override
            public void onResult(byte[] bytes) {
                if (bytes == null) {
                    Logger2.info("MailPluginLocalServiceApiImpl", "GetLatestMail mailpbs is null");
                    if (resultCallback != null) {
                        resultCallback.onResult(false, 0);
                    }
                    return;
                }
                try {
                    WwMail.Mail mailpb = WwMail.Mail.parseFrom(bytes);
                    long oldPluginMailReceiveUtcSec = 0;
                    // Only a mail with a non-zero remoteId and a positive receivedUtc counts.
                    // Otherwise the time stays 0 and the result is false.
                    if (mailpb != null && mailpb.remoteId != 0 && mailpb.receivedUtc > 0) {
                        oldPluginMailReceiveUtcSec = mailpb.receivedUtc;
                        Logger2.info("MailPluginLocalServiceApiImpl", "GetLatestMail oldMailReceivedUtc ", oldPluginMailReceiveUtcSec);
                    }
                    long nowSec = System.currentTimeMillis() / 1000;
                    Logger2.info("MailPluginLocalServiceApiImpl", "GetLatestMail nowsec ", nowSec);
                    // 604800 seconds, which fits in int before it widens to long.
                    final long sevenDaysSec = 7 * 24 * 60 * 60;
                    // A mail received three days ago gives nowSec − received = 259200 < 604800, so
                    // the result is true.
                    boolean isInSevenDays = (nowSec - oldPluginMailReceiveUtcSec) < sevenDaysSec;

                    if (resultCallback != null) {
                        resultCallback.onResult(isInSevenDays, oldPluginMailReceiveUtcSec);
                    }
                    Logger2.info("MailPluginLocalServiceApiImpl", "GetLatestMail isInSevenDays is ", isInSevenDays);

                } catch (Exception e) {
                    if (resultCallback != null) {
                        resultCallback.onResult(false, 0);
                    }
                    Logger2.info("MailPluginLocalServiceApiImpl", "GetLatestMail Exception", e.getMessage());
                }
            }
        });

    }

    @Override
    public boolean isValidSchemePrefix(String schemePrefix) {
        // Compares the prefix with the manifest meta-data value "APP_LAUNCH_SCHEME" through
        // StringUtil.isEqual.
        return StringUtil.isEqual(schemePrefix, WwUtil.getMetaDataString("APP_LAUNCH_SCHEME"));
    }

    @Override
    public void loadImageWihIMsgItem(IMsgItem msgItem, FileCallback imageToDisplayViewCallback) {
        // This overload takes a FileCallback and uses loadFile; the DownloadCallback2 overload
        // below uses loadImage.
        BizMailHelper.INSTANCE.loadFile(msgItem, imageToDisplayViewCallback);
    }

    @Override
    public void setSelfBindDirectEmailToBizmail(String mail, SetSelfBindDirectEmailCallback callback) {
        Logger2.info("MailPluginLocalServiceApiImpl", " setSelfBindDirectEmailToBizmail  ", mail);
        Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getServiceManager().GetDepartmentService().SetSelfBindDirectEmailToBizmail(mail, 1, callback);
    }

    @Override
    public boolean decryptFile(File src, File dst, boolean doNotPack) {
        return FileEncryptor.decrypt(src, dst, doNotPack);
    }

    @Override
    public boolean encryptFile(File src, File dst) {
        return FileEncryptor.encrypt(src, dst);
    }

    @Override
    public void getProxy(ProxyCallback config, ErrorCallback argRequest) {
        BizMailHelper.INSTANCE.getProxy(config, argRequest);
    }

    @Override
    public void loadImageWihIMsgItem(IMsgItem msgItem, DownloadCallback2 imageToDisplayViewCallback) {
        BizMailHelper.INSTANCE.loadImage(msgItem, imageToDisplayViewCallback);
    }

    @Override
    public byte[] DecryptData(byte[] data, byte[] key) {
        // Data and key go to Util as given; the encrypt counterpart below takes the same
        // parameters.
        return Util.DecryptData(data, key);
    }

    @Override
    public byte[] EncryptData(byte[] data, byte[] key) {
        return Util.EncryptData(data, key);
    }

    @Override
    public void FtnDownloadFileToPath(String url, String key, String path, long timeoutInMillis,
                                      IFtnDownloadCallback downloadCallback,
                                      IFtnProgressCallback progressCallback) {
        // Posted through ThreadUtil, so this returns before the download starts. The key arrives
        // as Base64 text and is decoded with NO_WRAP before use.
        ThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                FileTransferManager.getInstance()
                        .downloadFileByUrl(url, timeoutInMillis, "", path,
                                Base64.decode(key, Base64.NO_WRAP),
                                new IWWFileDownloadCallback() {
                                    @Override
                                    public void onResult(int progress, byte[] result) {
                                        try {
                                            // The result bytes are parsed as WWFileParam, and its
                                            // fileId is reported as a string with the progress; if
                                            // anything throws, the same progress is reported with
                                            // a null id.
                                            WwFile.WWFileParam param = WwFile.WWFileParam.parseFrom(result);
                                            if (downloadCallback != null) {
                                                downloadCallback.onResult(progress, StringUtil.bytesToString(param.fileId));
                                            }
                                        } catch (Throwable throwable) {
                                            Logger2.warn("MailPluginLocalServiceApiImpl",
                                                    "FtnDownloadFileToPath WWFileDownloadFileToPath ",
                                                    throwable);
                                            if (downloadCallback != null) {
                                                downloadCallback.onResult(progress, null);
                                            }
                                        }
                                    }
                                }, progressCallback);
            }
        });
    }

    @Override
    public void FtnStopDownloadFile(String url) {
        // Also posted, so the stop may run after this method has returned.
        ThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                ConversationService.getService().FtnStopDownloadFile(url);
            }
        });
    }

    @Override
    public void convertChineseKeyword(String keyword, KeywordConvertCallback keywordCallback) {
        // The converted list goes to onSuccess only when a callback was given; this method has no
        // failure path of its own.
        ThreadUtil.post(() -> ConversationService.getService().convertChineseKeyword(keyword, list -> {
            if (keywordCallback != null) {
                keywordCallback.onSuccess(list);
            }
        }));
    }

    @Override
    public void decriptFileAndUpdateEntryAsync(String filePath, String outPath, Action1<String> resultCallback,
                                               boolean isImg) {
        FileEncryptor.decryptAndUpdateEntry(filePath, outPath, resultCallback, isImg);
    }

    @Override
    public void downloadAndEncryptFile(String localUrl, String tmpPath, int fileType,
                                       long fileSizeBytes, byte[] aesKey, byte[] cbcIV, byte[] auth,
                                       byte[] md5, String fileName, String suffix, FileTransferManager.FileTransferCallback callback) {
        FileServiceProvider.getInstance().downloadAndEncryptFile(localUrl, tmpPath, fileType, fileSizeBytes, aesKey,
                cbcIV, auth, md5, fileName, suffix, true, null, callback);
    }

    @Override
    public String getBizMailHost() {
        return BizMailHelper.INSTANCE.getServerAddr();
    }

    @Override
    public Corpinfo.CorpConfig getCorpConfig() {
        Corpinfo.CorpConfig corpconf = Application.getInstance()
                .GetProfileManager()
                .GetCurrentProfile()
                .getCorpInfo();
        return corpconf;
    }

    @Override
    public int getCryptoTypeForDFS() {
        // Returns 2 under SM4 and 1 otherwise; unlike the CGI value, it ignores the corp flag and
        // never returns 0.
        return (Util.isSM4() ? 2 : 1);
    }

    @Override
    public void getDirectProxy(ProxyCallback config, ErrorCallback argRequest) {
        // The direct-mail counterpart of getProxy(ProxyCallback, ErrorCallback), routed to
        // getDirectMailProxy.
        BizMailHelper.INSTANCE.getDirectMailProxy(config, argRequest);
    }

    @Override
    public String getJumpToQQMailScheme() {
        return QQMailHelper.getScheme();
    }

    @Override
    public boolean isSecureAllowApplicationToWxOrBrowser() {
        // Each security switch is read fresh from CorpInfoManager on every call; nothing is cached
        // here.
        return CorpInfoManager.getInstance().isSecureAllowApplicationToWxOrBrowser();
    }

    @Override
    public boolean isSecureAllowSave() {
        return CorpInfoManager.getInstance().isSecureAllowSave();
    }

    @Override
    public boolean isSecureAllowShareToWx() {
        return CorpInfoManager.getInstance().isSecureAllowShareToWx();
    }

    @Override
    public boolean isSecureAllowToOtherAgent() {
        return CorpInfoManager.getInstance().isSecureAllowToOtherAgent();
    }

    @Override
    public boolean isSecureAllowToSendMail() {
        return CorpInfoManager.getInstance().isSecureAllowToSendMail();
    }

    @Override
    public boolean isSelfSignedCertificate(Certificate certificate) {
        // The result is whatever BizMailHelper.isTrustedCertificate returns for this certificate.
        return BizMailHelper.INSTANCE.isTrustedCertificate(certificate);
    }

    @Override
    public boolean sendFileMessage(Context argContext, long argConversationId, byte[] argFileKey, byte[] argFileIv,
                                   byte[] argFileMd5, long argFileSize, SendOptions argOptions) {
        return AiRobotManager.getInstance().sendFileMessage(argContext, argConversationId, argFileKey, argFileIv,
                argFileMd5, argFileSize, argOptions, null, 8);
    }

    @Override
    public void startFileDownloadPreviewActivity(Activity argActivity, String argUrl, String argOutPath,
                                                 long argFileSize, long argValidUtcTime, String argFilename, String md5,
                                                 byte[] argFileKey, int argFileKeyLen, int argEntry, Intent intentData) {
        // Every argument, including the key and its stated length, goes unchanged to the local
        // preview activity starter.
        FileServiceProvider.getInstance().startFileDownloadPreviewActivityForLocal(argActivity, argUrl, argOutPath,
                argFileSize, argValidUtcTime, argFilename, md5, argFileKey, argFileKeyLen, argEntry, intentData);
    }

    @Override
    public void updateDecryptFileEntry(String filePath, String outPath) {
        FileEncryptor.updateEntry(filePath, outPath);
    }
}
