/*
 * Locates, checks, downloads and previews files that arrive in messages, mail and cloud disk
 * items. Path builders such as getFilePath, buildFileIdWithSize and getUserCacheDir produce the
 * on-disk names shared by the state checks (getFileDownloadState, isDownloadedFileComplete), the
 * FileTransferManager downloads and the cache helpers. The preview entry points (previewKnownFile
 * and its mail, local, for-result and intent variants) test the extension against the built-in
 * viewers in a fixed order. When none matches, they fall back to the TBS/X5 reader, the XFile
 * activities or another app through previewUnknownFile2. Shared static state includes lazily built
 * extension lists, the QB MIME table, a ten-entry extension cache, the download address map and
 * PreviewFileUsingSDKActivity's static reference, which finishPreviewActivities and the reader
 * callbacks clear. Instance methods run on the concrete engine that getInstance provides.
 */
package com.tencent.wework.common.controller;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.Pair;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfWriter;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;
import com.tencent.wework.common.XFileActivity;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.JavaCoroutine;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.api.callback.IFtnDownloadCallback;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.controller.FileDownloadPreviewActivity;
import com.tencent.wework.msg.controller.ShowHighLightCodeActivity;
import com.tencent.wework.msg.controller.ShowImageController;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.common.controller.XFilePreviewActivity;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.logic.MailService;
import com.tencent.weworklocal.foundation.model.FtnTransmissionJob;
import com.tencent.weworklocal.foundation.model.Mail;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.beyka.tiffbitmapfactory.TiffBitmapFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import unnamed.ActivityStack;
import unnamed.AppBrandConfig;
import unnamed.AppInstallReporter;
import unnamed.CaSaasFileDownloadEngine;
import unnamed.CalendarConfigHelper;
import com.tencent.wework.msg.model.ConversationItem;
import unnamed.CloudDiskService;
import unnamed.CollectionManager;
import unnamed.ColorRes;
import unnamed.ConfigManager;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.DialogUtil;
import unnamed.DownloadSigner;
import unnamed.DrawableRes;
import unnamed.FeatureFlags;
import unnamed.FeatureFlags2;
import unnamed.FileCacheManager;
import unnamed.FileCacheManager2;
import unnamed.FileCheckSumManager;
import unnamed.FileMd5Util;
import unnamed.FileTransferManager;
import unnamed.ImageConfig;
import unnamed.Logger2;
import unnamed.MessageSendManager;
import unnamed.OtherAppConfig;
import unnamed.PackageManagerCompat;
import unnamed.PackageUtil;
import unnamed.PreviewFileUtil;
import unnamed.PreviewHostActivity;
import unnamed.RandomUtil;
import unnamed.ReadMailLauncher;
import unnamed.StoragePermissionHelper;
import unnamed.StringRes;
import unnamed.ThreadUtil;
import unnamed.ThumbnailPathResolver;
import unnamed.ToastUtil;
import unnamed.WaterMaskTextProvider;
import unnamed.WebAppManager;

/**
 * Subclasses supply the four transfer-specific abstract operations. The rest of the class is
 * either static helpers or instance methods that wrap FileTransferManager and the current
 * profile's ConversationService.
 */
public abstract class FileDownloadEngine {
    /**
     * Holds the engine that getInstance builds on first use; it stays null until then.
     */
    public static FileDownloadEngine instance;
    public static Set<String> officeExts = new HashSet<String>() {
        {
            add("doc");
            add("xls");
            add("ppt");
            add("docx");
            add("xlsx");
            add("pptx");
            add("txt");
            add("epub");
            add("pdf");
            add("log");
        }
    };
    /**
     * The extension lists below start out null and are filled on first use by their getters, so
     * read them only through getImageExts, getApkExts, getAudioExts, getVideoExts and getXmlExts.
     */
    public static List<String> imageExts;
    /**
     * getOtherAppExts fetches this again whenever it is null or empty.
     */
    public static List<String> otherAppExts = null;
    public static List<String> apkExts;
    public static List<String> audioExts;
    public static List<String> videoExts;
    public static List<String> xmlExts;
    /**
     * Set by the constructor, getMimeType or getExtensionFromMime, whichever runs first; static
     * callers can run before any instance exists, which is why each of them checks for null.
     */
    public static MimeTypeMap mimeTypeMap;
    /**
     * Built by the first getQbMimeType call; isQbPreviewSupported forces that call before reading
     * the map directly.
     */
    public static Map<String, String> extToMimeMap;
    /** The address each file downloaded by address came from, by its local path (downloadFtnFile records it). */
    private static final Map<String, String> downloadUrls = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * Read by isFilePreviewSupported on the XFile route, by previewXFileKnownFile's support check
     * and by the corrupt-file clean-up in previewUnknownFile2. contains here is case-sensitive, so
     * a caller that does not lower-case first misses "PDF".
     */
    public static final Set<String> qbPreviewExts = new HashSet<>(Arrays.asList(new String[]{"doc", "docx", "xls", "xlsx", "ppt",
            "pptx", "pdf", "txt", "wps", "et", "dps"}));
    /**
     * Only isTbsPreviewExt reads this set.
     */
    public static Set<String> tbsPreviewExts = new HashSet<String>() {
        {
            add("doc");
            add("docx");
            add("ppt");
            add("pptx");
            add("xls");
            add("xlsx");
            add("pdf");
            add("txt");
            add("epub");
        }
    };
    /**
     * Keeps at most ten entries, keyed by file path. previewKnownFileForResult fills it, and
     * getFileExtName reads it when a path has no extension of its own.
     */
    public static final LruCache<String, String> fileExtCache = new LruCache<>(10);

    /**
     * getMenuItemState indexes values() by a count from 0 to 2, so the order HIDE, UNDETERMINED,
     * SHOW must not change.
     */
    public enum MenuItemState {
        MENU_ITEM_HIDE,
        MENU_ITEM_UNDETERMINED,
        MENU_ITEM_SHOW
    }

    /**
     * Transfer operations provided by the concrete engine from getInstance; nothing in this class
     * calls these four.
     */
    public abstract void downloadFileToPath(String fileKey, String fileId, int fileType, long fileSize, byte[] aesEncKey, byte[] sha1Key, byte[] firstSig, byte[] sha256, String signatureKey, String signatureTag, WwMessage.Message messageObj, FileTransferManager.FileTransferCallback callback);

    public abstract void downloadFileWithMessage(String str, String str2, int i, long j, byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4, String str3, String str4, WwMessage.Message message, FileTransferManager.FileTransferCallback fileTransferCallback);

    public abstract int getFileDownloadStatus(String str, String str2, long j);

    public abstract Pair<Integer, Boolean> checkDownloadCompleteness(String fileKey, String fileId, long fileSize);

    /**
     * Makes sure the shared MimeTypeMap exists before any instance method needs it.
     */
    public FileDownloadEngine() {
        if (mimeTypeMap == null) {
            mimeTypeMap = MimeTypeMap.getSingleton();
        }
    }

    /**
     * Created lazily from CaSaasFileDownloadEngine.getInstance3 and cached in instance, so later
     * calls return the same object.
     */
    public static FileDownloadEngine getInstance() {
        if (instance == null) {
            instance = CaSaasFileDownloadEngine.getInstance3();
        }
        return instance;
    }

    /**
     * Every path built here (user cache folder, temp paths, getDownloadFilePath) starts from this
     * root for the current storage key.
     */
    public static String getDownloadRootDir() {
        return FileUtil.getRootDir(FileUtil.getStorageKey());
    }

