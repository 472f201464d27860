package com.tencent.wework.mailplugin.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.foundation.api.callback.IFtnDownloadCallback;
import com.tencent.wework.foundation.api.callback.IFtnProgressCallback;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.MailConfig;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanLongCallback;
import com.tencent.weworklocal.foundation.callback.SetSelfBindDirectEmailCallback;

import java.io.File;
import java.net.Proxy;
import java.security.cert.Certificate;

import rx.functions.Action1;

import unnamed.DownloadCallback2;
import unnamed.ErrorCallback;
import unnamed.FileCallback;
import unnamed.FileTransferManager;
import unnamed.KeywordConvertCallback;
import unnamed.ProxyCallback;
import unnamed.SendOptions;

/**
 * What the host app serves the mail plug-in: file and data crypto, file transfer station downloads,
 * the proxy and server of the corp's business mail, the corp's mail settings and secure-sharing
 * switches, and keyword conversion for mail search.
 */
@ImplApi(name = "com.tencent.wework.mail.MailPluginLocalServiceApiImpl")
public interface IMailPluginLocalService extends IApi {
    boolean decryptFile(String filePath, String outPath);

    boolean encryptFile(String filePath, String outPath);

    int getCryptoTypeForCGI();

    MailConfig.MailConfigInfo getOldPluginServerConfig(String mail);

    Proxy getProxy(ErrorCallback argRequest);

    boolean isBizMailAvailable();

    boolean isProtocalMailAvailable();

    void isReceiveMailFormOldPluginLastSevenDay(ICommonBooleanLongCallback resultCallback);

    boolean isValidSchemePrefix(String schemePrefix);

    void loadImageWihIMsgItem(IMsgItem msgItem, FileCallback imageToDisplayViewCallback);

    void setSelfBindDirectEmailToBizmail(String mail, SetSelfBindDirectEmailCallback callback);

    boolean decryptFile(File src, File dst, boolean doNotPack);

    boolean encryptFile(File src, File dst);

    void getProxy(ProxyCallback config, ErrorCallback argRequest);

    void loadImageWihIMsgItem(IMsgItem msgItem, DownloadCallback2 imageToDisplayViewCallback);

    byte[] DecryptData(byte[] data, byte[] key);

    byte[] EncryptData(byte[] data, byte[] key);

    void FtnDownloadFileToPath(String url, String key, String path, long timeoutInMillis,
            IFtnDownloadCallback downloadCallback, IFtnProgressCallback progressCallback);

    void FtnStopDownloadFile(String url);

    void convertChineseKeyword(String keyword, KeywordConvertCallback keywordCallback);

    void decriptFileAndUpdateEntryAsync(String filePath, String outPath, Action1<String> resultCallback, boolean isImg);

    void downloadAndEncryptFile(String localUrl, String tmpPath, int fileType, long fileSizeBytes, byte[] aesKey,
            byte[] cbcIV, byte[] auth, byte[] md5, String fileName, String suffix,
            FileTransferManager.FileTransferCallback callback);

    String getBizMailHost();

    Corpinfo.CorpConfig getCorpConfig();

    int getCryptoTypeForDFS();

    void getDirectProxy(ProxyCallback config, ErrorCallback argRequest);

    String getJumpToQQMailScheme();

    boolean isSecureAllowApplicationToWxOrBrowser();

    boolean isSecureAllowSave();

    boolean isSecureAllowShareToWx();

    boolean isSecureAllowToOtherAgent();

    boolean isSecureAllowToSendMail();

    boolean isSelfSignedCertificate(Certificate certificate);

    boolean sendFileMessage(Context argContext, long argConversationId, byte[] argFileKey, byte[] argFileIv,
            byte[] argFileMd5, long argFileSize, SendOptions argOptions);

    void startFileDownloadPreviewActivity(Activity argActivity, String argUrl, String argOutPath, long argFileSize,
            long argValidUtcTime, String argFilename, String md5, byte[] argFileKey, int argFileKeyLen, int argEntry,
            Intent intentData);

    void updateDecryptFileEntry(String filePath, String outPath);
}
