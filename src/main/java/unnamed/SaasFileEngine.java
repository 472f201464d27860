/*
 * Routes file uploads and downloads for SaaS messages through native services and falls back to
 * the FileTransferManager superclass for non-SaaS traffic or keys that isNotMd5Key rejects. Single
 * uploads go either to the FTN upload on the current profile's file service or to the CDN upload
 * on FileService. Batch variants start one single upload per path and collect the results in
 * shared arrays until the number of completions equals the number of paths. Downloads first pass
 * through a DLP check in CheckDlpService when a message is supplied, then use the CDN, FTN or
 * WechatMessageService download, and progress is tracked in DownloadTaskManager by url. Most
 * results reach callers through the notify helpers, which invoke the callback directly on the main
 * thread or post it there from any other thread.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.api.callback.IFtnDownloadCallback;
import com.tencent.wework.foundation.api.callback.IFtnProgressCallback;
import com.tencent.wework.foundation.callback.ICdnUploadCallback;
import com.tencent.wework.foundation.callback.IFtnUploadCallback;
import com.tencent.wework.foundation.logic.Application;
import com.tencent.wework.foundation.logic.FileService;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwWechat;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IProgressCallback;
import com.tencent.weworklocal.foundation.logic.CheckDlpService;
import com.tencent.weworklocal.foundation.logic.WechatMessageService;
import com.tencent.weworklocal.foundation.utils.DlpHandleUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reached through the lazily created instance from getInstance4, and every public entry point
 * overrides or adds to the superclass transfer API.
 */
public class SaasFileEngine extends FileTransferManager {

    /**
     * Pairs one batch upload outcome with its kind so queryFiles can match the source and
     * thumbnail batches: type 0 marks the source images, type 1 the thumbnails, and paths holds
     * the file ids that the batch returned.
     */
    public class UploadResult {
        public int type;
        public int errorCode;
        public String[] paths;
    }

    /**
     * Declared volatile so that a thread reading it outside the lock in getInstance4 sees a fully
     * constructed engine.
     */
    public static volatile SaasFileEngine instance;

    /**
     * Double-checked locking: the unsynchronized null test keeps later calls lock-free, and the
     * second test inside the lock stops two racing first callers from each creating an engine.
     */
    public static SaasFileEngine getInstance4() {
        if (instance == null) {
            synchronized (SaasFileEngine.class) {
                if (instance == null) {
                    instance = new SaasFileEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Uploads one local file by FTN when isSaas is true, reporting progress and the final error
     * code, file id and md5 through the notify helpers.
     */
    @Override
    public void startFileUploadFtn(int fromContentType, String filePath, UploadCallback callback, boolean isSaas) {

        // Non-SaaS uploads bypass everything below and use the superclass behaviour unchanged.
        if (!isSaas) {
            super.startFileUploadFtn(fromContentType, filePath, callback, isSaas);
            return;
        }

        // A missing file is reported at once as error -1 with a null file id and an empty md5, so
        // no service call is made.
        if (!FileUtil.isFileExist(filePath)) {
            Logger2.warn("SaasFileUpAndDownLoadEngine", "startFileUpload filePath is not exist ", filePath);
            notifyUploadCompleted(callback, -1, null, (String) null, "");
            return;
        }
        Logger2.info("SaasFileUpAndDownLoadEngine", "startFileUpload ftn filePath: ", filePath, " fileType: ", fromContentType);

        // The boolean flag is true for any content type other than 100 and false only for 100.
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().getFileService()
                .FtnUploadFileOnPath(fromContentType != 100, filePath, new IFtnUploadCallback() {
            @Override
            public void onResult(int errorCode, String fileId, String md5) {
                // The size is re-read from disk after the upload finishes and is used only for the
                // log lines, not passed to the callback.
                long realFileSize = FileUtil.getFileSize(filePath);
                Logger2.info("SaasFileUpAndDownLoadEngine", "startFileUpload ftn onUploadCompleted  errorCode: ", errorCode,
                        " fileid: ", fileId, " realfileSize: ", realFileSize, " md5: ", md5);
                if (errorCode == 0) {
                    Logger2.info("NETFLOW", "netflow_length", realFileSize, "ftn upload  filelength: ", realFileSize);
                }
                // FTN results carry no key, so null is passed as aesKey and notifyUploadCompleted
                // turns it into an empty byte array.
                notifyUploadCompleted(callback, errorCode, fileId, (String) null, md5);
            }
        }, new IFtnProgressCallback() {
            @Override
            public void onProgress(String fileId, long finished, long total) {
                Logger2.info("SaasFileUpAndDownLoadEngine", "startFileUpload ftn onProgressChanged finished: ", finished,
                        " total: ", total, " fileId: ", fileId);
                notifyUploadProgress(callback, finished, total);
            }
        });
    }

    /**
     * CDN counterpart of startFileUploadFtn with no isSaas switch: checks that the file exists,
     * uploads it through FileService, and converts the boolean outcome into an error code for the
     * shared completion helper.
     */
    @Override
    public void startUploadWithCallback(int fromContentType, String filePath, UploadCallback callback) {
        if (!FileUtil.isFileExist(filePath)) {
            Logger2.warn("SaasFileUpAndDownLoadEngine", "startFileUpload filePath is not exist ", filePath);
            notifyUploadCompleted(callback, -1, null, (String) null, "");
            return;
        }
        Logger2.info("SaasFileUpAndDownLoadEngine", "startCdnFileUpload cdn fileType: ", fromContentType, " filePath: ", filePath);
        // uptimeMillis is monotonic, so the logged duration end - start is not affected by
        // wall-clock changes during the upload.
        final long start = SystemClock.uptimeMillis();
        FileService.getService().CdnUploadFileOnPath(filePath, fromContentType, new ICdnUploadCallback() {
            @Override
            public void onResult(final boolean success, final String fileId, final String aesKey, final String md5) {
                final long end = SystemClock.uptimeMillis();
                final long realFileSize = FileUtil.getFileSize(filePath);
                Logger2.info("SaasFileUpAndDownLoadEngine", "startFileUpload cdn onUploadCompleted success ", success,
                        "  file_id", fileId, " aeskey: ", "***", " fileType: ", fromContentType, " md5: ", md5,
                        " realSize: ", realFileSize, " time: ", end - start);
                if (success) {
                    Logger2.info("NETFLOW", "netflow_length", realFileSize, "cdn upload length result.fileSize: ", realFileSize,
                            " realSize: ", realFileSize);
                }
                // The CDN callback only reports success or failure, so failure is mapped to -1 to
                // match the missing-file case above.
                int errorCode = success ? 0 : -1;
                notifyUploadCompleted(callback, errorCode, fileId, aesKey, md5);
            }
        }, new IFtnProgressCallback() {
            @Override
            public void onProgress(String fileId, long finished, long total) {
                notifyUploadProgress(callback, finished, total);
            }
        });
    }

    /**
     * Shared completion path for single uploads: the callback may be null, in which case nothing
     * is delivered, and delivery happens on the main thread in both branches.
     */
    public final void notifyUploadCompleted(final UploadCallback callback, final int errorCode, final String fileId,
                                            final String aesKey, final String md5) {
        // aesKey.getBytes uses the platform default charset, and a null key becomes an empty array
        // so the callback never receives a null byte array from here.
        final byte[] bytes = aesKey == null ? new byte[0] : aesKey.getBytes();
        // Already on the main thread the callback runs synchronously before this method returns;
        // otherwise it is queued and runs later.
        if (ThreadUtil.isMainThread()) {
            if (callback != null) {
                callback.onUploadCompleted(errorCode, fileId, bytes, md5);
            }
        } else {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onUploadCompleted(errorCode, fileId, bytes, md5);
                    }
                }
            });
        }
    }

