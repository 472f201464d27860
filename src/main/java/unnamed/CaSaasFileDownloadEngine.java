/*
 * Handles file download requests and download-state queries, building on the FileDownloadEngine
 * base class. Several methods first test FileTransferManager.isNotMd5Key and defer other ids to
 * the base class. Each download this class handles itself goes through
 * FileTransferManager.startDownloadWithType. The voice and to-path variants download into a
 * temporary decrypt path, then encrypt it into the final path and clean up before the caller's
 * callback hears the result. State queries return the codes 256 to 259, taken from a live transfer
 * job or download item when one exists, otherwise from comparing the size of the file on disk with
 * the expected size.
 */
package unnamed;

import android.util.Pair;
import android.webkit.MimeTypeMap;

import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.FtnTransmissionJob;
import com.tencent.weworklocal.foundation.model.WeChatDownloadItem;

public class CaSaasFileDownloadEngine extends FileDownloadEngine {
    /**
     * Shared MimeTypeMap, fetched by the first constructor call and kept for every later instance.
     */
    public static MimeTypeMap mimeTypeMap2;
    /**
     * Instance handed out by getInstance3; created on the first call and returned unchanged
     * afterward.
     */
    public static CaSaasFileDownloadEngine instance2;

    public CaSaasFileDownloadEngine() {
        if (mimeTypeMap2 == null) {
            mimeTypeMap2 = MimeTypeMap.getSingleton();
        }
    }

    public static CaSaasFileDownloadEngine getInstance3() {
        if (instance2 == null) {
            instance2 = new CaSaasFileDownloadEngine();
        }

        return instance2;
    }

    /**
     * Downloads straight into the path from getFilePath(fileId, fileName) for any id, without the
     * temporary decrypt file used by downloadFileToPath, and gives the caller's callback to the
     * transfer manager without wrapping it.
     */
    @Override
    public void downloadFileWithMessage(final String fileId, final String fileName, final int downloadVersion, final long fileSize,
                                        final byte[] encIndex, final byte[] encInfo, final byte[] nonce, final byte[] encHeader,
                                        final String encIndexPath, final String authKey,
                                        final WwMessage.Message message,
                                        final FileTransferManager.FileTransferCallback callback) {

        Logger2.debug("SaasFileDownloadEngine", "downloadVoiceFileForSaas", fileId, fileName, downloadVersion, fileSize, encIndex);

        final String filePath = getFilePath(fileId, fileName);
        Logger2.debug("SaasFileDownloadEngine",
                "downloadAndEncryptFile, filePath: " + filePath);

        FileTransferManager.getInstance().startDownloadWithType(fileId, downloadVersion, fileSize,
                filePath, encIndex, encInfo, nonce, encHeader, "", "", message, callback);
    }

    /**
     * For CDN files or non-md5 ids the progress is bytes on disk divided by fileSize, so 250 bytes
     * of a 1000-byte file gives 0.25. It stays 0 when the file is missing or fileSize is 0 or
     * negative, which also keeps the division off a zero size. Other ids use the base class.
     */
    @Override
    public float getDownloadProgress(String fileId, String fileName, long fileSize, boolean isCdnFile) {
        if (isCdnFile || FileTransferManager.isNotMd5Key(fileId)) {
            float progress = 0.0f;
            String filePath = FileDownloadEngine.getFilePath(fileId, fileName);
            if (FileUtil.isFileExist(filePath) && (fileSize > 0)) {
                progress = ((float) FileUtil.getFileSize(filePath) / fileSize);
            }
            Logger2.debug("SaasFileDownloadEngine", "getDownloadFileProgress", fileId, fileName, "  progress: ", progress);

            return progress;
        }

        return super.getDownloadProgress(fileId, fileName, fileSize, isCdnFile);
    }

