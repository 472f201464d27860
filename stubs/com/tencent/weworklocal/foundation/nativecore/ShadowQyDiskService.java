/*
 * Stand-in for the native core's enterprise disk (QyDiskService's natives), which this build can't have. Under
 * Robolectric it keeps one disk in memory: the user's own space (type 1) and the files saved into it, so the disk
 * screens list what the app saved, the files of other members' spaces the core has synced (each in its space, which
 * the space list then holds), the access applications the user sent for files of others' spaces (a file's store id,
 * which the cards made of it carry, is the space it lies in), the user's rights on a file, the id a kept file
 * downloads under, and the online documents created in the user's space (each with its id and address).
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback;
import com.tencent.weworklocal.foundation.callback.ICommonThreeStringCallback;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import unnamed.FileOperationChecks;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@Implements(QyDiskService.class)
public class ShadowQyDiskService {
    private static final String PERSONAL_SPACE_ID = "personal";
    private static final List<QyDiskProto.FileItem> sFiles = new ArrayList<>();
    /** The reason of each access application sent, by store id (the space of the file applied for). */
    private static final Map<String, String> sApplications = new HashMap<>();
    /** The kinds of online document a create request's type (0 to 5) makes, as their addresses name them. */
    private static final String[] DOC_KINDS = {"doc", "sheet", "form", "slide", "mind", "flowchart"};
    /** The name the corp's disk app goes by ("Disk" unless set); none (null) while the corp has no disk app. */
    private static String sDiskAppName = "Disk";
    private static int sLastFileId;

    @Resetter
    public static synchronized void reset() {
        sFiles.clear();
        sApplications.clear();
        sDiskAppName = "Disk";
        sLastFileId = 0;
    }

    private static synchronized byte[] nextFileId() {
        return utf8("file" + ++sLastFileId);
    }

    /** Keeps a file of another member's space, at its root, as the core's sync hands it over. */
    public static synchronized QyDiskProto.FileItem addOthersFile(String spaceId, String name, long size) {
        QyDiskProto.FileItem file = new QyDiskProto.FileItem();
        file.fileId = nextFileId();
        file.name = utf8(name);
        file.size = size;
        file.spaceId = utf8(spaceId);
        file.storeId = file.spaceId;
        file.fatherId = new byte[0];
        sFiles.add(file);
        return file;
    }

    private static boolean isOwn(QyDiskProto.FileItem file) {
        return matches(PERSONAL_SPACE_ID, file.spaceId);
    }

    public static synchronized void setDiskAppName(String name) {
        sDiskAppName = name;
    }

    @Implementation
    protected synchronized String nativeGetDiskAppName(long handle) {
        return sDiskAppName;
    }

    /** The corp's disk settings: a corp with a disk app has them (all defaults), one without has none. */
    @Implementation
    protected synchronized QyDiskProto.GetEnterpriseDiskSettingResp nativeGetEnterpriseDiskSettingResp(long handle) {
        return sDiskAppName == null ? null : new QyDiskProto.GetEnterpriseDiskSettingResp();
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The access state of a stored file the user has no right on: 1 (may apply) with the form's texts until an
     * application is sent, then 2 (applied) with the tip of the waiting application.
     */
    private static synchronized QyDiskProto.QyFileApplyPermissionInfo permissionInfo(String storeId) {
        QyDiskProto.QyFileApplyPermissionInfo info = new QyDiskProto.QyFileApplyPermissionInfo();
        info.storeIdForApplyAuth = utf8(storeId);
        info.applyInitInfo = new QyDiskProto.QyFileApplyInitInfo();
        info.applyTipInfo = new QyDiskProto.QyFileApplyTipInfo();
        String reason = sApplications.get(storeId);
        if (reason == null) {
            info.applyState = 1;
            info.applyInitInfo.title = utf8("You have no access to this file. ");
            info.applyInitInfo.description = utf8("Ask its owner for access.");
            info.applyInitInfo.btnText = utf8("Apply for access");
        } else {
            info.applyState = 2;
            info.applyInitInfo.applyReason = utf8(reason);
            info.applyTipInfo.applyTips = utf8("Application sent");
            info.applyTipInfo.applyDesc = utf8("You can open the file once its owner agrees.");
        }
        return info;
    }

    @Implementation
    protected void nativeGetFilePermissonInfo(long handle, String storeId, QyDiskService.IQyDiskFilePermissonInfoCallback callback) {
        callback.onResult(0, "", permissionInfo(storeId == null ? "" : storeId));
    }

    /** Keeps the application; an empty stored file id is refused. */
    @Implementation
    protected void nativeSendApplyFilePermission(long handle, String storeId, String applyReason,
                                                 QyDiskService.IQyDiskFilePermissonInfoCallback callback) {
        if (storeId == null || storeId.isEmpty()) {
            callback.onResult(-1, "", null);
            return;
        }
        synchronized (ShadowQyDiskService.class) {
            sApplications.put(storeId, applyReason == null ? "" : applyReason);
        }
        callback.onResult(0, "", permissionInfo(storeId));
    }

    /** A space of that id, named as given, of that type (1 the user's own). */
    private static QyDiskProto.SpaceItem space(String id, String name, int type) {
        QyDiskProto.SpaceItem space = new QyDiskProto.SpaceItem();
        space.spaceId = utf8(id);
        space.name = utf8(name);
        space.type = type;
        return space;
    }

    private static boolean matches(String id, byte[] value) {
        return id.equals(value == null ? "" : new String(value, StandardCharsets.UTF_8));
    }

    /**
     * The spaces are the user's own and those the kept files lie in (another member's named by its id): an empty id
     * gives every space; another gives the space of that id.
     */
    @Implementation
    protected void nativeGetSpaceByIdMaybeSync(long handle, String spaceId, QyDiskService.IQyDiskSpaceListCallback callback) {
        Map<String, QyDiskProto.SpaceItem> spaces = new LinkedHashMap<>();
        spaces.put(PERSONAL_SPACE_ID, space(PERSONAL_SPACE_ID, "My space", 1));
        synchronized (ShadowQyDiskService.class) {
            for (QyDiskProto.FileItem file : sFiles) {
                spaces.computeIfAbsent(new String(file.spaceId, StandardCharsets.UTF_8), id -> space(id, id, 0));
            }
        }
        List<QyDiskProto.SpaceItem> found = new ArrayList<>();
        for (QyDiskProto.SpaceItem space : spaces.values()) {
            if (spaceId == null || spaceId.isEmpty() || matches(spaceId, space.spaceId)) {
                found.add(space);
            }
        }
        callback.onResult(0, "", found.toArray(new QyDiskProto.SpaceItem[0]));
    }

    /** The same answer fetched from the server (a disk card's space check). */
    @Implementation
    protected void nativeGetSpaceById(long handle, String spaceId, QyDiskService.IQyDiskSpaceListCallback callback) {
        nativeGetSpaceByIdMaybeSync(handle, spaceId, callback);
    }

    /** The files of the space under the folder of that id (an empty id is the space's root). */
    @Implementation
    protected void nativeGetFileListByIdMaybeSync(long handle, String spaceId, String fileId, QyDiskService.IQyDiskFileListCallback callback) {
        List<QyDiskProto.FileItem> out = new ArrayList<>();
        synchronized (ShadowQyDiskService.class) {
            for (QyDiskProto.FileItem file : sFiles) {
                if (matches(spaceId, file.spaceId) && matches(fileId == null ? "" : fileId, file.fatherId)) {
                    out.add(file);
                }
            }
        }
        callback.onResult(0, "", out.toArray(new QyDiskProto.FileItem[0]));
    }

    /**
     * The user's right on a file: edit (2) on a file kept in their space, none (255) on any other; a kept file of
     * another member's space comes with the answer.
     */
    @Implementation
    protected void nativeGetAuthInfo(long handle, QyDiskProto.GetAuthInfoReq req, QyDiskService.GetAuthInfoCallback callback) {
        String fileId = req == null || req.fileId == null ? "" : new String(req.fileId, StandardCharsets.UTF_8);
        QyDiskProto.GetAuthInfoRsp rsp = new QyDiskProto.GetAuthInfoRsp();
        rsp.fileId = utf8(fileId);
        rsp.auth = 255;
        synchronized (ShadowQyDiskService.class) {
            for (QyDiskProto.FileItem file : sFiles) {
                if (matches(fileId, file.fileId)) {
                    rsp.auth = isOwn(file) ? 2 : 255;
                    rsp.wwFileItem = file;
                }
            }
        }
        callback.onResult(0, "", rsp);
    }

    /**
     * A share-auth query (type 7) on a file: on a file kept in the user's space the edit right (2) and every operation
     * but managing it, on any other none (255) and no operation.
     */
    @Implementation
    protected void nativeShareAuthOp(long handle, QyDiskProto.ShareAuthMgrReq req, ICommonResultDataISBsCallback callback) {
        String fileId = req == null || req.fileId == null ? "" : new String(req.fileId, StandardCharsets.UTF_8);
        QyDiskProto.ShareAuthMgrRsp rsp = new QyDiskProto.ShareAuthMgrRsp();
        rsp.auth = 255;
        synchronized (ShadowQyDiskService.class) {
            for (QyDiskProto.FileItem file : sFiles) {
                if (matches(fileId, file.fileId) && isOwn(file)) {
                    rsp.auth = 2;
                    rsp.allowOperations = new int[]{FileOperationChecks.OPERATION_EDIT, FileOperationChecks.OPERATION_DOWNLOAD,
                            FileOperationChecks.OPERATION_SHARE, FileOperationChecks.OPERATION_PRINT,
                            FileOperationChecks.OPERATION_COMMENT, FileOperationChecks.OPERATION_COPY,
                            FileOperationChecks.OPERATION_SAVE};
                }
            }
        }
        callback.onResult(0, "", MessageNano.toByteArray(rsp));
    }

    /** The file kept under that id; an unknown id answers -1 with no info. */
    @Implementation
    protected void nativeFetchFileInfo(long handle, String fileId, int type, QyDiskService.FetchFileInfoCallback callback) {
        QyDiskProto.FileItem found = null;
        synchronized (ShadowQyDiskService.class) {
            for (QyDiskProto.FileItem file : sFiles) {
                if (matches(fileId == null ? "" : fileId, file.fileId)) {
                    found = file;
                }
            }
        }
        if (found == null) {
            callback.onResult(-1, "", null);
            return;
        }
        QyDiskProto.FileInfoRsp rsp = new QyDiskProto.FileInfoRsp();
        rsp.item = found;
        callback.onResult(0, "", rsp);
    }

    /** A kept file is downloaded under its own id, which the core answers; an unknown id answers -1. */
    @Implementation
    protected void nativeChangeStorageIdForDownload(long handle, String fileId, int type, ICommonThreeStringCallback callback) {
        boolean kept = false;
        synchronized (ShadowQyDiskService.class) {
            for (QyDiskProto.FileItem file : sFiles) {
                kept |= matches(fileId == null ? "" : fileId, file.fileId);
            }
        }
        callback.onResult(kept ? 0 : -1, "", kept ? fileId : "", "");
    }

    /** Keeps the data's file at the root of the space (the own space for an empty id). */
    @Implementation
    protected void nativeSaveDataToSpace(long handle, String spaceId, byte[] data, QyDiskProto.FileItem fileItem, QyDiskService.IQyDiskFileListCallback callback) {
        QyDiskProto.FileItem saved = new QyDiskProto.FileItem();
        String space = spaceId == null || spaceId.isEmpty() ? PERSONAL_SPACE_ID : spaceId;
        synchronized (ShadowQyDiskService.class) {
            saved.fileId = nextFileId();
            saved.name = fileItem != null && fileItem.name != null ? fileItem.name : saved.fileId;
            saved.fileType = fileItem != null ? fileItem.fileType : 0;
            saved.spaceId = space.getBytes(StandardCharsets.UTF_8);
            saved.storeId = saved.spaceId;
            saved.fatherId = new byte[0];
            saved.size = data == null ? 0 : data.length;
            sFiles.add(saved);
        }
        callback.onResult(0, "", new QyDiskProto.FileItem[]{saved});
    }

    /**
     * Creates an online document of the request's name and type (0 word, 1 sheet, 2 form, 3 slides, 4 mind map,
     * 5 flowchart) in the folder and space given (the own space's root when none), and answers its document id, file
     * id and address.
     */
    @Implementation
    protected void nativeCreateTencentOffice(long handle, String docName, int docType, String filePathId, String dir,
                                             ICommonPbDataCallback callback) {
        if (docType < 0 || docType >= DOC_KINDS.length) {
            callback.onResult(-1, "", null);
            return;
        }
        QyDiskProto.CreateDocRsp rsp = new QyDiskProto.CreateDocRsp();
        synchronized (ShadowQyDiskService.class) {
            QyDiskProto.FileItem doc = new QyDiskProto.FileItem();
            String docId = UUID.randomUUID().toString();
            doc.fileId = nextFileId();
            doc.name = utf8(docName == null ? "" : docName);
            doc.spaceId = utf8(dir == null || dir.isEmpty() ? PERSONAL_SPACE_ID : dir);
            doc.storeId = doc.spaceId;
            doc.fatherId = utf8(filePathId == null ? "" : filePathId);
            doc.docUrl = utf8("https://doc.example/" + DOC_KINDS[docType] + "/" + docId);
            sFiles.add(doc);
            rsp.docid = utf8(docId);
            rsp.fileId = doc.fileId;
            rsp.url = doc.docUrl;
        }
        callback.onResult(0, "", MessageNano.toByteArray(rsp));
    }

    /** Takes the files of those ids out of the disk and answers with them. */
    @Implementation
    protected void nativeDeleteFileList(long handle, String[] fileIds, QyDiskService.IQyDiskFileListCallback callback) {
        List<QyDiskProto.FileItem> removed = new ArrayList<>();
        synchronized (ShadowQyDiskService.class) {
            for (String fileId : fileIds == null ? new String[0] : fileIds) {
                for (QyDiskProto.FileItem file : new ArrayList<>(sFiles)) {
                    if (matches(fileId == null ? "" : fileId, file.fileId)) {
                        sFiles.remove(file);
                        removed.add(file);
                    }
                }
            }
        }
        callback.onResult(0, "", removed.toArray(new QyDiskProto.FileItem[0]));
    }
}
