package com.tencent.wework.qydisk.controller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.tencent.wecomponent.MK;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.callback.ICommonLoginCallback;
import com.tencent.wework.foundation.callback.ICommonPbParsedDataCallback;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.office.api.ITencentOffice;
import com.tencent.wework.qydisk.QyDiskLauncher;
import com.tencent.wework.qydisk.api.QyDiskFragmentActivity_Params;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.qydisk.api.DiskPreviewParam;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.FileOperationCallback;
import unnamed.FileOperationPermission;
import unnamed.FileOperationPermissionProvider;
import unnamed.MessageItemBuildCallback;
import unnamed.QyDiskDisplayHelper;
import unnamed.QyDiskFile;
import unnamed.QyDiskUtil;
import unnamed.ResultCallback;
import unnamed.ToastUtil;

/**
 * The enterprise disk's engine: it keeps the user's own space (the personal space, type 1) once the
 * space list has loaded, saves data into that space and opens files through the disk API.
 */
public class QyDiskEngine {
    private static final int SPACE_TYPE_PERSONAL = 1;

    private static QyDiskEngine sInstance;

    private QyDiskProto.SpaceItem mySpace;
    /** The disk files the image viewer pages through: set before it opens, cleared when it closes. */
    private List<?> fileList = new ArrayList<>();

    public static synchronized QyDiskEngine getInstance() {
        if (sInstance == null) {
            sInstance = new QyDiskEngine();
        }
        return sInstance;
    }

    public void setFileList(List<?> files) {
        fileList = files == null ? new ArrayList<>() : files;
    }

    public List<?> getFileList() {
        return fileList;
    }

    public void resetFileList() {
        fileList = new ArrayList<>();
    }

    /** The user's own space, or null until a space list holding it has loaded. */
    public QyDiskProto.SpaceItem getMySpace() {
        return mySpace;
    }

    /** Loads every space (no space id), keeps the personal one and hands the result on. */
    public void loadSpaceList(QyDiskService.IQyDiskSpaceListCallback callback) {
        QyDiskService.getService().GetSpaceByIdMaybeSync("", (errorCode, errorMsg, spaceItems) -> {
            if (errorCode == 0 && spaceItems != null) {
                for (QyDiskProto.SpaceItem item : spaceItems) {
                    if (item != null && item.type == SPACE_TYPE_PERSONAL) {
                        mySpace = item;
                    }
                }
            }
            if (callback != null) {
                callback.onResult(errorCode, errorMsg, spaceItems);
            }
        });
    }

    /** Opens a file shared with the user in the disk's preview. */
    public void openSharedFile(Activity activity, String fileId) {
        IQyDisk disk = MK.service(IQyDisk.class);
        if (disk != null) {
            disk.previewQyDiskFileForFileId(activity, fileId, new DiskPreviewParam());
        }
    }

    /** Saves the data into the user's own space; the callback gets the saved file (null on failure). */
    public void saveDataToCloudDisk(byte[] data, QyDiskProto.FileItem fileItem, IQyDiskFile.FileItemResultCallback callback) {
        String spaceId = mySpace == null ? "" : StringUtil.asString(mySpace.spaceId);
        QyDiskService.getService().SaveDataToSpace(spaceId, data, fileItem, (errorCode, errorMsg, fileItems) -> {
            if (callback != null) {
                callback.onResult(errorCode, errorMsg, fileItems != null && fileItems.length > 0 ? fileItems[0] : null);
            }
        });
    }

    /** Saves the data into the user's own space and opens the saved file. */
    public void saveDataToCloudDiskAndOpen(Activity activity, byte[] data, QyDiskProto.FileItem fileItem) {
        saveDataToCloudDisk(data, fileItem, (errorCode, errorMsg, savedItem) -> {
            IQyDisk disk = MK.service(IQyDisk.class);
            if (errorCode == 0 && savedItem != null && disk != null) {
                disk.checkPermissionAndOpenQyDiskFile(activity, savedItem, new DiskPreviewParam());
            }
        });
    }

    /** The disk file a screen works on (the disk API's selected file), the message waiting to go to the disk, the long file id and the view a link's snack bar shows in. */
    private QyDiskFile currentFolder;
    private IMsgItem pendingMessageItem;
    private String currentFileId;
    private View rootView;

    public void setCurrentFolder(QyDiskFile file) {
        currentFolder = file;
    }

    public QyDiskFile getCurrentFolder() {
        return currentFolder;
    }

    public void setPendingMessageItem(IMsgItem item) {
        pendingMessageItem = item;
    }

    public IMsgItem getPendingMessageItem() {
        return pendingMessageItem;
    }

    public void setCurrentFileId(String fileId) {
        currentFileId = fileId;
    }

