/*
 * Forwards the disk feature's public entry points to the places that do the work: the QyDiskEngine
 * singleton, QyDiskService, QyDiskUtil, QyDiskLauncher and a set of helper singletons. Most
 * methods pass their arguments straight through and return an intent, a flag or a delegate's
 * result. A few do real work here: turning an int array into a list for the permission checks,
 * building requests and Flutter page parameters, and routing share links in jumpToDiskByUrl.
 * Asynchronous results come back through anonymous service callbacks, which in turn call the
 * caller's callback or show a toast. The current folder, the selected file list, the pending
 * message item and the snackbar root view live in the engine, so a set call here must come before
 * the matching get.
 */
package com.tencent.wework.qydisk;

import com.tencent.wework.msg.model.MessageItem;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.launch.ActivityNavigator;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.foundation.callback.ICommonLoginCallback;
import com.tencent.wework.foundation.callback.ICommonPbParsedDataCallback;
import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.Tcntdoc;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.office.api.ITencentOffice;
import com.tencent.wework.qydisk.api.DiskPreviewParam;
import com.tencent.wework.qydisk.api.DiskQuickPermissionSelectParam;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.api.MenuHelper;
import com.tencent.wework.qydisk.api.QyDiskFragmentActivity_Params;
import com.tencent.wework.qydisk.api.QyDiskType;
import com.tencent.wework.qydisk.controller.EnterpriseDiskMainActivity;
import com.tencent.wework.qydisk.controller.PersonalQyDiskListActivity;
import com.tencent.wework.qydisk.controller.PersonalQyDiskListFragment;
import com.tencent.wework.qydisk.controller.QyDiskEngine;
import com.tencent.wework.qydisk.controller.QyDiskFileAuthApplyActivity;
import com.tencent.wework.qydisk.controller.QyDiskFragmentActivity;
import com.tencent.wework.qydisk.controller.QyDiskSettingActivity;
import com.tencent.wework.qydisk.feature.homepage.QyDiskHomePageActivity;
import com.tencent.wework.qydisk.feature.homepage.QyDiskHomePageFragment;
import com.tencent.wework.qydisk.flutter.DiskApiImpl;
import com.tencent.wework.qydisk.flutter.activity.QyDiskFlutterActivity;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.wework.qydisk.util.QyDiskMoreMenuHelper;
import com.tencent.wework.qydisk.view.TocHelper;
import com.tencent.wework.tcntdoc2.proto.DocCommentDefProto;
import com.tencent.wework.wedoc.api.IOnWeDocSelectResult;
import com.tencent.weworklocal.foundation.callback.Callback2;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback2;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback3;
import com.tencent.weworklocal.foundation.callback.ICommonStringArrayCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.logic.QyDiskService;
import com.tencent.weworklocal.foundation.logic.TcntDocService2;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.AiRobotManager;
import unnamed.AuthPermissionUtil;
import unnamed.ByteStringUtil;
import unnamed.CorpManager;
import unnamed.ConversationDataSource;
import unnamed.TencentOfficeCreateCallback;
import unnamed.DiskDomainConfig;
import unnamed.QyDiskFile;
import unnamed.DocCopyLinkHelper;
import unnamed.DocOpenManager;
import unnamed.DocPermissionHelper;
import unnamed.ResultCallback;
import unnamed.FileCommentView;
import unnamed.FileOperationCallback;
import unnamed.FileOperationPermissionProvider;
import unnamed.FileServiceProvider;
import unnamed.Logger2;
import unnamed.Logger3;
import unnamed.QyDiskMenuSwitchListener;
import unnamed.MenuSwitchManager;
import unnamed.MessageItemBuildCallback;
import unnamed.OpenShareHelper;
import unnamed.QuickPermissionSelectCallback;
import unnamed.PermissionSelectCallback;
import unnamed.QyDiskDisplayHelper;
import unnamed.QyDiskFileListCallback;
import unnamed.QyDiskUtil;
import unnamed.SendOptions;
import unnamed.ShowImageData;
import unnamed.ContainSpaceCallback;
import unnamed.StringIds2;
import unnamed.ThumbImageDownloadCallback;
import unnamed.ToastUtil;
import unnamed.WedriveSelectCallback;
import unnamed.WedriveSelector;
import unnamed.DiskSelectCallback;

/**
 * Adapter with no fields of its own apart from the log tag; every piece of state it reads or
 * writes belongs to the engine or the services it calls.
 */
public class QyDiskApiImpl implements IQyDisk {
    /**
     * Tag used by every log call in this class; anonymous callbacks reach it through getLogTag.
     */
    public static String logTag = "QyDiskApiImpl";

    @Override
    public Intent obtainIntent_QyDiskCapacitySettingActivity(Context context) {
        return null;
    }

    @Override
    public Intent obtainIntent_QyDiskFileAuthApplyActivity(Activity activity, String selectedFilePath, String selectedFileTitle, long selectedFileSize, QyDiskProto.QyFileApplyPermissionInfo permissionInfo) {
        return QyDiskFileAuthApplyActivity.createIntent(activity, selectedFilePath, selectedFileTitle, selectedFileSize, permissionInfo);
    }

    @Override
    public void goQyDiskFileNoAuth(Activity activity, String fileId, String fileName, long fileSize, boolean canForward) {
        QyDiskEngine.getInstance().startFileAuthApply(activity, fileId, fileName, fileSize, canForward);
    }

    @Override
    public void goQyDiskFileNoAuth(Activity activity, WwRichmessage.FileMessage fileMessage, boolean canForward) {
        QyDiskEngine.getInstance().startFileAuthApplyForMessage(activity, fileMessage, canForward);
    }

    /**
     * The file message is serialized into the content bytes, and encryptType is stored as the
     * content type. The result is a temporary item (MessageItem.buildTemp).
     */
    @Override
    public IMsgItem buildFileMessageItem(String path, WwRichmessage.FileMessage fileMessage, int encryptType) {
        WwMessage.Message message = new WwMessage.Message();
        message.content = MessageNano.toByteArray(fileMessage);
        message.contentType = encryptType;
        Message newMessage = Message.NewMessage();
        newMessage.setInfo(message);
        return MessageItem.buildTemp(newMessage);
    }

    @Override
    public boolean checkHasDownloadPermission(int[] permissions) {
        // A null or empty array gives false without asking AuthPermissionUtil, so an item with no
        // permissions never counts as downloadable.
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        // Each int is boxed into a new list because AuthPermissionUtil takes a List of Integer;
        // the four check methods below repeat this same null check and conversion.
        List<Integer> permissionList = new ArrayList<>();
        for (int permission : permissions) {
            permissionList.add(Integer.valueOf(permission));
        }
        return AuthPermissionUtil.INSTANCE.hasDownloadPermission(permissionList);
    }

    @Override
    public boolean checkHasManageSharePermission(int[] permissions) {
        // As in checkHasDownloadPermission, null or empty input gives false without calling
        // AuthPermissionUtil.
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        List<Integer> permissionList = new ArrayList<>();
        for (int permission : permissions) {
            permissionList.add(Integer.valueOf(permission));
        }
        return AuthPermissionUtil.INSTANCE.hasManageSharePermission(permissionList);
    }

