/*
 * Routes file uploads and downloads for the current profile through its conversation service,
 * which takes serialized WWFileParam messages and answers through result and progress callbacks,
 * and also fetches plain URLs with OkHttp. Local download paths are built from an md5 of the file
 * id plus the current user id, and finished downloads are remembered per md5 in KeyValueStore2 so
 * their copies can be found or deleted later. Service results and progress are posted to the main
 * thread before listeners, DownloadTaskManager and the per-instance error-code map see them.
 * Whether a download is DLP-checked is decided in buildDownloadParamLocal from the shape of the
 * file id and the related message, while subclasses supply the task-level download, batch upload
 * and query methods.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.annotation.Export;
import com.tencent.wework.foundation.api.callback.IFtnProgressCallback;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.callback.IFtnUploadCallback;
import com.tencent.weworklocal.foundation.callback.IWWFileDownloadCallback;
import com.tencent.weworklocal.foundation.callback.IWWFileUploadCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.pb.GraySwtichKeys;
import com.tencent.weworklocal.foundation.utils.PbConverterToLocalUtilHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件上传和下载相关管理类
 */
public abstract class FileTransferManager {
    /**
     * Shared log tag for every Logger2 call in this class; getTag returns it, and the anonymous
     * callbacks read it through getTag.
     */
    public static String logTag = "fileupanddownloadengine";
    /**
     * Process-wide handler set through setSharedHandler; uploadWithProgress hands every successful
     * upload to it, so it must be set before such an upload completes.
     */
    public static SharedFileHandler sharedHandler;
    /**
     * Base of the per-user cache folder; getCacheDirPath appends the current user id and a
     * separator to it. It is a mutable static, so reassigning it changes every path built
     * afterwards.
     */
    public static String cacheDir = FileUtil.getStorageDir("filecache");
    /**
     * Storage folder named cdn, resolved once when the class loads.
     */
    public static final String cdnDir = FileUtil.getStorageDir("cdn");
    /**
     * Last failing download code per id, filled by recordErrorCode and read by getErrorCode. It is
     * a plain HashMap, and notifyDownloadResult touches it only on the main thread.
     */
    public HashMap<String, Integer> errorCodeMap = null;

    /**
     * True exactly for file types 1 through 6. Any other value is false, including 100 and 101,
     * which the content-type mappers below can return.
     */
    public static boolean isDownloadableType(int fileType) {
        if (fileType == 1 ||
                fileType == 2 ||
                fileType == 3 ||
                fileType == 6 ||
                fileType == 5 ||
                fileType == 4) {
            return true;
        }
        return false;
    }

    /**
     * One OkHttpClient per manager, built in the constructor and used by downloadByUrl.
     */
    public final OkHttpClient httpClient;

    /**
     * Receives upload progress and the final result. The notify helpers below always invoke it on
     * the main thread, and progress values are clamped into int range first.
     */
    public interface UploadCallback {
        void onUploadCompleted(int error, String fileId, byte[] aesKey, String md5);

        void onProgressChanged(int progress, int max);
    }

    /**
     * Asks the conversation service to stop the download for fileId, then deletes the partial file
     * at tempDownloadPath through TempFileCleaner.
     */
    public void cancelDownload(String fileId, String tempDownloadPath, int fileType, boolean isCdndownload) {
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().FtnStopDownloadFile(fileId);
        // 删除临时下载文件
        TempFileCleaner.delete(tempDownloadPath);
        Logger2.info(logTag, "cancelDownload fileId: ", fileId, " fileType: ", fileType);
    }

    /**
     * Callback type of the abstract download entry points; onDownloadResult carries the saved path
     * and the DLP check result together with the code.
     */
    public interface DownloadProgressCallback {
        void onDownloadResult(int result, String fileId, String filePath, WwFile.WWDLPDownloadFileResult downloadFileResult);

        void onProgress(long progress, long max);
    }

    /**
     * Appends savePath to the list of paths stored under md5 in KeyValueStore2, and creates the
     * list when none exists. An empty md5 or path is logged and ignored. A path that is already
     * present is not added twice, but the list is still written back, so saving the same pair
     * again changes nothing.
     */
    public void saveDownloadPath(final String md5, final String savePath) {
        if (TextUtils.isEmpty(md5)) {
            Logger2.error(logTag, "saveDownloadPathByMd5 md5 is null savePath: ", savePath);
            return;
        }
        if (TextUtils.isEmpty(savePath)) {
            Logger2.error(logTag, "saveDownloadPathByMd5 savePath is null md5: ", md5);
            return;
        }
        // getDownloadPaths returns null both when nothing is stored and when the stored value
        // cannot be read, and either case starts a fresh list.
        List<String> filelist = getDownloadPaths(md5);
        if (filelist == null) {
            filelist = new ArrayList<>();
        }
        boolean isContains = false;
        if (filelist.contains(savePath)) {
            isContains = true;
        } else {
            filelist.add(savePath);
        }

        Logger2.info(logTag, "saveDownloadPathByMd5 md5: ", md5, " savePath: ", savePath, " path: ", filelist, " isContains: ", isContains);
        // The whole list replaces the stored value. For example, a stored [a] plus path b writes
        // [a, b], and saving a again writes [a] unchanged.
        KeyValueStore2.put(md5, filelist);
    }

    /**
     * 通过 md5 获取文件下载路径，会有多个路径返回
     */
    public final List<String> getDownloadPaths(final String md5) {
        if (TextUtils.isEmpty(md5)) {
            Logger2.error(logTag, "getDownloadPathByMd5 md5 is null");
            return null;
        }

        List<String> strList = null;
        try {
            // The stored value is cast to ArrayList. Anything thrown while reading or casting is
            // logged and becomes a null result instead of an exception.
            strList = (ArrayList<String>) KeyValueStore2.get(md5);
        } catch (Throwable throwable) {
            Logger2.error(logTag, "getDownloadPathByMd5 ", throwable);
        }
        return strList;
    }

    /**
     * Deletes every non-empty recorded path for fileMd5 but leaves the stored list in place,
     * whereas deleteByMd5 also clears it. No recorded paths counts as success. The returned flag
     * is the outcome of the last deleteFile call. For example, paths [a, b] where a fails and b
     * succeeds give true.
     */
    public boolean deleteDownloadFilesByMd5(String fileMd5) {
        List<String> filelist = getDownloadPaths(fileMd5);
        boolean result = true;
        if (filelist == null || filelist.size() == 0) {
            Logger2.error(logTag, "deleteDownloadFileByMd5 is filelist null md5:", fileMd5);
            return true;
        }
        for (String savePath : filelist) {
            if (!TextUtils.isEmpty(savePath)) {
                result = FileUtil.deleteFile(savePath);
            }
        }
        return result;
    }

    /**
     * This helper and the next three all end in getDownloadFilePath with needDecript false, so
     * none of them decrypts; they differ only in the subFileName flag they pass along.
     */
    public static String getDecryptedDownloadFilePath(final String fileId, final String extFileName) {
        return getFilePathByFlag(fileId, extFileName, true);
    }

    public static String getFilePathDecrypted(final String fileId, final String extFileName) {
        return getFilePathWithFlag(fileId, extFileName, true);
    }

    public static String getFilePathWithFlag(final String fileId, final String extFileName, boolean subFileName) {
        return getFilePathByFlag(fileId, extFileName, subFileName);
    }

    public static String getFilePathByFlag(final String fileId, final String extFileName, boolean subFileName) {
        return getDownloadFilePath(fileId, extFileName, subFileName, false);
    }

    /**
     * Each instance starts with an empty error-code map and its own OkHttpClient, while the static
     * fields are shared by all instances.
     */
    public FileTransferManager() {
        errorCodeMap = new HashMap<>();
        httpClient = new OkHttpClient();
    }

    public static String getTag() {
        return logTag;
    }

    public static void setSharedHandler(SharedFileHandler handler) {
        FileTransferManager.sharedHandler = handler;
    }

    public static SharedFileHandler getSharedHandler() {
        return sharedHandler;
    }

    /**
     * Returns the manager registered in ServiceRegistry; static helpers such as uploadWithProgress
     * work through it.
     */
    public static FileTransferManager getInstance() {
        return ServiceRegistry.getFileTransferManager();
    }

    /** Where a WeChat picture (by its CDN address) is kept, encrypted. */
    public static String getWechatImagePath(String url) {
        // The url takes the place of a file id, so its md5 names the folder, and every such
        // picture is stored under the fixed name wechat_image inside that folder. No decryption is
        // attempted.
        return getDownloadFilePath(url, "wechat_image", false, false);
    }

    public static String getLocalFilePath(String fileId) {
        return StringUtil.toSafeString(FileCacheManager.getInstance().getCachedFilePath(fileId, 0, false));
    }