    /**
     * Uploads every path with startUploadByType and reports once, after the last per-file
     * completion, with arrays that are indexed like filePaths.
     */
    @Override
    public void startBatchUpload(int fromContentType, String[] filePaths, BatchUploadCallback callback, boolean isSaas) {
        // A null or empty array is reported as -1 with all three result arrays null, and no upload
        // starts.
        if (filePaths == null || filePaths.length == 0) {
            Logger2.warn("SaasFileUpAndDownLoadEngine", "startFtnFilelistUpload paths length is 0");
            notifyFilesUploaded(callback, -1, null, null, null);
            return;
        }
        // Results are written by index rather than appended, so the output order matches filePaths
        // even when uploads finish out of order.
        final String[] fileIds = new String[filePaths.length];
        final byte[][] fileMd5s = new byte[filePaths.length][];
        final String[] fileAesKeys = new String[filePaths.length];
        // Counts completions only; its size, not its contents, decides when the batch is finished.
        final List<Integer> uploadResults = new ArrayList<>();
        for (int i = 0; i < filePaths.length; i++) {
            String filePath = filePaths[i];
            // Copied into a final local so each anonymous callback writes to its own slot.
            final int index = i;
            startUploadByType(fromContentType, filePath, new UploadCallback() {
                @Override
                public void onProgressChanged(final int quanRatio, final int percentRatio) {
                }

                @Override
                public void onUploadCompleted(int errorCode, String fileId, byte[] md5Bytes, String aesKey) {
                    Logger2.info("SaasFileUpAndDownLoadEngine", "startCdnFileListUpload index: ", index, filePaths.length, " errorCode: ", errorCode,
                            " fileid: ", fileId);
                    fileIds[index] = fileId;
                    // A null md5 byte array is stored as an empty array, so every completed slot
                    // holds a non-null value.
                    fileMd5s[index] = md5Bytes == null ? new byte[0] : md5Bytes;
                    fileAesKeys[index] = aesKey;
                    uploadResults.add(errorCode);
                    // With three paths, the first two completions only fill their slots; the third
                    // raises the count to 3 and triggers the single batch notification, whichever
                    // file finishes last.
                    if (uploadResults.size() == filePaths.length) {
                        boolean success = true;
                        for (int code : uploadResults) {
                            if (code != 0) {
                                success = false;
                                break;
                            }
                        }

                        // Any non-zero per-file code turns the whole batch into -2, but the arrays
                        // still carry whatever ids the successful files returned.
                        notifyFilesUploaded(callback, success ? 0 : -2, fileIds, fileMd5s, fileAesKeys);
                    }
                }
            }, isSaas);
        }
    }