    @Override
    public boolean checkHasPreviewPermission(int[] permissions) {
        // As in checkHasDownloadPermission, null or empty input gives false without calling
        // AuthPermissionUtil.
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        List<Integer> permissionList = new ArrayList<>();
        for (int permission : permissions) {
            permissionList.add(Integer.valueOf(permission));
        }
        return AuthPermissionUtil.INSTANCE.hasPreviewPermission(permissionList);
    }

    @Override
    public boolean checkHasSharePermission(int[] permissions) {
        // As in checkHasDownloadPermission, null or empty input gives false without calling
        // AuthPermissionUtil.
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        List<Integer> permissionList = new ArrayList<>();
        for (int permission : permissions) {
            permissionList.add(Integer.valueOf(permission));
        }
        return AuthPermissionUtil.INSTANCE.hasSharePermission(permissionList);
    }

    @Override
    public boolean checkHasShareToOtherAppPermission(int[] permissions) {
        // As in checkHasDownloadPermission, null or empty input gives false without calling
        // AuthPermissionUtil.
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        List<Integer> permissionList = new ArrayList<>();
        for (int permission : permissions) {
            permissionList.add(Integer.valueOf(permission));
        }
        return AuthPermissionUtil.INSTANCE.hasShareToOtherAppPermission(permissionList);
    }

    @Override
    public boolean checkAuthHasDownloadPermission(int auth) {
        return AuthPermissionUtil.INSTANCE.authHasDownloadPermission(auth);
    }

    @Override
    public boolean checkAuthHasPreviewPermission(int auth) {
        return AuthPermissionUtil.INSTANCE.authHasPreviewPermission(auth);
    }

    @Override
    public boolean checkAuthIsCustom(int auth) {
        return AuthPermissionUtil.INSTANCE.isAuthCustom(auth);
    }

    @Override
    public void startQyDiskPermissionManagePage(Activity activity, String fileId, long fileType, int permissionNum, IQyDiskFile file) {
        // Convenience overload that passes a null callback, so the longer overload below skips
        // both of its callback calls.
        startQyDiskPermissionManagePage(activity, fileId, fileType, permissionNum, file, null);
    }

    @Override
    public boolean saveAsFileLink(Activity activity, IMsgItem item) {
        return QyDiskEngine.getInstance().saveAsFileLink3(activity, item);
    }

    @Override
    public void forwardToCloudDisk(Activity activity, long conversationId, long messageId) {
        QyDiskEngine.getInstance().forwardToDisk(activity, conversationId, messageId);
    }

    @Override
    public boolean forwardToCloudDisk(Activity activity, String storeId, String fileName) {
        return QyDiskEngine.getInstance().forwardStoreFile(activity, storeId, fileName);
    }

    @Override
    public boolean forwardToCloudDisk(Activity activity, String storeId, String fileName, Boolean option) {
        return QyDiskEngine.getInstance().forwardStoreFileWithOption(activity, storeId, fileName, option);
    }

    @Override
    public boolean forwardToCloudDisk(String storeId, String fileName, IQyDiskFile.FileItemResultCallback callback) {
        return QyDiskEngine.getInstance().saveFileToDiskCallback(storeId, fileName, callback);
    }

    @Override
    public boolean forwardToCloudDisk(Activity activity, IMsgItem item) {
        // A file message is not forwarded as it is: a new temporary item of type 15 is built from
        // its file content, and that copy goes to the engine. Any other message goes to the engine
        // unchanged.
        if (item.isFileMessage()) {
            IMsgItem tempItem = MessageItem.buildTemp(15, item.getFileContent());
            return QyDiskEngine.getInstance().forwardMessageItem(activity, tempItem);
        }
        return QyDiskEngine.getInstance().forwardMessageItem(activity, item);
    }

    @Override
    public boolean forwardToCloudDisk(Activity activity, QyDiskProto.FileItem fileItem, QyDiskFragmentActivity_Params fragmentParams) {
        // When this switch is on, the item is built and forwarded at once, and the engine's result
        // is returned.
        if (TcntDocService2.getService().is280TxDocEnabled()) {
            IMsgItem msgItem = QyDiskEngine.getInstance().buildMessageItem(fileItem);
            return QyDiskEngine.getInstance().forwardMessageItemWithParams(activity, msgItem, fragmentParams, fileItem);
        }
        // Otherwise the file id's storage ids are changed first, and the forward happens later in
        // the callback. The method then returns true straight away, whatever the callback finds.
        QyDiskService.getService()
                .ChangeStorageIdsForForward(new String[]{StringUtil.bytesToString(fileItem.fileId)}, new ICommonStringArrayCallback() {
            @Override
            public void onResult(int errorCode, String errorMsg, String[] storageIds) {
                // The forward goes ahead only when the call succeeded and returned at least one
                // storage id. Any other outcome shows a toast and forwards nothing.
                if (errorCode == 0 && storageIds.length != 0) {
                    IMsgItem msgItem = QyDiskEngine.getInstance().buildMessageItem(fileItem);
                    QyDiskEngine.getInstance().forwardMessageItemWithParams(activity, msgItem, fragmentParams, fileItem);
                } else {
                    ToastUtil.show("\u5185\u90e8\u9519\u8bef");
                }
            }
        });
        return true;
    }

    @Override
    public boolean forwardDocMsgToCloudDisk(IMsgItem item, IQyDiskFile.FileItemResultCallback callback) {
        return QyDiskEngine.getInstance().forwardDocMessage(item, callback);
    }

    @Override
    public boolean isCanForwardToCloudDisk(IMsgItem item) {
        return QyDiskEngine.getInstance().canForwardToDisk(item);
    }

    @Override
    public boolean saveAsFileLinkByStoreId(Activity activity, String storeId) {
        return QyDiskEngine.getInstance().saveAsFileLinkByStoreId(activity, storeId);
    }

    @Override
    public FileOperationPermissionProvider getFileOperPermission(String spaceId, String fileId,
                                                                 String fileName, String fileSize, FileOperationCallback callback) {
        return QyDiskEngine.getInstance().createDownloadTaskWithCallback(spaceId, fileId, fileName, fileSize, callback);
    }

    @Override
    public FileOperationPermissionProvider getFileOperPermission(String spaceId, String fileId, String fileName, String fileSize) {
        return QyDiskEngine.getInstance().createDownloadTask(spaceId, fileId, fileName, fileSize);
    }

    @Override
    public void checkPermissionAndOpenQyDiskFile(Activity activity, QyDiskProto.FileItem fileItem, int sceneType, boolean showToWx, boolean hideDesc) {
        QyDiskUtil.checkPermissionAndOpen(activity, QyDiskFile.fromFileItem(fileItem), null, sceneType, showToWx, hideDesc, null);
    }

    @Override
    public void checkPermissionAndOpenQyFileForwardInfo(Activity activity, QyDiskProto.QyFileForwardInfo forwardInfo, int sceneType, boolean showToWx, boolean hideDesc) {
        // The caller's sceneType argument goes into requestCode, while the parameter's own
        // sceneType is fixed at 2. showToWx and hideDesc are copied as given.
        DiskPreviewParam diskPreviewParam = new DiskPreviewParam();
        diskPreviewParam.requestCode = sceneType;
        diskPreviewParam.showToWx = showToWx;
        diskPreviewParam.hideDesc = hideDesc;
        diskPreviewParam.sceneType = 2;
        checkPermissionAndOpenQyFileForwardInfo(activity, forwardInfo, diskPreviewParam);
    }