    public abstract boolean isDownloaded(String fileId, String extFileName);

    public abstract void startDownloadTask(final int fileType, final String fileUrl, final String savePath, final String fileId, long reqSize, final String aesKey, final String extFileName, boolean skipDLPCheck, WwMessage.Message relatedMsg, DownloadProgressCallback downloadFileCallback);

    public abstract String buildFileUrl(String fileId, long fileSize, boolean checkExist);

    public abstract void cancelDownloadTask(String fileId);

    /**
     * Derives the local path from the storage dir of the user folder, then the user id, the md5 of
     * fileId and the normalized name. For example, fileId X with name a.pdf goes to
     * <storage>/<userId>/<md5 of X>/<normalized a.pdf>. With needDecript true the path is handed
     * to FileEncryptor.decryptFile and its result is returned. Any exception there falls back to
     * the undecrypted path, so callers cannot tell a failed decryption from needDecript false.
     */
    public static String getDownloadFilePath(final String fileId, final String extFileName, boolean subFileName, boolean needDecript) {
        String md5 = ImageCache.getMd5(fileId);
        String fileNameWidthExt = FileUtil.normalizeFileName(extFileName);
        String uid = FileUtil.getUserDir();
        String saveFolderPath = buildCachePath(FileUtil.getStorageDir(uid), md5, fileNameWidthExt);
        Logger2.info(logTag, "getDownloadFilePath: " + fileId + ", " + extFileName + ", " + saveFolderPath + ", needDecript:" + needDecript);
        if (needDecript) {
            try {
                return FileEncryptor.decryptFile(fileId, saveFolderPath);
            } catch (Exception e) {
                return saveFolderPath;
            }
        }
        return saveFolderPath;
    }

    /**
     * Per-user cache folder: cacheDir, then the current user id, then a separator. For example, a
     * cacheDir of /x/filecache/ and user 42 give /x/filecache/42/.
     */
    public static String getCacheDirPath() {
        return cacheDir.concat(String.valueOf(CurrentUserHelper.getUserId())).concat(File.separator);
    }

    /**
     * Joins baseDir, the current user id, md5 and fileName with slashes. No slash is placed
     * between baseDir and the id, so baseDir must end with one. A null md5 or name becomes an
     * empty segment. For example, (/s/, null, a.txt) for user 7 gives /s/7//a.txt.
     */
    public static String buildCachePath(String baseDir, String md5, String fileName) {
        return baseDir.concat(String.valueOf(CurrentUserHelper.getUserId())).concat("/")
                .concat(StringUtil.nullToEmpty(md5).toString()).concat("/")
                .concat(StringUtil.nullToEmpty(fileName).toString());
    }