    /**
     * Main-thread delivery for BatchUploadCallback results, following the same direct-or-post rule
     * and null-callback skip as notifyUploadCompleted.
     */
    public final void notifyFilesUploaded(final BatchUploadCallback callback, final int errorCode, final String[] fileIds,
                                          final byte[][] fileMd5s, final String[] fileAesKeys) {
        if (ThreadUtil.isMainThread()) {
            if (callback != null) {
                callback.onBatchUploadResult(errorCode, fileIds, fileMd5s, fileAesKeys);
            }
        } else {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onBatchUploadResult(errorCode, fileIds, fileMd5s, fileAesKeys);
                    }
                }
            });
        }
    }

    /**
     * Same delivery rule as notifyFilesUploaded, but for UploadResultCallback, which the FTN batch
     * path and queryFiles use.
     */
    public final void notifyFtnFilesUploaded(final UploadResultCallback callback, final int errorCode, final String[] fileIds,
                                             final byte[][] fileMd5s, final String[] fileAesKeys) {
        if (ThreadUtil.isMainThread()) {
            if (callback != null) {
                callback.onUploadResult(errorCode, fileIds, fileMd5s, fileAesKeys);
            }
        } else {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onUploadResult(errorCode, fileIds, fileMd5s, fileAesKeys);
                    }
                }
            });
        }
    }

    /**
     * Convenience overload that always runs the FTN batch with isSaas set to true.
     */
    @Override
    public void startBatchUploadResult(int fromContentType, String[] filePaths, UploadResultCallback callback) {
        startBatchUploadWithFlag(fromContentType, filePaths, callback, true);
    }

    /**
     * FTN batch upload that starts startFileUploadFtn for each path and reports once, when the
     * completion count reaches the path count.
     */
    @Override
    public void startBatchUploadWithFlag(int fromContentType, String[] filePaths, UploadResultCallback callback, boolean isSaas) {

        // An empty or null path list yields -1 with null arrays through the FTN batch notifier.
        if (filePaths == null || filePaths.length == 0) {
            Logger2.warn("SaasFileUpAndDownLoadEngine", "startFtnFilelistUpload paths length is 0");
            notifyFtnFilesUploaded(callback, -1, null, null, null);
            return;
        }

        final String[] fileIds = new String[filePaths.length];
        final byte[][] fileMd5s = new byte[filePaths.length][];
        // The fourth value of each single-upload completion is stored here under the name cdnUrls
        // and returned in the last result array.
        final String[] cdnUrls = new String[filePaths.length];
        final List<Integer> uploadResults = new ArrayList<>();

        for (int i = 0; i < filePaths.length; i++) {
            String filePath = filePaths[i];
            final int index = i;
            // With isSaas false, each file goes through the superclass single upload rather than
            // the FTN code in this class.
            startFileUploadFtn(fromContentType, filePath, new UploadCallback() {
                @Override
                public void onUploadCompleted(final int errorCode, final String fileId, final byte[] md5Bytes, final String cdnUrl) {
                    Logger2.info("SaasFileUpAndDownLoadEngine", "startFtnFilelistUpload index: ", index, filePaths.length, " errorCode: ", errorCode,
                            " fileid: ", fileId);
                    fileIds[index] = fileId;
                    fileMd5s[index] = md5Bytes == null ? new byte[0] : md5Bytes;
                    cdnUrls[index] = cdnUrl;
                    uploadResults.add(errorCode);
                    // Completion detection and the 0 or -2 outcome follow the same rule as
                    // startBatchUpload, for example two of three files failing still gives one -2
                    // report.
                    if (uploadResults.size() == filePaths.length) {
                        boolean success = true;
                        for (int code : uploadResults) {
                            if (code != 0) {
                                success = false;
                                break;
                            }
                        }
                        // The per-index arrays are passed as they are, so slots for files that
                        // failed hold whatever their completion supplied.
                        notifyFtnFilesUploaded(callback, success ? 0 : -2, fileIds, fileMd5s, cdnUrls);
                    }
                }

                @Override
                public void onProgressChanged(int quanRatio, int percentRatio) {
                }

            }, isSaas);
        }
    }

    /**
     * Entry point for message attachments: with a message, the download starts only after
     * CheckDlpService answers; without one, it goes straight to downloadFile.
     */
    @Override
    public void startDownloadTask(final int fromContentType, final String url, final String aesKey, final String authKey, final long fileSize,
                                   final String filePath, final String md5, final boolean needAesDecrypt, WwMessage.Message pbMessage, final DownloadProgressCallback callback) {

        // A null message skips the DLP check entirely and is logged as an error.
        if (null == pbMessage) {
            Logger2.error("SaasFileUpAndDownLoadEngine", "Download wechat File pbMessage is null");
            downloadFile(fromContentType, url, aesKey, authKey, fileSize, filePath, md5, needAesDecrypt, callback);
            return;
        }

        // The lambda captures all download arguments so onReceivedDlpChecked can resume the same
        // download once the check returns.
        CheckDlpService.getService().CheckReceivedSaasMessageDlpTrans(pbMessage, (errorCode, errorMsg, bytes) ->
                onReceivedDlpChecked(fromContentType,
                        url, aesKey, authKey, fileSize, filePath,
                        md5, needAesDecrypt, callback, errorCode, errorMsg, bytes));
    }

    /**
     * Acts on the DLP result: 0 continues to downloadFile, and any other code ends the request
     * through the callback with an empty url and path.
     */
    private void onReceivedDlpChecked(int fromContentType,
                                      final String url, final String aesKey, final String authKey,
                                      final long fileSize, final String filePath,
                                      final String md5, final boolean needAesDecrypt,
                                      final DownloadProgressCallback callback, int errorCode, String errorMsg, byte[] allFields) {

        Logger2.error("SaasFileUpAndDownLoadEngine", "CheckReceivedSaasMessageDlpTrans, errorCode: " + errorCode);

        // The check result is logged at error level for every code, including 0.
        switch (errorCode) {
            case 0:
                downloadFile(fromContentType, url, aesKey, authKey, fileSize, filePath, md5, needAesDecrypt, callback);
                break;
            // Only code 110002 carries extra detail: allFields is parsed by DlpHandleUtils into
            // the result object handed to the callback.
            case 110002:
                callback.onDownloadResult(errorCode, "", "", DlpHandleUtils.parseWWDLPDownloadFileResult(allFields));
                break;
            default:
                // All other non-zero codes report failure without any parsed detail.
                callback.onDownloadResult(errorCode, "", "", null);
                break;
        }
    }

    /**
     * Forwards to startDownloadTask with needAesDecrypt fixed to false; pbMessage is passed
     * through unchanged, so whether a DLP check runs still depends on it being non-null.
     */
    public void downloadWechatFileSkipDlp(final int fromContentType, final String url, final String aesKey, final String authKey,
                                          final long fileSize, final String filePath, final String md5, WwMessage.Message pbMessage,
                                          final DownloadProgressCallback callback) {
        startDownloadTask(fromContentType, url, aesKey, authKey, fileSize, filePath, md5, false, pbMessage, callback);
    }

    /**
     * Downloads through WechatMessageService, optionally into a temp file first, and updates
     * DownloadTaskManager under a task id built from url for both progress and the final result.
     */
    public void downloadFile(int fromContentType, final String url, final String aesKey, final String authKey,
                             final long fileSize, final String thisFilePath, final String md5, final boolean needAesDecrypt,
                             final DownloadProgressCallback callback) {
        Logger2.info("SaasFileUpAndDownLoadEngine", "DownloadFile fromContentType", fromContentType, "url", url,
                " aesKey: ", "***", " authKey: ", "***", " fileSize: ", fileSize, " filePath: ", thisFilePath, " md5: ", md5, " needEncrypt: ", needAesDecrypt);
        // With no service available the method returns without calling the callback, so the caller
        // receives no result for this request.
        if (WechatMessageService.getService() == null) {
            return;
        }

        String downloadFilePath = thisFilePath;
        // The decrypted copy is written to thisFilePath only after the download finishes. The
        // service saves into a cache-dir temp path, while the result reports thisFilePath.
        if (needAesDecrypt) {
            // 先下载到临时文件，完成后再转存到目标路径
            downloadFilePath = FileEncryptor.getTempFilePath(thisFilePath, FileUtil.getCacheDir(), "voicemsg");
        }

        // Effectively final copy required by the anonymous callbacks below, which need the path
        // actually written by the service.
        final String finalPath = downloadFilePath;

        // All download inputs are packed into one protobuf message and sent to the service as its
        // serialized bytes.
        final WwWechat.DownloadParam param = new WwWechat.DownloadParam();
        param.contentType = fromContentType;
        // StringUtil.toBytes converts each string field because the protobuf fields are byte
        // arrays.
        param.url = StringUtil.toBytes(url);
        param.aesKey = StringUtil.toBytes(aesKey);
        param.authKey = StringUtil.toBytes(authKey);
        param.md5 = StringUtil.toBytes(md5);
        param.savePath = StringUtil.toBytes(finalPath);
        param.fileSize = fileSize;

        // Progress and result arrive on separate callbacks; the progress callback may run many
        // times before the single result.
        WechatMessageService.getService().DownloadFileForSaas(MessageNano.toByteArray(param), new IProgressCallback() {
            @Override
            public void onProgress(long finished, long total) {
                Logger2.debug("SaasFileUpAndDownLoadEngine", "DownloadFile onProgress", finished, "total", total);
                // The task id is built from url, the same key used by onTaskResult below and by
                // cancelDownloadTask, so all three must receive the same url string to refer to
                // one task.
                DownloadTaskManager.getInstance().updateProgress(new DownloadTaskIds.DownloadTaskId(url), finished, total);
                if (callback != null) {
                    callback.onProgress(finished, total);
                }
            }
        }, new ICommonResultCallback() {
            @Override
            public void onResult(int errorCode) {
                Logger2.info("SaasFileUpAndDownLoadEngine", "DownloadFile onResult errorCode", errorCode, " url: ", url);

                // Only when a temp path was used does the file need moving: on success
                // FileEncryptor.convertFile writes it to thisFilePath, and the temp file is
                // cleared whether or not the download succeeded.
                if (needAesDecrypt) {
                    if (errorCode == 0) {
                        FileEncryptor.convertFile(finalPath, thisFilePath);
                    }
                    FileEncryptor.clearTempFile(url, finalPath);
                }

                // The task manager is told the outcome before the caller's callback runs.
                DownloadTaskManager.getInstance().onTaskResult(new DownloadTaskIds.DownloadTaskId(url), errorCode);
                if (callback != null) {
                    // The reported path is always the caller's thisFilePath, even when the service
                    // wrote to a temp path.
                    callback.onDownloadResult(errorCode, url, thisFilePath, null);
                }
            }
        });

    }

    /**
     * Downloads an image into the local path derived from remoteUrl, going through a temp file
     * when encryptImg is set, and reports the final path on the main thread.
     */
    @Override
    public void startDownloadTaskWithKey(final String remoteUrl, final String aesKey, long fileSize, final String authKey,
                                               final String md5, final String wechatCorpId, final String thumbNailFullPath, boolean encryptImg,
                                               WwMessage.Message pbMessage, final DownloadProgressCallback callback) {

        // encryptImg picks the local file path for remoteUrl; otherwise the decrypted path derived
        // from remoteUrl and aesKey is used.
        final String trueImagePath = encryptImg
                ? FileTransferManager.getLocalFilePath(remoteUrl) : FileTransferManager.getFilePathDecrypted(remoteUrl, aesKey);
        // For encryptImg a target p becomes p.temp; otherwise both names are equal, which later
        // disables the convert step.
        final String tempImagePath = encryptImg ? trueImagePath + ".temp" : trueImagePath;


        // Content type 101 is fixed for this image download, and an empty string is passed as the
        // md5 argument.
        downloadWechatFileSkipDlp(101, remoteUrl, md5, authKey, fileSize, tempImagePath, "", pbMessage, new DownloadProgressCallback() {
            @Override
            public void onProgress(final long loaded, final long size) {
                if (callback != null) {
                    callback.onProgress(loaded, size);
                }
            }

            @Override
            public void onDownloadResult(final int resultCode, final String url, final String filePath, WwFile.WWDLPDownloadFileResult dlpInfo) {
                Logger2.info("SaasFileUpAndDownLoadEngine", "startDownLoadWechatImageByUrl()-->onResult:", "true path size", FileUtil.getFileSize(trueImagePath),
                        "truePath", trueImagePath, " errorCode: ", resultCode);

                // The temp file is converted to the real path and cleared only on success and only
                // when the two paths differ, so a failed download leaves its temp file for
                // clearTempFile to handle elsewhere.
                if (resultCode == 0 && !StringUtil.isEqual(trueImagePath, tempImagePath)) {
                    // 临时文件下载完成后转存到目标路径
                    FileEncryptor.convertFile(tempImagePath, trueImagePath);
                    FileEncryptor.clearTempFile(url, tempImagePath);
                }

                if (callback != null) {
                    // The result is always posted to the main thread with trueImagePath rather
                    // than the path reported by downloadFile.
                    ThreadUtil.runOnMainThread(() -> callback.onDownloadResult(resultCode, url, trueImagePath, dlpInfo));
                }
            }
        });
    }

    /**
     * Performs the actual SaaS download after any DLP decision: the type chooses a CDN download
     * through FileService or an FTN download through the current profile's file service.
     */
    public void startFileDownload(final String remoteUrl, final int fromContentType, final long fileSize,
                                  final String thisFilePath, final byte[] pwdBuffer, final byte[] keyBuffer, final byte[] ivBuffer, final byte[] authBuffer,
                                  final String aesKey, final String extra, final FileTransferCallback callback) {
        // An empty or null remoteUrl fails at once with -1, before any size check or directory
        // creation.
        if (TextUtils.isEmpty(remoteUrl)) {
            Logger2.warn("SaasFileUpAndDownLoadEngine", "startFileDownload fileid is null, fileType: ", fromContentType, " aeskey: ",
                    pwdBuffer, " savePath: ", thisFilePath);
            notifyDownloadResult(callback, extra, thisFilePath, remoteUrl, -1, null);
            return;
        }
        // isValidFileType is true only for downloadable types of at least 28 MiB, and that case is
        // refused with -1 and a too-large toast.
        if (isValidFileType(fromContentType, fileSize)) {
            Logger2.info("SaasFileUpAndDownLoadEngine", "startFileDownload isValidFileType is false fileType: ", fromContentType);
            notifyDownloadResult(callback, extra, thisFilePath, remoteUrl, -1, null);
            ToastUtil.show(StringIds.fileTooLargeTip);
            return;
        }
        // 确保保存目录存在
        try {
            // A path with no parent gives null here, and the resulting exception is swallowed, as
            // is a failed mkdirs, so the download still proceeds.
            new File(thisFilePath).getParentFile().mkdirs();
        } catch (Throwable ignored) {
        }
        // Downloadable types take the CDN branch, with pwdBuffer converted to a string as the key
        // and the three buffers appended as trailing arguments.
        if (FileTransferManager.isDownloadableType(fromContentType)) {
            Logger2.info("SaasFileUpAndDownLoadEngine", "startFileDownload cdn fileType: ", fromContentType, " fileEncryptSize: ", fileSize,
                    " savePath: ", thisFilePath, " fileid: ", remoteUrl, " aeskey: ", pwdBuffer);
            final long start = SystemClock.uptimeMillis();
            // start is taken just before the service call so the performance log measures only the
            // CDN transfer.
            FileService.getService().CdnDownloadFileToPath(remoteUrl, StringUtil.fromBytes(pwdBuffer), extra, fromContentType, fileSize, thisFilePath,
                    new IFtnDownloadCallback() {
                @Override
                public void onResult(int errorCode, String fileId) {
                    long end = SystemClock.uptimeMillis();
                    long realFileSize = FileUtil.getFileSize(thisFilePath);
                    Logger2.info("SaasFileUpAndDownLoadEngine", "startFileDownload cdn onDownloadCompleted  errorCode: ",
                            errorCode, " fileType: ", fromContentType, " savePath: ", thisFilePath, " fileid: ", remoteUrl, " realFileSize: ", realFileSize,
                            " fileEncryptSize: ", fileSize);
                    if (errorCode == 0) {
                        Logger2.warn("NETFLOW", "netflow_length", realFileSize, "cdn Down flow:", realFileSize);
                    }
                    // 回调成功但文件不存在时重新下载
                    if (!FileUtil.isFileExist(thisFilePath) && errorCode == 0) {
                        // A reported success with no file on disk starts one retry through
                        // retryDownloadFile, which reports its own result without retrying again,
                        // so each branch notifies exactly once.
                        retryDownloadFile(remoteUrl, fromContentType, fileSize, thisFilePath, StringUtil.fromBytes(pwdBuffer),
                                keyBuffer, ivBuffer, authBuffer, aesKey, extra, callback);
                    } else {
                        notifyDownloadResult(callback, extra, thisFilePath, remoteUrl, errorCode, null);
                    }
                    // The performance log line is written after the result has been dispatched or
                    // the retry started.
                    if (FeatureFlags.performanceLogEnabled) {
                        Logger2.info("SaasFileUpAndDownLoadEngine", "PERFORMANCE startFileDownload cdn time: ",
                                end - start, " savePath: ", thisFilePath, " fileid: ", remoteUrl, " fileType: ", fromContentType);
                    }
                }
            }, new IFtnProgressCallback() {
                @Override
                public void onProgress(String fileId, long finished, long total) {
                    notifyDownloadProgress(callback, remoteUrl, finished, total);
                }
            }, keyBuffer, ivBuffer, authBuffer);
        } else {
            Logger2.info("SaasFileUpAndDownLoadEngine", "startFileDownload ftn fileType: ", fromContentType, " fileEncryptSize: ", fileSize,
                    " savePath: ", thisFilePath, " fileid: ", remoteUrl);
            // FTN branch: empty strings fill the second and third arguments, and the flag is true
            // for every content type except 100, as in the FTN upload.
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().getFileService()
                    .FtnDownloadFileToPath(remoteUrl, "", "", fromContentType != 100, fileSize, thisFilePath, keyBuffer, ivBuffer, authBuffer, aesKey,
                    new IFtnDownloadCallback() {
                @Override
                public void onResult(int errorCode, String fileId) {
                    long realFileSize = FileUtil.getFileSize(thisFilePath);
                    Logger2.info("SaasFileUpAndDownLoadEngine", "startFileDownload ftn onDownloadCompleted  errorCode: ",
                            errorCode, " fileid: ", fileId, " fileEncryptSize: ", fileSize, " realFileSize: ", realFileSize, " savePath: ", thisFilePath);
                    if (errorCode == 0) {
                        Logger2.warn("NETFLOW", "netflow_length", realFileSize, "ftn Down flow:", realFileSize);
                    }
                    // Unlike the CDN branch, the result reports the fileId returned by the service
                    // instead of remoteUrl.
                    notifyDownloadResult(callback, extra, thisFilePath, fileId, errorCode, null);
                }
            }, new IFtnProgressCallback() {
                @Override
                public void onProgress(String fileId, long finished, long total) {
                    Logger2.info("SaasFileUpAndDownLoadEngine", "startFileDownload ftn onProgressChanged fileId: ", fileId,
                            " finished: ", finished, " total: ", total);
                    notifyDownloadProgress(callback, fileId, finished, total);
                }
            });
        }
    }

    /**
     * Message-aware download entry: keys that isNotMd5Key rejects go to the superclass, and only
     * the others follow the SaaS DLP and download path here; bustType is used only by the
     * superclass.
     */
    @Override
    public void startFileDownload(String remoteUrl, int fromContentType, final long fileSize,
                                         String thisFilePath, byte[] pwdBuffer, byte[] keyBuffer, byte[] ivBuffer,
                                         byte[] authBuffer, final String aesKey, String extra, int bustType,
                                         WwMessage.Message pbMessage, final FileTransferCallback callback) {
        if (!FileTransferManager.isNotMd5Key(remoteUrl)) {
            super.startFileDownload(remoteUrl, fromContentType, fileSize, thisFilePath, pwdBuffer, keyBuffer, ivBuffer, authBuffer, aesKey, extra, bustType, pbMessage, callback);
            return;
        }

        startDownloadWithType(remoteUrl, fromContentType, fileSize, thisFilePath, pwdBuffer, keyBuffer, ivBuffer, authBuffer, aesKey, extra, pbMessage, callback);
    }

    /**
     * Adds the DLP step in front of the SaaS download; the check result later reaches
     * onFileDlpChecked, which either downloads or reports the refusal.
     */
    @Override
    public void startDownloadWithType(String remoteUrl, final int fromContentType, final long fileSize,
                                         String thisFilePath, byte[] pwdBuffer, byte[] keyBuffer, byte[] ivBuffer,
                                         byte[] authBuffer, final String aesKey, String extra,
                                         WwMessage.Message pbMessage, final FileTransferCallback callback) {

        // Without a message no check is possible, so the download runs directly, which is how
        // startFileDownloadSkipDlp skips DLP.
        if (null == pbMessage) {
            Logger2.error("SaasFileUpAndDownLoadEngine", "CheckReceivedSaasMessageDlpTrans startFileDownloadForSaas pbMessage is null", remoteUrl);
            startFileDownload(remoteUrl, fromContentType, fileSize, thisFilePath, pwdBuffer, keyBuffer,
                    ivBuffer, authBuffer, aesKey, extra, callback);
            return;
        }

        // Every download argument, plus this engine, is handed to DlpDownloadCallback so the
        // download can resume once the check answers.
        CheckDlpService.getService().CheckReceivedSaasMessageDlpTrans(pbMessage, new DlpDownloadCallback(this, remoteUrl, fromContentType,
                fileSize, thisFilePath, pwdBuffer, keyBuffer, ivBuffer, authBuffer, aesKey, extra, callback));
    }

    /**
     * Skip-DLP entry point: keys that isNotMd5Key rejects use the superclass skip-DLP download;
     * accepted SaaS keys warn, show a toast, and download with a null message.
     */
    @Override
    public void startFileDownloadSkipDlp(String remoteUrl, int fromContentType, long fileSize,
                                         String thisFilePath, byte[] pwdBuffer, byte[] keyBuffer, byte[] ivBuffer,
                                         byte[] authBuffer, String aesKey, String extra, FileTransferCallback callback) {
        if (!FileTransferManager.isNotMd5Key(remoteUrl)) {
            super.startFileDownloadSkipDlp(remoteUrl, fromContentType, fileSize, thisFilePath, pwdBuffer, keyBuffer, ivBuffer, authBuffer, aesKey, extra, callback);
            return;
        }
        Logger2.warn("SaasFileUpAndDownLoadEngine", "startFileDownloadSkipDLP, but is saas fileid");
        // The toast text is fixed in the code and shown on every SaaS-key call of this method,
        // before the download starts.
        ToastUtil.showText("\u8c03\u7528\u8c03\u8fc7DLP\u4e0b\u8f7d\u63a5\u53e3\uff0c\u4f46\u662f\u4f7f\u7528saas\u4e0b\u8f7d\u903b\u8f91");
        // A null message makes startDownloadWithType skip the DLP check and download directly.
        startDownloadWithType(remoteUrl, fromContentType, fileSize, thisFilePath, pwdBuffer, keyBuffer, ivBuffer, authBuffer, aesKey, extra, null, callback);
    }

    /**
     * Resumes a download after the DLP check: code 0 downloads, 110002 reports with parsed detail,
     * and any other code reports with none.
     */
    private void onFileDlpChecked(String remoteUrl, int fromContentType, long fileSize,
                                  String thisFilePath, byte[] pwdBuffer, byte[] keyBuffer, byte[] ivBuffer,
                                  byte[] authBuffer, String aesKey, String extra, FileTransferCallback callback,
                                  int errorCode, String errorMsg, byte[] allFields) {
        Logger2.error("SaasFileUpAndDownLoadEngine", "CheckReceivedSaasMessageDlpTrans, errorCode: " + errorCode + ", errorMsg: " + errorMsg,
                remoteUrl);
        // Only 0 continues to the real download; the callback then receives the download's own
        // result instead of the check's.
        if (errorCode == 0) {
            startFileDownload(remoteUrl, fromContentType, fileSize, thisFilePath, pwdBuffer, keyBuffer, ivBuffer, authBuffer, aesKey, extra, callback);
            return;
        }
        // Non-zero codes other than 110002 are reported with their original value and a null
        // detail object.
        if (errorCode != 110002) {
            notifyDownloadResult(callback, extra, thisFilePath, remoteUrl, errorCode, null);
            return;
        }
        // For 110002 the raw allFields bytes are parsed by DlpHandleUtils and passed as the last
        // argument of the result.
        notifyDownloadResult(callback, extra, thisFilePath, remoteUrl, errorCode, DlpHandleUtils.parseWWDLPDownloadFileResult(allFields));
    }

    // 获得文件下载路径
    @Override
    public String buildFileUrl(String md5, long fileSize, boolean isImage) {
        // An empty md5 returns an empty string without querying FileService; otherwise the service
        // result is returned as it is and logged.
        if (StringUtil.isEmpty(md5)) {
            return "";
        }

        String url = FileService.getService().QueryFile(md5, fileSize, isImage);
        Logger2.info("SaasFileUpAndDownLoadEngine", "QueryFilePathByMd5", md5, url, fileSize);
        return url;
    }


    /**
     * 28 * 1024 * 1024 is 29,360,128 bytes, so a downloadable type of 29,360,128 bytes returns
     * true and one byte less returns false; non-downloadable types always return false.
     */
    public boolean isValidFileType(int fileType, long encryptedSize) {
        return FileTransferManager.isDownloadableType(fileType) && encryptedSize >= 28 * 1024 * 1024;
    }

    /**
     * Removes the task keyed by url from DownloadTaskManager and stops the matching
     * WechatMessageService download.
     */
    @Override
    public void cancelDownloadTask(String url) {
        Logger2.debug("SaasFileUpAndDownLoadEngine", "StopDownload()", url);
        // With no service the task entry is left in DownloadTaskManager as well, because removal
        // comes after this check.
        if (WechatMessageService.getService() == null) {
            return;
        }

        DownloadTaskManager.getInstance().removeTask(new DownloadTaskIds.DownloadTaskId(url));

        WechatMessageService.getService().StopDownloadForSaas(url);
    }

    // 按md5记录本地文件路径
    @Override
    public boolean isDownloaded(final String md5, String thisFilePath) {

        // Despite its name, it records md5 against the path through FileService.StoreFile and
        // returns whether that succeeded; empty arguments return false without storing.
        if (StringUtil.isEmpty(md5) || StringUtil.isEmpty(thisFilePath)) {
            return false;
        }
        // The size is read only for the log line and does not affect the result.
        long size = FileUtil.getFileSize(thisFilePath);
        boolean result = FileService.getService().StoreFile(md5, thisFilePath);
        Logger2.info("SaasFileUpAndDownLoadEngine", "StoreFilePathByMd5", result, md5, thisFilePath, size);

        return result;
    }

    /**
     * Uploads each image path in auths together with its thumbnail, as two FTN batches, and
     * reports both id lists through one FileQueryCallback result.
     */
    @Override
    public void queryFiles(String url, String[] auths, final FileQueryCallback callback) {
        // Error -10 means no image paths were given; nothing is uploaded.
        if (auths == null || auths.length == 0) {
            notifyImagesUploaded(callback, url, -10, null, null);
            Logger2.warn("SaasFileUpAndDownLoadEngine", "uploadImageByFtn paths length is 0");
            return;
        }

        // Filled with the thumbnail path of each image, in the same order as auths.
        String[] triples = new String[auths.length];
        for (int i = 0; i < triples.length; i++) {
            String item = auths[i];
            String tumPath = Application.createImageThumbnailPath(item);
            // Every thumbnail must already exist; the first missing one stops the request with -11
            // before either batch starts.
            if (!FileUtil.isFileExist(tumPath)) {
                notifyImagesUploaded(callback, url, -11, null, null);
                Logger2.warn("SaasFileUpAndDownLoadEngine", "uploadImageByFtn tumPath is null", i, item, tumPath);
                return;
            }
            triples[i] = tumPath;
        }

        // Shared by both batch callbacks; each adds one UploadResult and asks the dispatcher to
        // check whether both have arrived.
        final List<SaasFileEngine.UploadResult> results = new ArrayList<>();

        // 上传源图片
        SaasFileEngine.getInstance4().startBatchUploadResult(101, auths, new UploadResultCallback() {
            @Override
            public void onUploadResult(int errorCode, String[] fileIds, byte[][] fileMd5s, String[] fileAesKeys) {
                Logger2.info("SaasFileUpAndDownLoadEngine", "uploadImageByFtn onUploadCompleted src errorCode: ", errorCode);
                SaasFileEngine.UploadResult result = new SaasFileEngine.UploadResult();
                result.type = 0;
                result.errorCode = errorCode;
                result.paths = fileIds;
                // The list is not cleared, so each callback adds exactly one entry and the
                // dispatcher acts once the size reaches 2.
                results.add(result);
                forwardImageUploadResults(SaasFileEngine.this, results, url, callback);
            }
        });
        // 上传thumbnail图片
        SaasFileEngine.getInstance4().startBatchUploadResult(101, triples, new UploadResultCallback() {
            @Override
            public void onUploadResult(int errorCode, String[] fileIds, byte[][] fileMd5s, String[] fileAesKeys) {
                Logger2.info("SaasFileUpAndDownLoadEngine", "uploadImageByFtn onUploadCompleted tum errorCode: ", errorCode);
                SaasFileEngine.UploadResult result = new SaasFileEngine.UploadResult();
                result.type = 1;
                result.errorCode = errorCode;
                result.paths = fileIds;
                // Whichever batch finishes second brings the list to two entries, and only that
                // call produces the callback result.
                results.add(result);
                forwardImageUploadResults(SaasFileEngine.this, results, url, callback);
            }
        });
    }

    /**
     * Combines the two batch outcomes: it waits until exactly two results are present, then
     * reports success only if both the source and thumbnail batches succeeded.
     */
    public final void dispatchImageUploadResults(List<SaasFileEngine.UploadResult> results, final String url, final FileQueryCallback callback) {
        // Returning silently with fewer than two results is what makes the first batch completion
        // a no-op.
        if (results == null || results.size() != 2) {
            return;
        }

        SaasFileEngine.UploadResult srcResult = null;
        SaasFileEngine.UploadResult tumResult = null;
        // Null entries are skipped, and if both entries have the same type the later one
        // overwrites the earlier.
        for (SaasFileEngine.UploadResult item : results) {
            if (item == null) {
                continue;
            }
            if (item.type == 0) {
                srcResult = item;
            } else if (item.type == 1) {
                tumResult = item;
            }
        }

        // Error -13 means one of the two kinds is missing, for example two type-0 entries and no
        // type-1 entry.
        if (srcResult == null || tumResult == null) {
            notifyImagesUploaded(callback, url, -13, null, null);
            return;
        }

        // Error -14 means at least one batch reported a non-zero code; on success the source ids
        // and thumbnail ids are passed as the two arrays.
        if (srcResult.errorCode != 0 || tumResult.errorCode != 0) {
            notifyImagesUploaded(callback, url, -14, null, null);
        } else {
            notifyImagesUploaded(callback, url, 0, srcResult.paths, tumResult.paths);
        }
    }

    /**
     * Main-thread delivery of query results, following the same direct-or-post rule and
     * null-callback skip as the other notify helpers.
     */
    public final void notifyImagesUploaded(final FileQueryCallback callback, final String url, final int errorCode,
                                           final String[] paths, final String[] auths) {
        if (ThreadUtil.isMainThread()) {
            if (callback != null) {
                callback.onQueryResult(url, errorCode, paths, auths);
            }
        } else {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onQueryResult(url, errorCode, paths, auths);
                    }
                }
            });
        }
    }


    /**
     * Cancels a SaaS download or any key that isNotMd5Key accepts; other requests go to the
     * superclass.
     */
    @Override
    public void cancelDownload(String key, String path, int fromeContentType, boolean isSaas) {
        // Either condition alone selects this branch, so a non-SaaS request with an accepted key
        // is still cancelled here.
        if (isSaas || FileTransferManager.isNotMd5Key(key)) {
            try {
                // 停止ftn下载
                Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().getFileService()
                        .FtnStopDownloadFile(key);

                // The temp file at path is cleaned before the service-side download at path is
                // stopped.
                TempFileCleaner.clean(path);
                // cancelDownloadTask is keyed by path, while the task removal below uses key, so both
                // identifiers are cleared.
                cancelDownloadTask(path);
                // A failure in any earlier step jumps to the catch block, so this task removal
                // runs only if all earlier steps succeeded.
                DownloadTaskManager.getInstance().removeTask(new DownloadTaskIds.DownloadTaskId(key));
            } catch (Throwable e) {
                // Exceptions are logged and not rethrown; the info log below runs whether or not
                // cancellation succeeded.
                Logger2.warn("SaasFileUpAndDownLoadEngine", "cancelDownload ", e);
            }

            Logger2.info("SaasFileUpAndDownLoadEngine", "cancelDownload fileId: ", key,
                    " url: ", path, " fileType: ", fromeContentType);
        } else {
            super.cancelDownload(key, path, fromeContentType, isSaas);
        }
    }


    /**
     * Single CDN retry used when the first CDN download reported success but left no file; the
     * result is reported with token as the extra value and fileId as the key.
     */
    public final void retryDownloadFile(String fileId,
                                        final int fromeContentType,
                                        final long fileSize,
                                        final String savePath,
                                        final String aesKey,
                                        byte[] bytes,
                                        byte[] pwdBuffer,
                                        byte[] keyBuffer,
                                        final String md5,
                                        final String token,
                                        FileTransferCallback callback) {
        Logger2.info("SaasFileUpAndDownLoadEngine", "downloadRetryWhenFirstDownload start, savePath: " + savePath + ", fileid: " + fileId);
        // The arguments are passed to CdnDownloadFileToPath in their positional order, with the
        // three byte arrays last, as in the first CDN attempt.
        FileService.getService().CdnDownloadFileToPath(fileId, aesKey, token, fromeContentType, fileSize, savePath, new IFtnDownloadCallback() {
            @Override
            public void onResult(final int errorCode, final String resultFileId) {
                Logger2.info("SaasFileUpAndDownLoadEngine", "downloadRetryWhenFirstDownload onResult, savePath: "
                        + savePath + ", fileid: " + resultFileId, "errorcode", errorCode, "isExist", FileUtil.isFileExist(savePath));

                // No existence check follows this retry, so its error code is reported as it is,
                // even if the file is still missing.
                notifyDownloadResult(callback, token, savePath, fileId, errorCode, null);
            }
        }, (progressFileId, loaded, total) -> ignoreDownloadProgress(progressFileId, loaded, total), bytes, pwdBuffer, keyBuffer);
    }

    /**
     * Static entry point that reaches the private onFileDlpChecked from code that holds only an
     * engine reference.
     */
    public static void forwardFileDlpChecked(SaasFileEngine engine, String remoteUrl, int fromContentType, long fileSize,
                                             String thisFilePath, byte[] pwdBuffer, byte[] keyBuffer, byte[] ivBuffer,
                                             byte[] authBuffer, String aesKey, String extra, FileTransferCallback callback,
                                             int errorCode, String errorMsg, byte[] allFields) {
        engine.onFileDlpChecked(remoteUrl, fromContentType, fileSize, thisFilePath, pwdBuffer, keyBuffer, ivBuffer, authBuffer,
                aesKey, extra, callback, errorCode, errorMsg, allFields);
    }

    /**
     * Static pass-through to dispatchImageUploadResults, used by the queryFiles batch callbacks.
     */
    public static void forwardImageUploadResults(SaasFileEngine engine, List<SaasFileEngine.UploadResult> results, String url,
                                                 FileQueryCallback callback) {
        engine.dispatchImageUploadResults(results, url, callback);
    }

    /**
     * Static pass-through to retryDownloadFile with the same argument order.
     */
    public static void forwardRetryDownload(SaasFileEngine engine, String fileId, int fromeContentType, long fileSize,
                                            String savePath, String aesKey, byte[] bytes, byte[] pwdBuffer, byte[] keyBuffer,
                                            String md5, String token, FileTransferCallback callback) {
        engine.retryDownloadFile(fileId, fromeContentType, fileSize, savePath, aesKey, bytes, pwdBuffer, keyBuffer, md5, token, callback);
    }

    /**
     * Static pass-through to notifyUploadCompleted, so the null-key and main-thread rules apply
     * unchanged.
     */
    public static void forwardUploadCompleted(SaasFileEngine engine, UploadCallback callback, int errorCode, String fileId,
                                              String aesKey, String md5) {
        engine.notifyUploadCompleted(callback, errorCode, fileId, aesKey, md5);
    }

    /**
     * Static pass-through to notifyFilesUploaded.
     */
    public static void forwardFilesUploaded(SaasFileEngine engine, BatchUploadCallback callback, int errorCode, String[] fileIds,
                                            byte[][] fileMd5s, String[] fileAesKeys) {
        engine.notifyFilesUploaded(callback, errorCode, fileIds, fileMd5s, fileAesKeys);
    }

    /**
     * Static pass-through to notifyFtnFilesUploaded.
     */
    public static void forwardFtnFilesUploaded(SaasFileEngine engine, UploadResultCallback callback, int errorCode, String[] fileIds,
                                               byte[][] fileMd5s, String[] fileAesKeys) {
        engine.notifyFtnFilesUploaded(callback, errorCode, fileIds, fileMd5s, fileAesKeys);
    }

    /**
     * Progress sink for the retry download; it discards every update, so callers see no progress
     * during a retry.
     */
    public static void ignoreDownloadProgress(String fileId, long loaded, long total) {
    }
}