    @Override
    public void checkPermissionAndOpenQyFileForwardInfo(Activity activity, QyDiskProto.QyFileForwardInfo forwardInfo, DiskPreviewParam diskPreviewParam) {
        // Returns quietly, without a toast or callback, when there is no forward info, no store
        // info or an empty file id. Only then is the info converted to a FileItem and opened.
        if (forwardInfo == null || forwardInfo.storeInfo == null || WwUtil.isEmpty(forwardInfo.storeInfo.fileId)) {
            return;
        }
        QyDiskProto.FileItem fileItem = forwardInfoToFileItem(forwardInfo);
        checkPermissionAndOpenQyDiskFile(activity, fileItem, diskPreviewParam);
    }

    @Override
    public void checkPermissionAndOpenQyDiskFile(Activity activity, QyDiskProto.FileItem fileItem, DiskPreviewParam diskPreviewParam) {
        QyDiskUtil.checkPermissionAndOpenExternal(activity, fileItem, diskPreviewParam);
    }

    @Override
    public void showDocCopyLinkSnackBar(Activity activity, Tcntdoc.QQDocItem docItem) {
        DocCopyLinkHelper.INSTANCE.showCopyLinkSnackBar(activity, docItem);
    }

    @Override
    public boolean openFileInWedrive(Activity activity, IMsgItem item) {
        // A null item gives false. A null activity is replaced with the top activity, so a caller
        // may pass null here.
        if (item == null) return false;
        if (activity == null) {
            activity = WwUtil.getTopActivity();
        }

        // Only messages that came from a disk file message can be opened. Other items are logged
        // and give false.
        if (!item.isFromQyDiskFileMessage()) {
            Logger3.warn(logTag, "openFileInWedrive() MessageItem:", item.isFromQyDiskFileMessage());
            return false;
        }

        QyDiskProto.QyFileForwardInfo fileForwardInfo = item.getQyFileForwardInfo();
        List<String> fileIdList = new ArrayList<>();
        // The store file id becomes a one-element list of ids to locate. The three leading empty
        // strings leave the other location fields blank.
        fileIdList.add(StringUtil.toStringOrEmpty(fileForwardInfo.storeInfo.fileId));
        QyDiskUtil.checkPermissionAndJumpToFolder(activity, "", "", "", fileIdList);
        return true;
    }

    @Override
    public boolean openFileInWedrive(Activity activity, String fileId) {
        // Unlike the message overload, there is no null check on fileId here, and the method gives
        // true once the jump has been requested.
        if (activity == null) {
            activity = WwUtil.getTopActivity();
        }

        List<String> fileIdList = new ArrayList<>();
        fileIdList.add(fileId);
        QyDiskUtil.checkPermissionAndJumpToFolder(activity, "", "", "", fileIdList);
        return true;
    }

    @Override
    public void clearCache() {
        QyDiskEngine.getInstance().reset();
    }

    @Override
    public boolean isQyDiskEnabled() {
        return QyDiskEngine.getInstance().isQyDiskEnabled2();
    }

    @Override
    public boolean isQyDiskAuthorized() {
        QyDiskProto.GetEnterpriseDiskSettingResp setting = QyDiskService.getService().GetEnterpriseDiskSettingResp();
        // True only when the settings response exists and bit 0x800 of opflag is clear. For
        // example, opflag 0x801 gives 0x800, which is above 0, so the result is false; opflag
        // 0x401 gives 0, so the result is true. With no cached response the result is false.
        return setting != null && (setting.opflag & 0x800) <= 0;
    }

    @Override
    public boolean isDocEnabled() {
        return QyDiskEngine.getInstance().isDocEnabled2();
    }

    @Override
    public boolean isCloudDiskAppEnabled() {
        QyDiskEngine.getInstance();
        return QyDiskEngine.isQyDiskAppEnabled2();
    }

    @Override
    public boolean isDocAuthorized() {
        QyDiskProto.GetEnterpriseDiskSettingResp resp = QyDiskService.getService().GetEnterpriseDiskSettingResp();
        // Same test as isQyDiskAuthorized, but on bit 0x400. For example, opflag 0x400 gives false
        // and opflag 0x800 gives true. A null response gives false.
        return resp != null && (resp.opflag & 0x400) <= 0;
    }

    @Override
    public void containSpace(String spaceId, ContainSpaceCallback callback) {
        QyDiskService.getService().GetSpaceById(spaceId, new QyDiskService.IQyDiskSpaceListCallback() {
            @Override
            public void onResult(int errorCode, String msg, QyDiskProto.SpaceItem[] spaceItems) {
                // With no callback the lookup result is dropped. Otherwise the space is reported
                // as present when at least one SpaceItem came back; errorCode is not read, so a
                // failed lookup with no items reports false.
                if (callback == null) return;
                if (WwUtil.arrayLength(spaceItems) > 0) {
                    callback.onResult(true, spaceId);
                } else {
                    callback.onResult(false, spaceId);
                }
            }
        });
    }

    /**
     * The file must be a QyDiskFile, or the cast throws.
     */
    @Override
    public void setSelectCloudDiskFile(IQyDiskFile file) {
        QyDiskEngine.getInstance().setCurrentFolder(((QyDiskFile) file));
    }

    @Override
    public IQyDiskFile getSelectCloudDiskFile() {
        return QyDiskEngine.getInstance().getCurrentFolder();
    }

    @Override
    public void clearSelectCloudDiskFileList() {
        QyDiskEngine.getInstance().resetFileList();
    }

    @Override
    public List<IQyDiskFile> getSelectCloudDiskFileList() {
        // The engine's list goes out through a raw cast to a List of IQyDiskFile, so its elements
        // are whatever file objects the engine holds.
        return ((List) QyDiskEngine.getInstance().getFileList());
    }

    @Override
    public CharSequence getFormattedUserName(User user, int entryType, int displayInfoType, Object... args) {
        return QyDiskDisplayHelper.INSTANCE.formatUserName(user, entryType, displayInfoType, args);
    }

    @Override
    public void getIQyDiskFileByWpFileId(String wpFileId, boolean setSelected, IQyDiskFile.FileResultCallback fileResultCallback) {
        QyDiskProto.GetAuthInfoReq getAuthInfoReq = new QyDiskProto.GetAuthInfoReq();
        // The request carries the current vid and corp id from CorpManager, with type 1. The store
        // id is the wpFileId encoded with the platform default charset by String.getBytes.
        getAuthInfoReq.vid = CorpManager.getInstance().getCurrentVid();
        getAuthInfoReq.corpId = CorpManager.getInstance().getCorpId();
        getAuthInfoReq.storeId = wpFileId.getBytes();
        getAuthInfoReq.type = 1;
        QyDiskService.getService().GetAuthInfo(getAuthInfoReq, new QyDiskService.GetAuthInfoCallback() {
            @Override
            public void onResult(int errorCode, String errorMsg, QyDiskProto.GetAuthInfoRsp rsp) {
                // The file is built from the response whatever errorCode is, and its name is then
                // overwritten with the wpFileId. With setSelected it also becomes the engine's
                // current folder, before the caller's callback runs.
                IQyDiskFile file = QyDiskFile.fromAuthInfoRsp(rsp);
                file.setFileName(wpFileId);
                if (setSelected) {
                    setSelectCloudDiskFile(file);
                }
                fileResultCallback.onFileResult(errorCode, errorMsg, file);
            }
        });
    }

    @Override
    public Class<? extends Activity> getQyDiskMainActivityClass() {
        return EnterpriseDiskMainActivity.class;
    }

