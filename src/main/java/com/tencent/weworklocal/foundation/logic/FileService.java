package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.api.callback.IFtnDownloadCallback;
import com.tencent.wework.foundation.api.callback.IFtnProgressCallback;
import com.tencent.wework.foundation.callback.ICdnUploadCallback;
import com.tencent.wework.foundation.callback.IFtnUploadCallback;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * The native core's file service: the confidential-file white list, and the transfer of files through the file
 * transfer (FTN) and CDN routes (uploads, downloads to a path, the local files known by md5).
 * getService() gives the current profile's.
 */
public class FileService extends NativeHandleHolder {

    public FileService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static FileService getService() {
        return Profile.getInstance().getServiceManager().getFileService();
    }

    public boolean isVidInConfidentialWhiteList() {
        return nativeIsVidInConfidentialWhiteList(mNativeHandle);
    }

    public void FtnUploadFileOnPath(boolean isImage, String path, IFtnUploadCallback callback, IFtnProgressCallback progressCallback) {
        nativeFtnUploadFileOnPath(mNativeHandle, isImage, path, callback, progressCallback);
    }

    public void FtnDownloadFileToPath(String fileId, String corpId, String sessionId, boolean isImage, long fileSize, String path,
            byte[] encryptKey, byte[] randomKey, byte[] authKey, String aesKey, IFtnDownloadCallback callback,
            IFtnProgressCallback progressCallback) {
        nativeFtnDownloadFileToPath(mNativeHandle, fileId, corpId, sessionId, isImage, fileSize, path, encryptKey, randomKey,
                authKey, aesKey, callback, progressCallback);
    }

    public void FtnStopDownloadFile(String fileId) {
        nativeFtnStopDownloadFile(mNativeHandle, fileId);
    }

    public void CdnUploadFileOnPath(String path, int fileType, ICdnUploadCallback callback, IFtnProgressCallback progressCallback) {
        nativeCdnUploadFileOnPath(mNativeHandle, path, fileType, callback, progressCallback);
    }

    public void CdnDownloadFileToPath(String fileId, String aesKey, String md5, int fileType, long fileSize, String path,
            IFtnDownloadCallback callback, IFtnProgressCallback progressCallback, byte[] encryptKey, byte[] randomKey,
            byte[] authKey) {
        nativeCdnDownloadFileToPath(mNativeHandle, fileId, aesKey, md5, fileType, fileSize, path, callback, progressCallback,
                encryptKey, randomKey, authKey);
    }

    /** The url of the file of this md5 and size the core knows, or "" when it knows none. */
    public String QueryFile(String md5, long fileSize, boolean isImage) {
        return nativeQueryFile(mNativeHandle, md5, fileSize, isImage);
    }

    /** Tells the core the local file of this md5; true when it took it. */
    public boolean StoreFile(String md5, String path) {
        return nativeStoreFile(mNativeHandle, md5, path);
    }

    private native boolean nativeIsVidInConfidentialWhiteList(long handle);

    private native void nativeFtnUploadFileOnPath(long handle, boolean isImage, String path, IFtnUploadCallback callback,
            IFtnProgressCallback progressCallback);

    private native void nativeFtnDownloadFileToPath(long handle, String fileId, String corpId, String sessionId, boolean isImage,
            long fileSize, String path, byte[] encryptKey, byte[] randomKey, byte[] authKey, String aesKey,
            IFtnDownloadCallback callback, IFtnProgressCallback progressCallback);

    private native void nativeFtnStopDownloadFile(long handle, String fileId);

    private native void nativeCdnUploadFileOnPath(long handle, String path, int fileType, ICdnUploadCallback callback,
            IFtnProgressCallback progressCallback);

    private native void nativeCdnDownloadFileToPath(long handle, String fileId, String aesKey, String md5, int fileType,
            long fileSize, String path, IFtnDownloadCallback callback, IFtnProgressCallback progressCallback, byte[] encryptKey,
            byte[] randomKey, byte[] authKey);

    private native String nativeQueryFile(long handle, String md5, long fileSize, boolean isImage);

    private native boolean nativeStoreFile(long handle, String md5, String path);
}
