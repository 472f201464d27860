package com.tencent.wework.qydisk.controller;

import android.app.Activity;
import android.view.View;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.qydisk.api.DiskPreviewParam;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import java.util.ArrayList;
import java.util.List;

import unnamed.QyDiskFile;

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
}