    @Override
    public Class getQyDiskSettingActivityClass() {
        return QyDiskSettingActivity.class;
    }

    @Override
    public void preFetchEnterpriseDiskSetting() {
        QyDiskSettingActivity.preFetchSetting();
    }

    @Override
    public void previewQyDiskFile(IQyDiskFile file, boolean useWXOpen, boolean useWeDrivePreview, boolean useWeChatPreview, int previewType, boolean useWeChatEdit, int requestId, boolean flagWxPreview, boolean onlyPreview) {
    }

    @Override
    public void previewQyDiskFileForFileId(Activity activity, String selectedFileId, DiskPreviewParam previewParam) {
        QyDiskUtil.previewFileForMail(activity, selectedFileId, previewParam);
    }

    /**
     * The file must be a QyDiskFile, or the cast throws.
     */
    @Override
    public void forwardCloudDiskFile(SuperFragment superFragment, IQyDiskFile qyDiskFile, Intent chooseSession, IQyDiskFile.FileResultCallback fileResultCallback) {
        QyDiskUtil.forwardFile(superFragment, (QyDiskFile) qyDiskFile, chooseSession, fileResultCallback);
    }

    @Override
    public void forwardMessage(Activity activity, Intent intent, boolean flag, IQyDiskFile file, IQyDiskFile.FileResultCallback fileResultCallback, SendOptions sendOptions) {
    }

    @Override
    public String ReplaceNameWithAdministrator(String source) {
        return QyDiskUtil.replaceAppName(source);
    }

    @Override
    public String ReplaceNameWithAdministrator(int resId) {
        return QyDiskUtil.getReplacedTitle(resId);
    }

    @Override
    public void FetchSpaceList() {
        QyDiskService.getService().FetchSpaceList();
    }

    @Override
    public void FetchSpaceList(ICommonStringCallback iCommonStringCallback) {
        QyDiskService.getService().FetchSpaceList(iCommonStringCallback);
    }

    @Override
    public void getDocContentPermission(String fileId, String docId, ICommonStringCallback iCommonStringCallback) {
        // The request is refused only when both ids are null; one id alone is enough. The refusal
        // reports -103 with "params error" to the callback, if there is one.
        if (fileId == null && docId == null) {
            Logger2.logWarn(logTag, "getDocContentPermission fileid or docId is null");
            if (iCommonStringCallback != null) {
                iCommonStringCallback.onResult(-103, "params error");
            }
            return;
        }
        DocPermissionHelper.INSTANCE.getDocPermission(fileId, docId, iCommonStringCallback);
    }

    /**
     * The file must be a QyDiskFile, or the cast throws.
     */
    @Override
    public ShowImageData newQyDiskShowImageData(IQyDiskFile file, int type, int filterType) {
        QyDiskFile cloudFile = ((QyDiskFile) file);
        ShowImageData showImageData = new ShowImageData();
        // Any type other than 132 becomes source type 17. For example, type 5 gives 17 and type
        // 132 stays 132.
        showImageData.sourceType = type != 132 ? 17 : type;
        showImageData.fileType = cloudFile.getFileItem().fileType;
        showImageData.extraData = cloudFile.getExtraData();
        // The file name is decoded once for the name-based file type and again for fileName. The
        // local path is then derived from the file's md5 and that decoded name.
        showImageData.nameFileType = FileUtil.getFileTypeByName(StringUtil.bytesToString(cloudFile.getFileItem().name));
        showImageData.fileSize = file.getFileSize();
        showImageData.md5 = StringUtil.toUtf8Bytes(file.getFileMd5());
        showImageData.fileName = StringUtil.bytesToString(cloudFile.getFileItem().name);
        showImageData.isQyDiskFile = true;
        showImageData.qyDiskFile = cloudFile;
        showImageData.localPath = FileServiceProvider.getInstance().generateDownloadFilePath(file.getFileMd5(), showImageData.fileName, false);
        return showImageData;
    }

    @Override
    public String getShareUrlWithHost(String recordId, String spaceId, QyDiskType qyDiskType) {
        return QyDiskDisplayHelper.INSTANCE.buildShareUrl(recordId, spaceId, qyDiskType);
    }

    @Override
    public void clearCommentEditCache() {
    }

    @Override
    public void getFileShareUrl(QyDiskProto.FileItem fileItem, ICommonStringCallback iCommonStringCallback) {
        // A null item returns without calling the callback, so a caller waiting on it gets no
        // answer.
        if (fileItem == null) return;
        QyDiskFile cloudFile = QyDiskFile.fromFileItem(fileItem);
        QyDiskEngine.getInstance().fetchPackageShareUrl(cloudFile, iCommonStringCallback);
    }

    @Override
    public void showAndSelectDiskQuickPermission(Activity activity, DiskQuickPermissionSelectParam diskQuickPermissionSelectParam, QuickPermissionSelectCallback permissionDialogCallback) {
        DocPermissionHelper.INSTANCE.showPermissionDialog(activity, diskQuickPermissionSelectParam, permissionDialogCallback);
    }

    /**
     * The file must be a QyDiskFile, or the cast throws.
     */
    @Override
    public void getFileShareUrl(IQyDiskFile file) {
        QyDiskEngine.getInstance().copyFileLink((QyDiskFile) file);
    }

    @Override
    public void getFileShareUrlByFileIdAndStoreId(String spaceId, String storeId) {
        QyDiskEngine.getInstance().fetchFileLinkForCopy(spaceId, storeId);
    }

    @Override
    public void getFileShareUrlByPathAndStoreId(String path, String storeId) {
        QyDiskEngine.getInstance().fetchFileLinkByPath(path, storeId);
    }

    @Override
    public QyDiskProto.FileItem forwardInfoToFileItem(QyDiskProto.QyFileForwardInfo forwardInfo) {
        return QyDiskUtil.forwardInfoToFileItem(forwardInfo);
    }

    @Override
    public void start_ShareSpaceActivity(Activity activity, int idx1, QyDiskFragmentActivity_Params fragmentParams, ConversationDataSource dataSource) {
    }

    @Override
    public void start_PersonalQyDiskListActivity(Activity activity, int scene, int fromScene, QyDiskFragmentActivity_Params fragmentParams, ConversationDataSource dataSource) {
        PersonalQyDiskListActivity.start(activity, scene, fromScene, fragmentParams, dataSource);
    }

    @Override
    public Intent obtainIntent_PersonalQyDiskListActivity(Activity activity, int scene, int fromScene, QyDiskFragmentActivity_Params fragmentParams, ConversationDataSource dataSource) {
        return PersonalQyDiskListActivity.createIntent(activity, scene, fromScene, fragmentParams, dataSource);
    }

    @Override
    public Intent obtainIntent_ShareSpaceActivity(Activity activity, int idx1, QyDiskFragmentActivity_Params fragmentParams, ConversationDataSource dataSource) {
        return null;
    }

    @Override
    public void createTencentOfficeWord(TencentOfficeCreateCallback createWordParam) {
        QyDiskUtil.createTencentWord(createWordParam);
    }

    @Override
    public void enableOpenShareExternal(Activity activity, boolean isFolder, boolean isFile, byte[] fileId, boolean allowCreate, ICommonBooleanCallback3 iCommonBooleanCallback2) {
        OpenShareHelper.enableOpenShareExternal(activity, isFolder, isFile, fileId, allowCreate, iCommonBooleanCallback2);
    }