    /**
     * Non-md5 ids are resolved here and md5 ids by the base class. With a transfer job the state
     * follows the job's flags, and without one it follows the files on disk.
     */
    @Override
    public int getFileDownloadState(String fileId, String fileName,
                                    String fileMd5, long fileSize,
                                    byte[] encIndex, String encKey, boolean isCdnFile) {
        if (!FileTransferManager.isNotMd5Key(fileId)) {
            return super.getFileDownloadState(fileId, fileName, fileMd5, fileSize, encIndex, encKey, isCdnFile);
        }

        // States: 256 not downloaded, 257 completed, 258 downloading, 259 stopped or partial
        int fileState = 259;
        Logger2.debug("SaasFileDownloadEngine",
                "getFileState", fileId, fileName, fileMd5, fileSize, encIndex);

        FtnTransmissionJob job = null;
        // A non-empty encIndex skips the job lookup, so the state then comes from the files on
        // disk alone.
        if (WwUtil.byteArrayLength(encIndex) == 0) {
            job = ConversationService.getService().FtnQueryDownload(fileId);
        }

        long fileExistSize = 0;
        long fileTotalSize = fileSize;

        if (job == null) {
            String realPath = null;
            // Path of an in-progress CDN download. When the finished file is missing, the presence
            // of this file alone keeps the state at 259.
            final String fileTempPath = getCdnTempPath(fileName, fileMd5);
            // With an encKey the path is built from an id combining fileMd5 and fileSize,
            // otherwise from fileMd5 alone.
            if (!StringUtil.isEmpty(encKey)) {
                realPath = getFilePath(fileName, FileDownloadEngine.buildFileIdWithSize(fileMd5, fileSize));
            } else {
                realPath = getFilePath(fileName, fileMd5);
            }

            Logger2.log(4, "SaasFileDownloadEngine",
                    "getFileState, " + "filePath: " + realPath + ", isFileExist: " + FileUtil.isFileExist(realPath));

            // The size getEncryptedFileSize reports for this path is accepted as a second complete
            // size besides fileTotalSize.
            long decryptedFileSize = FileEncryptor.getEncryptedFileSize(fileTotalSize, true, realPath);

            if (FileUtil.isFileExist(realPath)) {
                // 如果下载好的文件存在:
                fileExistSize = FileUtil.getFileSize(realPath);

                // Worked cases for fileTotalSize 1000: a 1000-byte file gives 257, and a 400-byte
                // file matches neither branch and stays 259. A 1200-byte file gives 257 if 1200
                // equals the getEncryptedFileSize result, otherwise it is deleted and gives 256.
                // An empty file with fileTotalSize 0 also gives 256.
                if (fileExistSize > 0 && (fileExistSize == fileTotalSize
                        || fileExistSize == decryptedFileSize)) {
                    fileState = 257;
                } else if (fileExistSize >= fileTotalSize) {
                    if (fileExistSize > fileTotalSize) {
                        // An oversized file is removed before the state is reported as 256.
                        FileUtil.deleteFile(realPath);
                        Logger2.info("SaasFileDownloadEngine",
                                "delete error file getFileState fileExistSize: ", fileExistSize, " fileTotalSize: ", fileTotalSize);
                    }
                    fileState = 256;
                }

                Logger2.debug("SaasFileDownloadEngine", "job is null isFileExist getFileState",
                        fileState, fileExistSize, fileTotalSize, realPath);
            } else {
                if (FileUtil.isFileExist(fileTempPath)) {
                    Logger2.debug("SaasFileDownloadEngine", "job is null isFileExist fileTempPath", 259, realPath);
                } else {
                    fileState = 256;
                    Logger2.debug("SaasFileDownloadEngine", "job is null else getFileState", fileState, realPath);
                }
            }
        } else {
            // A manually stopped job keeps 259; otherwise a running job is 258 and an idle one
            // 256.
            if (!job.isManualStopped) {
                fileState = (job.isRunning) ? 258 : 256;
            }
            Logger2.debug("SaasFileDownloadEngine", "has job getFileState", fileState);
        }

        return fileState;
    }

