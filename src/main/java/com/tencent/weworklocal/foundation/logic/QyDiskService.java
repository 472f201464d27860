package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback2;
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringArrayCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ICommonThreeStringCallback;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.observer.IQyServiceObserver;

/**
 * The native core's enterprise disk service: spaces, files and their permissions, forwarding,
 * upload reports and the disk settings. getService() gives the current profile's.
 */
public class QyDiskService extends NativeHandleHolder {
    public QyDiskService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static QyDiskService getService() {
        return Profile.getInstance().getServiceManager().GetQyDiskService();
    }

    /** The spaces a fetch gives. */
    public interface IQyDiskSpaceListCallback {
        void onResult(int errorCode, String errorMsg, QyDiskProto.SpaceItem[] spaceItems);
    }

    /** The files a list, rename, delete or manage call gives. */
    public interface IQyDiskFileListCallback {
        void onResult(int errorCode, String errorMsg, QyDiskProto.FileItem[] fileItems);
    }

    /** The forward infos of the files a file card forwards. */
    public interface IQyDiskForwardItemListCallback {
        void onResult(int errorCode, String errorMsg, QyDiskProto.QyFileForwardInfo[] forwardInfos);
    }

    /** A file's permission state for an access application. */
    public interface IQyDiskFilePermissonInfoCallback {
        void onResult(int errorCode, String errorMsg, QyDiskProto.QyFileApplyPermissionInfo permissionInfo);
    }

    /** A file's download url and the permission check behind it. */
    public interface IQyGetFtnDownUrlCallback {
        void onResult(int errorCode, String errorMsg, QyDiskProto.QyGetFtnDownUrlRsp rsp);
    }

    /** The auth info of a file or document. */
    public interface GetAuthInfoCallback {
        void onResult(int errorCode, String errorMsg, QyDiskProto.GetAuthInfoRsp rsp);
    }

    /** A file's info. */
    public interface FetchFileInfoCallback {
        void onResult(int errorCode, String errorMsg, QyDiskProto.FileInfoRsp fileInfoRsp);
    }

    /** Where a share link points and whether the user may open it. */
    public interface LocateFileByShareLinkCallback {
        void onResult(int errorCode, String errorMsg, QyDiskProto.LocateFileByShareLinkResp resp);
    }

    /** A created document's answer, handed on unparsed. */
    public interface CreateDocCallback extends ICommonPbDataCallback {
    }

    public void FetchSpaceList() {
        nativeFetchSpaceList(mNativeHandle);
    }

    public void FetchSpaceList(ICommonStringCallback callback) {
        nativeFetchSpaceList(mNativeHandle, callback);
    }

    public void GetSpaceById(String spaceId, IQyDiskSpaceListCallback callback) {
        nativeGetSpaceById(mNativeHandle, spaceId, callback);
    }

    public void GetSpaceByIdMaybeSync(String spaceId, IQyDiskSpaceListCallback callback) {
        nativeGetSpaceByIdMaybeSync(mNativeHandle, spaceId, callback);
    }

    public QyDiskProto.SpaceItem GetSpaceByIdFromCache(String spaceId) {
        return nativeGetSpaceByIdFromCache(mNativeHandle, spaceId);
    }

    public String GetSpaceNameById(String spaceId) {
        return nativeGetSpaceNameById(mNativeHandle, spaceId);
    }

    public int GetSpaceAuthById(String spaceId) {
        return nativeGetSpaceAuthById(mNativeHandle, spaceId);
    }

    public void GetFileListByIdMaybeSync(String spaceId, String fileId, IQyDiskFileListCallback callback) {
        nativeGetFileListByIdMaybeSync(mNativeHandle, spaceId, fileId, callback);
    }

    public void GetFileListByIdAtFirstEnterMaybeSync(String spaceId, String fileId, String highlightFileId, IQyDiskFileListCallback callback) {
        nativeGetFileListByIdAtFirstEnterMaybeSync(mNativeHandle, spaceId, fileId, highlightFileId, callback);
    }

    public void GetFileLisByIds(String spaceId, String[] fileIds, IQyDiskFileListCallback callback) {
        nativeGetFileLisByIds(mNativeHandle, spaceId, fileIds, callback);
    }

    public void FetchFileInfo(String fileId, int type, FetchFileInfoCallback callback) {
        nativeFetchFileInfo(mNativeHandle, fileId, type, callback);
    }

    public void RenameFile(String fileId, String newName, IQyDiskFileListCallback callback) {
        nativeRenameFile(mNativeHandle, fileId, newName, callback);
    }