    @Override
    public void downloadThumbImage(IQyDiskFile file, ThumbImageDownloadCallback callback) {
    }

    private void jumpToWeb(Context context, String url) {
        JsWebLauncher.Param builder = new JsWebLauncher.Param();
        builder.url = url;
        WwUtil.startActivity(context, JsWebLauncher.createIntent(context, builder));
    }

    /**
     * Static bridge to the private jumpToWeb, so the anonymous callback in jumpToDiskByUrl can
     * open a web page through the outer instance.
     */
    public static void openWebPage(QyDiskApiImpl impl, Context context, String url) {
        impl.jumpToWeb(context, url);
    }

    @Override
    public void jumpToQydiskFromCard(Activity context, String url) {
        QyDiskEngine.getInstance().jumpToQydiskFromCard(context, url);
    }

    @Override
    public void jumpToUnauthorizedPage(Context context, int showType) {
        // The show type goes into a protobuf parameter, which is serialized into the Flutter
        // activity intent for page id 1300099 and launched through WwUtil rather than through a
        // context.
        FlutterEnterpriseDisk.DiskLicenseInterceptPageShowParam pbParam = new FlutterEnterpriseDisk.DiskLicenseInterceptPageShowParam();
        pbParam.showType = showType;
        Intent intent = QyDiskFlutterActivity.Companion.createIntent(context, 1300099, MessageNano.toByteArray(pbParam));
        WwUtil.launchActivity(intent);
    }

    @Override
    public void jumpToQydiskIPLimitPage(Activity context, int errorCode, String errInfo) {
        // A null context returns without showing anything. Otherwise the error code and text are
        // serialized for Flutter page 1300020 and started from that context.
        if (context == null) return;
        FlutterEnterpriseDisk.DiskBlockPageInputParam param = new FlutterEnterpriseDisk.DiskBlockPageInputParam();
        param.errorCode = errorCode;
        param.content = errInfo;
        Intent intent = QyDiskFlutterActivity.Companion.createIntent(context, 1300020, MessageNano.toByteArray(param));
        context.startActivity(intent);
    }

    @Override
    public void jumpToDiskByUrl(Context context, String urlOld) {
        jumpToDiskByUrl(context, urlOld, false);
    }

    @Override
    public void jumpToDiskByUrl(Context context, String urlOld, boolean locateOnly) {
        // The URL is first rewritten to replace an old domain. Both the disk check and the final
        // web fallback use the rewritten URL.
        String url = TcntDocService2.getService().GetUrlReplaceOldDomain(urlOld);
        Logger3.info(logTag, "jumpToDiskByUrl oldUrl: " + urlOld + ", newUrl: " + url);
        if (isQyDiskUrl(url)) {
            // Share links are resolved by the service. The callback decides between the web page,
            // the unauthorized page, opening the file and jumping to a folder. Non-disk URLs skip
            // all of this and open in the web view.
            QyDiskService.getService().LocateFileByShareLink(url, new QyDiskService.LocateFileByShareLinkCallback() {
                @Override
                public void onResult(int errorCode, String errorMsg, QyDiskProto.LocateFileByShareLinkResp resp) {
                    Logger3.info(QyDiskApiImpl.getLogTag(), "errorCode:" + errorCode + "|errorMsg:" + errorMsg + "|hasPermission:" + resp.hasPermission);
                    String fileId = ByteStringUtil.bytesToString(resp.fileId);
                    String fatherId = ByteStringUtil.bytesToString(resp.fatherId);
                    String spaceId = ByteStringUtil.bytesToString(resp.spaceId);
                    Logger3.info(QyDiskApiImpl.getLogTag(), "fileId:" + fileId + "|fatherId:" + fatherId + "|spaceId:" + spaceId);
                    // When the disk is not authorized, a file (typeV2 1) with a non-empty id still
                    // opens as a web page. Anything else shows the unauthorized page, with
                    // showType 1 for typeV2 2 and 0 otherwise. For example, typeV2 1 with an empty
                    // fileId gives showType 0.
                    if (!isQyDiskAuthorized()) {
                        if (resp.typeV2 == 1 && !fileId.isEmpty()) {
                            QyDiskApiImpl.openWebPage(QyDiskApiImpl.this, context, url);
                        } else {
                            int showType = resp.typeV2 == 2 ? 1 : 0;
                            jumpToUnauthorizedPage(context, showType);
                        }
                        return;
                    }
                    // open the file directly when online file features are on and the caller did not ask to only locate it
                    if (WwUtil.featureSwitch.isEnabled("ww320_wedrive_support_file_online_features") && resp.typeV2 == 1
                            && resp.hasOpenPermission && !locateOnly) {
                        QyDiskLauncher.INSTANCE.openFile(context, resp.fileItem);
                        return;
                    }
                    // Folder navigation needs both the permission flag and a non-empty space id.
                    // Otherwise the link falls back to the web page.
                    if (resp.hasPermission && !ByteStringUtil.isNullOrEmpty(spaceId)) {
                        int typeV2 = resp.typeV2;
                        // typeV2 2 jumps to the space alone. Every other value jumps to the parent
                        // folder and asks it to locate fileId, with an empty locate list when
                        // fileId is empty.
                        if (typeV2 == 2) {
                            QyDiskLauncher.INSTANCE.jumpToFolder(context, spaceId);
                        } else if (typeV2 == 1 && !fileId.isEmpty()) {
                            List<String> fileIdsToLocate = new ArrayList<>();
                            if (!TextUtils.isEmpty(fileId)) {
                                fileIdsToLocate.add(fileId);
                            }
                            QyDiskLauncher.INSTANCE.jumpToFolder(context, spaceId, fatherId, fileIdsToLocate);
                        } else {
                            List<String> fileIdsToLocate = new ArrayList<>();
                            if (!TextUtils.isEmpty(fileId)) {
                                fileIdsToLocate.add(fileId);
                            }
                            QyDiskLauncher.INSTANCE.jumpToFolder(context, spaceId, fatherId, fileIdsToLocate);
                        }
                    } else {
                        QyDiskApiImpl.openWebPage(QyDiskApiImpl.this, context, url);
                    }
                }
            });
            return;
        }
        jumpToWeb(context, url);
    }

    @Override
    public void subscribeQyDiskMenuSwitch(QyDiskMenuSwitchListener menuSwitchListener) {
        // A null listener is ignored rather than passed to MenuSwitchManager.
        if (menuSwitchListener != null) {
            MenuSwitchManager.INSTANCE.subscribe(menuSwitchListener);
        }
    }

    @Override
    public void unsubscribeQyDiskMenuSwitch(QyDiskMenuSwitchListener menuSwitchListener) {
        // A null listener is ignored, which mirrors subscribe.
        if (menuSwitchListener != null) {
            MenuSwitchManager.INSTANCE.unsubscribe(menuSwitchListener);
        }
    }

    @Override
    public void createDocFromTemplate(int idx, Activity activity, long spaceId, IQyDiskFile folder) {
    }

    @Override
    public void openSelectAdminList(SuperActivity superActivity, boolean shouldBack) {
    }

    @Override
    public FileCommentView createFileCommentView(Activity activity, boolean canComment) {
        return null;
    }

    @Override
    public void startFileCommentActivity(Activity activity, DocCommentDefProto.CommentList commentList, DocCommentDefProto.EmojiFileCommentList emojiFileCommentList, String fileId, String docId, boolean canEdit, String imageUrl, String title) {
    }