    /**
     * Reached through the current profile on every call, so it follows a profile switch.
     * getFileDownloadState uses it to ask whether a transfer job exists.
     */
    public final ConversationService getConversationService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService();
    }

    /**
     * Progress is the size on disk divided by fileTotalSize. The final path is used when it
     * exists; otherwise the voice temp path is used. No file, or a total of zero or less, gives 0.
     * Example: 300 bytes of a 1200-byte file gives 0.25.
     */
    public float getDownloadProgress(String fileId, String fileName, long fileTotalSize, boolean needEncription) {
        float downloadProgress;
        String decriptPath = getFilePath(fileId, fileName);
        if (FileUtil.exists(decriptPath) && 0 < fileTotalSize) {
            long fileExistSize = FileUtil.getFileSize(decriptPath);
            downloadProgress = (float) fileExistSize / fileTotalSize;
        } else {
            // Reached both when the final file is missing and when it exists but fileTotalSize is
            // not positive; in the second case this branch also yields 0.
            String tempPath = getVoiceTempPath(decriptPath);
            if (!FileUtil.exists(tempPath) || fileTotalSize <= 0L) {
                downloadProgress = 0.0f;
            } else {
                long fileExistSize2 = FileUtil.getFileSize(tempPath);
                downloadProgress = (float) fileExistSize2 / fileTotalSize;
            }
        }
        Logger2.debug("FileDownloadEngine", "getFileState", fileId, fileName, "  progress: ", downloadProgress);
        return downloadProgress;
    }

    /**
     * The file name comes from MessageItem.getVideoName, so callers need only the id.
     */
    public static String getVideoFilePath(String fileId) {
        return getFilePath(fileId, MessageItem.getVideoName(fileId));
    }

    /**
     * Returns 256, 257, 258 or 259, based on any transfer job and on the files on disk. With no
     * job, the final path is checked first. Only when neither temp file exists is the size-named
     * path from buildFileIdWithSize checked.
     */
    public int getFileDownloadState(String fileId, String fileOwnerId, String fileName, long fileTotalSize, byte[] thumbMD5, String ticket, boolean needEncription) {
        Logger2.debug("FileDownloadEngine", "getFileState", fileId, fileName, fileTotalSize, thumbMD5);
        FtnTransmissionJob job = getConversationService().FtnQueryDownload(fileId);
        // 259 is the fallback kept whenever no branch below sets another value, for example a
        // final file shorter than expected or a temp file still present.
        int fileState = 259;
        if (job == null) {
            String tempPath = getCdnTempPath(fileId, fileName);
            String decriptPath = getFilePath(fileId, fileName);
            String encriptVoiceTemp = getVoiceTempPath(decriptPath);
            String decriptFilePathWithOpeningSize = getFilePath(fileId, buildFileIdWithSize(fileName, fileTotalSize));
            if (FileUtil.exists(decriptPath)) {
                long fileExistSize = FileUtil.getFileSize(decriptPath);
                // getStoredSize turns the plain size into the length expected on disk for the
                // given encryption setting, so an encrypted file is compared with its stored
                // length.
                long fileServerSize = FileEncryptor.getStoredSize(fileTotalSize, needEncription, decriptPath);
                // Example: stored size 1000. A file of 1000 bytes gives 257. A file of 1200 bytes
                // is deleted and gives 256. A file of 800 bytes leaves 259.
                if (fileExistSize == fileServerSize) {
                    fileState = 257;
                } else if (fileExistSize >= fileServerSize) {
                    if (fileExistSize > fileServerSize) {
                        FileUtil.deleteFile(decriptPath);
                        Logger2.warn("FileDownloadEngine", "delete error file getFileState fileExistSize: ", fileExistSize, " fileTotalSize: ", fileTotalSize);
                    }
                    fileState = 256;
                }
                Logger2.debug("FileDownloadEngine", "job is null isFileExist getFileState", fileState, fileExistSize, fileTotalSize);
            } else if (!FileUtil.exists(tempPath) && !FileUtil.exists(encriptVoiceTemp)) {
                if (FileUtil.exists(decriptFilePathWithOpeningSize)) {
                    long fileExistSize2 = FileUtil.getFileSize(decriptFilePathWithOpeningSize);
                    long fileStoreSize = FileEncryptor.getStoredSize(fileTotalSize, needEncription, decriptFilePathWithOpeningSize);
                    // The size-named copy counts as whole when it matches either the plain or the
                    // stored size. A shorter copy returns 259 at once; a longer one is deleted and
                    // falls through to 256.
                    if (fileExistSize2 == fileTotalSize || fileExistSize2 == fileStoreSize) {
                        return 257;
                    }
                    if (fileExistSize2 < fileStoreSize) {
                        return fileState;
                    }
                    if (fileExistSize2 > fileStoreSize) {
                        FileUtil.deleteFile(decriptFilePathWithOpeningSize);
                        Logger2.warn("FileDownloadEngine", "delete error file getFileState fileExistSize: ", fileExistSize2, " fileTotalSize: ", fileTotalSize);
                    }
                } else {
                    Logger2.debug("FileDownloadEngine", "job is null else getFileState", 256);
                }
                // Set both when an oversize size-named copy was just deleted and when no copy
                // exists under any name.
                fileState = 256;
            }
        } else {
            // With a job: a manually stopped job keeps 259, a running job gives 258, and any other
            // job gives 256.
            if (!job.isManualStopped) {
                if (job.isRunning) {
                    fileState = 258;
                } else {
                    fileState = 256;
                }
            }
            Logger2.debug("FileDownloadEngine", "has job getFileState", fileState);
        }
        return fileState;
    }

    /**
     * Classifies a path by its lower-cased extension, and the first match wins. Other-app list
     * gives 4. Image, eml or internally previewable gives 1. QB or WPS extension, with X5 preview
     * on or its package installed, gives 2. Small xml gives 1, apk gives 5, no MIME from either
     * table gives 0, archive gives 1, and anything else gives 3. An empty path or extension gives
     * 0.
     */
    public int getFileOpenType(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            Logger2.warn("FileDownloadEngine", "getFileOpenType fail isFilePath is null filePath: ", filePath);
            return 0;
        }
        String fileExtName = FileUtil.getExtension(filePath);
        if (TextUtils.isEmpty(fileExtName)) {
            Logger2.warn("FileDownloadEngine", "getFileOpenType fail fileExtName is null filePath: ", filePath);
            return 0;
        }
        String fileExtName2 = fileExtName.toLowerCase();
        if (isOtherAppExt(fileExtName2)) {
            return 4;
        }
        if (isImageExt(fileExtName2)) {
            return 1;
        }
        if (isEmlExt(fileExtName2)) {
            return 1;
        }
        if (FileUtil.isInternalPreviewable(filePath)) {
            return 1;
        }
        if ((isQbPreviewSupported(fileExtName2) || isWpsFormatExt(fileExtName2)) && (FeatureFlags2.x5PreviewEnabled || AppInstallReporter.isPackageInstalled("com.tencent.mtt"))) {
            return 2;
        }
        if (isTxtPreviewable(fileExtName2, filePath)) {
            return 1;
        }
        if (isApkExt(fileExtName2)) {
            return 5;
        }
        // getMimeType receives the whole path here. getQbMimeType returns an empty string, not
        // null, for audio extensions, so "wav" does not stop at this check.
        if (getMimeType(filePath) == null && getQbMimeType(fileExtName2) == null) {
            return 0;
        }
        // Archives that reach this point open internally. zip, rar, 7z and tar are also in the QB
        // table, so when the X5 condition above holds they return 2 earlier.
        if (isCompressedFile(filePath)) {
            return 1;
        }
        return 3;
    }

    /**
     * Downloads into the voicemsg encrypted path derived from the final path, then passes both
     * paths to FileEncryptor.encryptFile once the transfer reports. The temp file is deleted only
     * when encryptFile returns true. isSkipWeDrive selects the skip-DLP transfer, which takes no
     * message object.
     */
    public void downloadVoiceFile(String fileId, String fileName, int fileType, long fileTotalSize, byte[] md5, byte[] sha1, byte[] eccSign, byte[] dlpSign, String signatureKey, String ticket, boolean isSkipWeDrive, final WwMessage.Message messageObj, final FileTransferManager.FileTransferCallback fileTransferCallback) {
        final String destPath = getFilePath(fileId, fileName);
        final String tempPath = FileEncryptor.getEncryptedPath("voicemsg", FileUtil.getStorageKey(), destPath);
        // Wraps the caller's callback: progress passes straight through, while the result is
        // forwarded only after the encrypt step, keyed by the path the transfer reported.
        FileTransferManager.FileTransferCallback fileDownloadCallback = new FileTransferManager.FileTransferCallback() {
            private void onEncryptFinished(String encryptedPath, int errorCode, String filePath, FileTransferManager.FileTransferCallback callback, String fileKey, WwFile.WWDLPDownloadFileResult result, Boolean encryptRet) {
                if (encryptRet) {
                    FileUtil.deleteFile(encryptedPath);
                }
                Logger2.info("FileDownloadEngine", "onDownloadCompleted, errorCode: " + errorCode + ", filePath: " + filePath, ", encryptRet: " + encryptRet);
                if (callback != null) {
                    callback.onFileResult(fileKey, errorCode, result);
                }
            }

            @Override
            public void onFileProgress(String filePath, long offset, long fileSize) {
                FileTransferManager.FileTransferCallback fileTransferCallback2 = fileTransferCallback;
                if (fileTransferCallback2 != null) {
                    fileTransferCallback2.onFileProgress(filePath, offset, fileSize);
                }
            }

            @Override
            public void onFileResult(String filePath, int errorCode, WwFile.WWDLPDownloadFileResult result) {
                Logger2.info("FileDownloadEngine", "onDownloadCompleted, errorCode: " + errorCode);
                // encryptFile runs for every result, success or error code. Its boolean only
                // decides whether the temp copy is removed; the error code goes on to the caller
                // unchanged.
                onEncryptFinished(tempPath, errorCode, destPath, fileTransferCallback, filePath, result, FileEncryptor.encryptFile(tempPath, destPath));
            }
        };
        // Both routes pass empty strings in the signature key and ticket positions.
        if (isSkipWeDrive) {
            FileTransferManager.getInstance().startFileDownloadSkipDlp(fileId, fileType, fileTotalSize, tempPath, md5, sha1, eccSign, dlpSign, "", "", fileDownloadCallback);
        } else {
            FileTransferManager.getInstance().startFileDownload(fileId, fileType, fileTotalSize, tempPath, md5, sha1, eccSign, dlpSign, "", "", 1, messageObj, fileDownloadCallback);
        }
    }

    /**
     * isManualStopped is passed on to the cancel. getFileDownloadState reads a job's
     * isManualStopped and reports such a job as 259.
     */
    public void suspendDownload(String fileId, String fileName, int fileType, boolean isManualStopped) {
        Logger2.info("FileDownloadEngine", "suspendDownload", fileId);
        FileTransferManager.getInstance().cancelDownload(fileId, fileName, fileType, isManualStopped);
    }

    /**
     * Same temp-then-encrypt flow as downloadVoiceFile, but the temp path uses the storage key as
     * its prefix instead of "voicemsg". The transfer is started with fileOwnerId, while the final
     * path comes from fileId.
     */
    public void downloadFile(String fileOwnerId, String fileId, String fileName, int fileType, long fileSize, byte[] md5, byte[] sha1, byte[] eccSign, byte[] dlpSign, final WwMessage.Message messageObj, final FileTransferManager.FileTransferCallback fileTransferCallback) {
        Logger2.debug("FileDownloadEngine", "downloadFile", fileOwnerId, fileId, fileType, fileSize, md5);
        final String destPath = getFilePath(fileId, fileName);
        final String tempPath = FileEncryptor.getEncryptedPath(FileUtil.getStorageKey(), FileUtil.getStorageKey(), destPath);
        FileTransferManager.getInstance().startFileDownload(fileOwnerId, fileType, fileSize, tempPath, md5, sha1, eccSign, dlpSign, "", "", 1, messageObj, new FileTransferManager.FileTransferCallback() {
            private void onEncryptFinished(String encryptedPath, int errorCode, String filePath, FileTransferManager.FileTransferCallback callback, String fileKey, WwFile.WWDLPDownloadFileResult result, Boolean encryptRet) {
                if (encryptRet) {
                    FileUtil.deleteFile(encryptedPath);
                }
                Logger2.debug("FileDownloadEngine", "onDownloadCompleted, errorCode: " + errorCode + ", filePath: " + filePath);
                if (callback != null) {
                    callback.onFileResult(fileKey, errorCode, result);
                }
            }

            @Override
            public void onFileProgress(String filePath, long offset, long fileSize2) {
                FileTransferManager.FileTransferCallback fileTransferCallback2 = fileTransferCallback;
                if (fileTransferCallback2 != null) {
                    fileTransferCallback2.onFileProgress(filePath, offset, fileSize2);
                }
            }

            @Override
            public void onFileResult(String filePath, int errorCode, WwFile.WWDLPDownloadFileResult result) {
                Logger2.info("FileDownloadEngine", "onDownloadCompleted, errorCode: " + errorCode);
                onEncryptFinished(tempPath, errorCode, destPath, fileTransferCallback, filePath, result, FileEncryptor.encryptFile(tempPath, destPath));
            }
        });
    }

    /**
     * Temp-then-encrypt like downloadVoiceFile, using the voicemsg temp path. The bytes come from
     * downloadAndEncryptFileForWP, which is given the ticket and size but no hashes or message.
     */
    public void downloadFileRaw(String fileId, String fileName, String ticket, long fileSize, final FileTransferManager.FileTransferCallback fileTransferCallback) {
        final String destPath = getFilePath(fileId, fileName);
        final String tempPath = FileEncryptor.getEncryptedPath("voicemsg", FileUtil.getStorageKey(), destPath);
        FileTransferManager.FileTransferCallback fileDownloadCallback = new FileTransferManager.FileTransferCallback() {
            private void onEncryptFinished(String encryptedPath, int errorCode, String filePath, FileTransferManager.FileTransferCallback callback, String fileKey, WwFile.WWDLPDownloadFileResult result, Boolean encryptRet) {
                if (encryptRet) {
                    FileUtil.deleteFile(encryptedPath);
                }
                Logger2.info("FileDownloadEngine", "onDownloadCompleted, errorCode: " + errorCode + ", filePath: " + filePath, ", encryptRet: " + encryptRet);
                if (callback != null) {
                    callback.onFileResult(fileKey, errorCode, result);
                }
            }

            @Override
            public void onFileProgress(String filePath, long offset, long fileSize2) {
                FileTransferManager.FileTransferCallback fileTransferCallback2 = fileTransferCallback;
                if (fileTransferCallback2 != null) {
                    fileTransferCallback2.onFileProgress(filePath, offset, fileSize2);
                }
            }

            @Override
            public void onFileResult(String filePath, int errorCode, WwFile.WWDLPDownloadFileResult result) {
                Logger2.info("FileDownloadEngine", "onDownloadCompleted, errorCode: " + errorCode);
                onEncryptFinished(tempPath, errorCode, destPath, fileTransferCallback, filePath, result, FileEncryptor.encryptFile(tempPath, destPath));
            }
        };
        FileTransferManager.getInstance().downloadAndEncryptFileForWP(fileId, fileSize, ticket, tempPath, fileDownloadCallback);
    }

    /**
     * Unlike the other downloads, the transfer writes straight to the final path with no temp copy
     * or encrypt step, and the caller's callback is handed over unwrapped. The skip-DLP route
     * receives signatureKey and ticket; the normal route receives only ticket.
     */
    @Deprecated
    public void downloadFileLegacy(String fileId, String fileName, int fileType, long fileSize, byte[] md5, byte[] sha1, byte[] eccSign, byte[] dlpSign, String signatureKey, String ticket, boolean isSkipWeDrive, WwMessage.Message messageObj, FileTransferManager.FileTransferCallback callback) {
        Logger2.debug("FileDownloadEngine", "downloadFile", fileId, fileName, fileType, fileSize, md5, isSkipWeDrive);
        String destPath = getFilePath(fileId, fileName);
        if (isSkipWeDrive) {
            FileTransferManager.getInstance().startFileDownloadSkipDlp(fileId, fileType, fileSize, destPath, md5, sha1, eccSign, dlpSign, signatureKey, ticket, callback);
        } else {
            FileTransferManager.getInstance().startFileDownload(fileId, fileType, fileSize, destPath, md5, sha1, eccSign, dlpSign, "", ticket, 1, messageObj, callback);
        }
    }

    /**
     * fileId is used as both the id and the owner id. Returns true for 257, and for 258, which
     * getFileDownloadState sets only while a job is running.
     */
    public boolean isFileDownloaded(String fileId, String fileName, long fileTotalSize, byte[] md5) {
        int downloadState = getDownloadState(fileId, fileId, fileName, fileTotalSize, md5);
        return downloadState == 258 || downloadState == 257;
    }

    /**
     * Fixes the ticket to null and the encryption flag to true before calling
     * getFileDownloadState.
     */
    public int getDownloadState(String fileId, String fileOwnerId, String fileName, long fileTotalSize, byte[] thumbMD5) {
        return getFileDownloadState(fileId, fileOwnerId, fileName, fileTotalSize, thumbMD5, null, true);
    }

    /**
     * Each non-empty id is turned into a string and handed to deleteFilesByIdSynchronous, then to
     * the deleteByFileId of FileCacheManager and of FileCheckSumManager, then to
     * FileCacheManager2's deleteLocalFile. Null or empty entries are only logged. A null or empty
     * array returns true, and any throwable returns false.
     */
    public boolean deleteDownloadFilesByIds(byte[][] pbFileIds) {
        try {
            if (pbFileIds != null && pbFileIds.length != 0) {
                List<Boolean> results = new ArrayList<>();
                StringBuffer errorMessage = new StringBuffer();
                boolean localFileResult = true;
                for (byte[] bArr : pbFileIds) {
                    if (bArr != null && bArr.length != 0) {
                        String fileId = StringUtil.bytesToString(bArr);
                        if (!TextUtils.isEmpty(fileId)) {
                            errorMessage.append(fileId);
                            errorMessage.append("|");
                            results.contains(deleteFilesByIdSynchronous(fileId));
                            results.contains(FileCacheManager.getInstance().deleteByFileId(fileId));
                            results.contains(FileCheckSumManager.getInstance().deleteByFileId(fileId));
                            localFileResult = FileCacheManager2.get().deleteLocalFile(fileId);
                            results.contains(localFileResult);
                        }
                    } else {
                        Logger2.warn("FileDownloadEngine", "fileId is null.");
                    }
                }
                return localFileResult;
            }
            Logger2.warn("FileDownloadEngine", "deleteDownloadFileByFileIds is fileIds null");
            return true;
        } catch (Throwable error) {
            Logger2.warn("FileDownloadEngine", "deleteDownloadFileByFileIds ", error);
            return false;
        }
    }

    /**
     * The voicemsg encrypted-path form of getUserCacheDir. copyDataFileToCache also passes a file
     * path in place of an id, which only changes the hash used for the folder name.
     */
    public static String getVoiceCachePath(String fileId) {
        return FileEncryptor.getEncryptedPath("voicemsg", FileUtil.getStorageKey(), getUserCacheDir(fileId));
    }

    /**
     * Layout: download root, login user id, "/", safe form of ImageCache's key for the id, "/".
     * The trailing slash lets touchFileToDiskCache append an entry name directly.
     */
    public static String getUserCacheDir(String fileId) {
        String fileIdHash = ImageCache.getCacheKey(fileId);
        StringBuilder userCachePath = new StringBuilder();
        userCachePath.append(getDownloadRootDir()).append(CorpManager.get().getLoginUserId()).append("/").append(StringUtil.toSafeFileName(fileIdHash).toString()).append("/");
        return userCachePath.toString();
    }

    /**
     * The final location for (fileId, fileName) with the encryption flag off; the download, state
     * and cache helpers in this class all use it.
     */
    public static String getFilePath(String fileId, String fileName) {
        return resolveFilePath(fileId, fileName, false);
    }

    /**
     * Passes the voicemsg encrypted path through ConversationService.getDownloadTemporaryPath, so
     * it needs a current profile to be loaded.
     */
    public static String getVoiceTempPath(String filePath) {
        String voiceTempPath = FileEncryptor.getEncryptedPath("voicemsg", FileUtil.getStorageKey(), filePath);
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().getDownloadTemporaryPath(voiceTempPath);
    }

    /**
     * The final path plus ".cdncomtdl". getFileDownloadState treats an existing file at this path
     * as a transfer left partway.
     */
    public static String getCdnTempPath(String fileId, String fileName) {
        return getFilePath(fileId, fileName) + ".cdncomtdl";
    }

    /**
     * Clears both the plain user cache folder and its voicemsg variant, and returns true if either
     * clear reports success.
     */
    public static boolean deleteFilesByIdSynchronous(String fileId) {
        String userCacheDir = getUserCacheDir(fileId);
        String voiceMsgfiles = getVoiceCachePath(fileId);
        boolean deleteUserCacheFiles = deleteDirectoryContents(userCacheDir);
        boolean deleteVoiceMsgFiles = deleteDirectoryContents(voiceMsgfiles);
        return deleteUserCacheFiles || deleteVoiceMsgFiles;
    }

    /**
     * Only direct children are passed to FileUtil.deleteFile, and the folder itself stays. The
     * result is the outcome of the last deleteFile call, or true when the folder is missing, empty
     * or cannot be listed.
     */
    public static boolean deleteDirectoryContents(String userCacheDir) {
        boolean result = true;
        File dir = new File(userCacheDir);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file != null) {
                        result = FileUtil.deleteFile(file.getAbsolutePath());
                    }
                }
            }
        }
        return result;
    }

    /**
     * Delegates with needDecrypt set to true.
     */
    public static String getFilePathBySize(String fileId, String fileName, long fileTotalSize) {
        return getFilePathWithSize(fileId, fileName, fileTotalSize, true);
    }

    /**
     * Prefers the size-named path (see buildFileIdWithSize) when it exists on disk, else the
     * plain-name path. needDecrypt is passed through in both cases.
     */
    public static String getFilePathWithSize(String fileId, String fileName, long fileTotalSize, boolean needDecrypt) {
        String filePath = resolveFilePath(fileId, buildFileIdWithSize(fileName, fileTotalSize), needDecrypt);
        if (FileUtil.exists(filePath)) {
            return filePath;
        }
        return resolveFilePath(fileId, fileName, needDecrypt);
    }

    /**
     * Example: "a.pdf" with size 2048 gives "2048/a.pdf". A name with no extension, such as
     * "README", gives just "2048" and drops the name. The slash stays inside the name handed to
     * the path builders.
     */
    public static String buildFileIdWithSize(String fileName, long fileTotalSize) {
        if (PackageUtil.isBlank(FileUtil.getExtension(fileName))) {
            return String.valueOf(fileTotalSize);
        }
        return String.format("%1$d/%2$s", Long.valueOf(fileTotalSize), fileName);
    }

    /**
     * The true argument goes to FileTransferManager.getDownloadFilePath ahead of the encryption
     * flag; getFilePathWithFlags lets callers choose that argument.
     */
    public static String resolveFilePath(String fileId, String fileName, boolean needEncription) {
        return FileTransferManager.getDownloadFilePath(fileId, fileName, true, needEncription);
    }

    public static String getFileDownloadPath(String fileId, String fileName) {
        return FileTransferManager.getFilePathDecrypted(fileId, fileName);
    }

    /**
     * Same prefer-size-named rule as getFilePathWithSize, but built by this class's own
     * getDownloadFilePath with decryption on.
     */
    public static String getDownloadFilePathBySize(String fileId, String fileName, long fileTotalSize) {
        String downloadFilePath = getDownloadFilePath(fileId, buildFileIdWithSize(fileName, fileTotalSize), true);
        if (FileUtil.exists(downloadFilePath)) {
            return downloadFilePath;
        }
        return getDownloadFilePath(fileId, fileName, true);
    }

    public static String getFilePathWithFlags(String fileId, String fileName, boolean isEncrypt, boolean needEncription) {
        return FileTransferManager.getDownloadFilePath(fileId, fileName, isEncrypt, needEncription);
    }

    /**
     * Joins the root, ImageCache's key for the id and the normalized name through
     * FileTransferManager.buildFilePath. With needEncription set, it asks FileEncryptor for the
     * decrypted path and returns the plain path if that call throws.
     */
    public static String getDownloadFilePath(String fileId, String fileName, boolean needEncription) {
        String fileIdHash = ImageCache.getCacheKey(fileId);
        String fileName2 = FileUtil.normalizeFileName(fileName);
        String tempName = FileTransferManager.buildFilePath(getDownloadRootDir(), fileIdHash, fileName2);
        Logger2.debug("FileDownloadEngine", "getDownloadFilePath: " + fileId + ", " + fileName + ", " + tempName + ", needDecript:" + needEncription);
        if (needEncription) {
            try {
                return FileEncryptor.getDecryptedPath(tempName, FileUtil.getStorageKey());
            } catch (Exception e) {
                return tempName;
            }
        }
        return tempName;
    }

    /**
     * Hashes the name itself rather than an id, and unlike getDownloadFilePath does not normalize
     * it.
     */
    public static String getDownloadFilePathByName(String fileName) {
        String fileIdHash = ImageCache.getCacheKey(fileName);
        String filePath = FileTransferManager.buildFilePath(getDownloadRootDir(), fileIdHash, fileName);
        Logger2.debug("FileDownloadEngine", "getDownloadFilePath: " + fileName);
        return filePath;
    }

    /**
     * Async form of getDownloadFilePath. With encryption, FileEncryptor.getDecryptedPathAsync
     * delivers the path and receives forLoad. Without encryption, the callback runs at once on the
     * calling thread, and a null callback is skipped.
     */
    public static void getDownloadFilePathAsync(String fileId, String fileName, boolean needEncription, Action1<String> callback, boolean forLoad) {
        String fileIdHash = ImageCache.getCacheKey(fileId);
        String fileName2 = FileUtil.normalizeFileName(fileName);
        String tempName = FileTransferManager.buildFilePath(getDownloadRootDir(), fileIdHash, fileName2);
        Logger2.debug("FileDownloadEngine", "getDownloadFilePathAsync: " + fileId + ", " + fileName + ", " + tempName + ", needDecript:" + needEncription);
        if (needEncription) {
            FileEncryptor.getDecryptedPathAsync(fileId, tempName, callback, forLoad);
        } else if (callback != null) {
            callback.call(tempName);
        }
    }

    /**
     * Complete means the file exists, the expected size is positive, and the length equals either
     * the plain or the stored size. A size of zero or less always gives false.
     */
    public static boolean isDownloadedFileComplete(String fileId, String fileName, long fileTotalSize) {
        String filePath = getFilePath(fileId, fileName);
        boolean exists = FileUtil.exists(filePath);
        boolean complete = false;
        if (exists && fileTotalSize > 0L) {
            long fileExistSize = FileUtil.getFileSize(filePath);
            if (fileExistSize == fileTotalSize || fileExistSize == FileEncryptor.getStoredSize(fileTotalSize, true, filePath)) {
                complete = true;
            }
        }
        return complete;
    }

    /**
     * Returns false only for an empty or missing path; every other case returns true or the result
     * of WwUtil.startActivity. forbidOutAppPreviews is checked first and ends with a toast. When
     * the corp blocks other agents, the file can go only to the corp's own viewer app; otherwise
     * the system chooser opens.
     */
    public static boolean previewUnknownFile2(Activity activity, String filePath, long messageId, int actionSubId, long chatId, boolean forbidOutAppPreviews) {
        if (TextUtils.isEmpty(filePath) || !FileUtil.exists(filePath)) {
            return false;
        }
        if (forbidOutAppPreviews) {
            Logger2.info("FileDownloadEngine", "previewUnknownFile() forbidOutAppPreview");
            ToastUtil.showToastRes(StringRes.forbidOutAppPreview, 0);
            return true;
        }
        Intent intent;
        // Blocked case: a file that cannot be previewed, or a corp viewer that is not installed,
        // ends in either the corrupt-file clean-up or the secure dialog.
        if (!CorpInfoManager.get().isSecureAllowToOtherAgent()) {
            if (!canPreviewFile(filePath) || !isOpenOtherAppAllowed()) {
                Logger2.info("FileDownloadEngine", "previewUnknownFile() secureAllowDialogTips: ", "isFileExist:", FileUtil.exists(filePath), "isQQBrowserSupportCanPreview:", isQbPreviewSupported(FileUtil.getExtension(filePath)), "isSecureAllowToOtherAgent:", CorpInfoManager.get().isSecureAllowToOtherAgent(), "ww310DeleteCorruptedFiles:", WwUtil.config.isDeleteCorruptedFilesEnabled());
                // Clean-up needs the config switch, an extension in qbPreviewExts (matched
                // case-sensitively) and an existing encrypted source file. Both the readable and
                // the encrypted copies are then deleted, and the dialog is skipped.
                if (WwUtil.config.isDeleteCorruptedFilesEnabled()) {
                    String fileExtName = FileUtil.getExtension(filePath);
                    if (!PackageUtil.isEmpty(fileExtName) && qbPreviewExts.contains(fileExtName)) {
                        String outFile = FileEncryptor.getEncryptedSourcePath(filePath);
                        if (!TextUtils.isEmpty(outFile) && FileUtil.exists(outFile)) {
                            boolean z = FileUtil.deleteFile(filePath);
                            boolean z2 = FileUtil.deleteFile(outFile);
                            ToastUtil.showToastRes(StringRes.corruptedFileDeleted, 0);
                            Logger2.info("FileDownloadEngine", "\u6587\u4ef6\u9884\u89c8\u5f02\u5e38 \u5220\u9664\u5f02\u5e38\u6587\u4ef6 resultOfDeleteDecryptPath: " + z + ", resultOfDeleteEncryptPath:" + z2);
                            return true;
                        }
                    }
                }
                showSecureAllowDialog(activity, filePath);
                return true;
            }
            // getOpenByOtherAppIntent has already shown a toast when it returns null, and true is
            // returned without starting anything.
            intent = getOpenByOtherAppIntent(filePath);
            if (intent == null) {
                return true;
            }
        } else {
            // The message id, sub-id and conversation id are attached to the chooser intent.
            intent = getSystemOpenIntent(filePath);
            intent.putExtra("extra_related_message_id", messageId);
            intent.putExtra("extra_related_message_sub_id", actionSubId);
            intent.putExtra("extra_related_conv_id", chatId);
            ToastUtil.showToastRes(StringRes.openWithOtherAppTip, 0);
        }
        Logger2.info("FileDownloadEngine", "previewUnknownFile", intent.toString());
        return WwUtil.startActivity(intent);
    }

    /**
     * Only "xml" is in the list, and only for files under 102400 bytes (100 KiB).
     */
    public static boolean isTxtPreviewable(String fileExtName, String filePath) {
        return getXmlExts().contains(fileExtName) && FileUtil.getFileSize(filePath) < 102400L;
    }

    public static Intent getSystemOpenIntent(String filePath) {
        Logger2.info("FileDownloadEngine", "getSystemOpenIntent open by other app file=" + filePath);
        String mime = getMimeType(FileUtil.getExtension(filePath));
        return createChooserIntent(FileUtil.createViewIntent(filePath, TextUtils.isEmpty(mime) ? "*/*" : mime));
    }

    /**
     * Targets the viewer package and class named in the corp info. Flags are new-task (268435456)
     * plus read and write URI grants (1 | 2 = 3), and the bundle names this app as ThirdPackage.
     * If the file from FileUtil.getReadablePath is missing, a toast is shown and null returned.
     */
    public static Intent getOpenByOtherAppIntent(String filePath) {
        Logger2.info("FileDownloadEngine", "getOpenByOtherSpecialAppIntent open by other app file=" + filePath);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ThirdPackage", WwUtil.appContext.getPackageName());
        intent.addFlags(268435456);
        intent.setAction("android.intent.action.VIEW");
        intent.setClassName(CorpInfoManager.get().getOpenOtherAppPkgName(), CorpInfoManager.get().getOpenOtherAppClsName());
        String localFilePath = FileUtil.getReadablePath(filePath);
        if (!new File(localFilePath).exists()) {
            ToastUtil.showToastText("\u6253\u5f00\u5931\u8d25\uff0c\u6587\u4ef6\u4e0d\u5b58\u5728\uff01", 0);
            return null;
        }
        intent.setData(FileUtil.getShareUri(localFilePath));
        intent.addFlags(3);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * On API 24 and up, every activity whose package name contains this app's package name,
     * compared case-insensitively, goes into EXTRA_EXCLUDE_COMPONENTS, so the chooser does not
     * offer the app itself. Below 24 the chooser is unfiltered. A null target gives null.
     */
    public static Intent createChooserIntent(Intent targetIntent) {
        if (targetIntent == null) {
            return null;
        }
        Intent realChooserIntent = Intent.createChooser(targetIntent, "");
        if (Build.VERSION.SDK_INT >= 24) {
            List<ComponentName> excludeList = new ArrayList<>();
            for (ResolveInfo info : (List<ResolveInfo>) PackageManagerCompat.queryIntentActivities(WwUtil.appContext.getPackageManager(), targetIntent, 0)) {
                String packName = info.activityInfo.packageName;
                if (packName.toLowerCase().contains(WwUtil.appContext.getPackageName().toLowerCase())) {
                    excludeList.add(new ComponentName(packName, info.activityInfo.name));
                }
            }
            realChooserIntent.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", excludeList.toArray(new ComponentName[0]));
        }
        return realChooserIntent;
    }

    /**
     * True only when other agents are blocked and the corp's viewer package is installed.
     */
    public static boolean isOpenOtherAppAllowed() {
        return !CorpInfoManager.get().isSecureAllowToOtherAgent() && AppInstallReporter.isPackageInstalled(CorpInfoManager.get().getOpenOtherAppPkgName());
    }

    /**
     * A PreviewFileUsingSDKActivity is cleared through AppBrandConfig first. The alert then goes
     * to whatever activity is on top of the stack, which may be null.
     */
    public static void showSecureAllowDialog(Activity activity, String filePath) {
        if (activity instanceof PreviewFileUsingSDKActivity) {
            AppBrandConfig.get().clearActivity(activity);
        }
        Activity topAct = ActivityStack.getTopActivity();
        Logger2.info("FileDownloadEngine", "secureAllowDialogTips activity name is " + (topAct != null ? topAct.getClass().getSimpleName() : "activity null") + ",filePath:" + filePath);
        DialogUtil.showAlert(topAct, WwUtil.getStringRes(StringRes.secureTipTitle), WwUtil.getStringRes(StringRes.secureTipMessage), WwUtil.getStringRes(StringRes.secureTipConfirm), null);
    }

    /**
     * True for "ofd" or any non-audio extension in the QB table; previewUnknownFile2 uses it in
     * the blocked case.
     */
    public static boolean canPreviewFile(String newFilePath) {
        String extName = FileUtil.getExtension(newFilePath);
        return StringUtil.isEqual(extName, "ofd") || isQbPreviewSupported(extName);
    }

    /**
     * On the XFile route, support means membership in qbPreviewExts. Otherwise both the TBS reader
     * and the QB table must accept the extension.
     */
    public static boolean isFilePreviewSupported(String fileExtName) {
        boolean canOpenFileExt = TbsFileInterfaceImpl.canOpenFileExt(fileExtName);
        boolean isQbSupported = isQbPreviewSupported(fileExtName);
        Object[] logArgs = new Object[6];
        logArgs[0] = "isSupportQbFilePreview";
        logArgs[1] = fileExtName;
        logArgs[2] = canOpenFileExt;
        logArgs[3] = isQbSupported;
        logArgs[4] = useXFilePreview();
        logArgs[5] = qbPreviewExts.contains(fileExtName);
        Logger2.info("FileDownloadEngine", logArgs);
        if (useXFilePreview()) {
            return qbPreviewExts.contains(fileExtName);
        }
        return canOpenFileExt && isQbSupported;
    }

    /**
     * Uses the small LRU cache only when the path has no extension; a cache miss keeps whatever
     * getExtension returned.
     */
    public static String getFileExtName(String filePath) {
        String fileExt = FileUtil.getExtension(filePath);
        if (filePath != null && TextUtils.isEmpty(fileExt)) {
            String cachedExt = fileExtCache.get(filePath);
            if (cachedExt != null) {
                fileExt = cachedExt;
            }
        }
        return fileExt;
    }

    public static boolean isCompressedFile(String oldFilePath) {
        return isCompressedExt(FileUtil.getExtension(oldFilePath));
    }

    /**
     * The extension must be non-null, since it is lower-cased first; only zip, rar, 7z and tar
     * match.
     */
    public static boolean isCompressedExt(String fileExtNamem) {
        String fileExtName = fileExtNamem.toLowerCase();
        return fileExtName.equals("zip") || fileExtName.equals("rar") || fileExtName.equals("7z") || fileExtName.equals("tar");
    }

    /**
     * Viewers are tried in order: archive, image, highlighted code, audio, then the SDK preview.
     * The last route first copies a file under /data into the user cache, and passes fromType 130,
     * which previewFileUsingSdk turns into skipDlp. An empty or missing path returns false.
     */
    public static boolean previewLocalFile(Activity activity, String filePath) {
        if (TextUtils.isEmpty(filePath) || !FileUtil.exists(filePath)) {
            return false;
        }
        String fileExtName = FileUtil.getExtension(filePath);
        if (isCompressedExt(fileExtName)) {
            // The archive viewer receives the mailbox watermark setting and an empty hidden-menu
            // list.
            CompressedFileViewerActivity.Param params = new CompressedFileViewerActivity.Param(filePath, false, CorpInfoManager.get().isMailboxWatermarkEnabled(), new String[0]);
            activity.startActivity(CompressedFileViewerActivity.Companion.createIntent(activity, params));
            return true;
        }
        if (isImageExt(fileExtName)) {
            ShowImageController.showImage(filePath, "", true);
            return true;
        }
        if (isHighlightCodeFile(fileExtName)) {
            ShowHighLightCodeActivity.IntentExtras extras = new ShowHighLightCodeActivity.IntentExtras();
            extras.fileUrl = filePath;
            WwUtil.startActivity(ShowHighLightCodeActivity.createIntent(activity, extras));
            SS.reportFilePreview(fileExtName, 0);
            return true;
        }
        if (FileUtil.getFileType(filePath) == FileUtil.FileType.audio) {
            ShowImageController.previewVideo("", filePath, FileUtil.getFileSize(filePath), FileUtil.getFileSize(filePath), 130, CorpInfoManager.get().isFileWatermarkEnabled(), 0L, 0L, null);
            return true;
        }
        return previewFileUsingSdk(activity, copyFileIfData(filePath), 0L, 0, 0L, false, false, 130);
    }

    /**
     * "wps" matches in any case; the other WPS extensions match only in lower case.
     * renameToOfficeExt maps each of them to a doc, xls or ppt name.
     */
    public static boolean isWpsFormatExt(String extName) {
        return !StringUtil.isEmpty(extName) && (extName.equals("et") || extName.equals("ett") || extName.equals("dps") || extName.equals("dpt") || extName.equalsIgnoreCase("wps") || extName.equals("wpt"));
    }

    /**
     * A message status of 3 removes the mail, favorite and cloud-disk items in
     * buildPreviewMenuItems.
     */
    public static boolean isMsgStatusInvalid(int msgStatus) {
        return 3 == msgStatus;
    }

    /**
     * Counts up to an ordinal of MenuItemState: one for not being in the hide string, one more for
     * being in the show string. In hide only gives 0 (HIDE); in neither gives 1 (UNDETERMINED); in
     * show only gives 2 (SHOW); in both gives 1. Matching is a substring test, and Arrays.toString
     * of a null list is "null", which contains no key.
     */
    public static MenuItemState getMenuItemState(String hidePreviewMenuStr, String showPreviewMenuStr, String itemKey) {
        if (StringUtil.isEmpty(itemKey)) {
            return MenuItemState.MENU_ITEM_UNDETERMINED;
        }
        int menuItemHideState = 0;
        if (StringUtil.isEmpty(hidePreviewMenuStr) || !hidePreviewMenuStr.contains(itemKey)) {
            menuItemHideState = 0 + 1;
        }
        if (!StringUtil.isEmpty(showPreviewMenuStr) && showPreviewMenuStr.contains(itemKey)) {
            menuItemHideState++;
        }
        return MenuItemState.values()[menuItemHideState];
    }

    /**
     * SHOW always enables an item, UNDETERMINED enables it only when the given corp permission is
     * true, and HIDE never does.
     */
    public static boolean isMenuItemEnabled(MenuItemState menuItemState, boolean isSecureAllowToOtherAgent) {
        return menuItemState == MenuItemState.MENU_ITEM_SHOW || isSecureAllowToOtherAgent && menuItemState != MenuItemState.MENU_ITEM_HIDE;
    }

    // Flags telling the file reader which built-in menu items to show
    public static long getPreviewMenuFlags(String hidePreviewMenuStr, String showPreviewMenuStr) {
        // Starts from 268435456 only when other agents are allowed and the API level is below 24.
        // Each enabled item then ORs in its bit: 0x1000000 for openWithOtherApp, 0x100000 for
        // recentFileList. Example: allowed, on API 23, with neither key listed, gives 0x11100000.
        long finalMenuFlags = CorpInfoManager.get().isSecureAllowToOtherAgent() && Build.VERSION.SDK_INT < 24 ? 268435456L : 0L;
        if (isMenuItemEnabled(getMenuItemState(hidePreviewMenuStr, showPreviewMenuStr, "previewMenuItem:openWithOtherApp"), CorpInfoManager.get().isSecureAllowToOtherAgent())) {
            finalMenuFlags |= 0x1000000L;
        }
        return isMenuItemEnabled(getMenuItemState(hidePreviewMenuStr, showPreviewMenuStr, "previewMenuItem:recentFileList"), CorpInfoManager.get().isSecureAllowToOtherAgent()) ? finalMenuFlags | 0x100000L : finalMenuFlags;
    }

    /**
     * Builds the reader's custom menu as JSON objects with iconResId, id and text, in a fixed
     * order. The ids are the ones onMenuClick in previewXFileKnownFile switches on.
     * previewX5KnownFile passes isAllowSecure as false when the reader's own open-with bit is set.
     */
    public static JSONArray buildPreviewMenuItems(PreviewFileParems.Param param, boolean isAllowSecure) throws JSONException {
        JSONArray menuItems = new JSONArray();
        String hidePreviewMenuStr = Arrays.toString(param.hidePreviewMenuList);
        String showPreviewMenuStr = Arrays.toString(param.showPreviewMenuList);
        MenuItemState openByOtherAppMenuItemState = getMenuItemState(hidePreviewMenuStr, showPreviewMenuStr, "previewMenuItem:openWithOtherApp");
        // Open-with needs isAllowSecure, and then either the usual corp check, or an installed
        // corp viewer while other agents are blocked, provided the item is not hidden.
        if (isAllowSecure && (isMenuItemEnabled(openByOtherAppMenuItemState, CorpInfoManager.get().isSecureAllowToOtherAgent()) || openByOtherAppMenuItemState != MenuItemState.MENU_ITEM_HIDE && isOpenOtherAppAllowed())) {
            JSONObject obj2 = new JSONObject();
            obj2.put("iconResId", DrawableRes.iconOpenWithOtherApp);
            obj2.put("id", 1);
            obj2.put("text", WwUtil.appContext.getString(StringRes.menuOpenWithOtherApp));
            menuItems.put(obj2);
        }
        MenuItemState saveToPhoneMenuItemState = getMenuItemState(hidePreviewMenuStr, showPreviewMenuStr, "previewMenuItem:saveToLocal");
        if (isMenuItemEnabled(saveToPhoneMenuItemState, CorpInfoManager.get().isSecureAllowToOtherAgent())) {
            JSONObject obj3 = new JSONObject();
            obj3.put("iconResId", DrawableRes.iconSaveToLocal);
            obj3.put("id", 6);
            obj3.put("text", WwUtil.appContext.getString(StringRes.menuSaveToLocal));
            menuItems.put(obj3);
        }
        MenuItemState shareMailMenuItemState = getMenuItemState(hidePreviewMenuStr, showPreviewMenuStr, "previewMenuItem:share:email");
        // Mail uses the send-mail permission instead of the other-agent one, and is dropped for
        // message status 3.
        if (isMenuItemEnabled(shareMailMenuItemState, CorpInfoManager.get().isSecureAllowToSendMail()) && !isMsgStatusInvalid(param.msgStatus)) {
            JSONObject obj4 = new JSONObject();
            obj4.put("iconResId", DrawableRes.iconSendMail);
            obj4.put("id", 3);
            obj4.put("text", WwUtil.appContext.getString(StringRes.menuSendMail));
            menuItems.put(obj4);
        }
        MenuItemState shareWeChatMenuItemState = getMenuItemState(hidePreviewMenuStr, showPreviewMenuStr, "previewMenuItem:share:wechat");
        // Share to Wx uses isSecureAllowShareToWx as its permission.
        if (isMenuItemEnabled(shareWeChatMenuItemState, CorpInfoManager.get().isSecureAllowShareToWx())) {
            JSONObject obj5 = new JSONObject();
            obj5.put("iconResId", DrawableRes.iconShareToWechat);
            obj5.put("id", 0);
            obj5.put("text", WwUtil.appContext.getString(StringRes.menuShareToWechat));
            menuItems.put(obj5);
        }
        MenuItemState favoriteMenuItemState = getMenuItemState(hidePreviewMenuStr, showPreviewMenuStr, "previewMenuItem:favorite");
        // Favorite shows unless it is hidden, the from type is 13 or the status is 3; no corp
        // permission is checked.
        if (favoriteMenuItemState != MenuItemState.MENU_ITEM_HIDE && param.fromType != 13 && !isMsgStatusInvalid(param.msgStatus)) {
            JSONObject obj6 = new JSONObject();
            obj6.put("iconResId", DrawableRes.iconFavorite);
            obj6.put("id", 4);
            obj6.put("text", WwUtil.appContext.getString(StringRes.menuFavorite));
            menuItems.put(obj6);
        }
        MenuItemState shareAppMessageMenuItemState = getMenuItemState(hidePreviewMenuStr, showPreviewMenuStr, "previewMenuItem:share:appMessage");
        // Forward shows unless it is explicitly hidden.
        if (shareAppMessageMenuItemState != MenuItemState.MENU_ITEM_HIDE) {
            JSONObject obj7 = new JSONObject();
            obj7.put("iconResId", DrawableRes.iconForward);
            obj7.put("id", 2);
            obj7.put("text", WwUtil.appContext.getString(StringRes.menuForward));
            menuItems.put(obj7);
        }
        MenuItemState saveToQyCloudDiskItemState = getMenuItemState(hidePreviewMenuStr, showPreviewMenuStr, "previewMenuItem:saveToQYDisk");
        // getConversation can return null, so the first lookup guards the group check, and the
        // same conversation is then looked up a second time.
        boolean isGawGroup = getConversation(param.conversationId) != null && getConversation(param.conversationId).isGovWecomGroup();
        // Cloud-disk items need the key not hidden and the cloud disk app enabled. Within that,
        // ids 10 and 11 need a cloud disk file (11 also needs its owner). Id 7 needs a local open
        // type and no isGovWecomGroup conversation. Ids 8 and 9 also need online file support.
        if (saveToQyCloudDiskItemState != MenuItemState.MENU_ITEM_HIDE && CloudDiskService.get().isCloudDiskAppEnabled()) {
            if (param.isQyCloudDiskFile && !isMsgStatusInvalid(param.msgStatus)) {
                JSONObject obj8 = new JSONObject();
                obj8.put("iconResId", DrawableRes.iconCloudDiskOpen);
                obj8.put("id", 10);
                obj8.put("text", CloudDiskService.get().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes.cloudDiskOpen)));
                menuItems.put(obj8);
            }
            if (param.isQyCloudDiskFile && param.isQyCloudDiskOwner && !isMsgStatusInvalid(param.msgStatus)) {
                JSONObject obj9 = new JSONObject();
                obj9.put("iconResId", DrawableRes.iconCloudDiskManage);
                obj9.put("id", 11);
                obj9.put("text", CloudDiskService.get().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes.cloudDiskManage)));
                menuItems.put(obj9);
            }
            // From type 1 gets the alternative save icon; the text stays the same.
            if (isLocalOpenType(param.fromType) && !isMsgStatusInvalid(param.msgStatus) && !isGawGroup) {
                JSONObject obj11 = new JSONObject();
                if (param.fromType == 1) {
                    obj11.put("iconResId", DrawableRes.iconCloudDiskSaveAlt);
                } else {
                    obj11.put("iconResId", DrawableRes.iconCloudDiskSave);
                }
                obj11.put("id", 7);
                obj11.put("text", CloudDiskService.get().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes.cloudDiskSave)));
                menuItems.put(obj11);
            }
            if (isLocalOpenType(param.fromType) && MessageManager.isFileOnlineSupported() && param.isQyCloudDiskFile && !isMsgStatusInvalid(param.msgStatus)) {
                JSONObject obj12 = new JSONObject();
                obj12.put("iconResId", DrawableRes.iconCloudDiskOnlineFile);
                obj12.put("id", 8);
                obj12.put("text", CloudDiskService.get().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes.cloudDiskOnlineFile)));
                menuItems.put(obj12);
            }
            if (isLocalOpenType(param.fromType) && MessageManager.isFileOnlineSupported() && param.isQyCloudDiskOwner && !isMsgStatusInvalid(param.msgStatus) && !isGawGroup) {
                JSONObject obj13 = new JSONObject();
                obj13.put("iconResId", DrawableRes.iconCloudDiskOnlineOwnerFile);
                obj13.put("id", 9);
                obj13.put("text", CloudDiskService.get().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes.cloudDiskOnlineOwnerFile)));
                menuItems.put(obj13);
            }
        }
        return menuItems;
    }

    /**
     * With isFromWxa set, one of five activities is chosen by wxaType and started with the
     * new-task flag, without finishing earlier previews. Otherwise any open SDK preview is
     * finished and PreviewFileUsingSDKActivity is started. A calling FileDownloadPreviewActivity
     * is finished only when the extension is QB-previewable, and that test is also the return
     * value.
     */
    public static boolean previewKnownFileUsingNewActivity(Activity activity, PreviewFileParems.Param param) {
        if (param.isFromWxa) {
            Intent intent = getWxaPreviewIntent(param.wxaType, activity, param);
            if (intent != null && activity != null) {
                intent.addFlags(268435456);
                activity.startActivity(intent);
                return true;
            }
            return false;
        }
        finishPreviewActivities();
        if (activity != null) {
            Intent intent = PreviewFileUsingSDKActivity.createIntent(activity, param);
            if (intent != null) {
                activity.startActivity(intent);
                String fileExtName = FileUtil.getExtension(param.filePath);
                if (activity instanceof FileDownloadPreviewActivity) {
                    boolean isSupportX5Preview = isQbPreviewSupported(fileExtName);
                    if (isSupportX5Preview) {
                        activity.finish();
                    }
                    return isSupportX5Preview;
                }
                return true;
            }
            return false;
        }
        Logger2.error("FileDownloadEngine", "previewKnownFileUsingNewActivity activity is null");
        return false;
    }

    /**
     * wxaType "0" to "4" selects the matching activity, and any other value uses "0". A null
     * wxaType throws, as any String switch on null does.
     */
    public static Intent getWxaPreviewIntent(String wxaType, Activity activity, PreviewFileParems.Param param) {
        Intent intent;
        switch (wxaType) {
            case "0":
                intent = PreviewFileUsingSDKActivity0.createIntent(activity, param);
                break;
            case "1":
                intent = PreviewFileUsingSDKActivity1.createIntent(activity, param);
                break;
            case "2":
                intent = PreviewFileUsingSDKActivity2.createIntent(activity, param);
                break;
            case "3":
                intent = PreviewFileUsingSDKActivity3.createIntent(activity, param);
                break;
            case "4":
                intent = PreviewFileUsingSDKActivity4.createIntent(activity, param);
                break;
            default:
                intent = PreviewFileUsingSDKActivity0.createIntent(activity, param);
                break;
        }
        return intent;
    }

    /**
     * Finishes the SDK preview activity held in the static field, clears the XFile activity class
     * that matches the current preview route, and then nulls the field. Each step has its own
     * catch, so a failed finish still lets the clear run. Nothing happens when the field is
     * already null.
     */
    public static void finishPreviewActivities() {
        if (PreviewFileUsingSDKActivity.sPreviewFileUsingSDKActivity != null) {
            Logger2.info("FileDownloadEngine", "FileDownloadEngine.previewKnownFileUsingNewActivity", "activity is exists");
            try {
                PreviewFileUsingSDKActivity.sPreviewFileUsingSDKActivity.finish();
            } catch (Throwable error) {
                Logger2.error("FileDownloadEngine", "FileDownloadEngine.previewKnownFileUsingNewActivity finish failed", error);
            }
            try {
                // The same two checks as in previewXFileKnownFile choose between the
                // separate-process XFilePreviewActivity and the in-process XFileActivity.
                if (FeatureFlags.xwebProcessPreview.get().booleanValue() && !WwUtil.config.isSwitchOn("ww3012_disable_xweb_process_preview")) {
                    AppBrandConfig.get().clearActivityByClass(XFilePreviewActivity.class);
                } else {
                    AppBrandConfig.get().clearActivityByClass(XFileActivity.class);
                }
            } catch (Throwable error2) {
                Logger2.error("FileDownloadEngine", "FileDownloadEngine.previewKnownFileUsingNewActivity clearActivityByClass finsih failed", error2);
            }
            PreviewFileUsingSDKActivity.sPreviewFileUsingSDKActivity = null;
        }
    }

    /**
     * Missing files, and files MessageSendManager is still sending, return false. The rest are
     * routed by lower-cased extension: apk installs; archive, image, video and audio open their
     * viewers; WPS names are copied to office names; tif is converted to PDF asynchronously; eml
     * with content opens as mail; small xml opens in a web view. Anything left goes to the SDK
     * activity when previewUnknownFileType is set, otherwise to the X5 reader.
     */
    public static boolean previewKnownFile(final Activity activity, final PreviewFileParems.Param param) {
        if (!FileUtil.exists(param.filePath) || MessageSendManager.getInstance().isSending(param.filePath)) {
            Logger2.warn("FileDownloadEngine", "previewKnownFile fail isFileExist is not exist: ", param.filePath);
            return false;
        }
        String fileExtName = FileUtil.getExtension(param.filePath);
        if (TextUtils.isEmpty(fileExtName)) {
            Logger2.warn("FileDownloadEngine", "previewKnownFile fail fileExtName is null filePath: ", param.filePath);
            fileExtName = "";
        }
        String fileExtName2 = fileExtName.toLowerCase();
        if (isApkFile(fileExtName2)) {
            WwUtil.installApk(param.filePath);
            return true;
        }
        // The archive viewer receives the secret flag, watermark flag and hidden-menu list from
        // param.
        if (isCompressedExt(fileExtName2)) {
            CompressedFileViewerActivity.Param params = new CompressedFileViewerActivity.Param(param.filePath, param.isSecretFile, param.openWaterMask, param.hidePreviewMenuList);
            activity.startActivity(CompressedFileViewerActivity.Companion.createIntent(activity, params));
            return true;
        }
        if (isImageExt(fileExtName2)) {
            ShowImageController.previewImage(param);
            Logger2.debug("FileDownloadEngine", "previewKnownFile isImageTypeCanPreview fileExtName: ", fileExtName2, param.filePath);
            return true;
        }
        if (isVideoExt(fileExtName2)) {
            String thumbPath = "";
            try {
                // A failed thumbnail lookup leaves an empty thumb path, and the video still opens.
                thumbPath = ThumbnailPathResolver.getVideoThumbPath(ImageCache.getCacheKey(param.filePath), param.filePath, !param.isQyCloudDiskFile, CorpManager.get().getVid());
            } catch (Exception ignored) {
            }
            ShowImageController.previewVideo(thumbPath, param.filePath, FileUtil.getFileSize(param.filePath), FileUtil.getFileSize(param.filePath), param.fromType, param.openWaterMask, param.conversationId, param.messageId, param);
            return true;
        }
        if (FileUtil.getFileType(param.filePath) == FileUtil.FileType.audio) {
            ShowImageController.previewVideo("", param.filePath, FileUtil.getFileSize(param.filePath), FileUtil.getFileSize(param.filePath), param.fromType, param.openWaterMask, param.conversationId, param.messageId, param);
            return true;
        }
        if (isWpsFormatExt(fileExtName2)) {
            // param.filePath itself is replaced, so from here on the caller's param points at the
            // office-named copy.
            param.filePath = renameToOfficeExt(param.filePath, fileExtName2);
        }
        if (isTifExt(fileExtName2)) {
            // Returns true at once. The PDF is previewed later by calling this method again with a
            // fresh param of fromType 9 that carries only the path and skipDlp, so watermark,
            // message ids and menu lists are not passed on. An empty result or an error shows the
            // conversion-failed toast.
            getTifPreviewObservable(activity, param.filePath).subscribe(new Action1<String>() {
                @Override
                public void call(String pdfFile) {
                    if (StringUtil.isNullOrEmpty(pdfFile)) {
                        ToastUtil.showToastRes(StringRes.tifConvertFailed, 1);
                        return;
                    }
                    PreviewFileParems.Param param3 = new PreviewFileParems.Param();
                    param3.filePath = pdfFile;
                    param3.fromType = 9;
                    param3.skipDlp = param.skipDlp;
                    FileDownloadEngine.previewKnownFile(activity, param3);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    SuperActivity.dismissProgress(activity);
                    ToastUtil.showToastRes(StringRes.tifConvertFailed, 1);
                }
            });
            return true;
        }
        if (isEmlWithContent(fileExtName2, param.filePath)) {
            openMailFile(param.filePath, activity, param.messageId, param.conversationId);
            return true;
        }
        if (isTxtPreviewable(fileExtName2, param.filePath)) {
            WebAppManager.get().startWebActivity_CommonWebViewActivity("", param.filePath, param.messageId, param.messageRemoteId, (int) param.messageSubId, param.conversationId, param.fromType, 0, param.openWaterMask);
            Logger2.debug("FileDownloadEngine", "previewKnownFile isTxtTypeCanPreview fileExtName: ", fileExtName2, param.filePath);
            return true;
        }
        // previewUnknownFileType sends the file to the SDK activity with needSetPreviewingMessage
        // set, and the X5 route is skipped.
        if (param.previewUnknownFileType) {
            param.needSetPreviewingMessage = true;
            return previewKnownFileUsingNewActivity(activity, param);
        }
        // finishActivity is false here, so the caller's activity stays open behind the reader.
        if (previewX5KnownFile(activity, false, param)) {
            // Only the X5 route records the current message here; the SDK route uses
            // needSetPreviewingMessage instead.
            MessageManager.setCurrentMessageId(param.messageId, (int) param.messageSubId);
            return true;
        }
        return false;
    }

    public static boolean isTbsPreviewExt(String ext) {
        return tbsPreviewExts.contains(ext);
    }

    /**
     * Lower-cases the extension, forces the QB table to exist, and rejects audio extensions (only
     * "wav" is listed) even though the table holds a MIME for them. Null input throws.
     */
    public static boolean isQbPreviewSupported(String fileExtName) {
        String fileExtName2 = fileExtName.toLowerCase();
        if (extToMimeMap == null) {
            getQbMimeType(fileExtName2);
        }
        if (getAudioExts().contains(fileExtName2)) {
            return false;
        }
        return extToMimeMap.containsKey(fileExtName2);
    }

    /**
     * Builds the extension-to-"mtt/..." table on the first call and keeps it in extToMimeMap. The
     * lookup is case-sensitive. Audio extensions give an empty string and unknown extensions give
     * null.
     */
    public static String getQbMimeType(String fileExtName) {
        if (extToMimeMap == null) {
            extToMimeMap = new HashMap<>();
            extToMimeMap.put("tar", "mtt/tar");
            extToMimeMap.put("bz2", "mtt/bz2");
            extToMimeMap.put("zip", "mtt/zip");
            extToMimeMap.put("rar", "mtt/rar");
            extToMimeMap.put("7z", "mtt/7z");
            extToMimeMap.put("doc", "mtt/doc");
            extToMimeMap.put("xls", "mtt/xls");
            extToMimeMap.put("ppt", "mtt/ppt");
            extToMimeMap.put("docx", "mtt/docx");
            extToMimeMap.put("xlsx", "mtt/xlsx");
            extToMimeMap.put("pptx", "mtt/pptx");
            extToMimeMap.put("txt", "mtt/txt");
            extToMimeMap.put("epub", "mtt/epub");
            extToMimeMap.put("pdf", "mtt/pdf");
            extToMimeMap.put("chm", "mtt/chm");
            extToMimeMap.put("html", "mtt/html");
            extToMimeMap.put("htm", "mtt/htm");
            extToMimeMap.put("mht", "mtt/mht");
            extToMimeMap.put("xml", "mtt/xml");
            extToMimeMap.put("url", "mtt/url");
            extToMimeMap.put("ini", "mtt/ini");
            extToMimeMap.put("log", "mtt/log");
            extToMimeMap.put("bat", "mtt/bat");
            extToMimeMap.put("php", "mtt/php");
            extToMimeMap.put("js", "mtt/js");
            extToMimeMap.put("lrc", "mtt/lrc");
            extToMimeMap.put("jpg", "mtt/jpg");
            extToMimeMap.put("jpeg", "mtt/jpeg");
            extToMimeMap.put("png", "mtt/png");
            extToMimeMap.put("gif", "mtt/gif");
            extToMimeMap.put("bmp", "mtt/bmp");
            extToMimeMap.put("wepg", "mtt/wepg");
            extToMimeMap.put("tif", "mtt/tif");
            extToMimeMap.put("tiff", "mtt/tiff");
            extToMimeMap.put("webp", "mtt/webp");
            extToMimeMap.put("mp3", "mtt/mp3");
            extToMimeMap.put("m4a", "mtt/m4a");
            extToMimeMap.put("acc", "mtt/acc");
            extToMimeMap.put("amr", "mtt/amr");
            extToMimeMap.put("wav", "mtt/wav");
            extToMimeMap.put("ogg", "mtt/ogg");
            extToMimeMap.put("mid", "mtt/mid");
            extToMimeMap.put("ra", "mtt/ra");
            extToMimeMap.put("wma", "mtt/wma");
            extToMimeMap.put("mpga", "mtt/mpga");
            extToMimeMap.put("ape", "mtt/ape");
            extToMimeMap.put("flac", "mtt/flac");
            extToMimeMap.put("torrent", "mtt/torrent");
            extToMimeMap.put("rtsp", "mtt/rtsp");
            extToMimeMap.put("rtp", "mtt/rtp");
            extToMimeMap.put("sdp", "mtt/sdp");
            extToMimeMap.put("rtmp", "mtt/rtmp");
            extToMimeMap.put("m3u8", "mtt/m3u8");
            extToMimeMap.put("mp4", "mtt/mp4");
            extToMimeMap.put("flv", "mtt/flv");
            extToMimeMap.put("avi", "mtt/avi");
            extToMimeMap.put("3gp", "mtt/3gp");
            extToMimeMap.put("3gpp", "mtt/3gpp");
            extToMimeMap.put("webm", "mtt/webm");
            extToMimeMap.put("ts", "mtt/ts");
            extToMimeMap.put("ogv", "mtt/ogv");
            extToMimeMap.put("asf", "mtt/asf");
            extToMimeMap.put("wmv", "mtt/wmv");
            extToMimeMap.put("rmvb", "mtt/rmvb");
            extToMimeMap.put("rm", "mtt/rm");
            extToMimeMap.put("f4v", "mtt/f4v");
            extToMimeMap.put("dat", "mtt/dat");
            extToMimeMap.put("mov", "mtt/mov");
            extToMimeMap.put("mpg", "mtt/mpg");
            extToMimeMap.put("mkv", "mtt/mkv");
            extToMimeMap.put("mpeg", "mtt/mpeg");
            extToMimeMap.put("mpeg1", "mtt/mpeg1");
            extToMimeMap.put("mpeg2", "mtt/mpeg2");
            extToMimeMap.put("xvid", "mtt/xvid");
            extToMimeMap.put("dvd", "mtt/dvd");
            extToMimeMap.put("vcd", "mtt/vcd");
            extToMimeMap.put("vod", "mtt/vod");
            extToMimeMap.put("divx", "mtt/divx");
        }
        // This check comes after the table lookup is ready, so "wav" reports an empty string even
        // though the table holds a value for it.
        if (getAudioExts().contains(fileExtName)) {
            return "";
        }
        return extToMimeMap.get(fileExtName);
    }

    public static boolean isApkFile(String ext) {
        return !StringUtil.isEmpty(ext) && ext.equals("apk");
    }

    public static boolean isEmlExt(String fileExtName) {
        return !StringUtil.isEmpty(fileExtName) && fileExtName.equals("eml");
    }

    /**
     * An empty eml file is not opened as mail, so the preview methods go on to their later routes
     * for it.
     */
    public static boolean isEmlWithContent(String fileExtName, String filePath) {
        return !StringUtil.isEmpty(fileExtName) && fileExtName.equals("eml") && FileUtil.getFileSize(filePath) > 0L;
    }

    public static boolean isTifExt(String fileExtName) {
        return !StringUtil.isEmpty(fileExtName) && (fileExtName.equals("tif") || fileExtName.equals("tiff"));
    }

    /**
     * The path comes from the mail's attachment list when fileIndex is 0 or more, otherwise from
     * filePath. Viewers are tried in order: archive, image, video, audio, WPS copy, tif, small
     * xml, then SDK preview. Extensions are not lower-cased here, so isTifExt and
     * isTxtPreviewable, which compare the extension as given, do not match "TIF" or "XML".
     */
    public static boolean previewMailAttachment(final Activity activity, Mail mail, int fileIndex, String filePath, final boolean openWaterMask) {
        final String filePath2;
        MailService mailService = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService();
        if (fileIndex >= 0) {
            filePath2 = mailService.GetMailAttachmentSavePath(mail.getInfo().attachList[fileIndex]);
        } else {
            filePath2 = filePath;
        }
        if (TextUtils.isEmpty(filePath2) || !FileUtil.exists(filePath2)) {
            return false;
        }
        final String fileExtName = FileUtil.getExtension(filePath2);
        if (isCompressedExt(fileExtName)) {
            CompressedFileViewerActivity.Param params = new CompressedFileViewerActivity.Param(filePath2, false, openWaterMask, new String[0]);
            activity.startActivity(CompressedFileViewerActivity.Companion.createIntent(activity, params));
            return true;
        }
        if (isImageExt(fileExtName)) {
            ShowImageController.previewMailImage(mail, fileIndex, filePath2);
            return true;
        }
        if (isVideoExt(fileExtName)) {
            // The video thumbnail comes from the mail video thumb path. Both paths go through
            // getReadablePath, and the same readable file path is passed for both the thumb-source
            // and play arguments.
            String destPath = FileUtil.getReadablePath(ThumbnailPathResolver.getMailVideoThumbPath(ImageCache.getCacheKey(filePath2), filePath2, CorpManager.get().getVid()));
            String fileToPlayThumb = FileUtil.getReadablePath(filePath2);
            ShowImageController.previewMailVideo(mail, fileIndex, fileToPlayThumb, destPath, fileToPlayThumb, FileUtil.getFileSize(fileToPlayThumb), FileUtil.getFileSize(fileToPlayThumb), 9, openWaterMask, 0L, 0L);
            return true;
        }
        if (FileUtil.getFileType(filePath2) == FileUtil.FileType.audio) {
            ShowImageController.previewMailVideo(mail, fileIndex, filePath2, "", filePath2, FileUtil.getFileSize(filePath2), FileUtil.getFileSize(filePath2), 9, openWaterMask, 0L, 0L);
            return true;
        }
        String newFilePath = filePath2;
        if (isWpsFormatExt(fileExtName)) {
            newFilePath = renameToOfficeExt(filePath2, fileExtName);
        }
        if (isTifExt(fileExtName)) {
            // Works like previewKnownFile's tif route, but the PDF's param keeps the original
            // attachment path, the watermark flag and the source extension. The conversion reads
            // the WPS-renamed path when one was made.
            getTifPreviewObservable(activity, newFilePath).subscribe(new Action1<String>() {
                @Override
                public void call(String pdfFile) {
                    if (StringUtil.isNullOrEmpty(pdfFile)) {
                        ToastUtil.showToastRes(StringRes.tifConvertFailed, 1);
                        return;
                    }
                    PreviewFileParems.Param param = new PreviewFileParems.Param();
                    param.filePath = pdfFile;
                    param.originalPath = filePath2;
                    param.openWaterMask = openWaterMask;
                    param.fromType = 9;
                    param.fileExtName = fileExtName;
                    FileDownloadEngine.previewKnownFile(activity, param);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    SuperActivity.dismissProgress(activity);
                    ToastUtil.showToastRes(StringRes.tifConvertFailed, 1);
                }
            });
            return true;
        }
        if (isTxtPreviewable(fileExtName, newFilePath)) {
            WebAppManager.get().startWebActivity_CommonWebViewActivity("", mail, fileIndex, newFilePath);
            return true;
        }
        // The last route copies a /data file to the user cache, replacing any earlier copy, and
        // uses the corp mailbox watermark setting rather than openWaterMask.
        String newFilePath2 = copyDataFileToCache(newFilePath, true);
        PreviewFileParems.Param param = new PreviewFileParems.Param();
        param.filePath = newFilePath2;
        param.originalPath = filePath2;
        param.openWaterMask = CorpInfoManager.get().isMailboxWatermarkEnabled();
        return previewKnownFileUsingNewActivity(activity, param);
    }

    public static String getTmpDirForFile(String file) {
        return getTmpDirByHash(file);
    }

    /**
     * The folder name is the tmp root plus the absolute hash code of the path, so the same path
     * always maps to the same folder. Integer.MIN_VALUE is the one hash that stays negative under
     * Math.abs.
     */
    public static String getTmpDirByHash(String file) {
        return FileUtilLocal.getTmpRootDir() + Math.abs(file.hashCode());
    }

    /**
     * Opens the attachment as mail, with no message or conversation id, only when it exists and is
     * a non-empty eml file. Anything else returns false without a preview.
     */
    public static boolean openMailAttachment(Activity activity, Mail mail, int fileIndex) {
        MailService mailService = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService();
        String fileName = mailService.GetMailAttachmentSavePath(mail.getInfo().attachList[fileIndex]);
        if (!TextUtils.isEmpty(fileName) && FileUtil.exists(fileName)) {
            if (StringUtil.isEmpty(fileName)) {
                return false;
            }
            if (isEmlWithContent(FileUtil.getExtension(fileName), fileName)) {
                return openMailFile(fileName, activity, -1L, -1L);
            }
        }
        return false;
    }

    /**
     * Returns true once the activity is started. fromType 130 forces skipDlp; other types leave it
     * at the Param default.
     */
    public static boolean previewFileUsingSdk(Activity activity, String filePath, long messageId, int messageSubId, long conversationId, boolean needShowToastIfCannotOpen, boolean needSetPreviewingMessage, int fromType) {
        finishPreviewActivities();
        PreviewFileParems.Param params = new PreviewFileParems.Param();
        params.filePath = filePath;
        params.messageId = messageId;
        params.messageSubId = messageSubId;
        params.conversationId = conversationId;
        params.needShowToastIfCannotOpen = needShowToastIfCannotOpen;
        params.needSetPreviewingMessage = needSetPreviewingMessage;
        params.fromType = fromType;
        if (fromType == 130) {
            params.skipDlp = true;
        }
        activity.startActivity(PreviewFileUsingSDKActivity.createIntent(activity, params));
        return true;
    }

    /**
     * Same as previewFileUsingSdk, except that skipDlp comes from the caller and fromType stays at
     * the Param default.
     */
    public static boolean previewFileWithSkipDlp(Activity activity, String filePath, long messageId, int messageSubId, long conversationId, boolean needShowToastIfCannotOpen, boolean needSetPreviewingMessage, boolean skipDlp) {
        finishPreviewActivities();
        PreviewFileParems.Param params = new PreviewFileParems.Param();
        params.filePath = filePath;
        params.messageId = messageId;
        params.messageSubId = messageSubId;
        params.conversationId = conversationId;
        params.needShowToastIfCannotOpen = needShowToastIfCannotOpen;
        params.needSetPreviewingMessage = needSetPreviewingMessage;
        params.skipDlp = skipDlp;
        activity.startActivity(PreviewFileUsingSDKActivity.createIntent(activity, params));
        return true;
    }

    /**
     * Null input throws. The list holds 17 video extensions, and the comparison uses the
     * lower-cased extension.
     */
    public static boolean isVideoExt(String extName) {
        return getVideoExts().contains(extName.toLowerCase());
    }

    /**
     * Turns every page (directory) of a TIFF into a JPEG temp file named "<name>_<page>" and
     * returns the paths in page order. A first bounds-only decode reads the page count; a count of
     * -1, or any throwable, gives an empty array. A page whose temp file already exists is reused
     * after ensureDecrypted, so a second conversion of the same name does no decoding.
     */
    public static String[] getTiffBitmaps(String filePath, String fileName) {
        try {
            File file = new File(filePath);
            TiffBitmapFactory.Options bitmapOptions = new TiffBitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = true;
            TiffBitmapFactory.decodeFile(file, bitmapOptions);
            int dirCount = bitmapOptions.outDirectoryCount;
            Logger2.info("FileDownloadEngine", "dirCount: " + dirCount);
            if (dirCount == -1) {
                Logger2.error("FileDownloadEngine", "getTiffBitmaps fail!");
                return new String[0];
            }
            String[] bitmapsFile = new String[dirCount];
            for (int i = 0; i < dirCount; i++) {
                // An empty name becomes a millisecond timestamp through defaultFileName, so
                // nameless files get fresh page names on each call.
                String tifTmpPath = getTempFilePath(defaultFileName(fileName) + "_" + i);
                if (FileUtil.exists(tifTmpPath)) {
                    FileEncryptor.ensureDecrypted(tifTmpPath, tifTmpPath);
                    bitmapsFile[i] = tifTmpPath;
                } else {
                    bitmapOptions.inDirectoryNumber = i;
                    TiffBitmapFactory.decodeFile(file, bitmapOptions);
                    int width = bitmapOptions.outWidth;
                    int height = bitmapOptions.outHeight;
                    int inSampleSize = 1;
                    // Only pages wider or taller than ImageConfig.maxDecodeSize are sampled down.
                    // Example with a limit of 4096: a 20000 by 12000 page halves to 10000 by 6000.
                    // At sample size 2 the 3000 side fits, so the loop stops there and the page
                    // decodes at 10000 by 6000.
                    if (height > ImageConfig.maxDecodeSize || width > ImageConfig.maxDecodeSize) {
                        int halfHeight = height / 2;
                        int halfWidth = width / 2;
                        // Double the sample size until one half-dimension fits the decode limit
                        do {
                            inSampleSize *= 2;
                        } while (halfHeight / inSampleSize > ImageConfig.maxDecodeSize && halfWidth / inSampleSize > ImageConfig.maxDecodeSize);
                    }
                    bitmapOptions.inJustDecodeBounds = false;
                    bitmapOptions.inSampleSize = inSampleSize;
                    Bitmap bitmap = TiffBitmapFactory.decodeFile(file, bitmapOptions);
                    if (bitmap == null) {
                        Logger2.error("FileDownloadEngine", "getTiffBitmaps decodeFile null");
                    }
                    // Each page is saved as a JPEG at quality 100.
                    ImageUtil.saveBitmap(tifTmpPath, Bitmap.CompressFormat.JPEG, 100, bitmap);
                    bitmapsFile[i] = tifTmpPath;
                }
            }
            return bitmapsFile;
        } catch (Throwable t) {
            Logger2.info("FileDownloadEngine", "getTiffBitmaps", t);
            return new String[0];
        }
    }

    public static String defaultFileName(String fileName) {
        return TextUtils.isEmpty(fileName) ? "" + System.currentTimeMillis() : fileName;
    }

    /**
     * When useXFilePreview is true, the XFile route replaces everything below. Otherwise the
     * extension comes from param or the path and must pass isFilePreviewSupported. Watermarked
     * previews also need storage permission, and the old MiniQB mode is used when the config asks
     * for it. The TBS reader then receives a bundle with the path, a per-path temp folder, styling
     * and the JSON menu; a result of 0 means it opened.
     */
    public static boolean previewX5KnownFile(final Activity activity, final boolean finishActivity, final PreviewFileParems.Param param) {
        if (useXFilePreview()) {
            return previewXFileKnownFile(activity, param, finishActivity);
        }
        String fileExtName = param.fileExtName;
        if (TextUtils.isEmpty(fileExtName)) {
            fileExtName = FileUtil.getExtension(param.filePath);
        }
        if (!isFilePreviewSupported(fileExtName)) {
            Logger2.info("FileDownloadEngine", "previewX5KnownFile qb unsupport", fileExtName);
            return false;
        }
        if (param.openWaterMask && !StoragePermissionHelper.isGranted()) {
            return false;
        }
        if (WwUtil.config.useOldX5Preview()) {
            return previewX5KnownFileOldMode(activity, finishActivity, param);
        }
        // The file preview SDK is initialised before the X5 flags are read.
        AppBrandConfig.get().forceInitFilePreviewSdk();
        try {
            // Either the feature flag being off or the X5-disabled config stops the preview here
            // with false.
            if (!FeatureFlags2.x5PreviewEnabled || WwUtil.config.isX5Disabled()) {
                return false;
            }
            if (activity == null) {
                Logger2.debug("FileDownloadEngine", "previewX5KnownFile activity is null");
                return false;
            }
            Bundle extraParams = new Bundle();
            extraParams.putString("filePath", param.filePath);
            extraParams.putString("fileExt", fileExtName);
            // The temp folder is the getTmpDirByHash folder that onX5PreviewCallback deletes when
            // needDeletedAfterPreview is set. mkdir creates only the last level.
            String tempDir = getTmpDirByHash(param.filePath);
            File file = new File(tempDir);
            if (!file.exists()) {
                file.mkdir();
            }
            extraParams.putString("tempPath", tempDir);
            extraParams.putBoolean("file_reader_enable_long_press_menu", true);
            extraParams.putBoolean("local", true);
            extraParams.putInt("style", 1);
            extraParams.putString("file_reader_top_bar_bg_color", WwUtil.getStringRes(ColorRes.topBarBackground));
            // menuData names TbsClickListenerActivity as the handler of menu taps, and passes
            // thirdCtx back to it with the original path, ids and fromType.
            JSONObject menuData = new JSONObject();
            menuData.put("pkgName", WwUtil.packageName);
            menuData.put("className", TbsClickListenerActivity.class.getCanonicalName());
            JSONObject thirdCtx = new JSONObject();
            thirdCtx.put("originalPath", param.originalPath);
            thirdCtx.put("conversationId", param.conversationId);
            thirdCtx.put("messageId", param.messageId);
            thirdCtx.put("messageSubId", param.messageSubId);
            thirdCtx.put(TbsClickListenerActivity.ExtraKeys.fromTypeKey, param.fromType);
            menuData.put("thirdCtx", thirdCtx);
            long menuFlags = getPreviewMenuFlags(Arrays.toString(param.hidePreviewMenuList), Arrays.toString(param.showPreviewMenuList));
            // isAllowSecure is true only while the reader's own open-with bit 0x1000000 is clear,
            // so at most one of the two open-with entries is offered.
            JSONArray menuItems = buildPreviewMenuItems(param, (0x1000000L & menuFlags) == 0L);
            boolean haveMenu = menuFlags != 0L || menuItems.length() > 0;
            menuData.put("itemShowFlag", menuFlags);
            menuData.put("menuItems", menuItems);
            extraParams.putString("menuData", menuData.toString());
            extraParams.putBoolean("file_reader_force_view_show", true);
            // Secret files never get the top-bar right button; other files get it when there is
            // any flag bit or custom item.
            if (!param.isSecretFile && haveMenu) {
                extraParams.putBoolean("file_reader_top_bar_right_button_show", true);
            } else {
                extraParams.putBoolean("file_reader_top_bar_right_button_show", false);
            }
            Logger2.info("FileDownloadEngine", "previewX5KnownFile extraParams\uff1a" + extraParams);
            // Reader events go to onX5PreviewCallback with the same param, activity and
            // finishActivity.
            int ret = TbsFileInterfaceImpl.getInstance().openFileReader(activity, extraParams, (actionType, argsObj, resp) -> onX5PreviewCallback(param, activity, finishActivity, actionType, argsObj, resp), null);
            // The watermark overlay is shown only after a successful open and only on a
            // SuperActivity.
            if (ret == 0 && (param.openWaterMask || param.isSecretFile) && activity instanceof SuperActivity) {
                ((SuperActivity) activity).showWaterMaskWindow();
            }
            Logger2.info("FileDownloadEngine", "previewX5KnownFile ret: " + ret + ", tbsVersion:" + QbSdk.getTbsVersion(activity) + ", miniQbVersion:" + QbSdk.getMiniQBVersion(activity) + ",filePath:" + param.filePath);
            return ret == 0;
        } catch (Throwable t) {
            Logger2.warn("FileDownloadEngine", "previewX5KnownFile t: ", t);
            return false;
        }
    }

    /**
     * Acts only on action types 7000 or 15 that carry a Bundle whose typeId is 1; other events are
     * only logged. It then closes the reader, clears the watermark, finishes the activity if
     * asked, and sends event 1000 on TOPIC_STATIC_EVENT for web or SDK preview activities. It also
     * deletes the file and its temp folder when flagged, and clears the static reference. An
     * exception stops the remaining steps.
     */
    public static void onX5PreviewCallback(PreviewFileParems.Param param, Activity activity, boolean finishActivity, Integer actionType, Object argsObj, Object resp) {
        Logger2.info("FileDownloadEngine", "previewX5KnownFile onCallBackAction actionType=" + actionType, "args=" + argsObj, "result=" + resp);
        if (argsObj instanceof Bundle && (actionType.intValue() == 7000 || actionType.intValue() == 15)) {
            try {
                if (1 == ((Bundle) argsObj).getInt("typeId")) {
                    TbsFileInterfaceImpl.getInstance().closeFileReader();
                    if (param.openWaterMask && activity instanceof SuperActivity) {
                        ((SuperActivity) activity).clearWaterMaskWindow();
                    }
                    if (finishActivity) {
                        activity.finish();
                    }
                    if (WebAppManager.get().isJsWebActivity(activity) || activity instanceof PreviewFileUsingSDKActivity) {
                        WwUtil.getSharedInstance().dispatch("TOPIC_STATIC_EVENT", 1000, 0, 0, null);
                    }
                    if (param.needDeletedAfterPreview) {
                        Logger2.info("FileDownloadEngine", "after preview file size=" + FileUtil.getFileSize(param.filePath));
                        boolean resultOfDeleteFile = FileUtil.deleteFile(param.filePath);
                        boolean resultOfDeleteTmpDir = FileUtil.deleteDirectory(new File(getTmpDirByHash(param.filePath)));
                        Logger2.info("FileDownloadEngine", "resultOfDeleteFile: " + resultOfDeleteFile + ", path:" + param.filePath + ", resultOfDeleteTmpDir:" + resultOfDeleteTmpDir + ", dir: " + getTmpDirByHash(param.filePath));
                    }
                    PreviewFileUsingSDKActivity.sPreviewFileUsingSDKActivity = null;
                }
            } catch (Throwable e) {
                Logger2.warn("FileDownloadEngine", "previewX5KnownFile onCallBackAction err=" + e.getMessage());
            }
        }
    }

    /**
     * Older MiniQB route. It forces X5 init, then builds the menu directly from corp permissions
     * and isSecretFile, without the hide and show lists. When other agents are allowed and the
     * file is not secret, the path is swapped for its readable copy and no itemShowFlag is sent.
     * Otherwise itemShowFlag is 0, and an open-with item is added if the corp viewer is installed.
     */
    public static boolean previewX5KnownFileOldMode(final Activity activity, final boolean finishActivity, final PreviewFileParems.Param param) {
        AppBrandConfig.get().forceInitX5();
        try {
            if (!FeatureFlags2.x5PreviewEnabled || WwUtil.config.isX5Disabled()) {
                return false;
            }
            if (activity == null) {
                Logger2.debug("FileDownloadEngine", "previewX5KnownFileUserOldMode activity is null");
                return false;
            }
            HashMap<String, String> extraParams = new HashMap<>();
            // Integer.toHexString of the ARGB colour value; for example, opaque 0xFF2B2B2B gives
            // "#ff2b2b2b".
            String colorBgHex = "#" + Integer.toHexString(WwUtil.getColorRes(ColorRes.topBarBackground));
            extraParams.put("local", "true");
            extraParams.put("style", "1");
            extraParams.put("topBarBgColor", colorBgHex);
            JSONObject menuData = new JSONObject();
            JSONArray menuItems = new JSONArray();
            menuData.put("pkgName", "com.tencent.weworklocal");
            menuData.put("className", "com.tencent.wework.common.controller.TbsClickListenerActivity");
            JSONObject thirdCtx = new JSONObject();
            thirdCtx.put("originalPath", param.originalPath);
            thirdCtx.put("conversationId", param.conversationId);
            thirdCtx.put("messageId", param.messageId);
            thirdCtx.put("messageSubId", param.messageSubId);
            menuData.put("thirdCtx", thirdCtx);
            if (CorpInfoManager.get().isSecureAllowToOtherAgent() && !param.isSecretFile) {
                param.filePath = FileUtil.getReadablePath(param.filePath);
            } else {
                menuData.put("itemShowFlag", 0L);
                if (AppInstallReporter.isPackageInstalled(CorpInfoManager.get().getOpenOtherAppPkgName()) && !param.isSecretFile) {
                    JSONObject item0 = new JSONObject();
                    item0.put("iconResId", DrawableRes.iconOpenWithOtherApp);
                    item0.put("id", 1);
                    item0.put("text", WwUtil.appContext.getString(StringRes.menuOpenWithOtherApp));
                    menuItems.put(item0);
                }
            }
            if (!param.isSecretFile && CorpInfoManager.get().isSecureAllowToSendMail()) {
                JSONObject item3 = new JSONObject();
                item3.put("iconResId", DrawableRes.iconSendMail);
                item3.put("id", 3);
                item3.put("text", WwUtil.appContext.getString(StringRes.menuSendMail));
                menuItems.put(item3);
            }
            if (!param.isSecretFile && CorpInfoManager.get().isSecureAllowShareToWx()) {
                JSONObject item0_wx = new JSONObject();
                item0_wx.put("iconResId", DrawableRes.iconShareToWechat);
                item0_wx.put("id", 0);
                item0_wx.put("text", WwUtil.appContext.getString(StringRes.menuShareToWechat));
                menuItems.put(item0_wx);
            }
            // Favorite is added for every file, secret or not.
            JSONObject item5 = new JSONObject();
            item5.put("iconResId", DrawableRes.iconFavorite);
            item5.put("id", 4);
            item5.put("text", WwUtil.appContext.getString(StringRes.menuFavorite));
            menuItems.put(item5);
            if (!param.isSecretFile) {
                JSONObject item4 = new JSONObject();
                item4.put("iconResId", DrawableRes.iconForward);
                item4.put("id", 2);
                item4.put("text", WwUtil.appContext.getString(StringRes.menuForward));
                menuItems.put(item4);
            }
            menuData.put("menuItems", menuItems);
            extraParams.put("menuData", menuData.toString());
            Logger2.info("FileDownloadEngine", "previewX5KnownFileUserOldMode extraParams\uff1a" + extraParams);
            // The callback waits for a value containing "fileReaderClosed", then clears the
            // watermark, finishes the activity if asked and drops the static SDK activity
            // reference; errors there are ignored.
            int ret = QbSdk.startMiniQBToLoadUrl(activity, param.filePath, extraParams, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Logger2.info("FileDownloadEngine", "previewX5KnownFileUserOldMode onReceiveValue value: ", value);
                    if (value != null && value.contains("fileReaderClosed")) {
                        try {
                            if (param.openWaterMask && activity instanceof SuperActivity) {
                                ((SuperActivity) activity).clearWaterMaskWindow();
                            }
                            if (finishActivity) {
                                activity.finish();
                            }
                            PreviewFileUsingSDKActivity.sPreviewFileUsingSDKActivity = null;
                        } catch (Throwable th) {
                        }
                    }
                }
            });
            if (ret == 0 && param.openWaterMask && activity instanceof SuperActivity) {
                ((SuperActivity) activity).showWaterMaskWindow();
            }
            Logger2.info("FileDownloadEngine", "previewX5KnownFileUserOldMode ret: " + ret + ", tbsVersion:" + QbSdk.getTbsVersion(activity) + ", miniQbVersion:" + QbSdk.getMiniQBVersion(activity) + ",filePath:" + param.filePath);
            // After a failed start, and after logging whether the TBS core is initialised, the
            // webview_force_use_system preference is set to false.
            if (ret != 0) {
                Logger2.info("FileDownloadEngine", "previewX5KnownFileUserOldMode QbSdk.isTbsCoreInited(): " + QbSdk.isTbsCoreInited());
                ConfigManager.getInstance().getPreferences().putBoolean("webview_force_use_system", false);
            }
            return ret == 0;
        } catch (Throwable t) {
            Logger2.warn("FileDownloadEngine", "previewX5KnownFileUserOldMode t: ", t);
            return false;
        }
    }

    /**
     * Copies without overwriting, so an existing cached copy is reused.
     */
    public static String copyFileIfData(String filePath) {
        return copyDataFileToCache(filePath, false);
    }

    // Files under /data are copied into the per-user cache so other components can read them
    public static String copyDataFileToCache(String originPath, boolean overWrite) {
        // Only paths starting exactly with "/data" are copied. The target is the voicemsg cache
        // folder hashed from the source path, plus the source's file name. With overWrite, an
        // older copy is deleted first. The target path is returned whatever copyFile reports.
        if (originPath != null && originPath.indexOf("/data") == 0) {
            String targetPath = getVoiceCachePath(originPath) + FileUtil.getFileName(originPath);
            if (!FileUtil.exists(targetPath) || overWrite) {
                if (overWrite && FileUtil.exists(targetPath)) {
                    FileUtil.deleteFile(targetPath);
                }
                FileUtil.copyFile(originPath, targetPath);
            }
            originPath = targetPath;
        }
        return originPath;
    }

    /**
     * Copies a /data file to getTempFilePath of its name on every call and returns the new path. A
     * null path throws.
     */
    public static String copyDataFileToTemp(String filePath) {
        if (filePath.indexOf("/data") == 0) {
            String tempPath = getTempFilePath(FileUtil.getFileName(filePath));
            FileUtil.copyFile(filePath, tempPath);
            filePath = tempPath;
        }
        return filePath;
    }

    /**
     * Lower-cases the argument and tries three lookups in turn, each only when the previous gave
     * nothing. First MimeTypeMap by extension, then URLConnection's file name map on the name with
     * "#" removed. Last, the content resolver through this app's FileProvider, which answers only
     * for a readable file at that path. The first lookup matches only a bare extension, although
     * some callers pass a whole path. Null input throws.
     */
    public static String getMimeType(String fileName) {
        if (mimeTypeMap == null) {
            mimeTypeMap = MimeTypeMap.getSingleton();
        }
        String lowerFileName = fileName.toLowerCase();
        String mimeType = mimeTypeMap.getMimeTypeFromExtension(lowerFileName);
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = getMimeTypeByUrlConnection(new File(lowerFileName));
            Logger2.debug("FileDownloadEngine", "getMimeType2", mimeType);
        }
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = getMimeTypeByProvider(WwUtil.appContext, new File(lowerFileName), WwUtil.appContext.getPackageName() + ".fileprovider");
            Logger2.debug("FileDownloadEngine", "getMimeType1", mimeType);
        }
        return mimeType;
    }

    /**
     * Null in gives null; otherwise the result is MimeTypeMap's reverse lookup.
     */
    public static String getExtensionFromMime(String mimeType) {
        if (mimeTypeMap == null) {
            mimeTypeMap = MimeTypeMap.getSingleton();
        }
        return mimeType == null ? null : mimeTypeMap.getExtensionFromMimeType(mimeType);
    }

    /**
     * Any exception from the name map is logged and turned into null.
     */
    public static String getMimeTypeByUrlConnection(File file) {
        try {
            return URLConnection.getFileNameMap().getContentTypeFor(file.getName().replace("#", ""));
        } catch (Exception e) {
            Logger2.warn("FileDownloadEngine", "getMimeType2 fileName and e: ", file.getName(), e);
            return null;
        }
    }

    /**
     * API 24 and up use a FileProvider URI with the given authority; earlier versions use a plain
     * file URI. A null argument, an unreadable file or any error gives null.
     */
    public static String getMimeTypeByProvider(Context context, File file, String mFileProvider) {
        if (context == null || file == null) {
            Logger2.warn("FileDownloadEngine", "getMimeType1: Invalid parameters (context or file null)");
            return null;
        }
        if (file.exists() && file.canRead()) {
            try {
                Uri contenturi = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(context, mFileProvider, file) : Uri.fromFile(file);
                return context.getContentResolver().getType(contenturi);
            } catch (Throwable e) {
                Logger2.error("FileDownloadEngine", "getMimeType1: Unexpected error: ", e.getMessage());
                return null;
            }
        }
        Logger2.warn("FileDownloadEngine", "getMimeType1: File does not exist or cannot be read, file:", file.getAbsolutePath());
        return null;
    }

    /**
     * Builds a view intent for the MIME type, then turns it into ACTION_SEND with the share URI as
     * EXTRA_STREAM, shown in an untitled chooser. Every error is logged and swallowed.
     */
    public static void shareUnknownFile(String filePath) {
        try {
            if (!TextUtils.isEmpty(filePath)) {
                FileUtil.exists(filePath);
            }
            String mimeType = getMimeType(FileUtil.getExtension(filePath));
            Intent openIntent = FileUtil.createViewIntent(filePath, TextUtils.isEmpty(mimeType) ? "*/*" : mimeType);
            openIntent.putExtra("android.intent.extra.STREAM", FileUtil.getShareUri(filePath));
            openIntent.setAction("android.intent.action.SEND");
            WwUtil.startActivity(Intent.createChooser(openIntent, ""));
        } catch (Throwable e) {
            Logger2.warn("FileDownloadEngine", "previewUnknownFile filePath: ", e);
        }
    }

    /**
     * Only for image extensions (using the cached extension when the path has none), removes the
     * MediaStore image row whose _data column equals the path. Failures are logged.
     */
    public static void deleteImageMedia(String filePath) {
        if (isImageExt(getFileExtName(filePath))) {
            Logger2.trace("FileDownloadEngine", "deleteImageMedia", "path", filePath);
            try {
                WwUtil.appContext.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{filePath});
            } catch (Throwable e) {
                Logger2.warn("FileDownloadEngine", "deleteImageMedia", "path", filePath, e);
            }
        }
    }

    /**
     * The progress dialog is shown on the main thread, the conversion runs on the io scheduler,
     * and the PDF path comes back on the main thread, where the dialog is dismissed.
     * getTiffBitmaps makes one JPEG per page and mergeImagesToPdf joins them, both named after the
     * tif's base name. On error only a log is written here; the subscribers in previewKnownFile
     * and previewMailAttachment dismiss the dialog.
     */
    public static Observable<String> getTifPreviewObservable(final Activity activity, final String tifFile) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                SuperActivity.showProgress(activity, WwUtil.getStringRes(StringRes.progressLoading));
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(ThreadUtil.ioScheduler()).flatMap(new Func1<Void, Observable<String>>() {
            @Override
            public Observable<String> call(Void v) {
                return Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        ImageUtil.prepareImageFile(tifFile);
                        // An empty page list gives an empty string from mergeImagesToPdf, and the
                        // subscribers treat an empty path as a failed conversion.
                        String newPdfFile = FileDownloadEngine.mergeImagesToPdfPath(FileDownloadEngine.tiffToBitmapFiles(tifFile, FileUtil.getFileNameWithoutExt(tifFile)), FileUtil.getFileNameWithoutExt(tifFile));
                        FileEncryptor.ensureDecrypted(newPdfFile, newPdfFile);
                        subscriber.onNext(newPdfFile);
                        subscriber.onCompleted();
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<String>() {
            @Override
            public void call(String filePath) {
                SuperActivity.dismissProgress(activity);
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger2.warn("FileDownloadEngine", "previewTifFile", throwable);
            }
        });
    }

    public static String[] tiffToBitmapFiles(String tifFile, String fileName) {
        return getTiffBitmaps(tifFile, fileName);
    }

    public static String mergeImagesToPdfPath(String[] imagePaths, String fileName) {
        return mergeImagesToPdf(imagePaths, fileName);
    }

    /**
     * Writes one page per image, each page sized to its image with the image placed at the origin,
     * so pages keep their own sizes. Returns an empty string when there are no images. Otherwise
     * returns the temp path whether or not writing succeeded; failures are only logged.
     */
    public static String mergeImagesToPdf(String[] imagePaths, String fileName) {
        if (imagePaths == null || imagePaths.length == 0) {
            return "";
        }
        String newPdfFile = getTempFilePath(defaultFileName(fileName) + ".pdf");
        FileOutputStream pdfStream = null;
        try {
            Image image = Image.getInstance(imagePaths[0]);
            Document document = new Document(image);
            pdfStream = new FileOutputStream(newPdfFile);
            PdfWriter.getInstance(document, pdfStream);
            document.open();
            for (String filePath : imagePaths) {
                Image imgPage = Image.getInstance(filePath);
                document.setPageSize(imgPage);
                document.newPage();
                imgPage.setAbsolutePosition(0.0f, 0.0f);
                document.add(imgPage);
            }
            document.close();
        } catch (Exception e) {
            Logger2.info("FileDownloadEngine", e.getMessage(), e);
        } finally {
            if (pdfStream != null) {
                try {
                    pdfStream.close();
                } catch (java.io.IOException ignored) {
                }
            }
        }
        return newPdfFile;
    }

    /**
     * Maps et and ett to .xls, wps, WPS and wpt to .doc, and dps and dpt to .ppt; for example
     * "b.wps" becomes "b.doc" beside it. An existing target is reused, otherwise the file is
     * copied. On success the new path goes through ensureDecrypted and is returned; otherwise the
     * original path comes back.
     */
    public static String renameToOfficeExt(String filePath, String extName) {
        String newFilePath = FileUtilLocal.removeExtension(filePath);
        switch (extName) {
            case "et":
            case "ett":
                newFilePath = newFilePath + ".xls";
                break;
            case "WPS":
            case "wps":
            case "wpt":
                newFilePath = newFilePath + ".doc";
                break;
            case "dps":
            case "dpt":
                newFilePath = newFilePath + ".ppt";
                break;
            default:
                break;
        }
        if (FileUtil.exists(newFilePath) || FileUtil.copyFile(filePath, newFilePath)) {
            FileEncryptor.ensureDecrypted(newFilePath, newFilePath);
            filePath = newFilePath;
        }
        return filePath;
    }

    /**
     * Passes the path, ids and context on to startReadMail with attachment index -1.
     */
    public static boolean openMailFile(String filePath, Context context, long messageId, long conversationId) {
        return startReadMail(filePath, messageId, context, -1, conversationId);
    }

    /**
     * Always returns true. The mail screen opens on WwUtil.getCurrentActivity with the path, not
     * on the given context.
     */
    public static boolean startReadMail(String filePath, long messageId, Context context, int attachIndex, long conversationId) {
        ReadMailLauncher.get().startReadMailActivity(WwUtil.getCurrentActivity(), filePath, false);
        return true;
    }

    /**
     * Built on the first call; isImageExt lower-cases before testing against it.
     */
    public static List<String> getImageExts() {
        if (imageExts == null) {
            imageExts = new ArrayList<>();
            imageExts.add("png");
            imageExts.add("gif");
            imageExts.add("jpg");
            imageExts.add("jpeg");
            imageExts.add("png");
            imageExts.add("bmp");
        }
        return imageExts;
    }

    public static boolean isImageExt(String fileExtName) {
        return getImageExts().contains(fileExtName.toLowerCase());
    }

    /**
     * Fetched again from OtherAppConfig whenever the cached list is null or empty, so an empty
     * config is queried on every call.
     */
    public static List<String> getOtherAppExts() {
        List<String> exts = otherAppExts;
        if (exts == null || exts.isEmpty()) {
            otherAppExts = OtherAppConfig.getSupportedExts();
        }
        return otherAppExts;
    }

    public static boolean isOtherAppExt(String fileExtName) {
        return getOtherAppExts().contains(fileExtName.toLowerCase());
    }

    public static List<String> getApkExts() {
        if (apkExts == null) {
            apkExts = new ArrayList<>();
            apkExts.add("apk");
        }
        return apkExts;
    }

    public static boolean isApkExt(String fileExtName) {
        return getApkExts().contains(fileExtName.toLowerCase());
    }

    /**
     * Uses FileUtil's list of code extensions; the input is lower-cased and must not be null.
     */
    public static boolean isHighlightCodeFile(String fileExtName) {
        return FileUtil.getCodeFileExts().contains(fileExtName.toLowerCase());
    }

    /**
     * Holds only "wav"; isQbPreviewSupported and getQbMimeType use it to keep audio away from the
     * QB reader.
     */
    public static List<String> getAudioExts() {
        if (audioExts == null) {
            audioExts = new ArrayList<>();
            audioExts.add("wav");
        }
        return audioExts;
    }

    public static List<String> getVideoExts() {
        if (videoExts == null) {
            videoExts = new ArrayList<>();
            videoExts.add("mov");
            videoExts.add("mp4");
            videoExts.add("avi");
            videoExts.add("wmv");
            videoExts.add("rmvb");
            videoExts.add("3gp");
            videoExts.add("m4v");
            videoExts.add("rm");
            videoExts.add("mpg");
            videoExts.add("f4v");
            videoExts.add("asf");
            videoExts.add("asx");
            videoExts.add("mpeg");
            videoExts.add("mpe");
            videoExts.add("dat");
            videoExts.add("vob");
            videoExts.add("flv");
        }
        return videoExts;
    }

    /**
     * Holds only "xml"; isTxtPreviewable combines it with a size limit.
     */
    public static List<String> getXmlExts() {
        if (xmlExts == null) {
            xmlExts = new ArrayList<>();
            xmlExts.add("xml");
        }
        return xmlExts;
    }

    /**
     * Returns null when ConversationEngine has no item for the id.
     */
    public static ConversationItem getConversation(long chatId) {
        return ConversationEngine.getInstance().findItem(chatId);
    }

    /**
     * From types 11, 1, 130 and 132 get the local save and online file items in
     * buildPreviewMenuItems.
     */
    public static boolean isLocalOpenType(int openType) {
        return openType == 11 || openType == 1 || openType == 130 || openType == 132;
    }

    /**
     * Starts from a fresh header map; see addDownloadSignHeader.
     */
    public static Map<String, String> getDownloadSignHeaders(String url, Corpinfo.CorpConfig config) {
        return addDownloadSignHeader(url, config, null);
    }

    /**
     * Adds a FileDownSid header to headers (a new map when null) and returns that same map. Only
     * URLs that isFileDownloadUrl accepts get the header. The signed text is "t=<unix
     * seconds>&n=<16 random chars>&m=<MD5 of the URL bytes>". DownloadSigner signs it with the
     * corp's fileDownloadKey, and StringUtil.encodeBytes encodes the result. Any error is logged,
     * and the map comes back without the header.
     */
    public static Map<String, String> addDownloadSignHeader(String url, Corpinfo.CorpConfig config, Map<String, String> headers) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        if (!isFileDownloadUrl(url, config)) {
            return headers;
        }
        try {
            // Seconds, not milliseconds, go into t.
            long timestamp = System.currentTimeMillis() / 1000L;
            String nonce = RandomUtil.randomString(16);
            String urlMd5 = FileMd5Util.md5(url.getBytes());
            headers.put("FileDownSid", StringUtil.encodeBytes(DownloadSigner.sign(String.format("t=%s&n=%s&m=%s", Long.valueOf(timestamp), nonce, urlMd5).getBytes(), config.fileDownloadKey)));
        } catch (Exception e) {
            Logger2.error("FileDownloadEngine", e);
        }
        return headers;
    }

    /** The file names of disk objects opened for preview, by object id (cacheObjectFileName). */
    private static final Map<String, String> objectFileNames = new java.util.concurrent.ConcurrentHashMap<>();

    /** Keeps the file name of a disk object opened for preview; an empty id or name is not kept. */
    public static void cacheObjectFileName(String objectId, String fileName) {
        if (!TextUtils.isEmpty(objectId) && !TextUtils.isEmpty(fileName)) {
            objectFileNames.put(objectId, fileName);
        }
    }

    /** The address the file at this local path was downloaded from; the path itself when it came from no address. */
    public static String getDownloadUrl(String filePath) {
        String url = filePath == null ? null : downloadUrls.get(filePath);
        return url != null ? url : (filePath == null ? "" : filePath);
    }

    /** Whether downloads by address take the signed route (cgi-bin/downloadfile with the corp's FileDownSid header). */
    public static boolean isNewDownloadEnabled() {
        return WwUtil.config.isFileDownloadSignEnabled();
    }

    /** On the signed route the address goes as it is (the FileDownSid header is added when it is fetched): getDownloadUrl's. */
    public static String getNewDownloadUrl(String filePath) {
        return getDownloadUrl(filePath);
    }

    /**
     * Needs a non-empty URL, the sign switch on, and a trimmed, lower-cased URL that starts with
     * "http" (so https passes) and contains "cgi-bin/downloadfile". It also needs a corp config
     * with a non-empty fileDownloadKey.
     */
    public static boolean isFileDownloadUrl(String url, Corpinfo.CorpConfig config) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!WwUtil.config.isFileDownloadSignEnabled()) {
            return false;
        }
        String lowerUrl = url.toLowerCase().trim();
        return lowerUrl.indexOf("http") == 0 && lowerUrl.contains("cgi-bin/downloadfile") && config != null && !StringUtil.isEmptyBytes(config.fileDownloadKey);
    }

    /**
     * For-result variant. It fills param.fileExtName from the path when empty, and fails if there
     * is still none. Archives open without a result, before the extension is cached. Images, video
     * and audio use the for-result viewers with requestCode, and small xml opens the web view with
     * startActivityForResult. Anything else goes to the SDK activity without a result. Exceptions,
     * including a failed video thumb lookup, give false.
     */
    public static boolean previewKnownFileForResult(Activity activity, int requestCode, PreviewFileParems.Param param) {
        if (TextUtils.isEmpty(param.filePath) || !FileUtil.exists(param.filePath)) {
            Logger2.warn("FileDownloadEngine", "previewKnownFile fail isFileExist is not exist: ", param.filePath);
            return false;
        }
        if (TextUtils.isEmpty(param.fileExtName)) {
            param.fileExtName = FileUtil.getExtension(param.filePath);
        }
        if (TextUtils.isEmpty(param.fileExtName)) {
            Logger2.warn("FileDownloadEngine", "previewKnownFile fail fileExtName is null filePath: ", param.filePath);
            return false;
        }
        if (isCompressedExt(param.fileExtName)) {
            CompressedFileViewerActivity.Param params = new CompressedFileViewerActivity.Param(param.filePath, param.isSecretFile, param.openWaterMask, param.hidePreviewMenuList);
            activity.startActivity(CompressedFileViewerActivity.Companion.createIntent(activity, params));
            return true;
        }
        // Cached so that getFileExtName can later recover this extension for a path that has none,
        // as deleteImageMedia does.
        if (param.filePath != null) {
            fileExtCache.put(param.filePath, param.fileExtName);
        }
        try {
            if (isImageExt(param.fileExtName)) {
                ShowImageController.previewImageForResult(param, activity, requestCode);
                return true;
            }
            if (isVideoExt(param.fileExtName)) {
                String thumbPath = ThumbnailPathResolver.getVideoThumbPath(ImageCache.getCacheKey(param.filePath), param.filePath, !param.isQyCloudDiskFile, CorpManager.get().getVid());
                ShowImageController.previewVideoForResult(activity, requestCode, thumbPath, param.filePath, FileUtil.getFileSize(param.filePath), FileUtil.getFileSize(param.filePath), param.fromType, param.openWaterMask, param.conversationId, param.messageId, param);
                return true;
            }
            if (FileUtil.getFileType(param.filePath) == FileUtil.FileType.audio) {
                ShowImageController.previewVideoForResult(activity, requestCode, "", param.filePath, FileUtil.getFileSize(param.filePath), FileUtil.getFileSize(param.filePath), param.fromType, param.openWaterMask, param.conversationId, param.messageId, param);
                return true;
            }
            if (!isTxtPreviewable(param.fileExtName, param.filePath)) {
                param.needSetPreviewingMessage = true;
                return previewKnownFileUsingNewActivity(activity, param);
            }
            Intent intent = WebAppManager.get().obtainIntent_CommonWebViewActivity(activity);
            intent.putExtra("extra_web_title", "");
            intent.putExtra("extra_web_url", param.filePath);
            intent.putExtra("extra_related_message_id", param.messageId);
            intent.putExtra("extra_related_message_sub_id", param.messageSubId);
            intent.putExtra("extra_related_conv_id", param.conversationId);
            intent.putExtra("extra_from_type", param.fromType);
            // The web view intent also carries the new-task flag (268435456).
            intent.addFlags(268435456);
            activity.startActivityForResult(intent, requestCode);
            Logger2.debug("FileDownloadEngine", "previewKnownFileForResult isTxtTypeCanPreview fileExtName: ", param.fileExtName, param.filePath);
            return true;
        } catch (Exception e) {
            Logger2.warn("FileDownloadEngine", "previewKnownFileForResult e: ", e);
            return false;
        }
    }

    /**
     * Tries the decrypted-path form of the message's file name first, then the non-encrypted form
     * built with bytesToStringSafe. A path counts only when its file exists and is non-empty. If
     * neither is found, the first path is returned anyway.
     */
    public static String getLocalOrSaasFilePath(WwRichmessage.FileMessage fileMessage, String fileId) {
        String filePath = resolveFilePath(fileId, StringUtil.bytesToString(fileMessage.fileName), true);
        if (FileUtil.exists(filePath) && new File(filePath).length() > 0L) {
            return filePath;
        }
        String filePath2 = FileTransferManager.getDownloadFilePath(fileId, StringUtil.bytesToStringSafe(fileMessage.fileName), false, true);
        if (FileUtil.exists(filePath2) && new File(filePath2).length() > 0L) {
            return filePath2;
        }
        Logger2.debug("FileDownloadEngine", "getLocalAndSaasDownloadFilePath, fileId: " + fileId + ", localFilePath: " + filePath + ", saasFilePath: " + filePath2);
        return filePath;
    }

    /**
     * index must be valid for the mail's attachList.
     */
    public static String getMailAttachmentPath(Mail mail, int index) {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().GetMailAttachmentSavePath(mail.getInfo().attachList[index]);
    }

    /**
     * Viewers are tried in order. Images get skip_dlp added to the intent, which is created if
     * absent. Video and audio use the corp file watermark setting, eml with content opens as mail,
     * and highlighted code reads size, title and type icon from the intent. Anything else goes to
     * the SDK preview with skipDlp and needSetPreviewingMessage true. A missing file returns
     * false; every other case returns true.
     */
    public static boolean previewKnownFileWithIntent(Activity activity, String fileId, String filePath, long chatId, long msgId, long clientMsgId, long msgSubId, int fromType, Intent intent, boolean skipDlp) {
        Intent params = intent;
        if (TextUtils.isEmpty(filePath) || !FileUtil.exists(filePath)) {
            Logger2.warn("FileDownloadEngine", "previewKnownFile fail isFileExist is not exist: ", filePath);
            return false;
        }
        String fileExtName = FileUtil.getExtension(filePath);
        if (TextUtils.isEmpty(fileExtName)) {
            Logger2.warn("FileDownloadEngine", "previewKnownFile fail fileExtName is null filePath: ", filePath);
            fileExtName = "";
        }
        String fileExtName2 = fileExtName.toLowerCase();
        if (isImageExt(fileExtName2)) {
            if (params == null) {
                params = new Intent();
            }
            params.putExtra("skip_dlp", skipDlp);
            ShowImageController.previewImageWithIntent(activity, filePath, chatId, msgId, clientMsgId, msgSubId, fromType, params);
            Logger2.debug("FileDownloadEngine", "previewKnownFile isImageTypeCanPreview fileExtName: ", fileExtName2, filePath);
            return true;
        }
        if (isVideoExt(fileExtName2)) {
            String thumbPath = "";
            try {
                thumbPath = ThumbnailPathResolver.getVideoThumbPath(ImageCache.getCacheKey(filePath), filePath, true, CorpManager.get().getVid());
            } catch (Exception e) {
            }
            new PreviewFileParems.Param().skipDlp = skipDlp;
            ShowImageController.previewVideo(thumbPath, filePath, FileUtil.getFileSize(filePath), FileUtil.getFileSize(filePath), fromType, CorpInfoManager.get().isFileWatermarkEnabled(), chatId, msgId, null);
            return true;
        }
        if (FileUtil.getFileType(filePath) == FileUtil.FileType.audio) {
            new PreviewFileParems.Param().skipDlp = skipDlp;
            ShowImageController.previewVideo("", filePath, FileUtil.getFileSize(filePath), FileUtil.getFileSize(filePath), fromType, CorpInfoManager.get().isFileWatermarkEnabled(), chatId, msgId, null);
            return true;
        }
        if (isEmlWithContent(fileExtName2, filePath)) {
            openMailFile(filePath, activity, msgId, chatId);
            return true;
        }
        if (isHighlightCodeFile(fileExtName2)) {
            ShowHighLightCodeActivity.IntentExtras extras = new ShowHighLightCodeActivity.IntentExtras();
            extras.fileUrl = filePath;
            extras.convId = chatId;
            extras.messageId = msgId;
            extras.messageRemoteId = clientMsgId;
            extras.messageSubId = (int) msgSubId;
            extras.fromType = fromType;
            extras.fileId = fileId;
            // Size, title and type icon are read only from the caller's intent, so they stay at
            // their defaults when none was given.
            if (intent != null) {
                extras.fileSize = intent.getLongExtra("extra_key_file_size", 0L);
                extras.fileTitle = intent.getStringExtra("extra_key_file_name");
                extras.fileTypeResource = intent.getIntExtra("extra_key_file_type_resource", 0);
            }
            WwUtil.startActivity(ShowHighLightCodeActivity.createIntent(activity, extras));
            SS.reportFilePreview(fileExtName2, 0);
            return true;
        }
        return previewFileWithSkipDlp(activity, filePath, msgId, (int) msgSubId, chatId, false, true, skipDlp);
    }

    /**
     * Layout: download root, login user id, "/", safe form of "temp", "/", safe file name. The
     * same name always gives the same path, which getTiffBitmaps relies on when it reuses pages.
     */
    public static String getTempFilePath(String fileName) {
        StringBuilder tempPath = new StringBuilder();
        tempPath.append(getDownloadRootDir()).append(CorpManager.get().getLoginUserId()).append("/").append(StringUtil.toSafeFileName("temp").toString()).append("/");
        tempPath.append(StringUtil.toSafeFileName(fileName).toString());
        return tempPath.toString();
    }

    /**
     * A file inside the app's private data folder is copied to a temp path other apps can read
     * (getUniqueTempPath), for sharing; any other path, or a copy that fails, gives the path back.
     */
    public static String copyToTempPathIfData(String path) {
        // A null app context or a null data dir returns the path unchanged.
        String dataDir = WwUtil.appContext == null ? null : WwUtil.appContext.getApplicationInfo().dataDir;
        if (TextUtils.isEmpty(path) || dataDir == null || !path.startsWith(dataDir)) {
            return path;
        }
        String tempPath = getUniqueTempPath(FileUtil.getFileName(path));
        return FileUtil.copyFile(path, tempPath) ? tempPath : path;
    }

    /** The name a file downloaded by its id keeps in the file cache: the id made safe as a name, with the file's extension. */
    public static String buildCacheFileName(String fileId, String fileName) {
        String ext = FileUtil.getExtension(fileName);
        return StringUtil.toSafeFileName(fileId == null ? "" : fileId).toString() + (TextUtils.isEmpty(ext) ? "" : "." + ext);
    }

    /**
     * Like getTempFilePath, but with a millisecond-timestamp folder in between, so calls in
     * different milliseconds never share a path. Two calls in the same millisecond with the same
     * name still do.
     */
    public static String getUniqueTempPath(String fileName) {
        StringBuilder tempPath = new StringBuilder();
        tempPath.append(getDownloadRootDir()).append(CorpManager.get().getLoginUserId()).append("/").append(StringUtil.toSafeFileName("temp").toString()).append("/").append(StringUtil.toSafeFileName("" + System.currentTimeMillis()).toString()).append("/");
        tempPath.append(StringUtil.toSafeFileName(fileName).toString());
        return tempPath.toString();
    }

    /**
     * Returns true at once. The encrypted copy is made later on JavaCoroutine, and its outcome is
     * not reported back.
     */
    public static boolean saveFileAsync(final String fileId, final String fileName, final String oldFilePath) {
        JavaCoroutine.launch(() -> addFileToDiskCache(fileId, fileName, oldFilePath));
        return true;
    }

    /**
     * Writes an encrypted copy of oldFilePath at getFilePath(fileId, fileName), the path
     * getFileDownloadState checks first.
     */
    public static void addFileToDiskCache(String fileId, String fileName, String oldFilePath) {
        FileEncryptor.encryptCopy(oldFilePath, getFilePath(fileId, fileName));
        Logger2.info("FileDownloadEngine", "sendFileMessage addFileToDiskCache fileId: ", fileId, " fileName: ", fileName, " filePath: ", oldFilePath);
    }

    /**
     * Renames the file in the id's user cache folder to the current final name, but only when the
     * folder holds exactly one entry. Zero entries, several entries, a missing folder or a listing
     * error give false. An old path equal to the new one returns true without renaming.
     */
    public static boolean touchFileToDiskCache(String fileId, String fileName) {
        String fileCacheDir = getUserCacheDir(fileId);
        String oldFileName = null;
        try {
            File fDir = new File(fileCacheDir);
            if (fDir.exists() && fDir.isDirectory()) {
                String[] list = fDir.list();
                if (list.length == 1) {
                    oldFileName = fileCacheDir + list[0];
                }
            }
        } catch (Exception e) {
        }
        if (oldFileName == null) {
            Logger2.debug("FileDownloadEngine", "touchFileToDiskCache fileId=", fileId, " cacheDir=", fileCacheDir, " NOT has and only has one file");
            return false;
        }
        String newFileName = getFilePath(fileId, fileName);
        if (PackageUtil.isSame(newFileName, oldFileName)) {
            return true;
        }
        boolean succ = FileUtil.renameFile(oldFileName, newFileName);
        Logger2.debug("FileDownloadEngine", "touchFileToDiskCache old=", oldFileName, " new=", fileName, " succ=", succ);
        return succ;
    }

    /**
     * Checked in order. Below API 23 with xfileDisabledBelowM set gives false. The calendar config
     * option "enable_xfile" being true gives false. xfileDebugSwitch gives true, and anything else
     * gives false. So the XFile route is taken only with the debug switch on and neither earlier
     * check firing.
     */
    public static boolean useXFilePreview() {
        if (WwUtil.getSdkVersion() < 23 && FeatureFlags.xfileDisabledBelowM.get().booleanValue()) {
            Logger2.warn("FileDownloadEngine", "useXfile disable 5.0");
            return false;
        }
        if (CalendarConfigHelper.get().getConfigOptionBooleanValue("enable_xfile")) {
            Logger2.debug("FileDownloadEngine", "use tbs file reader");
            return false;
        }
        if (FeatureFlags2.xfileDebugSwitch.getValue().booleanValue()) {
            Logger2.debug("FileDownloadEngine", "useXfile debug");
            return true;
        }
        Logger2.debug("FileDownloadEngine", "useXfile  false");
        return false;
    }

    /**
     * Accepts the file when param.fileExtName or the path's extension equals a qbPreviewExts
     * entry, ignoring case. With xwebProcessPreview on and its disable switch off,
     * startXFilePreview2 opens the separate-process previewer. Otherwise XFileActivity opens
     * in-process with the same menu builder. Both routes mark a PreviewHostActivity as previewing
     * and return true once started.
     */
    public static boolean previewXFileKnownFile(final Activity activity, final PreviewFileParems.Param param, final boolean finishActivity) {
        if (activity == null) {
            Logger2.info("FileDownloadEngine", "previewX5KnownFile activity is null");
            return false;
        }
        boolean isSupport = false;
        for (String ext : qbPreviewExts) {
            if (!ext.equalsIgnoreCase(param.fileExtName) && !ext.equalsIgnoreCase(FileUtil.getExtension(param.filePath))) {
                continue;
            }
            isSupport = true;
        }
        if (!isSupport) {
            Logger2.info("FileDownloadEngine", "previewXFileKnownFile is not supported, path= ", param.filePath, "ext= ", param.fileExtName);
            return false;
        }
        Object[] objArr = new Object[5];
        objArr[0] = "previewX5KnownFile needDeletedAfterPreview " + param.needDeletedAfterPreview;
        objArr[1] = "\u8c03\u8bd5\u5f00\u5173\uff1a";
        objArr[2] = FeatureFlags.xwebProcessPreview.get();
        objArr[3] = "\u914d\u7f6e\u5f00\u5173\uff1a";
        objArr[4] = WwUtil.config.isSwitchOn("ww3012_disable_xweb_process_preview");
        Logger2.info("FileDownloadEngine", objArr);
        if (FeatureFlags.xwebProcessPreview.get().booleanValue() && !WwUtil.config.isSwitchOn("ww3012_disable_xweb_process_preview")) {
            Logger2.info("FileDownloadEngine", "startXFilePreview");
            startXFilePreview2(activity, param, finishActivity);
            if (activity instanceof PreviewHostActivity) {
                ((PreviewHostActivity) activity).setPreviewing(true);
            }
            return true;
        }
        final XFileActivity.LaunchParams xFileParams = new XFileActivity.LaunchParams();
        xFileParams.filePath = param.filePath;
        xFileParams.fileExt = param.fileExtName;
        try {
            // Secret files get no custom menu. A JSON error leaves menuItems unset, and the
            // preview still opens.
            if (!param.isSecretFile) {
                xFileParams.menuItems = buildPreviewMenuItems(param, true);
            }
        } catch (JSONException e) {
            Logger2.log(4, "FileDownloadEngine", e.getMessage());
        }
        xFileParams.openWaterMask = param.openWaterMask;
        xFileParams.callback = new XFileActivity.Callback() {
            @Override
            public void onReceiveValue(Context context, int ret, String msg) {
                Logger2.log(2, "FileDownloadEngine", "onReceiveValue " + ret + ", " + msg);
                // Treats 200, -200, and messages naming a closed reader or the default browser as
                // the end of the preview. For -200, the file goes to previewUnknownFile2 on the
                // top activity, with forbidOutAppPreview honoured. Other endings delete the file
                // and its temp folder when needDeletedAfterPreview is set. Either way the selected
                // collection image is cleared, and errors are ignored.
                if (ret == -200 || ret == 200 || msg.contains("fileReaderClosed") || msg.contains("TbsReaderDialogClosed") || msg.contains("default browser")) {
                    try {
                        if (activity != null) {
                            if (activity instanceof PreviewHostActivity) {
                                ((PreviewHostActivity) activity).onPreviewClosed();
                            }
                            if (finishActivity) {
                                activity.finish();
                            }
                            if (WebAppManager.get().isJsWebActivity(activity) || activity instanceof PreviewFileUsingSDKActivity) {
                                WwUtil.getSharedInstance().dispatch("TOPIC_STATIC_EVENT", 1000, 0, 0, null);
                            }
                        }
                        if (ret == -200) {
                            FileDownloadEngine.previewUnknownFile2(ActivityStack.getTopActivity(), param.filePath, param.messageId, (int) param.messageSubId, param.conversationId, param.forbidOutAppPreview);
                        } else if (param.needDeletedAfterPreview) {
                            boolean resultOfDeleteFile = FileUtil.deleteFile(param.filePath);
                            boolean resultOfDeleteTmpDir = FileUtil.deleteDirectory(new File(FileDownloadEngine.getTmpDirForFile(param.filePath)));
                            Logger2.info("FileDownloadEngine", "resultOfDeleteFile: " + resultOfDeleteFile + ", path:" + param.filePath + ", resultOfDeleteTmpDir:" + resultOfDeleteTmpDir + ", dir: " + FileDownloadEngine.getTmpDirForFile(param.filePath));
                        }
                        CollectionManager.get().setSelectedImageItem(null);
                    } catch (Throwable th) {
                    }
                }
            }

            @Override
            public void onMenuClick(SuperActivity act, int menuId) {
                // Menu ids are the ones buildPreviewMenuItems assigns. Each tap goes to the
                // matching PreviewFileUtil helper, and unknown ids do nothing.
                switch (menuId) {
                    case 0:
                        PreviewFileUtil.previewFileWithDlp(act, xFileParams.filePath, param, null);
                        break;
                    case 1:
                        PreviewFileUtil.copyFileLinkWithDlp(act, xFileParams.filePath, param, null);
                        break;
                    case 2:
                        PreviewFileUtil.forwardFileWithDlp(act, xFileParams.filePath, param.fromType, 0, param.conversationId, param.messageId, param);
                        break;
                    case 3:
                        PreviewFileUtil.sendFileByMailWithDlp(act, xFileParams.filePath, param, null);
                        break;
                    case 4:
                        PreviewFileUtil.handleFavoriteFile(act, xFileParams.filePath, param.conversationId, param.messageId, (int) param.messageSubId, param);
                        break;
                    case 6:
                        PreviewFileUtil.saveFileWithDlp(act, xFileParams.filePath, false, param, null);
                        break;
                    case 7:
                        PreviewFileUtil.syncToCloudDiskWithDlp(act, xFileParams.filePath, param, null);
                        break;
                    case 8:
                        PreviewFileUtil.saveAsFileLink4(act, param.conversationId, xFileParams.filePath, param.fromType, param.messageId, (int) param.messageSubId);
                        break;
                    case 9:
                        PreviewFileUtil.openQyDiskFile(act, param.conversationId, xFileParams.filePath, param.fromType, param.messageId, (int) param.messageSubId);
                        break;
                    case 10:
                        PreviewFileUtil.getQyDiskShareLink(param.conversationId, param.messageId, (int) param.messageSubId);
                        break;
                    case 11:
                        PreviewFileUtil.managePermissionForQyDiskFile(act, param.conversationId, param.messageId, (int) param.messageSubId, null);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onActivityResult(SuperActivity act, int resultCode, int requestCode, Intent data) {
                // Only RESULT_OK (-1) with request code 0 is handled; it forwards the file to the
                // chosen target using the returned data.
                if (resultCode != -1) {
                    return;
                }
                if (requestCode == 0) {
                    PreviewFileUtil.forwardFileToSelected(act, param.conversationId, param.filePath, param.messageId, data);
                }
            }
        };
        WwUtil.startActivity(activity, XFileActivity.createIntent(activity, xFileParams));
        if (activity instanceof PreviewHostActivity) {
            ((PreviewHostActivity) activity).setPreviewing(true);
        }
        return true;
    }

    /**
     * Opens XFilePreviewActivity with the path, the extension, the menu, and the watermark texts
     * when watermarking. startTime is recorded only when this app's ":support" process is not
     * already running. The callback closes the preview like previewXFileKnownFile's, also sending
     * event 1001 for SDK preview activities, and accepts a null message. Menu taps are forwarded
     * to TbsClickListenerActivity.
     */
    public static void startXFilePreview2(final Activity activity, final PreviewFileParems.Param param, final boolean finishActivity) {
        if (!WwUtil.isProcessRunning(activity, WwUtil.appContext.getPackageName() + ":support")) {
            XFilePreviewActivity.startTime = System.currentTimeMillis();
        }
        final XFilePreviewActivity.Param xFileParams = new XFilePreviewActivity.Param();
        xFileParams.filePath = param.filePath;
        xFileParams.fileExt = param.fileExtName;
        try {
            if (!param.isSecretFile) {
                xFileParams.menuItems = buildPreviewMenuItems(param, true);
            }
        } catch (JSONException e) {
            Logger2.warn("FileDownloadEngine", e.getMessage());
        }
        xFileParams.openWaterMask = param.openWaterMask;
        if (xFileParams.openWaterMask) {
            xFileParams.setWaterMaskData(WaterMaskTextProvider.getWaterMaskTexts());
        }
        xFileParams.cb = new XFilePreviewActivity.PreviewCallback() {
            @Override
            public void onPreviewError(Context context, int ret, String msg) {
                Logger2.info("FileDownloadEngine", "startXFilePreview()->onReceiveValue:", ret, msg);
                if (ret == -200 || ret == 200 || (msg != null && (msg.contains("fileReaderClosed") || msg.contains("TbsReaderDialogClosed") || msg.contains("default browser")))) {
                    try {
                        if (activity != null) {
                            if (activity instanceof PreviewHostActivity) {
                                ((PreviewHostActivity) activity).onPreviewClosed();
                            }
                            if (finishActivity) {
                                activity.finish();
                            }
                            if (WebAppManager.get().isJsWebActivity(activity) || activity instanceof PreviewFileUsingSDKActivity) {
                                WwUtil.getSharedInstance().dispatch("TOPIC_STATIC_EVENT", 1000, 0, 0, null);
                            }
                            if (activity instanceof PreviewFileUsingSDKActivity) {
                                WwUtil.getSharedInstance().dispatch("TOPIC_STATIC_EVENT", 1001, 0, 0, null);
                            }
                        }
                        if (ret == -200) {
                            FileDownloadEngine.previewUnknownFile2(ActivityStack.getTopActivity(), param.filePath, param.messageId, (int) param.messageSubId, param.conversationId, param.forbidOutAppPreview);
                        } else if (param.needDeletedAfterPreview) {
                            boolean resultOfDeleteFile = FileUtil.deleteFile(param.filePath);
                            boolean resultOfDeleteTmpDir = FileUtil.deleteDirectory(new File(FileDownloadEngine.getTmpDirForFile(param.filePath)));
                            Logger2.info("FileDownloadEngine", "resultOfDeleteFile: ", resultOfDeleteFile, "path:", param.filePath, "resultOfDeleteTmpDir:", resultOfDeleteTmpDir, "dir: ", FileDownloadEngine.getTmpDirForFile(param.filePath));
                        }
                        CollectionManager.get().setSelectedImageItem(null);
                    } catch (Throwable error) {
                        Logger2.warn("FileDownloadEngine", "previewXFileKnownFile", error);
                    }
                }
            }

            @Override
            public void onActivityEvent(Activity activity2, int menuId) {
                // The menu id, the path and the whole param travel to TbsClickListenerActivity as
                // extras, so param must remain a type that putExtra accepts.
                Intent intent = new Intent(activity2, TbsClickListenerActivity.class);
                intent.putExtra("key_tbs_click_menu_id", menuId);
                intent.putExtra("key_tbs_click_path", xFileParams.filePath);
                intent.putExtra("key_tbs_click_param", param);
                WwUtil.startActivity(intent);
            }
        };
        WwUtil.startActivity(activity, XFilePreviewActivity.createIntent(activity, xFileParams));
    }

    /**
     * With a URL, the CDN path uses the size-named form and is stored in downloadUrls for
     * getDownloadUrl; without one it uses the plain name. FileEncryptor derives the FTN cache path
     * from it. The transfer runs on a background thread only when ftnDownloadEnabled is set;
     * otherwise nothing is fetched and neither callback hears back.
     */
    public void downloadFtnFile(String fileId, String fileName, String sourceId, String fileKey, String fileUrl, long size, byte[] thumbBytes, byte[] sha1Bytes, byte[] sha256Bytes, String ticket, byte[] signatureBytes, IFtnDownloadCallback callback, FileTransferManager.DownloadPathCallback pathCallback) {
        String cdnPath = !PackageUtil.isEmpty(fileUrl) ? getFilePath(fileId, buildFileIdWithSize(fileName, size)) : getFilePath(fileId, fileName);
        String ftnCachePath = FileEncryptor.getFtnCachePath(FileUtil.getStorageKey(), fileId, cdnPath);
        if (!PackageUtil.isEmpty(fileUrl)) {
            downloadUrls.put(cdnPath, fileUrl);
        }
        if (FeatureFlags2.ftnDownloadEnabled) {
            ThreadUtil.runOnBackground(new DownloadRunnable(this, ftnCachePath, fileId, fileName, sourceId, size, callback, fileKey, fileUrl, pathCallback, cdnPath, thumbBytes, sha1Bytes, sha256Bytes));
        }
    }

    /**
     * Static bridges that DownloadRunnable uses to reach the engine's notify methods.
     */
    public static void dispatchFtnResult(FileDownloadEngine engine, IFtnDownloadCallback callback, int code, String msg) {
        engine.notifyFtnResult(callback, code, msg);
    }

    public static void dispatchProgress(FileDownloadEngine engine, FileTransferManager.DownloadPathCallback pathCallback, int currentSize, int total, String tempPath, String tempName) {
        engine.notifyProgress(pathCallback, currentSize, total, tempPath, tempName);
    }

    /**
     * Posts the result to the UI thread; a null callback is dropped before posting.
     */
    public final void notifyFtnResult(final IFtnDownloadCallback callback, final int code, final String msg) {
        if (callback == null) {
            return;
        }
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(code, msg);
                }
            }
        });
    }

    /**
     * Posts progress to the UI thread as path, name, done and total; a null callback is dropped
     * before posting.
     */
    public final void notifyProgress(final FileTransferManager.DownloadPathCallback pathCallback, final int currentSize, final int total, final String tempPath, final String tempName) {
        if (pathCallback == null) {
            return;
        }
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pathCallback != null) {
                    pathCallback.onDownloadPath(tempPath, tempName, currentSize, total);
                }
            }
        });
    }

    /**
     * Fetches an FTN file from its URL into the FTN cache path, telling progress to both callbacks,
     * then puts it at its CDN path. Without a URL there is nothing to fetch from (the FTN transfer
     * of the native core is not here) and the result is an error.
     */
    static final class DownloadRunnable implements Runnable {
        private final FileDownloadEngine engine;
        private final String ftnCachePath;
        private final String fileId;
        private final String fileName;
        private final long size;
        private final IFtnDownloadCallback callback;
        private final String fileUrl;
        private final FileTransferManager.DownloadPathCallback pathCallback;
        private final String cdnPath;

        DownloadRunnable(FileDownloadEngine engine, String ftnCachePath, String fileId, String fileName, String sourceId, long size, IFtnDownloadCallback callback, String fileKey, String fileUrl, FileTransferManager.DownloadPathCallback pathCallback, String cdnPath, byte[] thumbBytes, byte[] sha1Bytes, byte[] sha256Bytes) {
            this.engine = engine;
            this.ftnCachePath = ftnCachePath;
            this.fileId = fileId;
            this.fileName = fileName;
            this.size = size;
            this.callback = callback;
            this.fileUrl = fileUrl;
            this.pathCallback = pathCallback;
            this.cdnPath = cdnPath;
        }

        @Override
        public void run() {
            // No URL means an immediate -1 result, with the file id as the message.
            if (PackageUtil.isEmpty(fileUrl)) {
                dispatchFtnResult(engine, callback, -1, fileId);
                return;
            }
            java.net.HttpURLConnection connection = null;
            try {
                connection = (java.net.HttpURLConnection) new java.net.URL(fileUrl).openConnection();
                // Adds the FileDownSid header when the URL and the current corp config qualify;
                // other URLs are fetched with no extra headers.
                for (Map.Entry<String, String> header : getDownloadSignHeaders(fileUrl, CorpInfoManager.get().getCurrentCorpInfo()).entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                // Any status other than 200, for example 404, is passed back as the result code,
                // and nothing is written.
                if (connection.getResponseCode() != 200) {
                    dispatchFtnResult(engine, callback, connection.getResponseCode(), fileId);
                    return;
                }
                // Content-Length is used when positive, otherwise the expected size; a reply with
                // no length reports progress against size.
                long total = connection.getContentLength() > 0 ? connection.getContentLength() : size;
                File cacheFile = new File(ftnCachePath);
                // Parent folders are created first. The cache file is rewritten from the start on
                // every run, so a broken fetch does not resume.
                cacheFile.getParentFile().mkdirs();
                long done = 0;
                try (java.io.InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(cacheFile)) {
                    byte[] buffer = new byte[8192];
                    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                        done += n;
                        // pathCallback receives int casts of the counts, which wrap past
                        // Integer.MAX_VALUE bytes, and runs on the UI thread. callback.onProgress
                        // receives the long values and runs on this background thread.
                        dispatchProgress(engine, pathCallback, (int) done, (int) total, ftnCachePath, fileName);
                        if (callback != null) {
                            callback.onProgress(fileId, done, total);
                        }
                    }
                }
                // The file moves to the CDN path unless the two paths are equal. A failed rename
                // gives -1 even though the bytes were fetched.
                if (!ftnCachePath.equals(cdnPath) && !FileUtil.renameFile(ftnCachePath, cdnPath)) {
                    dispatchFtnResult(engine, callback, -1, fileId);
                    return;
                }
                // 0 reports success; every result, this one included, reaches the callback through
                // notifyFtnResult on the UI thread.
                dispatchFtnResult(engine, callback, 0, fileId);
            } catch (Exception e) {
                Logger2.warn("FileDownloadEngine", "ftn download ", fileId, e);
                dispatchFtnResult(engine, callback, -1, fileId);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