    public void DeleteFileList(String[] fileIds, IQyDiskFileListCallback callback) {
        nativeDeleteFileList(mNativeHandle, fileIds, callback);
    }

    public void ManagerFile(int opType, String fileId, IQyDiskFileListCallback callback) {
        nativeManagerFile(mNativeHandle, opType, fileId, callback);
    }

    public void canRestoreFile(String fileId, ICommonBooleanCallback2 callback) {
        nativeCanRestoreFile(mNativeHandle, fileId, callback);
    }

    public void AbortUpLoad(QyDiskProto.FileItem fileItem) {
        nativeAbortUpLoad(mNativeHandle, fileItem);
    }

    public void reportUploadResult(QyDiskProto.UploadResultReq req, ICommonBooleanCallback callback) {
        nativeReportUploadResult(mNativeHandle, req, callback);
    }

    public void FileCardForward(boolean fileCard, String[] fileIds, IQyDiskForwardItemListCallback callback) {
        nativeFileCardForward(mNativeHandle, fileCard, fileIds, callback);
    }

    /** The plain forward (type 0). */
    public void ChangeStorageIdsForForward(String[] storeIds, ICommonStringArrayCallback callback) {
        ChangeStorageIdsForForward(storeIds, 0, callback);
    }

    public void ChangeStorageIdsForForward(String[] storeIds, int forwardType, ICommonStringArrayCallback callback) {
        nativeChangeStorageIdsForForward(mNativeHandle, storeIds, forwardType, callback);
    }

    /** Saves the data as a new file into the given space (its root); the callback gets the saved file. */
    public void SaveDataToSpace(String spaceId, byte[] data, QyDiskProto.FileItem fileItem, IQyDiskFileListCallback callback) {
        nativeSaveDataToSpace(mNativeHandle, spaceId, data, fileItem, callback);
    }

    public void ChangeStorageIdForDownload(String fileId, int type, ICommonThreeStringCallback callback) {
        nativeChangeStorageIdForDownload(mNativeHandle, fileId, type, callback);
    }

    public void GetLocalStoreIdByFileId(String fileId, ICommonStringCallback callback) {
        nativeGetLocalStoreIdByFileId(mNativeHandle, fileId, callback);
    }

    public void ReportRecentPreviewFileRecords(String[] fileIds, int type, ICommonStringCallback callback) {
        nativeReportRecentPreviewFileRecords(mNativeHandle, fileIds, type, callback);
    }

    public void QyDiskReport(int type, String[] fileIds) {
        nativeQyDiskReport(mNativeHandle, type, fileIds);
    }

    public void GetAuthInfo(QyDiskProto.GetAuthInfoReq req, GetAuthInfoCallback callback) {
        nativeGetAuthInfo(mNativeHandle, req, callback);
    }

    public void ShareAuthOp(QyDiskProto.ShareAuthMgrReq req, ICommonResultDataISBsCallback callback) {
        nativeShareAuthOp(mNativeHandle, req, callback);
    }

    public void GetFilePermissonInfo(String storeId, IQyDiskFilePermissonInfoCallback callback) {
        nativeGetFilePermissonInfo(mNativeHandle, storeId, callback);
    }

    public void SendApplyFilePermission(String storeId, String applyReason, IQyDiskFilePermissonInfoCallback callback) {
        nativeSendApplyFilePermission(mNativeHandle, storeId, applyReason, callback);
    }

    public void LocateFileByShareLink(String url, LocateFileByShareLinkCallback callback) {
        nativeLocateFileByShareLink(mNativeHandle, url, callback);
    }

    public void CreateTencentOffice(String docName, int docType, String filePathId, String dir, ICommonPbDataCallback callback) {
        nativeCreateTencentOffice(mNativeHandle, docName, docType, filePathId, dir, callback);
    }

    public void FetchEnterpriseDiskSetting(ICommonResultDataISBsCallback callback) {
        nativeFetchEnterpriseDiskSetting(mNativeHandle, callback);
    }

    public QyDiskProto.GetEnterpriseDiskSettingResp GetEnterpriseDiskSettingResp() {
        return nativeGetEnterpriseDiskSettingResp(mNativeHandle);
    }

    public boolean IsFileSecurityDisableShare() {
        return nativeIsFileSecurityDisableShare(mNativeHandle);
    }

    public String GetDiskAppName() {
        return nativeGetDiskAppName(mNativeHandle);
    }

    public String GetDocForldFileIdOfSavePath() {
        return nativeGetDocForldFileIdOfSavePath(mNativeHandle);
    }

    public byte[] GetDiskListRouteCache(int sceneType) {
        return nativeGetDiskListRouteCache(mNativeHandle, sceneType);
    }