    @Override
    public void sendMessageToAdmin(SuperActivity sa, String content) {
        QyDiskUtil.showAdminOfflineToast(sa, content);
    }

    @Override
    public void showEmojiDetailList(Activity activity, String docId) {
    }

    @Override
    public void showEmojiAction(View view, int x, int y, String docId, Callback2<String, String> callback) {
    }

    @Override
    public void setTempFileLinkSnackBarParentView(View rootView) {
        QyDiskEngine.getInstance().setRootView(rootView);
    }

    @Override
    public void createDocForMsgList(Activity activity, ForwardMessageProto.DocForwardMessagesWrapper messageList, String spaceId, String folderId, String tencentdocVersion) {
        TocHelper.INSTANCE.createDocForMessages(activity, messageList, spaceId, folderId, tencentdocVersion);
    }

    @Override
    public IMsgItem getSelectMessageItem() {
        return QyDiskEngine.getInstance().getPendingMessageItem();
    }

    @Override
    public void setSelectMessageItem(Object messageItem) {
        // Anything that is not an IMsgItem, including null, is dropped silently, and the engine
        // keeps its previous pending item.
        if (messageItem instanceof IMsgItem) {
            QyDiskEngine.getInstance().setPendingMessageItem(((IMsgItem) messageItem));
        }
    }

    @Override
    public void createAndOpenDocForB2B(Activity currentActivity) {
    }

    @Override
    public void createSpaceFromB2B(Context context, ICommonBooleanCallback2 iCommonBooleanCallback2) {
    }

    @Override
    public void doWechatShare(Activity activity, IQyDiskFile cloudFile, boolean isShareToSession) {
    }

    @Override
    public void doWechatShareByQyDiskFileMessage(Activity activity, IMsgItem messageItem) {
    }

    @Override
    public Fragment initQyDiskHomePageFragment() {
        return new QyDiskHomePageFragment();
    }

    @Override
    public boolean isQyDiskUrl(String urlOld) {
        // The URL counts as a disk link when, after the domain rewrite, it contains "/s?k=",
        // starts with the configured disk domain prefix, or starts with a fixed share prefix. The
        // checks run in that order, and the first match gives true.
        String url = TcntDocService2.getService().GetUrlReplaceOldDomain(urlOld);
        Logger3.info(logTag, "isQyDiskUrl oldUrl: " + urlOld + ", newUrl: " + url);
        if (url.contains("/s?k=")) {
            return true;
        } else if (url.startsWith(DiskDomainConfig.INSTANCE.getDomainPrefix())) {
            return true;
        } else if (url.startsWith("https://drive.weixin.qq.com/s?k")) {
            return true;
        }
        return false;
    }

    @Override
    public void checkPermission(WwRichmessage.FileMessage fileMessage, QyDiskService.IQyGetFtnDownUrlCallback iQyGetFtnDownUrlCallback) {
        // An empty error text here means the default permission-check toast is used.
        checkPermission(fileMessage, iQyGetFtnDownUrlCallback, "");
    }

    @Override
    public void checkPermission(WwRichmessage.FileMessage fileMessage, QyDiskService.IQyGetFtnDownUrlCallback iQyGetFtnDownUrlCallback, String showErrorMsg) {
        // An empty auth-failure text means the default auth-failure toast is used when the error
        // is -9010.
        String authFailedTip = "";
        checkPermission(fileMessage, iQyGetFtnDownUrlCallback, showErrorMsg, authFailedTip);
    }

    @Override
    public void checkPermission(WwRichmessage.FileMessage fileMessage, QyDiskService.IQyGetFtnDownUrlCallback callback, String showErrorMsg, String autFailedMsg) {
        QyDiskEngine.getInstance().getFtnDownloadUrl(fileMessage, new QyDiskService.IQyGetFtnDownUrlCallback() {
            @Override
            public void onResult(int errCode, String downUrl, QyDiskProto.QyGetFtnDownUrlRsp qyGetFtnDownUrlRsp) {
                // On any non-zero code a toast appears before the callback runs. For -9010 the
                // toast is autFailedMsg, or the default auth-failure text if it is empty. For
                // other codes it is showErrorMsg, or the default permission-check text if it is
                // empty.
                if (errCode != 0) {
                    if (errCode == -9010) {
                        if (autFailedMsg.isEmpty()) {
                            ToastUtil.show(WwUtil.getStringRes(StringIds2.ftnAuthFailedTip));
                        } else {
                            ToastUtil.show(autFailedMsg);
                        }
                    } else if (showErrorMsg.isEmpty()) {
                        ToastUtil.show(WwUtil.getStringRes(StringIds2.ftnPermissionCheckFailedTip));
                    } else {
                        ToastUtil.show(showErrorMsg);
                    }

                }
                // The caller's callback, when present, always receives the raw code, URL and
                // response, success or not.
                if (callback != null) {
                    callback.onResult(errCode, downUrl, qyGetFtnDownUrlRsp);
                }
            }
        });
    }

    @Override
    public void checkQyFilePermissonInfoByMessageItem(IMsgItem messageItem, ICommonLoginCallback iCommonLoginCallback) {
        QyDiskEngine.getInstance().checkFileLoginPermission(messageItem, iCommonLoginCallback);
    }

    @Override
    public void saveFtnFileToSecurityFolder(List<Pair<String, String>> ftnFileInfo, int conversationType, ICommonPbParsedDataCallback<QyDiskProto.QyFileForwardInfo[]> callback) {

        // This short form always asks for encryption and no auto-save.
        QyDiskEngine.getInstance().saveFtnFilesToSecurityFolder(ftnFileInfo, conversationType, true, false, callback);
    }

    @Override
    public void saveFtnFileToSecurityFolder(List<Pair<String, String>> ftnFileInfo, int conversationType, boolean toEncrypt, boolean isAutoSave, ICommonPbParsedDataCallback<QyDiskProto.QyFileForwardInfo[]> callback) {

        QyDiskEngine.getInstance().saveFtnFilesToSecurityFolder(ftnFileInfo, conversationType, toEncrypt, isAutoSave, callback);
    }

    @Override
    public void setLongFileId(String lFileId) {
        QyDiskEngine.getInstance().setCurrentFileId(lFileId);
    }

    @Override
    public void onFileFavorite(Activity activity, IQyDiskFile item, ICommonStringCallback iCommonStringCallback) {
    }

    @Override
    public boolean addCloudDiksFileToCollection(Activity activity, IQyDiskFile item, ResultCallback<Integer> iCommonStringCallback) {
        return QyDiskEngine.getInstance().addDocToFavorites(activity, item, iCommonStringCallback);
    }

    /**
     * The file must be a QyDiskFile, or the cast throws.
     */
    @Override
    public void buildCloudDiskMessageItem(Activity activity, IQyDiskFile cloudDiskMsgFile, boolean needNavigate, MessageItemBuildCallback callback) {
        QyDiskEngine.buildCloudDiskMessageItem2(activity, ((QyDiskFile) cloudDiskMsgFile), needNavigate, callback);
    }

    @Override
    public MenuHelper createMenuHelper(Activity activity, MenuHelper.MenuCallback callback) {
        return new QyDiskMoreMenuHelper(activity, callback);
    }