    public void setRootView(View view) {
        rootView = view;
    }

    /** Drops what the engine keeps (the disk cache is cleared). */
    public void reset() {
        mySpace = null;
        resetFileList();
        currentFolder = null;
        pendingMessageItem = null;
        currentFileId = null;
        rootView = null;
    }

    /** The file message type a disk file travels as in a chat (the disk API builds it so too). */
    private static final int CONTENT_TYPE_FILE = 15;

    /** The disk is there for this corp once its disk setting has been answered. */
    public boolean isQyDiskEnabled2() {
        return QyDiskService.getService().GetEnterpriseDiskSettingResp() != null;
    }

    public boolean isDocEnabled2() {
        return ITencentOffice.INSTANCE.getOffice().isTencentOfficeEnabled();
    }

    /** The disk app is installed for the corp when the core names it. */
    public static boolean isQyDiskAppEnabled2() {
        return !TextUtils.isEmpty(QyDiskService.getService().GetDiskAppName());
    }

    public static boolean isQyDiskAvailable() {
        return isQyDiskAppEnabled2() && getInstance().isQyDiskEnabled2();
    }

    /** The corp's disk is open to its members. */
    public static boolean isCorpDiskOpen() {
        return isQyDiskAvailable();
    }

    /** Opens the access application for a file the user may not open. */
    public void startFileAuthApply(Activity activity, String fileId, String fileName, long fileSize, boolean canForward) {
        // The permission info is left out: the application screen fetches it.
        activity.startActivity(QyDiskFileAuthApplyActivity.createIntent(activity, fileId, fileName, fileSize, null));
    }

    public void startFileAuthApplyForMessage(Activity activity, WwRichmessage.FileMessage fileMessage, boolean canForward) {
        startFileAuthApply(activity, StringUtil.bytesToString(fileMessage.fileId), StringUtil.bytesToString(fileMessage.fileName), fileMessage.size, canForward);
    }

    /** A chat file message built from a disk file: it carries the file's forward info. */
    public IMsgItem buildMessageItem(QyDiskProto.FileItem fileItem) {
        WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
        fileMessage.fileId = fileItem.fileId;
        fileMessage.fileName = fileItem.name;
        fileMessage.size = fileItem.size;
        QyDiskProto.QyFileForwardInfo forwardInfo = new QyDiskProto.QyFileForwardInfo();
        forwardInfo.storeInfo = new QyDiskProto.QyFileStoreInfo();
        forwardInfo.storeInfo.fileId = fileItem.fileId;
        forwardInfo.storeInfo.storeId = fileItem.storeId;
        forwardInfo.storeInfo.name = fileItem.name;
        forwardInfo.storeInfo.size = fileItem.size;
        forwardInfo.storeInfo.encryKey = fileItem.encryKey;
        fileMessage.qyFileForwardInfo = MessageNano.toByteArray(forwardInfo);
        return MessageItem.buildTemp(CONTENT_TYPE_FILE, fileMessage);
    }

    public static void buildCloudDiskMessageItem2(Activity activity, QyDiskFile file, boolean needNavigate, MessageItemBuildCallback callback) {
        IMsgItem item = getInstance().buildMessageItem(file.getFileItem());
        if (callback != null) {
            callback.onMessageItemBuilt(item);
        }
    }

    public boolean canForwardToDisk(IMsgItem item) {
        return item != null && (item.isFileMessage() || item.isFromQyDiskFileMessage());
    }