    /**
     * Fetches url asynchronously with OkHttp and writes the body into saveDir, named by the md5 of
     * the url's last path segment. The same url therefore always maps to the same file, and a
     * repeat download overwrites it. Every UrlDownloadCallback method runs on OkHttp's worker
     * threads, not the main thread.
     */
    public void downloadByUrl(final String url, final String saveDir, final UrlDownloadCallback callback) {
        Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only transport failures reported by OkHttp are flagged as network errors; HTTP
                // status, directory and write failures below pass false.
                callback.onDownloadFailed(true, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] buffer = new byte[2048];
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    // A non-2xx status is reported with its code in the message, for example HTTP
                    // 404, and nothing is written.
                    if (!response.isSuccessful()) {
                        response.close();
                        callback.onDownloadFailed(false, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // Creates saveDir when needed. A failure here, or later during the copy, lands
                    // in the catch as a non-network failure.
                    String dirPath = createDirFor(FileTransferManager.this, saveDir);
                    inputStream = response.body().byteStream();
                    long contentLength = response.body().contentLength();
                    File file = new File(dirPath, ImageCache.getMd5(extractFileName(FileTransferManager.this, url)));
                    outputStream = new FileOutputStream(file);
                    long downloaded = 0L;
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                        downloaded += read;
                        // contentLength is -1 when the server sends no length, so progress is
                        // reported only for known sizes. For example, 1000 of 4000 bytes gives 25.
                        // The float math keeps the product from overflowing for large bodies.
                        if (contentLength > 0) {
                            callback.onDownloading((int) (downloaded * 1.0F / contentLength * 100.0F));
                        }
                    }
                    // Success is reported only after the whole body has been written and flushed;
                    // the streams are closed afterwards in finally.
                    outputStream.flush();
                    callback.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    callback.onDownloadFailed(false, e);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Makes path and its parents as directories. mkdirs returns false when the path already exists
     * or cannot be made, and then createNewFile is tried, which does nothing for an existing path
     * and creates an empty file otherwise. The absolute path is returned either way, and an
     * IOException from createNewFile propagates to the caller.
     */
    public final String createDirIfAbsent(String path) throws IOException {
        File file = new File(path);
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns the text after the last slash; for example, a/b/img.png gives img.png. With no
     * slash, lastIndexOf is -1, so the whole string comes back. A trailing slash gives an empty
     * name.
     */
    public final String getFileName(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Delivers download progress on the main thread to DownloadTaskManager and the listener.
     * Totals above Integer.MAX_VALUE are scaled to keep the ratio. For example, 1,500,000,000 of
     * 3,000,000,000 becomes 1,073,741,824 of 2,147,483,647. When the call already runs on the main
     * thread, the original long values are passed and only the posted path uses the scaled ints.
     */
    public void notifyDownloadProgress(final FileTransferCallback listener, final String fileId, final long now, final long max) {
        int tmpNow, tmpMax;
        if (max > Integer.MAX_VALUE) {
            tmpMax = Integer.MAX_VALUE;
            // The ratio is computed in float, so very large values lose low-order precision; only
            // the proportion survives.
            tmpNow = Long.valueOf((long) ((now * 1.f / max) * (float) Integer.MAX_VALUE)).intValue();
        } else {
            tmpNow = Long.valueOf(now).intValue();
            tmpMax = Long.valueOf(max).intValue();
        }

        final int finalNow = tmpNow;
        final int finalMax = tmpMax;
        if (ThreadUtil.isMainThread()) {
            DownloadTaskManager.getInstance().onTaskProgress(new DownloadTaskIds.DownloadTaskId(fileId), now, max);
            if (listener != null) {
                listener.onFileProgress(fileId, now, max);
            }
        } else
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    DownloadTaskManager.getInstance().onTaskProgress(new DownloadTaskIds.DownloadTaskId(fileId), finalNow, finalMax);
                    if (listener != null) {
                        listener.onFileProgress(fileId, finalNow, finalMax);
                    }
                }
            });
    }

    /**
     * Reports a finished download. A success that has both md5 and path records the path in the
     * background through saveDownloadPath. That save is not awaited, so it may finish after the
     * listener runs. The task manager and the listener then hear the result on the main thread,
     * and the error-code map is updated only when a listener exists.
     */
    public void notifyDownloadResult(final FileTransferCallback listener, final String md5, final String savePath, final String fileId, final int result, final WwFile.WWDLPDownloadFileResult dlpResult) {
        if (result == 0 && !TextUtils.isEmpty(md5) && !TextUtils.isEmpty(savePath)) {
            ThreadUtil.runInBackground(new Runnable() {
                @Override
                public void run() {
                    saveDownloadPath(md5, savePath);
                }
            });
        }
        if (ThreadUtil.isMainThread()) {
            DownloadTaskManager.getInstance().onTaskResult(new DownloadTaskIds.DownloadTaskId(fileId), result);
            if (listener != null) {
                // recordErrorCode runs before the listener, so a listener that calls getErrorCode
                // with the same id already sees this result; a 0 has cleared the entry.
                recordErrorCode(fileId, result);
                listener.onFileResult(fileId, result, dlpResult);
            }
        } else {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    DownloadTaskManager.getInstance().onTaskResult(new DownloadTaskIds.DownloadTaskId(fileId), result);
                    if (listener != null) {
                        recordErrorCode(fileId, result);
                        listener.onFileResult(fileId, result, dlpResult);
                    }
                }
            });
        }
    }

    /**
     * Counts one download outcome under a fixed report id. Types 1 to 3 use the picture keys; 5,
     * 6, 100 and 101 use the file keys. Any other type, including 4, is reported with a null key
     * name.
     */
    public final void reportStatistics(int fileType, boolean b) {
        String keyName;
        if (fileType == 1 || fileType == 2 || fileType == 3) {
            keyName = b ? "download_pic_success" : "download_pic_fail";
        } else if (fileType == 5 || fileType == 6 || fileType == 100 || fileType == 101) {
            keyName = b ? "download_file_success" : "download_file_fail";
        } else {
            keyName = null;
        }
        StatisticsUtil.reportKv(78502210, keyName, 1);
    }

    /**
     * 记录失败的下载错误码，成功时移除
     */
    public final void recordErrorCode(String fileId, int errCode) {
        // Zero means success, so the entry is removed rather than stored. For example, a failure
        // with 7 followed by a success leaves no entry, and getErrorCode then returns 0.
        if (errCode == 0) {
            errorCodeMap.remove(fileId);
        } else {
            errorCodeMap.put(fileId, errCode);
        }
    }

    /**
     * 查询记录的下载错误码，没有记录时返回 0
     */
    public int getErrorCode(String md5) {
        Integer integer = errorCodeMap.get(md5);
        return integer == null ? 0 : integer.intValue();
    }

    /**
     * Uses the same clamping as notifyDownloadProgress, but both branches pass the clamped ints;
     * for example, 1,500,000,000 of 3,000,000,000 reaches the callback as 1,073,741,824 of
     * 2,147,483,647. The main-thread test here is NetworkThreadUtils.isMainThread, and a null
     * callback is skipped.
     */
    public void notifyUploadProgress(final UploadCallback callback, final long finished, final long total) {
        int tmpFinished, tmpTotal;
        if (total > Integer.MAX_VALUE) {
            tmpTotal = Integer.MAX_VALUE;
            tmpFinished = Long.valueOf(((long) (finished * 1.f / total * Integer.MAX_VALUE))).intValue();
        } else {
            tmpFinished = Long.valueOf(finished).intValue();
            tmpTotal = Long.valueOf(total).intValue();
        }

        final int tmpF = tmpFinished;
        final int tmpT = tmpTotal;
        if (NetworkThreadUtils.isMainThread()) {
            if (callback != null) {
                callback.onProgressChanged(tmpF, tmpT);
            }
        } else {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onProgressChanged(tmpF, tmpT);
                    }
                }
            });
        }
    }

    /**
     * 此处暂不判断是否为工作区的文件id,只回调给callback
     */
    public final void notifyUploadCompleted(final UploadCallback callback, final int errCode, final String fileId, final byte[] aesKey, final String md5) {
        // Calls back inline when already on the main thread and otherwise posts to it, so the
        // result always arrives on the main thread. A null callback makes this a no-op.
        if (NetworkThreadUtils.isMainThread()) {
            if (callback != null) {
                callback.onUploadCompleted(errCode, fileId, aesKey, md5);
            }
        } else {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onUploadCompleted(errCode, fileId, aesKey, md5);
                    }
                }
            });
        }
    }

    /**
     * Maps a message content type to a transfer file type. 3, 5 and 9 give 100; 29 and 104 give 1;
     * 8, 221, 19 to 22 and 48 to 51 give 101; 14 gives 2; 15 gives 6; 16 gives 4; 17 and 23 give
     * 5; anything else gives -1. Unlike getFileTypeForContent, it returns -1 for unknown types and
     * sends 8 and 221 to 101.
     */
    public static int getFileTypeByContentType(int contentType) {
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
            default:
                type = -1;
                break;
        }
        Logger2.info(logTag, "getFileTypeByContentType contentType: ", contentType, " type: ", type);
        return type;
    }

    /**
     * force 为 true 时走子类实现的上传，否则走默认上传
     */
    public void startUploadByType(int type, String imagePath, UploadCallback callback, boolean force) {
        if (force) {
            startUploadWithCallback(type, imagePath, callback);
        } else {
            // The default route passes the empty key as fileAes, so uploadFileOnPath sets no AES
            // key, and force is false.
            uploadFileWithKey("", "", type, imagePath, "", callback);
        }
    }

    /**
     * 上传文件流程具体实现
     */
    public void startFileUpload(final String xpassReqInfo, final int fileType, final String imagePath, final String fileName, final String sponsorCorpId,
                                final String sessionId, final String fileExt, String fileAes, boolean isUrlFile, int volumeSize, final boolean force, int deploySourceType, UploadCallback callback) {
        // A missing file is reported at once through notifyUploadCompleted with -1, a null id and
        // key, and an empty md5. Otherwise uploadFileOnPath receives fileAes, force and
        // deploySourceType.
        if (!FileUtil.isFileExist(imagePath)) {
            Logger2.error(logTag, "startFileUpload filePath is not exist ", imagePath);
            notifyUploadCompleted(callback, -1, null, null, "");
            return;
        } else {
            uploadFileOnPath(fileAes, imagePath, force, deploySourceType, callback);
        }
    }

    public void uploadFileSimple(String xpassReqInfo, int fileType, String imagePath, String fileExt, UploadCallback callback) {
        // Passes an empty fileAes, no force and deploy source 0.
        startFileUpload(xpassReqInfo, fileType, imagePath, "", "", fileExt, "", "", false, 0, false, 0, callback);
    }

    public void uploadFileWithOptions(String xpassReqInfo, int fileType, String imagePath, String fileExt, boolean force, int deploySourceType, UploadCallback callback) {
        // Same as uploadFileSimple, but the caller chooses force and deploySourceType.
        startFileUpload(xpassReqInfo, fileType, imagePath, "", "", fileExt, "", "", false, 0, force, deploySourceType, callback);
    }

    @Deprecated
    public void queryFileIds(String sponsorCorpId, String fileFrom, String[] md5List, int[] md5LengthList, SearchResultCallback callback) {
        // Queries nothing: a non-null callback immediately gets -1 with empty arrays, on the
        // calling thread.
        if (callback != null) {
            callback.onResult(sponsorCorpId, -1, new String[0], new int[0]);
        }
    }

    public void uploadFileWithForce(final String xpassReqInfo, final int fileType, final String imagePath, final String
            fileExt, boolean force, UploadCallback callback) {
        // Passes an empty fileAes and deploy source 0; uploadWithProgress calls it with force
        // false.
        startFileUpload(xpassReqInfo, fileType, imagePath, "", "", fileExt, "", "", false, 0, force, 0, callback);
    }

    public void uploadFileWithKey(final String xpassReqInfo, String key, final int fileType, final String imagePath, final String
            fileExt, UploadCallback callback) {
        // key is passed in the fileAes position, so a non-empty key is Base64-decoded by
        // uploadFileOnPath into the AES key that is sent.
        startFileUpload(xpassReqInfo, fileType, imagePath, "", "", fileExt, "", key, false, 0, false, 0, callback);
    }

    public void uploadFileWithKeyAndForce(final String xpassReqInfo, String fileKey, final int fileType, final String imagePath, final String fileExt, boolean force, UploadCallback callback) {
        // Combines uploadFileWithKey and uploadFileWithForce: fileKey becomes the AES key text,
        // and force is passed through.
        startFileUpload(xpassReqInfo, fileType, imagePath, "", "", fileExt, "", fileKey, false, 0, force, 0, callback);
    }

    /**
     * Returns false for a null or empty key and for every recognised id shape. These are
     * 30-character keys starting WN, WI, WD, WB, WP or WC; keys starting WM or WX; ids accepted by
     * isWpFileId; prefixes from the gray-switch file key setting; and 32-character lowercase hex.
     * Only a non-empty key that matches none of these returns true. For example, ABC gives true
     * and *12*x gives false.
     */
    public static boolean isNotMd5Key(final String key) {
        if (StringUtil.isNullOrEmpty(key)) {
            return false;
        }
        // 长度为30且以企业id前缀开头的key,直接返回false
        if (key != null && (key.length() == 30) && key.matches("(WN|WI|WD|WB|WP|WC).*")) {
            return false;
        }
        if (key != null && key.matches("(WM|WX).*")) {
            return false;
        }

        // 工作区文件id
        if (isWpFileId(key)) {
            return false;
        }
        // 灰度开关配置的filekey前缀,匹配上任意一个即返回false
        String filekey = TextUtils.isEmpty(GraySwtichKeys.getFilekey()) ? "" : GraySwtichKeys.getFilekey().replace("\"", "").replace(";", "");
        if (key != null && !TextUtils.isEmpty(filekey) && key.matches("(" + filekey + ").*")) {
            return false;
        }

        // Uppercase hex, or any length other than 32, is not accepted by this test, so such a key
        // falls through to true.
        if (key != null && key.matches("[0-9a-f]+") && key.length() == 32) {
            return false;
        }

        return true;
    }

    public void startFileDownloadSkipDlp(final String sponsorUpId, final int fileType, final long
            assetSize, final String savePath, final byte[] fileAes, final byte[] encryptKey,
                                         final byte[] randomKeyInput, final byte[] sessionIdInput, final String
                                                 extFileName, final String md5, final FileTransferCallback callback) {
        // An empty id fails at once with -1 through notifyDownloadResult, which skips the path
        // save because the result is not 0. Otherwise the parent folder of savePath is created,
        // and the download runs with the check skipped, operation type 1 and no related message,
        // so buildDownloadParamLocal picks dlpFileType 3.
        if (TextUtils.isEmpty(sponsorUpId)) {
            Logger2.error(logTag, "startFileDownloadSkipDLP fileid is null, fileType: ", fileType, " aeskey: ", fileAes, " savePath: ", savePath);
            notifyDownloadResult(callback, md5, savePath, sponsorUpId, -1,
                    null);
            return;
        } else {
            File file = new File(savePath);
            if (!file.exists()) {
                // Only the parent folder is created; the file itself is left for the download to
                // write.
                file.getParentFile().mkdirs();
            }
            startFileDownloadInternal(sponsorUpId, fileAes, fileType, assetSize, savePath, encryptKey,
                    randomKeyInput, sessionIdInput, extFileName, md5, true, 1, null, callback);
        }
    }

    public abstract void startDownloadTaskWithKey(final String xpassReqInfo, final String fileId, long fileSize, String fileAes, final String sponsorCorpId, String sponsorUpId, String extFileName, boolean isWpFileId, WwMessage.Message wwMessage, DownloadProgressCallback callback);

    public abstract void startDownloadWithType(String sponsorUpId, int fileType, long fileSize, String path, byte[] fileAes, byte[] encryptKey, byte[] randomKey,
                                               byte[] sessionId, String sponsorCorpId, String md5, WwMessage.Message relatedMsg, FileTransferCallback callback);

    public void startFtnFileUploadOnline(String imagePath, long convId, boolean isRichFile, OnlineUploadCallback callback) {
        // 文件不存在时直接回调失败
        if (!FileUtil.isFileExist(imagePath)) {
            Logger2.error(logTag, "startFtnFileUploadOnline filePath is not exist ", imagePath);
            notifyOnlineUploadCompleted(callback, -1, null, null, "", "", null);
            return;
        }
        uploadFileOnPathOnline("", imagePath, false, 0, convId, isRichFile, callback);
    }

    /**
     * Main-thread delivery of an online upload result, with the same pattern as
     * notifyUploadCompleted plus the ticket and the forbid reasons.
     */
    public final void notifyOnlineUploadCompleted(final OnlineUploadCallback callback, final int errCode, final String fileId, final byte[] aesKey, final String md5, final String ticket, final byte[][] retForbidReasonList) {
        if (NetworkThreadUtils.isMainThread()) {
            if (callback != null) {
                callback.onOnlineUploadResult(errCode, fileId, aesKey, md5, ticket, retForbidReasonList);
            }
        } else {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onOnlineUploadResult(errCode, fileId, aesKey, md5, ticket, retForbidReasonList);
                    }
                }
            });
        }
    }

    /**
     * 带进度上传
     */
    public static void uploadWithProgress(final SuperActivity activity, final String filePath) {
        // A null activity or an empty path returns silently without any callback. Otherwise the
        // activity's progress UI is shown and the file is uploaded as type
        // getFileTypeForContent(14), which is 2. A random UUID serves as the request info and the
        // user id string as the extension argument. The result goes to a toast on failure or to
        // the shared handler on success.
        if (activity == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            // showProgress and dismissProgress are wrapped, so a failure in the activity's
            // progress UI never stops the upload or its result handling.
            activity.showProgress("");
        } catch (Throwable throwable) {
            // do noting
        }
        FileTransferManager.getInstance().uploadFileWithForce(UUID.randomUUID()
                        .toString(), FileTransferManager.getFileTypeForContent(14), filePath, String.valueOf(CurrentUserHelper.getUserId()), false,
                new FileTransferManager.UploadCallback() {
                    @Override
                    public void onUploadCompleted(int i, String attachmentID, byte[] aesKey, String attachmentMD5) {
                        try {
                            activity.dismissProgress();
                        } catch (Throwable throwable) {
                            // do noting
                        }
                        // Any non-zero code shows the upload-failed toast and skips the shared
                        // handler.
                        if (i != 0) {
                            ToastUtil.show(WwUtil.getStringRes(ToastStrings.uploadFailed),
                                    ResIds.toastIcon);
                            return;
                        }

                        // Requires setSharedHandler to have been called; the handler gets the file
                        // path, key, id and md5 together with the activity.
                        FileTransferManager.getSharedHandler().onFileUploaded(filePath, aesKey, attachmentID, attachmentMD5, activity);
                    }

                    @Override
                    public void onProgressChanged(int progress, int total) {
                        // 不关注
                    }
                });
    }


    /**
     * Describes the local file in a WWFileParam with its path, measured length, name, optional
     * Base64-decoded key, force flag and deploy source. The param is then serialized, and the
     * conversation service uploads it. The reply bytes are parsed back into a WWFileParam whose
     * fileId, fileAes and fileMd5 go to the callback, while progress is forwarded through
     * notifyUploadProgress. Both callbacks end on the main thread via the notify helpers.
     */
    public void uploadFileOnPath(final String fileAes, final String imagePath, boolean force, int deploySourceType, UploadCallback callback) {
        WwFile.WWFileParam fileParam = new WwFile.WWFileParam();
        fileParam.filePath = StringUtil.toBytes(imagePath);
        long size = FileUtil.getFileLength(imagePath);
        fileParam.fileSize = size;
        File file = new File(imagePath);
        fileParam.fileName = StringUtil.toBytes(file.getName());
        // An empty key leaves fileAes unset, which the start log reports as length 0.
        if (!TextUtils.isEmpty(fileAes)) {
            fileParam.fileAes = Base64Utils.decode(fileAes, Base64.NO_WRAP);
        }
        fileParam.forceUpload = force;
        fileParam.deploySourceType = deploySourceType;

        Logger2.notice(logTag, "WWFileUploadFileOnPath start fileName: ", file.getName(), " fileAes: ",
                fileParam.fileAes == null ? 0 : fileParam.fileAes.length);
        Application
                .getInstance()
                .GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetConversationService()
                .WWFileUploadFileOnPath(
                        MessageNano.toByteArray(fileParam),
                        new IWWFileUploadCallback() {
                            @Override
                            public void onResult(int error,
                                                 byte[] bytes) {
                                try {
                                    WwFile.WWFileParam uploadResult = WwFile.WWFileParam.parseFrom(bytes);
                                    // A null parse result is replaced by an empty message, so the
                                    // reads below yield empty values instead of failing.
                                    if (uploadResult == null) {
                                        uploadResult = new WwFile.WWFileParam();
                                    }
                                    // Upload flow is reported only on success and uses the size
                                    // the service returns, not the locally measured size.
                                    if (error == 0) {
                                        StatisticsUtil.reportUploadFlow(uploadResult.fileSize);
                                    }
                                    String fileMD5 = StringUtil.bytesToString(uploadResult.fileMd5);
                                    String fileId = StringUtil.bytesToString(uploadResult.fileId);
                                    Logger2.notice(getTag(), "WWFileUploadFileOnPath complete errorCode: ", error,
                                            " fileId: ", fileId, " realSize: ", size,
                                            " fileSize: ", uploadResult.fileSize, " fileAes: ",
                                            uploadResult.fileAes == null ? 0 : uploadResult.fileAes.length,
                                            " url: ", StringUtil.bytesToString(uploadResult.fileUrl),
                                            " fileMd5: ", fileMD5, "filePath", imagePath);
                                    notifyUploadCompleted(callback, error, fileId,
                                            uploadResult.fileAes,
                                            fileMD5);
                                } catch (Throwable e) {
                                    Logger2.error(getTag(), "WWFileUploadFileOnPath: ", imagePath, e);
                                    // On any parse or callback failure, the service's error code
                                    // is still passed on, but with no id, key or md5.
                                    notifyUploadCompleted(callback, error, null, null, "");
                                }
                            }

                        }, new IFtnProgressCallback() {

                            @Override
                            public void onProgress(final String fileId, long finished, final long total) {

                                Logger2.info(getTag(), "startFileUpload  WWFileUploadFileOnPath onProgressChanged now: ", finished, " total: ",
                                        total, " fileId: ", fileId);
                                notifyUploadProgress(callback, finished, total);

                            }
                        });
    }

    /**
     * Builds the same request as uploadFileOnPath plus a WWUploadFileParamLocal that ties the
     * upload to conversation convId, with action 2, the room flag set, and file type 1 for rich
     * files or 3 otherwise. The result adds the returned ticket and forbid reason list. Progress
     * is only logged, because OnlineUploadCallback has no progress method.
     */
    public void uploadFileOnPathOnline(final String fileAes, final String imagePath, boolean force, int deploySourceType, long convId, boolean isRichFile, OnlineUploadCallback callback) {
        WwFile.WWFileParam fileParam = new WwFile.WWFileParam();
        fileParam.filePath = StringUtil.toBytes(imagePath);
        long size = FileUtil.getFileLength(imagePath);
        fileParam.fileSize = size;
        File file = new File(imagePath);
        fileParam.fileName = StringUtil.toBytes(file.getName());
        if (!TextUtils.isEmpty(fileAes)) {
            fileParam.fileAes = Base64Utils.decode(fileAes, Base64.NO_WRAP);
        }
        fileParam.forceUpload = force;
        fileParam.deploySourceType = deploySourceType;
        final WwFile.WWUploadFileParamLocal uploadFileLocal = new WwFile.WWUploadFileParamLocal();
        uploadFileLocal.actionType = 2;
        uploadFileLocal.fileType = isRichFile ? 1L : 3L;
        uploadFileLocal.isRoom = true;
        uploadFileLocal.convId = convId;
        fileParam.uploadFileLocal = uploadFileLocal;

        Logger2.notice(logTag, "WWFileUploadFileOnPathOnline start fileName: ", file.getName());
        Application
                .getInstance()
                .GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetConversationService()
                .WWFileUploadFileOnPath(
                        MessageNano.toByteArray(fileParam),
                        new IWWFileUploadCallback() {

                            @Override
                            public void onResult(int error, byte[] bytes) {
                                try {
                                    // Null reply bytes are guarded before parsing and become an
                                    // empty message.
                                    WwFile.WWFileParam uploadResult = bytes != null ? WwFile.WWFileParam.parseFrom(bytes) : null;
                                    if (uploadResult == null) {
                                        uploadResult = new WwFile.WWFileParam();
                                    }
                                    String fileMD5 = StringUtil.bytesToString(uploadResult.fileMd5);
                                    String fileId = StringUtil.bytesToString(uploadResult.fileId);
                                    String ticket;
                                    byte[][] retForbidReasonList;
                                    // Without the local block in the reply, the ticket is empty
                                    // and the forbid list is null.
                                    if (uploadResult.uploadFileLocal != null) {
                                        ticket = StringUtil.bytesToStringOrEmpty(uploadResult.uploadFileLocal.retTicket);
                                        retForbidReasonList = uploadResult.uploadFileLocal.retForbidReasonList;
                                    } else {
                                        retForbidReasonList = null;
                                        ticket = "";
                                    }
                                    Logger2.notice(getTag(), "WWFileUploadFileOnPathOnline complete errorCode: ", error,
                                            " fileId: ", fileId, " realSize: ", size,
                                            " fileSize: ", uploadResult.fileSize, " fileAes: ",
                                            uploadResult.fileAes == null ? 0 : uploadResult.fileAes.length,
                                            " url: ", StringUtil.bytesToString(uploadResult.fileUrl),
                                            " fileMd5: ", fileMD5, "filePath", imagePath);
                                    notifyOnlineUploadCompleted(callback, error, fileId,
                                            uploadResult.fileAes,
                                            fileMD5, ticket, retForbidReasonList);
                                } catch (Throwable e) {
                                    Logger2.error(getTag(), "WWFileUploadFileOnPathOnline error: ", imagePath, e);
                                    notifyOnlineUploadCompleted(callback, error, null, null, "", "", null);
                                }
                            }
                        }, new IFtnProgressCallback() {

                            @Override
                            public void onProgress(String fileId, long finished, long total) {
                                Logger2.info(getTag(), "startFileUpload  WWFileUploadFileOnPathOnline onProgressChanged now: ", finished, " total: ",
                                        total, " fileId: ", fileId);
                            }
                        });
    }

    /**
     * A missing file fails at once with -1. FeatureFlags.useWwFileUpload sends the upload through
     * uploadFileOnPath with no key, no force and deploy source 0. Otherwise the service's Ftn
     * upload is used, whose first argument is false only for file type 100.
     */
    public void startFileUploadFtn(int fileType, String imagePath, UploadCallback callback, boolean force) {
        // 文件不存在时直接回调失败
        if (!FileUtil.isFileExist(imagePath)) {
            Logger2.error(logTag, "startFileUpload filePath is not exist ", imagePath);
            notifyUploadCompleted(callback, -1, null, null, "");
            return;
        }


        if (FeatureFlags.useWwFileUpload) {
            uploadFileOnPath("", imagePath, false, 0, callback);

        } else {
            Logger2.info(logTag, "startFileUpload ftn filePath: ", imagePath, " fileType: ", fileType);
            Application
                    .getInstance()
                    .GetProfileManager()
                    .GetCurrentProfile()
                    .getServiceManager()
                    .GetConversationService()
                    .FtnUploadFileOnPath(
                            fileType == 100 ? false : true,
                            imagePath,
                            new IFtnUploadCallback() {

                                @Override
                                public void onResult(int errorCode,
                                                     String fileId, byte[] aesKey, String fileMD5) {
                                    long length = FileUtil.getFileLength(imagePath);
                                    Logger2.info(getTag(), "startFileUpload ftn onUploadCompleted errorCode: ", errorCode, " fileid: ",
                                            fileId, " realfileSize: ", length, " md5: ", fileMD5);
                                    // Flow is reported from the local file length measured in the
                                    // result callback, and the callback receives no AES key on
                                    // this route.
                                    if (errorCode == 0) {
                                        StatisticsUtil.reportUploadFlow(length);
                                        Logger2.info("NETFLOW", "netflow_length", length, "ftn upload  filelength: ", length);
                                    }
                                    notifyUploadCompleted(callback, errorCode, fileId,
                                            null, fileMD5);


                                }

                            }, new IFtnProgressCallback() {

                                @Override
                                public void onProgress(final String fileId, final long finished, long total) {
                                    Logger2.info(getTag(), "startFileUpload ftn onProgressChanged finished: ", finished, " total: ",
                                            total, " fileId: ", fileId);
                                    notifyUploadProgress(callback, finished, total);
                                }
                            });
        }
    }

    public abstract void startUploadWithCallback(int fileType, String imagePath, final UploadCallback
            callback);

    public abstract void startBatchUploadResult(int fileType, String[] imagePath, final UploadResultCallback callback);

    public abstract void startBatchUploadWithFlag(int fileType, String[] imagePath, final UploadResultCallback callback, boolean force);

    public abstract void startBatchUpload(int fileType, String[] imagePath, final BatchUploadCallback
            callback, boolean force);

    public abstract void queryFiles(String sponsorCorpId, String[] fileIds, FileQueryCallback callback);

    public void startFileDownload(final String sponsorUpId, final int fileType, final long fileSize, final String savePath,
                                  final byte[] fileAes, final byte[] encryptKey, final byte[] randomKey, final byte[] sessionId, final String extFileName, final String md5, final int operationType, final WwMessage.Message relatedMsg, final FileTransferCallback callback) {
        // Works like startFileDownloadSkipDlp, except that the check is not skipped: the caller's
        // operation type and related message reach buildDownloadParamLocal, which may then choose
        // dlpFileType 1 or 2. A RuntimeException from parsing a rich message's content there
        // propagates out of this call.
        if (TextUtils.isEmpty(sponsorUpId)) {
            Logger2.error(logTag, "startFileDownload fileid is null, fileType: ", fileType, " aeskey: ", fileAes, " savePath: ", savePath);
            notifyDownloadResult(callback, md5, savePath, sponsorUpId, -1,
                    null);
            return;
        } else {
            File file = new File(savePath);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            startFileDownloadInternal(sponsorUpId, fileAes, fileType, fileSize, savePath, encryptKey, randomKey, sessionId, extFileName, md5, false, operationType, relatedMsg, callback);
        }
    }

    /**
     * 跳过DLP校验的文件下载
     *
     * @param sponsorUpId      文件id
     * @param fileSize         文件大小
     * @param fileUrl          文件下载url链接
     * @param savePath         文件保存路径
     * @param fileAes          文件aes密钥
     * @param callback         下载回调
     * @param progressCallback 下载进度回调
     */
    public void downloadFileByUrl(String sponsorUpId, long fileSize, String fileUrl,
                                  String savePath, byte[] fileAes, final IWWFileDownloadCallback callback,
                                  final IFtnProgressCallback progressCallback) {
        // 发起下载请求
        WwFile.WWFileParam wwFileparam = new WwFile.WWFileParam();
        // buildDownloadParamLocal with skipCheck true yields dlpFileType 3 with operation type 1;
        // a file id accepted by isWpFileId only adds a warning log.
        wwFileparam.filePath = StringUtil.toBytes(savePath);
        wwFileparam.fileUrl = StringUtil.toBytes(fileUrl);
        wwFileparam.fileId = StringUtil.toBytes(sponsorUpId);
        wwFileparam.fileSize = fileSize;
        // A null key is sent as an empty array rather than left unset.
        wwFileparam.fileAes = fileAes == null ? new byte[0] : fileAes;
        wwFileparam.downloadFileLocal = buildDownloadParamLocal(sponsorUpId, true, 1, null);
        Application
                .getInstance()
                .GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetConversationService()
                .WWFileDownloadFileToPath(MessageNano.toByteArray(wwFileparam), callback, progressCallback);
    }

    /**
     * 下载带加密参数的文件，工作区文件id走DLP校验
     *
     * @param sponsorUpId      文件id
     * @param fileSize         文件大小
     * @param savePath         文件保存路径
     * @param fileAes          文件aes密钥
     * @param callback         下载回调
     * @param progressCallback 下载进度回调
     */
    public void downloadEncryptedFile(String sponsorUpId, byte[] fileAes, int fileType, long fileSize, String savePath, byte[] encryptKey, byte[] randomKey,
                                      byte[] sessionId, final IWWFileDownloadCallback callback, final IFtnProgressCallback progressCallback) {
        // 发起下载请求
        WwFile.WWFileParam wwFileparam = new WwFile.WWFileParam();
        wwFileparam.fileId = StringUtil.toBytes(sponsorUpId);
        // normalizeAesKey turns a 24-byte key holding Base64 text into raw bytes before it is
        // sent.
        wwFileparam.fileAes = normalizeAesKey(fileAes);
        wwFileparam.fileSize = fileSize;
        wwFileparam.filePath = StringUtil.toBytes(savePath);
        wwFileparam.encryptKey = encryptKey == null ? new byte[0] : encryptKey;
        wwFileparam.randomKey = randomKey == null ? new byte[0] : randomKey;
        wwFileparam.sessionId = sessionId == null ? new byte[0] : sessionId;
        // The check is skipped for every id except those that isWpFileId accepts. Because no
        // message is passed, such an id gets dlpFileType 1 with itself as wpFileid.
        wwFileparam.downloadFileLocal = buildDownloadParamLocal(sponsorUpId, !FileTransferManager.isWpFileId(sponsorUpId), 1, null);

        Application
                .getInstance()
                .GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetConversationService()
                .WWFileDownloadFileToPath(MessageNano.toByteArray(wwFileparam), callback, progressCallback);
    }

    /**
     * 不经DLP校验的文件下载
     */
    public void downloadFileWithoutCheck(String sponsorUpId, long fileSize, String fileUrl, String savePath,
                                         final IWWFileDownloadCallback callback, final IFtnProgressCallback progressCallback) {
        // Builds the same skip parameters as the skip branch of buildDownloadParamLocal, type 3
        // and operation 1, by hand. Because of that, no warning is logged for ids accepted by
        // isWpFileId, and no AES key is set.
        WwFile.WWFileParam wwFileparam = new WwFile.WWFileParam();
        wwFileparam.filePath = StringUtil.toBytes(savePath);
        wwFileparam.fileUrl = StringUtil.toBytes(fileUrl);
        wwFileparam.fileId = StringUtil.toBytes(sponsorUpId);
        wwFileparam.fileSize = fileSize;
        WwFile.WWDownloadFileParamLocal paramLocal = new WwFile.WWDownloadFileParamLocal();
        paramLocal.dlpFileType = 3;
        paramLocal.operationType = 1L;
        wwFileparam.downloadFileLocal = paramLocal;

        Application
                .getInstance()
                .GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetConversationService()
                .WWFileDownloadFileToPath(MessageNano.toByteArray(wwFileparam), callback, progressCallback);
    }

    /**
     * 工作区文件下载
     *
     * @param sponsorUpId 工作区文件id
     * @param savePath    保存到本地路径
     * @param callback    回调,结果携带了文件id
     */
    public void downloadFileForWp(final String sponsorUpId, long operationType, final String md5, final String savePath, final FileTransferCallback callback) {
        // Sends only the save path and a local block with dlpFileType 1, the id as wpFileid and
        // the caller's operation type; no file id, size or key is set. An id that isWpFileId
        // rejects is still sent, after a warning.
        final long startTime = System.currentTimeMillis();
        WwFile.WWDownloadFileParamLocal localParam = new WwFile.WWDownloadFileParamLocal();
        localParam.dlpFileType = 1;
        localParam.wpFileid = StringUtil.toBytes(sponsorUpId);
        localParam.operationType = operationType;
        WwFile.WWFileParam paramCp = new WwFile.WWFileParam();
        paramCp.downloadFileLocal = localParam;
        paramCp.filePath = StringUtil.toBytes(savePath);
        if (!isWpFileId(sponsorUpId)) {
            Logger2.warn(logTag, "WWFileDownloadFileToPathForWP but fileid is not wp fileId, may download failed", sponsorUpId);
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService()
                .WWFileDownloadFileToPath(MessageNano.toByteArray(paramCp), new IWWFileDownloadCallback() {

                    @Override
                    public void onResult(int errorCode, byte[] filePb) {

                        // A parse failure is logged and the callback gets the native error code
                        // without a check result. No statistics are reported on this path.
                        boolean notified = false;
                        try {
                            WwFile.WWFileParam wwFileParam = WwFile.WWFileParam.parseFrom(filePb);
                            long realSize = FileUtil.getFileLength(savePath);
                            Logger2.info(getTag(), "WWFileDownloadFileToPathForWP onDownloadCompleted  errorCode: ", errorCode, " wpFileId: ", sponsorUpId);
                            if (errorCode == 0) {
                                // Flow is logged at error level under the NETFLOW tag, using the
                                // local file size measured after the download.
                                Logger2.error("NETFLOW", "fileid", sponsorUpId, "netflow_length", realSize, "cdn Down flow:", realSize);
                            }
                            // notified is set before notifying, so an exception thrown later, for
                            // example in the performance log, does not deliver the result a second
                            // time.
                            notified = true;
                            notifyDownloadResult(callback, md5, savePath, sponsorUpId, errorCode, getDlpResult(wwFileParam));

                            if (FeatureFlags.performanceLogEnabled) {
                                Logger2.info(getTag(), "PERFORMANCE startFileDownload  WWFileDownloadFileToPath time: ", (System.currentTimeMillis() - startTime), " savePath: ", savePath, " wpFileId: ", sponsorUpId);
                            }
                        } catch (Throwable e) {
                            Logger2.error(getTag(), "WWFileDownloadFileToPathForWP err ", e);
                            if (!notified) notifyDownloadResult(callback, md5, savePath, sponsorUpId, errorCode, null);
                        }

                    }
                }, new IFtnProgressCallback() {

                    @Override
                    public void onProgress(String sponsorUpId, long now, long total) {
                        // The id here is the one the service reports, which shadows the outer
                        // sponsorUpId.
                        Logger2.info(getTag(), "WWFileDownloadFileToPathForWP onProgressChanged fileId: " + sponsorUpId + " now: " + now + " total: " + total);
                        notifyDownloadProgress(callback, sponsorUpId, now, total);

                    }
                });
    }

    /**
     * 仅支持工作区文件id,非工作区文件id直接回调失败
     *
     * @param sponsorUpId 工作区文件id
     * @param savePath    下载后文件保存地址
     * @param callback    回调带出文件信息
     */
    public void downloadAndEncryptFileForWP(final String sponsorUpId, long operationType, final String md5, final String savePath, final FileTransferCallback callback){

        if (!isWpFileId(sponsorUpId)) {
            Logger2.error(logTag, "downloadAndEncryptFileForWP but fileid is not wp fileId", sponsorUpId);
            notifyDownloadResult(callback, md5, savePath, sponsorUpId, -1,
                    null);
            return;
        }
        // Parent folders are created here because downloadFileForWp does not create them.
        File file = new File(savePath);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        downloadFileForWp(sponsorUpId, operationType, md5, savePath, callback);
    }

    /**
     * 工作区文件id走DLP校验，其他文件id跳过校验
     *
     * @param knowId           文件id
     * @param fileSize         文件大小
     * @param fileUrl          文件下载url链接
     * @param savePath         文件保存路径
     * @param fileAes          文件aes密钥
     * @param callback         下载回调
     * @param progressCallback 下载进度回调
     */
    public void downloadFileWithDlpCheck(String knowId, long fileSize, String fileUrl, String savePath, byte[] fileAes, final IWWFileDownloadCallback
            callback, final IFtnProgressCallback progressCallback) {
        // 发起下载请求
        WwFile.WWFileParam wwFileparam = new WwFile.WWFileParam();
        // Unlike downloadEncryptedFile, the key is sent as given, with null becoming empty and no
        // Base64 normalization, and the url is included.
        wwFileparam.filePath = StringUtil.toBytes(savePath);
        wwFileparam.fileUrl = StringUtil.toBytes(fileUrl);
        wwFileparam.fileId = StringUtil.toBytes(knowId);
        wwFileparam.fileSize = fileSize;
        wwFileparam.fileAes = fileAes == null ? new byte[0] : fileAes;
        wwFileparam.downloadFileLocal = buildDownloadParamLocal(knowId, !isWpFileId(knowId), 1, null);

        Application
                .getInstance()
                .GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetConversationService()
                .WWFileDownloadFileToPath(MessageNano.toByteArray(wwFileparam), callback, progressCallback);

    }

    /**
     * Null becomes an empty array. A 24-byte value is taken as Base64 text and decoded; for
     * example, the 24 characters encoding a 16-byte key yield those 16 bytes. If decoding throws
     * IllegalArgumentException, the input is returned unchanged, and keys of any other length pass
     * through as they are.
     */
    public final byte[] normalizeAesKey(byte[] aes) {
        if (aes == null) {
            return new byte[0];
        } else if (aes.length == 24) {
            try {
                aes = decodeBase64(aes);
            } catch (IllegalArgumentException e) {
                // convert fail
            }
        }
        return aes;
    }

    public final byte[] decodeBase64(byte[] bytes) {
        // Decodes without expecting line breaks. Malformed input throws IllegalArgumentException,
        // which normalizeAesKey catches.
        return Base64.decode(bytes, Base64.NO_WRAP);
    }

    public final String describeLocal(WwFile.WWDownloadFileParamLocal param){
        // Produces a one-line dump of a download local block for the logs. A missing message shows
        // content type -1, and a null block shows null.
        if (param == null){
            return "null";
        }
        return "[dlpFileType: " + param.dlpFileType + " wpFileid: " + StringUtil.bytesToString(param.wpFileid) + " operationType: " + param.operationType + " message.contentType: " + (param.message == null ? -1 : param.message.contentType) + " ]" ;
    }


    /**
     * A file id of the ww file route: the corp-prefixed keys isNotMd5Key knows (30 characters
     * starting WN, WI, WD, WB, WP or WC, or starting WM or WX).
     */
    public static boolean isWwFileId(String fileId) {
        // The length of 30 applies only to the first prefix group; WM or WX keys match at any
        // length, so WX1 gives true.
        return fileId != null && ((fileId.length() == 30 && fileId.matches("(WN|WI|WD|WB|WP|WC).*")) || fileId.matches("(WM|WX).*"));
    }

    /** A file id of the FTN route: the 32-character lowercase hex (md5) key isNotMd5Key knows. */
    public static boolean isFtnFileId(String fileId) {
        // Uppercase hex is rejected, so a 32-character id containing A to F gives false.
        return fileId != null && fileId.length() == 32 && fileId.matches("[0-9a-f]+");
    }

    /**
     * True when the id starts with an asterisk, one or more digits and another asterisk; for
     * example, *123*abc gives true. *abc*, *12 and null give false.
     */
    public static boolean isWpFileId(String fileid) {
        boolean isWpFileId = false;
        if (fileid != null && fileid.matches("\\*\\d+\\*.*")) {
            isWpFileId = true;
        }
        return isWpFileId;
    }

    public static boolean isRichMediaType(int contentType) {
        // Content types 666 to 668; buildDownloadParamLocal reads a wwFileid from messages of
        // these types.
        return contentType == 666 || contentType == 667 || contentType == 668;
    }

    /**
     * Reads the check result from the downloadFileLocal block of a parsed service reply. A null
     * message or block gives null, which listeners receive as no check result.
     */
    public final WwFile.WWDLPDownloadFileResult getDlpResult(final WwFile.WWFileParam wwFileParam) {
        if (wwFileParam == null) {
            return null;
        }

        final WwFile.WWDownloadFileParamLocal downloadParamLocal = wwFileParam.downloadFileLocal;
        return downloadParamLocal == null ? null : downloadParamLocal.dlpFileResult;

    }

    /**
     * Works like getFileTypeByContentType but falls back to 100. Unknown types give 100, as do 3,
     * 5, 9, 8 and 221, and nothing gives -1. For example, 14 gives 2 in both methods, while 8
     * gives 100 here but 101 there. The log line carries the other method's name.
     */
    public static int getFileTypeForContent(int contentType) {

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
        Logger2.info(logTag, "getFileTypeByContentType contentType: ", contentType, " type: ", type);
        return type;
    }

    /**
     * Chooses the check route for a download. skipCheck gives dlpFileType 3 with operation 1
     * whatever operationType says. Otherwise, a message of content type 666 to 668, 670 or 671
     * gives type 1 with the wwFileid taken from the message, or fileId itself for 670 and 671. No
     * message plus an id accepted by isWpFileId gives type 1 with that id. Anything else gives
     * type 2, carrying the message converted to local form when one is present. For example, no
     * message with *5*x gives 1, and no message with abc gives 2.
     */
    public final WwFile.WWDownloadFileParamLocal buildDownloadParamLocal(String fileId, boolean skipCheck, int operationType, WwMessage.Message message) {
        WwFile.WWDownloadFileParamLocal paramLocal = new WwFile.WWDownloadFileParamLocal();
        if (skipCheck) {
            paramLocal.dlpFileType = 3;
            paramLocal.operationType = 1;
            if (isWpFileId(fileId)) {
                Logger2.warn(logTag, "WWFileDownloadFileToPathParseParm skipDlp but is wp fileId, may download failed", fileId);
            }
        } else {
            if (message != null && (isRichMediaType(message.contentType)
                    || message.contentType == 670 || message.contentType == 671)) {
                byte[] wwFileid = null;
                if (message.contentType == 666 || message.contentType == 667) {
                    try {
                        // Content that fails to parse is rethrown unchecked, so the download
                        // request fails at the caller instead of being sent without an id.
                        wwFileid = WwRichmessage.FileMessage.parseFrom(message.content).wwFileid;
                    } catch (InvalidProtocolBufferNanoException e) {
                        throw new RuntimeException(e);
                    }
                } else if (message.contentType == 668) {
                    try {
                        wwFileid = WwRichmessage.VideoMessage.parseFrom(message.content).wwFileid;
                    } catch (InvalidProtocolBufferNanoException e) {
                        throw new RuntimeException(e);
                    }
                } else if (message.contentType == 670 || message.contentType == 671) {
                    wwFileid = StringUtil.toBytes(fileId);
                }
                paramLocal.dlpFileType = 1;
                paramLocal.wpFileid = wwFileid;
                paramLocal.operationType = operationType;
            } else if (message == null && isWpFileId(fileId)) {
                paramLocal.dlpFileType = 1;
                paramLocal.wpFileid = StringUtil.toBytes(fileId);
                paramLocal.operationType = operationType;
            } else {
                paramLocal.dlpFileType = 2;
                if (message != null) {
                    paramLocal.message = PbConverterToLocalUtilHelper.convertToLocalPbForMessage(message);
                }
                paramLocal.operationType = operationType;
            }
        }
        Logger2.info(logTag, "WWFileDownloadFileToPathParseParm, paramLocal:",describeLocal(paramLocal));
        return paramLocal;
    }

    /**
     * These static forwarders call the matching instance method on the manager they are given;
     * downloadByUrl and startFileDownloadInternal reach getFileName, createDirIfAbsent and
     * reportStatistics through them.
     */
    public static void reportDownloadStat(final FileTransferManager fileTransferManager, int fileType, boolean success) {
        fileTransferManager.reportStatistics(fileType, success);
    }

    public static WwFile.WWDLPDownloadFileResult resolveDlpResult(FileTransferManager fileTransferManager, WwFile.WWFileParam wwFileParam) {
        return fileTransferManager.getDlpResult(wwFileParam);
    }

    public static String extractFileName(FileTransferManager fileTransferManager, String url) {
        return fileTransferManager.getFileName(url);
    }

    public static String createDirFor(FileTransferManager fileTransferManager, String path) throws IOException {
        return fileTransferManager.createDirIfAbsent(path);
    }

    public static void dispatchUploadCompleted(FileTransferManager fileTransferManager, UploadCallback callback, int errCode, String fileId, byte[] aesKey, String md5) {
        fileTransferManager.notifyUploadCompleted(callback, errCode, fileId, aesKey, md5);
    }

    public static void dispatchOnlineUploadCompleted(FileTransferManager fileTransferManager, OnlineUploadCallback callback, int errCode, String fileId, byte[] aesKey, String md5, String ticket, byte[][] retForbidReasonList) {
        fileTransferManager.notifyOnlineUploadCompleted(callback, errCode, fileId, aesKey, md5, ticket, retForbidReasonList);
    }

    public static void recordErrorCodeFor(FileTransferManager fileTransferManager, String fileId, int errCode) {
        fileTransferManager.recordErrorCode(fileId, errCode);
    }

    /**
     * Builds the WWFileParam for a download: xpassReqInfo as the file id, the normalized key, size
     * and path, and the optional key material, with each null becoming empty. The check route is
     * picked through buildDownloadParamLocal, and then the service download starts. The reply is
     * parsed for the check result, the listener is told on the main thread, and download
     * statistics are counted by fileType. Progress goes through notifyDownloadProgress.
     */
    public final void startFileDownloadInternal(final String xpassReqInfo, final byte[] fileAes, final int fileType, final long fileSize,
                                                final String savePath, final byte[] encryptKey, final byte[] randomKey, final byte[] sessionId, final String extFileName,
                                                final String md5, boolean skipDLPCheck, int operationType, final WwMessage.Message relatedMsg, final FileTransferCallback callback) {
        final long startTimme = System.currentTimeMillis();
        final WwFile.WWFileParam fileParam = new WwFile.WWFileParam();
        fileParam.fileId = StringUtil.toBytes(xpassReqInfo);
        fileParam.fileAes = normalizeAesKey(fileAes);
        fileParam.fileSize = fileSize;
        fileParam.filePath = StringUtil.toBytes(savePath);
        fileParam.encryptKey = encryptKey == null ? new byte[0] : encryptKey;
        fileParam.randomKey = randomKey == null ? new byte[0] : randomKey;
        fileParam.sessionId = sessionId == null ? new byte[0] : sessionId;

        // Runs before the service call and outside any try, so a RuntimeException from a malformed
        // rich message ends this method before anything is sent.
        fileParam.downloadFileLocal = buildDownloadParamLocal(xpassReqInfo, skipDLPCheck, operationType, relatedMsg);
        Logger2.info(logTag, "WWFileDownloadFileToPathParseParm fileid", xpassReqInfo, " reqSize: ", fileSize, " fileType: ", fileType, " savePath: ", savePath, " aesKey: ", WwUtil.byteArrayLength(fileParam.fileAes));

        Application
                .getInstance()
                .GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetConversationService()
                .WWFileDownloadFileToPath(
                        MessageNano.toByteArray(fileParam),
                        new IWWFileDownloadCallback() {
                            @Override
                            public void onResult(int errorCode,
                                                 byte[] bytes) {
                                boolean notified = false;
                                try {
                                    WwFile.WWFileParam wwFileParam = WwFile.WWFileParam.parseFrom(bytes);
                                    // realSize is the length on disk at savePath when the reply
                                    // arrives; it is logged next to the requested size and the
                                    // reported size.
                                    long realSize = FileUtil.getFileLength(savePath);
                                    Logger2.info(getTag(), "startFileDownload WWFileDownloadFileToPath onDownloadCompleted  errorCode: ",
                                            errorCode, " fileid: ", xpassReqInfo, " wwFileParam.fileId: ", StringUtil.bytesToString(wwFileParam.fileId), " reqSize: ", fileSize,
                                            " realFileSize: ", realSize, " wwFileParam.fileSize: ", wwFileParam.fileSize,
                                            " wwFileParam.filePath size: ", FileUtil.getFileLength(StringUtil.bytesToString(wwFileParam.filePath)),
                                            " wwFileParam.filePath: ", StringUtil.bytesToString(wwFileParam.filePath),
                                            " savePath: ", savePath,
                                            " fileType: ", fileType,
                                            " aesKey: ", WwUtil.byteArrayLength(fileParam.fileAes));
                                    if (errorCode == 0) {
                                        Logger2.error("NETFLOW", "fileid", xpassReqInfo, "netflow_length", realSize, "cdn Down flow:", realSize);
                                    }

                                    // The listener is notified before statistics are reported. If
                                    // parsing or anything above throws, the catch logs and passes
                                    // the native error code to the callback; statistics do not see
                                    // the result.
                                    notified = true;
                                    notifyDownloadResult(callback, md5, savePath, xpassReqInfo, errorCode, getDlpResult(wwFileParam));
                                    if (FeatureFlags.performanceLogEnabled) {
                                        Logger2.info(getTag(), "PERFORMANCE startFileDownload  WWFileDownloadFileToPath time: ", (System.currentTimeMillis() - startTimme), " savePath: ", savePath, " fileid: ", xpassReqInfo, " fileType: ", fileType);
                                    }
                                    // reportStatistics picks its key by fileType and counts error
                                    // code 0 as success.
                                    reportDownloadStat(FileTransferManager.this, fileType, errorCode == 0);
                                } catch (Throwable e) {
                                    Logger2.error(getTag(), "startFileDownload WWFileDownloadFileToPath ", e);
                                    if (!notified) notifyDownloadResult(callback, md5, savePath, xpassReqInfo, errorCode, null);
                                }
                            }
                        }, new IFtnProgressCallback() {

                            @Override
                            public void onProgress(String fileId, long now, long total) {
                                Logger2.info(getTag(), "startFileDownload WWFileDownloadFileToPath onProgressChanged fileId: ", fileId, " now: ", now, " total: ", total);
                                // The id reported by the service is used, not xpassReqInfo, so
                                // DownloadTaskManager and the listener key progress by that id.
                                notifyDownloadProgress(callback, fileId, now, total);
                            }
                        });
    }

    public interface DlpResultCallback {
        void onResult(int result, String fileId, WwFile.WWDLPDownloadFileResult dlpResult);
    }

    /**
     * Callback of queryFileIds, which always reports -1 with empty arrays.
     */
    public interface SearchResultCallback {
        void onResult(String sponsorCorpId, int errorCode, String[] fileIds, int[] results);
    }

    @Export(types = {"mail", "local"})
    /** Hears where a download is being written (its temp path and name) and how far it got. */
    public interface DownloadPathCallback {
        void onDownloadPath(String srcKey, String filePath, int current, int total);
    }

    /** The path root/folder/name of a downloaded file (root ends with a separator or not). */
    public static String buildFilePath(String root, String folder, String name) {
        // A separator is added only when root lacks one, so (/a, b, c) and (/a/, b, c) both give
        // /a/b/c.
        String base = root.endsWith(File.separator) ? root : root + File.separator;
        return base + folder + File.separator + name;
    }

    /**
     * Download listener passed to the start-download methods; notifyDownloadResult and
     * notifyDownloadProgress call both of its methods on the main thread.
     */
    public interface FileTransferCallback {
        void onFileResult(String fileId, int errorCode, WwFile.WWDLPDownloadFileResult result);

        void onFileProgress(String fileId, long now, long total);
    }

    /**
     * Listener of downloadByUrl. Its methods are called on OkHttp worker threads, and its progress
     * is a 0 to 100 percentage.
     */
    public interface UrlDownloadCallback {
        void onDownloadFailed(boolean isNetworkError, Throwable throwable);

        void onDownloadSuccess(String filePath);

        void onDownloading(int progress);
    }

    public interface BatchUploadCallback {
        void onBatchUploadResult(int errcode, String[] fileId, byte[][] aesKey, String[] md5);
    }

    /**
     * Result of startFtnFileUploadOnline, delivered on the main thread.
     */
    public interface OnlineUploadCallback {
        void onOnlineUploadResult(int errCode, String fileId, byte[] aesKey, String md5, String ticket, byte[][] retForbidReasonList);
    }

    public interface UploadResultCallback {
        void onUploadResult(int errcode, String[] fileId, byte[][] aesKey, String[] md5);
    }

    public interface FileQueryCallback {
        void onQueryResult(String sponsorCorpId, int errorCode, String[] fileIds, String[] results);
    }

    public interface FileStateCallback {
        void onStateChanged(String fileId, String filePath, int state, int errorCode);
    }

    /** A message of a file (a file sent in a chat, of the disk or from the chat app). */
    public static boolean isFileMessageType(int contentType) {
        return contentType == 8 || contentType == 15 || contentType == 20 || com.tencent.wework.msg.model.MessageItem.isQyDiskFile(contentType)
                || com.tencent.wework.msg.model.MessageItem.isWechatFile(contentType);
    }

    /** Deletes the files downloaded under the md5 and forgets their paths. */
    public void deleteByMd5(String md5) {
        List<String> paths = getDownloadPaths(md5);
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            // File.delete returns false rather than throwing for a missing file, so absent files
            // do not stop the loop, and the stored list is cleared afterwards in every case.
            new java.io.File(path).delete();
        }
        KeyValueStore2.put(md5, null);
    }
}