    @Override
    public IQyDiskFile buildFromFile(QyDiskProto.FileItem fileItem) {
        return QyDiskFile.fromFileItem(fileItem);
    }

    @Override
    public Object newDiskPigeonImplInstance(SuperActivity superActivity) {
        return new DiskApiImpl(superActivity);
    }

    @Override
    public Intent obtainIntent_EnterpriseDiskMainActivity() {
        return EnterpriseDiskMainActivity.createIntent();
    }

    @Override
    public Intent obtainIntentForAddQuickView() {
        // Shares the file-list intent with obtainIntentForChooseOnlyEntityFile.
        return QyDiskLauncher.INSTANCE.createFileListIntent();
    }

    @Override
    public Intent obtainIntent_TencentOfficeSingleSelect(Context context, boolean showForward, long previewScene, boolean nativeCreate, IOnWeDocSelectResult iOnWeDocSelectResult) {
        return QyDiskLauncher.INSTANCE.createWeDocConversationIntent(context, showForward, previewScene, nativeCreate, iOnWeDocSelectResult);
    }

    @Override
    public Intent obtainIntentForForwardByQuickView(QyDiskFragmentActivity_Params fragmentParams, String cloudDiskFileId, String cloudDiskSpaceId) {
        // Scene 15, with the file and space ids and a null fourth argument, goes into the fragment
        // activity intent. obtainIntentJumpToFolderByDocQuickView builds the same intent with
        // scene 0.
        return QyDiskFragmentActivity.createIntent(15, cloudDiskFileId, cloudDiskSpaceId, null, fragmentParams);
    }

    @Override
    public Intent obtainIntentForAddQuickView(byte[] collectionBizInfo, QyDiskFragmentActivity_Params fragmentParams) {
        return QyDiskFragmentActivity.createSceneIntent(16, collectionBizInfo, fragmentParams);
    }

    @Override
    public Intent obtainFlutterIntent(Activity activity, int pageId, byte[] param) {
        return QyDiskFlutterActivity.Companion.createIntent(activity, pageId, param);
    }

    @Override
    public void startFlutterActivitySafe(Context context, Intent intent, ActivityNavigator.ActivityResultCallback activityResultCallback) {
        QyDiskFlutterActivity.Companion.startSafe(context, intent, activityResultCallback);
    }

    /**
     * With newTask set, a separate Flutter intent is created. Without it, this is the same as the
     * three-argument overload.
     */
    @Override
    public Intent obtainFlutterIntent(Activity activity, int pageId, byte[] param, boolean newTask) {
        return newTask ? QyDiskFlutterActivity.Companion.createFlutterIntent(activity, pageId, param) : obtainFlutterIntent(activity, pageId, param);
    }

    @Override
    public Intent obtainIntent_NativeMainActivity() {
        return EnterpriseDiskMainActivity.Companion.createIntent();
    }

    @Override
    public Intent obtainFlutterIntentForPermissionSelect(Context context, int cloudDiskType, int mode, int selfAuth, String username, boolean isAdmin) {
        return QyDiskUtil.buildPermissionSelectIntentSimple(context, cloudDiskType, mode, selfAuth, username, isAdmin);
    }

    @Override
    public Intent obtainSelectSpaceOrDirIntent(Context context) {
        return QyDiskLauncher.INSTANCE.createFolderPickIntent(context);
    }

    @Override
    public Intent obtainSingleSelectIntentForTencentOfficeWordAndExcelAndSlideOnlyBDomain(Context context, DiskSelectCallback weDocSelectCallback) {
        return null;
    }

    @Override
    public void startQyDiskPermissionManagePage(Activity activity, String fileId, long fileType, int permissionNum, IQyDiskFile file, ICommonBooleanCallback2 iCommonIntCallback) {
        // With Flutter enabled and no file object, the file info is fetched first and the
        // permission page opens in the callback. With a file, the page opens at once. Without
        // Flutter, the older DocOpenManager page opens, and fileType and permissionNum are used
        // only on that path.
        if (QyDiskLauncher.INSTANCE.isFlutterEnabled()) {
            if (file == null) {
                // The fetch uses the file id with 0 as the second argument, and it runs
                // asynchronously. The page is shown on the top activity, not the activity passed
                // in.
                QyDiskService.getService().FetchFileInfo(fileId, 0, new QyDiskService.FetchFileInfoCallback() {
                    @Override
                    public void onResult(int errorCode, String errMsg, QyDiskProto.FileInfoRsp fileInfoRsp) {
                        // A failed fetch, a null response or a missing item shows a toast instead
                        // of the page. The callback then gets errorCode and whether it was 0.
                        if (errorCode != 0 || fileInfoRsp == null || fileInfoRsp.item == null) {
                            Logger3.warn(QyDiskApiImpl.getLogTag(), "openPermission, fetchFileInfo", errorCode, errMsg);
                            ToastUtil.show(WwUtil.getStringRes(StringIds2.fetchFileInfoFailedTip));
                        } else {
                            QyDiskFile cloudFile = QyDiskFile.fromFileItem(fileInfoRsp.item);
                            QyDiskEngine.getInstance().showPermissionManage(WwUtil.getTopActivity(), cloudFile);
                        }
                        if (iCommonIntCallback != null) {
                            iCommonIntCallback.onResult(errorCode, errorCode == 0);
                        }
                    }
                });
                // Returning here keeps the success callback at the end from firing a second time
                // on the fetch path.
                return;
            } else {
                // The file must be a QyDiskFile, or the cast throws.
                QyDiskEngine.getInstance().showPermissionManage(WwUtil.getTopActivity(), ((QyDiskFile) file));
            }
        } else {
            DocOpenManager.getInstance().startQyDiskPermissionManagePage(activity, fileId, fileType, permissionNum);
        }

        // Both synchronous paths report success with code 0 as soon as the page has been
        // requested.
        if (iCommonIntCallback != null) {
            iCommonIntCallback.onResult(0, true);
        }
    }

    @Override
    public Intent obtainIntentForChooseFileSimpleInfo(Context context) {
        return QyDiskLauncher.INSTANCE.createFolderSelectIntent(context);
    }

    @Override
    public Intent obtainIntentForChooseOfficeSimpleInfo(Context context) {
        return QyDiskLauncher.INSTANCE.createWeDocSelectIntent(context);
    }

    @Override
    public Intent obtainIntentForChooseAllFile(Context context) {
        return QyDiskLauncher.INSTANCE.createSingleSelectIntent();
    }

    @Override
    public Intent obtainIntentForChooseOnlyEntityFile() {
        return QyDiskLauncher.INSTANCE.createFileListIntent();
    }

    @Override
    public Intent obtainIntentForPermissionSelect(Context context, int cloudDiskType, int[] selectSet, String username, int mode, boolean showPermissionRemoteSetting, int selfAuth, PermissionSelectCallback permissionSelectCallback) {
        // The caller's arguments are passed through in a changed order, with false fixed in the
        // fifth position of the util call.
        return QyDiskUtil.buildSelectionPermissionIntent(context, cloudDiskType, selectSet, username, false, mode, showPermissionRemoteSetting, selfAuth, permissionSelectCallback);
    }

    @Override
    public Intent obtainIntentJumpToFolderByDocQuickView(String fileId, String spaceId, QyDiskFragmentActivity_Params fragmentParams) {
        return QyDiskFragmentActivity.createIntent(0, fileId, spaceId, null, fragmentParams);
    }

