/*
 * Moves files to and from the file services: single and list uploads over CDN or FTN, CDN and FTN
 * downloads by file id, URL downloads through the message service, and paired image-plus-thumbnail
 * uploads. Each public operation hands work to a service call and gets the answer in an anonymous
 * callback. That callback logs, adjusts paths or codes, then reaches the caller through one of the
 * notify methods, which run the caller's callback directly on the main thread or post it there.
 * List and image operations start one upload per file and collect the answers in shared arrays and
 * lists until every answer is in, then report once. getInstance2 provides a lazily built shared
 * instance, which fetchFileUrls uses for its nested list uploads.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.basemodel.R;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.foundation.api.callback.IFtnDownloadCallback;
import com.tencent.wework.foundation.api.callback.IFtnProgressCallback;
import com.tencent.wework.foundation.callback.ICdnUploadCallback;
import com.tencent.wework.foundation.callback.ICommonResultCallback;
import com.tencent.wework.foundation.callback.IFtnUploadCallback;
import com.tencent.wework.foundation.callback.IHttpDownloadCallback;
import com.tencent.wework.foundation.callback.IProgressCallback;
import com.tencent.wework.foundation.logic.Application;
import com.tencent.wework.foundation.logic.FileService;
import com.tencent.wework.foundation.logic.WechatMessageService;
import com.tencent.wework.foundation.model.pb.WwWechat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUploadAndDownloadEngine extends FileTransferEngine {
    public static String logTag2 = "fileupanddownloadengine";
    public static String getLogTag2() {
        return logTag2;
    }

    /**
     * These static invoke helpers only forward to the instance method of the same purpose; the
     * anonymous callbacks below call them with FileUploadAndDownloadEngine.this.
     */
    public static void invokeFileListUploadCallback(FileUploadAndDownloadEngine fileUploadAndDownloadEngine, FileTransferEngine.FileInfoCallback fileInfoCallback, int i, String[] strArr, String[] strArr2, String[] strArr3) {
        fileUploadAndDownloadEngine.notifyFileListUploadCompleted(fileInfoCallback, i, strArr, strArr2, strArr3);
    }

    public static void invokeUploadCallback(FileUploadAndDownloadEngine fileUploadAndDownloadEngine, FileTransferEngine.UploadCallback uploadCallback, int i, String str, String str2, String str3) {
        fileUploadAndDownloadEngine.notifyUploadCompleted(uploadCallback, i, str, str2, str3);
    }

    public static void invokeImageUploadCallback(FileUploadAndDownloadEngine fileUploadAndDownloadEngine, List list, String str, FileTransferEngine.FileUrlCallback fileUrlCallback) {
        fileUploadAndDownloadEngine.onImageUploadsComplete(list, str, fileUrlCallback);
    }

    /**
     * Forwards its eleven arguments unchanged; the caller in startFileDownload fills them one slot
     * off from retryCdnDownload's parameter names, as traced at retryCdnDownload.
     */
    public static void invokeRetryCdnDownload(FileUploadAndDownloadEngine fileUploadAndDownloadEngine, String str, int i, long j, String str2, String str3, byte[] bArr, byte[] bArr2, byte[] bArr3, String str4, String str5, FileTransferEngine.DownloadCallback downloadCallback) {
        fileUploadAndDownloadEngine.retryCdnDownload(str, i, j, str2, str3, bArr, bArr2, bArr3, str4, str5, downloadCallback);
    }

    public static void invokeFtnFileListUploadCallback(FileUploadAndDownloadEngine fileUploadAndDownloadEngine, FileTransferEngine.FileStatusCallback fileStatusCallback, int i, String[] strArr, String[] strArr2, String[] strArr3) {
        fileUploadAndDownloadEngine.notifyFtnFileListUploadCompleted(fileStatusCallback, i, strArr, strArr2, strArr3);
    }

    /**
     * Holds the shared instance built by getInstance2; volatile so a thread that sees it non-null
     * in the unlocked check also sees a fully constructed object.
     */
    public static volatile FileUploadAndDownloadEngine instance;

    public FileUploadAndDownloadEngine() {
    }

    /**
     * Double-checked locking: the first null test avoids taking the class lock once the instance
     * exists, and the second, under the lock, stops two racing threads from each building one. The
     * constructor is public, so this method is the only thing that keeps a single shared instance.
     */
    public static FileUploadAndDownloadEngine getInstance2(){
        if(instance == null) {
            synchronized (FileUploadAndDownloadEngine.class) {
                if(instance == null) {
                    instance = new FileUploadAndDownloadEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Uploads every path with uploadFile, using the same fileType for all, and reports once
     * through notifyFileListUploadCompleted. The ids, AES key strings and md5s come back in
     * filePaths order, whatever order the uploads finish in. The code is 0 only if every upload
     * returned 0, otherwise -2. A null or empty array reports -1 at once with null arrays.
     * Per-file progress is not passed on.
     */
    @Override
    public void fetchFileInfos(final int fileType, final String[] filePaths, final FileInfoCallback callback) {
        if (filePaths == null || filePaths.length == 0) {
            Logger2.warn(logTag2, "startFtnFilelistUpload paths length is 0");
            notifyFileListUploadCompleted(callback, -1, null, null, null);
            return;
        }
        // Slot i of each array is written only by the callback for filePaths[i], so output order
        // follows input order.
        final String[] fileIds = new String[filePaths.length];
        final String[] aesKeys = new String[filePaths.length];
        final String[] md5s = new String[filePaths.length];

        // One entry per finished upload; its size, not the arrays, tells when all callbacks are
        // back, since a failed upload may leave a null id in its slot.
        final List<Integer> errorCodes = new ArrayList<>();
        for (int i = 0; i < filePaths.length; i++) {
            // Copied into a final local so each callback captures its own index rather than the
            // loop variable.
            final int index = i;
            String filePath = filePaths[i];
            uploadFile(fileType, filePath, new FileTransferEngine.UploadCallback() {
                @Override
                public void onUploadCompleted(int errorCode, String fileId, byte[] aesKey, String md5) {
                    Logger2.info(getLogTag2(), "startCdnFileListUpload index: ", index, filePaths.length, " errorCode: ", errorCode, " fileid: ", fileId);
                    fileIds[index] = fileId;
                    // notifyUploadCompleted delivers the key as bytes from String.getBytes, or an
                    // empty array when the service gave none; StringUtil.bytesToString turns it
                    // back into a string for the list result.
                    aesKeys[index] = StringUtil.bytesToString(aesKey);
                    md5s[index] = md5;
                    errorCodes.add(errorCode);

                    // report once every file of the list has finished
                    if(errorCodes.size() == filePaths.length) {
                        // Starts true, is set false after each zero code and stays true at the
                        // first nonzero one. Since the list here is never empty, it ends true
                        // exactly when any code is nonzero: codes [0, 7, 0] give -2, and codes [0,
                        // 0] give 0.
                        boolean isErrorDetected = true;
                        for (int retCode: errorCodes) {
                            if(retCode != 0) {
                                isErrorDetected = true;
                                break;
                            }
                            isErrorDetected = false;
                        }
                        FileUploadAndDownloadEngine.invokeFileListUploadCallback(FileUploadAndDownloadEngine.this, callback, isErrorDetected ? -2 : 0, fileIds, aesKeys, md5s);
                    }
                }

                @Override
                public void onProgressChanged(int finished, int total) {

                }
            });
        }
    }

    /**
     * Checks that the path exists, then hands it to FileService.CdnUploadFileOnPath. The service's
     * boolean outcome becomes 0 or -1 and goes, with the file id, AES key string and md5, to
     * notifyUploadCompleted. A missing file reports -1 with a null id and key and an empty md5,
     * without contacting the service.
     */
    @Override
    public void uploadFile(int fileType, final String filePath, final UploadCallback callback) {
        if (!FileUtil.exists(filePath)) {
            Logger2.warn(logTag2, "startFileUpload filePath is not exist ", filePath);
            notifyUploadCompleted(callback, -1, null, null, "");
            return;
        }
        Logger2.info(logTag2, "startCdnFileUpload cdn fileType: ", Integer.valueOf(fileType), " filePath: ", filePath);
        // Upload time is measured on the uptime clock, which wall-clock changes do not affect, and
        // is only logged.
        final long startTime = SystemClock.uptimeMillis();
        FileService.getService().CdnUploadFileOnPath(filePath, fileType, new ICdnUploadCallback() {
            @Override // com.tencent.wework.foundation.callback.ICdnUploadCallback
            public void onResult(boolean ok, final String fileId, final String fileAesKey, final String md5) {
                final long endTime = SystemClock.uptimeMillis();
                // Size is read from disk after the upload and used only for logging.
                final long realSize = FileUtil.getFileSize(filePath);
                Logger2.info(FileUploadAndDownloadEngine.getLogTag2(), "startFileUpload cdn onUploadCompleted success ", Boolean.valueOf(ok), "  file_id", fileId, " fileType: ", Integer.valueOf(fileType), " md5: ", md5, " realSize: ", Long.valueOf(realSize), " time: ", Long.valueOf(endTime - startTime));
                if (ok) {
                    Logger2.info("NETFLOW", "netflow_length", realSize, "cdn upload length result.fileSize: ", Long.valueOf(realSize), " realSize: ", Long.valueOf(realSize));
                }
                FileUploadAndDownloadEngine.invokeUploadCallback(FileUploadAndDownloadEngine.this, callback, ok ? 0 : -1, fileId, fileAesKey, md5);
            }
        }, new IFtnProgressCallback() {
            @Override
            public void onProgress(String fileId, long finished, long total) {
                // Progress goes to the inherited onUploadProgress rather than through the
                // main-thread dispatch used for the final result.
                FileUploadAndDownloadEngine.this.onUploadProgress(callback, finished, total);
            }
        });
    }

    /**
     * Downloads the URL held in filePath through startDownloadFile with type 101. With
     * downloadToTempPath, data is written to the resolved path plus ".temp" and, on error code 0,
     * moved onto the resolved path and recorded. Without it, data goes straight to the
     * decrypted-download path derived from filePath and filePathQueryKey.
     */
    @Override
    public void downloadHttpFile(final String filePath, String filePathQueryKey, long fileSize, String fileAuthKey, String keyUid, String fileId, String md5Source, boolean downloadToTempPath, final IHttpDownloadCallback callback, final FileResultCallback resultCallback) {

        final String truePath;
        if (downloadToTempPath) {
            truePath = FileTransferEngine.resolveFilePath(filePath);
        } else {
            truePath = FileTransferEngine.getDecryptedDownloadFilePath(filePath, filePathQueryKey);
        }
        // Example: a resolved path /x/a.jpg becomes /x/a.jpg.temp when downloadToTempPath is true;
        // otherwise truePath and finalPath are the same string and no move happens later.
        final String finalPath = downloadToTempPath ? TextUtils.concat(truePath, ".temp").toString() : truePath;

        // startDownloadFile forwards positionally to uploadFileWithProgress, so here the URL is
        // filePath, keyUid fills the aesKey slot, fileAuthKey the authKey slot, finalPath is the
        // save path and the md5 is empty.
        startDownloadFile(101, filePath, keyUid, fileAuthKey, fileSize, finalPath, "", new IProgressCallback() {
            @Override // com.tencent.wework.foundation.callback.IProgressCallback
            public void onProgress(long finished, long total) {
                Logger2.debug(FileUploadAndDownloadEngine.getLogTag2(), "startDownLoadWechatImageByUrl()-->onProgress:", Long.valueOf(finished), Long.valueOf(total), filePath);
                // resultCallback only ever receives progress; the outcome goes to callback through
                // notifyHttpDownloadResult.
                if (resultCallback != null)
                    resultCallback.onDone("", filePath, (int) finished, (int) total);
            }
        }, new ICommonResultCallback() {
            @Override // com.tencent.wework.foundation.callback.ICommonResultCallback
            public void onResult(int errorCode) {
                Logger2.info(FileUploadAndDownloadEngine.getLogTag2(), "startDownLoadWechatImageByUrl()-->onResult:", "true path size", FileUtil.getFileSize(truePath), "truePath", truePath, " errorCode: ", Integer.valueOf(errorCode));
                // The move applies only on success and only when a temporary path was used; a
                // failed temporary download keeps its .temp name.
                if (errorCode == 0 && !StringUtil.areEqual(truePath, finalPath)) {
                    DownloadFileHelper.moveFile(finalPath, truePath);
                    DownloadFileHelper.recordDownloadedFile(filePath, finalPath);
                }
                if (callback != null) {
                    FileUploadAndDownloadEngine.this.notifyHttpDownloadResult(callback, errorCode, filePath, truePath);
                }
            }
        });
    }

    /**
     * Handles only file ids for which FileTransferEngine.isInvalidFileId returns true; all others
     * go to the superclass unchanged. An empty id, or a type and size that isValidFileType(int,
     * long) refuses, ends the request with -1 through onDownloadFinished. Otherwise the parent
     * directory is created. The download goes to the CDN service when
     * FileTransferEngine.isValidFileType(fileType) holds, or to the current profile's FTN file
     * service otherwise. Both paths report progress through onDownloadProgress and finish through
     * onDownloadFinished.
     */
    @Override
    public void startFileDownload(final String fileId, final int fileType, final long fileSize, final String filePath, final byte[] aesKey, final byte[] iv, final byte[] param, final byte[] fileInfo, final String verKey, String encKey, final DownloadCallback callback) {
        if(!FileTransferEngine.isInvalidFileId(fileId)) {
            super.startFileDownload(fileId, fileType, fileSize, filePath, aesKey, iv, param, fileInfo, verKey, encKey, callback);
            return;
        }
        if (TextUtils.isEmpty(fileId)) {
            Logger2.warn(logTag2, "startFileDownload fileid is null, fileType: ", Integer.valueOf(fileType), " aeskey: ", aesKey, " savePath: ", filePath);
            onDownloadFinished(callback, encKey, filePath, fileId, -1);
            return;
        }
        if (isValidFileType(fileType, fileSize)) {
            Logger2.info(logTag2, "startFileDownload isValidFileType is false fileType: ", Integer.valueOf(fileType));
            onDownloadFinished(callback, encKey, filePath, fileId, -1);
            // This refusal also shows a toast, unlike the empty-id case.
            ToastUtil.show(R.string.download_invalid_wording);
            return;
        }
        try {
            // Any failure here, including a path without a parent directory, is caught and ignored
            // so the download is still attempted.
            new File(filePath).getParentFile().mkdirs();
        } catch (Throwable th) {
        }
        if (FileTransferEngine.isValidFileType(fileType)) {
            Logger2.info(logTag2, "startFileDownload cdn fileType: ", Integer.valueOf(fileType), " fileEncryptSize: ", Long.valueOf(fileSize), " savePath: ", filePath, " fileid: ", fileId, " aeskey: ", aesKey);
            final long startTime = SystemClock.uptimeMillis();
            // The AES key bytes are turned into a string for the CDN service; iv, param and
            // fileInfo go after the two callbacks as trailing arguments.
            FileService.getService().CdnDownloadFileToPath(fileId, StringUtil.bytesToString(aesKey), encKey, fileType, fileSize, filePath, new IFtnDownloadCallback() {
                @Override
                public void onResult(int retCode, String resultFileId) {
                    long endTime = SystemClock.uptimeMillis();
                    long realFileSize = FileUtil.getFileSize(filePath);
                    Logger2.info(FileUploadAndDownloadEngine.getLogTag2(), "startFileDownload cdn onDownloadCompleted  errorCode: ", Integer.valueOf(retCode), " fileType: ", Integer.valueOf(fileType), " savePath: ", filePath, " fileid: ", fileId, " realFileSize: ", Long.valueOf(realFileSize), " fileEncryptSize: ", Long.valueOf(fileSize));
                    if (retCode == 0) {
                        Logger2.warn("NETFLOW", "netflow_length", realFileSize, "cdn Down flow:", Long.valueOf(realFileSize));
                    }
                    // a successful result without a file on disk is retried once
                    if (FileUtil.exists(filePath) || retCode != 0) {
                        FileUploadAndDownloadEngine.this.onDownloadFinished(callback, encKey, filePath, fileId, retCode);
                    } else {
                        // The retry reports its result as it is, whether or not a file appears, so
                        // at most one extra attempt is made per request.
                        FileUploadAndDownloadEngine.invokeRetryCdnDownload(FileUploadAndDownloadEngine.this, fileId, fileType, fileSize, filePath, StringUtil.bytesToString(aesKey), iv, param, fileInfo, verKey, encKey, callback);
                    }
                    if (DebugConfig.enabled) {
                        Logger2.info(FileUploadAndDownloadEngine.getLogTag2(), "PERFORMANCE startFileDownload cdn time: ", Long.valueOf(endTime - startTime), " savePath: ", filePath, " fileid: ", fileId, " fileType: ", Integer.valueOf(fileType));
                    }
                }
            }, new IFtnProgressCallback() {
                @Override
                public void onProgress(String progressFileId, long finished, long total) {
                    FileUploadAndDownloadEngine.this.onDownloadProgress(callback, fileId, finished, total);
                }
            }, iv, param, fileInfo);
            return;
        }
        Logger2.info(logTag2, "startFileDownload ftn fileType: ", Integer.valueOf(fileType), " fileEncryptSize: ", Long.valueOf(fileSize), " savePath: ", filePath, " fileid: ", fileId);
        // For the FTN service the two key strings are empty and the boolean is false only for
        // fileType 100. encKey is not sent to the service but is still handed to
        // onDownloadFinished.
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().getFileService().FtnDownloadFileToPath(fileId, "", "", fileType == 100 ? false : true, fileSize, filePath, iv, param, fileInfo, verKey, new IFtnDownloadCallback() {
            @Override
            public void onResult(int retCode, String fileId) {
                long realFileSize = FileUtil.getFileSize(filePath);
                Logger2.info(FileUploadAndDownloadEngine.getLogTag2(), "startFileDownload ftn onDownloadCompleted  errorCode: ", Integer.valueOf(retCode), " fileid: ", fileId, " fileEncryptSize: ", Long.valueOf(fileSize), " realFileSize: ", Long.valueOf(realFileSize), " savePath: ", filePath);
                if (retCode == 0) {
                    Logger2.warn("NETFLOW", "netflow_length", realFileSize, "ftn Down flow:", Long.valueOf(realFileSize));
                }
                FileUploadAndDownloadEngine.this.onDownloadFinished(callback, encKey, filePath, fileId, retCode);
            }
        }, new IFtnProgressCallback() {
            @Override
            public void onProgress(String fileId, long finished, long total) {
                Logger2.info(FileUploadAndDownloadEngine.getLogTag2(), "startFileDownload ftn onProgressChanged fileId: ", fileId, " finished: ", Long.valueOf(finished), " total: ", Long.valueOf(total));
                FileUploadAndDownloadEngine.this.onDownloadProgress(callback, fileId, finished, total);
            }
        });
    }

    /**
     * Handles only isFtn true; false goes to the superclass. The file must exist, otherwise -1 is
     * reported with a null id and key and an empty md5. The FTN retCode is passed through
     * unchanged, unlike the CDN path's 0/-1 mapping. No AES key is given, so callers receive an
     * empty key array from notifyUploadCompleted.
     */
    @Override
    public void startFtnUpload(int fileType, final String filePath, final UploadCallback callback, boolean isFtn) {
        if (!isFtn){
            super.startFtnUpload(fileType, filePath, callback, isFtn);
            return;
        }
        if (!FileUtil.exists(filePath)) {
            AppLogger.warn(logTag2, "startFileUpload filePath is not exist ", filePath);
            notifyUploadCompleted(callback, -1, null, null, "");
            return;
        }
        AppLogger.info(logTag2, "startFileUpload ftn filePath: ", filePath, " fileType: ", Integer.valueOf(fileType));
        // The boolean is false only for fileType 100, the same rule the FTN download uses.
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().getFileService().FtnUploadFileOnPath(fileType == 100 ? false : true, filePath, new IFtnUploadCallback() {
            @Override
            public void onResult(int retCode, String fileId, String md5) {
                long realfileSize = FileUtil.getFileSize(filePath);
                AppLogger.info(FileUploadAndDownloadEngine.getLogTag2(), "startFileUpload ftn onUploadCompleted  errorCode: ", Integer.valueOf(retCode), " fileid: ", fileId, " realfileSize: ", Long.valueOf(realfileSize), " md5: ", md5);
                if (retCode == 0) {
                    AppLogger.info("NETFLOW", "netflow_length", realfileSize, "ftn upload  filelength: ", Long.valueOf(realfileSize));
                }
                FileUploadAndDownloadEngine.invokeUploadCallback(FileUploadAndDownloadEngine.this, callback, retCode, fileId, null, md5);
            }
        }, new IFtnProgressCallback() {
            @Override
            public void onProgress(String fileId, long finished, long total) {
                AppLogger.info(FileUploadAndDownloadEngine.getLogTag2(), "startFileUpload ftn onProgressChanged finished: ", Long.valueOf(finished), " total: ", Long.valueOf(total), " fileId: ", fileId);
                FileUploadAndDownloadEngine.this.onUploadProgress(callback, finished, total);
            }
        });
    }

    /**
     * Asks the message service to download fromUrl to originFilePath, described by a serialized
     * DownloadParam message. If the service is absent, nothing starts and neither callback ever
     * fires. Progress and the result are mirrored to DownloadMonitor under a key built from
     * fromUrl, the same key cancelFile removes.
     */
    @Override
    public void uploadFileWithProgress(int fromContentType, String fromUrl, String aesKey, String authKey, long fileSize, final String originFilePath, String md5, boolean isVoiceMsg, final IProgressCallback progressCallback, final ICommonResultCallback resultCallback) {
        String filePath = originFilePath;
        AppLogger.info(logTag2, "DownloadFile fromContentType" , fromContentType, "url", fromUrl, " fileSize: ", fileSize, " filePath: ", filePath, " md5: ", md5);
        if (WechatMessageService.getService() != null) {
            if (isVoiceMsg) {
                // Voice messages are downloaded into a voicemsg cache location first and moved to
                // originFilePath when the result arrives.
                filePath = DownloadFileHelper.buildCachePath(filePath, FileUtil.getCacheDir(), "voicemsg");
            }
            WwWechat.DownloadParam downloadParam = new WwWechat.DownloadParam();
            downloadParam.contentType = fromContentType;
            // Null strings are replaced with empty ones so every field of the message is set
            // before MessageNano.toByteArray serializes it.
            downloadParam.url = StringUtil.nullToEmpty(fromUrl);
            downloadParam.aesKey = StringUtil.nullToEmpty(aesKey);
            downloadParam.authKey = StringUtil.nullToEmpty(authKey);
            downloadParam.md5 = StringUtil.nullToEmpty(md5);
            downloadParam.savePath = StringUtil.nullToEmpty(filePath);
            downloadParam.fileSize = fileSize;

            // Needed because filePath may have been reassigned above, and Java lets the callbacks
            // capture only effectively final locals.
            final String finalFilePath = filePath;
            WechatMessageService.getService().DownloadFile(MessageNano.toByteArray(downloadParam), new IProgressCallback() {
                @Override // com.tencent.wework.foundation.callback.IProgressCallback
                public void onProgress(long finished, long total) {
                    AppLogger.debug(FileUploadAndDownloadEngine.getLogTag2(), "DownloadFile onProgress", Long.valueOf(finished), "total", Long.valueOf(total));
                    DownloadMonitor.getInstance().onProgress(new DownloadTask.Key(fromUrl), finished, total);
                    if (progressCallback != null) {
                        progressCallback.onProgress(finished, total);
                    }
                }
            }, new ICommonResultCallback() {
                @Override // com.tencent.wework.foundation.callback.ICommonResultCallback
                public void onResult(int errorCode) {
                    AppLogger.info(FileUploadAndDownloadEngine.getLogTag2(), "DownloadFile onResult errorCode", Integer.valueOf(errorCode), " url: ", fromUrl);
                    // The move and the record happen for every voice-message result, including
                    // nonzero error codes.
                    if (isVoiceMsg) {
                        DownloadFileHelper.moveFile(finalFilePath, originFilePath);
                        DownloadFileHelper.recordDownloadedFile(fromUrl, finalFilePath);
                    }
                    // The monitor is told before the caller's callback, under the same key as the
                    // progress updates.
                    DownloadMonitor.getInstance().onResult(new DownloadTask.Key(fromUrl), errorCode);
                    if (resultCallback != null) {
                        resultCallback.onResult(errorCode);
                    }
                }
            });
        }
    }

    /**
     * Works like fetchFileInfos, but each path goes through startFtnUpload with isFtn true, and
     * the final report goes through notifyFtnFileListUploadCompleted to
     * FileStatusCallback.onResult3. Empty input reports -1. Otherwise the code is 0 if every
     * upload returned 0, else -2, with arrays in input order. FTN uploads carry no key, so each
     * aesKeys slot holds StringUtil.bytesToString of an empty array.
     */
    @Override
    public void fetchFileStatuses(final int fileType, final String[] filePaths, final FileStatusCallback callback) {
        if (filePaths == null || filePaths.length == 0) {
            AppLogger.warn(logTag2, "startFtnFilelistUpload paths length is 0");
            notifyFtnFileListUploadCompleted(callback, -1, null, null, null);
            return;
        }
        final String[] fileIds = new String[filePaths.length];
        final String[] aesKeys = new String[filePaths.length];
        final String[] md5s = new String[filePaths.length];

        final List<Integer> errorCodes = new ArrayList();
        for (int i = 0; i < filePaths.length; i++) {
            final int index = i;
            startFtnUpload(fileType, filePaths[i], new UploadCallback()
            {
                @Override
                public void onUploadCompleted(int errorCode, String fileId, byte[] aesKey, String md5) {
                    AppLogger.info(FileUploadAndDownloadEngine.getLogTag2(), "startFtnFilelistUpload index: ", index, filePaths.length, " errorCode: ", errorCode, " fileid: ", fileId);
                    fileIds[index] = fileId;
                    aesKeys[index] = StringUtil.bytesToString(aesKey);
                    md5s[index] = md5;
                    errorCodes.add(errorCode);

                    // report once every file of the list has finished
                    if(errorCodes.size() == filePaths.length) {
                        // Same rule as in fetchFileInfos: codes [0, 0, 0] give 0 and [0, 13] give
                        // -2, since FTN codes arrive unmapped.
                        boolean isErrorDetected = true;
                        for (int retCode: errorCodes) {
                            if(retCode != 0) {
                                isErrorDetected = true;
                                break;
                            }
                            isErrorDetected = false;
                        }
                        FileUploadAndDownloadEngine.invokeFtnFileListUploadCallback(FileUploadAndDownloadEngine.this, callback, isErrorDetected ? -2 : 0, fileIds, aesKeys, md5s);
                    }
                }

                @Override
                public void onProgressChanged(int finished, int total) {

                }
            }, true);
        }
    }

    /**
     * An empty url returns an empty string without a service call; otherwise
     * FileService.QueryFile's answer for the url, size and private flag is returned unchanged.
     */
    @Override
    public String computeFileKey(String url, long fileSize, boolean isPrivateFile) {
        if (StringUtil.isEmpty(url)) {
            return "";
        }
        String QueryFilePathByMd5 = FileService.getService().QueryFile(url, fileSize, isPrivateFile);
        Logger2.info(logTag2, "QueryFilePathByMd5", url, QueryFilePathByMd5, Long.valueOf(fileSize));
        return QueryFilePathByMd5;
    }

    /**
     * Drops the DownloadMonitor entry keyed by fromUrl, the key uploadFileWithProgress uses, then
     * stops the message-service download. Both steps are skipped when the service is absent.
     */
    @Override
    public void cancelFile(String fromUrl) {
        AppLogger.debug(logTag2, "StopDownload()", fromUrl);
        if (WechatMessageService.getService() != null) {
            DownloadMonitor.getInstance().remove(new DownloadTask.Key(fromUrl));
            WechatMessageService.getService().StopDownload(fromUrl);
        }
    }

    /**
     * Returns false without a service call if either argument is empty; otherwise returns
     * FileService.StoreFile's answer for the md5 and path. The file size is read only for the log
     * line.
     */
    @Override
    public boolean verifyFileKey(String md5, String filePath) {
        if (StringUtil.isEmpty(md5) || StringUtil.isEmpty(filePath)) {
            return false;
        }
        long fileSize = FileUtil.getFileSize(filePath);
        boolean ret = FileService.getService().StoreFile(md5, filePath);
        Logger2.info(logTag2, "StoreFilePathByMd5", Boolean.valueOf(ret), md5, filePath, fileSize);
        return ret;
    }

    /**
     * Uploads the images and their thumbnails as two FTN file lists of type 101 and reports
     * through notifyImageUploadCompleted once both lists are done. Codes: -10 for no paths; -11
     * when any thumbnail path from Application.createImageThumbnailPath does not exist, in which
     * case nothing is uploaded; -13 or -14 from onImageUploadsComplete.
     */
    @Override
    public void fetchFileUrls(final String id, final String[] filePaths, final FileUrlCallback callback) {
        FileStatusCallback srcCallback;
        FileStatusCallback tumCallback;
        if (filePaths == null || filePaths.length == 0) {
            notifyImageUploadCompleted(callback, id, -10, null, null);
            Logger2.warn(logTag2, "uploadImageByFtn paths length is 0");
            return;
        }
        final String[] tumPaths = new String[filePaths.length];
        for (int i = 0; i < filePaths.length; i++) {
            String tumPath = Application.createImageThumbnailPath(filePaths[i]);
            // Every thumbnail is checked before any upload starts, so a missing one for the third
            // image aborts the whole request.
            if (!FileUtil.exists(tumPath)) {
                notifyImageUploadCompleted(callback, id, -11, null, null);
                Logger2.warn(logTag2, "uploadImageByFtn tumPath is null", Integer.valueOf(i), filePaths[i], tumPath);
                return;
            }
            tumPaths[i] = tumPath;
        }
        // collects the source and the thumbnail upload results
        final List<UploadResult> results = new ArrayList<UploadResult>();
        // Each list callback adds one tagged result, 0 for originals and 1 for thumbnails, and
        // lets onImageUploadsComplete decide. The first call sees one result and returns; the
        // second sees two and reports. objKeys are the file id arrays from fetchFileStatuses.
        srcCallback = new FileStatusCallback() {
            @Override
            public void onResult3(int errorCode, String[] objKeys, String[] fileUrlPaths,String[] fileUrlMd5s) {
                Logger2.info(FileUploadAndDownloadEngine.getLogTag2(), "uploadImageByFtn onUploadCompleted src errorCode: ", Integer.valueOf(errorCode));
                UploadResult imageResult = new UploadResult();
                imageResult.imageType = 0;
                imageResult.errorCode = errorCode;
                imageResult.filePaths = objKeys;
                results.add(imageResult);
                FileUploadAndDownloadEngine.invokeImageUploadCallback(FileUploadAndDownloadEngine.this, results, id, callback);
            }
        };
        // Both lists go through the shared instance from getInstance2 and may finish in either
        // order, which does not matter because results are matched by imageType, not by position.
        getInstance2().fetchFileStatuses(101, filePaths, srcCallback);
        tumCallback = new FileStatusCallback() {
            @Override
            public void onResult3(int errorCode, String[] objKeys, String[] fileUrlPaths,String[] fileUrlMd5s) {
                Logger2.info(FileUploadAndDownloadEngine.getLogTag2(), "uploadImageByFtn onUploadCompleted tum errorCode: ", Integer.valueOf(errorCode));
                UploadResult imageResult = new UploadResult();
                imageResult.imageType = 1;
                imageResult.errorCode = errorCode;
                imageResult.filePaths = objKeys;
                results.add(imageResult);
                FileUploadAndDownloadEngine.invokeImageUploadCallback(FileUploadAndDownloadEngine.this, results, id, callback);
            }
        };
        getInstance2().fetchFileStatuses(101, tumPaths, tumCallback);
    }

    /**
     * Forwards positionally to uploadFileWithProgress with isVoiceMsg false, so savePath lands in
     * its aesKey slot, fileKey in authKey, key in originFilePath and authFid in md5.
     */
    public void startDownloadFile(int type, String url, String savePath, String fileKey, long fileSize, String key, String authFid, IProgressCallback callback1, ICommonResultCallback callback2) {
        uploadFileWithProgress(type, url, savePath, fileKey, fileSize, key, authFid, false, callback1, callback2);
    }

    /**
     * Waits silently until exactly two results are collected. Both a type-0 and a type-1 result
     * must be present, otherwise -13. If both error codes are 0, it reports 0 with the two file id
     * arrays. Anything else gives -14, for example originals 0 and thumbnails -2.
     */
    public final void onImageUploadsComplete(List<UploadResult> results, String id, FileUrlCallback callback) {
        if (results == null || results.size() != 2) {
            return;
        }
        UploadResult src = null;
        UploadResult tum = null;
        for (UploadResult result : results) {
            if (result == null) {
                continue;
            } else if (result.imageType == 0) {
                src = result;
            } else if (result.imageType == 1) {
                tum = result;
            }
        }
        if (src == null || tum == null) {
            notifyImageUploadCompleted(callback, id, -13, null, null);
        } else if (src.errorCode == 0 && tum.errorCode == 0) {
            notifyImageUploadCompleted(callback, id, 0, src.filePaths, tum.filePaths);
        } else {
            notifyImageUploadCompleted(callback, id, -14, null, null);
        }
    }

    /**
     * startFileDownload calls this with its arguments one slot off: fileAuthKey gets the AES key
     * string, aesKey gets iv, iv gets param, param gets fileInfo, fileInfo gets verKey and verKey
     * gets encKey. So this CdnDownloadFileToPath call repeats the first attempt's arguments
     * exactly, and onDownloadFinished again receives encKey. Progress is not forwarded.
     */
    public final void retryCdnDownload(final String fileId, final int fileType, final long fileEncryptSize, final String savePath, final String fileAuthKey, final byte[] aesKey, final byte[] iv, final byte[] param, final String fileInfo, final String verKey, final DownloadCallback callback) {
        AppLogger.info(logTag2, "downloadRetryWhenFirstDownload start, savePath: " + savePath + ", fileid: " + fileId);
        FileService.getService().CdnDownloadFileToPath(fileId, fileAuthKey, verKey, fileType, fileEncryptSize, savePath, new IFtnDownloadCallback() {
            @Override
            public void onResult(int errorCode, String fileIdFromRet) {
                AppLogger.info(FileUploadAndDownloadEngine.getLogTag2(), "downloadRetryWhenFirstDownload onResult, savePath: " + savePath + ", fileid: " + fileIdFromRet, "errorcode", Integer.valueOf(errorCode), "isExist", Boolean.valueOf(FileUtil.exists(savePath)));
                FileUploadAndDownloadEngine.this.onDownloadFinished(callback, verKey, savePath, fileId, errorCode);
            }
        }, new IFtnProgressCallback() {
            @Override
            public void onProgress(String fileId, long finished, long total) {
            }
        }, aesKey, iv, param);
    }

    /**
     * Splits the same way as startFileDownload: ids for which isInvalidFileId is false go to the
     * superclass. Otherwise it stops every channel the download might use: the FTN service by id,
     * HttpDownloader and the message service by URL, and the DownloadMonitor entry keyed by
     * fileId. Any exception is logged and swallowed, and the final log line runs either way.
     */
    @Override
    public void cancelDownload(String fileId, String url, int fileType) {
        if(!FileTransferEngine.isInvalidFileId(fileId)) {
            super.cancelDownload(fileId, url,fileType);
            return;
        }
        try {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().getFileService().FtnStopDownloadFile(fileId);
            HttpDownloader.cancel(url);
            cancelFile(url);
            DownloadMonitor.getInstance().remove(new DownloadTask.Key(fileId));
        } catch (Throwable e) {
            Logger2.warn(logTag2, "cancelDownload ", e);
        }
        Logger2.info(logTag2, "cancelDownload fileId: ", fileId, " url: ", url, " fileType: ", Integer.valueOf(fileType));
    }

    // true for CDN file types of at least 28 MB, which are refused for download
    public boolean isValidFileType(int type, long fileSize) {
        // 29360128 is 28 × 1024 × 1024, so a file of a type passing the one-argument check is
        // allowed at 29,360,127 bytes and refused by startFileDownload at 29,360,128.
        return FileTransferEngine.isValidFileType(type) && fileSize >= 29360128L;
    }
    /**
     * One finished list upload inside fetchFileUrls: imageType 0 marks originals and 1 thumbnails,
     * and filePaths holds the file ids returned for that list.
     */
    public class UploadResult {
        public String[] filePaths;
        public int errorCode;
        public int imageType;

        public UploadResult() {
        }
    }

    /**
     * Converts the key string to bytes with the platform default charset, or an empty array for
     * null, before choosing a thread. It then calls the callback directly when
     * MainHandler.isMainThread() is true and posts it through MainHandler otherwise. A null
     * callback is skipped in both branches.
     */
    public final void notifyUploadCompleted(final UploadCallback callback, final int ret, final String fileId, final String aes, final String md5) {
        final byte[] aesKeyBytes = aes == null ? new byte[0] : aes.getBytes();
        if(MainHandler.isMainThread()){
            if (callback != null) {
                callback.onUploadCompleted(ret, fileId, aesKeyBytes, md5);
            }
            return;
        }

        MainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onUploadCompleted(ret, fileId, aesKeyBytes, md5);
                }
            }
        });
    }

    /**
     * Same direct-or-post dispatch as notifyUploadCompleted, without any conversion, ending in
     * onResult2.
     */
    public final void notifyFileListUploadCompleted(final FileInfoCallback callback, final int ret, final String[] fileIds, final String[] aeses, final String[] md5s) {
        if(MainHandler.isMainThread()){
            if (callback != null) {
                callback.onResult2(ret, fileIds, aeses, md5s);
            }
            return;
        }

        MainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult2(ret, fileIds, aeses, md5s);
                }
            }
        });
    }

    /**
     * Same direct-or-post dispatch, ending in FileStatusCallback.onResult3 with the arrays as
     * given.
     */
    public final void notifyFtnFileListUploadCompleted(final FileStatusCallback callback, final int ret, final String[] fileIds, final String[] aeses, final String[] md5s) {
        if(MainHandler.isMainThread()){
            if (callback != null) {
                callback.onResult3(ret, fileIds, aeses, md5s);
            }
            return;
        }

        MainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult3(ret, fileIds, aeses, md5s);
                }
            }
        });
    }

    /**
     * Same dispatch for image results; onResult4 takes id first, while callers of this method pass
     * it second.
     */
    public final void notifyImageUploadCompleted(final FileUrlCallback callback, final String id, final int ret, final String[] srcUrls, final String[] tumUrls) {
        if(MainHandler.isMainThread()){
            if (callback != null) {
                callback.onResult4(id, ret, srcUrls, tumUrls);
            }
            return;
        }

        MainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult4(id, ret, srcUrls, tumUrls);
                }
            }
        });
    }
    /**
     * Unlike the other notify methods, this always posts through MainHandler, even when already on
     * the main thread, and returns early for a null callback.
     */
    public void notifyHttpDownloadResult(final IHttpDownloadCallback callback, final int ret, final String fileUrl, final String filePath){
        if (callback == null){
            return;
        }
        MainHandler.post(new Runnable() {
            @Override
            public void run() {
                if(callback != null) {
                    callback.onResult(ret, fileUrl, filePath);
                }
            }
        });
    }
}