    public void ClearDiskListRouteCache(int sceneType) {
        nativeClearDiskListRouteCache(mNativeHandle, sceneType);
    }

    public void addObserver(IQyServiceObserver observer) {
        nativeAddObserver(mNativeHandle, observer);
    }

    public void removeObserver(IQyServiceObserver observer) {
        nativeRemoveObserver(mNativeHandle, observer);
    }

    private native void nativeFetchSpaceList(long handle);

    private native void nativeFetchSpaceList(long handle, ICommonStringCallback callback);

    private native void nativeGetSpaceById(long handle, String spaceId, IQyDiskSpaceListCallback callback);

    private native void nativeGetSpaceByIdMaybeSync(long handle, String spaceId, IQyDiskSpaceListCallback callback);

    private native QyDiskProto.SpaceItem nativeGetSpaceByIdFromCache(long handle, String spaceId);

    private native String nativeGetSpaceNameById(long handle, String spaceId);

    private native int nativeGetSpaceAuthById(long handle, String spaceId);

    private native void nativeGetFileListByIdMaybeSync(long handle, String spaceId, String fileId, IQyDiskFileListCallback callback);

    private native void nativeGetFileListByIdAtFirstEnterMaybeSync(long handle, String spaceId, String fileId, String highlightFileId, IQyDiskFileListCallback callback);

    private native void nativeGetFileLisByIds(long handle, String spaceId, String[] fileIds, IQyDiskFileListCallback callback);

    private native void nativeFetchFileInfo(long handle, String fileId, int type, FetchFileInfoCallback callback);

    private native void nativeRenameFile(long handle, String fileId, String newName, IQyDiskFileListCallback callback);

    private native void nativeDeleteFileList(long handle, String[] fileIds, IQyDiskFileListCallback callback);

    private native void nativeManagerFile(long handle, int opType, String fileId, IQyDiskFileListCallback callback);

    private native void nativeCanRestoreFile(long handle, String fileId, ICommonBooleanCallback2 callback);

    private native void nativeAbortUpLoad(long handle, QyDiskProto.FileItem fileItem);

    private native void nativeReportUploadResult(long handle, QyDiskProto.UploadResultReq req, ICommonBooleanCallback callback);

    private native void nativeFileCardForward(long handle, boolean fileCard, String[] fileIds, IQyDiskForwardItemListCallback callback);

    private native void nativeSaveDataToSpace(long handle, String spaceId, byte[] data, QyDiskProto.FileItem fileItem, IQyDiskFileListCallback callback);

    private native void nativeChangeStorageIdsForForward(long handle, String[] storeIds, int forwardType, ICommonStringArrayCallback callback);

    private native void nativeChangeStorageIdForDownload(long handle, String fileId, int type, ICommonThreeStringCallback callback);

    private native void nativeGetLocalStoreIdByFileId(long handle, String fileId, ICommonStringCallback callback);

    private native void nativeReportRecentPreviewFileRecords(long handle, String[] fileIds, int type, ICommonStringCallback callback);

    private native void nativeQyDiskReport(long handle, int type, String[] fileIds);

    private native void nativeGetAuthInfo(long handle, QyDiskProto.GetAuthInfoReq req, GetAuthInfoCallback callback);

    private native void nativeShareAuthOp(long handle, QyDiskProto.ShareAuthMgrReq req, ICommonResultDataISBsCallback callback);

    private native void nativeGetFilePermissonInfo(long handle, String storeId, IQyDiskFilePermissonInfoCallback callback);

    private native void nativeSendApplyFilePermission(long handle, String storeId, String applyReason, IQyDiskFilePermissonInfoCallback callback);

    private native void nativeLocateFileByShareLink(long handle, String url, LocateFileByShareLinkCallback callback);

    private native void nativeCreateTencentOffice(long handle, String docName, int docType, String filePathId, String dir, ICommonPbDataCallback callback);

    private native void nativeFetchEnterpriseDiskSetting(long handle, ICommonResultDataISBsCallback callback);

    private native QyDiskProto.GetEnterpriseDiskSettingResp nativeGetEnterpriseDiskSettingResp(long handle);

    private native boolean nativeIsFileSecurityDisableShare(long handle);

    private native String nativeGetDiskAppName(long handle);

    private native String nativeGetDocForldFileIdOfSavePath(long handle);

    private native byte[] nativeGetDiskListRouteCache(long handle, int sceneType);

    private native void nativeClearDiskListRouteCache(long handle, int sceneType);

    private native void nativeAddObserver(long handle, IQyServiceObserver observer);

    private native void nativeRemoveObserver(long handle, IQyServiceObserver observer);
}