    /** The message waits for the disk while the user picks the folder it goes into. */
    public boolean forwardMessageItem(Activity activity, IMsgItem item) {
        if (!canForwardToDisk(item)) {
            return false;
        }
        setPendingMessageItem(item);
        Intent intent = QyDiskLauncher.INSTANCE.createFolderPickIntent(activity);
        if (intent == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    public boolean forwardMessageItemWithParams(Activity activity, IMsgItem item, QyDiskFragmentActivity_Params params, QyDiskProto.FileItem fileItem) {
        return forwardMessageItem(activity, item);
    }

    public boolean forwardDocMessage(IMsgItem item, IQyDiskFile.FileItemResultCallback callback) {
        return forwardMessageItem(WwUtil.getCurrentActivity(), item);
    }

    /** The message of a conversation (by its ids) goes to the disk. */
    public void forwardToDisk(Activity activity, long conversationId, long messageId) {
        forwardMessageItem(activity, com.tencent.wework.msg.model.MessageManager.getInstance().getMessageItemByType(conversationId, messageId, 0));
    }

    /** A local file is saved into the user's own space; the callback gets the saved file. */
    public boolean saveFileToDiskCallback(String filePath, String fileName, IQyDiskFile.FileItemResultCallback callback) {
        byte[] data = FileUtil.readBytes(filePath);
        if (data == null) {
            return false;
        }
        QyDiskProto.FileItem fileItem = new QyDiskProto.FileItem();
        fileItem.name = StringUtil.toUtf8Bytes(TextUtils.isEmpty(fileName) ? new java.io.File(filePath).getName() : fileName);
        fileItem.size = data.length;
        saveDataToCloudDisk(data, fileItem, callback);
        return true;
    }

    public boolean forwardStoreFile(Activity activity, String filePath, String fileName) {
        return forwardStoreFileWithOption(activity, filePath, fileName, null);
    }

    /** Saves a local file into the user's own space and tells how it went (unless option is false). */
    public boolean forwardStoreFileWithOption(Activity activity, String filePath, String fileName, Boolean option) {
        return saveFileToDiskCallback(filePath, fileName, (errorCode, errorMsg, savedItem) -> {
            if (option == null || option) {
                ToastUtil.show(errorCode == 0 ? "\u5df2\u4fdd\u5b58\u5230\u5fae\u76d8" : errorMsg);
            }
        });
    }

    /** Saves a disk file into the user's own space. */
    public void saveFileToMySpace(Activity activity, QyDiskProto.FileItem fileItem) {
        saveDataToCloudDisk(null, fileItem, (errorCode, errorMsg, savedItem) -> {
            if (errorCode != 0) {
                ToastUtil.show(errorMsg);
            }
        });
    }

    /** The link of a disk file, with the disk's host. */
    private static String shareUrl(String fileId, String spaceId) {
        return QyDiskDisplayHelper.INSTANCE.buildShareUrl(fileId, spaceId, null);
    }

    private void copyLink(String url) {
        WwUtil.copyToClipboard("", url);
        ToastUtil.show("\u5df2\u590d\u5236");
    }

    public void fetchPackageShareUrl(QyDiskFile file, ICommonStringCallback callback) {
        if (callback != null) {
            callback.onResult(0, shareUrl(file.getFileId(), file.getSpaceId()));
        }
    }

    public void copyFileLink(QyDiskFile file) {
        copyLink(shareUrl(file.getFileId(), file.getSpaceId()));
    }

    public void fetchFileLinkForCopy(String spaceId, String storeId) {
        copyLink(shareUrl(storeId, spaceId));
    }

    public void fetchFileLinkByPath(String path, String storeId) {
        copyLink(shareUrl(storeId, ""));
    }

    /** A disk file message is saved as a link in the user's own space. */
    public boolean saveAsFileLink3(Activity activity, IMsgItem item) {
        if (item == null || !item.isFromQyDiskFileMessage() || item.getQyFileForwardInfo() == null || item.getQyFileForwardInfo().storeInfo == null) {
            return false;
        }
        QyDiskProto.QyFileStoreInfo storeInfo = item.getQyFileForwardInfo().storeInfo;
        return saveAsFileLinkByStoreId(activity, StringUtil.bytesToString(storeInfo.fileId));
    }

    public boolean saveAsFileLinkByStoreId(Activity activity, String storeId) {
        SaveFileLinkHelper.Companion.saveFileLinkToDisk2(activity, storeId);
        return true;
    }

    /**
     * The user's own space as a disk file, loaded first if it is not yet known; while the core has not answered it is
     * a space with no id, which the core takes for the own space.
     */
    public QyDiskFile getMyFileSpace() {
        if (mySpace == null) {
            loadSpaceList(null);
        }
        return QyDiskFile.fromSpaceItem(mySpace != null ? mySpace : new QyDiskProto.SpaceItem());
    }

    public void jumpToQydiskFromCard(Activity activity, String url) {
        MK.service(IQyDisk.class).jumpToDiskByUrl(activity, url);
    }

    /** Opens the permission page of a disk file, with the file's own auth checked. */
    public void showPermissionManage(Activity activity, QyDiskFile file) {
        if (activity == null || file == null) {
            return;
        }
        activity.startActivity(QyDiskUtil.buildPermissionSelectIntentSimple(activity, file.isDirectory() ? 1 : 0, file.getAuth(), file.getAuth(), "", file.getAuth() == 3));
    }

    /** The download url of a chat's disk file; the core checks the user's right to it. */
    public void getFtnDownloadUrl(WwRichmessage.FileMessage fileMessage, QyDiskService.IQyGetFtnDownUrlCallback callback) {
        QyDiskService.getService().ChangeStorageIdForDownload(StringUtil.bytesToString(fileMessage.fileId), 0, (errorCode, errorMsg, url, storeId) -> {
            QyDiskProto.QyGetFtnDownUrlRsp rsp = new QyDiskProto.QyGetFtnDownUrlRsp();
            rsp.url = StringUtil.toUtf8Bytes(url);
            if (callback != null) {
                callback.onResult(errorCode, errorMsg, rsp);
            }
        });
    }

    /** Whether the user may reach a chat's disk file: its permission state through the login callback's form. */
    public void checkFileLoginPermission(IMsgItem item, ICommonLoginCallback callback) {
        QyDiskProto.QyFileForwardInfo forwardInfo = item == null ? null : item.getQyFileForwardInfo();
        String storeId = forwardInfo == null || forwardInfo.storeInfo == null ? "" : StringUtil.bytesToString(forwardInfo.storeInfo.storeId);
        QyDiskService.getService().GetFilePermissonInfo(storeId, (errorCode, errorMsg, permissionInfo) -> {
            if (callback != null) {
                callback.onLogin(errorCode, 0, 0, errorMsg);
            }
        });
    }

    /** Chat files (file id, name) are stored for the disk; the callback gets their forward infos. */
    public void saveFtnFilesToSecurityFolder(List<Pair<String, String>> files, int conversationType, boolean toEncrypt, boolean isAutoSave,
                                             ICommonPbParsedDataCallback<QyDiskProto.QyFileForwardInfo[]> callback) {
        String[] fileIds = new String[files.size()];
        for (int i = 0; i < fileIds.length; i++) {
            fileIds[i] = files.get(i).first;
        }
        QyDiskService.getService().ChangeStorageIdsForForward(fileIds, conversationType, (errorCode, errorMsg, storeIds) -> {
            int count = storeIds == null ? 0 : storeIds.length;
            QyDiskProto.QyFileForwardInfo[] infos = new QyDiskProto.QyFileForwardInfo[count];
            for (int i = 0; i < count; i++) {
                infos[i] = new QyDiskProto.QyFileForwardInfo();
                infos[i].storeInfo = new QyDiskProto.QyFileStoreInfo();
                infos[i].storeInfo.storeId = StringUtil.toUtf8Bytes(storeIds[i]);
                if (i < files.size()) {
                    infos[i].storeInfo.fileId = StringUtil.toUtf8Bytes(files.get(i).first);
                    infos[i].storeInfo.name = StringUtil.toUtf8Bytes(files.get(i).second);
                }
            }
            if (callback != null) {
                callback.onResult(errorCode, errorMsg, infos);
            }
        });
    }

    /** Disk files have no favourites list in this build: nothing is added. */
    public boolean addDocToFavorites(Activity activity, IQyDiskFile file, ResultCallback<Integer> callback) {
        return false;
    }

    /** The rights on a disk file (its allowed operations), asked of the core at once. */
    public FileOperationPermissionProvider createDownloadTask(String spaceId, String fileId, String fileName, String fileSize) {
        return new FileOperationPermission(fileId, "", fileId, spaceId, null);
    }

    /** As createDownloadTask; the callback gets the answer. */
    public FileOperationPermissionProvider createDownloadTaskWithCallback(String spaceId, String fileId, String fileName, String fileSize, FileOperationCallback callback) {
        return new FileOperationPermission(fileId, "", fileId, spaceId, callback);
    }

    /** Forwarded disk files are keyed by the store id the forward was asked with (not the DFS one). */
    public static boolean useStoreIdForForward() {
        return true;
    }

    /**
     * The chat items of a batch forward: each original message (infoMap: its store id to the item) with its file under
     * the converted id (newIds, in the order of storeIds); for file cards the forward info of that id goes along. A
     * failure gives no item.
     */
    public static List<IMsgItem> buildForwardItems(int errorCode, String[] newIds, boolean fileCard, List storeIds, Map infoMap, Map forwardInfos) {
        List<IMsgItem> items = new ArrayList<>();
        if (errorCode != 0 || newIds == null || storeIds == null || infoMap == null) {
            return items;
        }
        for (int i = 0; i < newIds.length && i < storeIds.size(); i++) {
            Object source = infoMap.get(storeIds.get(i));
            if (!(source instanceof IMsgItem)) {
                continue;
            }
            IMsgItem sourceItem = (IMsgItem) source;
            WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
            try {
                MessageNano.mergeFrom(file, MessageNano.toByteArray(sourceItem.getFileContent()));
            } catch (com.google.protobuf.nano.InvalidProtocolBufferNanoException e) {
                continue;
            }
            file.fileId = StringUtil.toUtf8Bytes(newIds[i]);
            Object forwardInfo = forwardInfos == null ? null : forwardInfos.get(newIds[i]);
            if (fileCard && forwardInfo instanceof QyDiskProto.QyFileForwardInfo) {
                file.qyFileForwardInfo = MessageNano.toByteArray((QyDiskProto.QyFileForwardInfo) forwardInfo);
            }
            items.add(MessageItem.buildTemp(sourceItem.getContentType(), file));
        }
        return items;
    }
}