    /**
     * Non-md5 ids go to the base class. The transfer writes into a temporary decrypt path under
     * the temp dir, and the wrapping callback turns that into the final file at filePath.
     */
    @Override
    public void downloadVoiceFile(final String fileId, final String fileName,
                                  final int downloadVersion, final long fileSize,
                                  final byte[] encIndex, final byte[] encInfo,
                                  final byte[] nonce, final byte[] encHeader,
                                  final String encIndexPath, final String encKey, final boolean isCdnDownload,
                                  final WwMessage.Message message,
                                  final FileTransferManager.FileTransferCallback callback) {
        if (!FileTransferManager.isNotMd5Key(fileId)) {
            super.downloadVoiceFile(fileId, fileName, downloadVersion, fileSize, encIndex, encInfo, nonce, encHeader, encIndexPath, encKey, isCdnDownload, message, callback);
            return;
        }

        final String filePath = getDownloadFilePath(fileId, fileName, false);
        final String decriptFilePath = FileEncryptor.getDecryptFilePath(filePath,
                FileUtil.getTempDirPath(), "voicemsg");

        Logger2.debug("SaasFileDownloadEngine",
                "downloadAndEncryptFile, filePath: " + filePath + ", decriptFilePath: " + decriptFilePath);

        FileTransferManager.getInstance().startDownloadWithType(fileId, downloadVersion, fileSize,
                decriptFilePath, encIndex, encInfo, nonce, encHeader, encIndexPath, encKey, message,
                new FileTransferManager.FileTransferCallback() {
                    @Override
                    public void onFileProgress(String path, long completedSize, long totalSize) {
                        if (callback != null) {
                            callback.onFileProgress(path, completedSize, totalSize);
                        }
                    }

                    @Override
                    public void onFileResult(String path, int errorCode, WwFile.WWDLPDownloadFileResult fileResult) {
                        // Runs for every result, whatever the errorCode. The temporary file is
                        // encrypted into filePath first and then cleaned up, and the caller hears
                        // the result only after both steps.
                        FileEncryptor.encryptFile(decriptFilePath, filePath);
                        FileEncryptor.cleanDecryptFile(path, decriptFilePath);
                        Logger2.debug("SaasFileDownloadEngine", "onDownloadCompleted, errorCode: " + errorCode + ", filePath: " + filePath);

                        if (callback != null) {
                            callback.onFileResult(path, errorCode, fileResult);
                        }
                    }
                });
    }

    /**
     * Same temporary-file flow as downloadVoiceFile, but for any id, using getFilePath(fileId,
     * fileName) as the final path and sending empty strings for the two string arguments after
     * encHeader.
     */
    @Override
    public void downloadFileToPath(final String fileId, final String fileName,
                                   final int downloadVersion, final long fileSize,
                                   final byte[] encIndex, final byte[] encInfo,
                                   final byte[] nonce, final byte[] encHeader,
                                   final String encIndexPath, final String encKey,
                                   final WwMessage.Message message,
                                   final FileTransferManager.FileTransferCallback callback) {

        Logger2.debug("SaasFileDownloadEngine", "downloadFileForSaas", fileId, fileName, downloadVersion, fileSize, encIndex);

        final String filePath = getFilePath(fileId, fileName);
        final String decriptFilePath = FileEncryptor.getDecryptFilePath(filePath,
                FileUtil.getTempDirPath(), "voicemsg");

        Logger2.debug("SaasFileDownloadEngine",
                "downloadAndEncryptFileForSaas, filePath: " + filePath + ", decriptFilePath: " + decriptFilePath);

        FileTransferManager.getInstance().startDownloadWithType(fileId, downloadVersion, fileSize,
                decriptFilePath, encIndex, encInfo, nonce, encHeader, "", "", message,
                new FileTransferManager.FileTransferCallback() {
                    @Override
                    public void onFileProgress(String path, long completedSize, long totalSize) {
                        if (callback != null) {
                            callback.onFileProgress(path, completedSize, totalSize);
                        }
                    }

                    @Override
                    public void onFileResult(String path, int errorCode, WwFile.WWDLPDownloadFileResult fileResult) {
                        // As in downloadVoiceFile: encrypt into filePath, then clean the temporary
                        // file, before forwarding the result.
                        FileEncryptor.encryptFile(decriptFilePath, filePath);
                        FileEncryptor.cleanDecryptFile(path, decriptFilePath);
                        Logger2.debug("SaasFileDownloadEngine", "onDownloadCompleted, errorCode: " + errorCode + ", filePath: " + filePath);

                        if (callback != null) {
                            callback.onFileResult(path, errorCode, fileResult);
                        }
                    }
                });
    }

