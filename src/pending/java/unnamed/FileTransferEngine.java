/*
 * Moves files between local storage and the remote file service and routes every result back to
 * the UI thread. Uploads go through startFileUploadInternal or startFtnUpload into
 * startWwFileUpload or the FTN upload call, and downloads go through startFileDownload into
 * startWwFileDownload. Native callbacks funnel into onUploadProgress, notifyUploadResult,
 * onDownloadProgress and onDownloadFinished, which hop to the main thread before calling the
 * caller's callback. Finished downloads are recorded by md5 so the saved copies can be found or
 * deleted later, and failures are kept per file id in progressMap. Subclasses supply the abstract
 * query, upload and cancel operations, and a plain OkHttp path serves direct URL downloads.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.basemodel.R;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.annotation.Export;
import com.tencent.wework.foundation.api.callback.IFtnProgressCallback;
import com.tencent.wework.foundation.callback.ICommonResultCallback;
import com.tencent.wework.foundation.callback.IHttpDownloadCallback;
import com.tencent.wework.foundation.callback.IProgressCallback;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.weworklocal.foundation.callback.IFtnUploadCallback;
import com.tencent.weworklocal.foundation.callback.IWWFileDownloadCallback;
import com.tencent.weworklocal.foundation.callback.IWWFileUploadCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.pb.GraySwtichKeys;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class FileTransferEngine {
    /**
     * Static and mutable, so every log line from every engine uses whatever tag is current.
     */
    public static String logTag = "fileupanddownloadengine";
    /**
     * Shared by all engines; uploadMailAttachment reads it through getDelegate when an upload
     * succeeds, so it must be set with setDelegate before then.
     */
    public static AttachmentUploadDelegate delegate;
    /**
     * Maps a file id to its last nonzero download error code, and a successful finish removes the
     * entry; it is a plain HashMap that is written from main-thread callbacks.
     */
    public HashMap<String, Integer> progressMap = null;
    /**
     * Used only by downloadFile; each engine creates its own client in the constructor.
     */
    public final OkHttpClient httpClient;

    /**
     * Results arrive as parallel arrays, with index i of each array describing the same file.
     */
    public static interface FileInfoCallback {
        void onResult2(int errorCode, String[] fileIds, String[] fileNames, String[] fileMd5s);
    }

    public static interface FileQueryCallback {
        void onResult(String fileId, int errorCode, String[] fileNames, int[] fileSize);
    }

    /**
     * Passed to the abstract downloadHttpFile, with fileType accompanying the saved path and error
     * code.
     */
    public interface FileResultCallback {
        void onDone(String fileId, String filePath, int errorCode, int fileType);
    }

    public static interface FileStatusCallback {
        void onResult3(int errorCode, String[] fileIds, String[] states, String[] fileFtnFileInfos);
    }

    public static interface FileUrlCallback {
        void onResult4(String reqId, int errorCode, String[] fileIds, String[] urls);
    }

    /**
     * 下载文件回调
     * 在主线程的返回回调
     */
    @Export(types = {"mail", "local"})
    public static interface DownloadCallback {
        /**
         * 在主线程的返回回调
         */
        void onFileDone(String fileId, int errorCode);

        /**
         * 在主线程的返回回调
         */
        void onFileProgress(String fileId, long now, long total);
    }

    /**
     * Used by downloadFile, which calls it on the HTTP client's callback thread, not the main
     * thread.
     */
    public interface DownloadListener2 {
        void onProgress2(int progress);

        void onSuccess(String filePath);

        /**
         * isRequestFailure is true when the request itself failed and false when an exception came
         * up while saving the body; a successful download calls onSuccess instead.
         */
        void onFinished(boolean isRequestFailure, Throwable error);
    }

    /**
     * Results reach it through notifyUploadResult and onUploadProgress, which post to the main
     * thread when they are called from another thread.
     */
    public static interface UploadCallback {
        /**
         * 在主线程的返回回调
         */
        void onUploadCompleted(int errorCode, String fileId, byte[] fileAesKey, String md5);

        /**
         * 在主线程的返回回调
         */
        void onProgressChanged(int now, int total);
    }

    static {
        // Runs once when the class loads, so these cache directories exist before any transfer
        // builds a path under them.
        FileUtil.ensureDir("filecache");
        FileUtil.ensureDir("cdn");
    }

    public FileTransferEngine() {
        progressMap = new HashMap<String, Integer>();
        httpClient = new OkHttpClient();
    }

    public static FileTransferEngine getInstance() {
        // Returns whatever FileUploadAndDownloadEngine.getInstance2 provides; every static helper
        // that needs an engine, such as uploadMailAttachment, goes through here.
        return FileUploadAndDownloadEngine.getInstance2();
    }

    /**
     * Maps a content type code to the file type used for uploads and statistics; any code not
     * listed falls back to 100. For example, 14 gives 2 and 48 gives 101.
     */
    public static int fileTypeFromContentType(int contentType) {
        int type;
        switch (contentType) {
        case 29:
        case 104:
            type = 1;
            break;
        case 14:
            type = 2;
            break;
        case 15:
            type = 6;
            break;
        case 16:
            type = 4;
            break;
        case 17:
        case 23:
            type = 5;
            break;
        case 19:
        case 20:
        case 21:
        case 22:
        case 48:
        case 49:
        case 50:
        case 51:
            type = 101;
            break;
        default:
            type = 100;
            break;
        }
        WwLog.debug(logTag, "getFileTypeByContentType contentType: ", contentType, " type: ", type);
        return type;
    }

    /**
     * Same mapping as fileTypeFromContentType, but it also maps 3, 5 and 9 to 100 and 8 and 221 to
     * 101, and it returns -1 for codes it does not know instead of 100.
     */
    public static int contentTypeToFileType(int contentType) {
        int type;
        switch (contentType) {
        case 3:
        case 5:
        case 9:
            type = 100;
            break;
        case 29:
        case 104:
            type = 1;
            break;
        case 8:
        case 221:
            type = 101;
            break;
        case 14:
            type = 2;
            break;
        case 15:
            type = 6;
            break;
        case 16:
            type = 4;
            break;
        case 17:
        case 23:
            type = 5;
            break;
        case 19:
        case 20:
        case 21:
        case 22:
        case 48:
        case 49:
        case 50:
        case 51:
            type = 101;
            break;
        default:
            type = -1;
            break;
        }
        LogUtil.debug(logTag, "getFileTypeByContentType contentType: ", contentType, " type: ", type);
        return type;
    }

    /**
     * Returns false (the id is accepted) as soon as any rule matches, and true otherwise; a null
     * id is always invalid.
     */
    public static boolean isInvalidFileId(String fileId) {
        // First rule: exactly 30 characters starting with one of these two-letter prefixes. A
        // 31-character id with the same prefix fails here but can still pass a later rule.
        if (fileId != null && fileId.length() == 30 && fileId.matches("(WN|WI|WD|WB|WP|WC).*")) {
            return false;
        }
        // Ids starting with WM pass at any length.
        if (fileId != null && fileId.matches("WM.*")) {
            return false;
        }
        // The configured key has its quotes and semicolons removed and is then used as a regex
        // prefix pattern, so text in it such as "|" acts as regex syntax; an empty key skips this
        // rule.
        String decryptFileIDKey = "";
        if (!TextUtils.isEmpty(GraySwtichKeys.getFilekey())) {
            decryptFileIDKey = GraySwtichKeys.getFilekey().replace("\"", "").replace(";", "");
        }
        if (fileId != null && !TextUtils.isEmpty(decryptFileIDKey)
                && fileId.matches("(" + decryptFileIDKey + ").*")) {
            return false;
        }
        // Last rule: exactly 32 lowercase hex characters. An uppercase hex id of the same length
        // fails and is reported invalid.
        if (fileId != null && fileId.matches("[0-9a-f]+") && fileId.length() == 32) {
            return false;
        }
        return true;
    }

    public static boolean isValidFileType(int fileType) {
        // Accepts only types 1 through 6; 100 and 101, which the content-type mappers produce,
        // count as invalid here.
        return fileType == 1 || fileType == 2 || fileType == 3 || fileType == 6 || fileType == 5 || fileType == 4;
    }

    public static void setDelegate(AttachmentUploadDelegate delegate) {
        FileTransferEngine.delegate = delegate;
    }

    public static String resolveFilePath(String fileKey) {
        // Looks up the avatar cache key for fileKey with fixed arguments 0 and false, resolves its
        // storage path, and converts the result to text.
        return StringUtil.toText(AvatarCache.getInstance().getStorage()
                .getPath(AvatarCache.getInstance().getKey(fileKey, 0, false)));
    }

    /**
     * Uploads one file and hands the result to the shared delegate, keeping a progress indicator
     * on the activity during the upload; null or empty input returns without doing anything.
     */
    public static void uploadMailAttachment(final SuperActivity activity, final String filePath) {
        if (activity == null || TextUtils.isEmpty(filePath)) {
            return;
        }

        // showProgress and dismissProgress are each wrapped in a catch-all so that a failing
        // indicator never stops the upload or its completion handling.
        try {
            activity.showProgress("");
        } catch (Throwable tex) {
        }

        // Each call gets a fresh random UUID as task id and uploads as file type 2 (content type
        // 14 mapped). The current account id goes into the fileMd5 slot, which
        // startFileUploadInternal does not forward.
        getInstance().startFileUploadSimple(UUID.randomUUID().toString(),
                fileTypeFromContentType(14),
                filePath, String.valueOf(CorpModeHelper.getCurrentAccountId()), false,
                new FileTransferEngine.UploadCallback() {

                    @Override
                    public void onProgressChanged(int now, int total) {
                    }

                    @Override
                    public void onUploadCompleted(int errorCode, String fileId, byte[] fileAesKey, String fileMd5) {
                        try {
                            activity.dismissProgress();
                        } catch (Throwable tex) {
                        }

                        // Only errorCode 0 reaches the delegate; every other code just shows the
                        // failure toast.
                        if (errorCode == 0) {
                            getDelegate().onAttachmentUploaded(filePath, fileAesKey, fileId, fileMd5, activity);
                        } else {
                            ToastUtil.show(WwUtil.getString(R.string.mail_transfer_attachment_failed), R.drawable.icon_fail);
                        }
                    }
                });
    }

    /**
     * Static forwarders such as this one let code that holds an engine reference, for example
     * anonymous callbacks, call the instance methods.
     */
    public static void notifyUploadCompleted(FileTransferEngine engine, UploadCallback callback,
                                             int errorCode, String fileId, byte[] fileAesKey, String md5) {
        engine.notifyUploadResult(callback, errorCode, fileId, fileAesKey, md5);
    }

    public static void reportDownloadStatistics(FileTransferEngine engine, int fileType, boolean isSuccess) {
        engine.reportDownloadResult(fileType, isSuccess);
    }

    /**
     * Finishes a download: on success it queues md5 indexing, then notifies the global download
     * notifier and the caller on the main thread.
     */
    public void onDownloadFinished(final DownloadCallback callback,
                                   final String md5, final String filepath,
                                   final String fileId, final int errorCode) {
        // The md5-to-path record is written only for a successful download with both md5 and path
        // present, and the write is posted through MainHandler rather than run inline.
        if (errorCode == 0
                && !TextUtils.isEmpty(md5)
                && !TextUtils.isEmpty(filepath)) {
            MainHandler.execute(new Runnable() {
                @Override
                public void run() {
                    FileTransferEngine.this.saveDownloadPathByMd5(md5, filepath);
                }
            });
        }

        // Both branches do the same work in the same order, notifier first and then the callback;
        // the second branch only moves that work onto the main thread.
        if (MainHandler.isMainThread()) {
            DownloadNotifier.getInstance().onDone(new DownloadEvent.FileKey(fileId), errorCode);

            if (callback != null) {
                // The progress record is updated only when a callback is present, so with a null
                // callback an earlier error code stays in progressMap.
                setProgressRecord(fileId, errorCode);
                callback.onFileDone(fileId, errorCode);
            }
        } else {
            MainHandler.runOnMainThread(new Runnable() {

                @Override
                public void run() {
                    DownloadNotifier.getInstance().onDone(new DownloadEvent.FileKey(fileId), errorCode);

                    if (callback != null) {
                        updateProgressMap(FileTransferEngine.this, fileId, errorCode);
                        callback.onFileDone(fileId, errorCode);
                    }
                }
            });
        }
    }

    /**
     * Converts long byte counts into int progress values and delivers them on the main thread.
     */
    public void onDownloadProgress(final DownloadCallback callback,
                                   final String fileId, final long fileReceivedSize, final long fileSize) {
        float percentage;
        int vNow, vTotal;
        // Sizes above Integer.MAX_VALUE are scaled, not truncated. For example, 2^31 received of
        // 2^32 gives 0.5, so now is about 1073741824 and total is Integer.MAX_VALUE.
        if (fileSize > Integer.MAX_VALUE) {
            // 超过 int 范围时按比例缩放到 Integer.MAX_VALUE
            percentage = fileReceivedSize * 1.0f / fileSize;
            vNow = ((Float) (Integer.MAX_VALUE * percentage)).intValue();
            vTotal = Integer.MAX_VALUE;
        } else {
            vNow = ((Long) fileReceivedSize).intValue();
            vTotal = ((Long) fileSize).intValue();
        }

        final int now = vNow;
        final int total = vTotal;

        // When already on the main thread, the raw long counts are passed through unchanged; only
        // the posted branch uses the scaled int values computed above.
        if (MainHandler.isMainThread()) {
            DownloadNotifier.getInstance().onProgress(
                    new DownloadEvent.FileKey(fileId), fileReceivedSize, fileSize);
            if (callback != null) {
                callback.onFileProgress(
                        fileId, fileReceivedSize, fileSize);
            }
        } else {
            MainHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    DownloadNotifier.getInstance().onProgress(
                            new DownloadEvent.FileKey(fileId), now,
                            total);
                    if (callback != null) {
                        callback.onFileProgress(fileId, now, total);
                    }
                }
            });
        }
    }

    /**
     * Same int scaling as onDownloadProgress, but both thread branches deliver the scaled values,
     * and nothing goes to the download notifier.
     */
    public void onUploadProgress(final UploadCallback callback, final long progress, final long fileSize) {
        float percentage;
        int vNow, vTotal;
        if (fileSize > Integer.MAX_VALUE) {
            // 超过 int 范围时按比例缩放到 Integer.MAX_VALUE
            percentage = progress * 1.0f / fileSize;
            vNow = ((Float) (Integer.MAX_VALUE * percentage)).intValue();
            vTotal = Integer.MAX_VALUE;
        } else {
            vNow = ((Long) progress).intValue();
            vTotal = ((Long) fileSize).intValue();
        }
        final int now = vNow;
        final int total = vTotal;
        // This method and notifyUploadResult use ThreadUtil for the thread check and posting,
        // while the download methods use MainHandler.
        if (ThreadUtil.isMainThread()) {
            if (callback != null) {
                callback.onProgressChanged(now, total);
            }
        } else {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onProgressChanged(now, total);
                    }
                }
            });
        }
    }

    /**
     * The single exit for upload results: it calls onUploadCompleted directly on the main thread,
     * or posts it there otherwise; a null callback is skipped.
     */
    public final void notifyUploadResult(final UploadCallback callback,
                                         final int errorCode, final String fileId,
                                         final byte[] fileAesKey, final String md5) {
        if (ThreadUtil.isMainThread()) {
            if (callback != null) {
                callback.onUploadCompleted(errorCode, fileId,
                        fileAesKey, md5);
            }
        } else {
            ThreadUtil.runOnMainThread(new Runnable() {

                @Override
                public void run() {
                    if (callback != null) {
                        callback.onUploadCompleted(errorCode, fileId,
                                fileAesKey, md5);
                    }
                }
            });
        }
    }

    /**
     * Fetches url asynchronously with OkHttp and streams the body into dirPath under a cache name
     * derived from the URL's last path segment.
     */
    public void downloadFile(final String url, final String dirPath, final DownloadListener2 listener) {
        Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFinished(true, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onFinished(true, new IOException("Unexpected response code " + response.code()));
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = null;
                try {
                    // The directory is prepared inside the try block, so a failure here is
                    // reported through onFinished(false, e).
                    savePath = createDirectory(dirPath);
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = new File(savePath, ImageCache.toCacheName(getFileName(url)));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of the reported content length. For example, 250 bytes read
                        // of 1000 gives 25, and the listener is called after every 2048-byte chunk
                        // read.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onProgress2(progress);
                    }
                    // Flushed before onSuccess so that the reported file holds every byte written.
                    fos.flush();
                    // 下载完成
                    listener.onSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    listener.onFinished(false, e);
                } finally {
                    // Both streams are closed separately, each with its own ignored IOException,
                    // so a failure closing one stream does not skip closing the other.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    public final String getFileName(String url) {
        // Returns the text after the last "/", so "a/b/c.jpg" gives "c.jpg"; with no slash
        // lastIndexOf is -1 and the whole string is returned.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public final String createDirectory(String path) throws IOException {
        File file = new File(path);
        // mkdirs returns false when the directory already exists, and then createNewFile on that
        // existing path does nothing; either way the absolute path is returned.
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }

    public abstract void downloadHttpFile(String urlOrFid, String savedPath,
                                          long fileSize, String fileName, String priority,
                                          String aesKey, String md5, boolean isCancel,
                                          IHttpDownloadCallback callback,
                                          FileResultCallback resultCallback);

    /**
     * Adds filePath to the list stored under md5, skipping duplicates, and writes the whole list
     * back to Md5PathStore; an empty md5 or path only logs.
     */
    public void saveDownloadPathByMd5(final String md5, final String filePath) {
        if (TextUtils.isEmpty(md5)) {
            LogUtil.info(logTag, "saveDownloadPathByMd5 md5 is null savePath: ", filePath);
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            LogUtil.info(logTag, "saveDownloadPathByMd5 savePath is null md5: ", md5);
            return;
        }

        // A missing entry starts a new list, so the first download for an md5 stores a one-element
        // list.
        List<String> filepath = getDownloadPathByMd5(md5);
        if (filepath == null) {
            filepath = new ArrayList<String>();
        }
        boolean isContains = (filepath.contains(filePath));
        if (!isContains) {
            filepath.add(filePath);
        }
        LogUtil.debug(logTag, "saveDownloadPathByMd5 md5: ", md5, " savePath: ", filePath, " path: ", filepath, " isContains: ", isContains);
        Md5PathStore.put(md5, filepath);
    }

    public final List<String> getDownloadPathByMd5(final String md5) {
        if (TextUtils.isEmpty(md5)) {
            WwLog.error(logTag, "getDownloadPathByMd5 md5 is null");
            return null;
        }

        List<String> filepath = null;
        try {
            // The stored value is cast to ArrayList; any error during the read or cast is logged
            // and gives null, the same as an absent entry.
            filepath = (ArrayList<String>) Md5PathStore.get(md5);
        } catch (Throwable e) {
            WwLog.error(logTag, "getDownloadPathByMd5 ", e);
        }
        return filepath;
    }

    /**
     * Deletes every recorded copy for md5 and returns true when there is nothing to delete.
     */
    public boolean deleteDownloadFileByMd5(final String md5) {
        List<String> filepath = getDownloadPathByMd5(md5);
        boolean isDelete = true;
        if (filepath == null || filepath.size() == 0) {
            WwLog.error(logTag, "deleteDownloadFileByMd5 is filelist null md5:", md5);
            return isDelete;
        }
        for (String path : filepath) {
            if (TextUtils.isEmpty(path))
                continue;
            // isDelete is overwritten on each iteration, so the result comes from the last
            // non-empty path deleted, whatever happened to the earlier ones.
            isDelete = FileUtil.delete(path);
        }
        return isDelete;
    }

    public static String getDownloadFilePath(final String fileId, final String downloadUrl) {
        // This call and the other path wrappers below all end in buildDownloadFilePath with
        // needDecrypt false, so none of them decrypt; isEncrypt is passed along but never read.
        return getDownloadFilePathWithFlag(fileId, downloadUrl, true);
    }

    public static String getDecryptedDownloadFilePath(final String fileId, final String downloadUrl) {
        return getDownloadFilePathWithDecrypt(fileId, downloadUrl, true);
    }

    public static String getDownloadFilePathWithDecrypt(final String fileId, final String downloadUrl, boolean isEncrypt) {
        return getDownloadFilePathWithFlag(fileId, downloadUrl, isEncrypt);
    }

    public static String getDownloadFilePathWithFlag(final String fileId, final String downloadUrl, boolean isEncrypt) {
        return buildDownloadFilePath(fileId, downloadUrl, isEncrypt, false);
    }

    /**
     * Builds download dir + account id + "/" + cache name of fileId + "/" + file name from the
     * URL. For example, base "/dl/" and account 7 give "/dl/7/<id>/<name>".
     */
    public static String buildDownloadFilePath(final String fileId, final String downloadUrl, boolean isEncrypt, boolean needDecrypt) {
        final String lastName = ImageCache.toCacheName(fileId);
        final String urlName = FileUtil.getUrlFileName(downloadUrl);

        String savedPath = buildSavePath(FileUtil.ensureDir(FileUtil.getDownloadDirName()), lastName, urlName);

        LogUtil.debug(logTag, "getDownloadFilePath: " + fileId + ", " + downloadUrl + ", " + savedPath + ", needDecript:" + needDecrypt);
        // When decryption is requested, a failure falls back to the plain saved path, so callers
        // always get a path back.
        if (needDecrypt) {
            try {
                return FileDecryptor.decrypt(fileId, savedPath);
            } catch (Exception ex) {
                return savedPath;
            }
        }
        return savedPath;
    }

    @NonNull
    public static String buildSavePath(String basePath, String lastName, String urlName) {
        // basePath is concatenated directly, so it needs a trailing separator for the account id
        // to form its own directory.
        return basePath
                .concat(String.valueOf(CorpModeHelper.getCurrentAccountId())).concat("/")
                .concat(StringUtil.toPathSegment(lastName).toString()).concat("/")
                .concat(StringUtil.toPathSegment(urlName).toString());
    }

    public static void updateProgressMap(FileTransferEngine engine, String fileId, int errorCode) {
        engine.setProgressRecord(fileId, errorCode);
    }

    public static String createDirectoryPath(FileTransferEngine engine, String path) throws IOException {
        return engine.createDirectory(path);
    }

    public static String getFileNameFromUrl(FileTransferEngine engine, String url) {
        return engine.getFileName(url);
    }

    /**
     * Error code 0 clears the entry and any other code stores it, so the map holds only files
     * whose last finish failed.
     */
    public final void setProgressRecord(String fileId, int errorCode) {
        if (errorCode == 0) {
            progressMap.remove(fileId);
        } else {
            progressMap.put(fileId, errorCode);
        }
    }

    public int getProgressRecord(String fileId) {
        Integer record = progressMap.get(fileId);
        // An absent entry reads as 0, the same value as success.
        return record == null ? 0 : record.intValue();
    }

    /**
     * Starts a native download straight to filePath, with authKey placed in the fileUrl field; the
     * caller's callbacks are passed on without any main-thread hop or md5 recording.
     */
    public void startDownloadToPath(String fileId, long size, String authKey, String filePath, IWWFileDownloadCallback fileUploadCallback, IFtnProgressCallback fileProgressCallback) {
        WwFile.WWFileParam wwFileParam = new WwFile.WWFileParam();
        wwFileParam.filePath = StringUtil.toBytes(filePath);
        wwFileParam.fileUrl = StringUtil.toBytes(authKey);
        wwFileParam.fileId = StringUtil.toBytes(fileId);
        wwFileParam.fileSize = size;
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().WWFileDownloadFileToPath(MessageNano.toByteArray(wwFileParam), fileUploadCallback, fileProgressCallback);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final byte[] decodeAesKey(byte[] fileAesKey) {
        if (fileAesKey == null) {
            return new byte[0];
        }
        if (fileAesKey.length == 24) {
            try {
                return base64Decode(fileAesKey);
            } catch (IllegalArgumentException e) {
            }
        }
        return fileAesKey;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final byte[] base64Decode(byte[] fileAesKey) {
        return Base64.getDecoder().decode(fileAesKey);
    }

    /**
     * Entry point for a download: an empty fileId finishes at once with error -1 through
     * onDownloadFinished, otherwise the parent directory is created and the native download
     * starts.
     */
    @MainThread
    public void startFileDownload(String fileId, int fileType, long fileSize, String savePath, byte[] fileAesKey, byte[] encryptKey, byte[] ecb1Key, byte[] encryptSession, String authKey, String fileMd5, DownloadCallback downloadCallback) {
        if (TextUtils.isEmpty(fileId)) {
            WwLog.error(logTag, "startFileDownload fileid is null, fileType: ", fileType, " aeskey: ", fileAesKey, " savePath: ", savePath);
            onDownloadFinished(downloadCallback, fileMd5, savePath, fileId, -1);
            return;
        }
        File file = new File(savePath);
        // The parent directory is created only when the target file does not already exist.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        startWwFileDownload(fileId, fileAesKey, fileType, fileSize, savePath, encryptKey, ecb1Key, encryptSession, authKey, fileMd5, downloadCallback);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void startWwFileDownload(String fileId, byte[] fileAesKey, final int fileType, long fileSize, final String filePath, byte[] encryptKey, byte[] ecb1Key, byte[] encryptSession, String authKey, String fileMd5, final DownloadCallback downloadCallback) {
        final long startTime = System.currentTimeMillis();
        final WwFile.WWFileParam requestParam = new WwFile.WWFileParam();
        requestParam.fileId = StringUtil.toBytes(fileId);
        requestParam.fileAes = decodeAesKey(fileAesKey);
        requestParam.fileSize = fileSize;
        requestParam.filePath = StringUtil.toBytes(filePath);
        // Null optional keys become empty arrays, so the serialized request never carries a null
        // field.
        requestParam.encryptKey = encryptKey == null ? new byte[0] : encryptKey;
        requestParam.randomKey = ecb1Key == null ? new byte[0] : ecb1Key;
        requestParam.sessionId = encryptSession == null ? new byte[0] : encryptSession;
        WwLog.debug(logTag, "startFileDownload WWFileDownloadFileToPath begin fileid", fileId, " reqSize: ", fileSize, " fileType: ", fileType, " savePath: ", filePath, " aesKey: ", WwUtil.toLogString(requestParam.fileAes));
        // The native service writes to filePath and later calls back with a serialized WWFileParam
        // and a progress stream.
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().WWFileDownloadFileToPath(MessageNano.toByteArray(requestParam), new IWWFileDownloadCallback() {
            @Override
            public void onResult(int errorCode, byte[] bytes) {
                boolean notified = false;
                try {
                    // The reply is parsed only for logging; the result sent to the caller uses the
                    // captured request values and errorCode. If a step throws before the caller is
                    // notified, the catch block logs and still calls onDownloadFinished.
                    WwFile.WWFileParam wwFileParam = WwFile.WWFileParam.parseFrom(bytes);
                    long realfileSize = FileUtil.getFileSize(filePath);
                    WwLog.debug(logTag, "startFileDownload WWFileDownloadFileToPath onDownloadCompleted  errorCode: ", errorCode, " fileid: ", fileId, " wwFileParam.fileId: ", StringUtil.fromBytes(wwFileParam.fileId), " reqSize: ", fileSize, " realFileSize: ", realfileSize, " wwFileParam.fileSize: ", wwFileParam.fileSize, " wwFileParam.filePath size: ", FileUtil.getFileSize(StringUtil.fromBytes(wwFileParam.filePath)), " wwFileParam.filePath: ", StringUtil.fromBytes(wwFileParam.filePath), " savePath: ", filePath, " fileType: ", fileType, " aesKey: ", WwUtil.toLogString(requestParam.fileAes));
                    if (errorCode == 0) {
                        LogUtil.info("NETFLOW", "fileid", fileId, "netflow_length", realfileSize, "cdn Down flow:", realfileSize);
                    }
                    onDownloadFinished(downloadCallback, fileMd5, filePath, fileId, errorCode);
                    notified = true;
                    if (ActivityRequestCodes.perfLogEnabled) {
                        WwLog.debug(logTag, "PERFORMANCE startFileDownload  WWFileDownloadFileToPath time: ", System.currentTimeMillis() - startTime, " savePath: ", filePath, " fileid: ", fileId, " fileType: ", fileType);
                    }
                    // Counted after the caller has been notified; success means errorCode 0.
                    reportDownloadStatistics(FileTransferEngine.this, fileType, errorCode == 0);
                } catch (Throwable e) {
                    WwLog.error(logTag, "startFileDownload WWFileDownloadFileToPath ", e);
                    if (!notified) {
                        onDownloadFinished(downloadCallback, fileMd5, filePath, fileId, errorCode);
                    }
                }
            }
        }, new IFtnProgressCallback() {
            @Override
            public void onProgress(String s, long l, long l2) {
                Log.d(logTag, "startFileDownload WWFileDownloadFileToPath onProgressChanged fileId: " + s + " now: " + l + " total: " + l2);
                onDownloadProgress(downloadCallback, s, l, l2);
            }
        });
    }

    public static String getLogTag() {
        return logTag;
    }

    public static AttachmentUploadDelegate getDelegate() {
        return delegate;
    }

    /**
     * Uploads through the native service. The local size is read from disk, and the reply supplies
     * file id, AES key and md5, which go to notifyUploadCompleted.
     */
    public void startWwFileUpload(String fileAesKey, String filePath, boolean forceUpload, int deploySourceType, final UploadCallback uploadCallback) {
        final WwFile.WWFileParam wwFileParam = new WwFile.WWFileParam();
        wwFileParam.filePath = StringUtil.toBytes(filePath);
        long fileSize = FileUtil.getFileSize(filePath);
        wwFileParam.fileSize = fileSize;
        File file = new File(filePath);
        wwFileParam.fileName = StringUtil.toBytes(file.getName());
        if (!TextUtils.isEmpty(fileAesKey)) {
            // An empty key string leaves fileAes unset rather than decoding it.
            wwFileParam.fileAes = KeyCodec.decode(fileAesKey, 2);
        }
        wwFileParam.forceUpload = forceUpload;
        wwFileParam.deploySourceType = deploySourceType;
        // 只记录密钥长度，不输出密钥内容
        WwLog.info(logTag, "WWFileUploadFileOnPath start fileName: ", file.getName(), " fileAes: ", wwFileParam.fileAes == null ? 0 : wwFileParam.fileAes.length);
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().WWFileUploadFileOnPath(MessageNano.toByteArray(wwFileParam), new IWWFileUploadCallback() {
            @Override
            public void onResult(int errorCode, byte[] bytes) {
                try {
                    WwFile.WWFileParam wwFileParam = WwFile.WWFileParam.parseFrom(bytes);
                    if (wwFileParam == null) {
                        wwFileParam = new WwFile.WWFileParam();
                    }
                    if (errorCode == 0) {
                        StatisticsUtil.addUploadFlow(wwFileParam.fileSize);
                    }
                    String fileMd5 = StringUtil.fromBytes(wwFileParam.fileMd5);
                    String fileId = StringUtil.fromBytes(wwFileParam.fileId);
                    WwLog.info(logTag, "WWFileUploadFileOnPath complete errorCode: ", errorCode, " fileId: ", fileId, " realSize: ", fileSize, " fileSize: ", wwFileParam.fileSize, " fileAes: ", wwFileParam.fileAes == null ? 0 : wwFileParam.fileAes.length, " url: ", StringUtil.fromBytes(wwFileParam.fileUrl), " fileMd5: ", fileMd5, "filePath", filePath);
                    // The file id, key and md5 come from the service reply, not from the request.
                    notifyUploadCompleted(FileTransferEngine.this, uploadCallback, errorCode, fileId, wwFileParam.fileAes, fileMd5);
                } catch (Throwable e) {
                    WwLog.error(logTag, "WWFileUploadFileOnPath: ", filePath, e);
                    // A failure while handling the reply still finishes the upload, keeping the
                    // service's errorCode but sending a null id and key and an empty md5.
                    notifyUploadCompleted(FileTransferEngine.this, uploadCallback, errorCode, null, null, "");
                }
            }
        }, new IFtnProgressCallback() {
            @Override
            public void onProgress(String s, long l, long l2) {
                WwLog.debug(logTag, "startFileUpload  WWFileUploadFileOnPath onProgressChanged now: ", l, " total: ", l2, " fileId: ", s);
                // The long counts are passed through, so onUploadProgress scales sizes beyond
                // int range.
                onUploadProgress(uploadCallback, l, l2);
            }
        });
    }

    /**
     * Maps types 1 to 3 to picture events and 5, 6, 100 and 101 to file events; any other type,
     * including 4, reports with a null event id.
     */
    public final void reportDownloadResult(final int fileType, boolean isSuccess) {
        String eventId = null;
        if (fileType == 1 || fileType == 2 || fileType == 3) {
            eventId = (isSuccess ? "download_pic_success" : "download_pic_fail");
        } else if (fileType == 5 || fileType == 6 || fileType == 100 || fileType == 101) {
            eventId = (isSuccess ? "download_file_success" : "download_file_fail");
        }
        StatisticsUtil.report(78502210, eventId, 1);
    }

    @Deprecated
    public void queryFileInfo(String extra, String fileKey, String[] version, int[] time, final FileQueryCallback
            callback) {
        // Never queries anything: it answers at once on the caller's thread with -1 and empty
        // arrays.
        if (callback != null) {
            callback.onResult(extra, -1, new String[0], new int[0]);
        }
    }

    public void cancelDownload(String fileId, String file, int fileType) {
        // Stops the native download for fileId, then cancels every HttpTask, not just the one for
        // this file; the file argument is unused.
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().FtnStopDownloadFile(fileId);
        HttpTask.cancelAll();
        WwLog.debug(logTag, "cancelDownload fileId: ", fileId, " fileType: ", fileType);
    }

    /**
     * ftn上传文件
     */
    public void startFtnUpload(int contentType, final String filePath, final UploadCallback uploadCallback, boolean isVoice) {
        // A missing file ends the upload at once with -1 through notifyUploadResult.
        if (!FileUtil.exists(filePath)) {
            WwLog.error(logTag, "startFileUpload filePath is not exist ", filePath);
            notifyUploadResult(uploadCallback, -1, null, null, "");
            return;
        }
        // A global flag chooses the route: the FTN upload call when the flag is off, otherwise
        // startWwFileUpload with no key, no forced upload and source type 0.
        if (!ActivityRequestCodes.useWwFileUpload) {
            WwLog.debug(logTag, "startFileUpload ftn filePath: ", filePath, " fileType: ", contentType);
            // The first argument is false only for contentType 100.
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().FtnUploadFileOnPath(contentType == 100 ? false : true, filePath, new IFtnUploadCallback() {
                @Override
                public void onResult(int errorCode, String uploadkey, byte[] uploadAesKey, String fileMd5) {
                    long realfileSize = FileUtil.getFileSize(filePath);
                    WwLog.debug(logTag, "startFileUpload ftn onUploadCompleted errorCode: ", errorCode, " fileid: ", uploadkey, " realfileSize: ", realfileSize, " md5: ", fileMd5);
                    if (errorCode == 0) {
                        StatisticsUtil.addUploadFlow(realfileSize);
                        WwLog.debug("NETFLOW", "netflow_length", realfileSize, "ftn upload  filelength: ", realfileSize);
                    }
                    // FTN uploads return no AES key, so the callback receives null for it.
                    notifyUploadCompleted(FileTransferEngine.this, uploadCallback, errorCode, uploadkey, null, fileMd5);
                }
            }, new IFtnProgressCallback() {
                @Override
                public void onProgress(String uploadkey, long fileFinishedSize, final long fileSize) {
                    WwLog.debug(logTag, "startFileUpload ftn onProgressChanged finished: ", fileFinishedSize, " total: ", fileSize, " fileId: ", uploadkey);
                    onUploadProgress(uploadCallback, fileFinishedSize, fileSize);
                }
            });
        } else {
            startWwFileUpload("", filePath, false, 0, uploadCallback);
        }
    }

    public void startFileUploadDefault(String iFileUploadTaskId, int contentType, String srcPath, String fileMd5, UploadCallback uploadCallback) {
        // This and the next three entry points all go through startFileUploadInternal with empty
        // strings and zeros for the fields they do not set.
        startFileUploadInternal(iFileUploadTaskId, contentType, srcPath,
                "",
                "",
                fileMd5, "", "", false, 0,
                false, 0, uploadCallback);
    }

    public void startFileUploadSimple(String procId, int contentType, String uploadPath, String fileMd5, boolean extra, UploadCallback callback) {
        startFileUploadInternal(procId, contentType, uploadPath, "", "", fileMd5, "", "", false, 0, extra, 0, callback);
    }

    /**
     * 重点，不走ftn,所有类型文件全部走wwfile
     */
    public void startFileUploadWithKey(String procId, String aesKey, int contentType, String uploadPath, String fileMd5, boolean extra, UploadCallback callback) {
        startFileUploadInternal(procId, contentType, uploadPath, "", "", fileMd5, "", aesKey, false, 0, extra, 0, callback);
    }

    public void startFileUploadWithType(String procId, int fileType, String uploadPath, String fileMd5, boolean forceUpload, int deploySourceType, UploadCallback callback) {
        startFileUploadInternal(procId, fileType, uploadPath, "", "", fileMd5, "", "", false, 0, forceUpload, deploySourceType, callback);
    }

    /**
     * Checks that srcPath exists and uploads through startWwFileUpload; contentType, thumbPath,
     * fileName, fileMd5, the proxy string and the two extra arguments are not used.
     */
    public void startFileUploadInternal(String iFileUploadTaskId, int contentType, final String srcPath, String thumbPath, String fileName, String fileMd5, String iFileUploadCallbackProxy, String aesKey, boolean extraFlag, int extraValue, boolean forceUpload, int deploySourceType, UploadCallback uploadCallback) {
        if (!FileUtil.exists(srcPath)) {
            WwLog.error(logTag, "startFileUpload filePath is not exist ", srcPath);
            notifyUploadResult(uploadCallback, -1, null, null, "");
            return;
        }
        startWwFileUpload(aesKey, srcPath, forceUpload, deploySourceType, uploadCallback);
    }

    /**
     * Provided by subclasses; each result comes back through the matching callback interface
     * declared above.
     */
    public abstract void fetchFileUrls(String iFileQueryTaskId, String[] srcPaths, FileUrlCallback cb);


    public abstract void fetchFileInfos(int contentType, String[] fileList, FileInfoCallback callback);

    public abstract void fetchFileStatuses(int contentType, String[] fileKeys, FileStatusCallback callback);

    /**
     * Subclass upload paths that bypass startFileUploadInternal.
     */
    public abstract void uploadFile(int contentType, final String filePath,
                                    final UploadCallback uploadCallback);

    public abstract void uploadFileWithProgress(int contentType, String fileName, String fileUploadKey,
                                                String filePath, long fileSize, String encKeyBase64,
                                                String strNonce, boolean isRemove, IProgressCallback cb,
                                                ICommonResultCallback callback);

    public abstract void cancelFile(String fileUploadKey);

    public abstract boolean verifyFileKey(String filePath, String fileKey);

    /**
     * Subclass-defined key computation, checked in the other direction by verifyFileKey.
     */
    public abstract String computeFileKey(String fileid, long fileSize, boolean isInvalid);

}