    @Override
    public Intent obtainWeDriveFlutterMainPage() {
        return QyDiskLauncher.INSTANCE.createMainPageIntent();
    }

    @Override
    public Intent obtainWeDriveSelectorIntentForMail(Context context) {
        return QyDiskLauncher.INSTANCE.createSelectWithoutConfirmIntent(context);
    }

    @Override
    public Intent obtainWeDocSelectorIntentForMail(Context context, DiskSelectCallback weDocSelectCallback) {
        FlutterEnterpriseDisk.DiskSelectParam selectParam = new FlutterEnterpriseDisk.DiskSelectParam();
        // The selector intercepts the selection, allows one item, hides the confirm button and
        // offers only "wedoc" items. It uses a new, empty ConversationDataSource and asks to raise
        // the Flutter launch.
        selectParam.interceptSelect = true;
        selectParam.maxSelectCount = 1;
        selectParam.showConfirm = false;
        selectParam.allowItemTypes = new String[]{"wedoc"};
        return obtainDiskSelectorIntent(context, selectParam, new ConversationDataSource(), weDocSelectCallback, true);
    }

    /**
     * The file must be a QyDiskFile, or the cast throws.
     */
    @Override
    public Intent obtainMoveIntent_MainActivity(Activity activity, String spaceId, String fatherId, String fatherName, IQyDiskFile file) {
        return QyDiskLauncher.INSTANCE.obtainMoveIntent(activity, spaceId, fatherId, fatherName, (QyDiskFile) file);
    }

    @Override
    public Intent obtainIntentForFlutterOfficeChooseOffice(Context context) {
        return QyDiskLauncher.INSTANCE.createWeDocJournalSelectIntent(context);
    }

    @Override
    public Intent obtainIntentForFlutterOfficeChooseWeDriveFile(Context context) {
        return QyDiskLauncher.INSTANCE.createFileJournalSelectIntent(context);
    }

    /**
     * Legacy form without an interceptor type.
     */
    @Override
    @Deprecated
    public Intent obtainIntentForResult_QyDiskFragmentActivity(int scene, ConversationDataSource dataSource, QyDiskFragmentActivity_Params fragmentParams) {
        return QyDiskLauncher.INSTANCE.createDiskSelectorIntentForResult(scene, fragmentParams, dataSource);

    }

    @Override
    public Intent obtainIntentForResult_QyDiskFragmentActivity(int scene, ConversationDataSource dataSource, QyDiskFragmentActivity_Params fragmentParams, int interceptorType) {
        return QyDiskLauncher.INSTANCE.createDiskSelectorIntentForResult(scene, fragmentParams, dataSource, interceptorType);
    }

    @Override
    public Intent obtainIntent_QyDiskHomePageActivity(Context context) {
        // The document SDK is initialized with the application context before the home page intent
        // is built, so the page starts with the SDK ready.
        ITencentOffice.INSTANCE.getOffice().initTencentDocSDK(WwUtil.appContext);
        return QyDiskHomePageActivity.Companion.createIntent(context);
    }

    @Override
    public Fragment initPersonalRecentFragment() {
        return new PersonalQyDiskListFragment();
    }

    @Override
    public SuperFragment initShareSpaceFragment() {
        return null;
    }

    @Override
    public Intent obtainMultiSelectorDiskFileWithDocIntent(Context context, int maxSelectCount, boolean uniqueSpace, QyDiskFileListCallback qyDiskFileListCallback) {
        return QyDiskLauncher.INSTANCE.createDiskSelectorIntent(context, maxSelectCount, uniqueSpace, qyDiskFileListCallback);
    }

    @Override
    public Intent obtainDiskSelectorIntent(Context context, FlutterEnterpriseDisk.DiskSelectParam param, ConversationDataSource convSource) {
        // Same selector as the full overload, with no callback and the raise flag off.
        return QyDiskLauncher.INSTANCE.obtainDiskSelectorIntent(context, param, convSource, null, false);
    }

    @Override
    public Intent obtainDiskSelectorIntent(Context context, FlutterEnterpriseDisk.DiskSelectParam param, ConversationDataSource convSource, DiskSelectCallback weDocSelectCallback) {
        // Same selector as the full overload, with the raise flag off.
        return QyDiskLauncher.INSTANCE.obtainDiskSelectorIntent(context, param, convSource, weDocSelectCallback, false);
    }

    @Override
    public Intent obtainDiskSelectorIntent(Context context, FlutterEnterpriseDisk.DiskSelectParam param, ConversationDataSource convSource, DiskSelectCallback weDocSelectcallback, boolean raiseMsgFlutterLaunch) {
        return QyDiskLauncher.INSTANCE.obtainDiskSelectorIntent(context, param, convSource, weDocSelectcallback, raiseMsgFlutterLaunch);
    }

    @Override
    public Intent obtainDiskFileSelectorIntent(Context context, FlutterEnterpriseDisk.DiskSelectParam param, QyDiskFileListCallback qyDiskFileListCallback, DiskSelectCallback weDocselectCallback, boolean raiseMsgFlutterLaunch) {
        return QyDiskLauncher.INSTANCE.obtainFileSelectorIntent(context, param, qyDiskFileListCallback, weDocselectCallback, raiseMsgFlutterLaunch);
    }

    @Override
    public boolean isEnableQyDiskHomeFragment() {
        return ITencentOffice.INSTANCE.getOffice().isTencentOfficeEnabled();
    }

    @Override
    public void jumpToFolder(Context context, String creator, String spaceId, List<String> fileIdsToLocate) {
        QyDiskLauncher.INSTANCE.jumpToFolder(context, creator, spaceId, fileIdsToLocate);
    }

    @Override
    public void jumpToFolderFromQuickView(Context context, String creator, String spaceId) {
        QyDiskLauncher.INSTANCE.openFolderFromQuickView(context, creator, spaceId);
    }

    @Override
    public void jumpToDiskSelectorFromQuickView(Context context, String creator, String spaceId, int entranceFrom) {
        QyDiskLauncher.INSTANCE.startDiskSelectorFromQuickView(context, creator, spaceId, entranceFrom);
    }

    @Override
    public void saveFileToMySpaceByFileItem(Activity activity, QyDiskProto.FileItem fileItem) {
        QyDiskEngine.getInstance().saveFileToMySpace(activity, fileItem);
    }

    @Override
    public boolean isSelectFileSupport() {
        return QyDiskEngine.isQyDiskAvailable();
    }

    @Override
    public QyDiskProto.SystemAuthConfig[] getSystemAuthConfig() {
        // Always a new empty array, never null, so callers can iterate over it without a null
        // check.
        return new QyDiskProto.SystemAuthConfig[0];
    }

    @Override
    public void selectWedriveDoc(Activity context, int requestCode, WedriveSelectCallback onSelectCallback) {
        WedriveSelector.INSTANCE.selectDoc(context, requestCode, onSelectCallback);
    }

    @Override
    public void selectWedriveFile(Activity context, int requestCode, WedriveSelectCallback onSelectCallback) {
        WedriveSelector.INSTANCE.selectFile(context, requestCode, onSelectCallback);
    }

    @Override
    public void selectWedriveDir(Activity context, ICommonStringArrayCallback onSelectCallback) {
        WedriveSelector.INSTANCE.selectDir(context, onSelectCallback);
    }

    /**
     * 获取日志tag
     */
    public static String getLogTag() {
        return logTag;
    }
}