    /**
     * Non-md5 ids go to the base class. Others download directly to the path from
     * FileTransferManager.getDownloadFilePath, through a wrapping callback that only logs before
     * forwarding progress and results.
     */
    @Override
    public void downloadFileLegacy(final String fileId, final String fileName,
                                   final int downloadVersion, final long fileSize,
                                   final byte[] encIndex, final byte[] encInfo,
                                   final byte[] nonce, final byte[] encHeader,
                                   final String encIndexPath, final String encKey, final boolean isCdnDownload,
                                   final WwMessage.Message message,
                                   final FileTransferManager.FileTransferCallback callback) {
        if (!FileTransferManager.isNotMd5Key(fileId)) {
            super.downloadFileLegacy(fileId, fileName, downloadVersion, fileSize, encIndex, encInfo, nonce, encHeader, encIndexPath, encKey, isCdnDownload, message, callback);
            return;
        }

        final String filePath = FileTransferManager.getDownloadFilePath(fileId, fileName, false, false);

        Logger2.debug("SaasFileDownloadEngine", "downloadFile", fileId, fileName, downloadVersion, fileSize, encIndex, "  filePath  ",filePath);

        FileTransferManager.getInstance().startDownloadWithType(fileId, downloadVersion, fileSize,
                filePath, encIndex, encInfo, nonce, encHeader, encIndexPath, encKey, message,
                new FileTransferManager.FileTransferCallback() {
                    @Override
                    public void onFileProgress(String path, long completedSize, long totalSize) {
                        Logger2.debug("SaasFileDownloadEngine", "downloadFile", "onProgressChanged", completedSize,
                                totalSize, path);

                        if (callback != null) {
                            callback.onFileProgress(path, completedSize, totalSize);
                        }
                    }

                    @Override
                    public void onFileResult(String path, int errorCode, WwFile.WWDLPDownloadFileResult fileResult) {
                        Logger2.debug("SaasFileDownloadEngine", "downloadFile", "onDownloadCompleted", errorCode,
                                filePath, path);

                        if (callback != null) {
                            callback.onFileResult(path, errorCode, fileResult);
                        }
                    }
                });
    }

    /**
     * Returns the same 256 to 259 codes as getFileDownloadState, paired with whether the matching
     * download item came from a sent message; with no item that flag is false.
     */
    @Override
    public Pair<Integer, Boolean> checkDownloadCompleteness(String fileId, String fileName, long fileSize) {
        int status = 259;
        boolean isFromSend = false;
        WeChatDownloadItem downloadItem = DownloadLauncher.findDownloadItem(StringUtil.normalizeKey(fileId));
        if (downloadItem == null) {
            String downloadPath = getFileDownloadPath(fileId, fileName);
            Logger2.debug("SaasFileDownloadEngine", "wechatVideo getWechatFileDownloadPath: ", downloadPath);
            // Without a download item the state comes from sizes. For fileSize 1000, a file of
            // size below 1 gives 256 and 500 bytes matches no branch and stays 259. 1000 bytes
            // gives 257, and 1100 bytes gives 257 only if it equals the getEncryptedFileSize
            // result, else 256.
            long existFileSize = FileUtil.getFileSize(downloadPath);
            long decriptFileSize = FileEncryptor.getEncryptedFileSize(fileSize, true, downloadPath);
            if (existFileSize < 1) {
                // 未完成
                status = 256;
            } else if (existFileSize >= fileSize) {
                if (existFileSize == fileSize || existFileSize == decriptFileSize) {
                    // 已完成
                    status = 257;
                } else {
                    status = 256;
                }
            }

        } else {
            // A nonzero lec outranks every other flag. A manually stopped item that is neither
            // completed nor failed stays 259.
            if ((downloadItem.lec != 0)){
                // 失败
                status = 256;
            } else {
                // 成功或下载中，最后看isCompleted状态
                if (downloadItem.isCompleted) {
                    // 已完成
                    status = 257;
                } else if (!downloadItem.isManualStopped) {
                    status = downloadItem.isRunning ? 258 : 256;
                }
            }
        }
        if (downloadItem != null && downloadItem.isFromSendMsg) {
            isFromSend = true;
        }
        return new Pair<>(status, isFromSend);
    }

    /**
     * Drops the sent-message flag and keeps only the state code.
     */
    @Override
    public int getFileDownloadStatus(String fileId, String fileName, long fileSize) {
        int status = checkDownloadCompleteness(fileId, fileName, fileSize).first;
        return status;
    }

}
